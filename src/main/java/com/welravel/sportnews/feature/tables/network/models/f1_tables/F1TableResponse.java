package com.welravel.sportnews.feature.tables.network.models.f1_tables;

import com.welravel.sportnews.feature.tables.network.models.TableResponse;

import java.util.List;

/**
 * F1 driver or constructor standings. F1TablesDeserializer reads each row as a driver when it has
 * a "ranking" and as a constructor otherwise.
 */
public class F1TableResponse extends TableResponse {

    private List<F1TableRow> rows;

    public List<F1TableRow> getRows() {
        return rows;
    }
}
