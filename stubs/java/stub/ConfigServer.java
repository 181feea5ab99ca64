// Stand-in for the ad config server (API.CONFIG, API.USER) on 127.0.0.1, for tests and local runs.
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigServer {
    /** The ConfigInfo fields the config answer carries. */
    public static final String[] KEYS = {"appId", "splashId", "bannerId", "interstitialId", "ttAd"};

    private final HttpServer server;
    private final List<Map<String, String>> submissions = new ArrayList<>();

    /** Binds 127.0.0.1:port (0 = a free port) and serves the given ConfigInfo fields. */
    public ConfigServer(int port, Map<String, String> config) throws IOException {
        JsonObject data = new JsonObject();
        config.forEach(data::addProperty);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/ads/getConfig", exchange -> send(exchange, 200, "ok", data));
        server.createContext("/api/ads/user", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "POST only", null);
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            try {
                JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    fields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
                }
            } catch (RuntimeException e) {
                send(exchange, 400, "bad body: " + e.getMessage(), null);
                return;
            }
            synchronized (submissions) {
                submissions.add(fields);
            }
            send(exchange, 200, "ok", new JsonObject());
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What API.USER received, oldest first: each with "deviceId", "ecpm" and "description". */
    public List<Map<String, String>> getSubmissions() {
        synchronized (submissions) {
            return new ArrayList<>(submissions);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, int code, String message, JsonObject data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Args: [port] [key=value ...]; else the system properties "stub.port" and "stub.KEY". */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 0);
        Map<String, String> config = new LinkedHashMap<>();
        for (String key : KEYS) {
            String value = System.getProperty("stub." + key);
            if (value != null) config.put(key, value);
        }
        for (int i = 1; i < args.length; i++) {
            int split = args[i].indexOf('=');
            if (split > 0) config.put(args[i].substring(0, split), args[i].substring(split + 1));
        }
        ConfigServer server = new ConfigServer(port, config);
        System.out.println("ConfigServer listening on http://127.0.0.1:" + server.getPort());
    }
}
