/*
 * Mutable pair of a sequence id and the navigation element it records; HistoryManager assigns the
 * id from its counter and uses it to key saved entries.
 */
package app.navigation.targets;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

public class HistoryItem {
    private int id;
    private NavigationElement element;

    public NavigationElement getElement() {
        return this.element;
    }

    public int getId() {
        return this.id;
    }

    public void setElement(NavigationElement element) {
        this.element = element;
    }

    public void setId(int id) {
        this.id = id;
    }
}
