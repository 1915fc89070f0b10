/*
 * Keeps values in insertion order in a list, and uses two hash maps to look them up by key: one
 * maps the key to a list position, the other to the value. Iteration, size, getAt and subList
 * follow the list, while keys and values follow the value map.
 */
package com.velmenix.android.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeyedList<K, V extends Keyed<K>> implements Iterable<V> {

    private List<V> items = new ArrayList<>();
    private Map<K, Integer> indexByKey = new HashMap<>();
    private Map<K, V> itemsByKey = new HashMap<>();

    public V getAt(int i) {
        return items.get(i);
    }

    public V getByKey(K k) {
        return itemsByKey.get(k);
    }

    public int indexOf(V v) {
        Integer i = indexByKey.get(v.getKey());
        return i == null ? -1 : i;
    }

    public Set<K> keys() {
        return itemsByKey.keySet();
    }

    public V put(K k, V v) {
        // The position is recorded before appending, so it equals the new element's slot. A
        // repeated key leaves the old element in the list but points both maps at the new one.
        // This makes size() exceed keys().size(), and put returns the replaced value.
        indexByKey.put(k, items.size());
        items.add(v);
        return itemsByKey.put(k, v);
    }

    public Collection<V> values() {
        return itemsByKey.values();
    }

    @Override
    public Iterator<V> iterator() {
        return items.iterator();
    }

    public int size() {
        return items.size();
    }

    public List<V> subList(int from, int to) {
        return items.subList(from, to);
    }
}
