/*
 * Records which navigation elements were executed in its navigator's container, and saves or
 * restores them through an Android Bundle. For each ExecutionEvent, the handler's priority decides
 * whether the element replaces the latest one of its type, fills a single content slot, or is
 * appended to an ordered list. Every entry gets an increasing id. saveHistory writes each entry
 * under history<id> together with the lowest id, highest id and count, and restoreHistory reads
 * that id range back into the navigator.
 */
package app.navigation.targets;

import android.os.Bundle;

import app.bus.core.EventBusWrapper;
import app.logging.LogLevel;
import app.logging.LogMessageEvent;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import nav.event.ExecutionEvent;
import nav.executor.NavigationHandler;

import org.greenrobot.eventbus.Subscribe;

public class HistoryManager {

    /**
     * Keyed entries: the element type for priority 1 and "~CONTENT" for priority 2; a new entry
     * replaces the older one under the same key.
     */
    private final Map<String, HistoryItem> historyMap;
    /**
     * Entries appended for priority 255 in arrival order; a Vector, so appends and the copy made
     * in saveHistory are synchronized on the list.
     */
    private final List<HistoryItem> historyList;
    /**
     * One counter shared by map and list entries, so no two entries get the same id.
     */
    private final AtomicInteger idCounter;
    private final EventBusWrapper eventBus;
    private final Navigator navigator;

    public HistoryManager(EventBusWrapper eventBus, Navigator navigator) {
        this.eventBus = eventBus;
        this.eventBus.register(this);

        this.navigator = navigator;
        this.historyMap = new ConcurrentHashMap<>(4, 4.0f);
        this.historyList = new Vector<>();
        this.idCounter = new AtomicInteger(0);
    }

    public void unregister(){
        this.eventBus.unregister(this);
    }

    /**
     * Does nothing unless both historySize and historyHighestID are present and the size is
     * nonzero, and scans from id 0 when no lowest id was saved. Every id in the range is tried, so
     * ids whose map entries were replaced before saving each produce a warning. For example,
     * lowest 2 and highest 5 with only history2 and history5 present restores two elements and
     * warns for 3 and 4.
     */
    void restoreHistory(Bundle bundle) {
        int historySize, startingId, endingId;
        if ( ! bundle.containsKey("historySize") ||
                ! bundle.containsKey("historyHighestID")
                ) {
            return;
        }

        historySize = bundle.getInt("historySize");
        if(historySize == 0) return;

        endingId = bundle.getInt("historyHighestID");

        if(bundle.containsKey("historyLowestID")){
            startingId = bundle.getInt("historyLowestID");
        } else {
            startingId = 0;
        }

        String key;
        NavigationElement element;

        for(int index = startingId; index <= endingId; index++){
            key = String.format(Locale.ENGLISH, "history%d", index);

            if(!bundle.containsKey(key)){
                LogMessageEvent.publishFormatted(
                        LogLevel.WARNING,
                        "HistoryManager",
                        "executeHistory",
                        "Restoring from history, missing element %d",
                        index
                );
            } else {
                element = (NavigationElement) bundle.getSerializable(key);
                restoreElement(element);
            }
        }
    }


    /**
     * Only the saved element's id is used: the navigator's own element with that id takes its
     * place, and ids the navigator does not know are skipped.
     */
    protected void restoreElement(NavigationElement element) {
        element = navigator.getElement(element.getId());

        if(element != null){
            this.navigator.supports(element);
        }
    }

    protected HistoryItem createEntry(NavigationElement element){
        // getAndIncrement hands out 0, 1, 2 and so on, so earlier entries always carry lower ids.
        int id = idCounter.getAndIncrement();

        HistoryItem historyItem = new HistoryItem();
        historyItem.setId(id);
        historyItem.setElement(element);

        return historyItem;
    }

    protected void addEntry(HistoryItem item){
        this.historyList.add(item);
    }

    protected void putEntry(String key, HistoryItem item){
        this.historyMap.put(key, item);
    }

    /**
     * Map and list entries share one key pattern and distinct ids, so no key is written twice.
     * With an empty history the bundle gets lowest Integer.MAX_VALUE, highest 0 and size 0, which
     * restoreHistory treats as nothing to restore.
     */
    void saveHistory(Bundle bundle) {
        int lowestId = Integer.MAX_VALUE;
        int highestId = 0;
        int count = 0;
        int id;
        String key;

        for(HistoryItem item : historyMap.values()){
            id = item.getId();
            if(id < lowestId) lowestId = id;
            if(id > highestId) highestId = id;

            key = String.format(Locale.ENGLISH, "history%d", id);
            bundle.putSerializable(key, item.getElement());
            count++;
        }

        // Iterating a copy keeps the loop from throwing ConcurrentModificationException if an
        // execution event appends an entry meanwhile.
        List<HistoryItem> historyCopy = new ArrayList<>(this.historyList);
        for(HistoryItem item : historyCopy){
            id = item.getId();
            if(id < lowestId) lowestId = id;
            if(id > highestId) highestId = id;

            key = String.format(Locale.ENGLISH, "history%d", id);
            bundle.putSerializable(key, item.getElement());
            count++;
        }

        bundle.putInt("historyLowestID", lowestId);
        bundle.putInt("historyHighestID", highestId);
        bundle.putInt("historySize", count);
    }

    /**
     * Priorities other than 1, 2 and 255 are not recorded and use up no id, since createEntry is
     * called only inside the matching case.
     */
    protected void recordExecution(NavigationHandler executor, NavigationElement element){
        int priority = executor.getPriority();
        String type = element.getType();

        // 1: one entry per element type, 2: single content slot, 255: appended to the history list
        switch (priority){
            case 1:
                putEntry(type, createEntry(element));
                break;
            case 2:
                putEntry("~CONTENT", createEntry(element));
                break;
            case 255:
                addEntry(createEntry(element));
                break;
        }
    }

    /**
     * Records an event only when it was executed with a handler attached and its coordinator id
     * equals this navigator's container id, so each container keeps its own history.
     */
    @Subscribe
    public void handleExectionEvent(ExecutionEvent event){
        NavigationHandler executor = event.getExecutor();

        if(event.isExecuted() && executor != null){
            if(event.getCoordinatorId() == this.navigator.getContainerId()){
                recordExecution(executor, event.getNavigationElement());
            }
        }
    }
}
