package com.welravel.outbrain_module.drawer;

import g.i.a.a.f_2;

import java.util.List;

/**
 * The narrow view of the drawer that AdRequester uses to push ads into it or hide it.
 */
interface OutbrainDrawerContract {
    void hide();
    void setOutbrainDrawer(List<f_2> ads);
}
