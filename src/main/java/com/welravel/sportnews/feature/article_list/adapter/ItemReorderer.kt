/*
 * Reorders config index items so that items the delegate accepts follow a column spacing rule.
 * Each step of reorder takes the first remaining item that the delegate rejects at the current
 * index of the original list, or that may be placed because the output is empty or the spacing
 * check passes; if none qualifies, the first remaining item is taken. The caller must set
 * configIndexAdapterFactory before calling reorder.
 */
package com.welravel.sportnews.feature.article_list.adapter

import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate
import com.welravel.features.config_indexes.model.ConfigIndexItem

class ItemReorderer {

    lateinit var originalList: List<ConfigIndexItem>
    lateinit var configIndexAdapterFactory: ConfigIndexAdapterDelegate

    private fun relativeIndex(candidateList: List<ConfigIndexItem>, insertionIdx: Int) =
            insertionIdx - candidateList.indexOf(findLastAccepted(candidateList))

    private fun findLastAccepted(candidateList: List<ConfigIndexItem>) =
        (candidateList.size - 1  downTo 0)
                .find { i -> configIndexAdapterFactory.matches(candidateList, i, candidateList[i])}
                ?.let { candidateList[it] }

    /**
     * True when the distance from the last accepted item leaves remainder 1. For example, with the
     * last accepted item at 2 and spacing 3, indexes 3 and 6 pass but 4 and 5 do not. With none
     * accepted, indexOf returns -1 and the distance is index + 1.
     */
    private fun isSpacingConflict(candidateList: List<ConfigIndexItem>, insertionIdx: Int, spacing: Int) =
            relativeIndex(candidateList, insertionIdx) % spacing == 1

    private fun matchesSpacing(candidateList: List<ConfigIndexItem>, item: ConfigIndexItem, i: Int, spacing: Int) =
        !configIndexAdapterFactory.matches(originalList, i, item) || candidateList.isEmpty() || isSpacingConflict(candidateList, i, spacing)

    private fun pickNextItem(remaining: List<ConfigIndexItem>,
                      candidateList: List<ConfigIndexItem>,
                      position: Int,
                      spacing: Int) =
        remaining.firstOrNull { matchesSpacing(candidateList, it, position, spacing) } ?: remaining[0]

    /**
     * Empties the list passed in, removing picked items one at a time.
     */
    fun reorder(items: ArrayList<ConfigIndexItem>, numberOfColumns: Int) : ArrayList<ConfigIndexItem> {
        originalList = items.toList()

        val convertedList = ArrayList<ConfigIndexItem>()
        var index = 0
        while (items.isNotEmpty()) {
            val pickedItem = pickNextItem(items, convertedList, index, numberOfColumns)
            convertedList.add(pickedItem)
            items.remove(pickedItem)
            index++
        }

        return convertedList
    }
}
