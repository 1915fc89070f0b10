package com.daldelia.apps.utils;

import java.io.File;

/**
 * Gives the folder that the HTTP clients keep their response cache in.
 */
public interface CacheDirectoryProvider {
    File getCacheDirectory();
}
