/*
 * Contract for a store of objects bound under a target type key and a persistence key. It offers
 * lookup of one match or all matches, and rendering of a navigation element.
 */
package app.navigation.targets;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import java.util.Collection;

public interface BoundTargets {
    void clear();

    TargetRegistry getTargetRegistry();

    <T> T get(TargetKey target, String... persistenceKey);

    BoundTargets bind(TargetKey targetType, String persistenceKey, Object target);

    void renderElement(NavigationElement element, Navigator navigator, String[] args);

    <T> Collection<T> getAll(TargetKey target, String... persistenceKey);
}
