package com.welravel.outbrain_module.common;

import g.i.a.a.f_2;

public interface OutbrainDrawerAdClickListener
{

    /**
     * The drawer calls onAdOpened for video ads and onAdClicked for all others, passing the url
     * taken from the item.
     */
    void onAdClicked(f_2 adItem, String url);

    void onAdOpened(f_2 adItem, String url);

}
