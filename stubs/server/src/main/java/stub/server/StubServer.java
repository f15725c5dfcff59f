// STAND-IN for the fleet-tracking server the app talks to (remote/VtsService.kt), which can't be had
// here. A plain JDK HTTP server that answers the app's "mobileservice" calls from its data file
// (fleet.json): reads filter that data by the request's fields, writes change it in memory.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Each exchange becomes a Request whose fields come from the query string and then the body (a
 * JSON object, multipart parts or a urlencoded form), and a query field wins over the same name in
 * a form or JSON body. The request's method field is counted in asked, then looked up among
 * handlers that the constructor's register calls add through on(). Handlers run while holding the
 * fleet's lock, so requests from the four-thread pool change the data one at a time. A logged-out
 * header-data on a method outside OPEN_METHODS gets status 401, while an unknown method or a
 * RuntimeException gets a FAIL envelope with status 200. Because serverUrl takes the port actually
 * bound, port 0 still gives a usable URL.
 */
public class StubServer {
    private final HttpServer http;
    private final Fleet fleet;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** How many times each method has been asked for, as a server's access log counts it. */
    private final Map<String, Integer> asked = new java.util.concurrent.ConcurrentHashMap<>();

    /** An operation of the server: the request's fields in, the answer's envelope out. */
    interface Handler {
        JsonObject handle(Request request);
    }

    /** A request's fields, from its query, form, multipart or JSON body, and the header-data header. */
    static class Request {
        final Map<String, String> fields = new HashMap<>();
        JsonObject json = new JsonObject();
        String headerData;
        String path;

        String get(String name) {
            String value = fields.get(name);
            if (value == null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement element = json.get(name);
                value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return value;
        }

        String get(String name, String otherwise) {
            String value = get(name);
            return value == null || value.isEmpty() ? otherwise : value;
        }
    }

    public StubServer(int port, Fleet fleet) throws IOException {
        this.fleet = fleet;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        fleet.serverUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Operations.register(this, fleet);
        Reports.register(this, fleet);
        Devices.register(this, fleet);
        Brands.register(this, fleet);
    }

    void on(String method, Handler handler) {
        handlers.put(method, handler);
    }

    public String url() {
        return fleet.serverUrl;
    }

    /** How many requests have asked for a method. */
    public int calls(String method) {
        return asked.getOrDefault(method, 0);
    }

    public Fleet fleet() {
        return fleet;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            Request request = read(exchange);
            String method = request.get("method");
            if (method != null) asked.merge(method, 1, Integer::sum);
            Handler handler = method == null ? null : handlers.get(method);
            if (handler == null) {
                answer = Envelope.fail("Unknown method " + method);
            } else if (fleet.isLoggedOutHeader(request.headerData) && !Operations.OPEN_METHODS.contains(method)) {
                send(exchange, 401, Envelope.fail("Your session has ended. Please log in again."));
                return;
            } else {
                synchronized (fleet) {
                    answer = handler.handle(request);
                }
            }
        } catch (RuntimeException e) {
            answer = Envelope.fail(String.valueOf(e.getMessage()));
        }
        send(exchange, 200, answer);
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath();
        request.headerData = exchange.getRequestHeaders().getFirst("header-data");
        parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            JsonElement element = JsonParser.parseString(text.isEmpty() ? "{}" : text);
            if (element.isJsonObject()) request.json = element.getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request.fields);
        } else {
            parseForm(text, request.fields);
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Reads the data file: a path, or the one packed beside this class. */
    public static Fleet load(String path) throws IOException {
        try (Reader reader = path == null
                ? new InputStreamReader(StubServer.class.getResourceAsStream("fleet.json"), StandardCharsets.UTF_8)
                : Files.newBufferedReader(Path.of(path), StandardCharsets.UTF_8)) {
            return new Fleet(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** Usage: StubServer PORT [DATA_FILE] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(port, load(args.length > 1 ? args[1] : null));
        server.start();
        System.out.println("Stand-in server listening on " + server.url());
    }

    /** The answer envelope the app's ApiResult and ApiResponse read. */
    static final class Envelope {
        private Envelope() {
        }

        static JsonObject ok(JsonElement data) {
            JsonObject answer = new JsonObject();
            answer.addProperty("RESULT", "SUCCESS");
            answer.add("DATA", data);
            return answer;
        }

        static JsonObject ok(JsonElement data, String message) {
            JsonObject answer = ok(data);
            answer.addProperty("MSG", message);
            return answer;
        }

        static JsonObject fail(String message) {
            return fail(message, new JsonArray());
        }

        /** A failure whose DATA has the shape the call's success would have, as typed callers parse it. */
        static JsonObject fail(String message, JsonElement data) {
            JsonObject answer = new JsonObject();
            answer.addProperty("RESULT", "FAIL");
            answer.addProperty("MSG", message);
            answer.add("DATA", data);
            return answer;
        }
    }
}
