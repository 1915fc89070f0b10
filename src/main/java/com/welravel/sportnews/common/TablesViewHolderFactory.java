/*
 * Builds a GenericViewHolder for a parent ViewGroup from a given StandingsCellInflater.
 */
package com.welravel.sportnews.common;

import android.view.ViewGroup;

import com.welravel.sportnews.feature.tables.StandingsCellInflater;

public interface TablesViewHolderFactory {
    GenericViewHolder create(ViewGroup parent, StandingsCellInflater standingsCellInflater);
}
