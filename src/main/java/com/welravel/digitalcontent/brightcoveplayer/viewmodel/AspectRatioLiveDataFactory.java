package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import l.y.d.m_2;

/**
 * Supplies the aspect-ratio holder. It has no value until the first videoSizeKnown event.
 */
public final class AspectRatioLiveDataFactory extends m_2<MutableLiveData<Float>> implements l.y.c.a<MutableLiveData<Float>> {
    @Override
    public final MutableLiveData<Float> invoke() {
        return new MutableLiveData<>();
    }

    public static final AspectRatioLiveDataFactory INSTANCE = new AspectRatioLiveDataFactory();

    public AspectRatioLiveDataFactory() {
        super(0);
    }

}
