/*
 * loadNotifications sorts a page's child elements into groups kept in first-seen order and sets
 * team templates aside. It then flattens everything into one list and hands that list to the view
 * through showItems. addTeamNotifications expands the team templates once per followed team.
 * onAction, called on pause, asks the push service to update its registration.
 */
package com.welravel.sportnews.feature.preferences.notifications;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;
import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;

import de.sky.sportnews.R;

import app.notifications.NotificationsView;
import app.notifications.model.ChannelSettingsItem;
import app.notifications.model.DividerItem;
import app.notifications.model.MatchItem;
import app.notifications.model.NotificationItem;
import app.notifications.model.PreferenceItem;
import app.notifications.model.TagItem;
import app.notifications.model.TitledItem;
import app.sport.video.consent.PushNotificationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns a page's items into one flat list: the master push switch, untitled default entries,
 * titled groups, and one section per followed team in the "my teams" group.
 */
public class NotificationItemsBuilder
{
	private final NotificationsView view;

	private final FlavourUserTeams flavourTeams;

	private final PushNotificationManager notificationService;

	private final JwtLoginSession loginManager;

	/**
	 * Pairs a team template with an optional league id; a null league id lets a pinned template
	 * show for every team.
	 */
	private static final class TeamItem
	{
		private final ChannelSettingsItem item;
		private final String leagueId;

		private TeamItem(ChannelSettingsItem item, String leagueId)
		{
			this.item = item;
			this.leagueId = leagueId;
		}
	}

	public NotificationItemsBuilder(NotificationsView view, PushNotificationManager notificationService, FlavourUserTeams flavourTeams, JwtLoginSession loginManager)
	{
		this.view = view;
		this.notificationService = notificationService;
		this.flavourTeams = flavourTeams;
		this.loginManager = loginManager;
	}

	private boolean isMyTeamsGroup(String group)
	{
		// Group names are compared with the localized string, so a group counts as my teams only
		// when it equals that text in the current locale.
		return view.getViewContext().getString(R.string.my_teams).equals(group);
	}

	private void addTeamNotifications(List<NotificationItem> items, List<TeamItem> teams, FollowedTeam currentTeam)
	{
		items.add(new MatchItem(currentTeam.getLongName(), currentTeam.getId()));

		for (TeamItem team : teams)
		{
			ChannelSettingsItem original = team.item;
			Set<String> tags = new HashSet<>();

			for (String channel : original.getChannels())
				tags.add(channel.replace("{{teamId}}", currentTeam.getId()));

			boolean isPinned = original.isPinned();
			boolean isStarred;
			boolean isSelected;
			boolean shouldDisplay;

			if (isPinned)
			{
				// do not display pinned item if it belongs to a different league
				if (team.leagueId == null || team.leagueId.equals(currentTeam.getLeagueId()))
					shouldDisplay = true;
				else
					shouldDisplay = false;

				// if we are to display the pinned item, resolve the other parts - otherwise no need
				if (shouldDisplay)
				{
					isStarred = original.isStarred();
					// A pinned entry shows as selected only when the push service holds every
					// expanded tag for this team.
					isSelected = notificationService.hasAllNotificationTags(tags);
				}
				else
				{
					isStarred = true;
					isSelected = false;
				}
			}
			else
			{
				isStarred = original.isStarred();
				// Unpinned entries take their selected state from the template's muted flag.
				isSelected = original.isMuted();
				shouldDisplay = true;
			}

			if (shouldDisplay)
				items.add(new ChannelSettingsItem(original.getTitle(), original.getSubtitle(), tags, isStarred, isSelected, isPinned));
		}
	}

	public void loadNotifications(NavigationElement page)
	{
		final String DEFAULT_GROUP = "default";

		Map<String, List<NotificationItem>> map = new LinkedHashMap<>();
		map.put(DEFAULT_GROUP, new ArrayList<>());

		List<NotificationItem> values = new ArrayList<>();
		List<TeamItem> teams = new ArrayList<>();
		// Counts as subscribed when logged in with at least one subscription; this lets premium
		// entries be starred.
		boolean isSubbedToPrem = loginManager.isLoggedIn() && !loginManager.getSubscription().getSubscriptions().isEmpty();

		for (NavigationElement element : page.getItems())
		{
			String title = element.getTitle();
			String subtitle = element.getAttribute("description");
			boolean isTeamNotification = Boolean.parseBoolean(element.getAttribute("teamNotification"));
			boolean requiresPremium = Boolean.parseBoolean(element.getAttribute("videoNotification"));
			String group = element.getAttribute("group");
			String uaTag = element.getAttribute("ua_tag");
			String teams_string = element.getAttribute("uaTeamTags");
			Set<String> channels = new HashSet<>();
			// Starred unless the entry requires premium and the user has no subscription.
			boolean isStarred = isSubbedToPrem || !requiresPremium;
			boolean isSelected = element.getAttribute("default") != null && Boolean.parseBoolean(element.getAttribute("default"));

			// Every element needs a ua_tag attribute. A tag without {{ is used as is; otherwise it
			// expands once per comma-separated team tag, so news_{{teamTag}} with a,b gives news_a
			// and news_b, and missing uaTeamTags gives no channels.
			if (!uaTag.contains("{{")) channels.add(uaTag);
			else if (teams_string != null)
			{
				String[] teamTags = teams_string.split(",");

				if (teamTags.length != 0)
				{
					for (String tag : teamTags)
						channels.add(uaTag.replace("{{teamTag}}", tag));
				}
			}

			ChannelSettingsItem channelSettingsItem = new ChannelSettingsItem(title, subtitle, channels, isStarred, isSelected, requiresPremium);

			if (group == null)
			{
				map.get(DEFAULT_GROUP).add(channelSettingsItem);
			}
			else
			{
				// The group entry is created before the team check, so a group keeps its place in
				// the order even when all of its elements are team templates.
				if (!map.containsKey(group)) map.put(group, new ArrayList<>());

				if (!isTeamNotification)
				{
					map.get(group).add(channelSettingsItem);
				}
				else
				{
					String leagueId = element.getAttribute("leagueId");
					TeamItem item = new TeamItem(channelSettingsItem, leagueId);
					// Team templates from every group go into one shared list and are emitted only
					// under a group key that matches my teams.
					teams.add(item);
				}
			}
		}

		// The master switch always comes first and reflects whether push is currently enabled.
		values.add(new PreferenceItem(view.getViewContext().getString(R.string.notifications_master_switch), null, notificationService.isPushEnabled(), true));
		for (String key : map.keySet())
		{
			if (!key.equals(DEFAULT_GROUP) && !isMyTeamsGroup(key)) values.add(new TitledItem(key, ""));

			if (isMyTeamsGroup(key))
			{
				if (!flavourTeams.getTeams().isEmpty())
				{
					for (int i = 0; i < flavourTeams.getTeams().size(); i++)
					{
						// Dividers go between teams, so two followed teams give header, entries,
						// divider, header, entries.
						if (i > 0) values.add(new DividerItem());
						addTeamNotifications(values, teams, flavourTeams.getTeams().get(i));
					}
				}
				else
				{
					values.add(new TagItem(view.getViewContext().getString(R.string.notifications_no_teams_set)));
				}
			}

			// A group's ordinary entries follow its header or team sections; the default group
			// adds them with no header.
			values.addAll(map.get(key));
		}

		view.showItems(values);
	}

	public void onAction()
	{
		notificationService.updateRegistration();
	}
}
