/*
 * Creates an empty MutableLiveData<Video> on each invoke() for PlayerViewModel's video holder.
 * loadVideo's subscription sets each emitted Video on that holder.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brightcove.player.model.Video;

import kotlin.jvm.internal.Lambda;

public final class VideoLiveDataFactory extends Lambda<MutableLiveData<Video>> implements kotlin.jvm.functions.Function0<MutableLiveData<Video>> {
    @Override
    public final MutableLiveData<Video> invoke() {
        return new MutableLiveData<>();
    }

    public static final VideoLiveDataFactory INSTANCE= new VideoLiveDataFactory();

    public VideoLiveDataFactory() {
        super(0);
    }

}
