/*
 * Implemented by a Context that hands its CommonComponent to CommonComponents.get.
 */
package com.daldelia.apps.di;

public interface CommonComponentProvider {
    CommonComponent getCommonComponent();
}
