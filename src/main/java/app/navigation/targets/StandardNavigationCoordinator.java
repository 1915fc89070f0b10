/*
 * Loads a navigation tree for a set of locations, registers every element by ID, and hands the
 * root plus its initial-view descendants to the bound targets for rendering. navigate either
 * reuses the root cached in currentEntry or starts a NavigationLoader. It reuses the cache when
 * the cached location matches the first requested one and no reload is forced. The loader calls
 * back onSuccess or onFailure on this object. onSuccess installs the new root, walks the tree
 * under a lock to assign IDs and parents, renders, and announces completion on the event bus.
 * Lifecycle calls register and unregister the bus subscribers, bind a single Activity, and carry
 * the coordinator ID and history through a saved Bundle.
 */
package app.navigation.targets;

import android.app.Activity;
import android.os.Bundle;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionCache;
import com.welravel.digitalcontentsdk.navigation.services.navigationloader.NavigationListener;
import com.welravel.digitalcontentsdk.navigation.services.navigationloader.NavigationLoader;

import app.bus.core.EventBusWrapper;
import app.logging.LogLevel;
import app.logging.LogMessageEvent;
import nav.event.ConfigDownloadCompleteEvent;
import nav.event.ConfigDownloadFailedEvent;
import nav.event.ExecuteRequestEvent;
import nav.executor.RendererRegistry;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads navigation data and renders the elements using the {@link BoundTargets}
 */
public class StandardNavigationCoordinator implements NavigationListener, LifecycleNavigator {
    private final AcquisitionCache navigationServices;
    private final EventBusWrapper eventBusWrapper;
    private final RendererRegistry renderers;
    private final HistoryManager stateHandler;
    private final BoundTargets elementSubscriber;
    private final Messages messages;

    /**
     * Source of IDs for elements that arrive with ID 0; it starts at -16384 and counts down.
     */
    private final AtomicInteger idCounter;
    /**
     * Every registered element keyed by ID. Nothing in this class removes entries, so an ID stays
     * taken for the coordinator's lifetime.
     */
    private final Map<Integer, NavigationElement> elementsById;
    /**
     * Serialises tree registration in collectInitialViews so two roots are never walked into
     * elementsById at the same time.
     */
    private final Object lock;
    /**
     * Zero until setCoordinatorId, or onCreate with a saved Bundle, sets it. It is passed to
     * loaders and events.
     */
    private int coordinatorId;
    /**
     * Set by withActivity. It may still be null when navigate builds a loader.
     */
    private Activity boundActivity;
    /**
     * Last root installed by onSuccess, paired with the location it came from. navigate compares
     * that location with locations[0].
     */
    private final AtomicReference<TypedElement> currentEntry;

    public StandardNavigationCoordinator(EventBusWrapper wrapper, AcquisitionCache navigationServices, RendererRegistry renderers, Messages messages) {
        // messages is checked first because every other argument error looks up its text through
        // it.
        if(messages==null){
            throw new IllegalArgumentException("messages must be set");
        }
        if(navigationServices==null){
            throw new IllegalArgumentException(messages.getString("standardNavigationCoordinator_jsonManager"));
        }
        if(wrapper==null){
            throw new IllegalArgumentException(messages.getString("standardNavigationCoordinator_eventBusWrapper"));
        }
        if(renderers==null){
            throw new IllegalArgumentException(messages.getString("standardNavigationCoordinator_renderers"));
        }

        currentEntry = new AtomicReference<>();
        eventBusWrapper = wrapper;
        this.navigationServices = navigationServices;
        this.renderers = renderers;
        this.messages = messages;
        // Both helpers receive this coordinator and the same bus, so their bus traffic is tied to
        // this instance.
        elementSubscriber=new BoundTargetsMap(wrapper,this, renderers, messages);
        stateHandler = new HistoryManager(wrapper,this);
        lock = new Object();
        // -1<<14 is -16384, so the first generated ID is -16384, the next -16385, and so on.
        idCounter = new AtomicInteger(-1<<14);
        elementsById = new ConcurrentHashMap<>();

    }

    public int nextElementId() {
        // getAndDecrement returns the current value and then lowers it atomically, so concurrent
        // callers each get a distinct ID.
        return idCounter.getAndDecrement();
    }

