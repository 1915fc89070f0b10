/*
 * ButterKnife binding that fills the holder's headline and tick fields from the item view and
 * clears them on unbind.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import de.sky.sportnews.R;

public class MySportsSportViewHolder_ViewBinding implements Unbinder {
    private MySportsSportViewHolder target;

    public MySportsSportViewHolder_ViewBinding(MySportsSportViewHolder target, View source) {
        this.target = target;

        target.headline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_headline, "field 'headline'", TextView.class);
        // The tick is looked up as optional, so it stays null when the layout lacks R.id.tick,
        // while a missing headline throws.
        target.tick = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    }

    @Override
    public void unbind() {
        MySportsSportViewHolder target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
        target.tick = null;
    }
}
