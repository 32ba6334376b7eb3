// Stand-in for the app's backend: a local REST server on the loopback interface with in-memory data.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;

    private BackendServer(int port) throws IOException {
        store = new Store();
        api = new Api(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/api/", this::handleApi);
        server.createContext("/media/", this::handleMedia);
        server.createContext("/files/", this::handleFile);
        server.createContext("/outbox", this::handleOutbox);
        server.start();
    }

    /** Starts a server with fresh data from the seed file; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stub: " + e.getMessage(), e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://localhost:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        store.deleteFiles();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.apiUrl());
    }

    private String base() {
        return "http://localhost:" + getPort() + "/";
    }

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            JsonObject req = new JsonObject();
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    req = parsed.getAsJsonObject();
                }
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    if (!req.has(key)) {
                        req.addProperty(key, value);
                    }
                }
            }
            if (!Api.known(path)) {
                send(ex, 404, "application/json; charset=utf-8", json(J.obj("ReturnCode", "0", "Message", "Unknown endpoint: " + path,
                        "IsSessionExpire", false, "IsSuccess", false)));
                return;
            }
            JsonObject response;
            synchronized (store) {
                response = api.handle(path, req, base());
            }
            send(ex, 200, "application/json; charset=utf-8", json(response));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", json(J.obj("ReturnCode", "0", "Message", "Server error: " + e,
                    "IsSessionExpire", false, "IsSuccess", false)));
        }
    }

    /** JSON text with "{media}" in stored links replaced by this server's media address. */
    private byte[] json(JsonObject o) {
        return GSON.toJson(o).replace("{media}", base() + "media/").getBytes(StandardCharsets.UTF_8);
    }

    /** Files under resources/media; any other .png is answered with the placeholder image. */
    private void handleMedia(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/media/".length());
        if (path.contains("..")) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        InputStream in = BackendServer.class.getResourceAsStream("/media/" + path);
        if (in == null && path.toLowerCase(Locale.ROOT).endsWith(".png")) {
            in = BackendServer.class.getResourceAsStream("/media/placeholder.png");
        }
        if (in == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream stream = in) {
            send(ex, 200, contentType(path), stream.readAllBytes());
        }
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path file = store.filesDir.resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + name + "\"");
        send(ex, 200, contentType(name), Files.readAllBytes(file));
    }

    /** The mails stock-excel-send-mail and forget-password would have sent, newest last. */
    private void handleOutbox(HttpExchange ex) throws IOException {
        String text;
        synchronized (store) {
            text = GSON.toJson(J.arr(store.outbox));
        }
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (n.endsWith(".xls")) {
            return "application/vnd.ms-excel";
        }
        if (n.endsWith(".csv")) {
            return "text/csv";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }
}
