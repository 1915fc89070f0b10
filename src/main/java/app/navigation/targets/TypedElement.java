/*
 * Pairing of a type string with a NavigationElement; both are set in the constructor and are only
 * read afterwards, since the class has no setters.
 */
package app.navigation.targets;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

public final class TypedElement {
    private String type;
    private NavigationElement element;

    public TypedElement(String type, NavigationElement element) {
        this.type = type;
        this.element = element;
    }

    public String getType() {
        return this.type;
    }

    public NavigationElement getElement() {
        return this.element;
    }
}
