package com.welravel.sportnews.feature.schedules.network.model.f1;

/**
 * The season an F1 schedule covers. Its presence in the JSON is what marks a schedule as F1; no
 * screen reads its fields.
 */
public class Season {
}
