package com.dalrano.downloader.ui.home;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Serves stubs/site on a free port, the pages' addresses pointed at it, as http.server would.
final class Site implements AutoCloseable {
  /**
   * A relative path, so it is resolved against the directory the tests run from.
   */
  static final Path ROOT = Paths.get("stubs/site");

  private final HttpServer server;

  final String base;

  Site() throws IOException {
    // Port 0 lets the system pick a free port. base can only be read after binding.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      // Dropping the leading slash keeps resolve relative to ROOT, and "/" maps to ROOT itself.
      Path file = ROOT.resolve(path.substring(1));
      // For example, /share/video/7001 is redirected to /share/video/7001/. A length of -1 means
      // no body is sent.
      if (Files.isDirectory(file) && !path.endsWith("/")) {
        exchange.getResponseHeaders().add("Location", path + "/");
        exchange.sendResponseHeaders(301, -1);
      } else if (Files.isRegularFile(file) || Files.isRegularFile(file.resolve("index.html"))) {
        file = Files.isDirectory(file) ? file.resolve("index.html") : file;
        byte[] body = Files.readAllBytes(file);
        // Only HTML is rewritten, so media bytes stay exactly as stored.
        if (file.toString().endsWith(".html")) {
          body = new String(body, StandardCharsets.UTF_8).replace("http://127.0.0.1:8000", base)
              .getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      } else {
        exchange.sendResponseHeaders(404, -1);
      }
      exchange.close();
    });
    server.start();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
