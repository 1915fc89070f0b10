package com.welravel.digitalcontent.brightcoveplayer.accessibility;

import android.content.Context;
import android.text.format.DateUtils;

import com.welravel.digitalcontent.brightcoveplayer.ErrorCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.d0.g_2;
import l.t.j_2;
import l.y.d.l_2;

/**
 * Writes a position as counts followed by localized hour, minute and second nouns. No separators
 * are inserted, so any spacing must come from the localized strings.
 */
public final class ContentDescriptionFormatter {
    public final Context context;

    public ContentDescriptionFormatter(Context context) {
        l_2.f(context, "context");
        this.context = context;
    }

    private void appendHours(StringBuilder builder, String hours) {
        builder.append(hours);
        String hoursSingularNoun = context.getString(ErrorCodes.brightcove_hours_singular_noun);
        l_2.b(hoursSingularNoun, "context.getString(R.stri\u2026cove_hours_singular_noun)");
        String hoursPluralNoun = context.getString(ErrorCodes.brightcove_hours_plural_noun);
        l_2.b(hoursPluralNoun, "context.getString(R.stri\u2026htcove_hours_plural_noun)");
        builder.append(pluralize(hours, hoursSingularNoun, hoursPluralNoun));
    }

    private void appendMinutes(StringBuilder builder, String minutes) {
        builder.append(minutes);
        String minutesSingularNoun = context.getString(ErrorCodes.brightcove_minute_singular_noun);
        l_2.b(minutesSingularNoun, "context.getString(R.stri\u2026ove_minute_singular_noun)");
        String minutesPluralNoun = context.getString(ErrorCodes.brightcove_minutes_plural_noun);
        l_2.b(minutesPluralNoun, "context.getString(R.stri\u2026cove_minutes_plural_noun)");
        builder.append(pluralize(minutes, minutesSingularNoun, minutesPluralNoun));
    }

    private void appendSeconds(StringBuilder builder, String seconds) {
        builder.append(seconds);
        String secondsSingularNoun = context.getString(ErrorCodes.brightcove_seconds_singular_noun);
        l_2.b(secondsSingularNoun, "context.getString(R.stri\u2026ve_seconds_singular_noun)");
        String secondsPluralNoun = context.getString(ErrorCodes.brightcove_seconds_plural_noun);
        l_2.b(secondsPluralNoun, "context.getString(R.stri\u2026cove_seconds_plural_noun)");
        builder.append(pluralize(seconds, secondsSingularNoun, secondsPluralNoun));
    }

    private String pluralize(String count, String singularNoun, String pluralNoun) {
        // Only the exact string "1" selects the singular noun. Any other count, including "0",
        // gets the plural.
        return l_2.a(count, "1") ? singularNoun : pluralNoun;
    }


    private List<String> removeZeroUnits(List<String> units) {
        // Works on the list in place and returns that same list, not a copy.
        j_2.x(units, ZeroUnitPredicate.INSTANCE);
        return units;
    }

    private List<String> stripLeadingZeros(List<String> units) {
        Collection<String> destination = new ArrayList(j_2.o(units, 10));
        for (String it : units) {
            if (g_2.y(it, "0", true)) {
                it = g_2.w(it, "0", "", false, 4, null);
            }
            destination.add(it);
        }
        return j_2.a0(destination);
    }

    public final void appendElapsedTime(StringBuilder contentDescriptionBuilder, int positionMillis) {
        l_2.f(contentDescriptionBuilder, "contentDescriptionBuilder");
        // The position is truncated to whole seconds, so 1999 ms counts as 1 s. formatElapsedTime
        // gives "MM:SS" under an hour and "H:MM:SS" from an hour up. For example, 65000 ms becomes
        // 65 s, then "01:05".
        String positionFormatted = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(positionMillis));
        l_2.b(positionFormatted, "positionFormatted");
        List<String> positionUnits = j_2.a0(g_2.m0(positionFormatted, new String[]{":"}, false, 0, 6, null));
        removeZeroUnits(positionUnits);
        List<String> positionUnitsStripped = stripLeadingZeros(positionUnits);

        // The number of parts left selects the units, read in the order hours, minutes, seconds.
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
