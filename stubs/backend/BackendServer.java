/*
 * Stand-in for the app's back end: the BASE, IBE, CHECKIN, CHECK, UMS and ZALVITRA hosts named in
 * BuildConfig and const_. A small HTTP server on 127.0.0.1 that answers the endpoints the app
 * calls from the data files it keeps (stubs/backend/data), computing each answer from the request.
 * The app's URL settings (const_ setters) point at url() in the tests and in the start.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class BackendServer {

    /** One endpoint's answer, computed from the request. */
    public interface Handler {
        void handle(Exchange exchange) throws IOException;
    }

    private static final class Entry {
        final String method;
        final String[] segments;
        final Handler handler;

        Entry(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.replaceAll("^/+", "").split("/");
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final List<Entry> routes = new ArrayList<>();
    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    private final Path dataDir;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final List<String> served = Collections.synchronizedList(new ArrayList<>());
    /** The push parts (see PushRoutes): what they received, for tests. */
    public server.UmsServer ums;
    public server.ZalvitraServer zalvitra;

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        load(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", raw -> {
            try {
                Exchange exchange = new Exchange(raw);
                served.add(exchange.method + " " + exchange.path);
                dispatch(exchange);
            } catch (Exception e) {
                byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                raw.sendResponseHeaders(500, bytes.length);
                raw.getResponseBody().write(bytes);
            } finally {
                raw.close();
            }
        });
        for (Route file : RouteFiles.all()) file.register(this);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with the data files of stubs/backend/data. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        String dir = System.getProperty("backend.data", "stubs/backend/data");
        return new BackendServer(port, Paths.get(dir));
    }

    /** http://127.0.0.1:port, to be set as every host the app calls. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an endpoint; {name} in the pattern matches one path segment, or the rest of a segment after its start. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Entry(method, pattern, handler));
    }

    /** One of the server's data sets, by its file name under data/ without ".json". */
    public JsonElement data(String name) {
        JsonElement element = data.get(name);
        if (element == null) throw new IllegalStateException("no data set " + name);
        return element.deepCopy();
    }

    /** The bytes of a binary file under data/ (an image ...), or null when there is none. */
    public byte[] file(String name) throws IOException {
        Path file = dataDir.resolve(name);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    public boolean hasData(String name) {
        return data.containsKey(name);
    }

    /** Replaces a data set while the server runs, as an operator would change the server's state. */
    public void putData(String name, JsonElement element) {
        data.put(name, element);
    }

    /** Opens a session for a signed-in member and returns its id. */
    public String openSession(String userId) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, userId);
        return id;
    }

    public String sessionUser(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    public void closeSession(String sessionId) {
        if (sessionId != null) sessions.remove(sessionId);
    }

    /** "METHOD /path" of every request answered so far, in order. */
    public List<String> served() {
        synchronized (served) {
            return new ArrayList<>(served);
        }
    }

    private void dispatch(Exchange exchange) throws IOException {
        String[] parts = exchange.path.replaceAll("^/+", "").split("/");
        for (Entry entry : routes) {
            if (!entry.method.equals(exchange.method) || entry.segments.length != parts.length) continue;
            exchange.vars.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String segment = entry.segments[i];
                int open = segment.indexOf('{');
                if (open >= 0 && segment.endsWith("}")) {
                    match = parts[i].startsWith(segment.substring(0, open));
                    exchange.vars.put(segment.substring(open + 1, segment.length() - 1), parts[i].substring(Math.min(open, parts[i].length())));
                } else {
                    match = segment.equals(parts[i]);
                }
            }
            if (match) {
                entry.handler.handle(exchange);
                return;
            }
        }
        exchange.text(404, "no endpoint " + exchange.method + " " + exchange.path);
    }

    private void load(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) throw new IOException("backend data folder missing: " + dir.toAbsolutePath());
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String name = dir.relativize(file).toString().replace('\\', '/').replaceAll("\\.json$", "");
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    data.put(name, JsonParser.parseReader(reader));
                }
            }
        }
    }
}
