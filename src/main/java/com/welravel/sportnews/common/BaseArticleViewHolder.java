/*
 * Base holder for article list rows. The superclass constructor binds the annotated views;
 * subclasses then implement bind(Article, ArticleListOptions) and call the helpers here to set the
 * headline, image, sport label, time, lock icon and significance tag. All the show*Tag helpers
 * write to the same tag view, so the last call decides its text and colours. applySignificanceTag
 * is the only method that sets the tag's visibility. updateTag hides the sport label whenever a
 * tag was shown. animateHeaderEffects reads the display width once and passes it to both the flare
 * sweep and the reflection sweep.
 */
package com.welravel.sportnews.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.Property;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.ArticleListReflectionView;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.Significance;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

import java.util.Calendar;
import java.util.List;

public abstract class BaseArticleViewHolder extends BaseSportViewHolder {

    @BindView(R.id.news_headline_clock)
    protected ImageView clock;
    @BindView(R.id.news_headline_time)
    protected TextView time;
    @BindView(R.id.news_headline)
    protected TextView headline;
    @BindView(R.id.news_headline_sport)
    protected SkyTextView sport;
    @BindView(R.id.news_headline_tag)
    protected TextView tag;
    @BindView(R.id.news_headline_background_layout)
    protected View headlineBackground;
    @BindView(R.id.video_playhead)
    protected ImageView videoImage;
    @BindView(R.id.news_image)
    protected ImageView image;
    @BindView(R.id.flare)
    ImageView flare;
    @BindView(R.id.filler)
    View filler;
    @BindView(R.id.reflection)
    ArticleListReflectionView reflection;
    @BindView(R.id.bottom_gradient)
    View gradient;
    @BindView(R.id.basic_list_item)
    CardView cardHolder;
    @BindView(R.id.item_divider)
    View itemDivider;
    @BindView(R.id.durationText)
    TextView durationText;
    /**
     * The binding filters out a missing lock_image, so this list is empty rather than null when
     * the layout has no lock view.
     */
    @BindViews({
            R.id.lock_image
    })
    List<View> lockedLayout;
    /**
     * Taken from itemView in the constructor and used for every string and colour lookup in the
     * tag helpers.
     */
    protected Context context;
    protected final GlideRequests imageLoader;

    // Exposes a view's visibility as a property so it can be applied to a whole view list
    private final static Property<View, Integer> VISIBLE_PROPERTY = new Property<View, Integer>(Integer.class, "visible") {
        @Override
        public Integer get(View view) {
            return view.getVisibility();
        }

        @Override
        public void set(View view, Integer value) {
            view.setVisibility(value);
        }
    };
    private final DateHelper timeFormatter;

