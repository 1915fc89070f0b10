/*
 * Maps between two-letter, three-letter and legacy three-letter language codes, matches a
 * requested language against the codes on a list of tracks, and gives tracks display names. Static
 * lookup tables are built once at class load from a fixed legacy table and from the runtime's ISO
 * language list, and are only read after that. resolveLanguageMatch uses toIso3, getLegacyCode,
 * normalizeLegacyCode and toIso2 to derive the spellings a track might carry. assignNames and
 * assignLabels turn each track's code into a localized name and rewrite TrackInfo names in place,
 * adding numbers so names stay distinct.
 */
package com.velmenix.android.h2.track;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Languages {
    /**
     * Initial capacity for the legacy table, which the static block fills with 20 entries.
     */
    private static final int MAP_SIZE = 20;
    /**
     * Keys are legacy three-letter codes and values are their replacement codes; it is wrapped
     * unmodifiable so it cannot change after the static block.
     */
    private static final Map<String, String> LEGACY_TO_ISO3;

    static {
        Map<String,String> map = new HashMap<String,String>(MAP_SIZE);
        map.put("alb", "sqi");
        map.put("arm", "hye");
        map.put("baq", "eus");
        map.put("tib", "bod");
        map.put("bur", "mya");
        map.put("cze", "ces");
        map.put("chi", "zho");
        map.put("wel", "cym");
        map.put("ger", "deu");
        map.put("dut", "nld");
        map.put("gre", "ell");
        map.put("per", "fas");
        map.put("fre", "fra");
        map.put("geo", "kat");
        map.put("mac", "mkd");
        map.put("mao", "mri");
        map.put("may", "msa");
        map.put("rum", "ron");
        map.put("slo", "slk");
        map.put("ice", "isl");
        LEGACY_TO_ISO3 = Collections.unmodifiableMap(map);
    }

    /**
     * Two-letter codes known to the runtime's Locale data; both reverse tables below are filled
     * from it.
     */
    private static final String ISO2_CODES[] = Locale.getISOLanguages();
    private static Map<String,String> ISO3_TO_ISO2;
    static {
        ISO3_TO_ISO2 = new HashMap<String, String>(ISO2_CODES.length);
        for (String l : ISO2_CODES) {
            // Each two-letter code is keyed by its three-letter form, so "de" is stored under
            // "deu".
            ISO3_TO_ISO2.put((new Locale(l)).getISO3Language(), l);
        }
    }

    /**
     * Filled the same way as ISO3_TO_ISO2; toIso2 and toIso3 read this table, while iso3ToIso2
     * reads the other one.
     */
    private static final Map<String,String> ISO3_TO_ISO2_ALT;
    static {
        ISO3_TO_ISO2_ALT = new HashMap<String, String>(ISO2_CODES.length);
        for (String l : ISO2_CODES) {
            ISO3_TO_ISO2_ALT.put((new Locale(l)).getISO3Language(), l);
        }
    }

    /**
     * Returns the two-letter code of the first track whose language matches the request in any
     * spelling, or the matched three-letter code when it has no two-letter form. Returns "" when
     * the request is null or empty or no track matches. Tracks are checked in list order and the
     * first hit wins.
     */
    public static String resolveLanguageMatch(List<TrackInfo> tracks, String language) {
        if (language == null || language.isEmpty()) {
            return "";
        }

        String resolved = null;
        int langLength = language.length();
        // A three-letter request is taken as is; any other length goes through toIso3 and stays
        // unchanged if no conversion exists.
        String iso3 = (langLength == 3) ? language : toIso3(language);

        // legacy is null when iso3 has no legacy alias, and a null never equals a track code.
        String legacy = getLegacyCode(iso3);
        String normalized = normalizeLegacyCode(iso3);
        String iso2 = (langLength == 2) ? language : toIso2(normalized);

        for (TrackInfo track : tracks) {
            String trackLang = track.getLanguage();
            if (trackLang == null || trackLang.isEmpty()) {
                continue;
            }

            // An exact match on the request wins before any derived spelling is tried.
            if (trackLang.equals(language)) {
                resolved = language;
                break;
            }

            int trackLangLength = trackLang.length();
            // Codes of any other length can only match through the exact comparison above.
            switch (trackLangLength) {
                case 2:
                    if (trackLang.equals(iso2)) {
                        resolved = iso2;
                    }
                    break;
                // For a request "de", iso3 is "deu", legacy is "ger" and normalized is "deu". A
                // track tagged "deu" resolves to "deu" and is returned as "de", while one tagged
                // "ger" resolves to "ger", which is not a key of ISO3_TO_ISO2 and is returned as
                // "ger".
                case 3:
                    if (trackLang.equals(iso3)) {
                        resolved = iso3;
                    }
                    else if (trackLang.equals(legacy)) {
                        resolved = legacy;
                    }
                    else if (trackLang.equals(normalized)) {
                        resolved = normalized;
                    }
                    break;
            }

            if (resolved != null) {
                break;
            }
        }

        if (resolved == null) {
            resolved = "";
            return resolved;
        }

        iso3 = resolved;

        // A two-letter match is not a key in the table and passes through unchanged.
        return iso3ToIso2(iso3);
    }

    /**
     * Convert a 3 character ISO 639-2 language code to a 2 character ISO 639-1 language code
     * @param lang language code
     * @return the 2 character ISO 639-1 language code or if there is no 2 character code,
     * the 3 character language code.
     */
    public static String toIso2(String lang)
    {
        // Unknown codes, legacy ones included, come back unchanged.
        if (ISO3_TO_ISO2_ALT.containsKey(lang))
        {
            return ISO3_TO_ISO2_ALT.get(lang);
        }

        return lang;
    }

    /**
     * Convert a 2 character ISO 639-1 language code to a 3 character ISO 639-2 language code
     * @param lang language code
     * @return the 3 character ISO 639-2 language code or if there is no 3 character code,
     * the 2 character language code.
     */
    public static String toIso3(String lang)
    {
        String iso3 = lang;
        // Linear scan over the table values; returns the first key whose value equals lang, or
        // lang itself if none does.
        for (String key : ISO3_TO_ISO2_ALT.keySet()) {
            if (ISO3_TO_ISO2_ALT.get(key).equals(lang)) {
                iso3 = key;
                break;
            }
        }
        return iso3;
    }

    /**
     * Returns "" for null or "und", unlike getDisplayLanguage, so callers can tell an undefined
     * language apart.
     */
    private static String getDisplayName(final String lang) {
        String name = "";
        if (lang != null && !lang.equals("und")) {
            name = getDisplayLanguage(lang);
        }
        return name;
    }

    /**
     * If the lang code is a 3 character ISO 639-2, find a legacy code if there is one
     *
     * @param lang language code to parse
     * @return the converted language code or null if none found
     */
    public static String getLegacyCode(String lang) {
        // Reverse lookup by value over the legacy entries; for "fra" it returns "fre".
        for (String key : LEGACY_TO_ISO3.keySet()) {
            if (LEGACY_TO_ISO3.get(key).equals(lang)) {
                return key;
            }
        }
        return null;
    }

    /**
     * Upper-cases the first character of a string longer than one character.
     *
     * @param s string to capitalize
     * @return the capitalized string
     */
    public static String capitalize(String s) {
        // Empty and single-character strings come back unchanged. Upper-casing uses the default
        // locale, and a null argument throws.
        return (s.length() > 1) ? s.substring(0, 1).toUpperCase() + s.substring(1) : s;
    }

    private static String getDisplayLanguage(final String lang)
    {
        String displayLang = "Undefined language";
        if (lang != null && !lang.equals("und")) {
            // For example, "fre" normalizes to "fra" and maps to "fr", and that locale names
            // itself "français".
            String legacy = normalizeLegacyCode(lang);
            // the locale is built from the ISO 639-1 code where one exists
            String iso2 = iso3ToIso2(legacy);

            Locale l = new Locale(iso2);
            // Names the language in that same language rather than in the device's locale.
            displayLang = l.getDisplayLanguage(l);
        }
        return displayLang;
    }

    /**
     * Convert a legacy ISO 639-2 language code to its replacement ISO 639-2 code.
     *
     * @param lang language code
     * @return the replacement ISO 639-2 language code or if there is no conversion,
     * the language code unchanged
     */
    public static String normalizeLegacyCode(String lang)
    {
        String norm = lang;

        if (LEGACY_TO_ISO3.containsKey(lang))
        {
            norm = LEGACY_TO_ISO3.get(lang);
        }

        return norm;
    }

    private static String iso3ToIso2(final String iso3) {
        String iso2 = ISO3_TO_ISO2.get(iso3);
        if (iso2 != null) {
            return iso2;
        } else {
            return iso3;
        }
    }

    /**
     * Overwrites each track's name with its capitalized localized language name, kept distinct
     * from names already set on the list.
     */
    public static void assignNames(List<TrackInfo> tracks) {
        for (TrackInfo track : tracks) {
            String lang = getDisplayLanguage(track.getLanguage());
            lang = capitalize(lang);
            // Covers a track whose language is "", for which Locale returns an empty name.
            if (lang.isEmpty()) {
                lang = "Undefined language";
            }
            track.setName(makeUniqueName(tracks, lang));
        }
    }

    private static String makeUniqueName(List<TrackInfo> tracks, String name){
        int count = 1;
        String newName = name;
        // Tries the bare name first, then the name with 1, 2 and so on appended. If "English" and
        // "English 1" are taken, it returns "English 2". The check includes each track's current
        // name, so results depend on list order.
        while (hasName(tracks, newName)) {
            newName = name + " " + count;
            count += 1;
        }

        return newName;
    }

    private static boolean hasName(List<TrackInfo> tracks, String name) {
        boolean found = false;
        for (TrackInfo track : tracks) {
            String trackName = track.getName();
            // Tracks with a null or empty name never block a candidate.
            if (trackName != null && !trackName.isEmpty() && trackName.equals(name)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True when exactly one track's display name equals language; here language is a display name,
     * not a code.
     */
    private static boolean isUniqueLanguage(List<TrackInfo> tracks, String language) {
        int count = 0;
        for (TrackInfo track : tracks) {
            String lang = getDisplayName(track.getLanguage());
            if (lang != null && language != null && lang.equals(language)) {
                count++;
            }
        }

        return (count==1);
    }

    public static void assignDefaultNames(List<TrackInfo> tracks){
        assignNames(tracks);
    }

    public static void assignLabels(List<TrackInfo> tracks) {
        for (TrackInfo track : tracks) {
            String lang = track.getLanguage();
            String id = track.getId();
            lang = getDisplayName(lang);
            String newName = capitalize(lang);

            boolean hasId = id != null && !id.isEmpty();
            // When several tracks share a language, each track's id is appended, so two "en"
            // tracks with ids "a" and "b" become "English a" and "English b". If the name is
            // empty, the id alone is used.
            if(isUniqueLanguage(tracks, lang)) {
                if(newName.isEmpty()) {
                    newName = "Undefined language";
                }
            } else {
                if(newName.isEmpty()) {
                    newName = hasId ? id : "Undefined language";
                } else {
                    newName = hasId ? String.format("%s %s", newName, id) : newName;
                }
            }

            // makeUniqueName still appends a number if the label clashes with a name already set.
            track.setName(makeUniqueName(tracks, newName));
        }
    }
}
