package com.welravel.sportnews.feature.my_teams;

import com.welravel.sportnews.feature.my_teams.network.models.FollowedSport;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders sports by delegating to the presenter, so the order follows its sportOrderIds list.
 */
public final class FollowedSportComparator implements Comparator, j$.util.Comparator {
    public final MyTeamsPresenter presenter;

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

    public FollowedSportComparator(MyTeamsPresenter myTeamsPresenter) {
        this.presenter = myTeamsPresenter;
    }

    /**
     * Throws ClassCastException if either argument is not a FollowedSport.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return this.presenter.compareSports((FollowedSport) obj, (FollowedSport) obj2);
    }
}
