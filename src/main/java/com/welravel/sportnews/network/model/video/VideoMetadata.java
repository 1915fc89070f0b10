/*
 * Declares the read-only video data that video models expose, such as ids, file reference,
 * originator, image and title.
 */
package com.welravel.sportnews.network.model.video;

public interface VideoMetadata {
    String getFileReference();

    int getId();

    String getHandleId();

    String getOriginatorId();

    String getDuration();

    String getImage();

    String getUserInterfaceTitle();

    Boolean hasSensitiveData();

    String getVideoImageTransitionName();

    int getVideoId();
}
