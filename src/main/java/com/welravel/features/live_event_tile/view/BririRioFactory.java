package com.welravel.features.live_event_tile.view;

import dagger.internal.Factory;

public final class BririRioFactory implements Factory<BririRioViewFactory> {

    /**
     * The holder class creates the single instance on the first getInstance call.
     */
    public static BririRioFactory getInstance() {
       return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final BririRioFactory INSTANCE = new BririRioFactory();
    }

    public static BririRioViewFactory createEventTile() {
        return new BririRioViewFactory();
    }

    @Override
    public BririRioViewFactory get() {
        // Returns a new BririRioViewFactory on every call, unlike the shared instance from
        // getInstance.
        return createEventTile();
    }
}
