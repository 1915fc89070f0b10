/*
 * Name text in full, short and panel forms, used by F1 events and circuits; equality and hashing
 * cover all three forms.
 */
package com.welravel.sportnews.feature.schedules.network.model.f1;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Name {
    private String full;
    private String panel;
    /**
     * The JSON key is the Java keyword "short", so the field needs a different name and the
     * annotation maps it back.
     */
    @SerializedName(value = "short")
    private String shortVersion;

    /**
     * Leaves panel null until setPanel or Gson sets it.
     */
    public Name(String full, String shortVersion) {
        this.full = full;
        this.shortVersion = shortVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Name name = (Name) o;

        if (getFull() != null ? !getFull().equals(name.getFull()) : name.getFull() != null) {
            return false;
        }
        // Objects.equals treats two null short forms as equal, matching the null handling of the
        // other fields.
        if (!Objects.equals(shortVersion, name.shortVersion)) {
            return false;
        }
        return getPanel() != null ? getPanel().equals(name.getPanel()) : name.getPanel() == null;

    }

    public String getFull() {
        return full;
    }

    public String getPanel() {
        return panel;
    }

    public String getShort() {
        return shortVersion;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, with null counting as 0.
        int result = getFull() != null ? getFull().hashCode() : 0;
        result = 31 * result + (shortVersion != null ? shortVersion.hashCode() : 0);
        result = 31 * result + (getPanel() != null ? getPanel().hashCode() : 0);
        return result;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public void setShort(String shortVersion) {
        this.shortVersion = shortVersion;
    }
}
