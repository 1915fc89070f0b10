/*
 * Extends the F1 result row with time, gap and laps strings for timed sessions. It is the row
 * class F1ResultTablesDeserializer picks for every session type except "Track Parade". The no-arg
 * constructor fixes the row id at 8. equals and hashCode add the three timing fields on top of the
 * driver fields compared by F1ResultRow.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import java.util.Objects;

public class F1TimeRow extends F1ResultRow {

    private String time;
    private String gap;
    private String laps;

    public F1TimeRow() {
        // Timed rows all pass row id 8 to TableRow.
        super(8);
    }

    public String getGap() {
        return gap;
    }

    public String getLaps() {
        return laps;
    }

    public String getTime() {
        return time;
    }

    /**
     * Compares the driver fields of F1ResultRow and the timing fields time, gap and laps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // super.equals already rejects null and any other class, so the cast below cannot fail.
        if (!super.equals(o)) return false;
        F1TimeRow f1TimeRow = (F1TimeRow) o;
        return Objects.equals(time, f1TimeRow.time)
                && Objects.equals(gap, f1TimeRow.gap)
                && Objects.equals(laps, f1TimeRow.laps);
    }

    @Override
    public int hashCode() {
        // It extends the parent hash with the same multiply-by-31 scheme. With all fields null the
        // parent gives 0 and the result stays 0.
        int result = 31 * super.hashCode() + (time != null ? time.hashCode() : 0);
        result = 31 * result + (gap != null ? gap.hashCode() : 0);
        result = 31 * result + (laps != null ? laps.hashCode() : 0);
        return result;
    }

    public void setGap(String gap) {
        this.gap = gap;
    }

    public void setLaps(String laps) {
        this.laps = laps;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
