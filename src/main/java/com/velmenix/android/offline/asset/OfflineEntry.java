/*
 * Declares getSource, which as written raises a NullPointerException on each call.
 */
package com.velmenix.android.offline.asset;

public class OfflineEntry {
	public String getSource() {
		throw null;
	}
}
