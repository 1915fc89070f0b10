/*
 * Holds the screen and intent extras handed in by its creator and exposes them to the provider
 * classes in this package. It also exposes a freshly built player view and the presenter binding.
 */
package com.welravel.sportnews.feature.video.di;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.sportnews.feature.video.PlaybackPresenter;
import com.welravel.sportnews.feature.video.VideoPresenter;
import com.welravel.sportnews.feature.video.VideoView;

public class VideoModule
{
	public final Bundle extras;
	public final VideoView screen;

	public VideoModule(VideoView screen, Bundle extras)
	{
		this.screen = screen;
		this.extras = extras;
	}

	Bundle getExtras()
	{
		return extras;
	}

	VelmenixPlayerView createPlayerView(Context context)
	{
		VelmenixPlayerView view = new VelmenixPlayerView(context);
		// Every call builds a new view, stretched to MATCH_PARENT in both width and height.
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		return view;
	}

	VideoView getScreen()
	{
		return screen;
	}

	/**
	 * Returns its argument unchanged, so the injected VideoPresenter is the very PlaybackPresenter
	 * object supplied.
	 */
	VideoPresenter providePlayer(PlaybackPresenter player)
	{
		return player;
	}
}
