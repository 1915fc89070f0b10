/*
 * Assigns the two registries straight into the package-private fields of a NavigationComponent,
 * which works only because both classes share this package.
 */
package nav.injection;

import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;

/**
 * Sets the registries of a {@link NavigationComponent}
 *
 */

public final class NavigationInjector {

    public static void injectExecutors(NavigationComponent component, ExecutorRegistry iRegistry) {
        component.executorRegistry = iRegistry;
    }

    public static void injectRenderers(NavigationComponent component, RendererRegistry rRegistry) {
        component.rendererRegistry = rRegistry;
    }
}
