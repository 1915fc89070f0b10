/*
 * Binds the large hero row. On every bind it applies themed colours, typeface and clock icon to
 * the headline, time and background views. It then runs the same setters as a normal row.
 * showBreakingTag replaces those same properties with fixed yellow-and-black styling. Because bind
 * resets each of them from the theme, a recycled holder does not keep the breaking look.
 */
package com.welravel.sportnews.feature.article_list.placeholder;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welravel.sportnews.common.BaseArticleViewHolder;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.ThemeAttributes;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

public class HeroArticleViewHolder extends BaseArticleViewHolder {
    /**
     * Supplies the normal and bold headline typefaces that bind and showBreakingTag switch
     * between.
     */
    private final TypefaceCache typefaceProvider;

    public HeroArticleViewHolder(View itemView, GlideRequests imageRequests, DateHelper dateHelper, TypefaceCache typefaceProvider) {
        super(itemView, imageRequests, dateHelper);
        this.typefaceProvider = typefaceProvider;
    }

    @Override
    public void bind(Article article, ArticleListOptions listOptions) {

        setHeadline(article.getTitle());

        bindTime(article);

        // Each optional view is null-checked, because a hero layout may lack it.
        if (headlineBackground != null) {
            // Resolved from theme attributes on each bind, so the colours follow the current
            // theme.
            headlineBackground.setBackgroundColor(ThemeAttributes.resolveColor(context, R.attr.article_list_hero_headline_background_layout_color));
        }

        if (headline != null) {
            // Restores the normal weight, because showBreakingTag may have set bold on this reused
            // view.
            headline.setTypeface(typefaceProvider.getStyledTypeface(context, Typeface.NORMAL));
            headline.setBackgroundColor(ThemeAttributes.resolveColor(context, R.attr.article_list_hero_headline_background_color));
            headline.setTextColor(ThemeAttributes.resolveColor(context, R.attr.article_list_hero_headline_text_color));
        }

        if (time != null) {
            time.setTextColor(ThemeAttributes.resolveColor(context, R.attr.article_list_hero_time_text_color));
        }

        if (clock != null) {
            clock.setImageResource(ThemeAttributes.resolveResourceId(context, R.attr.article_list_clock_drawable));
        }

        // These run after the styling above, in the same order ArticleViewHolder uses.
        bindSport(article, listOptions.isShowAds(), listOptions.getTitle());

        bindSignificance(article.getSignificance());

        setImageUrl(article.getImageUrl());

        setVideoVisible(article.hasVideo());

        setLockedContent(article, listOptions.isShowLiveScore());
    }

    /**
     * Overrides the base breaking style with fixed colours, a black clock icon and a bold
     * headline. Unlike bind, these do not depend on the theme.
     */
    @Override
    protected void showBreakingTag() {
        // tag is used without a null check, unlike the other views here.
        tag.setText(context.getString(R.string.article_breaking));
        tag.setTextColor(ContextCompat.getColor(context, R.color.sun_yellow));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.black));

        if (time != null) {
            time.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        if (clock != null) {
            clock.setImageResource(R.drawable.icon_clock_black);
        }

        if (headline != null) {
            headline.setTypeface(typefaceProvider.getStyledTypeface(context, Typeface.BOLD));
            headline.setTextColor(ContextCompat.getColor(context, R.color.black));
            headline.setBackgroundColor(ContextCompat.getColor(context, R.color.sun_yellow));
        }

        if (headlineBackground != null) {
            headlineBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.sun_yellow));
        }
    }
}
