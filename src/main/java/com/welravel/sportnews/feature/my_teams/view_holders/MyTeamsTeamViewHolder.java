/*
 * Row holder shared by the team chooser and search result layouts. bind fills the headline, the
 * optional sport name and the badge, then shows a tick when the shared FlavourUserTeams already
 * holds the item as a team, person or sport. animateTickShow and animateTickHide change that tick
 * by animating its layout width and height. Each one detaches the row's click listener at its
 * start and reattaches it only when the animation ends, so a tap cannot start a second animation
 * part way through. bind sets the tick size at once, which resets whatever state a recycled row
 * was left in.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedPerson;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class MyTeamsTeamViewHolder extends BaseFollowedViewHolder {
    /**
     * Selection state read by bind; the factory passes the same instance to every team and sport
     * holder it builds.
     */
    private FlavourUserTeams userTeams;
    @BindView(R.id.item_headline)
    TextView headline;
    /**
     * May be null, because the binding looks this view up as optional; this is why bind checks it.
     */
    @BindView(R.id.item_sport)
    TextView sport;
    @BindView(R.id.badge_image)
    ImageView badge;
    @BindView(R.id.tick)
    ImageView tick;
    /**
     * Row click listener, kept so the animations can reattach it to itemView after detaching it.
     */
    private View.OnClickListener clickListener;


    public MyTeamsTeamViewHolder(View view, FlavourUserTeams userTeams, GlideRequests imageLoader, View.OnClickListener onClickListener) {
        super(view, imageLoader);
        this.userTeams = userTeams;
        ButterKnife.bind(this, view);
        this.clickListener = onClickListener;
    }

    /**
     * The three update callbacks each copy the animator's current int into both tick dimensions
     * and request a layout, so the tick stays square while it scales; they differ only in which
     * animator drives them.
     */
    private void animateTickShrink(ValueAnimator valueAnimator) {
        int val = (int) valueAnimator.getAnimatedValue();
        tick.getLayoutParams().width = val;
        tick.getLayoutParams().height = val;
        tick.requestLayout();
    }

    private void animateTickGrow(ValueAnimator valueAnimator) {
        int val = (int) valueAnimator.getAnimatedValue();
        tick.getLayoutParams().width = val;
        tick.getLayoutParams().height = val;
        tick.requestLayout();
    }

    private void animateTickSettle(ValueAnimator valueAnimator) {
        int val = (int) valueAnimator.getAnimatedValue();
        tick.getLayoutParams().width = val;
        tick.getLayoutParams().height = val;
        tick.requestLayout();
    }

    /**
     * Sets the final tick state without animation. Checked gives a square of the resource size
     * converted from dp to px. Unchecked gives zero size and INVISIBLE, which matches where
     * animateTickHide ends.
     */
    private void setTickChecked(boolean checked) {
        if (tick != null) {
            int tickSizeDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_tick_size);
            int tickSizePx = ViewUtils.dpToPx(itemView.getContext(), tickSizeDp);
            tick.getLayoutParams().height = checked ? tickSizePx : 0;
            tick.getLayoutParams().width = checked ? tickSizePx : 0;
            tick.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            tick.requestLayout();
        }
    }

    @Override
    public void bind(BaseFollowedItem followedItem, int position) {
        headline.setText(followedItem.getHeadline());
        loadBadgeImage(followedItem, badge);

        // The item's state decides the cast, so a state that does not match the item's concrete
        // class throws ClassCastException. A state outside these three leaves the tick as the
        // previous bind left it.
        BaseFollowedItem.FollowedItemViewType state = followedItem.getState();
        if (state == BaseFollowedItem.FollowedItemViewType.TEAM) {
            FollowedTeam team = (FollowedTeam) followedItem;
            boolean teamExists = userTeams.hasTeam(team);
            setTickChecked(teamExists);
            if (sport != null) {
                sport.setText(team.getSportName());
            }
        } else if (state == BaseFollowedItem.FollowedItemViewType.PEOPLE) {
            FollowedPerson person = (FollowedPerson) followedItem;
            boolean teamExists = userTeams.hasPerson(person);
            setTickChecked(teamExists);
        } else if (state == BaseFollowedItem.FollowedItemViewType.SPORT) {
            FollowedSport followedSport = (FollowedSport) followedItem;
            boolean teamExists = userTeams.hasSport(followedSport);
            setTickChecked(teamExists);
        }
    }

    /**
     * Shrinks the tick from its full pixel size to zero over 300 ms, slowing toward the end, then
     * hides it and restores clicks.
     */
    public void animateTickHide() {
        itemView.setOnClickListener(null);
        int tickSizeDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_tick_size);
        int tickSizePx = ViewUtils.dpToPx(itemView.getContext(), tickSizeDp);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(tickSizePx, 0);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(this::animateTickShrink);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The tick is hidden only after its size reaches zero, so it visibly shrinks
                // instead of vanishing at once.
                tick.setVisibility(View.INVISIBLE);
                itemView.setOnClickListener(clickListener);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Grows the tick from zero to the bounce size over 300 ms, speeding up, then moves it to the
     * normal size in 30 ms; if the bounce size is the larger of the two, this reads as an
     * overshoot and settle.
     */
    public void animateTickShow() {
        itemView.setOnClickListener(null);
        int tickSizeDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_tick_size);
        int tickSizePx = ViewUtils.dpToPx(itemView.getContext(), tickSizeDp);
        int tickBounceSizeDp = itemView.getContext().getResources().getInteger(R.integer.myteams_item_tick_bounce_size);
        int tickBounceSizePx = ViewUtils.dpToPx(itemView.getContext(), tickBounceSizeDp);
        // The size starts at zero before the tick is made visible, so the first frame does not
        // flash the tick at its old size.
        tick.getLayoutParams().width = 0;
        tick.getLayoutParams().height = 0;
        tick.setVisibility(View.VISIBLE);
        ValueAnimator animator1 = ValueAnimator.ofInt(0, tickBounceSizePx);
        animator1.setDuration(300);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.addUpdateListener(this::animateTickGrow);
        ValueAnimator animator2 = ValueAnimator.ofInt(tickBounceSizePx, tickSizePx);
        animator2.setInterpolator(new DecelerateInterpolator());
        animator2.setDuration(30);
        animator2.addUpdateListener(this::animateTickSettle);
        AnimatorSet animatorSet = new AnimatorSet();
        // playSequentially starts the settle step only after the grow step ends, and the set's end
        // listener fires only after both have run.
        animatorSet.playSequentially(animator1, animator2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                itemView.setOnClickListener(clickListener);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

}
