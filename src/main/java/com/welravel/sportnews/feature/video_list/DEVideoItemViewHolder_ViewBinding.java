/*
 * Binds the two extra icon views of DEVideoItemViewHolder on top of the base row bindings. The
 * superclass constructor runs first and binds the shared fields. unbind clears this class's fields
 * before delegating to the superclass.
 */
package com.welravel.sportnews.feature.video_list;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class DEVideoItemViewHolder_ViewBinding extends VideoItemViewHolder_ViewBinding
{
	private DEVideoItemViewHolder target;

	public DEVideoItemViewHolder_ViewBinding(DEVideoItemViewHolder target, View source)
	{
		super(target, source);

		this.target = target;

		// Required lookups, so a layout without these ids or with views of another type fails at
		// bind time.
		target.lockImage = Utils.findRequiredViewAsType(source, R.id.lock_image, "field 'lockImage'", ImageView.class);
		target.loginImage = Utils.findRequiredViewAsType(source, R.id.login_image, "field 'loginImage'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		DEVideoItemViewHolder targetCopy = this.target;
		if (targetCopy == null)
		{
			// A second unbind throws here instead of clearing again.
			throw new IllegalStateException("Bindings already cleared.");
		}
		else
		{
			this.target = null;

			targetCopy.lockImage = null;
			targetCopy.loginImage = null;

			super.unbind();
		}
	}
}
