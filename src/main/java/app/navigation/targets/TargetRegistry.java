/*
 * Contract for mapping type names to TargetKeys and registering new name-to-class pairs.
 */
package app.navigation.targets;

public interface TargetRegistry {
    TargetKey getTargetType(String typeName);

    void registerType(String typeName, Class type);
}
