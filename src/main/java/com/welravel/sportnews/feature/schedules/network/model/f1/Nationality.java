/*
 * Nationality value for an F1 winner, made of id, code and country; F1Winner's equals and hashCode
 * depend on this class's value-based equality.
 */
package com.welravel.sportnews.feature.schedules.network.model.f1;

public class Nationality {
    private String id;
    private String code;
    private String country;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Nationality that = (Nationality) o;

        // All three fields must match, and two nulls count as equal. For example, equal ids with
        // one code null and the other code set make the two unequal.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        return getCountry() != null ? getCountry().equals(that.getCountry()) : that.getCountry() == null;

    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the 31 multiplier, with null fields adding
        // 0.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }
}
