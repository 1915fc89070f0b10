package com.welravel.sourcepoint.consent;

import android.view.View;

import g.k.a.z;

/**
 * Stateless listener that ignores the view, so one shared INSTANCE is enough.
 */
final class NoOpViewListener implements z.g_2 {

    NoOpViewListener() {
    }

    @Override
    public final void a(View view) {
    }

    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

}
