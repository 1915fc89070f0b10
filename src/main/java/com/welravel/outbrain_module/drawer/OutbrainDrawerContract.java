/*
 * The two calls AdRequester makes on the drawer: hide on failure, and setOutbrainDrawer with the
 * fetched ads.
 */
package com.welravel.outbrain_module.drawer;

import com.outbrain.OBSDK.Entities.OBRecommendation;

import java.util.List;

interface OutbrainDrawerContract {
    void hide();
    void setOutbrainDrawer(List<OBRecommendation> ads);
}
