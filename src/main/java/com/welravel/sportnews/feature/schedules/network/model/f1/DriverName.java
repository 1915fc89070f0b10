package com.welravel.sportnews.feature.schedules.network.model.f1;

import java.util.Objects;

/**
 * A driver's name as the F1 feeds give it. Lists and winner lines show the surname only.
 */
public class DriverName {

    private String surname;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(surname, ((DriverName) o).surname);
    }

    public String getSurname() {
        return surname;
    }

    @Override
    public int hashCode() {
        return surname != null ? surname.hashCode() : 0;
    }
}
