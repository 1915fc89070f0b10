/*
 * Carries a video together with its play mode and play origin as a ValueMessage. All three values
 * are fixed in the constructor and only read afterwards, since the class has no setters.
 */
package com.welravel.sportnews.feature.video.model;

import app.bus.core.ValueMessage;
import app.video.playback.VideoPlayMode;
import app.video.playback.VideoPlayOrigin;

import com.welravel.sportnews.network.model.video.Video;

public class VideoPlaybackInfo extends ValueMessage
{
	private Video video;
	/**
	 * This field holds the VideoPlayMode, and settings holds the VideoPlayOrigin.
	 */
	private VideoPlayMode config;
	private VideoPlayOrigin settings;

	public VideoPlaybackInfo(Video video, VideoPlayMode config, VideoPlayOrigin settings)
	{
		this.video = video;
		this.config = config;
		this.settings = settings;
	}

	public VideoPlayMode getConfig()
	{
		return config;
	}

	public VideoPlayOrigin getSettings()
	{
		return settings;
	}

	public Video getVideo()
	{
		return video;
	}

}
