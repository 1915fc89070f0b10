/*
 * Holds targets in a two-level map, from a TargetKey's type key to a map from persistence key to
 * bound object, and renders navigation elements when the bus delivers a RenderRequestEvent. bind
 * checks each object against the key's declared class. get and getAll both resolve through
 * findTargets. renderElement looks up a Renderer by element type, runs it under a lock and posts
 * an ExecutionEvent. The instance registers on the bus when constructed and unregisters in clear.
 */
package app.navigation.targets;

import app.bus.core.EventBusWrapper;
import app.logging.LogLevel;
import app.logging.LogMessageEvent;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import nav.event.ExecutionEvent;
import nav.event.RenderRequestEvent;
import nav.executor.Renderer;
import nav.executor.RendererRegistry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoundTargetsMap implements BoundTargets {

    /**
     * Supplies both the renderers, looked up by element type, and the target registry.
     */
    private final RendererRegistry config;
    /**
     * Serializes render calls, so only one renderer runs at a time through this map.
     */
    private final Object lock = new Object();
    private final EventBusWrapper eventBus;
    private final Navigator navigator;

    /**
     * Type key to (persistence key to target); every read and write synchronizes on this outer
     * map.
     */
    private final Map<String, Map<String, Object>> targetMap;
    private final Messages messages;

    /**
     * Registering during construction means the instance starts receiving RenderRequestEvents as
     * soon as it exists.
     */
    public BoundTargetsMap(EventBusWrapper eventBus,
                           Navigator navigator,
                           RendererRegistry config,
                           Messages messages) {

        this.navigator = navigator;
        this.config = config;
        this.targetMap = new HashMap<>();

        this.eventBus = eventBus;
        this.eventBus.register(this);

        this.messages = messages;
    }

    /**
     * Removes every binding and stops the handling of render requests; handling does not resume
     * unless the instance is registered again.
     */
    @Override
    public void clear() {
        synchronized (targetMap) {
            this.targetMap.clear();
        }
        this.eventBus.unregister(this);
    }

    @Override
    public TargetRegistry getTargetRegistry() {
        return config.getViewProvider();
    }

    /**
     * Returns null when nothing matches and throws IllegalStateException when more than one target
     * matches. Because getAll falls back to all targets of the type, an unknown persistence key
     * still returns the type's target when exactly one is bound, and throws when several are
     * bound.
     */
    @Override
    public final <T> T get(TargetKey target, String... persistenceKey) {
        Collection<T> coll = getAll(target, persistenceKey);
        if(coll == null || coll.size() == 0) return null;
        if(coll.size() > 1){
            throw new IllegalStateException(
                String.format(
                    messages.getString("boundTargets_multipleTargets"),
                    target.getTypeKey()));
        }
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's
        // assignment.
        return (T) coll.toArray()[0];
    }

    /**
     * The inner map for a new type key is created on the first bind and stays even when the type
     * check then fails. The target must be an instance of the key's class or of a subclass;
     * otherwise an IllegalArgumentException is thrown. Binding the same persistence key again
     * replaces the earlier target, and a null target throws NullPointerException at getClass.
     */
    @Override
    public BoundTargets bind(TargetKey targetType, String persistenceKey, Object target) {
        synchronized (targetMap) {
            Map<String, Object> acceptMap;
            if (targetMap.containsKey(targetType.getTypeKey())) {
                acceptMap = targetMap.get(targetType.getTypeKey());
            } else {
                acceptMap = new HashMap<String, Object>();
                targetMap.put(targetType.getTypeKey(), acceptMap);
            }

            Class objType = targetType.getObjectType();

            if (objType.isAssignableFrom(target.getClass())) {
                acceptMap.put(persistenceKey, target);
                return this;
            }

            throw new IllegalArgumentException(String.format(messages.getString("boundTargets_cannotCast"), target.getClass().getCanonicalName(), objType.getCanonicalName(), targetType.getTypeKey()));
        }
    }

    /**
     * The navigator argument only supplies the container id placed on the ExecutionEvent;
     * renderWithRenderer renders with the navigator given to the constructor.
     */
    @Override
    public void renderElement(NavigationElement element, Navigator navigator, String[] args) {
        String type = element.getType();
        Renderer executor = config.getRenderer(type);
        int coordinatorId = navigator.getContainerId();

        ExecutionEvent event = new ExecutionEvent(element, coordinatorId);

        // With no renderer for this type the event is still posted, but flagged as not executed,
        // so HistoryManager does not record it.
        if (executor == null) {
            //Event is resolved without being executed
            event.resetExecuted();
            event.post();
        } else {
            synchronized (lock) {
                try{
                    this.renderWithRenderer(element, executor, args);
                    // The renderer is attached only after render returns normally.
                    event.attachRenderer(executor);
                    event.post();
                }catch(Throwable throwable){
                    LogMessageEvent.publishFormatted(
                            LogLevel.ERROR,
                            "BoundTargetsMap",
                            "handleRenderRequestEvent",
                            messages.getString("boundTargets_renderError"),
                            throwable.getClass().getName(),
                            throwable.getMessage()
                    );
                }
            }
        }
    }

    /**
     * Always passes acceptAll as true, so persistence keys that match nothing fall back to every
     * target of the type; returns null when the type was never bound.
     */
    @Override
    public final <T> Collection<T> getAll(TargetKey target, String... persistenceKey) {
        return findTargets(target, true, persistenceKey);
    }

    /**
     * Given a null renderer it only publishes an ERROR log naming the element type.
     */
    public void renderWithRenderer(NavigationElement element, Renderer executor, String[] args) {
        String type = element.getType();
        if (executor == null) {
            LogMessageEvent.publishFormatted(
                    LogLevel.ERROR,
                    "BoundTargetsMap",
                    "renderElement",
                    messages.getString("boundTargets_missingRenderer"),
                    type
            );
        } else {
            executor.render(navigator, element, args);
        }
    }

    /**
     * Example: with a bound under "x" and b under "y", the keys ["x","z"] give [a], and the keys
     * ["z"] give [a, b] when acceptAll is true or an empty list when it is false. Passing no keys
     * returns the inner map's live values() view, not a copy. A null targetType throws
     * IllegalArgumentException.
     */
    public final <T> Collection<T> findTargets(TargetKey targetType, boolean acceptAll, String[] persistenceKey) {
        if (targetType == null) {
            throw new IllegalArgumentException(messages.getString("boundTargets_noTargetType"));
        }

        synchronized (targetMap) {
            Map<String, Object> acceptMap = targetMap.get(targetType.getTypeKey());
            Collection<T> result;

            if (acceptMap == null) {
                result = null;
            } else {
                if (persistenceKey == null || persistenceKey.length == 0) {
                    result = (Collection<T>) acceptMap.values();
                } else {
                    ArrayList<T> fetchedTargets = new ArrayList<T>();
                    T target;

                    for (String name : persistenceKey) {
                        if ((target = (T) acceptMap.get(name)) != null) {
                            fetchedTargets.add(target);
                        }
                    }

                    if(acceptAll && fetchedTargets.size() == 0){
                        result = (Collection<T>) acceptMap.values();
                    } else {
                        result = fetchedTargets;
                    }
                }
            }

            return result;
        }
    }

    /**
     * Runs on the main thread, so rendering happens there; the event's source is the navigator
     * passed on to renderElement.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRenderRequestEvent(RenderRequestEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("event must be supplied");
        }
        renderElement(event.getNavigationElement(), event.getSource(), event.getArgs());
    }
}
