/*
 * Dagger factory for the SportRegistry that calls the module's getComponent on every get, with no
 * caching. provideApi does the same for a given module.
 */
package app.di.feature;

import app.resources2.SportRegistry;

public final class ApiProvider implements dagger.internal.Factory<SportRegistry> {

	private final SportModule module;

	public ApiProvider(SportModule module) {
		this.module = module;
	}

	public static ApiProvider create(SportModule module) {
		return new ApiProvider(module);
	}

	public static SportRegistry provideApi(SportModule instance) {
		return instance.getComponent();
	}

	@Override
	public SportRegistry get() {
		return provideApi(module);
	}
}
