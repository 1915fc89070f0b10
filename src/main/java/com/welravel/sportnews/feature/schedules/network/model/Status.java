/*
 * Value object for an event's status: a numeric id that getTypeOfStatus maps to display
 * categories, plus optional type and description strings.
 */
package com.welravel.sportnews.feature.schedules.network.model;

public class Status {
    /**
     * Base ids run from 0 to 2; F1Event defines further ids from 3 upward in the same numbering.
     */
    public static final int SCHEDULED = 1;
    public static final int COMING_UP = 0;
    public static final int IN_PROGRESS = 2;
    private int id;
    private String type;
    private String description;

    public Status(int id) {
        this.id = id;
    }

    public Status(int id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Status status = (Status) o;

        if (getId() != status.getId()) {
            return false;
        }
        // Compares getType(), which falls back to description. So a status with a null type and
        // description "X" equals one with type "X" and description "X".
        if (getType() != null ? !getType().equals(status.getType()) : status.getType() != null) {
            return false;
        }
        return getDescription() != null ? getDescription().equals(status.getDescription()) : status.getDescription() == null;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type != null ? type : description;
    }

    @Override
    public int hashCode() {
        // Built from the same getters as equals, so equal statuses hash alike.
        int result = getId();
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        return result;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
