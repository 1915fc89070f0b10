package app.ads.adchoices.data;

/**
 * Names one ad and how many times it has been shown.
 */
public interface AdIdentifier {
    String getId();

    int getImpressionCount();
}
