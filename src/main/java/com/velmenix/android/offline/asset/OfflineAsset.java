/*
 * Adds nothing to OfflineEntry and inherits its getSource as is.
 */
package com.velmenix.android.offline.asset;

public class OfflineAsset extends OfflineEntry {
}
