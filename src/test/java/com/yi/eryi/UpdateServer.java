package com.yi.eryi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves stubs/update-server on port 80 of this machine, which stubs/hosts names updates.example.
 */
final class UpdateServer implements HttpHandler {

    /** When set, served in place of app/version.json. */
    String version;
    final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;

    UpdateServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", this);
        server.start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body = version != null && path.equals("/app/version.json") ? version.getBytes("UTF-8")
                : Files.readAllBytes(new File("stubs/update-server" + path).toPath());
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    void stop() {
        server.stop(0);
    }
}
