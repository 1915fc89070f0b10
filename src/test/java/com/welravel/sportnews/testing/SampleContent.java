package com.welravel.sportnews.testing;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * The sample content (stubs/server/content) copied to a folder of the test's own, with a navigation
 * document of one bottom-bar section holding the given pages, served by the stand-in server that
 * the `sportnews.server` setting points the app at.
 */
public final class SampleContent implements AutoCloseable {
    public final Path folder;
    private final StandInServer server;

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

    @Override
    public void close() {
        System.clearProperty("sportnews.server");
        server.stop();
    }
}
