package com.welravel.sportnews.feature.schedules.network.model.f1;

/**
 * The "_self" link of a feed object.
 */
public class Self {

    private String href;

    public String getHref() {
        return href;
    }
}
