package com.welravel.outbrain_module.common;

import com.outbrain.OBSDK.Entities.OBRecommendation;

public interface OutbrainDrawerAdClickListener
{

    /**
     * The drawer calls onAdOpened for paid ads and onAdClicked for all others, passing the url
     * taken from the item.
     */
    void onAdClicked(OBRecommendation adItem, String url);

    void onAdOpened(OBRecommendation adItem, String url);

}
