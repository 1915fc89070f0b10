/*
 * Holds an integer id with an optional description, maps the id to one of three article
 * categories, and moves both fields across Android Parcels. writeToParcel writes the id and then
 * the description. The companion acts as the Parcelable CREATOR and rebuilds an instance through
 * the Parcel constructor, which reads the two fields back in that same order.
 */
package com.welravel.features.live_event_tile.model.event

import android.os.Parcel
import android.os.Parcelable

data class BririRioType(val id: Int = 0, val description: String? = null) : Parcelable {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ArticleId

    enum class MyArticleType {
        ARTICLE_TYPE_SAP,
        ARTICLE_TYPE_LIVEFYRE,
        ARTICLE_TYPE_OTHER
    }

    /**
     * Reads the int before the string, mirroring writeToParcel; if either side were reordered,
     * each field would receive the other's data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()) {
    }

    /**
     * Recomputed from id on every read. An id of 43 yields ARTICLE_TYPE_LIVEFYRE, and any other
     * listed constant, such as 1, yields ARTICLE_TYPE_SAP. Every other id, including the default 0
     * or HERO_ARTICLE's 666, falls to ARTICLE_TYPE_OTHER.
     */
    val articleType: MyArticleType
        get() {
            when (id) {
                NEWS_STORY, PREVIEW, REPORT, CRICKET_REPORT, CLOCK_WATCH, BLOG_ARTICLE, PROFILE, REACTION -> return MyArticleType.ARTICLE_TYPE_SAP

                LIVEFYRE_BLOG -> return MyArticleType.ARTICLE_TYPE_LIVEFYRE

                LIVE_STREAM, ANALYSIS, DISCUSSION -> return MyArticleType.ARTICLE_TYPE_SAP

                VIDEO, AUDIO, FEATURE_STORY, GALLERY_STORY -> return MyArticleType.ARTICLE_TYPE_SAP

                NARRATE, SKY_Q_STORY, TIMELINE -> return MyArticleType.ARTICLE_TYPE_SAP

                SKY_BET_PROMO, ADOBE_TARGET_ARTICLE -> return MyArticleType.ARTICLE_TYPE_SAP

                else -> return MyArticleType.ARTICLE_TYPE_OTHER
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null description is written as a null string, and readString later returns it as null.
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; it also holds the id constants that
     * articleType matches against.
     */
    companion object CREATOR : Parcelable.Creator<BririRioType> {
        const val LIVE_STREAM = 50

        const val HERO_ARTICLE = 666

        /**
         * SAP section.
         */
        const val NEWS_STORY = 1

        /**
         * SAP section.
         */
        const val PREVIEW = 2
        /**
         * SAP section.
         */
        const val REPORT = 5
        /**
         * SAP section.
         */
        const val CRICKET_REPORT = 6

        const val CLOCK_WATCH = 8

        const val BLOG_ARTICLE = 18

        const val PROFILE = 20

        const val REACTION = 37

        const val LIVEFYRE_BLOG = 43

        const val ANALYSIS = 40
        const val DISCUSSION = 41


        const val VIDEO = 11

        const val FEATURE_STORY = 12

        const val GALLERY_STORY = 13

        const val AUDIO = 14

        const val NARRATE = 46

        const val SKY_Q_STORY = 47

        const val TIMELINE = 48

        const val SKY_BET_PROMO = 4444

        const val ADOBE_TARGET_ARTICLE = 4445

        override fun createFromParcel(parcel: Parcel): BririRioType {
            return BririRioType(parcel)
        }

        override fun newArray(size: Int): Array<BririRioType?> {
            return arrayOfNulls(size)
        }
    }
}
