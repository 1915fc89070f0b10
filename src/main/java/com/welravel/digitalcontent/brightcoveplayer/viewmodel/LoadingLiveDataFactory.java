package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import l.y.d.m_2;

/**
 * Supplies the loading holder, also exposed as mediaControlsLiveData. It has no value until first
 * written.
 */
public final class LoadingLiveDataFactory extends m_2<MutableLiveData<Boolean>> implements l.y.c.a<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final LoadingLiveDataFactory INSTANCE = new LoadingLiveDataFactory();

    public LoadingLiveDataFactory() {
        super(0);
    }

}
