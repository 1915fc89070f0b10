/*
 * Contains only a static method, which builds a VideoLoginRouter through
 * VideoModule2.createVideoManager from a playback controller, a login session, preferences and a
 * token error handler. The class does not implement Factory, so there is no get(). Callers pass in
 * resolved values and receive the result after its null check.
 */
package app.di;

import app.sport.video.consent.VideoPlaybackController;
import app.lifecycle.AppPreferences;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video.VideoLoginRouter;
import com.welravel.sportnews.feature.video.VideoTokenErrorHandler;

import dagger.internal.Preconditions;

public final class VideoLoginRouterProvidesFactory {
    public static VideoLoginRouter provideVideoLoginRouter(VideoModule2 videoModule2, VideoPlaybackController controller, JwtLoginSession session, AppPreferences appPreferences, VideoTokenErrorHandler videoTokenErrorHandler) {
        VideoLoginRouter createVideoManager = videoModule2.createVideoManager(controller, session, appPreferences, videoTokenErrorHandler);
        Preconditions.checkNotNull(createVideoManager, "Cannot return null from a non-@Nullable @Provides method");
        return createVideoManager;
    }
}
