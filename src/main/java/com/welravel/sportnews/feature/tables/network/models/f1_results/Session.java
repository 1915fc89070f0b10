/*
 * A single F1 session such as a practice, qualifying or grid, listed as a TableInfo. Its result
 * rows are filled by F1ResultTablesDeserializer with either F1GridRow or F1TimeRow elements. The
 * table URL comes from the "_self" link object, when one is present.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.F1Winner;
import com.welravel.sportnews.feature.schedules.network.model.f1.Self;
import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.welravel.sportnews.network.model.SkyDate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Session extends TableInfo {
    private SkyDate date;
    /**
     * It holds F1ResultRow subclasses, F1GridRow or F1TimeRow, chosen by session type at
     * deserialization.
     */
    private List<F1ResultRow> f1ResultRows;
    private String guid;
    /**
     * Mapped from the JSON key "_self". F1ResultTablesDeserializer does not read it, so sessions
     * built there keep it null unless setSelf is called.
     */
    @SerializedName("_self") private Self self;
    private com.welravel.sportnews.feature.schedules.network.model.Status status;
    /**
     * Resolves to the f1_results Type model in this package, not java.lang.reflect.Type.
     */
    private Type type;
    private F1Winner winner;

    public SkyDate getDate() {
        return date;
    }

    public List<F1ResultRow> getF1ResultRows() {
        return f1ResultRows;
    }

    public String getGuid() {
        return guid;
    }

    public com.welravel.sportnews.feature.schedules.network.model.Status getStatus() {
        return status;
    }

    @Override
    public String getTableUrl() {
        // Returns null when no self link was set.
        return self != null ? self.getHref() : null;
    }

    public Type getType() {
        return type;
    }

    public F1Winner getWinner() {
        return winner;
    }

    public void setDate(SkyDate date) {
        this.date = date;
    }

    public void setF1ResultRows(List<F1ResultRow> f1ResultRows) {
        this.f1ResultRows = f1ResultRows;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSelf(Self self) {
        this.self = self;
    }

    public void setStatus(com.welravel.sportnews.feature.schedules.network.model.Status status) {
        this.status = status;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setWinner(F1Winner winner) {
        this.winner = winner;
    }
}
