package com.welravel.sportnews.testing;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/**
 * The sample content (stubs/server/content) copied to a folder of the test's own, with a navigation
 * document of one bottom-bar section holding the given pages, served by the stand-in server that
 * the `sportnews.server` setting points the app at. The activities started through it are destroyed
 * on close: a screen left running keeps its navigation on the shared bus, where it would answer the
 * next test's navigation.
 */
public final class SampleContent implements AutoCloseable {
    public final Path folder;
    private final StandInServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    private SampleContent(Path folder) throws IOException {
        this.folder = folder;
        this.server = StandInServer.start(folder);
        System.setProperty("sportnews.server", server.baseUrl());
    }

    /** sectionTag: the section's tag (the sport the pages belong to); pages: JSON objects, comma separated. */
    public static SampleContent withSection(String sectionTag, String pages) throws IOException {
        Path folder = Files.createTempDirectory("content");
        Path sample = Paths.get("stubs/server/content");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = folder.resolve(sample.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        String navigation = "{\"type\":\"root\",\"items\":[{\"id\":1,\"type\":\"bottomBarMenu\",\"items\":["
                + "{\"id\":2,\"type\":\"sections\",\"title\":\"Sport\",\"tag\":\"" + sectionTag + "\","
                + "\"attributes\":{\"initialHomeView\":\"true\",\"sportColor\":\"#112233\"},\"items\":[" + pages + "]}]}]}";
        Files.write(folder.resolve("api.sportsapp.example/api/navigation.json"), navigation.getBytes(StandardCharsets.UTF_8));
        return new SampleContent(folder);
    }

    public <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Override
    public void close() {
        started.forEach(controller -> controller.pause().stop().destroy());
        System.clearProperty("sportnews.server");
        server.stop();
    }
}
