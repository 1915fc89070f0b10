/*
 * Presents one video row: headline, thumbnail, play head, duration and warning text, and a locked
 * overlay. The constructor runs the accessibility setup in hideSport and tints the play head.
 * Callers then switch between showLockedState and showUnlockedState and push text in through
 * setDuration, setHeadline2 and setWarning.
 */
package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class VideoItemViewHolder extends BaseSportViewHolder
{
	@BindView(R.id.video_headline)
	TextView videoHeadline;

	@BindView(R.id.video_image)
	ImageView videoImage;

	@BindView(R.id.video_playhead)
	ImageView videoPlayHead;

	@BindView(R.id.bottom_gradient)
	View bottomGradient;

	@BindView(R.id.locked_layout)
	View lockedLayout;

	@BindView(R.id.video_warning)
	SkyTextView videoWarning;

	@BindView(R.id.video_duration)
	SkyTextView duration;

	@BindView(R.id.basic_list_item)
	View listItem;

	/**
	 * Shared by hideSport and setDuration to set spoken descriptions for the whole row and for the
	 * duration label.
	 */
	DurationAccessibilityHelper accessibilityHelper = new DurationAccessibilityHelper();





	public VideoItemViewHolder(View itemView)
	{
		super(itemView);
		// Runs right after the base constructor, since it reads videoHeadline and listItem.
		this.hideSport();
		ViewUtils.tintImage(videoPlayHead, R.color.video_play_state_list);
	}

	@Override
	public void bind(ConfigIndexItem content)
	{

	}

	public void showLockedState()
	{
		lockedLayout.setVisibility(View.VISIBLE);
		// The play head is disabled here and re-enabled only in showUnlockedState, so the two
		// methods act as a pair.
		videoPlayHead.setEnabled(false);
		lockedLayout.setContentDescription(lockedLayout.getContext().getString(R.string.accessibility_locked_video));
	}

	public void setDuration(String message)
	{
		if (duration == null) return;
		if (message == null) return;

		// Example: "1:25" shows the label, while "" or "0:00" hides it; the text is set either
		// way.
		duration.setVisibility(message.length() > 0 && !message.equals("0:00") ? View.VISIBLE : View.GONE);
		duration.setText(message);
		// Runs after setText so the helper works from the new duration text.
		accessibilityHelper.setDurationDescription(duration);
	}

	public void setHeadline2(String headline)
	{
		if (videoHeadline == null) return;
		if (headline == null) return;
		videoHeadline.setText(headline);
	}

	public void hideSport()
	{
		// Copies the headline text present at this moment into the content description; text set
		// later through setHeadline2 does not update it.
		videoHeadline.setContentDescription(videoHeadline.getText());

		accessibilityHelper.applyAccessibility(listItem);
	}

	public void setWarning(String message)
	{
		// Empty text hides the warning, and any other text shows it.
		videoWarning.setVisibility(message.length() == 0 ? View.GONE : View.VISIBLE);
		videoWarning.setText(message);
	}

	public void showUnlockedState()
	{
		lockedLayout.setVisibility(View.GONE);
		videoPlayHead.setEnabled(true);
		videoImage.setContentDescription(videoImage.getContext().getString(R.string.accessibility_video_image));
	}

}
