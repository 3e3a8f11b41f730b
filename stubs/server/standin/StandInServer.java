/*
 * Stand-in for the app's backends (token service, rental MainService/LongRental, subscription API,
 * payment and referral hosts, the document checks, the S3 upload bucket and Zoho's token service), which cannot be reached here. One JDK HTTPS server on 127.0.0.1:443,
 * reached through the hosts file and trust store that the build passes to the JVM
 * (-Djdk.net.hosts.file=stubs/hosts, -Djavax.net.ssl.trustStore=...), so the app's URLs stay as
 * they are. It keeps its own state: the token-service users and data it serves (loaded from
 * stubs/server/data), the tokens it issued per session id, and an outbox of the OTPs it "sends".
 * Payment endpoints answer unpaid unless a test marks a payment paid.
 *
 * The state lives in System properties as plain JDK collections, so tests in any Robolectric
 * sandbox see the same server: state() gives it to them.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    private static final String KEY = "standin.state";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private StandInServer() {
    }

    /** Starts the server once per JVM and returns its state. */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> ensureStarted() {
        Map<String, Object> state = (Map<String, Object>) System.getProperties().get(KEY);
        if (state != null) {
            return state;
        }
        try {
            state = new ConcurrentHashMap<>();
            state.put("sessions", new ConcurrentHashMap<String, String>());
            state.put("outbox", new ConcurrentLinkedQueue<Map<String, Object>>());
            state.put("requests", new ConcurrentLinkedQueue<String>());
            state.put("paid", ConcurrentHashMap.newKeySet());
            Path dir = Paths.get(System.getProperty("standin.data", "stubs/server/data"));
            try (java.util.stream.Stream<Path> files = Files.list(dir)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    String name = f.getFileName().toString();
                    if (name.endsWith(".json")) {
                        state.put(name.substring(0, name.length() - 5), GSON.fromJson(Files.readString(f),
                                new TypeToken<Map<String, Object>>() { }.getType()));
                    }
                }
            }
            HttpsServer server = HttpsServer.create(new InetSocketAddress(
                    System.getProperty("standin.bindAddress", "127.0.0.1"),
                    Integer.getInteger("standin.port", 443)), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            final Map<String, Object> s = state;
            server.createContext("/", exchange -> handle(s, exchange));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-https");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            state.put("server", server);
            System.getProperties().put(KEY, state);
            return state;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("standin.keyStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keyStore"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    @SuppressWarnings("unchecked")
    private static void handle(Map<String, Object> state, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // the subscription API (api.example) sends its status as a JSON boolean, the others as 0/1
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        boolean booleanStatus = "api.example".equals(host);
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        if (host.endsWith(".amazonaws.com")) {
            s3(state, host, path, ex);
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        ((ConcurrentLinkedQueue<String>) state.get("requests")).add(endpoint);
        Map<String, Object> req = body.trim().startsWith("{")
                ? GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()) : new LinkedHashMap<>();
        // query-string and form parameters (the referral SDK sends these)
        for (String q : new String[]{ex.getRequestURI().getRawQuery(), body.contains("=") && !body.trim().startsWith("{") ? body : null}) {
            for (String pair : q == null ? new String[0] : q.split("&")) {
                String[] kv = pair.split("=", 2);
                req.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        Map<String, String> sessions = (Map<String, String>) state.get("sessions");
        Object reply;
        try {
            if (endpoint.equals("V1_RestW1AuthenticateUser")) {
                reply = token(state, sessions, req);
            } else if (host.equals("www.ref-r.com") || host.equals("www.tracker-service.example")) {
                reply = Referral.answer(state, endpoint, req);
            } else if (host.equals("accounts.zoho.com") && path.equals("/oauth/v2/token")) {
                reply = zohoToken(state, req);
            } else if (host.equals("api.torvenor.in") || host.equals("pay.portal.example")
                    || host.equals("pay.example") && !endpoint.equals("saveSubsDataForPayment")) {
                // payment pages (loaded by a WebView) and the e-sign API carry no app session
                reply = Payments.answer(state, endpoint, req, null);
            } else if (host.equals("www.rentals.example") || host.equals("www.rental.example") && !path.toLowerCase().startsWith("/rests/")) {
                // the website's plain pages, which a WebView opens with no app session
                reply = Rental.page(state, host + path);
            } else if (path.startsWith("/Experian/")) {
                // the verification service gets no session headers from the app
                reply = Documents.experian(state, endpoint, req);
            } else if (endpoint.equals("AWSAccessKey")) {
                // the app asks for these keys with no session headers
                reply = envelope(1, "Success", data(state, "settings").get("aws"));
            } else {
                String hash = ex.getRequestHeaders().getFirst("hashVal");
                String session = ex.getRequestHeaders().getFirst("sessionID");
                if (hash == null || session == null || !hash.equals(sessions.get(session))) {
                    ex.getResponseHeaders().add("Status", "0");
                    reply = envelope(0, "Invalid session", null);
                } else {
                    reply = Endpoints.answer(state, endpoint, req, ex.getRequestHeaders().getFirst("customerID"));
                }
            }
        } catch (RuntimeException e) {
            reply = envelope(0, String.valueOf(e.getMessage()), null);
        }
        int code = 200;
        if (reply == null) {
            code = 404;
            reply = envelope(0, "Unknown endpoint " + endpoint, null);
        }
        if (booleanStatus && reply instanceof Map && ((Map<String, Object>) reply).get("status") instanceof Integer) {
            ((Map<String, Object>) reply).put("status", (Integer) ((Map<String, Object>) reply).get("status") == 1);
        }
        byte[] out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", reply instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** S3 object store: PUT keeps the bytes under bucket/key (aws-chunked bodies decoded), GET returns them. */
    @SuppressWarnings("unchecked")
    private static void s3(Map<String, Object> state, String host, String path, HttpExchange ex) throws IOException {
        // Any request for an amazonaws.com host is served with no check of AWS credentials or the
        // request signature in this stub, unlike S3, which rejects a request whose SigV4 signature
        // does not verify.
        String bucket = host.startsWith("s3") ? "" : host.substring(0, host.indexOf(".s3"));
        String key = java.net.URLDecoder.decode((bucket.isEmpty() ? path.substring(1) : bucket + path), StandardCharsets.UTF_8);
        Map<String, byte[]> store = (Map<String, byte[]>) state.computeIfAbsent("s3", k -> new ConcurrentHashMap<String, byte[]>());
        byte[] in = ex.getRequestBody().readAllBytes();
        byte[] out = new byte[0];
        int code = 200;
        // the SDK first asks where the bucket lives (HEAD on its us-west-1 name)
        ex.getResponseHeaders().add("x-amz-bucket-region", "us-east-1");
        // Only PUT stores bytes, and any other method, DELETE included, is answered like a GET in
        // this stub, so nothing is ever removed. S3 removes the object on DELETE and answers 204.
        if (ex.getRequestMethod().equals("PUT")) {
            if (String.valueOf(ex.getRequestHeaders().getFirst("x-amz-content-sha256")).startsWith("STREAMING-")) {
                java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
                // Only the chunk sizes are read here. The per-chunk signatures after ";" and any
                // trailing headers are ignored in this stub, unlike S3, which checks each chunk
                // signature against the request's seed signature.
                for (int i = 0, n; ; i += n + 2) {
                    int eol = indexOf(in, i);
                    n = Integer.parseInt(new String(in, i, eol - i, StandardCharsets.US_ASCII).split(";")[0], 16);
                    if (n == 0) {
                        break;
                    }
                    i = eol + 2;
                    data.write(in, i, n);
                }
                in = data.toByteArray();
            }
            store.put(key, in);
            ((ConcurrentLinkedQueue<String>) state.get("requests")).add("s3:" + key);
            ex.getResponseHeaders().add("ETag", "\"" + md5(in) + "\"");
        } else if (store.containsKey(key)) {
            out = store.get(key);
            ex.getResponseHeaders().add("ETag", "\"" + md5(out) + "\"");
        } else if (!ex.getRequestMethod().equals("HEAD")) {
            // A GET for a key never stored gets a bare 404 with no body, and a HEAD for it gets
            // 200, in this stub. S3 answers a missing object's GET with 404 and a NoSuchKey XML
            // error, and its HEAD with 404.
            code = 404;
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static int indexOf(byte[] b, int from) {
        for (int i = from; i + 1 < b.length; i++) {
            if (b[i] == '\r' && b[i + 1] == '\n') {
                return i;
            }
        }
        throw new IllegalArgumentException("bad aws-chunked body");
    }

    /** Issues a new token for the session id when the user id and password hash match the settings. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> token(Map<String, Object> state, Map<String, String> sessions, Map<String, Object> req) {
        String user = String.valueOf(req.get("userID"));
        String password = String.valueOf(req.get("password"));
        String session = req.get("sessionID") == null ? null : String.valueOf(req.get("sessionID"));
        boolean known = false;
        for (Map<String, Object> u : (List<Map<String, Object>>) data(state, "settings").get("tokenUsers")) {
            known |= user.equals(u.get("userID")) && password.equalsIgnoreCase(md5(String.valueOf(u.get("password"))));
        }
        if (!known || session == null || session.isEmpty()) {
            return envelope(0, "Invalid credentials", null);
        }
        String token = new BigInteger(130, RANDOM).toString(32);
        sessions.put(session, token);
        Map<String, Object> reply = envelope(1, "Success", null);
        reply.put("accessToken", token);
        return reply;
    }

    /** Zoho's token service: a new access token, kept with the client, for the refresh token its client was given. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> zohoToken(Map<String, Object> state, Map<String, Object> req) {
        Map<String, Object> reply = new LinkedHashMap<>();
        boolean clientKnown = false;
        for (Map<String, Object> c : (List<Map<String, Object>>) data(state, "zoho").get("clients")) {
            if (c.get("client_id").equals(req.get("client_id")) && c.get("client_secret").equals(req.get("client_secret"))) {
                clientKnown = true;
                if ("refresh_token".equals(req.get("grant_type")) && c.get("refresh_token").equals(req.get("refresh_token"))) {
                    String token = "1000." + new BigInteger(130, RANDOM).toString(16);
                    synchronized (c) {
                        ((List<Object>) c.get("access_tokens")).add(token);
                    }
                    reply.put("access_token", token);
                    reply.put("api_domain", c.get("api_domain"));
                    reply.put("token_type", "Bearer");
                    reply.put("expires_in", 3600);
                    return reply;
                }
            }
        }
        reply.put("error", clientKnown ? "invalid_code" : "invalid_client");
        return reply;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> data(Map<String, Object> state, String name) {
        return (Map<String, Object>) state.get(name);
    }

    static Map<String, Object> envelope(int status, String message, Object response) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("response", response);
        return m;
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] b) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(b);
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies a list out of the state, for tests. */
    static List<Object> list(Object o) {
        return o == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<?>) o);
    }
}
