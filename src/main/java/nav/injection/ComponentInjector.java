package nav.injection;

import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;

/**
 * Defines the minimum component injections required by the navigation module API.
 *
 */

public interface ComponentInjector {

    /**
     * Injection point for {@link nav.executor.CommandExecutor} implementations
     * @param iRegistry The registry which will contain the injected CommandExecutor implementations
     */
    void injectExecutors(ExecutorRegistry iRegistry);

    /**
     * Injection point for {@link nav.executor.Renderer} implementations
     * @param rRegistry The registry which will contain the injected Renderer implementations
     */
    void injectRenderers(RendererRegistry rRegistry);

}
