/*
 * Bus message naming one changed field of a NavigationElement, carrying the element itself and its
 * runtime class name. NavigationElement setters build and post it in one step through postMessage.
 */
package com.welravel.digitalcontentsdk.navigation.data.navigation;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import app.bus.core.ValueMessage;
import navigation.injection.NavigationComponentHolder;

/**
 * Message to indicate that a field value in a navigation element has been updated.
 */
public class NavigationElementUpdatedMessage extends ValueMessage {

    private String                  className;
    private String                  fieldName;

    protected NavigationElement     navigationElement;

    public NavigationElementUpdatedMessage(NavigationElement navigationElement, String fieldName) {
        super();
        // Localized error texts come from the shared Messages instance, which is fetched before
        // the checks so each rejection can use it.
        Messages messages = NavigationComponentHolder.getMessages();
        if (navigationElement == null) {
            throw new IllegalArgumentException(messages.getString("navigationElementUpdatedMessage_navigationElement"));
        }

        if (fieldName == null) {
            throw new IllegalArgumentException(messages.getString("navigationElementUpdatedMessage_fieldName"));
        }

        // An empty field name is rejected as well as a null one, so every message that is built
        // names a field.
        if (fieldName.length() < 1) {
            throw new IllegalArgumentException(messages.getString("navigationElementUpdatedMessage_badFieldName"));
        }

        this.navigationElement = navigationElement;
        // Taken from the runtime class, so a subclass instance reports the subclass name.
        this.className = navigationElement.getClass().getCanonicalName();
        this.fieldName = fieldName;
    }

    public String getClassName() {
        return className;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getId() {
        // Read live from the element, so it reflects any setId made after the message was created.
        return navigationElement.getId();
    }

    public NavigationElement getNavigationElement() {
        return navigationElement;
    }

    public static void postMessage(NavigationElement anElement, String fieldName) {
        new NavigationElementUpdatedMessage(anElement, fieldName).post();
    }
}
