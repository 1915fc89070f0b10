/*
 * Returns a fresh MutableLiveData<Boolean> from each invoke() for PlayerViewModel's completed
 * holder. updateLiveData later sets that holder TRUE on completed or finishActivity events.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class CompletedLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final CompletedLiveDataFactory INSTANCE = new CompletedLiveDataFactory();

    public CompletedLiveDataFactory() {
        super(0);
    }

}
