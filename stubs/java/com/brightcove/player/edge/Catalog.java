// Stand-in for the Brightcove player SDK's catalog (com.brightcove.player.edge.Catalog; the SDK is
// not served). It makes no request: a lookup by reference id answers, on the main thread, with a
// video carrying that reference id, the account and policy and, as its stream address, the
// authorization token of the request (the signed token URL the token service issued). An empty
// reference id answers with the catalog's VIDEO_NOT_FOUND error.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policy;

    private Catalog(Builder builder) {
        this.eventEmitter = builder.eventEmitter;
        this.accountId = builder.accountId;
        this.policy = builder.policy;
    }

    public void findVideoByReferenceID(String referenceId, HttpRequestConfig config, VideoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (referenceId == null || referenceId.isEmpty()) {
                listener.onError(Collections.singletonList(new CatalogError("VIDEO_NOT_FOUND",
                        new IllegalArgumentException("no reference id"))));
                return;
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put("referenceId", referenceId);
            properties.put("accountId", accountId);
            properties.put("policy", policy);
            String token = config == null ? null : config.getBrightcoveAuthorizationToken();
            if (token != null && !token.isEmpty()) {
                properties.put("url", token);
                properties.put("deliveryType", DeliveryType.fromUrl(token));
            }
            listener.onVideo(new Video(properties));
        });
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(this);
        }
    }
}
