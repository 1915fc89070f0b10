package app.ads.adchoices.data;

import app.ads.adchoices.model.AdItem;

import java.util.List;

/**
 * An ad item that carries the viewability URLs to call once it has been seen.
 */
public interface ViewabilityItem extends AdItem {
    boolean hasUrls();

    List<String> getUrls();
}
