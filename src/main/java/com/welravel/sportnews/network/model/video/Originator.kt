package com.welravel.sportnews.network.model.video

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Where a video or article medium comes from: the originator's id, name and handle, as the feeds
 * give them.
 */
@Parcelize
data class Originator(
    val id: String = "",
    val name: String = "",
    val handle: String = ""
) : Parcelable
