/*
 * Describes an F1 circuit with its city, country, id, name and length. The country and name types
 * come from the schedules F1 model.
 */
package com.welravel.sportnews.feature.tables.network.models.f1_results;

import com.welravel.sportnews.feature.schedules.network.model.f1.Country;
import com.welravel.sportnews.feature.schedules.network.model.f1.Name;

public class Circuit {

    private String city;
    private Country country;
    private String id;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives. By default that is a
     * String, a Double for numbers, or a List or Map for arrays and objects. Callers must check
     * its type before use.
     */
    private Object length;
    private Name name;

    public String getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public Object getLength() {
        return length;
    }

    public Name getName() {
        return name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLength(Object length) {
        this.length = length;
    }

    public void setName(Name name) {
        this.name = name;

    }
}
