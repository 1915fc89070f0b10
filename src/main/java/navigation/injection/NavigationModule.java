/*
 * Creates the navigation dependencies and caches the element cache, renderers and messages per
 * module instance in atomic references. Each cached method reads its reference and builds a
 * candidate only if it is empty. If its compareAndSet loses, it discards the candidate and returns
 * the winner's, so concurrent first calls settle on one object. The event bus and services are not
 * cached here. The bus comes from the static field when set, otherwise from EventBusProvider.
 * Services come from AcquisitionCache.getInstance, with the bus registered on each call.
 */
package navigation.injection;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.messages.MessagesResourceBundleProvider;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionCache;

import app.bus.EventBusProvider;
import app.bus.core.EventBusWrapper;
import nav.executor.CommandExecutorsMap;
import nav.executor.ExecutorRegistry;
import nav.executor.RendererRegistry;
import nav.executor.RendererRegistryImpl;

import java.util.concurrent.atomic.AtomicReference;

public class NavigationModule {

    private static EventBusWrapper sharedEventBus;

    private AtomicReference<ExecutorRegistry> elementCacheRef =new AtomicReference<>();
    private AtomicReference<RendererRegistry> renderersRef=new AtomicReference<>();
    private AtomicReference<Messages> messagesRef =new AtomicReference<>();

    public EventBusWrapper provideEventBus() {
        EventBusWrapper eventBus = sharedEventBus;
        if(eventBus==null) {
            eventBus=EventBusProvider.getBus();
        }
        return eventBus;
    }

    public ExecutorRegistry provideElementCache(EventBusWrapper eventBus, Messages messages) {
        ExecutorRegistry elementCache=elementCacheRef.get();
        if(elementCache==null){
            elementCache=new CommandExecutorsMap(eventBus, messages);
            // Example: two threads both see null and build instances. The one whose compareAndSet
            // succeeds wins; the other rereads and returns the winner's, so both get the same
            // registry.
            boolean updated = elementCacheRef.compareAndSet(null, elementCache);
            if(!updated){
                elementCache=elementCacheRef.get();
            }
        }
        return elementCache;
    }

    public AcquisitionCache provideNavigationServices() {
        AcquisitionCache navigationServices=AcquisitionCache.getInstance();
        // Registration happens every time this method runs; under DoubleCheck in the component
        // that is once per component.
        navigationServices.register(provideEventBus());
        return navigationServices;
    }

    public Messages provideMessages() {
        Messages messages =messagesRef.get();
        if(messages==null) {
            messages = new MessagesResourceBundleProvider();
            boolean success = messagesRef.compareAndSet(null, messages);
            if(!success){
                messages =messagesRef.get();
            }
        }
        return messages;
    }

    public RendererRegistry provideRenderers(Messages messages) {
        RendererRegistry renderers=renderersRef.get();
        if(renderers==null) {
            // Only the first successful call's messages are used. Later calls return the cached
            // registry even if given other messages.
            renderers= new RendererRegistryImpl(messages);
            boolean success=renderersRef.compareAndSet(null,renderers);
            if(!success){
                renderers=renderersRef.get();
            }
        }
        return renderers;
    }
}
