package com.daldelia.apps.utils;

/**
 * The caller that OptInFlow.onResult reports a result to.
 */
public interface AppUtilsCallback {
}
