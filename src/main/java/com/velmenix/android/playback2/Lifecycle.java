/*
 * Declares the destroy, pause and resume hooks that a playback object must implement.
 */
package com.velmenix.android.playback2;

public interface Lifecycle {

    void destroy();

    void pause2();

    void resume();

}
