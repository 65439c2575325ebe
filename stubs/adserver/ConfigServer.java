// Stand-in for the ad config server: a loopback HTTP server answering the SDK config request.
package adserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** Serves {"services": [names]} at {@link #url}; start it with new ConfigServer(names...), stop with close(). */
public final class ConfigServer implements AutoCloseable {
    private final HttpServer server;
    public final String url;

    public ConfigServer(String... services) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            JSONObject config = new JSONObject(Map.of("services", new JSONArray(List.of(services))));
            byte[] body = config.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
