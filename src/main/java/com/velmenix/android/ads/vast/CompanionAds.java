/*
 * Parses a VAST CompanionAds element into a list of companion creatives. It checks the root tag,
 * and logs and stops if the tag differs. Otherwise it walks the direct children and builds one
 * CompanionCreative for each Companion element, skipping text nodes and other tags. The
 * constructor runs the whole parse, so the list is complete once construction returns.
 */
package com.velmenix.android.ads.vast;

import java.util.ArrayList;
import java.util.List;

import com.velmenix.android.collection.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CompanionAds {
    private final static String TAG = "c";
    private List<CompanionCreative> companions = new ArrayList<CompanionCreative>();

    public CompanionAds(Element companionNode) {
        parseCompanions(companionNode);
    }

    private void parseCompanions(Element elem) {
        if (!"CompanionAds".equals(elem.getTagName())) {
            Logger.error(TAG, "Invalid tag");
            return;
        }
        String backwardCompatibleRequired = elem.getAttribute("required");
        for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (!(child instanceof Element))
                continue;
            Element e = (Element) child;
            if (!"Companion".equals(e.getTagName())) {
                continue;
            }
            CompanionCreative companion = new CompanionCreative(e);
            companions.add(companion);
        }
    }
}
