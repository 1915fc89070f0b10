// Stand-in for the Brightcove player SDK's SourceCollection (the SDK is not served): a video's
// sources of one delivery type.
package com.brightcove.player.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class SourceCollection {
    private final DeliveryType deliveryType;
    private final Set<Source> sources;

    public SourceCollection(DeliveryType deliveryType, Set<Source> sources) {
        this.deliveryType = deliveryType;
        this.sources = new LinkedHashSet<>(sources);
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public Set<Source> getSources() {
        return sources;
    }
}
