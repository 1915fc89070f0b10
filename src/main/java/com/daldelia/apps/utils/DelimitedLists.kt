/*
 * Joins strings with a one-character delimiter and splits delimited text into integers.
 */
package com.daldelia.apps.utils

/**
 * Static utility class to provide list string join/split functionality.
 */
object DelimitedLists {

  fun join(intList: Collection<String?>?, delimiter: Char): String {
    return if (intList.isNullOrEmpty()) {
      ""
    } else {
      val builder = intList.fold(StringBuilder(), { acc, item -> acc.append(item).append(delimiter)})
      // Drops the delimiter appended after the last item: "a" and "b" with ',' build "a,b," and
      // then "a,b".
      builder.setLength(builder.length - 1)
      builder.toString()
    }
  }

  /**
   * An empty or non-numeric piece makes toInt throw NumberFormatException.
   */
  fun split(string: String, delimiter: Char): ArrayList<Int> {
    return string.split(delimiter)
        .mapTo(ArrayList(), String::toInt)
  }

}
