// Stand-in for the app's promo server (the host behind REEVA_PASS_URL / REEVA_TECHNO_HOST_).
// Answers its two scripts from promo/apps.txt and serves the icons that file names.
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PromoServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    private PromoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1:80; close() stops it. */
    public static PromoServer start() throws IOException {
        return new PromoServer();
    }

    /** Launches reported to applicationcounts.php for this package. */
    public int count(String packageName) {
        return counts.getOrDefault(packageName, 0);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String packageName = form(exchange).get("packagename");
        if (name.endsWith(".png")) {
            InputStream icon = PromoServer.class.getResourceAsStream("icons/" + name);
            if (icon == null) {
                reply(exchange, 404, "image/png", new byte[0]);
            } else {
                reply(exchange, 200, "image/png", icon.readAllBytes());
            }
        } else if (!name.endsWith(".php")) {
            reply(exchange, 404, "text/plain", new byte[0]);
        } else if (packageName == null) {
            json(exchange, "{\"success\":0}");
        } else if (name.equals("localserviceforalldata.php")) {
            json(exchange, apps(packageName, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/"));
        } else if (name.equals("applicationcounts.php")) {
            json(exchange, String.valueOf(counts.merge(packageName, 1, Integer::sum)));
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** Every app of apps.txt but the asking one, as the data array of a success answer. */
    private static String apps(String askingPackage, String iconBase) throws IOException {
        StringBuilder data = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PromoServer.class.getResourceAsStream("apps.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] app = line.split("\t");
                if (line.startsWith("#") || app.length < 3 || app[0].equals(askingPackage)) {
                    continue;
                }
                data.append(data.length() == 0 ? "" : ",")
                        .append("{\"app_name\":\"").append(app[1])
                        .append("\",\"package_name\":\"").append(app[0])
                        .append("\",\"app_icon\":\"").append(iconBase).append(app[2]).append("\"}");
            }
        }
        return "{\"success\":1,\"data\":[" + data + "]}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        reply(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
