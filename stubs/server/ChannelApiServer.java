// Stand-in for the channel API server, an outside service that cannot be had here. It is a small
// HTTP server on 127.0.0.1 (port chosen at run time) that answers the app's three calls
// (api.Client) from its own data file, stubs/server/channels.json, computing each answer from
// the file. It runs on the JVM (tests, the start command), not on a device.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves, under {@link #url()} (which ends in "/"):
 * <ul>
 *   <li>{@code GET {url}app}: the app data (version and the ad switches {@code unity}, {@code start});</li>
 *   <li>{@code GET {url}channels?cat=CATEGORY}: the channels of that category (title, image, slug,
 *   category); an unknown category gives an empty list;</li>
 *   <li>{@code GET {url}channel?slug=SLUG}: {@code {"link": …, "related": […]}}, the channel's link
 *   and the other channels of its category; an unknown slug gives HTTP 404.</li>
 * </ul>
 * Every answer is the app's {@code Data<T>} wrapper: {@code {"status":"ok","data":…}}. The data
 * file is read again for every request.
 */
public final class ChannelApiServer {
    /** The data file beside this source, relative to the project directory. */
    public static final Path DEFAULT_DATA_FILE = Paths.get("stubs", "server", "channels.json");

    private final Path dataFile;
    private final Gson gson = new Gson();
    private HttpServer server;

    public ChannelApiServer() {
        this(DEFAULT_DATA_FILE);
    }

    public ChannelApiServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** Reads the data file once (so a missing file fails here) and starts listening. */
    public synchronized ChannelApiServer start() throws IOException {
        if (server != null) {
            return this;
        }
        readData();
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        created.createContext("/api/", this::handle);
        created.start();
        server = created;
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The API URL for the "api_url" setting, e.g. {@code http://127.0.0.1:40123/api/}. */
    public synchronized String url() {
        if (server == null) {
            throw new IllegalStateException("The channel API server is not running");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, null);
                return;
            }
            String call = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject data = readData();
            switch (call) {
                case "app":
                    send(exchange, 200, data.get("app"));
                    break;
                case "channels":
                    channels(exchange, data, query.get("cat"));
                    break;
                case "channel":
                    channel(exchange, data, query.get("slug"));
                    break;
                default:
                    send(exchange, 404, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, null);
        } finally {
            exchange.close();
        }
    }

    private void channels(HttpExchange exchange, JsonObject data, String category) throws IOException {
        if (category == null) {
            send(exchange, 400, null);
            return;
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            if (category.equals(channel.get("category").getAsString())) {
                result.add(listEntry(channel));
            }
        }
        send(exchange, 200, result);
    }

    private void channel(HttpExchange exchange, JsonObject data, String slug) throws IOException {
        JsonObject found = null;
        for (JsonElement element : data.getAsJsonArray("channels")) {
            if (element.getAsJsonObject().get("slug").getAsString().equals(slug)) {
                found = element.getAsJsonObject();
                break;
            }
        }
        if (found == null) {
            send(exchange, 404, null);
            return;
        }
        String category = found.get("category").getAsString();
        JsonArray related = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            if (channel != found && category.equals(channel.get("category").getAsString())) {
                related.add(listEntry(channel));
            }
        }
        JsonObject item = new JsonObject();
        item.add("link", found.get("link"));
        item.add("related", related);
        send(exchange, 200, item);
    }

    /** A channel as the lists show it: title, image, slug and category (no link). */
    private static JsonObject listEntry(JsonObject channel) {
        JsonObject entry = new JsonObject();
        for (String key : new String[]{"title", "image", "slug", "category"}) {
            entry.add(key, channel.get(key));
        }
        return entry;
    }

    private JsonObject readData() throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private void send(HttpExchange exchange, int status, JsonElement payload) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", status == 200 ? "ok" : "error");
        body.add("data", payload == null ? JsonNull.INSTANCE : payload);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.put(key, value);
        }
        return query;
    }

    /**
     * Start command: runs the server (optionally on another data file given as the first
     * argument), prints its URL for the "api_url" setting and serves until the JVM ends.
     */
    public static void main(String[] args) throws IOException {
        ChannelApiServer server = new ChannelApiServer(args.length > 0 ? Paths.get(args[0]) : DEFAULT_DATA_FILE).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
    }
}
