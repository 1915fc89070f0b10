/*
 * Singleton comparator that sorts MatchPlay items by ascending day, e.g. day 1 against day 3 gives
 * -2, so day 1 comes first.
 */
package com.welravel.sportnews.feature.match_play;

import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;

import java.util.Comparator;

public final class MatchPlayDayComparator implements Comparator<MatchPlay> {
    public static final MatchPlayDayComparator INSTANCE = new MatchPlayDayComparator();

    private MatchPlayDayComparator() {
    }

    @Override
    public final int compare(final MatchPlay o1, final MatchPlay o2) {
        return o1.getDay() - o2.getDay();
    }
}
