/*
 * Adapts Brightcove's catalog listener to an RxJava SingleEmitter. A usable video becomes success,
 * and anything else becomes a CatalogErrorException.
 */
package com.welravel.digitalcontent.brightcoveplayer.data;

import com.brightcove.player.edge.CatalogError;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Video;
import com.welravel.digitalcontent.brightcoveplayer.error.CatalogErrorException;

import io.reactivex.SingleEmitter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallback extends VideoListener {
    private final SingleEmitter emitter;

    public VideoCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Only the first error is reported, so the list must hold at least one entry. That error's
     * throwable is used when present, otherwise a generic exception, together with its catalog
     * code.
     */
    @Override
    public void onError(List<CatalogError> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        emitter.onError(new CatalogErrorException(errors.get(0).getThrowable() == null ? new Exception("Video catalog exception") : errors.get(0).getThrowable(),
                errors.get(0).getCatalogErrorCode()));
    }

    /**
     * A null video, or any status other than OK, is reported as an error with an empty code.
     */
    @Override
    public void onVideo(Video video) {
        if (video != null && video.getStatus() == Video.Status.OK) {
            emitter.onSuccess(video);
        } else {
            emitter.onError(new CatalogErrorException(new Exception("Video catalog exception"), ""));
        }
    }
}
