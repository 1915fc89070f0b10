/*
 * Supplies the SportClickListener that the module builds from a registry and rejects a null
 * result. get always throws AssertionError, so callers use the static provideService, as
 * DaggerFeatureComponent does.
 */
package app.di.feature;

import app.resources2.SportRegistry;
import sport.api.SportClickListener;

public final class ProvidesServiceFactory implements dagger.internal.Factory<SportClickListener> {

	@Override
	public SportClickListener get() {
		throw new AssertionError();
	}

	public static SportClickListener provideService(SportModule instance, SportRegistry api) {
		SportClickListener service = instance.provideSportClickListener(api);
		dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}
}
