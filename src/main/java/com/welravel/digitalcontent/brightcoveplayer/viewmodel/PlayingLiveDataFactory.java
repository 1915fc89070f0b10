package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import l.y.d.m_2;

/**
 * Supplies the playing holder. It has no value until bufferingCompleted or didPlay arrives.
 */
public final class PlayingLiveDataFactory extends m_2<MutableLiveData<Boolean>> implements l.y.c.a<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final PlayingLiveDataFactory INSTANCE= new PlayingLiveDataFactory();

    public PlayingLiveDataFactory() {
        super(0);
    }

}
