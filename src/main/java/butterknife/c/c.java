/*
 * Wraps an array as a fixed-size, unmodifiable random-access List; the array is stored without
 * copying, so later writes to it show through get.
 */
package butterknife.c;

import java.util.AbstractList;
import java.util.RandomAccess;

final class c<T> extends AbstractList<T> implements RandomAccess {

  private final T[] a;

  c(T[] a) {
    this.a = a;
  }

  // Compares by identity, not by equals().
  @Override public boolean contains(Object o) {
    for (T t : a) {
      if (t == o) {
        return true;
      }
    }
    return false;
  }

  @Override public T get(int index) {
    return a[index];
  }

  @Override public int size() {
    return a.length;
  }
}
