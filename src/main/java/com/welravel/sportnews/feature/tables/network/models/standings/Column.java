package com.welravel.sportnews.feature.tables.network.models.standings;

import g.f.d.x.c;

/**
 * The short and long labels are Java keywords, so the fields take other names and the annotations
 * carry the keys.
 */
public class Column {

    @c("short")
    public String shortValue;

    @c("long")
    public String longValue;

}
