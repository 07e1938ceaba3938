package com.yi.eryi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves stubs/update-server over HTTPS on port 443 of this machine, which stubs/hosts names
 * updates.example, with the self-signed certificate in stubs/update-server.p12 that the tests' JVM
 * trusts.
 */
final class UpdateServer implements HttpHandler {

    /** When set, served in place of app/version.json. */
    String version;
    /**
     * The handler runs on the server's thread while the test reads this list, hence the
     * synchronized wrapper.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final HttpsServer server;

    UpdateServer() throws Exception {
        char[] password = "update-server".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream("stubs/update-server.p12"), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null trust managers and random source take the JVM defaults; the server asks for no
        // client certificate.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // A fixed port, so only one instance may run at a time and each must be stopped; backlog 0
        // means the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this);
        server.start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        // Only version.json can be overridden; every other path is read from the stubs folder.
        byte[] body = version != null && path.equals("/app/version.json") ? version.getBytes("UTF-8")
                : Files.readAllBytes(new File("stubs/update-server" + path).toPath());
        // The body length is known, so the response is sent with a fixed Content-Length.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }
}
