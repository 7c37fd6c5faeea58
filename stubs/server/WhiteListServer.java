// Stand-in for the white-list server: an HTTP server on localhost that answers GET of /whitelist
// (any query) with the white list held in stubs/white_list.json.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class WhiteListServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/whitelist", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get("stubs/white_list.json"));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
