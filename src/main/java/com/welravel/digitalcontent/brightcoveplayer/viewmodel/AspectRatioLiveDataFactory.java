/*
 * Supplies a new, empty MutableLiveData<Float> on each invoke(). PlayerViewModel passes the shared
 * INSTANCE to LazyKt.lazy, so its aspect-ratio holder is created on first access.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class AspectRatioLiveDataFactory extends Lambda<MutableLiveData<Float>> implements kotlin.jvm.functions.Function0<MutableLiveData<Float>> {
    @Override
    public final MutableLiveData<Float> invoke() {
        return new MutableLiveData<>();
    }

    public static final AspectRatioLiveDataFactory INSTANCE = new AspectRatioLiveDataFactory();

    public AspectRatioLiveDataFactory() {
        super(0);
    }

}
