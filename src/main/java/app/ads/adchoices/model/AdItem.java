package app.ads.adchoices.model;

/**
 * One item of an ad response.
 */
public interface AdItem {
}
