/*
 * Keeps a JWT token and a customer id hash on top of the base login state, and answers entitlement
 * and package queries by delegating to the injected SubscriptionManager. The stored state is read
 * once at construction through loadState. loadState and saveState handle the two keys here and
 * then call the base. logOut clears both fields, the subscription and matching push tags, then
 * calls the base logout.
 */
package com.welravel.sportnews.feature.login

import app.lifecycle.AppPreferences
import app.sport.video.consent.PushNotificationManager
import com.welravel.sportnews.feature.login.model.subscription.SubscriptionDetails
import com.welravel.sportnews.feature.login.model.user.LoginUser

/**
 * Login state holding the JWT token and customer id hash of the logged in user,
 * together with the user's subscription.
 */
open class JwtLoginSession(
        preferenceManager: AppPreferences,
        open val subscription: SubscriptionManager,
        private val urbanAirshipManager: PushNotificationManager
) : SkyIdLoginState(preferenceManager), SubscriptionDetails, LoginUser {

    open var jwtToken: String = ""
    override var customerIdHash: String? = ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * the empty defaults above and the loaded values are not overwritten.
     */
    init {
        loadState()
    }

    fun hasEntitlement(): Boolean = subscription.hasSkySport()

    fun isSubscriptionActive(): Boolean = subscription.hasBundesliga()

    /**
     * True only when both checks hold, while hasEntitlement and isSubscriptionActive each test
     * just one of them.
     */
    fun hasFullAccess(): Boolean = subscription.hasBundesliga() && subscription.hasSkySport()

    override fun getSubscriptionMetaData(): Set<String> = subscription.subscriptions

    override fun getHash(): String? = customerIdHash

    override fun getPackages(): Set<String> = subscription.subscriptions

    override fun loadState() {
        // These keys must match the ones written in saveState, or saved values are not read back.
        jwtToken = prefs.getString("deSKyIdJWTToken")
        customerIdHash = prefs.getString("deSKyIdCustomerIdHash")
        super.loadState()
    }

    override fun logOut() {
        jwtToken = ""
        customerIdHash = ""
        subscription.clear()
        clearNotificationTags()
        super.logOut()
    }

    override fun saveState() {
        prefs.putString("deSKyIdJWTToken", jwtToken)
        prefs.putString("deSKyIdCustomerIdHash", customerIdHash)
        super.saveState()
    }

    open fun isGuestSession(): Boolean {
        return false
    }

    private fun clearNotificationTags() {
        // Remove goal video and highlight tags from push notification registration.
        urbanAirshipManager.notificationTags
                .filter { it.contains("_goal-video") || it.contains("_highlight") }.toSet()
                .takeIf { it.isNotEmpty() }
                ?.let { oldTags -> urbanAirshipManager.removeNotificationTags(oldTags) }
    }
}
