/*
 * Stand-in for the remote DRN bundle server (outside code): a loopback HTTP server over a folder of
 * bundle files named name@version.ext. POST /bundle/api/batch/query answers, for each bundle name in
 * the folder, its newest version when the client's list (the request's "data") lacks it or holds
 * another version; POST /bundle/api/single/query answers the newest version of "bundleName".
 * Name, version, MD5, size and URL are computed from the files on each request; GET /files/<file>
 * serves the file itself.
 *   java ... com.draberio.bundle.server.BundleServer <folder> [port]
 */
package com.draberio.bundle.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public final class BundleServer {
    private final File folder;
    private final HttpServer server;

    public BundleServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/bundle/api/batch/query", exchange -> answer(exchange, batch(readJson(exchange))));
        server.createContext("/bundle/api/single/query", exchange -> answer(exchange, single(readJson(exchange))));
        server.createContext("/files/", this::serveFile);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BundleServer <folder> [port]");
            System.exit(2);
        }
        BundleServer server = new BundleServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.start();
        System.out.println("bundle server on " + server.baseUrl() + " serving " + new File(args[0]).getAbsolutePath());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL to give the app as -Ddrn.bundle.base.url. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    private JsonObject batch(JsonObject request) {
        Map<String, String> held = new HashMap<>();
        JsonElement data = request.get("data");
        if (data != null && data.isJsonPrimitive() && !data.getAsString().isEmpty()) {
            for (JsonElement meta : JsonParser.parseString(data.getAsString()).getAsJsonArray()) {
                JsonObject m = meta.getAsJsonObject();
                held.put(m.get("bundleName").getAsString(), m.get("bundleVersion").getAsString());
            }
        }
        JsonArray bundles = new JsonArray();
        for (Map.Entry<String, File> entry : newest().entrySet()) {
            JsonObject info = info(entry.getValue());
            if (!info.get("version").getAsString().equals(held.get(entry.getKey()))) {
                bundles.add(info);
            }
        }
        JsonObject result = new JsonObject();
        result.add("bundles", bundles);
        return response(result);
    }

    private JsonObject single(JsonObject request) {
        JsonElement name = request.get("bundleName");
        File file = name == null ? null : newest().get(name.getAsString());
        if (file == null) {
            JsonObject response = new JsonObject();
            response.addProperty("code", 404);
            response.addProperty("msg", "no bundle " + name);
            return response;
        }
        JsonObject result = new JsonObject();
        result.add("bundle", info(file));
        return response(result);
    }

    private static JsonObject response(JsonObject data) {
        JsonObject response = new JsonObject();
        response.addProperty("code", 0);
        response.addProperty("msg", "ok");
        response.add("data", data);
        return response;
    }

    /** The newest file of each bundle name in the folder. */
    private Map<String, File> newest() {
        Map<String, File> newest = new HashMap<>();
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String[] nameVersion = nameVersion(file);
            if (nameVersion == null) {
                continue;
            }
            File current = newest.get(nameVersion[0]);
            if (current == null || compareVersions(nameVersion[1], nameVersion(current)[1]) > 0) {
                newest.put(nameVersion[0], file);
            }
        }
        return newest;
    }

    /** name@version.ext -> {name, version}, or null for other files. */
    private static String[] nameVersion(File file) {
        String base = file.getName();
        int dot = base.lastIndexOf('.');
        base = dot < 0 ? base : base.substring(0, dot);
        int at = base.lastIndexOf('@');
        if (!file.isFile() || at <= 0 || at == base.length() - 1) {
            return null;
        }
        return new String[] {base.substring(0, at), base.substring(at + 1)};
    }

    /** Compares dot-separated versions part by part, numerically where both parts are numbers. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c = x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private JsonObject info(File file) {
        String[] nameVersion = nameVersion(file);
        JsonObject info = new JsonObject();
        info.addProperty("name", nameVersion[0]);
        info.addProperty("version", nameVersion[1]);
        info.addProperty("url", baseUrl() + "files/" + file.getName());
        info.addProperty("md5", md5(file));
        info.addProperty("path", file.getName());
        info.addProperty("size", file.length());
        return info;
    }

    private static String md5(File file) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject readJson(HttpExchange exchange) {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        System.out.println("bundle server: " + exchange.getRequestURI() + " -> " + body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
        boolean found = file.isFile() && file.getParentFile().getCanonicalFile().equals(folder.getCanonicalFile());
        send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file.toPath()) : new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
