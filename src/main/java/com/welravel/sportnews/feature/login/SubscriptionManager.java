/*
 * Holds the user's subscription names as a read-only set, persisted in preferences under
 * "subscription_metadata". saveSubscriptions stores the array in Arrays.toString form, and the
 * constructor reads it back by stripping brackets, splitting on commas and trimming. Example:
 * {"A", "B"} is stored as "[A, B]" and loads as the ordered set {A, B}. clear empties the set and
 * removes the key.
 */
package com.welravel.sportnews.feature.login;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.lifecycle.AppPreferences;

public class SubscriptionManager {
    private final AppPreferences prefs;
    private Set<String> subscriptions;

    public SubscriptionManager(AppPreferences prefs) {
        this.prefs = prefs;
        setSubscriptions(loadSubscriptions());
    }

    private Set<String> loadSubscriptions() {
        String deSubs = prefs.getStringWithDefault("subscription_metadata", null);
        if (deSubs != null) {
            // Undoes the Arrays.toString layout: "[A, B]" becomes "A, B", then the split gives "A"
            // and " B", which trimming fixes.
            deSubs = deSubs.replace("[", "").replace("]", "");
            String[] split = deSubs.split(",");
            Set<String> inputSet = new LinkedHashSet<>();
            for (String s : split) {
                inputSet.add(s.trim());
            }
            return inputSet;
        }
        return null;
    }

    private void setSubscriptions(Set<String> subscriptions) {
        // Null and empty both become the shared empty set, so getSubscriptions never returns null.
        if (subscriptions == null || subscriptions.isEmpty()) {
            this.subscriptions = Collections.emptySet();
        } else {
            // The wrapper makes the returned set read-only for callers.
            this.subscriptions = Collections.unmodifiableSet(subscriptions);
        }
    }

    protected void clear() {
        subscriptions = Collections.emptySet();
        prefs.remove2("subscription_metadata");
    }

    public Set<String> getSubscriptions() {
        return subscriptions;
    }

    public boolean hasBundesliga() {
        return subscriptions.contains("Sky Bundesliga");
    }

    public boolean hasSubscription(String subscription) {
        return subscriptions.contains(subscription);
    }

    public boolean hasSkySport() {
        return subscriptions.contains("Sky Sport");
    }

    public void saveSubscriptions(String[] subscriptions) {
        // Duplicates in the array collapse while the first-seen order is kept.
        setSubscriptions(subscriptions != null ? new LinkedHashSet<>(Arrays.asList(subscriptions)) : null);
        String subsToJson = Arrays.toString(subscriptions);
        prefs.putString2("subscription_metadata", subsToJson);
    }
}
