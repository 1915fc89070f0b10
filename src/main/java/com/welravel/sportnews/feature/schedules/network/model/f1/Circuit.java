/*
 * Plain holder for a race circuit's data as Gson fills it. F1Event compares circuits through
 * equals, which this class does not override, so two circuits match only when they are the same
 * instance.
 */
package com.welravel.sportnews.feature.schedules.network.model.f1;

public class Circuit {
    private String id;
    private String city;
    private Country country;
    private Name name;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, for example a number as a
     * Double.
     */
    private Object length;

    public String getCity() {
        return this.city;
    }

    public Country getCountry() {
        return this.country;
    }

    public String getId() {
        return this.id;
    }

    public Object getLength() {
        return this.length;
    }

    public Name getName() {
        return this.name;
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
