/*
 * TargetRegistry backed by a HashMap from type name to TargetKey, and seeded with
 * "CONTENT_PLACEHOLDER" mapped to FrameLayout. Registering an existing name is accepted only with
 * the identical class, so each name stays tied to one type.
 */
package app.navigation.targets;

import android.widget.FrameLayout;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import java.util.HashMap;
import java.util.Map;

public class PresentableTargetRegistry implements TargetRegistry {
    private final Map<String, TargetKey> targets;
    private final Messages messages;

    public PresentableTargetRegistry(Messages messages) {
        targets = new HashMap<>();
        this.messages = messages;
        registerType("CONTENT_PLACEHOLDER", FrameLayout.class);
    }

    /**
     * Returns null for a name that was never registered.
     */
    @Override
    public TargetKey getTargetType(String typeName) {
        return this.targets.get(typeName);
    }

    /**
     * Registering the same name with the same class again changes nothing. Registering it with a
     * different class, even a subclass, throws UnsupportedOperationException with a message naming
     * both classes.
     */
    @Override
    public void registerType(String typeName, Class type) {
        if (this.targets.containsKey(typeName)) {
            TargetKey targetKey = this.targets.get(typeName);

            if (targetKey.getObjectType() != type) {
                throw new UnsupportedOperationException(String.format(messages.getString("presentableTargetTypes_registerType"), typeName, targetKey.getObjectType().getCanonicalName(), type.getCanonicalName()));
            }

        } else {
            TargetKey targetKey = new TargetKey(typeName, type);
            this.targets.put(typeName, targetKey);
        }
    }
}
