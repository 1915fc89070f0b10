// Stand-in for Urban Airship's AirshipConfigOptions (the Airship SDK is not served): the options
// the app sets, built by its Builder.
package com.urbanairship;

public class AirshipConfigOptions {
    public final boolean inProduction;

    private AirshipConfigOptions(Builder builder) {
        this.inProduction = builder.inProduction;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean inProduction;

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
