/*
 * Returns a fresh MutableLiveData<PlaybackErrorCode> from each invoke(). PlayerViewModel's
 * errorLazy uses the shared INSTANCE, and the resulting holder receives mapped player errors,
 * mapped stream errors and CONNECTION_ERROR.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welravel.digitalcontent.brightcoveplayer.error.PlaybackErrorCode;

import kotlin.jvm.internal.Lambda;

public final class VideoErrorLiveDataFactory extends Lambda<MutableLiveData<PlaybackErrorCode>>
        implements kotlin.jvm.functions.Function0<MutableLiveData<PlaybackErrorCode>> {
    @Override
    public final MutableLiveData<PlaybackErrorCode> invoke() {
        return new MutableLiveData<>();
    }

    public static final VideoErrorLiveDataFactory INSTANCE = new VideoErrorLiveDataFactory();

    public VideoErrorLiveDataFactory() {
        super(0);
    }

}
