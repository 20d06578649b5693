// Replacement for the app's backend: an HTTP server answering the BrowserApiService endpoints.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Every endpoint is a POST taking form fields, a JSON body, a multipart file or nothing, and
 * answers {"code":200,"message":...,"result":...}; errors answer another code (400 bad or missing
 * parameter, 401 no valid "token" header, 404 unknown path) with a message to show.
 */
public class ApiServer {
    public static final String TOKEN_HEADER = "token";
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final Store store;
    private final Handlers handlers;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.handlers = new Handlers(store);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh store from data.json. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(http, Store.load("http://127.0.0.1:" + http.getAddress().getPort()));
        http.createContext("/", api::handle);
        http.createContext("/img/", api::image);
        http.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API server on http://127.0.0.1:" + api.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            Handlers.Req req;
            Object result;
            synchronized (store) {
                req = parse(exchange);
                result = handlers.call(exchange.getRequestURI().getPath(), req);
            }
            reply.addProperty("code", 200);
            reply.addProperty("message", req.message);
            reply.add("result", gson.toJsonTree(result));
        } catch (Handlers.ApiError e) {
            status = e.code == 404 ? 404 : 200;
            reply.addProperty("code", e.code);
            reply.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器错误");
            e.printStackTrace();
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The one picture route (the server's picture URLs are all under /img/): an uploaded file as it
     * was sent, /img/qrcode.png?text=... the QR code of that link, any other picture a plain grey
     * placeholder, 64×64 unless ?width=...&height=... give its size.
     */
    private void image(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> form = parseForm(query == null ? "" : query);
        String text = form.get("text");
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(exchange.getRequestURI().getPath());
        }
        if (bytes == null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                if (text != null) {
                    MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256), "PNG", png);
                } else {
                    MatrixToImageWriter.writeToStream(new BitMatrix(Integer.parseInt(form.getOrDefault("width", "64")), Integer.parseInt(form.getOrDefault("height", "64"))), "PNG", png, new MatrixToImageConfig(0xFF000000, 0xFFB0B0B0));
                }
            } catch (WriterException e) {
                throw new IOException(e);
            }
            bytes = png.toByteArray();
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads the token and the parameters: form fields, JSON body fields or a multipart file. */
    private Handlers.Req parse(HttpExchange exchange) throws IOException {
        Handlers.Req req = new Handlers.Req();
        String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
        req.token = token;
        req.user = token == null ? null : store.tokens.get(token);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (type.startsWith("application/json")) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonObject json = new JsonParser().parse(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    req.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            req.p.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        return req;
    }

    private static Map<String, String> parseForm(String text) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return map;
    }

    /** Keeps plain parts as parameters and the part with a filename as the uploaded file. */
    private static void parseMultipart(byte[] body, String boundary, Handlers.Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = utf8(part.substring(0, split));
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                req.fileName = fileName;
                req.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                req.p.put(name, utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
