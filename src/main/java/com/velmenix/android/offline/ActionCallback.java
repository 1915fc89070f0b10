/*
 * Declares no members; DownloadManager only checks a field of this type for null.
 */
package com.velmenix.android.offline;

public interface ActionCallback {
}
