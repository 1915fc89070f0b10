package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import l.y.d.m_2;

/**
 * Supplies the buffering holder. It has no value until loadVideo or a buffering event sets it.
 */
public final class BufferingLiveDataFactory extends m_2<MutableLiveData<Boolean>> implements l.y.c.a<MutableLiveData<Boolean>> {
    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }

    public static final BufferingLiveDataFactory INSTANCE= new BufferingLiveDataFactory();

    public BufferingLiveDataFactory() {
        super(0);
    }

}
