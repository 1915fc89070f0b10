// Stand-in for firebase-crashlytics-ktx (Crashlytics is stood in): `Firebase.crashlytics` is the
// one FirebaseCrashlytics instance.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
