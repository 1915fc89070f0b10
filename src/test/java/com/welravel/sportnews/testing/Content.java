package com.welravel.sportnews.testing;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A temporary content folder for the stand-in server: the remote config (its items as given, plus
 * the navigation document's address) and the navigation document. The config the app published
 * last (a process-wide subject that replays it, kept between tests in one JVM) is dropped, so the
 * launcher reads this folder's config as a fresh start does.
 */
public final class Content {
    private Content() {
    }

    public static Path folder(String configItems, String navigation) throws IOException {
        Path folder = Files.createTempDirectory("content");
        Path api = Files.createDirectories(folder.resolve("api.sportsapp.example/api"));
        String items = "{\"key\": \"navigation\", \"value\": \"https://api.sportsapp.example/api/navigation\"}"
                + (configItems.isEmpty() ? "" : "," + configItems);
        Files.write(api.resolve("config.json"), ("{\"id\": 1, \"name\": \"android\", \"description\": \"test\", \"items\": ["
                + items + "]}").getBytes(StandardCharsets.UTF_8));
        Files.write(api.resolve("navigation.json"), navigation.getBytes(StandardCharsets.UTF_8));
        app.config.ConfigObservable.Companion.getInstance().publishError(new IllegalStateException("new content"));
        return folder;
    }
}
