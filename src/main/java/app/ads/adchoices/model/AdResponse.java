package app.ads.adchoices.model;

import app.ads.adchoices.data.AdIdentifier;

/**
 * The answer to one ad request: the ad it is for and what came with it.
 */
public interface AdResponse {
    AdIdentifier getIdentifier();

    Payload getPayload();

    /**
     * What came with the ad.
     */
    interface Payload {
        Headers getHeaders();
    }

    /**
     * The response headers that the app keeps, as one value.
     */
    interface Headers {
        String getHeaderValue();
    }
}
