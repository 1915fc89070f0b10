/*
 * ButterKnife binding for BaseArticleViewHolder: the constructor finds each annotated view in
 * source and stores it in the holder's fields, and unbind sets them all back to null. Required
 * lookups go through findRequiredViewAsType, which fails if the id is missing or the view has the
 * wrong type.
 */
package com.welravel.sportnews.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.sportnews.feature.article_list.ArticleListReflectionView;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class BaseArticleViewHolder_ViewBinding implements Unbinder {
  private BaseArticleViewHolder target;

  public BaseArticleViewHolder_ViewBinding(BaseArticleViewHolder target, View source) {
    this.target = target;

    target.clock = Utils.findRequiredViewAsType(source, R.id.news_headline_clock, "field 'clock'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.news_headline_time, "field 'time'", TextView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.news_headline, "field 'headline'", TextView.class);
    target.sport = Utils.findRequiredViewAsType(source, R.id.news_headline_sport, "field 'sport'", SkyTextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.news_headline_tag, "field 'tag'", TextView.class);
    // A plain findViewById lookup, like filler, gradient and itemDivider, so a layout without this
    // id leaves the field null; the holder's null checks rely on this.
    target.headlineBackground = source.findViewById(R.id.news_headline_background_layout);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_playhead, "field 'videoImage'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'image'", ImageView.class);
    target.flare = Utils.findRequiredViewAsType(source, R.id.flare, "field 'flare'", ImageView.class);
    target.filler = source.findViewById(R.id.filler);
    target.reflection = Utils.findRequiredViewAsType(source, R.id.reflection, "field 'reflection'", ArticleListReflectionView.class);
    target.gradient = source.findViewById(R.id.bottom_gradient);
    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.basic_list_item, "field 'cardHolder'", CardView.class);
    target.itemDivider = source.findViewById(R.id.item_divider);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.durationText, "field 'durationText'", TextView.class);
    // listFilteringNull drops a missing lock view, giving an empty list instead of a list holding
    // null.
    target.lockedLayout = Utils.listFilteringNull(new View[]{source.findViewById(R.id.lock_image)});
  }

  @Override
  public void unbind() {
    BaseArticleViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clock = null;
    target.time = null;
    target.headline = null;
    target.sport = null;
    target.tag = null;
    target.headlineBackground = null;
    target.videoImage = null;
    target.image = null;
    target.flare = null;
    target.filler = null;
    target.reflection = null;
    target.gradient = null;
    target.cardHolder = null;
    target.itemDivider = null;
    target.durationText = null;
    target.lockedLayout = null;
  }
}
