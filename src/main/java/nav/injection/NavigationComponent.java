package nav.injection;

import navigation.injection.NavigationComponentHolder;
import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;

/**
 * Holds the registries injected for the navigation module and
 * hands them to {@link ComponentInjector} instances
 *
 */

public class NavigationComponent {

    private static NavigationComponent instance;

    ExecutorRegistry executorRegistry;

    RendererRegistry rendererRegistry;

    static {
        // This runs once, when the class first loads. The registries stay null until this
        // injection sets them.
        instance = new NavigationComponent();
        // perform all required injections
        NavigationComponentHolder.getComponent().inject(instance);
    }

    private NavigationComponent() {
        // do nothing - deliberately empty
    }

    public static NavigationComponent getInstance() {
        return instance;
    }

    public void inject(ComponentInjector injector) {
        // This hands over the injected registries, executors first and then renderers.
        injector.injectExecutors(executorRegistry);
        injector.injectRenderers(rendererRegistry);
    }


}
