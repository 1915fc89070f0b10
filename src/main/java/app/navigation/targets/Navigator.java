/*
 * Contract for a navigation controller tied to an Activity and a container id, exposing its bound
 * targets, lookup of elements by id, and navigation to named elements.
 */
package app.navigation.targets;

import android.app.Activity;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

public interface Navigator {
    Activity getActivity();

    int getContainerId();

    BoundTargets getBoundTargets();

    boolean hasElement(int id);

    boolean supports(NavigationElement element);

    NavigationElement getElement(int id);

    void navigate(String[] elements, String returnPolicy, boolean flush, String value, String... args);
}
