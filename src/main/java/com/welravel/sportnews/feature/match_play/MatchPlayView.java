/*
 * Callbacks the presenter uses to show loaded rows or one of its three error states.
 */
package com.welravel.sportnews.feature.match_play;

import com.welravel.sportnews.feature.match_play.network.model.MatchPlay;
import com.daldelia.apps.ui.error.OnRefreshListener;

import java.util.List;

public interface MatchPlayView {
    void showNoConnectionError();
    void showGenericError();
    void showSnackbar(OnRefreshListener refreshListener);
    void showMatchPlays(List<MatchPlay> matchPlays);
}
