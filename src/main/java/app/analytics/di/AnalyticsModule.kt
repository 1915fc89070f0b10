/*
 * Supplies the analytics objects: a FirebaseAnalytics instance obtained from a Context, and an
 * AnalyticsTracker that wraps that instance, so the second provider takes the first one's output.
 */
package app.analytics.di

import android.content.Context
import app.analytics2.AnalyticsTracker
import app.analytics2.FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsModule {

    fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics): AnalyticsTracker =
        FirebaseAnalyticsTracker(firebaseAnalytics)

    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
