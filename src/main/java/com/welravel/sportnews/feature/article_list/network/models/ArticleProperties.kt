/*
 * Holds a pair of video and sensitive flags that can be passed in a Parcel. writeToParcel stores
 * each flag as the int 1 or 0, video first, and Creator reads them back in that order, treating
 * any nonzero value as true. Changing the order on only one side would swap the flags.
 */
package com.welravel.sportnews.feature.article_list.network.models

import android.os.Parcel
import android.os.Parcelable

class ArticleProperties : Parcelable {
    val video: Boolean
    val sensitive: Boolean

    constructor(video: Boolean, sensitive: Boolean) {
        this.video = video
        this.sensitive = sensitive
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (video) 1 else 0)
        parcel.writeInt(if (sensitive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ArticleProperties> {
        override fun createFromParcel(`in`: Parcel): ArticleProperties {
            return ArticleProperties(`in`.readInt() != 0, `in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ArticleProperties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleProperties> = Creator()
    }
}
