/*
 * Single-method access point for obtaining a Navigator.
 */
package app.navigation.targets;

public interface NavigatorProvider {
    Navigator getNavigator();
}
