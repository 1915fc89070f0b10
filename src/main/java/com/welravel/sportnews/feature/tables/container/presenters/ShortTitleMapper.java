package com.welravel.sportnews.feature.tables.container.presenters;

import com.welravel.sportnews.feature.tables.network.models.Competition;

/**
 * Sets each Competition's table title to its short name, changing and returning the same object.
 */
public final class ShortTitleMapper implements j.a.u.g_2 {
    public static final ShortTitleMapper INSTANCE = new ShortTitleMapper();

    private ShortTitleMapper() {}

    @Override
    public final Object apply(Object obj) {
        Competition competition = (Competition) obj;
        competition.setTableTitle(competition.getName().getShort());
        return competition;
    }
}
