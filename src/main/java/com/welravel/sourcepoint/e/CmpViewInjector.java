/*
 * The injection entry point that fills a CmpView's dependencies; DaggerCmpComponent implements it.
 */
package com.welravel.sourcepoint.e;

import com.welravel.sourcepoint.view.CmpView;

public interface CmpViewInjector {
    public void inject(CmpView cmpView);
}
