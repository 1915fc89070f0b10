/*
 * Turns a navigation fetch into an acquisition cache request and sends the asynchronous result
 * back to registered listeners. The constructor puts the loader on the event bus. fetch passes the
 * accumulated field names and the request id to the cache. Two main-thread subscribers ignore bus
 * messages whose id differs, notify every listener of a matching result, then unregister. After
 * the first matching success or failure the loader leaves the bus, so one loader serves one fetch.
 */
package com.welravel.digitalcontentsdk.navigation.services.navigationloader;

import android.content.Context;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionCache;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionFailedMessage;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionSucceededMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bus.core.EventBusWrapper;

public class NavigationLoader implements NavigationFetcher {
    /**
     * Correlation id passed to the cache and compared against incoming bus messages; loaders that
     * share an id would each react to the other's results.
     */
    private final int requestId;
    private final EventBusWrapper eventBusWrapper;
    private final List<NavigationListener> listeners;
    private final AcquisitionCache jsonManager;
    private final Context context;
    private final long requestTimeout;

    private final List<String> fieldNames;

    public NavigationLoader(int requestId, EventBusWrapper eventBusWrapper, AcquisitionCache jsonManager,
                            Context context, long requestTimeout) {
        if (eventBusWrapper == null) {
            throw new IllegalArgumentException("eventBusWrapper must be supplied");
        }
        if (jsonManager == null) {
            throw new IllegalArgumentException("jsonManager must be supplied");
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be supplied");
        }

        listeners = new ArrayList<>();
        fieldNames = new ArrayList<>();
        this.requestId = requestId;
        this.eventBusWrapper = eventBusWrapper;
        this.jsonManager = jsonManager;
        this.context = context;
        this.requestTimeout = requestTimeout;

        // Registration happens at construction, so events arrive from creation on. The loader only
        // leaves the bus after a matching result.
        register();
    }

    private void register() {
        eventBusWrapper.register(this);
    }

    private void unregister() {
        eventBusWrapper.unregister(this);
    }

    @Override
    public void fetch(final HashMap<String, String> queryParams, boolean cacheEnabled, String accountID, final String... urls) {
        String[] fieldNamesArray;
        // Field names are copied into an array sized to the current list, so names added after
        // this call do not reach this request.
        fieldNamesArray = new String[this.fieldNames.size()];
        this.fieldNames.toArray(fieldNamesArray);
        jsonManager.acquireResource(context, requestId, urls, requestTimeout,
                cacheEnabled, NavigationElement.class, fieldNamesArray, queryParams, accountID);

    }

    @Override
    public NavigationFetcher addFieldNames(String... fieldNames) {
        this.fieldNames.addAll(Arrays.asList(fieldNames));
        return this;
    }

    public NavigationFetcher addListener(NavigationListener listener) {
        listeners.add(listener);
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFailed(AcquisitionFailedMessage message) {
        // Failures are matched through getErrorConstant and successes through
        // getSourceCoordinator; either value must equal requestId, otherwise the message belongs
        // to another loader.
        if (requestId != message.getErrorConstant()) {
            return;
        }

        for (NavigationListener listener : listeners) {
            listener.onFailure();
        }

        // Unregistering after the listeners run means later messages, even ones with the same id,
        // never reach this loader.
        unregister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccessful(AcquisitionSucceededMessage message) {
        if (requestId != message.getSourceCoordinator()) {
            return;
        }

        for (NavigationListener listener : listeners) {
            // The payload is cast to NavigationElement, which matches the class that fetch passed
            // to acquireResource.
            listener.onSuccess(message.getActualResourceLocation(),
                    (NavigationElement) message.getPayloadData(),
                    message.getRelatedUrls(),
                    message.getAdditionalData());
        }

        unregister();
    }
}
