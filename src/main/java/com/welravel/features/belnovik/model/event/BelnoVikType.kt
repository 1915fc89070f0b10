/*
 * Pairs a numeric type id with an optional description and classifies the id into one of three
 * article categories. It parcels the id, then the description, in the order the private
 * constructor reads them back.
 */
package com.welravel.features.belnovik.model.event

import android.os.Parcel
import android.os.Parcelable

data class BelnoVikType(
    val id: Int = 0,
    val description: String? = null
) : Parcelable {
    /**
     * Maps the type ID to an article type: SAP, Livefyre or other.
     */
    val articleType:MyArticleType
        get() = when(id){
            // Only LIVEFYRE_BLOG maps to the Livefyre category, and every other listed id maps to
            // SAP. Unlisted ids such as HERO_ARTICLE (666) fall to ARTICLE_TYPE_OTHER. For
            // example, id 11 (VIDEO) gives ARTICLE_TYPE_SAP, and id 3 gives ARTICLE_TYPE_OTHER.
            NEWS_STORY, PREVIEW, REPORT, CRICKET_REPORT, ANALYSIS, FEATURE_STORY, CLOCK_WATCH, PROFILE, BLOG_ARTICLE, REACTION, NARRATE, SKY_Q_STORY, TIMELINE, ADOBE_TARGET_ARTICLE,
            SKY_BET_PROMO, LIVE_STREAM, DISCUSSION, VIDEO, GALLERY_STORY, AUDIO -> MyArticleType.ARTICLE_TYPE_SAP
            LIVEFYRE_BLOG -> MyArticleType.ARTICLE_TYPE_LIVEFYRE
            else -> MyArticleType.ARTICLE_TYPE_OTHER
        }

    companion object {

        /**
         * These values are matched against id in articleType. The ids are sparse, so a new type
         * needs both a constant and, where it belongs, an entry in a branch.
         */
        const val NEWS_STORY = 1
        const val PREVIEW = 2
        const val REPORT = 5
        const val CRICKET_REPORT = 6
        const val CLOCK_WATCH = 8
        const val VIDEO = 11
        const val FEATURE_STORY = 12
        const val GALLERY_STORY = 13
        const val AUDIO = 14
        const val BLOG_ARTICLE = 18
        const val PROFILE = 20
        const val REACTION = 37
        const val ANALYSIS = 40
        const val DISCUSSION = 41
        const val LIVEFYRE_BLOG = 43
        const val NARRATE = 46
        const val SKY_Q_STORY = 47
        const val TIMELINE = 48
        const val LIVE_STREAM = 50
        const val HERO_ARTICLE = 666
        const val SKY_BET_PROMO = 4444
        const val ADOBE_TARGET_ARTICLE = 4445

        @JvmField val CREATOR: Parcelable.Creator<BelnoVikType> = object : Parcelable.Creator<BelnoVikType> {
            override fun createFromParcel(source: Parcel) = BelnoVikType(source)

            override fun newArray(size: Int): Array<BelnoVikType?> = arrayOfNulls(size)
        }
    }

    enum class MyArticleType {
        ARTICLE_TYPE_SAP, ARTICLE_TYPE_LIVEFYRE, ARTICLE_TYPE_OTHER
    }

    private constructor(source: Parcel) : this (
            source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ArticleId {}
}
