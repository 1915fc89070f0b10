// Stand-in for the Brightcove player SDK's request settings (com.brightcove.player.network): the
// authorization token a catalog request sends.
package com.brightcove.player.network;

public class HttpRequestConfig {
    private final String brightcoveAuthorizationToken;

    private HttpRequestConfig(Builder builder) {
        this.brightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
    }

    public String getBrightcoveAuthorizationToken() {
        return brightcoveAuthorizationToken;
    }

    public static class Builder {
        private String brightcoveAuthorizationToken;

        public Builder setBrightcoveAuthorizationToken(String token) {
            this.brightcoveAuthorizationToken = token;
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(this);
        }
    }
}