    @Override
    public void navigate(String[] locations, String initialView, boolean forceReload, String userContext, String... fieldNames) {
        if(locations==null) {
            throw new IllegalArgumentException("locations must be supplied");
        }
        if(locations.length<1) {
            throw new IllegalArgumentException("At least one locations must be supplied");
        }
        // initialView may be null. HashMap accepts a null value, and onSuccess then renders only
        // the root.
        HashMap<String, String> options=new HashMap<>();
        options.put("initialViewAttribute",initialView);

        //if the online root hasn't changed, don't reload the JSON
        TypedElement currentElement=currentEntry.get();
        // Only locations[0] is compared. Example: the cached type is "home" and the call passes
        // {"home","extra"} with forceReload false. The cached root is reused and no loader is
        // made. onSuccess then finds the same type, skips registering and rendering, and only
        // sends ConfigDownloadCompleteEvent.
        if(!forceReload && currentElement!=null && currentElement.getType().equals(locations[0])){
            onSuccess(currentElement.getType(),currentElement.getElement(),fieldNames,options);
            return;
        }

        // A fresh loader is built per call. boundActivity is passed as it stands, so it is null if
        // withActivity has not run.
        NavigationLoader loader= new NavigationLoader(coordinatorId,eventBusWrapper,navigationServices,boundActivity,300000L);
        loader.addListener(this);
        loader.addFieldNames(fieldNames);
        // The result arrives through onSuccess or onFailure on this listener.
        loader.fetch(options,forceReload,userContext,locations);
    }

    @Override
    public boolean supports(NavigationElement element) {
        // Sends an execution request for the element on the bus and reports true regardless;
        // hasElement relies on this return value.
        ExecuteRequestEvent.send(this, element);
        return true;
    }

    @Override
    public int getContainerId() {
        return coordinatorId;
    }

    /**
     * Registers the bound targets and the history handler on the event bus
     */
    @Override
    public void onResume() {
        // Paired with onPause, which unregisters the same two subscribers.
        eventBusWrapper.register(elementSubscriber);
        eventBusWrapper.register(stateHandler);
    }

    @Override
    public Activity getActivity() {
        // Throws rather than returning null, so callers can use it only after withActivity.
        if(boundActivity==null){
            throw new IllegalStateException(messages.getString("standardNavigationCoordinator_noActivityBoundYet"));
        }
        return boundActivity;
    }

    @Override
    public void onDestroy(Activity activity) {

        // Both checks run before any cleanup, so a mismatched call leaves the subscribers and
        // history registered.
        if(boundActivity==null){
            throw new IllegalStateException(messages.getString("standardNavigationCoordinator_noActivityBound"));
        }
        if(boundActivity!=activity){
            throw new IllegalStateException(messages.getString("standardNavigationCoordinator_boundActivityMismatch"));
        }
        elementSubscriber.clear();
        stateHandler.unregister();

        // Posts a DESTROY NavigationEvent tagged with this coordinator's ID.
        logLifecycleEvent("DESTROY");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the ID written by onSaveState, overriding any ID set by setCoordinatorId.
        // Without the key, the current ID is kept.
        if(savedInstanceState!=null && savedInstanceState.containsKey("NavigationCoordinatorID")) {
            coordinatorId = savedInstanceState.getInt("NavigationCoordinatorID");
        }
    }

    protected void logLifecycleEvent(String created) {
        NavigationEvent.postEvent(coordinatorId,created);
    }


    /**
     * Requests execution of the element with the given ID
     * @param elementId the element ID
     * @return whether the request was sent
     */
    @Override
    public boolean hasElement(int elementId) {
        // False when the element is not registered or supports throws IllegalStateException;
        // otherwise supports, which returns true.
        boolean success=false;
        try {
            NavigationElement element=getElement(elementId);
            // For an unknown ID, getElement logs and returns null, so success stays false without
            // reaching the catch.
            success=element!=null && supports(element);
        } catch(IllegalStateException e) {
            LogMessageEvent.publishFormatted(LogLevel.ERROR, "StandardNavigationCoordinator", "executeElementAction", messages.getString("standardNavigationCoordinator_elementNotFound"), elementId);
        }
        return success;
    }

    @Override
    public void onFailure() {
        // Logs and broadcasts the same message text. currentEntry is untouched, so a later
        // navigate to the cached location can still reuse the previous root.
        LogMessageEvent.publish(LogLevel.ERROR, "StandardNavigationCoordinator", "downloadFailed", messages.getString("standardNavigationCoordinator_navigationDownloadFailed") );
        ConfigDownloadFailedEvent.send(messages.getString("standardNavigationCoordinator_navigationDownloadFailed") );
    }

    /**
     * Get a rendered element
     *
     * @param elementId the element ID
     * @return the element, or null if it has not been rendered
     */
    @Override
    public NavigationElement getElement(int elementId) {
        NavigationElement element=null;
        // Entries are never removed in this class, so a key found by containsKey is still present
        // for get.
        if(elementsById.containsKey(elementId)){
            element = elementsById.get(elementId);
        } else {
            // The message text is used as a format string and given the numeric ID.
            LogMessageEvent.publish(LogLevel.ERROR,"getRenderedElement","acquire", String.format(messages.getString("standardNavigationCoordinator_elementNotRendered"),elementId));
        }

        return element;
    }

