/*
 * Orders navigation elements by ascending priority converted to Int; any argument not a
 * NavigationElement makes the cast throw.
 */
package com.welravel.sportnews.feature.sport_list

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement

class PriorityComparator<T> : Comparator<T> {

  override fun compare(obj1: T, obj2: T): Int {
    val st1 = obj1 as NavigationElement
    val st2 = obj2 as NavigationElement

    return compareValues(st1.priority.toInt(), st2.priority.toInt())
  }
}
