/*
 * Tests ConfigDeserializer registered in Gson for Config. One test reads a classpath document and
 * checks the top-level fields and the typed lookups of items by key, including a nested config and
 * a list. The other builds an inline document to check that a repeated key keeps its last value
 * and that a missing service version reads as empty.
 */
package com.daldelia.apps.network.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class ConfigDeserializerTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapter(Config.class, new ConfigDeserializer()).create();

    private Config read(String json) {
        return gson.fromJson(json, Config.class);
    }

    @Test
    public void aConfigDocumentBecomesAConfigWithItsItemsByKey() throws Exception {
        Config config;
        // The resource is read from the test classpath as UTF-8 and closed by try-with-resources.
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/config/config.json"), StandardCharsets.UTF_8)) {
            config = gson.fromJson(in, Config.class);
        }

        assertEquals(Integer.valueOf(7), config.getId());
        assertEquals("android", config.getName());
        assertEquals("v2", config.getSubscriptionServiceVersion());
        assertEquals(4, config.getItems().size());
        assertTrue(config.getValueAsBoolean("loginRequired"));
        // Only a JSON boolean reads as true; the string "true" does not.
        assertFalse(config.getValueAsBoolean("openExternalWebUrls"));
        // A value can itself be a config object, which has its own typed lookups.
        Config upgrade = config.getValueAsConfig("forceUpgrade");
        assertEquals(Integer.valueOf(42), upgrade.getValueAsInteger("latestVersion"));
        assertEquals("Update available", upgrade.getValueAsString("messageTitle"));
        assertEquals(Arrays.asList("football", "f1"), config.getValueAsList("plEntitlements"));
    }

    @Test
    public void laterItemsOverwriteEarlierOnesAndAMissingVersionIsEmpty() {
        Config config = read("{\"id\":1,\"name\":\"n\",\"description\":\"d\",\"items\":["
                + "{\"key\":\"loginRequired\",\"value\":false},{\"key\":\"loginRequired\",\"value\":true}]}");

        // Two items with the same key leave one entry, and the later value, true, wins.
        assertEquals(1, config.getItems().size());
        assertTrue(config.getValueAsBoolean("loginRequired"));
        // A document without the subscription service version yields an empty string, not null.
        assertEquals("", config.getSubscriptionServiceVersion());
    }
}
