package app.ads.adchoices.model;

import java.util.List;

/**
 * The items of an ad response.
 */
public interface AdItemList {
    List<AdItem> getItems();
}
