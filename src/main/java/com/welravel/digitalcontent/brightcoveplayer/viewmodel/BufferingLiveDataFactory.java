/*
 * Creates a new, empty MutableLiveData<Boolean> on each invoke(). PlayerViewModel hands the shared
 * INSTANCE to LazyKt.lazy for its buffering holder, so this runs once per view model.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class BufferingLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final BufferingLiveDataFactory INSTANCE= new BufferingLiveDataFactory();

    public BufferingLiveDataFactory() {
        super(0);
    }

}
