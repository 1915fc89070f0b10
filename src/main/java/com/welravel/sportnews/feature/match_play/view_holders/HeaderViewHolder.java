/*
 * View holder for a match play section header. It inflates the header layout into the parent
 * without attaching it, binds the title text view, and sets a bold typeface once in the
 * constructor. bind then writes only the header's title, so a reused holder keeps its typeface.
 */
package com.welravel.sportnews.feature.match_play.view_holders;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.common.SimpleViewHolderFactory;
import com.welravel.sportnews.feature.match_play.network.model.MatchPlayHeader;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

@AutoFactory(implementing = SimpleViewHolderFactory.class)
public class HeaderViewHolder extends GenericViewHolder<MatchPlayHeader> {

    @BindView(R.id.header_title)
    public SkyTextView headerTitle;

    public HeaderViewHolder(ViewGroup parent, TypefaceCache fontFactory) {
        // Passing false for attachToRoot leaves attaching to the RecyclerView, while inflating
        // against the parent still applies its layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_match_play_header, parent, false));
        ButterKnife.bind(this, itemView);

        // The typeface is fetched once here rather than on each bind, because it does not depend
        // on the bound header.
        Typeface font = fontFactory.getStyledTypeface(itemView.getContext(), Typeface.BOLD);
        headerTitle.setTypeface(font);
    }

    @Override
    public void bind(MatchPlayHeader header) {
        headerTitle.setText(header.getTitle());
    }
}
