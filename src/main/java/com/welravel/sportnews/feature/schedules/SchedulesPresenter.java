/*
 * Adds a fresh or stale-tolerant schedule load to ViewHolderCallbacks.
 */
package com.welravel.sportnews.feature.schedules;

import com.welravel.sportnews.common.ViewHolderCallbacks;

public interface SchedulesPresenter extends ViewHolderCallbacks {

    void loadSchedules(boolean fresh);
}
