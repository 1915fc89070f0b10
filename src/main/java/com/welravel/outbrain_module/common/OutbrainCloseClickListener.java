/*
 * Callback interface that the drawer calls when its close button is tapped.
 */
package com.welravel.outbrain_module.common;

public interface OutbrainCloseClickListener
{

    void onCloseClicked();

}
