/*
 * Adapts one NavigationElement and the user's login session into the ConfigIndexParams flags that
 * a config index is displayed with. Sticky, visible, expanded and compact are read on each call
 * from string attributes on the element, and sticky also depends on the user's entitlement. The
 * remaining flags are constants or the constructor value. Instances travel through a Parcel, and
 * writeToParcel and the nested creator must keep the same field order.
 */
package app.articles.ui

import android.os.Parcel
import android.os.Parcelable
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.sportnews.feature.login.JwtLoginSession

class NavigationConfigIndex(
    private val flavourUser: JwtLoginSession,
    private val navigationElement: NavigationElement,
    private val enabled: Boolean
    ) : ConfigIndexParams {

    override fun isSticky(): Boolean {
        val premiumSportSubContent = navigationElement.getAttribute("AL_PREMIUM_SUB_CONTENT")

        // Sticky only for users without an entitlement, and only when the attribute reads "true"
        // in any letter case; a missing attribute gives false.
        return !flavourUser.hasEntitlement() && java.lang.Boolean.valueOf(premiumSportSubContent)
    }

    override fun isVisible(): Boolean {
        val hero = navigationElement.getAttribute("AL_NO_HERO_CELL")
        // Visible unless the attribute is present and reads "true".
        return hero == null || !java.lang.Boolean.parseBoolean(hero)
    }

    override fun isEnabled() = enabled

    override fun isSelectable() = false

    override fun isHidden() = false

    /**
     * A missing attribute falls back to false through the elvis operator.
     */
    override fun isExpanded() = navigationElement
            .getAttribute("AL_MODE_MY_SPORTS")?.toBoolean() ?: false

    /**
     * Needs an exact, case-sensitive match of the attribute value.
     */
    override fun isCompact() =
            "AL_SUBTITLE_MODE_SPORT" == navigationElement.getAttribute("AL_SUBTITLE_MODE")

    override fun isRefreshable() = false

    override fun isDisplayedInline() = true

    override fun getTitle() = "https://media.sportsapp.example"

    override fun describeContents() = 0

    /**
     * Writes the session, then the element, then the flag; createFromParcel reads them back in
     * this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(flavourUser, flags)
        dest.writeSerializable(navigationElement)
        // Stored as 1 or 0; on read, any nonzero value becomes true.
        dest.writeInt(if( enabled ) 1 else 0 )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationConfigIndex> = NavigationConfigCreator()
    }

    class NavigationConfigCreator: Parcelable.Creator<NavigationConfigIndex> {

        override fun newArray(size: Int) = arrayOfNulls<NavigationConfigIndex>(size)

        override fun createFromParcel(source: Parcel) = NavigationConfigIndex(
                source.readParcelable(NavigationConfigIndex::class.java.classLoader),
                source.readSerializable() as NavigationElement,
                source.readInt() != 0
        )

    }
}
