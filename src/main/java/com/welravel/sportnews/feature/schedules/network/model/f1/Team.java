/*
 * Holds an F1 team's name and makes that name its whole identity: equals and hashCode read only
 * the name field.
 */
package com.welravel.sportnews.feature.schedules.network.model.f1;

import java.util.Objects;

/**
 * An F1 team (constructor). Result rows show its short name.
 */
public class Team {

    private Name name;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two teams with null names count as equal here.
        return Objects.equals(name, ((Team) o).name);
    }

    public Name getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
