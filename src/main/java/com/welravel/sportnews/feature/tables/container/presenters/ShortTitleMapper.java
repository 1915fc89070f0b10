/*
 * Sets each competition's table title to the short form of its name, used as a map step in
 * CompetitionTablesPresenter.
 */
package com.welravel.sportnews.feature.tables.container.presenters;

import com.welravel.sportnews.feature.tables.network.models.Competition;

import io.reactivex.functions.Function;

public final class ShortTitleMapper implements Function<Competition, Competition> {
    public static final ShortTitleMapper INSTANCE = new ShortTitleMapper();

    private ShortTitleMapper() {}

    @Override
    public final Competition apply(Competition competition) {
        // Changes the given object in place and returns that same object.
        competition.setTableTitle(competition.getName().getShort());
        return competition;
    }
}
