/*
 * The three states the drawer records: normal, after an ad tap, and hidden on request.
 */
package com.welravel.outbrain_module.drawer;

public enum DrawerState
{

    NORMAL,
    AD_CLICKED,
    HIDDEN

}
