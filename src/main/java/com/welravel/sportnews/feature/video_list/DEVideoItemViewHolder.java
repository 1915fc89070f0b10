/*
 * Extends the video list row with two extra icons for the locked state. It chooses between them by
 * whether the injected JwtLoginSession reports a logged-in user.
 */
package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welravel.sportnews.feature.login.JwtLoginSession;

import de.sky.sportnews.R;

public class DEVideoItemViewHolder extends VideoItemViewHolder
{

	@BindView(R.id.lock_image)
	ImageView lockImage;

	@BindView(R.id.login_image)
	ImageView loginImage;

	private final JwtLoginSession loginState;

	public DEVideoItemViewHolder(View itemView, JwtLoginSession loginState)
	{
		super(itemView);

		this.loginState = loginState;
	}

	@Override
	public void showLockedState()
	{
		// The base class shows the locked overlay and disables the play head first; this override
		// only picks the icon.
		super.showLockedState();
		final boolean isLoggedIn = this.loginState.isLoggedIn();
		// The two visibilities are opposite, so exactly one icon shows: logged in shows lockImage,
		// logged out shows loginImage.
		lockImage.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
		loginImage.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
	}

}
