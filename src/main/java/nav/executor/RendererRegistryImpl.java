/*
 * Keeps renderers in a map keyed by type and alias, and owns the target registry handed to
 * renderers that need it. The constructor registers the root and empty renderers before returning,
 * so those two types resolve on any fresh instance.
 */
package nav.executor;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import app.navigation.targets.PresentableTargetRegistry;
import app.navigation.targets.TargetRegistry;
import nav.renderer.EmptyRenderer;
import nav.renderer.RootRenderer;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of a registry that contains all available {@link Renderer} instances
 *
 */

public class RendererRegistryImpl implements RendererRegistry {
    private Map<String, Renderer> renderers;
    private TargetRegistry viewProvider;
    private Messages messages;

    /**
     * Constructor
     */
    public RendererRegistryImpl(Messages messages) {
        if (messages == null) {
            throw new IllegalArgumentException("messages must be set");
        }

        renderers = new HashMap<>();
        // Must be created before the EmptyRenderer below, which is given this registry.
        viewProvider = new PresentableTargetRegistry(messages);
        this.messages = messages;

        //Register default implementations
        this.registerRenderer(new RootRenderer());
        this.registerRenderer(new EmptyRenderer(viewProvider));
    }

    @Override
    public Renderer getRenderer(String identifier) {
        // Returns null when nothing is registered under the identifier.
        return renderers.get(identifier);
    }

    @Override
    public TargetRegistry getViewProvider() {
        return viewProvider;
    }

    @Override
    public void registerRenderer(Renderer renderer, String... identifiers) {
        String type = renderer.getType();
        // A null or empty type is refused, with the renderer's class name formatted into the
        // message.
        if (type == null || type.length() == 0) {
            throw new IllegalArgumentException(String.format(messages.getString("renderersMap_NoType"), renderer.getClass().getCanonicalName()));
        }
        // A later registration with the same type or alias replaces the earlier renderer.
        renderers.put(type, renderer);
        for (String alias : identifiers) {
            renderers.put(alias, renderer);
        }
    }

}
