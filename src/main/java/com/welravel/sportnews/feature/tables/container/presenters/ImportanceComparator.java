/*
 * Orders competitions by their importance number in ascending order, for the sorted list in
 * CompetitionTablesPresenter.
 */
package com.welravel.sportnews.feature.tables.container.presenters;

import com.welravel.sportnews.feature.tables.network.models.Competition;

public final class ImportanceComparator implements java.util.Comparator<Competition> {
    public static final ImportanceComparator INSTANCE = new ImportanceComparator();

    private ImportanceComparator() {}

    @Override
    public final int compare(Competition competition, Competition competition2) {
        // The result is negative when the first value is lower. For example, 1 versus 3 gives -2,
        // so importance 1 sorts first.
        return competition.getImportance() - competition2.getImportance();
    }
}
