/*
 * Runs the My Teams chooser: it loads the available sports and teams, orders them, and keeps push
 * notification tags in step with follows and unfollows. showRoot allows only one load at a time,
 * guarded by followInProgress. It stores the raw response, sorts sports by a fixed id order, sorts
 * each league's teams by long name and stamps their league id, then hands the result to the base
 * presenter. Config download events supply the notification elements that buildTeamTags turns into
 * tag URLs. Until the first such event, that element list is empty and tag sets are empty.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import com.welravel.sportnews.feature.my_teams.network.models.AvailableFollowedItemsResponse;
import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedCompetition;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedRoot;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.utils.ConnectivityChecker;

import app.bus.core.EventBusWrapper;
import app.config.ServerSettings;
import app.notifications.TagUrlBuilder;
import app.sport.video.consent.PushNotificationManager;

import io.reactivex.Scheduler;

import nav.event.ConfigDownloadCompleteEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyTeamsPresenter extends BaseMyTeamsPresenter {
    // Sport ids in the order in which sports are listed
    private final List<Integer> sportOrderIds;
    private List<NavigationElement> notificationElements;
    private final PushNotificationManager tagUpdater;
    private final JwtLoginSession loginSession;
    private final NavigationViews navigationQuery;

    public MyTeamsPresenter(MyTeamsView view, FlavourUserTeams teams, ArrayDeque<BaseFollowedItem> cstack, Scheduler subscribeScheduler, Scheduler observeScheduler, MyTeamsApi teamsRepo, ConnectivityChecker connectivityChecker, EventBusWrapper eventBus, PushNotificationManager tagUpdater, JwtLoginSession loginSession, NavigationViews navigationQuery) {
        super(view, teams, cstack, subscribeScheduler, observeScheduler, teamsRepo, connectivityChecker, eventBus);
        // The position in this list is the display order. A sport whose id is not in the list gets
        // index -1 and so sorts before every listed sport.
        this.sportOrderIds = Arrays.asList(new Integer[]{Integer.valueOf(217), Integer.valueOf(301), Integer.valueOf(309), Integer.valueOf(263), Integer.valueOf(346), Integer.valueOf(343), Integer.valueOf(74)});
        this.notificationElements = Collections.emptyList();
        this.tagUpdater = tagUpdater;
        this.loginSession = loginSession;
        this.navigationQuery = navigationQuery;
    }

    /**
     * Receives the sorted, prepared sports on the observe scheduler. It replaces the saved
     * response's sport list with them before passing the response on, then releases the
     * in-progress guard.
     */
    private void onTeamsLoaded(List teams) {
        this.availableItems.setSports(teams);
        this.onItemsLoaded(this.availableItems);
        this.followInProgress = false;
    }

    public static FollowedSport prepareSport(MyTeamsPresenter presenter, FollowedSport sport) {
        presenter.sortSportTeams(sport);
        return sport;
    }

    @Override // com.welravel.sportnews.feature.my_teams.BaseMyTeamsPresenter
    public void onDismiss() {
        super.onDismiss();
        // When dismissing leaves the stack empty, a user with at least one used slot sees their
        // followed items again, sliding in. Anyone else gets the full team list reloaded through
        // showRoot.
        if (this.navigationStack.isEmpty()) {
            if (this.userTeams.slotsUsed() > 0) {
                FollowedRoot root = new FollowedRoot(this.userTeams);
                this.navigationStack.push(root);
                this.view.showItems(root.getAssociatedItems(), MyTeamsAdapter.AnimationType.ANIMATION_TYPE_LEFT_TO_RIGHT);
                return;
            }
            this.showRoot();
        }
    }

    @Override // com.welravel.sportnews.feature.my_teams.BaseMyTeamsPresenter
    protected void unfollowTeam(int position, FollowedTeam team) {
        super.unfollowTeam(position, team);
        this.removeTeamTags(team);
    }

    @Override // com.welravel.sportnews.feature.my_teams.BaseMyTeamsPresenter
    public void onTeamStateChanged(int position, FollowedTeam team) {
        super.onTeamStateChanged(position, team);
        this.removeTeamTags(team);
    }

    @Override // com.welravel.sportnews.feature.my_teams.BaseMyTeamsPresenter
    protected void followTeam(int position, FollowedTeam team) {
        super.followTeam(position, team);
        this.updateTeamTags(team);
    }

    private void updateTeamTags(FollowedTeam team) {
        // Video tags are added only for a logged-in user with an active subscription, and only for
        // elements whose league matches the team's league.
        this.tagUpdater.addNotificationTags(this.buildTeamTags(team, this.loginSession.isLoggedIn() && this.loginSession.isSubscriptionActive()));
    }

    private void removeTeamTags(FollowedTeam team) {
        // Passes true, so video tags for the team's league are removed whatever the login state.
        // This also covers tags that were added while the user was subscribed.
        this.tagUpdater.removeNotificationTags(this.buildTeamTags(team, true));
    }

    private void setTeamLeagueIds(FollowedCompetition competition) {
        for (FollowedTeam team : competition.getTeams()) {
            // These league ids are what buildTeamTags compares against each element's leagueId
            // attribute.
            team.setLeagueId(competition.getCompetitionId());
        }
    }

    static int compareTeamLongNames(FollowedTeam team, FollowedTeam otherTeam) {
        return team.getLongName().compareToIgnoreCase(otherTeam.getLongName());
    }

    private FollowedSport sortSportTeams(FollowedSport sport) {
        List<FollowedCompetition> leagues = sport.getLeagues();
        for (FollowedCompetition league : leagues) {
            List<FollowedTeam> teams = league.getTeams();
            // Sorts in place, so the team lists inside the saved response object are reordered
            // too.
            Collections.sort(teams, TeamLongNameComparator.INSTANCE);
            this.setTeamLeagueIds(league);
        }
        return sport;
    }


    @Override // com.welravel.sportnews.feature.my_teams.BaseMyTeamsPresenter
    public void onConfigDownloadComplete(ConfigDownloadCompleteEvent event) {
        super.onConfigDownloadComplete(event);
        // Replaces the element list on every config event. Follows made before the first event
        // produce no tags.
        this.notificationElements = this.collectNotificationElements(event.getConfigRoot());
    }

    @Override // com.welravel.sportnews.feature.my_teams.BaseMyTeamsPresenter
    public void showRoot() {
        // Overlapping calls are ignored until onTeamsLoaded clears the flag.
        if (!this.followInProgress) {
            this.followInProgress = true;
            // The response is saved before its sports are flattened, sorted with
            // FollowedSportComparator and prepared by SportPrepareFunction. toList then gathers
            // them, so onTeamsLoaded receives a single list. Errors go to onFollowError.
            this.subscriptions.add(this.teamsRepository.getAvailableFollowedItems(ServerSettings.rewrite("https://feeds.example/app/multisport/teamlist/35685,34825,34867,34906,34908,34918,34917,34919?v=1"), "stale-ok").doOnNext(this::setAvailableItems).flatMapIterable(AvailableFollowedItemsResponse::getSports).sorted(new FollowedSportComparator(this)).map(new SportPrepareFunction(this)).toList().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(this::onTeamsLoaded, this::onFollowError));
        }
    }

    private void setAvailableItems(AvailableFollowedItemsResponse response) {
        this.availableItems = response;
    }

    private List<NavigationElement> collectNotificationElements(NavigationElement compositionElement) {
        List<NavigationElement> elements = new ArrayList<>();
        // Keeps only notification elements whose teamNotification attribute parses as true and
        // that also have a group attribute. Boolean.parseBoolean treats a missing value, or
        // anything other than "true", as false.
        List<NavigationElement> queried = this.navigationQuery.findElements(compositionElement, "notification", 0);
        if (!queried.isEmpty()) {
            for (NavigationElement notification : queried) {
                Map<String, String> attributes = notification.getAttributes();
                boolean teamNotification = Boolean.parseBoolean(attributes.get("teamNotification"));
                String tagGroup = attributes.get("group");
                if (teamNotification && tagGroup != null) {
                    elements.add(notification);
                }
            }
        }
        return elements;
    }

    private String readLeagueId(NavigationElement element) {
        String leagueId = element.getAttributes().get("leagueId");
        // Null becomes an empty string, so the comparison in buildTeamTags never calls equals on
        // null.
        return leagueId == null ? "" : leagueId;
    }

    // Video notification tags are only included when requested and the league matches the team's
    private Set<String> buildTeamTags(FollowedTeam team, boolean forceLeagueFilter) {
        Set<String> tagUrls = new HashSet<>();
        for (NavigationElement element : this.notificationElements) {
            // Worked case: an element without a true videoNotification attribute always
            // contributes tags. A video element contributes only when forceLeagueFilter is true
            // and its leagueId string equals the team's league id.
            if (!Boolean.parseBoolean(element.getAttributes().get("videoNotification")) || (forceLeagueFilter && this.readLeagueId(element).equals(team.getLeagueId()))) {
                String preFollowed = element.getAttributes().get("uaTeamTags");
                // The HashSet removes duplicate tag URLs produced by several elements.
                tagUrls.addAll(TagUrlBuilder.buildTagUrls(element.getAttributes().get("ua_tag"), team.getId(), preFollowed));
            }
        }
        return tagUrls;
    }

    public int compareSports(FollowedSport sport1, FollowedSport sport2) {
        return this.compareSportOrder(sport1, sport2);
    }

    private int compareSportOrder(FollowedSport sport1, FollowedSport sport2) {
        // Example: for ids 217 and 74, indexOf gives 0 and 6, so the result is -6 and 217 sorts
        // first.
        return this.sportOrderIds.indexOf(sport1.id) - this.sportOrderIds.indexOf(sport2.id);
    }
}
