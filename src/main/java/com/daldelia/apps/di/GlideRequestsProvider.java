/*
 * Casts Glide.with(context) to GlideRequests; the cast fails if Glide returns another
 * RequestManager type.
 */
package com.daldelia.apps.di;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideRequestsProvider {
    public static GlideRequests get(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
