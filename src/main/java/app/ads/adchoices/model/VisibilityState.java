package app.ads.adchoices.model;

/**
 * Whether an ad is on screen.
 */
public interface VisibilityState {
    boolean isVisible();
}
