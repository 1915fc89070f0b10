/*
 * Static setter that gives MyTeamsArticleListFragment the shared FlavourUserTeams by assigning its
 * userTeams field.
 */
package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;

public final class MyTeamsArticleListFragmentMembersInjector {

	public static void injectTeams(MyTeamsArticleListFragment instance, FlavourUserTeams teams) {
		instance.userTeams = teams;
	}
}
