/*
 * Declares one accessor that yields the key identifying an object.
 */
package com.velmenix.android.collection;

public interface Keyed<K> {

    K getKey();
}
