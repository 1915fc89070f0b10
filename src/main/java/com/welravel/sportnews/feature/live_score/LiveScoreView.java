package com.welravel.sportnews.feature.live_score;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.welravel.sportnews.feature.article_list.article_web_view.MatchNotificationDialog;
import com.welravel.sportnews.feature.fixtures.FixtureTagManager;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.Fixture;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.utils.DateHelper;
import com.welravel.sportnews.utils.NewsConfig;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

import app.di.FlavourComponentResolver;
import app.sport.video.consent.PushNotificationManager;
import app.sport.video.consent.events.EventManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The live-score section of an article list: a title, the fixtures grouped under their date, each
 * with both teams, their badges, the score (or the kick-off time before the match) and a toggle for
 * the match's push notifications, and a footer button that LiveScoreViewHolder wires to the
 * fixtures screen.
 */
public class LiveScoreView extends LinearLayout {

    // Filled through LiveScoreViewMembersInjector.
    DateHelper dateUtils;
    FixtureTagManager fixtureNotificationsManager;
    JwtLoginSession flavourUser;
    GlideRequests glide;
    PushNotificationManager urbanAirshipManager;

    private EventManager eventManager;
    private FragmentManager fragmentManager;

    private final TextView titleView;
    private final LinearLayout fixturesContainer;

    public LiveScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_live_score, this, true);
        titleView = findViewById(R.id.live_score_title);
        fixturesContainer = findViewById(R.id.live_score_fixtures);
        FlavourComponentResolver.resolveComponent(context.getApplicationContext()).injectLiveScore(this);
    }

    public void setEventManager(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    /**
     * The fragment manager that shows a match's notification settings when its toggle is turned
     * on.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces the shown fixtures: each key is a date heading, followed by the rows of its
     * fixtures, in the map's order.
     */
    public void setFixtures(LinkedHashMap<String, List<Fixture>> fixturesByGroup) {
        fixturesContainer.removeAllViews();
        if (fixturesByGroup == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Map.Entry<String, List<Fixture>> group : fixturesByGroup.entrySet()) {
            TextView heading = (TextView) inflater.inflate(R.layout.row_item_live_score_date, fixturesContainer, false);
            heading.setText(group.getKey());
            fixturesContainer.addView(heading);
            for (Fixture fixture : group.getValue()) {
                View row = inflater.inflate(R.layout.row_item_live_score_fixture, fixturesContainer, false);
                bindFixture(row, fixture);
                fixturesContainer.addView(row);
            }
        }
    }

    private void bindFixture(View row, Fixture fixture) {
        ((TextView) row.findViewById(R.id.live_score_home_team)).setText(fixture.getHomeTeam().getShortName());
        ((TextView) row.findViewById(R.id.live_score_away_team)).setText(fixture.getAwayTeam().getShortName());
        loadBadge(fixture.getHomeTeam().getId(), row.findViewById(R.id.live_score_home_badge));
        loadBadge(fixture.getAwayTeam().getId(), row.findViewById(R.id.live_score_away_badge));

        // Before kick-off the time is shown, afterwards the score, e.g. "18:30" or "2 : 1".
        TextView result = row.findViewById(R.id.live_score_result);
        if (fixture.isMatchYetToStart(getContext())) {
            result.setText(dateUtils.formatWithPattern("HH:mm", fixture.getStart().getTimestamp()));
        } else {
            result.setText(getContext().getString(R.string.live_score_result, fixture.getHomeTeamScore(), fixture.getAwayTeamScore()));
        }

        ImageButton toggle = row.findViewById(R.id.notificationToggle);
        toggle.setSelected(hasMatchTag(fixture));
        toggle.setVisibility(fixture.isMatchFinished(getContext()) ? View.GONE : View.VISIBLE);
        toggle.setOnClickListener(view -> onNotificationToggled(fixture, toggle));
    }

    private void loadBadge(int teamId, ImageView badge) {
        glide.load(String.format("https://images.example/football/badges/192/%s.png", teamId))
                .placeholder(R.drawable.badge_placeholder)
                .into(badge);
    }

    /**
     * The toggle is on when any of the match's push tags is set.
     */
    private boolean hasMatchTag(Fixture fixture) {
        for (String template : NewsConfig.getMatchEvents()) {
            if (urbanAirshipManager.hasNotificationTag(String.format(template, fixture.getId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips the toggle and the match's push tags; turning it on also opens the match's
     * notification settings, whose answer sets the toggle again.
     */
    private void onNotificationToggled(Fixture fixture, ImageButton toggle) {
        boolean enabled = !toggle.isSelected();
        toggle.setSelected(enabled);
        String competitionId = String.valueOf(fixture.getCompetition().getId());
        fixtureNotificationsManager.updateTags(String.valueOf(fixture.getId()), competitionId, enabled);
        if (enabled && fragmentManager != null) {
            MatchNotificationDialog.Factory.create(fixture.getId(), fixture.getHomeTeam().getFullName(),
                    fixture.getAwayTeam().getFullName(), competitionId,
                    (homeTeam, awayTeam, eventsEnabled, button) -> toggle.setSelected(eventsEnabled), toggle)
                    .show(fragmentManager, "notifydialogfragment");
        }
    }
}
