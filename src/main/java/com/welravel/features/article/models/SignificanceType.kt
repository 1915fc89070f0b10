package com.welravel.features.article.models

import com.welravel.features.article.ColorResources
import com.welravel.features.article.TextResources

/**
 * This enum is used to describe the significance type for a news item.
 */
enum class SignificanceType {
    /**
     * No significance; every resource id is [Int.MIN_VALUE].
     */
    NONE{
        // Int.MIN_VALUE marks the absence of a resource, so a caller must test for it before
        // handing any of these ids to a resource lookup.
        override fun getTextResId(): Int {
            return Int.MIN_VALUE
        }

        override fun getTextColorResId(): Int {
            return Int.MIN_VALUE
        }

        override fun getTextBackgroundResId(): Int {
            return Int.MIN_VALUE
        }
    },
    EXCLUSIVE{
        override fun getTextResId(): Int {
            return TextResources.exclusive
        }

        override fun getTextColorResId(): Int {
            return ColorResources.defaultText
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.defaultBackground
        }
    },
    BREAKING{
        override fun getTextResId(): Int {
            return TextResources.breaking
        }

        override fun getTextColorResId(): Int {
            return ColorResources.breakingText
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.breakingBackground
        }
    },
    SPONSORED{
        override fun getTextResId(): Int {
            return TextResources.sponsored
        }

        override fun getTextColorResId(): Int {
            return ColorResources.sponsoredText
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.defaultText
        }
    },
    LIVE{
        override fun getTextResId(): Int {
            return TextResources.live
        }

        override fun getTextColorResId(): Int {
            return ColorResources.defaultText
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.liveBackground
        }
    },
    ANALYSIS{
        override fun getTextResId(): Int {
            return TextResources.analysis
        }

        override fun getTextColorResId(): Int {
            return ColorResources.defaultText
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.defaultBackground
        }
    },
    /**
     * The breaking colours are used the other way round here: breakingBackground is the text
     * colour and breakingText is the background.
     */
    TRANSFER{
        override fun getTextResId(): Int {
            return TextResources.transfer
        }

        override fun getTextColorResId(): Int {
            return ColorResources.breakingBackground
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.breakingText
        }
    },
    UPDATES{
        override fun getTextResId(): Int {
            return TextResources.updates
        }

        override fun getTextColorResId(): Int {
            return ColorResources.defaultText
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.defaultBackground
        }
    },
    /**
     * BETTING uses TRANSFER's text and colours, and no id in getSignificanceId maps to it, so that
     * lookup never returns BETTING.
     */
    BETTING{
        override fun getTextResId(): Int {
            return TextResources.transfer
        }

        override fun getTextColorResId(): Int {
            return ColorResources.breakingBackground
        }

        override fun getTextBackgroundResId(): Int {
            return ColorResources.breakingText
        }
    };

    /**
     * Returns the significance text resource to display for the [SignificanceType].
     */
    abstract fun getTextResId(): Int

    /**
     * Returns the color resource id to use as a text color.
     */
    abstract fun getTextColorResId():Int

    /**
     * Returns the color resource id to use as a background for the significance text
     * in the ui.
     */
    abstract fun getTextBackgroundResId():Int

    /**
     * Helper constants for the different [SignificanceType]s.
     */
     companion object {
        /**
         * No significance data.
         */
        const val TYPE_NONE = 0

        /**
         * This indicates an exclusive news article.
         */
        private const val TYPE_EXCLUSIVE = 1

        /**
         * This indicates a breaking news article.
         */
        const val TYPE_BREAKING = 2

        /**
         * This indicates a sponsored news article.
         */
        private const val TYPE_SPONSORED = 3

        /**
         * This indicates an live news article.
         */
        const val TYPE_LIVE = 4

        /**
         * This indicates an analyse news article.
         */
        private const val TYPE_ANALYSE = 5

        /**
         * This indicates a transfers news article.
         */
        private const val TYPE_TRANSFER = 6

        /**
         * This indicates an updates news article.
         */
        private const val TYPE_UPDATE = 7

        /**
         * Based on the id return the relevant [SignificanceType].
         */
        fun getSignificanceId(id: Int):SignificanceType {
            // Ids 0 to 7 map to the matching entry; any other id, including negatives, falls back
            // to NONE, so the lookup never throws. For example, 5 gives ANALYSIS and 42 gives
            // NONE.
            val significanceType:SignificanceType
            // The mapping is written out explicitly, so reordering the enum entries changes
            // ordinals but not which id parses to which entry.
            when(id) {
                TYPE_NONE -> significanceType = SignificanceType.NONE
                TYPE_EXCLUSIVE -> significanceType = SignificanceType.EXCLUSIVE
                TYPE_BREAKING -> significanceType = SignificanceType.BREAKING
                TYPE_SPONSORED -> significanceType = SignificanceType.SPONSORED
                TYPE_LIVE -> significanceType = SignificanceType.LIVE
                TYPE_ANALYSE -> significanceType = SignificanceType.ANALYSIS
                TYPE_TRANSFER -> significanceType = SignificanceType.TRANSFER
                TYPE_UPDATE -> significanceType = SignificanceType.UPDATES
                else -> significanceType = SignificanceType.NONE
            }
            return significanceType
        }
    }
}
