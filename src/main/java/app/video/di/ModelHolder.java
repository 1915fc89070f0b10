/*
 * Bus message extending ValueMessage that declares a getModel accessor for a Model.
 */
package app.video.di;

import app.bus.core.ValueMessage;

public class ModelHolder extends ValueMessage {
    public Model getModel() {
        throw null;
    }
}
