package com.welravel.sportnews.feature.preferences;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

/**
 * Holds the fragment only until unbind() runs; the binding cannot be reused after that.
 */
public class NotificationsFragment_ViewBinding implements Unbinder
{
	private NotificationsFragment target;

	public NotificationsFragment_ViewBinding(NotificationsFragment target, View source)
	{
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source,
				R.id.notification_recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	// releases the bound views
	@Override
	public void unbind()
	{
		NotificationsFragment target = this.target;
		// A second call throws, because the first call clears target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
