package com.welravel.sportnews.feature.schedules.network.model.f1;

/**
 * The country a circuit is in. No screen reads its fields.
 */
public class Country {
}
