// Stand-in for the game's switch server: GET /KEY answers the value kept for KEY in a properties
// file (stubs/switch.properties), read anew on every request, or 404 where there is none. It
// listens on this machine only, on the port of the app's switch_url setting.
// Run alone: java stubs/server/switchserver/SwitchServer.java [file]
package switchserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class SwitchServer {

    public static final int PORT = 8765;

    public static HttpServer start(Path values) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(values, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
            String value = properties.getProperty(exchange.getRequestURI().getPath().substring(1));
            byte[] body = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(value == null ? 404 : 200, value == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Path.of(args.length > 0 ? args[0] : "stubs/switch.properties"));
        System.out.println("switch server on 127.0.0.1:" + PORT);
    }
}
