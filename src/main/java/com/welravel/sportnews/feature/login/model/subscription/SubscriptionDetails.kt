package com.welravel.sportnews.feature.login.model.subscription

/**
 * What the login keeps of a user's subscription: the hash of the customer id and the package
 * names taken from the login token.
 */
interface SubscriptionDetails {
    var customerIdHash: String?

    fun getSubscriptionMetaData(): Set<String>
}
