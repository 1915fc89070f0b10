package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FlavourUserTeams;

import h.b;

public final class MyTeamsArticleListFragmentMembersInjector implements b<MyTeamsArticleListFragment> {

	/**
	 * Direct field write; the field must stay visible within this package.
	 */
	public static void injectTeams(MyTeamsArticleListFragment instance, FlavourUserTeams teams) {
		instance.teams = teams;
	}
}
