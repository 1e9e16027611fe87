/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that
 * answers the calls HttpHelper makes from what it is sent and has stored. It counts launches,
 * keeps each user's step records (by date) and device MAC, and authorizes a watch for WeChat sport
 * when its MAC is 12 hex digits. Answers are {"code":0,"data":...} or {"code":1,"msg":...}.
 * Alone: java stubs/server/stub/StubServer.java [port]   (the app's base_url uses port 8899)
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    public final AtomicInteger launches = new AtomicInteger();
    /** user id -> date -> steps */
    public final Map<String, Map<String, Integer>> steps = new ConcurrentHashMap<>();
    /** user id -> MAC */
    public final Map<String, String> macs = new ConcurrentHashMap<>();
    /** The MAC of each QR request, in order. */
    public final List<String> qrcodeRequests = new CopyOnWriteArrayList<>();

    private final HttpServer server;

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static String ticket(String mac) {
        return "wxticket-" + mac;
    }

    public static String deviceId(String mac) {
        return "wxdevice-" + mac.toLowerCase();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String user = first(params, "userId");
        String data = null;
        switch (exchange.getRequestURI().getPath()) {
            case "/app/launch":
                data = String.valueOf(launches.incrementAndGet());
                break;
            case "/steps/upload":
                Map<String, Integer> records = steps.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
                List<String> dates = params.getOrDefault("date", List.of());
                for (int i = 0; i < dates.size(); i++) {
                    records.put(dates.get(i), Integer.valueOf(params.get("steps").get(i)));
                }
                data = String.valueOf(records.size());
                break;
            case "/steps/total":
                data = String.valueOf(steps.getOrDefault(user, Map.of()).values().stream().mapToInt(Integer::intValue).sum());
                break;
            case "/device/bind":
                macs.put(user, first(params, "mac"));
                data = "\"" + first(params, "mac") + "\"";
                break;
            case "/wx/qrcode":
                String mac = first(params, "mac");
                qrcodeRequests.add(mac);
                if (mac.matches("[0-9A-F]{12}")) {
                    data = "{\"qrticket\":\"" + ticket(mac) + "\",\"deviceid\":\"" + deviceId(mac) + "\"}";
                }
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = (data == null ? "{\"code\":1,\"msg\":\"refused\"}" : "{\"code\":0,\"data\":" + data + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, List<String>> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null ? "" : values.get(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        new StubServer(port);
        System.out.println("Stub server on http://localhost:" + port + "/");
    }
}
