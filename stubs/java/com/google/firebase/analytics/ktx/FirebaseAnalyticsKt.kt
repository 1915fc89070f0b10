// Stand-in for firebase-analytics-ktx (not served; the real `Firebase.analytics` reads the app's
// context from firebase-common's FirebaseApp, which is not on the class path): `Firebase.analytics`
// is the real FirebaseAnalytics of the running application, and `logEvent(name) { param(...) }`
// logs the event with the parameters the block puts.
package com.google.firebase.analytics.ktx

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
