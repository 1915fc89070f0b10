// Stand-in for the app's servers (the *.example hosts in src/main/java): the config, navigation
// and feed documents, the login service (LoginService) and the video token service
// (VideoTokenApi), served on 127.0.0.1 from a content folder. See stubs/server/README.md.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GET serves the document that the request path names in the content folder; POST .../login
 * checks a login against users.json, POST .../auth/video/token signs a video token. Everything
 * is read from the folder on each request, so a test may change it while the server runs.
 */
public final class StandInServer {
    /** The users the login service knows; never served as a document. */
    static final String USERS_FILE = "users.json";
    /** Which video file references need a login, a package, a territory; never served. */
    static final String VIDEO_RIGHTS_FILE = "video-rights.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Path content;
    private final HttpServer http;
    private final ExecutorService executor;
    private final LoginEndpoint login;
    private final VideoTokenEndpoint videoTokens;

    private StandInServer(Path contentFolder, int port) throws IOException {
        content = contentFolder.toAbsolutePath().normalize();
        if (!Files.isDirectory(content)) {
            throw new IOException("No content folder: " + content);
        }
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        Hs256 signer = new Hs256(key);
        login = new LoginEndpoint(content.resolve(USERS_FILE), signer);
        videoTokens = new VideoTokenEndpoint(content.resolve(VIDEO_RIGHTS_FILE), signer);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server for the content folder on a free port of 127.0.0.1. */
    public static StandInServer start(Path contentFolder) throws IOException {
        return start(contentFolder, 0);
    }

    /** Starts a server for the content folder on the given port of 127.0.0.1 (0: a free one). */
    public static StandInServer start(Path contentFolder, int port) throws IOException {
        return new StandInServer(contentFolder, port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/"; the app's base URLs end in '/', so this one does too. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: the content folder (default stubs/server/content) and the port (default 8080). */
    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : "stubs/server/content");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StandInServer server = start(folder, port);
        System.out.println("Stand-in server for " + server.content + " at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method)) {
                serveDocument(exchange, path, exchange.getRequestURI().getRawQuery());
            } else if ("POST".equals(method) && path.endsWith("/login")) {
                login.handle(exchange);
            } else if ("POST".equals(method) && path.endsWith("/auth/video/token")) {
                videoTokens.handle(exchange, baseUrl());
            } else {
                reply(exchange, "POST".equals(method) ? 404 : 405, null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, null);
        } finally {
            exchange.close();
        }
    }

    private void serveDocument(HttpExchange exchange, String path, String rawQuery) throws IOException {
        Path document = findDocument(path, rawQuery);
        if (document == null) {
            reply(exchange, 404, null);
            return;
        }
        byte[] body = Files.readAllBytes(document);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The path names a file under the content folder ("" or ".../" names index.json there), as it
     * is or with ".json" added. With a query, "<path>@<query>" (the query as sent, '/' as %2F),
     * as it is or with ".json" added, comes first; so feeds that differ only by query can have
     * their own documents, and a query no document names (?v=1) falls back to the path alone.
     */
    Path findDocument(String path, String rawQuery) {
        String name = path.startsWith("/") ? path.substring(1) : path;
        if (name.isEmpty() || name.endsWith("/")) {
            name += "index.json";
        }
        List<String> candidates = new ArrayList<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            String withQuery = name + "@" + rawQuery.replace("/", "%2F");
            candidates.add(withQuery);
            candidates.add(withQuery + ".json");
        }
        candidates.add(name);
        candidates.add(name + ".json");
        for (String candidate : candidates) {
            Path file = content.resolve(candidate).normalize();
            if (file.startsWith(content) && !file.equals(content.resolve(USERS_FILE))
                    && !file.equals(content.resolve(VIDEO_RIGHTS_FILE)) && Files.isRegularFile(file)) {
                return file;
            }
        }
        return null;
    }

    /** Sends the status and, when json is not null, the JSON body as application/json. */
    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        // VideoRepositoryImpl reads an error body only when the type is exactly application/json.
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The application/x-www-form-urlencoded body of a POST, as name -> value. */
    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The JSON of a file in the content folder, or null when there is none. */
    static JsonElement readJson(Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
