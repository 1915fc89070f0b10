/*
 * Keeps the user's followed teams as an ordered in-memory list, mirrored to preferences as a JSON
 * array under PREF_TEAMS: the constructor loads it, and addTeam, removeTeam and clearTeamsData
 * each rewrite the whole array. Entry 0 counts as the primary team, and because addTeam appends,
 * that is the earliest entry kept. removeRestrictedNotifications combines the list with the
 * "preferences" group of a navigation tree to build the push tags to drop for every followed team.
 * Parceling carries only the list; a manager rebuilt from a parcel leaves prefs, navUtils and gson
 * null.
 */
package com.welravel.sportnews.feature.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.network.model.Name;

import app.lifecycle.AppPreferences;
import app.notifications.TagUrlBuilder;
import app.sport.video.consent.PushNotificationManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FollowedTeamsManager implements Parcelable {
    public static final String PREF_TEAMS = "teams";

    protected AppPreferences prefs;
    protected NavigationViews navUtils;
    protected Gson gson;
    protected List<FollowedTeam> teams;

    public FollowedTeamsManager(AppPreferences prefs, NavigationViews navUtils, Gson gson) {
        teams = new ArrayList<>();
        this.prefs = prefs;
        this.navUtils = navUtils;
        this.gson = gson;

        loadTeams();
    }

    public void addTeam(FollowedTeam team) {
        // Caps the list at 4 entries and skips a team already present, which hasTeam checks
        // through FollowedTeam.equals. The stored entry is a new object built from the argument,
        // so the timestamp and stored flag land on it and not on the caller's object.
        if (slotsUsed() < 4 && !hasTeam(team)) {
            FollowedTeam followedTeam = new FollowedTeam(team);
            followedTeam.setTimestamp();
            followedTeam.setStored(true);

            teams.add(followedTeam);
            saveTeams();
        }
    }

    public void clearTeamsData() {
        teams.clear();
        saveTeams();
    }

    public String getPrimaryTeamId() {
        // Returns null when no team is followed; otherwise the first entry, for example the first
        // of two added teams.
        return teams.size() == 0 ? null : teams.get(0).getId();
    }

    public String getPrimaryTeamName() {
        return teams.size() == 0 ? null : teams.get(0).getLongName();
    }

    public String getPrimaryTeamShortName() {
        return teams.size() == 0 ? null : teams.get(0).getShortName();
    }

    public Name getTeamNameByBasketId(int basketId) {
        for (FollowedTeam team : getTeams()) {
            // Returns the name of the first team whose basket id matches, or null if none does.
            if (team.getBasket().id == basketId) {
                return team.getName();
            }
        }
        return null;
    }

    public List<FollowedTeam> getTeams() {
        // Strips any null entries, such as nulls read from the stored JSON, from the live list and
        // returns that same list, so changes a caller makes to it skip saveTeams.
        teams.removeAll(Collections.singleton(null));
        return teams;
    }

    public String[] getTeamsBasketIds() {
        // The first getTeams call removes nulls before the array is sized, so the size matches the
        // loop. Example: basket ids 7 and 12 give {"7", "12"}.
        String[] basketIds = new String[getTeams().size()];
        int counter = 0;
        for (FollowedTeam team : getTeams()) {
            basketIds[counter] = String.valueOf(team.getBasket().id);
            counter++;
        }
        return basketIds;
    }

    public boolean hasTeam(FollowedTeam team) {
        return teams.indexOf(team) != -1;
    }

    protected void loadTeams() {
        String str = prefs.getString(PREF_TEAMS);
        // Gson returns null for a null input string, which lands in the else branch.
        FollowedTeam[] teamsList = gson.fromJson(str, FollowedTeam[].class);
        if (teamsList != null) {
            List followedTeams = Arrays.asList(teamsList);
            teams = new ArrayList();
            // The list holds the same objects as the parsed array, so marking them stored in the
            // loop below also marks the list entries.
            teams.addAll(followedTeams);
            for (FollowedTeam team : teamsList) {
                team.setStored(true);
            }
        } else {
            teams = new ArrayList();
            // With nothing parsed, an empty JSON array is written back so the key exists from then
            // on.
            saveTeams();
        }
    }

    public void removeRestrictedNotifications(NavigationElement root, PushNotificationManager notificationManager) {
        List<NavigationElement> notificationsToRemove = new ArrayList<NavigationElement>();

        // Only the first group found is read; with no group, no tags are removed.
        List<NavigationElement> notificationsGroups = navUtils.findElements(root, "preferences", 1);
        if (!notificationsGroups.isEmpty()) {
            List<NavigationElement> notifications = notificationsGroups.get(0).getItems();
            if (notifications != null) {
                for (NavigationElement notification : notifications) {
                    Map<String, String> attrs = notification.getAttributes();
                    // Boolean.parseBoolean gives false for a missing attribute, so a notification
                    // is selected only when "teamNotification" is true, "default" is not true and
                    // a "group" is set.
                    boolean teamNotification = Boolean.parseBoolean(attrs.get("teamNotification"));
                    boolean enabledByDefault = Boolean.parseBoolean(attrs.get("default"));
                    String group = attrs.get("group");

                    if (teamNotification && !enabledByDefault && group != null) {
                        notificationsToRemove.add(notification);
                    }
                }
            }
        }

        // Builds tags for each team and each selected notification, so 2 teams and 3 notifications
        // make 6 buildTagUrls calls; the set drops duplicate tags.
        Set<String> tagsToRemove = new HashSet<>();
        for (FollowedTeam team : getTeams()) {
            for (NavigationElement notification : notificationsToRemove) {
                String teamTags = notification.getAttributes().get("uaTeamTags");
                String settingTag = notification.getAttributes().get("ua_tag");
                tagsToRemove.addAll(TagUrlBuilder.buildTagUrls(settingTag, team.getId(), teamTags));
            }
        }

        // Runs even when the set is empty.
        notificationManager.removeNotificationTags(tagsToRemove);
    }

    public void removeTeam(FollowedTeam team) {
        // Removes the first equal entry and saves even when none matched.
        teams.remove(team);
        saveTeams();
    }

    public void saveTeams() {
        String json = gson.toJson(teams);
        prefs.putString2(PREF_TEAMS, json);
    }

    public int slotsUsed() {
        return teams.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the team list is written; the constructor below reads it back in the same order.
        dest.writeList(this.teams);
    }

    protected FollowedTeamsManager(Parcel in) {
        this.teams = new ArrayList<FollowedTeam>();
        in.readList(this.teams, FollowedTeam.class.getClassLoader());
    }

    public static final Parcelable.Creator<FollowedTeamsManager> CREATOR = new Parcelable.Creator<FollowedTeamsManager>() {
        @Override
        public FollowedTeamsManager createFromParcel(Parcel source) {
            return new FollowedTeamsManager(source);
        }

        @Override
        public FollowedTeamsManager[] newArray(int size) {
            return new FollowedTeamsManager[size];
        }
    };
}
