package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import l.y.d.m_2;

/**
 * Supplies the completed holder. It has no value until completed or finishActivity arrives.
 */
public final class CompletedLiveDataFactory extends m_2<MutableLiveData<Boolean>> implements l.y.c.a<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final CompletedLiveDataFactory INSTANCE = new CompletedLiveDataFactory();

    public CompletedLiveDataFactory() {
        super(0);
    }

}
