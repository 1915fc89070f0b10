package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FollowedTeam;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Stateless, so the single INSTANCE is shared and the private constructor stops others being made.
 * Orders teams by long name ignoring case, through MyTeamsPresenter.compareTeamLongNames.
 */
public final class TeamLongNameComparator implements Comparator, j$.util.Comparator {
    public static final TeamLongNameComparator INSTANCE = new TeamLongNameComparator();

    /**
     * The remaining methods only forward to the shared default comparator behaviour.
     */
    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    private TeamLongNameComparator() {
    }

    /**
     * Throws ClassCastException if either argument is not a FollowedTeam.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return MyTeamsPresenter.compareTeamLongNames((FollowedTeam) obj, (FollowedTeam) obj2);
    }
}
