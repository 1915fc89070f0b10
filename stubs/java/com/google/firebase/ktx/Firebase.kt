// Stand-in for firebase-common-ktx's Firebase entry object (not on the class path; Crashlytics is
// stood in): the receiver of the `Firebase.crashlytics` extension.
package com.google.firebase.ktx

object Firebase
