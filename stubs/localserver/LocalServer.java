// Stand-in for the maker's HTTP endpoints (ad config, limit strategy, event log) and the extra-database download host: a local server on 127.0.0.1 that records what it is sent.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET Api/getConfigList/ answers src/main/assets/amber_ad_sdk.json; GET adcontrol.php answers
 * stubs/localserver/files/adcontrol.json (404 while there is none); GET adslog.php is logged;
 * GET or HEAD of any other path whose last segment names a file in stubs/localserver/files/
 * answers that file with its Content-Length. Paths are relative to the project folder given, by
 * default the working directory.
 */
public class LocalServer {

    /** One request as received. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final byte[] body;

        Request(String method, String path, Map<String, String> params, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private final File projectDir;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public LocalServer() {
        this(new File(System.getProperty("user.dir")));
    }

    public LocalServer(File projectDir) {
        this.projectDir = projectDir;
    }

    /**
     * Starts serving on 127.0.0.1.
     *
     * @param port 0 for a free port
     * @return the base URL, e.g. http://127.0.0.1:PORT (the value for the iremote.server.url property)
     */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                readAll(exchange.getRequestBody()));
        requests.add(request);
        System.out.println("LocalServer: " + request);

        File filesDir = new File(projectDir, "stubs/localserver/files");
        String name = new File(path).getName();
        if (path.startsWith("/Api/getConfigList")) {
            sendFile(exchange, new File(projectDir, "src/main/assets/amber_ad_sdk.json"), "application/json");
        } else if (path.equals("/adcontrol.php")) {
            sendFile(exchange, new File(filesDir, "adcontrol.json"), "application/json");
        } else if (path.equals("/adslog.php")) {
            exchange.sendResponseHeaders(200, -1);
        } else if (!name.isEmpty() && !name.startsWith(".")) {
            sendFile(exchange, new File(filesDir, name), "application/octet-stream");
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    private static void sendFile(HttpExchange exchange, File file, String contentType) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Serves until killed: java -cp CLASSES localserver.LocalServer [PORT [PROJECT_DIR]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LocalServer server = args.length > 1 ? new LocalServer(new File(args[1])) : new LocalServer();
        System.out.println("LocalServer serving at " + server.start(port)
                + " (run the app with -Diremote.server.url=<that URL>)");
    }
}
