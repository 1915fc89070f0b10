/*
 * Holds two strings as an immutable value with equality, hashing and text form derived from both.
 */
package com.welravel.sourcepoint.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubjectToGdpr {

    @NotNull
    private final String subjectToGdpr;
    @NotNull
    private final String gdprConsentString;

    public SubjectToGdpr(@NotNull String subjectToGdpr, @NotNull String gdprConsentString) {
        this.subjectToGdpr = subjectToGdpr;
        this.gdprConsentString = gdprConsentString;
    }

    public SubjectToGdpr() {
        // Mask 3 is binary 11, so both bits are set and both fields become empty strings.
        this(null, null, 3, null);
    }

    // Each set bit of the mask replaces the matching argument with an empty string
    public SubjectToGdpr(String str, String str2, int i, DefaultConstructorMarker fVar) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SubjectToGdpr) {
                SubjectToGdpr subjectToGdpr = (SubjectToGdpr) other;
                // Intrinsics.areEqual compares with equals and treats two nulls as equal, so
                // equality needs both fields to match.
                if (Intrinsics.areEqual(this.subjectToGdpr, subjectToGdpr.subjectToGdpr) && Intrinsics.areEqual(gdprConsentString, subjectToGdpr.gdprConsentString)) {
                    return true;
                }
            }
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Combines the two hashes as first*31 + second, with a null field counted as 0. This
        // matches equals, which compares the same two fields.
        return (subjectToGdpr !=null ? subjectToGdpr.hashCode() : 0) * 31 + (gdprConsentString != null ? gdprConsentString.hashCode() : 0);

    }

    @NotNull
    @Override
    public String toString() {
        return "SubjectToGdpr(subjectToGdpr=" + subjectToGdpr + ", gdprConsentString=" + gdprConsentString + ")";
    }

}
