package nav.executor;

import app.navigation.targets.TargetRegistry;

/**
 * An interface which defines the contract for navigation which may register
 * {@link Renderer} instances, and which
 * provides a {@link TargetRegistry}
 *
 */

public interface RendererRegistry {

    /**
     * Returns a {@link Renderer} instance associated with the identifier
     * @param identifier string the renderer was registered under
     * @return a {@link Renderer} instance if one is available,
     * null otherwise
     */
    Renderer getRenderer(String identifier);

    /**
     *  Returns the {@link TargetRegistry} instance
     * @return an {@link TargetRegistry} instance
     */
    TargetRegistry getViewProvider();

    /**
     * Registers a {@link Renderer} instance for an active set of identifiers
     * @param renderer {@link Renderer} instance to be registered
     * @param additonalIdentifiers an array of additional identifiers to associate
     *                             with the renderer instance. These identifiers are additional to the value
     *                             returned by {@link NavigationHandler#getType()}.
     */
    void registerRenderer(Renderer renderer, String... additonalIdentifiers);
}
