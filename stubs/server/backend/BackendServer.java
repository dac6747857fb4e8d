// Part of the stand-in for the cooperative's back-end (stubs/server), which can't be had here.
package backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the cooperative's back-end, which can't be had here. Plain HTTP on 127.0.0.1 (a free
 * port) with the JDK's HttpServer, JSON with Jackson, state seeded from stubs/server/seed.json.
 *
 * This class holds what every area shares: start/stop/url, the state, the route table, the AES keys
 * it issues and the decryption of request bodies, bearer tokens, the SMS outbox for the codes it
 * makes, PIN checks and JSON helpers. The endpoints live in one routes class per area
 * (LoginRoutes, ShellRoutes, TransferRoutes, BankRoutes, UtilityRoutes), each registering its
 * handlers with {@link #post}/{@link #get}.
 *
 * Requests are handled one at a time on one thread, under this object's lock; read state from a
 * test through the synchronized accessors.
 */
public final class BackendServer {

    /** Jackson with exact decimals, so balances keep their scale through arithmetic. */
    public static final ObjectMapper JSON = new ObjectMapper()
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));

    /** A handler answers one request; it may throw {@link Fail} for an error reply. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** An error reply: the HTTP code and the OutStatus message. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An HTTP reply with a JSON body. */
    public static final class Reply {
        public final int code;
        public final JsonNode body;

        public Reply(int code, JsonNode body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One SMS the server "sent" (a real server would hand it to an SMS gateway). */
    public static final class Sms {
        public final String to;
        public final String userName;
        public final String purpose;
        public final String code;
        public final String text;

        Sms(String to, String userName, String purpose, String code, String text) {
            this.to = to;
            this.userName = userName;
            this.purpose = purpose;
            this.code = code;
            this.text = text;
        }

        @Override
        public String toString() {
            return "SMS to " + to + ": " + text;
        }
    }

    /** Code purposes used by the login area. */
    public static final String DEVICE_MAPPING = "device-mapping";
    public static final String FORGOT_PASSWORD = "forgot-password";
    public static final String REGISTRATION = "registration";

    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final File seedFile;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private ObjectNode state;
    private final List<String[]> keys = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Sms> outbox = new ArrayList<>();
    private int nextId = 1;

    private BackendServer(File seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        LoginRoutes.register(this);
        ShellRoutes.register(this);
        TransferRoutes.register(this);
        BankRoutes.register(this);
        UtilityRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::dispatch);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    /**
     * Starts a server seeded from the file named by the system property "backend.seed", by
     * default stubs/server/seed.json under the working directory (Maven's is the project root).
     */
    public static BackendServer start() throws IOException {
        return start(new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
    }

    public static BackendServer start(File seedFile) throws IOException {
        return new BackendServer(seedFile);
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Reloads the seed and forgets issued keys, tokens, codes and sent SMS. */
    public synchronized void reset() throws IOException {
        state = (ObjectNode) JSON.readTree(seedFile);
        keys.clear();
        tokens.clear();
        codes.clear();
        outbox.clear();
        nextId = 1000;
    }

    // ------------------------------------------------------------------ routes

    /** Registers a POST route; path as in ApiConstants (no leading slash). */
    public void post(String path, boolean auth, Handler handler) {
        add("POST", path, auth, handler);
    }

    /** Registers a GET route; path as in ApiConstants (no leading slash, no query). */
    public void get(String path, boolean auth, Handler handler) {
        add("GET", path, auth, handler);
    }

    private void add(String method, String path, boolean auth, Handler handler) {
        String key = method + " /" + path.toLowerCase();
        if (routes.put(key, new Route(auth, handler)) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        synchronized (this) {
            Route route = routes.get(exchange.getRequestMethod() + " " + path.toLowerCase());
            try {
                if (route == null) {
                    throw new Fail(404, "No such service: " + path);
                }
                Call call = new Call(exchange, readAll(exchange.getRequestBody()));
                if (route.auth) {
                    call.member = memberForAuthorization(exchange.getRequestHeaders().getFirst("Authorization"));
                    if (call.member == null) {
                        throw new Fail(401, "Authorization has been denied for this request.");
                    }
                }
                reply = route.handler.handle(call);
            } catch (Fail f) {
                reply = error(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                reply = error(500, "An error has occurred.");
            }
        }
        byte[] body = JSON.writeValueAsBytes(reply.body);
        log(exchange.getRequestMethod() + " " + path + " -> " + reply.code);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One request as a handler sees it. */
    public final class Call {
        public final HttpExchange exchange;
        public final byte[] raw;
        /** The member the bearer token belongs to (routes registered with auth only). */
        public ObjectNode member;

        Call(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            this.raw = raw;
        }

        /** Form fields (application/x-www-form-urlencoded body). */
        public Map<String, String> form() {
            return parseQuery(new String(raw, StandardCharsets.UTF_8));
        }

        /** Query-string parameters. */
        public Map<String, String> query() {
            return parseQuery(exchange.getRequestURI().getRawQuery());
        }

        /** The body as plain JSON. */
        public JsonNode json() {
            try {
                return JSON.readTree(raw);
            } catch (IOException e) {
                throw new Fail(400, "The request is invalid.");
            }
        }

        /** The JSON inside an EncryptedRequestModel whose Value is AES-encrypted (getencryptedata). */
        public JsonNode encrypted() {
            return decrypt(value());
        }

        /** The JSON inside an EncryptedRequestModel whose Value is only Base64 (getBase64encryptedata). */
        public JsonNode base64() {
            try {
                return JSON.readTree(Base64.getMimeDecoder().decode(value()));
            } catch (IOException | IllegalArgumentException e) {
                throw new Fail(400, "The request is invalid.");
            }
        }

        private String value() {
            String value = text(json(), "Value");
            if (value == null) {
                throw new Fail(400, "The request is invalid.");
            }
            return value;
        }
    }

    private static Map<String, String> parseQuery(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException e) {
                throw new Fail(400, "The request is invalid.");
            }
        }
        return map;
    }

    // ------------------------------------------------------------------ AES keys

    /** Issues a session key (32 characters) and IV (16 characters) for AES/CBC/PKCS5Padding. */
    public synchronized String[] issueKey() {
        String[] pair = {randomText(32), randomText(16)};
        keys.add(pair);
        return pair;
    }

    /**
     * Decrypts a Base64 AES/CBC/PKCS5Padding value with the keys this server issued, newest first,
     * the way the app's EncryptionDecrption pads them (UTF-8 bytes, zero-padded or cut to 32/16).
     */
    public synchronized JsonNode decrypt(String value) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "The request is invalid.");
        }
        for (int i = keys.size() - 1; i >= 0; i--) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE,
                        new SecretKeySpec(padded(keys.get(i)[0], 32), "AES"),
                        new IvParameterSpec(padded(keys.get(i)[1], 16)));
                JsonNode node = JSON.readTree(cipher.doFinal(data));
                if (node != null && node.isObject()) {
                    return node;
                }
            } catch (Exception wrongKey) {
                // try the next key
            }
        }
        throw new Fail(400, "The request could not be decrypted. Please log in again.");
    }

    private static byte[] padded(String s, int length) {
        byte[] out = new byte[length];
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(in.length, length));
        return out;
    }

    private String randomText(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        }
        return sb.toString();
    }

    /** A random token, e.g. for access tokens and PIN tokens. */
    public String newToken() {
        return randomText(40);
    }

    // ------------------------------------------------------------------ tokens

    /** Issues a bearer token for the member. */
    public synchronized String issueToken(ObjectNode member) {
        String token = newToken();
        tokens.put(token, text(member, "UserName"));
        return token;
    }

    private ObjectNode memberForAuthorization(String header) {
        if (header == null) {
            return null;
        }
        String[] parts = header.trim().split("\\s+");
        if (parts.length != 2 || !parts[0].equalsIgnoreCase("bearer")) {
            return null;
        }
        String userName = tokens.get(parts[1]);
        return userName == null ? null : member(userName);
    }

    // ------------------------------------------------------------------ codes sent by SMS

    /**
     * Makes a numeric code for (purpose, key), "sends" it to the member's mobile (kept in the
     * outbox and printed) and returns it. A new code replaces the previous one for the same key.
     */
    public synchronized String sendCode(String purpose, String key, ObjectNode member) {
        int digits = state.path("settings").path("codeDigits").asInt(6);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        codes.put(purpose + "|" + key.toLowerCase(), code.toString());
        Sms sms = new Sms(text(member, "Mobile"), text(member, "UserName"), purpose, code.toString(),
                "Your " + purpose + " code is " + code + ".");
        outbox.add(sms);
        log(sms.toString());
        return code.toString();
    }

    /** True if the code is the one last sent for (purpose, key); a matching code is used up. */
    public synchronized boolean useCode(String purpose, String key, String code) {
        String k = purpose + "|" + key.toLowerCase();
        if (code != null && code.trim().equals(codes.get(k))) {
            codes.remove(k);
            return true;
        }
        return false;
    }

    /** All SMS sent so far. */
    public synchronized List<Sms> outbox() {
        return Collections.unmodifiableList(new ArrayList<>(outbox));
    }

    /** The last code of that purpose sent to the member with that user name, or null. */
    public synchronized String lastCode(String purpose, String userName) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms sms = outbox.get(i);
            if (sms.purpose.equals(purpose) && sms.userName != null && sms.userName.equalsIgnoreCase(userName)) {
                return sms.code;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ state

    /** The whole state (the seed as changed since). Lock on this server while changing it. */
    public synchronized ObjectNode state() {
        return state;
    }

    public synchronized ObjectNode cooperative() {
        return (ObjectNode) state.get("cooperative");
    }

    public synchronized ArrayNode members() {
        return (ArrayNode) state.get("members");
    }

    /** A state list by name (e.g. "notices"), created empty if the seed has none. */
    public synchronized ArrayNode list(String name) {
        JsonNode node = state.get(name);
        return node instanceof ArrayNode ? (ArrayNode) node : state.putArray(name);
    }

    /** The member with that user name (case-insensitive), or null. */
    public synchronized ObjectNode member(String userName) {
        return find(members(), "UserName", userName);
    }

    /** The member with that user id, or null. */
    public synchronized ObjectNode memberByUserId(String userId) {
        return find(members(), "UserId", userId);
    }

    /** The member with that member number, or null. */
    public synchronized ObjectNode memberByMemberId(String memberId) {
        return find(members(), "MemberId", memberId);
    }

    /** The first object in the list whose field equals the value (case-insensitive), or null. */
    public static ObjectNode find(ArrayNode list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonNode n : list) {
            String v = text(n, field);
            if (v != null && v.equalsIgnoreCase(value.trim())) {
                return (ObjectNode) n;
            }
        }
        return null;
    }

    /** The member's accounts of one kind ("Saving", "Loan", "Share"). */
    public static List<ObjectNode> accounts(ObjectNode member, String kind) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode a : member.path("Accounts")) {
            if (kind.equalsIgnoreCase(text(a, "Kind"))) {
                out.add((ObjectNode) a);
            }
        }
        return out;
    }

    /** The member's account with this account number or id, or null. */
    public static ObjectNode account(ObjectNode member, String accountNoOrId) {
        for (JsonNode a : member.path("Accounts")) {
            if (accountNoOrId != null && (accountNoOrId.trim().equals(text(a, "AccountNo")) || accountNoOrId.trim().equals(text(a, "Id")))) {
                return (ObjectNode) a;
            }
        }
        return null;
    }

    /**
     * Moves money on one account and records the statement row every statement reads
     * ("Transactions": TranId, TranDate, Description, DrAmount, CrAmount, Balance). A debit larger
     * than the balance fails with 400 "Insufficient balance." and changes nothing.
     */
    public synchronized void post(ObjectNode account, String description, BigDecimal debit, BigDecimal credit) {
        BigDecimal balance = account.path("Balance").decimalValue().add(credit).subtract(debit);
        if (balance.signum() < 0) {
            throw new Fail(400, "Insufficient balance.");
        }
        account.put("Balance", balance);
        ObjectNode row = account.withArray("Transactions").addObject();
        row.put("TranId", nextId());
        row.put("TranDate", today());
        row.put("Description", description);
        row.put("DrAmount", debit.toPlainString());
        row.put("CrAmount", credit.toPlainString());
        row.put("Balance", balance.toPlainString());
    }

    /** A new id, unique in this server's life (log ids, transaction ids). */
    public synchronized int nextId() {
        return nextId++;
    }

    /**
     * Checks a transaction PIN: the typed PIN, or with isRsa the PIN token the server issued at
     * login (the app sends that after a fingerprint match).
     */
    public static boolean pinMatches(ObjectNode member, String pin, boolean isRsa) {
        String expected = text(member, isRsa ? "PinToken" : "Pin");
        return expected != null && pin != null && expected.equals(pin.trim());
    }

    // ------------------------------------------------------------------ JSON helpers

    /** A field as text, looked up case-insensitively; null if absent or JSON null. */
    public static String text(JsonNode node, String... names) {
        JsonNode v = field(node, names);
        return v == null || v.isNull() ? null : v.asText();
    }

    /** A field as boolean (true, "true", "True"), looked up case-insensitively. */
    public static boolean bool(JsonNode node, String... names) {
        JsonNode v = field(node, names);
        return v != null && (v.asBoolean() || "true".equalsIgnoreCase(v.asText()));
    }

    /** A decimal field as plain text with its scale, e.g. "25000.00" ("0" if absent). */
    public static String money(JsonNode node, String name) {
        JsonNode v = field(node, name);
        return v == null ? "0" : v.decimalValue().toPlainString();
    }

    /** The first of the named fields present, matching names case-insensitively. */
    public static JsonNode field(JsonNode node, String... names) {
        if (node == null || !node.isObject()) {
            return null;
        }
        for (String name : names) {
            JsonNode exact = node.get(name);
            if (exact != null) {
                return exact;
            }
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /** The app's BaseResponse: {"Status": status, "Message": message}. */
    public static ObjectNode outStatus(int status, String message) {
        ObjectNode o = JSON.createObjectNode();
        o.put("Status", status);
        o.put("Message", message);
        return o;
    }

    /** A new reply object holding "OutStatus" {200, message}. */
    public static ObjectNode okBody(String message) {
        ObjectNode o = JSON.createObjectNode();
        o.set("OutStatus", outStatus(200, message));
        return o;
    }

    /** HTTP 200 with the body. */
    public static Reply ok(JsonNode body) {
        return new Reply(200, body);
    }

    /** HTTP 200 with only {"OutStatus": {200, message}} (the app's OutStatusData). */
    public static Reply ok(String message) {
        return ok(okBody(message));
    }

    /**
     * An error reply in the shape the app's ErrorUtils parses into ErrorMessage:
     * {"OutStatus": {code, message}, "error": ..., "error_description": message}.
     */
    public static Reply error(int code, String message) {
        ObjectNode o = JSON.createObjectNode();
        o.set("OutStatus", outStatus(code, message));
        o.put("error", code == 401 ? "unauthorized" : "invalid_request");
        o.put("error_description", message);
        return new Reply(code, o);
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
