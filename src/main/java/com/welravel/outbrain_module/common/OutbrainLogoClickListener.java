/*
 * Callback interface that the drawer calls when its logo is tapped.
 */
package com.welravel.outbrain_module.common;

public interface OutbrainLogoClickListener{

    void onLogoClicked();

}
