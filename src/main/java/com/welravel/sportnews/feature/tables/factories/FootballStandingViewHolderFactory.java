/*
 * Builds FootballStandingViewHolder instances for a table list. Each holder gets the same
 * GlideRequests, held since construction, along with the parent ViewGroup and
 * StandingsCellInflater supplied on each call; create, the TablesViewHolderFactory entry point,
 * delegates to createFootballViewHolder.
 */
package com.welravel.sportnews.feature.tables.factories;

import android.view.ViewGroup;

import com.welravel.sportnews.common.TablesViewHolderFactory;
import com.welravel.sportnews.feature.tables.StandingsCellInflater;
import com.welravel.sportnews.feature.tables.view_holders.FootballStandingViewHolder;
import com.daldelia.apps.di.GlideRequests;

public final class FootballStandingViewHolderFactory implements TablesViewHolderFactory {
    private final GlideRequests component;
    
    public FootballStandingViewHolderFactory(final GlideRequests component) {
        super();
        this.component = component;
    }
    
    /**
     * Returns t unchanged when non-null; otherwise throws NullPointerException whose message names
     * the argument index n, 1 for the view group and 2 for the inflater.
     */
    private static <T> T checkNotNull(final T t, final int n) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + n);
    }
    
    public FootballStandingViewHolder createFootballViewHolder(final ViewGroup viewGroup, final StandingsCellInflater standingsCellInflater) {
        // Both arguments are checked before the holder is built, so a null fails here before any
        // holder is made.
        checkNotNull(viewGroup, 1);
        final ViewGroup x = (ViewGroup)viewGroup;
        checkNotNull(standingsCellInflater, 2);
        final StandingsCellInflater y = (StandingsCellInflater)standingsCellInflater;
        final GlideRequests glideRequests = this.component;
        return new FootballStandingViewHolder(x, y, glideRequests);
    }
    
    @Override
    public FootballStandingViewHolder create(final ViewGroup viewGroup, final StandingsCellInflater standingsCellInflater) {
        return this.createFootballViewHolder(viewGroup, standingsCellInflater);
    }
}
