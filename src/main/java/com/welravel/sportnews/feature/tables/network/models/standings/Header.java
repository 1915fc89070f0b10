package com.welravel.sportnews.feature.tables.network.models.standings;

import g.f.d.x.c;

/**
 * The short and long names are Java keywords, so the fields take other names and the annotations
 * carry the keys.
 */
public class Header {
    @c("short")
    public String shortName;

    @c("long")
    public String longName;
}
