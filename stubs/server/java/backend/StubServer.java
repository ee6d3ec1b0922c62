/*
 * Stand-in for the app's backend HTTP API (the paths Api.java calls under AppConfig.API_DOMAIN):
 * a small working server on 127.0.0.1 with in-memory state seeded from stubs/server/data. Every
 * answer has the shape the app parses, {code, msg, data}: code 1 is success, 10001 an expired
 * session. Used by the tests and the start command; not part of the app.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int EXPIRED = 10001;

    /** A handler of one path: the request's parameters in, the whole answer out. */
    public interface Route {
        JSONObject handle(Request request) throws Exception;
    }

    /** The parameters of a request (query and form fields) and its uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        /** A JSON body, as the IM service's clients send. */
        public final JSONObject json;

        Request(String path, Map<String, String> params, Map<String, byte[]> files, JSONObject json) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.json = json;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static volatile StubServer running;
    /** The system property (one per process, whatever the class loader) naming a port this process's server holds. */
    private static final String OWNER = "backend.StubServer.port.";

    final String base;
    final Store store = new Store();
    final Im im = new Im();
    final Gifts gifts = new Gifts();
    /** The rooms' live state (seats...), set when Rooms registers. */
    Rooms rooms;
    /** The rooms' extras (seat tallies...) and voice PKs, set when they register. */
    RoomExtras extras;
    VoicePk pk;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** H5 pages by path, for the app's web screens, each made for its request (the user's uid and token). */
    final Map<String, java.util.function.Function<Request, String>> pages = new ConcurrentHashMap<>();

    private StubServer(String base) {
        this.base = base;
        Accounts.register(this);
        Im.register(this);
        Gifts.register(this);
        Home.register(this);
        Rooms.register(this);
        Lives.register(this);
        Profile.register(this);
        Hall.register(this);
        Chat.register(this);
        RoomExtras.register(this);
        Music.register(this);
        VoicePk.register(this);
        Envelopes.register(this);
        route("/stub/restart", r -> {
            restart();
            return ok(null);
        });
    }

    /**
     * Starts the server on the port once per process; a second call starts it afresh, with the
     * seeded state only, as each test begins on a fresh backend. A port already taken by this
     * process's server in another class loader (a test class in a Robolectric sandbox of its own)
     * has that server start afresh; a port taken by another process fails.
     */
    public static synchronized void start(int port) throws IOException {
        if (running != null) {
            restart();
            return;
        }
        StubServer server = new StubServer("http://127.0.0.1:" + port);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            if (System.getProperty(OWNER + port) == null) {
                throw new BindException("port " + port + " is taken by another process; the stand-in backend cannot listen there");
            }
            new URL(server.base + "/stub/restart").openStream().close();
            return;
        }
        http.createContext("/", exchange -> running.serve(exchange));
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        running = server;
        System.setProperty(OWNER + port, "started");
    }

    private static synchronized void restart() {
        StubServer fresh = new StubServer(running.base);
        fresh.im.seq = running.im.seq;
        running = fresh;
    }

    /** Registers a route; paths are matched without regard to case, as the backend does. */
    void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    static JSONObject ok(Object data) {
        JSONObject answer = answer(1, "ok");
        if (data != null) answer.put("data", data);
        return answer;
    }

    static JSONObject answer(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    static JSONObject expired() {
        return answer(EXPIRED, "登录已过期，请重新登录");
    }


    void storeFile(String key, byte[] data) {
        files.put(key, data);
    }

    static JSONArray seed(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name)) {
            return JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject seedObject(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name)) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] data = files.get(path.substring("/files/".length()));
                send(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            if (pages.containsKey(path)) {
                Request request = parse(exchange, path);
                String page;
                synchronized (store) {
                    page = pages.get(path).apply(request);
                }
                send(exchange, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route == null) {
                send(exchange, 404, ("no route " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            Request request = parse(exchange, path);
            JSONObject answer;
            synchronized (store) {
                answer = route.handle(request);
            }
            send(exchange, 200, answer.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JSONObject json = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (type != null && type.startsWith("application/json")) {
            json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return new Request(path, params, files, json);
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
