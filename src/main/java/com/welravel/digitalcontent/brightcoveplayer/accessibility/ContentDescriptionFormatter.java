/*
 * Turns a playback position in milliseconds into spoken-style text and appends it to a caller's
 * StringBuilder, using localized unit nouns from the context. appendElapsedTime formats the whole
 * seconds with DateUtils and splits the result on colons. It drops one leading zero from each part
 * and hands the parts to the hour, minute and second appenders by position. Each appender skips a
 * part equal to "0" and otherwise writes the digits followed by the singular or plural noun. This
 * code adds no separator between number and noun or between units.
 */
package com.welravel.digitalcontent.brightcoveplayer.accessibility;

import android.content.Context;
import android.text.format.DateUtils;

import com.welravel.digitalcontent.brightcoveplayer.ErrorCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDescriptionFormatter {
    public final Context context;

    public ContentDescriptionFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Works like the minute and second appenders. The part must already have lost its leading
     * zero, because only the exact text "0" is skipped and only "1" takes the singular noun.
     */
    private void appendHours(StringBuilder builder, String hours) {
        if (Intrinsics.areEqual(hours, "0")) return;
        builder.append(hours);
        String hoursSingularNoun = context.getString(ErrorCodes.brightcove_hours_singular_noun);
        Intrinsics.checkNotNullExpressionValue(hoursSingularNoun, "context.getString(R.stri\u2026cove_hours_singular_noun)");
        String hoursPluralNoun = context.getString(ErrorCodes.brightcove_hours_plural_noun);
        Intrinsics.checkNotNullExpressionValue(hoursPluralNoun, "context.getString(R.stri\u2026htcove_hours_plural_noun)");
        builder.append(pluralize(hours, hoursSingularNoun, hoursPluralNoun));
    }

    private void appendMinutes(StringBuilder builder, String minutes) {
        if (Intrinsics.areEqual(minutes, "0")) return;
        builder.append(minutes);
        String minutesSingularNoun = context.getString(ErrorCodes.brightcove_minute_singular_noun);
        Intrinsics.checkNotNullExpressionValue(minutesSingularNoun, "context.getString(R.stri\u2026ove_minute_singular_noun)");
        String minutesPluralNoun = context.getString(ErrorCodes.brightcove_minutes_plural_noun);
        Intrinsics.checkNotNullExpressionValue(minutesPluralNoun, "context.getString(R.stri\u2026cove_minutes_plural_noun)");
        builder.append(pluralize(minutes, minutesSingularNoun, minutesPluralNoun));
    }

    private void appendSeconds(StringBuilder builder, String seconds) {
        if (Intrinsics.areEqual(seconds, "0")) return;
        builder.append(seconds);
        String secondsSingularNoun = context.getString(ErrorCodes.brightcove_seconds_singular_noun);
        Intrinsics.checkNotNullExpressionValue(secondsSingularNoun, "context.getString(R.stri\u2026ve_seconds_singular_noun)");
        String secondsPluralNoun = context.getString(ErrorCodes.brightcove_seconds_plural_noun);
        Intrinsics.checkNotNullExpressionValue(secondsPluralNoun, "context.getString(R.stri\u2026cove_seconds_plural_noun)");
        builder.append(pluralize(seconds, secondsSingularNoun, secondsPluralNoun));
    }

    /**
     * Compares text, not numbers: "1" picks the singular noun, while "01" or "2" pick the plural,
     * which is why callers strip the leading zero first.
     */
    private String pluralize(String count, String singularNoun, String pluralNoun) {
        return Intrinsics.areEqual(count, "1") ? singularNoun : pluralNoun;
    }


    private List<String> removeZeroUnits(List<String> units) {
        CollectionsKt.removeAll(units, ZeroUnitPredicate.INSTANCE);
        return units;
    }

    /**
     * Removes only the first character, and only when it is "0", so "05" becomes "5" and "00"
     * becomes "0". Parts without a leading zero, such as "12", pass unchanged. The ignore-case
     * flag has no effect on digits.
     */
    private List<String> stripLeadingZeros(List<String> units) {
        Collection<String> destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(units, 10));
        for (String it : units) {
            if (StringsKt.startsWith(it, "0", true)) {
                it = StringsKt.replaceFirst(it, "0", "", false);
            }
            destination.add(it);
        }
        return CollectionsKt.toMutableList(destination);
    }

    /**
     * Whole seconds come from truncating the milliseconds, so 1999 ms becomes 1 second. Example:
     * 65000 ms formats as "01:05", splits into "01" and "05", and strips to "1" and "5". That
     * appends "1" with the singular minute noun and "5" with the plural second noun. 3600000 ms
     * gives "1:00:00", so only the hour is written, and a position of 0 appends nothing.
     */
    public final void appendElapsedTime(StringBuilder contentDescriptionBuilder, int positionMillis) {
        Intrinsics.checkNotNullParameter(contentDescriptionBuilder, "contentDescriptionBuilder");
        // DateUtils yields two parts below an hour and three parts from an hour up.
        String positionFormatted = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(positionMillis));
        Intrinsics.checkNotNullExpressionValue(positionFormatted, "positionFormatted");
        List<String> positionUnits = CollectionsKt.toMutableList(StringsKt.split(positionFormatted, new String[]{":"}, false, 0));
        List<String> positionUnitsStripped = stripLeadingZeros(positionUnits);

        // The number of parts selects the units, read in the order hours, minutes, seconds; zero parts are skipped.
        // With zero parts, or more than three, nothing is appended.
        switch (positionUnitsStripped.size()) {
            case 1:
                appendSeconds(contentDescriptionBuilder, positionUnitsStripped.get(0));
                break;
            case 2:
                appendMinutes(contentDescriptionBuilder, positionUnitsStripped.get(0));
                appendSeconds(contentDescriptionBuilder, positionUnitsStripped.get(1));
                break;
            case 3:
                appendHours(contentDescriptionBuilder, positionUnitsStripped.get(0));
                appendMinutes(contentDescriptionBuilder, positionUnitsStripped.get(1));
                appendSeconds(contentDescriptionBuilder, positionUnitsStripped.get(2));
                break;
        }
    }
}