    /**
     * super(itemView) has already bound the views before imageLoader and timeFormatter are
     * assigned here, so binding must not depend on them.
     */
    public BaseArticleViewHolder(View itemView, GlideRequests imageLoader, DateHelper timeFormatter) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.timeFormatter = timeFormatter;
        context = itemView.getContext();
    }

    /**
     * Clearing the text as well means a later bindSport with no label shows an empty view, not the
     * previous row's text.
     */
    protected void hideSport() {
        if (sport != null) {
            sport.setVisibility(View.GONE);
            sport.setText("");
        }
    }

    /**
     * When visible, the card's margins are zeroed; when hidden, the margins are left as they were.
     */
    public void setItemDividerVisible(boolean visible) {

        if (itemDivider != null) {
            if (visible && itemDivider != null) {
                ViewUtils.setMargins2(cardHolder, 0, 0, 0, 0);
                itemDivider.setVisibility(View.VISIBLE);
            } else {
                itemDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No-op, because article rows are bound through the abstract Article overload.
     */
    @Override
    public void bind(ConfigIndexItem options) {

    }

    @Override
    public void clearImage() {
        imageLoader.clear(image);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the default display's width in pixels from the context passed in, not from the
     * holder's own context field.
     */
    public int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public abstract void bind(Article article, ArticleListOptions options);

    public void animateHeaderEffects(Context context) {
        int width = getDisplayWidth(context);
        animateFlare(width);
        animateReflection(width);
    }

    /**
     * The flare starts left of the screen by its own drawable width and ends at the display width,
     * so it sweeps fully across. For example, with a 200 px drawable on a 1080 px screen,
     * translationX runs from -200 to 1080 over 1000 ms after a 250 ms delay.
     */
    public void animateFlare(int width) {
        if (flare != null) {
            int intrinsic = flare.getDrawable().getIntrinsicWidth();
            flare.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(flare, View.TRANSLATION_X, -intrinsic, width);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(1000);
            animator.setStartDelay(250);
            animator.start();
        }
    }

    /**
     * setX(0) resets the view so a repeated call starts again at the left edge. x moves from 0 to
     * width over 3000 ms while alpha falls from 0.35 to 0 over 2000 ms, so the reflection has
     * faded out before it stops moving; both start together after 100 ms.
     */
    public void animateReflection(int width) {
        if (reflection != null) {
            reflection.setVisibility(View.VISIBLE);
            reflection.setX(0);
            ObjectAnimator animator = ObjectAnimator.ofFloat(reflection, "x", 0, width);
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(reflection, View.ALPHA, 0.35f, 0.0f);
            alphaAnimation.setDuration(2000);
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator, alphaAnimation);
            set.setStartDelay(100);
            set.start();
        }
    }

    /**
     * Like the other tag helpers, this sets only text and colours; visibility is set by
     * applySignificanceTag.
     */
    protected void showAnalysisTag() {
        tag.setText(context.getString(R.string.article_analysis));
        tag.setTextColor(ContextCompat.getColor(context, R.color.white));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
    }

    protected void showBreakingTag() {
        tag.setText(context.getString(R.string.article_breaking));
        tag.setTextColor(ContextCompat.getColor(context, R.color.black));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.sun_yellow));
    }

    protected void showExclusiveTag() {
        tag.setText(context.getString(R.string.article_exclusive));
        tag.setTextColor(ContextCompat.getColor(context, R.color.white));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
    }

    /**
     * The HTML is flattened to a plain string, so markup styling is lost.
     */
    public void setHeadline(String text) {
        setHtmlText(text, headline);
    }

    /**
     * Prefixes a fixed host to a relative path. loadImage then replaces the size token, so
     * "/a/{width}x{height}.jpg" is fetched as the host plus "/a/384x216.jpg".
     */
    public void setImageUrl(String url) {
        url = "https://cdn.example" + url;
        loadImage(url, image, imageLoader);
    }

    /**
     * INVISIBLE keeps the layout space of the time and clock views, so the tag does not shift the
     * row.
     */
    protected void showLiveTag() {
        if (time != null) {
            time.setVisibility(View.INVISIBLE);
        }
        if (clock != null) {
            clock.setVisibility(View.INVISIBLE);
        }
        tag.setText(context.getString(R.string.article_live));
        tag.setTextColor(ContextCompat.getColor(context, R.color.white));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.rusty_red));
    }

    /**
     * The locked flag is written to the Article only while lockedLayout is bound (non-null); an
     * empty list still records it but changes no view.
     */
    public void setLockedContent(Article article, boolean isLocked) {
        if (lockedLayout != null) {
            article.setLockedContent(isLocked);
            if (isLocked) {
                ViewCollections.set(lockedLayout, VISIBLE_PROPERTY, View.VISIBLE);
            } else {
                ViewCollections.set(lockedLayout, VISIBLE_PROPERTY, View.GONE);
            }
        }
    }

    protected void showSponsoredTag() {
        tag.setText(context.getString(R.string.article_sponsored));
        tag.setTextColor(ContextCompat.getColor(context, R.color.another_warm_grey));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * A team short name takes priority. Without one, "label" pages use the sport sub-category and
     * all other pages use the sport. If the chosen value is null, the view is made visible but
     * keeps whatever text it already had.
     */
    public void bindSport(Article article, boolean articlesShowSport, String sportIndexNavigationPageName) {
        if (articlesShowSport && this.sport != null) {
            String sc = null;
            if (article.getTeamName() != null) {
                sc = article.getTeamName().shortName;
            } else {
                // "label" pages show the sub-category instead of the sport
                switch (sportIndexNavigationPageName) {
                    case "label":
                        sc = article.getSportSubCategory();
                        break;
                    default:
                        sc = article.getSport();
                        break;
                }
            }
            this.sport.setVisibility(View.VISIBLE);
            if (sc != null) {
                // Only the part before the first hyphen is shown, e.g. "football-bundesliga"
                // becomes "football".
                this.sport.setText(sc.split("-")[0]);
            }
            this.sport.requestLayout();
        } else if (this.sport != null) {
            this.sport.setVisibility(View.GONE);
        }
    }

    /**
     * Hides time and clock first, then lets updateTag show the tag and hide the sport label if a
     * tag applies.
     */
    public void bindSignificance(Significance.SignificanceType significance) {
        if (time != null) {
            time.setVisibility(View.INVISIBLE);
        }
        if (clock != null) {
            clock.setVisibility(View.INVISIBLE);
        }
        if (tag != null) {
            updateTag(significance);
        }
    }

    /**
     * The relative time is put into the time view, but clock and time both end INVISIBLE either
     * way; only filler depends on the result.
     */
    public void bindTime(final Article article) {
        final long lastUpdatedDate = article.getLastUpdatedDate();
        final String relativeTime = timeFormatter.timeAgo(getContext(), lastUpdatedDate, Calendar.getInstance());
        if (this.time != null) {
            this.time.setText(relativeTime);
        }
        // The filler is shown only when there is no time text: "5 min" makes it GONE, while null
        // or "" makes it VISIBLE.
        final int visibility = relativeTime != null && relativeTime.length() > 0 ? View.GONE : View.VISIBLE;
        if (clock != null) {
            clock.setVisibility(View.INVISIBLE);
        }
        if (time != null) {
            time.setVisibility(View.INVISIBLE);
        }
        if (filler != null) {
            filler.setVisibility(visibility);
        }
    }

    protected void showTransferTag() {
        tag.setText(context.getString(R.string.article_transfer));
        tag.setTextColor(ContextCompat.getColor(context, R.color.sun_yellow));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
    }

    protected void showUpdatesTag() {
        tag.setText(context.getString(R.string.article_updates));
        tag.setTextColor(ContextCompat.getColor(context, R.color.white));
        tag.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
    }

    /**
     * The gradient may be absent from a layout; in that case setViewsVisible leaves the playhead
     * unchanged as well.
     */
    protected void setVideoVisible(boolean visible) {
        setViewsVisible(visible, videoImage, gradient);
    }

    /**
     * Seven types show a tag and return true. Any other value leaves the tag's text and colours
     * untouched, sets it GONE and returns false. LIVE also hides the time and clock through
     * showLiveTag.
     */
    protected boolean applySignificanceTag(Significance.SignificanceType significance) {
        boolean significanceTagApplied;
        switch (significance) {
            case EXCLUSIVE:
                showExclusiveTag();
                significanceTagApplied = true;
                break;
            case BREAKING:
                showBreakingTag();
                significanceTagApplied = true;
                break;
            case SPONSORED:
                showSponsoredTag();
                significanceTagApplied = true;
                break;
            case LIVE:
                showLiveTag();
                significanceTagApplied = true;
                break;
            case ANALYSIS:
                showAnalysisTag();
                significanceTagApplied = true;
                break;
            case UPDATES:
                showUpdatesTag();
                significanceTagApplied = true;
                break;
            case TRANSFER:
                showTransferTag();
                significanceTagApplied = true;
                break;
            default:
                significanceTagApplied = false;
                break;
        }
        tag.setVisibility(significanceTagApplied ? View.VISIBLE : View.GONE);
        return significanceTagApplied;
    }

    /**
     * Hiding the sport label keeps the tag and the label from appearing together on one card.
     */
    protected void updateTag(Significance.SignificanceType significanceType) {
        boolean applied = applySignificanceTag(significanceType);
        if (applied) {
            hideSport();
        }
    }
}
