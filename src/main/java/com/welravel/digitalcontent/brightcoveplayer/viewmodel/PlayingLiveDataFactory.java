/*
 * Returns a new MutableLiveData<Boolean> from each invoke() for PlayerViewModel's playing holder.
 * updateLiveData sets that holder TRUE on bufferingCompleted or didPlay.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PlayingLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final PlayingLiveDataFactory INSTANCE= new PlayingLiveDataFactory();

    public PlayingLiveDataFactory() {
        super(0);
    }

}