    /**
     * Data has been returned from the DCS API
     *
     * @param type        the location the data was loaded from
     * @param rootElement the JSON element that was returned
     * @param fieldNames  the field names passed on to the renderers
     * @param options     any options in the original request that are required to render the elements
     */
    @Override
    public void onSuccess(String type, NavigationElement rootElement, String[] fieldNames, Map<String, String> options) {
        boolean success=false;
        boolean exists=false;
        //Retry the compare-and-set, as currentEntry may be updated by another thread
        for(int i=0;i< 1<<10;i++){
            TypedElement current=currentEntry.get();
            // Example: current holds "home" and type is "home", so exists becomes true and the
            // passed rootElement is not stored. With type "search" instead, "home" is replaced by
            // a new TypedElement.
            if(current!=null && current.getType().equals(type)){
                exists=true;
                success=true;
                break;
            } else {
                success=currentEntry.compareAndSet(current,new TypedElement(type,rootElement));
            }
            if(success){
                break;
            }
        }

        // Reached only after 1024 failed swaps in a row.
        if(!success){
            throw new IllegalStateException("Unable to resolve data from cache");
        }
        String initialView=null;
        // Null options or a missing key leaves initialView null, so only the root is rendered.
        if(options!=null && options.containsKey("initialViewAttribute")){
            initialView=options.get("initialViewAttribute");
        }
        // Only a root installed by this call is registered and rendered.
        if(!exists) {
            // The whole tree is registered before rendering starts, so renderers see final IDs and
            // parent links.
            List<NavigationElement> elements = collectInitialViews(rootElement, initialView);
            renderElements(elements, fieldNames);
        }
        // Sent for both new and reused roots, carrying the root passed in rather than the one held
        // in currentEntry.
        ConfigDownloadCompleteEvent.send(getContainerId(), rootElement, fieldNames);
    }

    /**
     * Registers the supplied element and all its descendants, and returns the supplied element followed by
     * the descendants that are initial views for the given attribute.
     * @param rootElement the element to register
     * @param initialView the initial view attribute, or null
     * @return List of Views in which to consider
     */
    private List<NavigationElement> collectInitialViews(NavigationElement rootElement, String initialView) {
        List<NavigationElement> elements = new ArrayList<>();
        // The list is local to this call, so only registration needs the lock.
        synchronized (lock) {
            // The root comes first whether or not it is an initial view.
            elements.add(rootElement);
            registerElement(rootElement, elements,initialView);
        }
        return elements;
    }

    /**
     * Walks depth-first in pre-order. Each element is stored before its children, and each child
     * gets its parent set before its own subtree is walked. Example: root R has children A, an
     * initial view, and B, whose child C is an initial view; the list becomes [R, A, C]. Recursion
     * depth equals tree depth.
     */
    private void registerElement(NavigationElement rootElement,List<NavigationElement> elements,String initialView) {
        List<NavigationElement> children=rootElement.getItems();

        int id = rootElement.getId();
        // ID 0 marks an element without an ID. It gets a generated negative ID, which is written
        // back onto the element.
        if(id == 0) {
            id=nextElementId();
            rootElement.setId(id);
        }

        // A repeated ID aborts with UnsupportedOperationException, whether it comes from the data
        // or from registering the same tree again. Elements registered earlier in the walk stay in
        // the map.
        if(elementsById.containsKey(id)){
            throw new UnsupportedOperationException(messages.getString("standardNavigationCoordinator_multipleElementsSameId"));
        }
        elementsById.put(id, rootElement);
        // The element itself is registered even when it has no children.
        if(children==null){
            return;
        }

        for(NavigationElement element:children){
            if(initialView!=null && element.isInitialView(initialView)) {
                elements.add(element);
            }
            element.setParent(rootElement);
            registerElement(element,elements,initialView);
        }
    }

    private void renderElements(List<NavigationElement> rootElements,String[] fieldNames) {
        // Renders in list order, so the root is rendered before its initial views.
        for(NavigationElement rootElement:rootElements) {
            elementSubscriber.renderElement(rootElement, this, fieldNames);
        }
    }

    @Override
    public BoundTargets getBoundTargets() {
        return elementSubscriber;
    }

    @Override
    public void onPause() {
        eventBusWrapper.unregister(elementSubscriber);
        eventBusWrapper.unregister(stateHandler);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // This key matches the one onCreate reads, so a recreated coordinator keeps its ID.
        outState.putInt("NavigationCoordinatorID", coordinatorId);
        stateHandler.saveHistory(outState);
    }

    @Override
    public void onRestoreState(Bundle inState) {
        if(inState!=null) {
            stateHandler.restoreHistory(inState);
        }
    }

    @Override
    public LifecycleNavigator withActivity(Activity boundActivity) {
        // Binding is one-time. Passing the same activity again changes nothing, a different one
        // throws, and null is accepted while nothing is bound.
        if(this.boundActivity==null){
            this.boundActivity=boundActivity;
        } else {
            if(this.boundActivity!=boundActivity) {
                throw new IllegalStateException(messages.getString("standardNavigationCoordinator_activityAlreadyBound"));
            }
        }
        return this;
    }

    /**
     * Not synchronized; CoordinatorProvider calls it once, right after construction.
     */
    public void setCoordinatorId(int coordinatorId) {
        this.coordinatorId = coordinatorId;
    }
}
