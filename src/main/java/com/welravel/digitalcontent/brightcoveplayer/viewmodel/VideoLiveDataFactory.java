package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brightcove.player.model.Video;

import l.y.d.m_2;

/**
 * Supplies the video holder. It has no value until the video observable emits successfully.
 */
public final class VideoLiveDataFactory extends m_2<MutableLiveData<Video>> implements l.y.c.a<MutableLiveData<Video>> {
    @Override
    public final MutableLiveData<Video> invoke() {
        return new MutableLiveData<>();
    }

    public static final VideoLiveDataFactory INSTANCE= new VideoLiveDataFactory();

    public VideoLiveDataFactory() {
        super(0);
    }

}
