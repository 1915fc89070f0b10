/*
 * Injection entry point that fills the dependencies of a MatchPlayContainerActivity.
 */
package com.welravel.sportnews.feature.match_play.inject;

import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivity;

public interface MatchPlayContainerInjector {
    void inject(MatchPlayContainerActivity activity);
}
