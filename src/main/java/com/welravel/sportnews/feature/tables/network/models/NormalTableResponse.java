package com.welravel.sportnews.feature.tables.network.models;

import com.welravel.sportnews.feature.tables.network.models.table.Item;

import java.util.List;

/**
 * Chosen by TableResponseDeserializer when the JSON has an "items" key. Each item holds the
 * competition tables of one league.
 */
public class NormalTableResponse extends TableResponse {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
