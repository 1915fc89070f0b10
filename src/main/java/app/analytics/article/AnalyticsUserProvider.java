/*
 * Lets an analytics message supply the login user it describes.
 */
package app.analytics.article;

import com.welravel.sportnews.feature.login.model.user.LoginUser;

interface AnalyticsUserProvider {

    LoginUser getLoginUser();
}
