// Stands in for the app's backend (https://api.backend.example) and its CDN hosts
// (cdn.media-store.example, cdn.cover-host.example, cdn2.assets.example), all on one local port.
// The code's URLs keep their paths; only scheme and host are swapped through `totality.server`.
//   POST /get_user, /get_verification_code, /push_favorite, /send_verification, /verify_device
//   POST /log...     log uploads, kept in memory
//   GET  /<file>     a file from the data folder; /<file>.md5 is the file's MD5 (lowercase hex)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class Server {
    /** One POST body taken by the log endpoint. */
    public record Upload(String path, String body) {}

    /** A stored account. Its JSON uses the names of app.totality.User. */
    static final class User implements Serializable {
        final String id = UUID.randomUUID().toString();
        final String createDate = Instant.now().toString();
        final List<String> licenses = new ArrayList<>();
        String favorite = "";
        long favoriteUpdateUnixSecs;
        String lastSeenDate = "";
        String appVersion = "";
        String os = "";
        String accountCode;

        JsonObject toJson() {
            Map<String, JsonElement> m = new LinkedHashMap<>();
            m.put("id", str(id));
            m.put("create_date", str(createDate));
            m.put("licenses", str(String.join(",", licenses)));
            m.put("favorite", str(favorite));
            m.put("favorite_update_unix_secs", JsonElementKt.JsonPrimitive(favoriteUpdateUnixSecs));
            m.put("last_seen_date", str(lastSeenDate));
            m.put("app_version", str(appVersion));
            m.put("os", str(os));
            return new JsonObject(m);
        }
    }

    /** A code sent to a phone for one device. */
    record Pending(String e164, String code) implements Serializable {}

    private final Path dataDir;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    /** Device id to the id of the user it was verified for. */
    private final Map<String, String> devices = new HashMap<>();
    /** Device id to the code last sent for it. */
    private final Map<String, Pending> codes = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    /** Where the accounts, devices and codes are kept between runs, or null. */
    private Path stateFile;

    private Server(Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1 with a free port, serving the CDN files from dataDir. */
    public static Server start(Path dataDir) throws IOException {
        Server server = new Server(dataDir);
        server.http.start();
        return server;
    }

    /**
     * start(dataDir), with the accounts, devices and codes read from stateFile when it exists and written
     * there on stop, so that they outlive a run as a real backend outlives the app.
     */
    public static Server start(Path dataDir, Path stateFile) throws IOException, ClassNotFoundException {
        Server server = start(dataDir);
        server.stateFile = stateFile;
        if (Files.exists(stateFile)) {
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(stateFile))) {
                for (Map map : server.state()) {
                    map.putAll((Map) in.readObject());
                }
            }
        }
        return server;
    }

    private List<Map> state() {
        return List.of(usersByPhone, usersById, devices, codes, lastCodeByPhone);
    }

    /** The base URL, e.g. http://127.0.0.1:PORT, for the `totality.server` property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (stateFile != null) {
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(stateFile))) {
                for (Map map : state()) {
                    out.writeObject(map);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Test hook: the last code "sent by SMS" to this phone, or null. */
    public synchronized String lastCode(String e164) {
        return lastCodeByPhone.get(e164);
    }

    /** Test hook: the stored account of this phone as JSON, or null. */
    public synchronized String userJson(String e164) {
        User user = usersByPhone.get(e164);
        return user == null ? null : user.toJson().toString();
    }

    /** Test hook: the log uploads received so far, oldest first. */
    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println(server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (method.equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (path.startsWith("/log")) {
                    uploads.add(new Upload(path, body));
                    System.out.println("Log upload to " + path + ": " + body.length() + " bytes");
                    send(exchange, 200, "{}", "application/json");
                    return;
                }
                Answer answer;
                synchronized (this) {
                    answer = call(path.substring(1), (JsonObject) Json.Default.parseToJsonElement(body));
                }
                send(exchange, answer.status, answer.body, answer.status == 200 ? "application/json" : "text/plain");
            } else if (method.equals("GET")) {
                byte[] bytes = file(path.substring(1));
                if (bytes == null) {
                    send(exchange, 404, "not found: " + path, "text/plain");
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                }
            } else {
                send(exchange, 405, "method not allowed", "text/plain");
            }
        } catch (RuntimeException e) {
            // A body that is not a JSON object, or a field of the wrong kind.
            send(exchange, 400, "bad request: " + e.getMessage(), "text/plain");
        } finally {
            exchange.close();
        }
    }

    record Answer(int status, String body) {}

    private static Answer ok(Map<String, JsonElement> fields) {
        return new Answer(200, new JsonObject(fields).toString());
    }

    private static Answer error(int status, String message) {
        return new Answer(status, message);
    }

    private Answer call(String name, JsonObject in) {
        Map<String, JsonElement> out = new LinkedHashMap<>();
        switch (name) {
            case "send_verification": {
                String e164 = text(in, "e164");
                if (!e164.matches("\\+[1-9][0-9]{6,14}")) {
                    return error(400, "invalid phone number: " + e164);
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(text(in, "verifiable_id"), new Pending(e164, code));
                lastCodeByPhone.put(e164, code);
                System.out.println("SMS to " + e164 + ": code " + code);
                return ok(out);
            }
            case "verify_device": {
                String e164 = text(in, "e164");
                String deviceId = text(in, "device_id");
                Pending pending = codes.get(deviceId);
                if (pending == null || !pending.e164().equals(e164) || !pending.code().equals(text(in, "code"))) {
                    return error(400, "wrong verification code");
                }
                codes.remove(deviceId);
                User user = userFor(e164);
                devices.put(deviceId, user.id);
                out.put("user", user.toJson());
                return ok(out);
            }
            case "get_user": {
                User user = usersById.get(text(in, "user_id"));
                if (user == null || !user.id.equals(devices.get(text(in, "device_id")))) {
                    out.put("logout", JsonElementKt.JsonPrimitive(true));
                    return ok(out);
                }
                user.lastSeenDate = Instant.now().toString();
                user.appVersion = text(in, "app_version");
                user.os = text(in, "os");
                out.put("user", user.toJson());
                out.put("logout", JsonElementKt.JsonPrimitive(false));
                return ok(out);
            }
            case "get_verification_code": {
                User user = usersById.get(text(in, "user_id"));
                if (user == null) {
                    return error(404, "unknown user");
                }
                if (user.accountCode == null) {
                    user.accountCode = String.format("%06d", random.nextInt(1_000_000));
                }
                out.put("code", str(user.accountCode));
                return ok(out);
            }
            case "push_favorite": {
                User user = usersById.get(text(in, "user_id"));
                if (user == null) {
                    return error(404, "unknown user");
                }
                long secs = in.containsKey("favorite_update_unix_secs")
                        ? Long.parseLong(((JsonPrimitive) in.get("favorite_update_unix_secs")).getContent()) : 0L;
                // An older edit than the stored one does not overwrite it.
                if (secs >= user.favoriteUpdateUnixSecs) {
                    user.favorite = text(in, "favorite");
                    user.favoriteUpdateUnixSecs = secs;
                }
                return ok(out);
            }
            default:
                return error(404, "no such call: " + name);
        }
    }

    private User userFor(String e164) {
        return usersByPhone.computeIfAbsent(e164, phone -> {
            User user = new User();
            usersById.put(user.id, user);
            return user;
        });
    }

    /** A data file, or the MD5 of one for a name ending in .md5 with no such file; null if missing. */
    private byte[] file(String name) throws IOException {
        Path path = dataDir.resolve(name).normalize();
        if (!path.startsWith(dataDir) || path.equals(dataDir)) {
            return null;
        }
        if (Files.isRegularFile(path)) {
            return Files.readAllBytes(path);
        }
        if (name.endsWith(".md5")) {
            byte[] target = file(name.substring(0, name.length() - 4));
            return target == null ? null : md5(target).getBytes(StandardCharsets.US_ASCII);
        }
        return null;
    }

    static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null ? "" : ((JsonPrimitive) value).getContent();
    }

    private static JsonPrimitive str(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
