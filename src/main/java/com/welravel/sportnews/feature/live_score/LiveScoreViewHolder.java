/*
 * Displays a LiveScoreItem through a bound LiveScoreView and wires the footer button to open
 * fixtures. Construction needs the LiveScoreView already bound, because the constructor calls it
 * at once. The three-argument bind stores the list view and sets the fragment manager, title and
 * fixture groups. If the navigation element's second item is present, it also sets the footer text
 * and click handler. A footer click logs that second item with the EventManager, then launches
 * FixturesActivity through the stored list view.
 */
package com.welravel.sportnews.feature.live_score;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.ArticleListView;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.daldelia.apps.ui.SkyButtonView;

import de.sky.sportnews.R;

import app.sport.video.consent.events.EventManager;

public class LiveScoreViewHolder extends BaseSportViewHolder {

    @BindView(R.id.live_score)
    LiveScoreView liveScoreView;


    private ArticleListView fragment;
    private final EventManager eventManager;

    /**
     * The superclass constructor must fill liveScoreView, because it is used on the next lines;
     * otherwise this throws NullPointerException.
     */
    public LiveScoreViewHolder(View itemView, EventManager eventManager) {
        super(itemView);
        this.eventManager = eventManager;
        liveScoreView.setEventManager(eventManager);
    }


    /**
     * The single-argument bind leaves the row untouched; data reaches the view only through
     * bind(LiveScoreItem, NavigationElement, ArticleListView).
     */
    @Override
    public void bind(ConfigIndexItem item) {

    }

    /**
     * Uses items index 1 for both the click event and the navigation, so both refer to the same
     * fixtures element.
     */
    private void onFooterButtonClick(NavigationElement navigationElement, View view) {
        this.eventManager.onNavigationElementClicked((NavigationElement) navigationElement.getItems().get(1));
        this.openFixtures((NavigationElement) navigationElement.getItems().get(1));
    }

    /**
     * Depends on fragment set by the last three-argument bind; it gives the context for the intent
     * and launches it.
     */
    private void openFixtures(NavigationElement fixturesNavigationElement) {
        final Intent intent = FixturesActivity.createIntent(this.fragment.getContext(), fixturesNavigationElement);
        this.fragment.launchIntent(intent);
    }

    public void bind(LiveScoreItem liveScoreItem, NavigationElement navigationElement, ArticleListView fragment) {
        this.fragment = fragment;
        // The host activity must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        final FragmentActivity activity = (AppCompatActivity) fragment.getHostActivity();
        liveScoreView.setFragmentManager(activity.getSupportFragmentManager());
        liveScoreView.setTitle(liveScoreItem.getTitle());
        liveScoreView.setFixtures(liveScoreItem.getFixturesByGroup());
        // The footer view is cast to SkyButtonView and stored as a Button, so that id must resolve
        // to a SkyButtonView inside liveScoreView.
        final Button view = (SkyButtonView) liveScoreView.findViewById(R.id.live_score_footer_fixtures_and_results_btn);

        // get(1) needs at least two navigation items or throws IndexOutOfBoundsException. If the
        // second item is null, the button keeps whatever text and listener it already had.
        if (navigationElement.getItems().get(1) != null) {
            view.setText(((NavigationElement) navigationElement.getItems().get(1)).getTitle());
            view.setOnClickListener(view1 -> onFooterButtonClick(navigationElement, view1));
        }
    }

}
