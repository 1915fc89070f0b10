/*
 * Shared base for F1 standings rows, holding id, nationality, car number, points and position,
 * with each subclass choosing its view type through the constructor.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_tables;

import com.welravel.sportnews.feature.schedules.network.model.f1.Nationality;
import com.welravel.sportnews.feature.tables.network.models.TableRow;

import java.util.Locale;

public class F1TableRow extends TableRow {

    private int id;
    private Nationality nationality;
    private String number;
    /**
     * Kept as a float but handed out only as formatted text by getPoints.
     */
    private float points;
    private int position;

    public F1TableRow(int viewType) {
        super(viewType);
    }

    public int getId() {
        return id;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Rounds half up to a whole number in the default locale: 12.5f gives "13", 18.0f gives "18".
     */
    public String getPoints() {
        return String.format(Locale.getDefault(), "%.0f", points);
    }

    public int getPosition() {
        return position;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
