/*
 * Identity of a bindable target: a type key string plus the class a bound object must be
 * assignable to, both required non-null and fixed after construction.
 */
package app.navigation.targets;

public class TargetKey {
    private final String typeKey;
    private final Class objectType;

    public TargetKey(String typeKey, Class objectType) {
        if (typeKey == null) throw new IllegalArgumentException("typeKey cannot be null");
        if (objectType == null) throw new IllegalArgumentException("objectType cannot be null");

        this.typeKey = typeKey;
        this.objectType = objectType;
    }

    public Class getObjectType() {
        return this.objectType;
    }

    public String getTypeKey() {
        return this.typeKey;
    }

    /**
     * The other object must be exactly of class TargetKey, not a subclass, and must share both the
     * type key and the class.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = false;

        if (other instanceof TargetKey) {
            TargetKey pt = (TargetKey) other;
            result = pt.getClass() == TargetKey.class
                && pt.getTypeKey().compareTo(this.getTypeKey()) == 0
                && pt.getObjectType().equals(this.getObjectType());
        }
        return result;
    }

    /**
     * The hash uses the class alone, so keys with different type keys but the same class collide;
     * this agrees with equals, because equal keys always share the class.
     */
    @Override
    public int hashCode() {
        return objectType.hashCode();
    }
}
