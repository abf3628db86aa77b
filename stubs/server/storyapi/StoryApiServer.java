package storyapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the story API server, which is not to be had: a small HTTP server on 127.0.0.1 that
 * serves the API from the data files in a folder (stubs/server/data).
 *
 * GET /category              category.json, the category list
 * GET /story?category_id=ID  story/ID.json, the story templates of that category ([] for none)
 * GET /addata                addata.json, the ad config
 * GET /images/NAME           images/NAME, the pictures the lists name
 *
 * "{base}" in a JSON file stands for this server's address, so picture URLs point back at it.
 */
public class StoryApiServer {
    private final HttpServer server;
    private final Path data;

    public StoryApiServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/category", exchange -> sendJson(exchange, data.resolve("category.json")));
        server.createContext("/addata", exchange -> sendJson(exchange, data.resolve("addata.json")));
        server.createContext("/story", exchange -> {
            String id = queryValue(exchange.getRequestURI(), "category_id");
            Path file = id == null || !id.matches("[A-Za-z0-9_-]+") ? null : data.resolve("story").resolve(id + ".json");
            if (file != null && Files.exists(file)) {
                sendJson(exchange, file);
            } else {
                send(exchange, 200, "application/json", "[]".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/images/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/images/".length());
            Path file = data.resolve("images").resolve(name);
            if (name.matches("[A-Za-z0-9_.-]+") && Files.exists(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base URL to give the app, ending in a slash.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void sendJson(HttpExchange exchange, Path file) throws IOException {
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", getBaseUrl());
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static String queryValue(URI uri, String key) {
        String query = uri.getQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(key) && parts.length == 2) {
                return parts[1];
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server alone: java storyapi.StoryApiServer [port] [data folder].
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StoryApiServer server = new StoryApiServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        server.start();
        System.out.println("Story API stand-in at " + server.getBaseUrl());
    }
}
