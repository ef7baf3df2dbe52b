// Backend stand-in: one HTTPS server on this machine for the login/version host, ID hub, tenant REST backend, e-commerce API and wallet API the app calls.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    static final String RES = "/stubs/backend/";
    private static final char[] PASS = "changeit".toCharArray();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private final JsonObject data;
    private final JsonObject user;
    private final JsonObject config;
    private final Map<String, Collection> collections = new LinkedHashMap<>();
    private final Set<String> bare = ConcurrentHashMap.newKeySet();
    /** access token -> user uuid; refresh token -> user uuid; one-time codes -> {user, redirect}. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** Payment references (checkout references, payment tokens, card ids) that a test set as paid. */
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    /** Wallet: user tokens -> saved cards; payment tokens -> checkout; PCI tickets; 3-D Secure sessions. */
    private final Map<String, String> walletUsers = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> walletCards = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> walletPayments = new ConcurrentHashMap<>();
    private final Set<String> pciTickets = ConcurrentHashMap.newKeySet();
    private final Map<String, String> threeDs = new ConcurrentHashMap<>();
    private final Set<String> threeDsPayments = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final String tenantHost;
    private final String ecommerceHost;
    private final String fingerprint;
    private HttpsServer server;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream(RES + "data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        user = data.getAsJsonObject("user");
        config = data.getAsJsonObject("client_configuration");
        JsonObject hosts = data.getAsJsonObject("hosts");
        tenantHost = hosts.get("tenant").getAsString();
        ecommerceHost = hosts.get("ecommerce").getAsString();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("collections").entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            collections.put(e.getKey(), new Collection(e.getKey().split(" ", 2)[1], spec));
            if (spec.has("bare") && spec.get("bare").getAsBoolean()) bare.add(e.getKey());
        }
        tokens.put(user.get("_access_token").getAsString(), user.get("uuid").getAsString());
        JsonObject wallet = data.getAsJsonObject("wallet");
        walletUsers.put(wallet.get("user_token").getAsString(), user.get("uuid").getAsString());
        walletCards.put(user.get("uuid").getAsString(), wallet.getAsJsonArray("saved_payment_methods").deepCopy());
        fingerprint = certificateFingerprint();
        try (InputStream in = BackendServer.class.getResourceAsStream(RES + "placeholder.png")) {
            media.put("/media/placeholder.png/", in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonObject invoice : collections.get("tenant /api/v1/lease-invoices/").items.values()) {
            String file = str(invoice, "file");
            if (file != null && file.contains("/media/")) {
                servePdf(file, "Invoice " + str(invoice, "invoice_number") + " " + str(invoice, "amount") + " " + str(invoice, "currency"));
            }
        }
        signableDocumentFiles();
        libraryFiles();
        resourceFiles();
    }

    /** Serves at the media path of the link [file] a one-page PDF that reads [line]. */
    private void servePdf(String file, String line) {
        media.put(file.substring(file.indexOf("/media/")) + "/", pdf(line));
    }

    /** The resources' attached documents, as the PDFs their links name. */
    private void resourceFiles() {
        for (JsonObject resource : collections.get("tenant /api/v1/resources/").items.values()) {
            for (JsonElement f : resource.getAsJsonArray("files")) {
                String file = str(f.getAsJsonObject(), "file");
                if (file != null && file.contains("/media/")) servePdf(file, str(f.getAsJsonObject(), "title"));
            }
        }
    }

    /** The library's entries (v2) and files (v1), as the PDFs their links name. */
    private void libraryFiles() {
        for (String[] c : new String[][]{{"tenant /api/v1/library-entries/", "url"}, {"tenant /api/v1/files/", "file"}}) {
            for (JsonObject doc : collections.get(c[0]).items.values()) {
                String file = str(doc, c[1]);
                if (file != null && file.endsWith(".pdf")) servePdf(file, str(doc, "title"));
            }
        }
    }

    /** The documents to sign, as the PDFs their file links name. */
    private void signableDocumentFiles() {
        for (JsonObject doc : collections.get("tenant /api/v1/signable-documents/").items.values()) {
            String file = str(doc, "file");
            if (file != null && file.contains("/media/")) servePdf(file, str(doc, "title"));
        }
    }

    /** A menu icon as its link names it, /media/icons/NAME-RRGGBB.png: one solid circle in that colour; null for others. */
    static byte[] icon(String path) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-([0-9a-f]{6})\\.png/$").matcher(path);
        if (!m.find()) return null;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(Integer.parseInt(m.group(1), 16)));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF that shows the given line of text (the invoice documents the app downloads). */
    static byte[] pdf(String line) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Starts a server on addr:port (443 for the hosts file's names) with the stand-in's own data. */
    public static BackendServer start(String addr, int port) {
        BackendServer s = new BackendServer();
        s.listen(addr, port);
        return s;
    }

    public static BackendServer start(int port) {
        return start("127.0.0.1", port);
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Test-only: the payment with this reference (checkout reference, payment token or card id) counts as paid. */
    public void setPaid(String reference) {
        paid.add(reference);
    }

    /** Test-only: a fresh one-time authorization code for the data file's user, as the ID hub would hand out. */
    public String issueAuthCode(String redirectUri) {
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[]{user.get("uuid").getAsString(), redirectUri});
        return code;
    }

    /** Test-only: the least app version the login host requires for this application ("android" or "ios"). */
    public void setMinimumAppVersion(String application, String version) {
        for (JsonElement v : data.getAsJsonArray("app_versions")) {
            if (application.equals(str(v.getAsJsonObject(), "application"))) v.getAsJsonObject().addProperty("version", version);
        }
    }

    /** Test-only: the client configuration's issues version ("v1" or "v2"), which picks the app's issue screens. */
    public void setIssuesVersion(String version) {
        config.getAsJsonObject("modules").getAsJsonObject("issues").getAsJsonObject("settings").addProperty("version", version);
    }

    /** Test-only: the user also belongs to a second community with this title, a copy of the first; returns its uuid. */
    public String addCommunity(String title) {
        Collection communities = collections.get("tenant /api/v1/communities/");
        JsonObject copy = communities.items.values().iterator().next().deepCopy();
        String uuid = UUID.randomUUID().toString();
        copy.addProperty("uuid", uuid);
        copy.addProperty("title", title);
        copy.addProperty("public_name", title);
        communities.items.put(uuid, copy);
        return uuid;
    }

    /** Test-only: the user's leases ended, so the user belongs to no community any more. */
    public void revokeCommunities() {
        collections.get("tenant /api/v1/communities/").items.clear();
    }

    public static void main(String[] args) throws Exception {
        String addr = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        start(addr, port);
        System.out.println("Backend stand-in listening on https://" + addr + ":" + port + "/");
        Thread.currentThread().join();
    }

    private void listen(String addr, int port) {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = BackendServer.class.getResourceAsStream(RES + "backend.p12")) {
                ks.load(in, PASS);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(addr, port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", this::handle);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("Backend stand-in could not start on " + addr + ":" + port, e);
        }
    }

    private String certificateFingerprint() {
        try (InputStream in = BackendServer.class.getResourceAsStream(RES + "backend.p12")) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASS);
            Certificate c = ks.getCertificate("backend");
            return HexFormat.ofDelimiter(":").withUpperCase().formatHex(MessageDigest.getInstance("SHA-1").digest(c.getEncoded()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private static final class HttpError extends RuntimeException {
        final int code;
        final JsonElement body;

        HttpError(int code, JsonElement body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private static HttpError error(int code, String field, String message) {
        JsonObject o = new JsonObject();
        if ("detail".equals(field) || "error_description".equals(field)) {
            o.addProperty(field, message);
        } else {
            JsonArray a = new JsonArray();
            a.add(message);
            o.add(field, a);
        }
        return new HttpError(code, o);
    }

    private static HttpError notFound() {
        return error(404, "detail", "Not found.");
    }

    // The data lives in plain maps and the app calls on several threads: the stand-in answers one call at a time.
    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        String redirect = null;
        try {
            Request r = new Request(ex);
            if (r.path.startsWith("/media/") && "GET".equals(r.method)) {
                byte[] bytes = r.path.startsWith("/media/icons/") ? icon(r.path) : media.get(r.path);
                if (bytes == null) throw notFound();
                if (r.path.endsWith(".png/")) ex.getResponseHeaders().set("Content-Type", "image/png");
                if (r.path.endsWith(".pdf/")) ex.getResponseHeaders().set("Content-Type", "application/pdf");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
                return;
            }
            JsonObject hosts = data.getAsJsonObject("hosts");
            if (contains(hosts.getAsJsonArray("auth"), r.host)) out = auth(r);
            else if (contains(hosts.getAsJsonArray("idhub"), r.host)) {
                redirect = idHub(r);
                out = JsonNull.INSTANCE;
                code = 302;
            } else if (r.host.equals(tenantHost) && (redirect = pageRedirect(r, ex)) != null) {
                out = JsonNull.INSTANCE;
                code = 302;
            } else if (r.host.equals(tenantHost) && r.path.startsWith("/sign/")) {
                redirect = signingPage(r);
                out = JsonNull.INSTANCE;
                code = 302;
            } else if (r.host.equals(tenantHost)) out = api("tenant", r);
            else if (r.host.equals(ecommerceHost) && r.path.startsWith("/v2/")) {
                r.path = r.path.substring(3);
                out = api("ecommerce", r);
            } else if (contains(hosts.getAsJsonArray("wallet"), r.host)) out = wallet(r);
            else if (r.host.equals(hosts.get("pci").getAsString())) out = pci(r);
            else throw notFound();
            if (out == null) code = 204;
            else if ("POST".equals(r.method) && out.isJsonObject() && out.getAsJsonObject().has("_created")) {
                out.getAsJsonObject().remove("_created");
                code = 201;
            }
        } catch (HttpError e) {
            code = e.code;
            out = e.body;
        } catch (RuntimeException e) {
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("detail", String.valueOf(e));
            out = o;
        }
        if (redirect != null) ex.getResponseHeaders().set("Location", redirect);
        byte[] bytes = out == null || out.isJsonNull() ? new byte[0] : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static boolean contains(JsonArray a, String s) {
        for (JsonElement e : a) if (e.getAsString().equals(s)) return true;
        return false;
    }

    // ---------------------------------------------------------------- login / version host and ID hub

    private JsonElement auth(Request r) {
        if (r.path.equals("/app-version/") && "GET".equals(r.method)) return data.getAsJsonArray("app_versions");
        if (!r.path.equals("/api/v1/auth/login/") || !"POST".equals(r.method)) throw notFound();
        JsonObject a = data.getAsJsonObject("auth");
        if (!a.get("client_id").getAsString().equals(str(r.body, "client_id"))
                || !a.get("client_secret").getAsString().equals(str(r.body, "client_secret"))) {
            throw error(401, "error_description", "Invalid client.");
        }
        String grant = str(r.body, "grant_type");
        String uuid;
        if ("authorization_code".equals(grant)) {
            String code = str(r.body, "code");
            JsonElement fixed = a.getAsJsonObject("codes").get(code == null ? "" : code);
            if (fixed != null) {
                uuid = fixed.getAsString();
            } else {
                // An issued code stays valid until it is exchanged, with no expiry. OAuth 2.0
                // expects authorization codes to expire shortly after issue.
                String[] issued = code == null ? null : codes.remove(code);
                if (issued == null) throw error(400, "error_description", "Invalid or expired authorization code.");
                if (issued[1] != null && !issued[1].equals(str(r.body, "redirect_uri"))) {
                    throw error(400, "error_description", "Mismatching redirect URI.");
                }
                uuid = issued[0];
            }
        } else if ("refresh_token".equals(grant)) {
            String refresh = str(r.body, "refresh_token");
            uuid = refresh == null ? null : refreshTokens.remove(refresh);
            if (uuid == null) throw error(400, "error_description", "Invalid refresh token.");
        } else {
            throw error(400, "error_description", "Unsupported grant type.");
        }
        JsonObject t = new JsonObject();
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, uuid);
        refreshTokens.put(refresh, uuid);
        t.addProperty("access_token", access);
        t.addProperty("token_type", "Bearer");
        // Access tokens are reported as lasting 36000 seconds, but this stub never drops one when
        // that time is up. A token leaves tokens only when the user is deleted. Under OAuth 2.0,
        // expires_in is the access token's lifetime, after which a server rejects it.
        t.addProperty("expires_in", 36000);
        t.addProperty("refresh_token", refresh);
        t.addProperty("base_url", tenantHost);
        t.addProperty("ecommerce_url", config.getAsJsonObject("modules").getAsJsonObject("ecommerce").get("api_url").getAsString());
        t.addProperty("onboarding_required", !user.get("_onboarded").getAsBoolean());
        return t;
    }

    /** The ID hub page: the sign-in (BankID) is not rebuilt; it hands back a one-time code at once. */
    private String idHub(Request r) {
        if (!r.path.equals("/login/") && !r.path.equals("/register/")) throw notFound();
        String redirect = r.q("redirectUri");
        if (redirect == null || redirect.isEmpty()) throw error(400, "detail", "redirectUri is required.");
        String code = issueAuthCode(redirect);
        String state = r.q("state") == null ? "" : r.q("state");
        return redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + "&state=" + enc(state);
    }

    /**
     * A page of the data file's "page_redirects": a signed-in GET is sent on to the page's own address,
     * with a token of its own for the caller there in the Authorization header. Null for other requests.
     */
    private String pageRedirect(Request r, HttpExchange ex) {
        JsonObject pages = data.getAsJsonObject("page_redirects");
        if (pages == null || !"GET".equals(r.method) || !pages.has(r.path)) return null;
        authenticate(r);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("uuid").getAsString());
        ex.getResponseHeaders().set("Authorization", "Bearer " + token);
        return pages.get(r.path).getAsString();
    }

    /**
     * The signing provider's page behind a signing URL (/sign/{document}/{user}/): the signing itself (BankID) is not
     * rebuilt; the user's signature is recorded and the page sends the app its success URL.
     */
    private String signingPage(Request r) {
        List<String> segs = segments(r.path);
        JsonObject doc = segs.size() == 3 ? collections.get("tenant /api/v1/signable-documents/").get(segs.get(1)) : null;
        if (doc == null || !"GET".equals(r.method)) throw notFound();
        boolean mine = false;
        boolean all = true;
        for (JsonElement e : doc.getAsJsonArray("signatories")) {
            JsonObject s = e.getAsJsonObject();
            if (segs.get(2).equals(str(s, "user"))) {
                s.addProperty("signed_at", Collection.now());
                s.addProperty("updated", Collection.now());
                mine = true;
            }
            all &= str(s, "signed_at") != null;
        }
        if (!mine) throw notFound();
        doc.addProperty("signed_by_me", true);
        doc.addProperty("status", all ? "fully_signed" : "partly_signed");
        doc.addProperty("updated", Collection.now());
        return "tmpl-arebyservice://signable-documents/" + segs.get(1) + "/sign_success";
    }

    // ---------------------------------------------------------------- tenant backend and e-commerce API

    private JsonElement api(String api, Request r) {
        authenticate(r);
        JsonElement special = "tenant".equals(api) ? tenantSpecial(r) : ecommerceSpecial(r);
        if (special != NONE) return special;
        List<String> segs = segments(r.path);
        Collection best = null;
        String bestKey = null;
        Map<String, String> parents = null;
        for (Map.Entry<String, Collection> e : collections.entrySet()) {
            if (!e.getKey().startsWith(api + " ")) continue;
            List<String> pat = segments(e.getValue().pattern);
            if (pat.size() > segs.size() || segs.size() - pat.size() > 1) continue;
            Map<String, String> caps = match(pat, segs);
            if (caps != null && (best == null || segments(best.pattern).size() < pat.size())) {
                best = e.getValue();
                bestKey = e.getKey();
                parents = caps;
            }
        }
        if (best == null) throw notFound();
        boolean item = segs.size() > segments(best.pattern).size();
        if (!item) {
            switch (r.method) {
                case "GET":
                    List<JsonObject> list = best.list(parents, r.query);
                    return bare.contains(bestKey) ? view(r, best, list) : page(api, r, best, list);
                case "POST":
                    return created(r, best, parents);
                default:
                    throw error(405, "detail", "Method \"" + r.method + "\" not allowed.");
            }
        }
        String id = segs.get(segs.size() - 1);
        JsonObject found = best.get(id);
        if (found == null || !within(found, parents)) throw notFound();
        switch (r.method) {
            case "GET":
                return view(r, best, found);
            case "PATCH":
            case "PUT":
                storeFiles(r);
                return view(r, best, best.patch(id, r.body));
            case "DELETE":
                best.delete(id);
                return null;
            default:
                throw error(405, "detail", "Method \"" + r.method + "\" not allowed.");
        }
    }

    /** A new item of [c] from the request's body, as the client sees it, once it holds every required field. */
    private JsonObject created(Request r, Collection c, Map<String, String> parents) {
        storeFiles(r);
        JsonObject missing = c.missing(r.body);
        if (missing.size() > 0) throw new HttpError(400, missing);
        JsonObject created = view(r, c, c.create(r.body, parents, mini(r.user)));
        created.addProperty("_created", true);
        return created;
    }

    private static boolean within(JsonObject item, Map<String, String> parents) {
        for (Map.Entry<String, String> p : parents.entrySet()) {
            if (!Collection.equalsValue(item.get(p.getKey()), p.getValue())) return false;
        }
        return true;
    }

    private void authenticate(Request r) {
        String auth = r.header("Authorization");
        String[] parts = auth == null ? new String[0] : auth.trim().split("\\s+");
        String uuid = parts.length == 2 ? tokens.get(parts[1]) : null;
        if (uuid == null) throw error(401, "detail", "Authentication credentials were not provided.");
        r.token = parts[1];
        // Any accepted token acts as the data file's single user, whatever uuid it maps to. This
        // stub holds no other account.
        r.user = user;
    }

    private static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    private static Map<String, String> match(List<String> pattern, List<String> segs) {
        Map<String, String> caps = new LinkedHashMap<>();
        for (int i = 0; i < pattern.size(); i++) {
            String p = pattern.get(i);
            if (p.startsWith("{") && p.endsWith("}")) caps.put(p.substring(1, p.length() - 1), segs.get(i));
            else if (!p.equals(segs.get(i))) return null;
        }
        return caps;
    }

    /** Matches an exact path pattern like /api/v1/public-cards/{card}/likes/ and returns its captures, or null. */
    private static Map<String, String> at(Request r, String method, String pattern) {
        if (method != null && !method.equals(r.method)) return null;
        List<String> pat = segments(pattern);
        List<String> segs = segments(r.path);
        return pat.size() == segs.size() ? match(pat, segs) : null;
    }

    private JsonObject page(String api, Request r, Collection c, List<JsonObject> all) {
        int size = intParam(r.q("page_size"), 20);
        int page = 1;
        String cursor = r.q("cursor");
        if (cursor != null && !cursor.isBlank() && !"null".equals(cursor)) {
            // A cursor is the token this server hands out as "next", or a whole next URL.
            Map<String, String> inner = new HashMap<>();
            if (cursor.contains("?")) Request.parseForm(cursor.substring(cursor.indexOf('?') + 1), inner);
            String token = inner.getOrDefault("cursor", inner.getOrDefault("page", cursor));
            page = intParam(token, 1);
        } else {
            page = intParam(r.q("page"), 1);
        }
        if (size < 1) size = 20;
        int from = (page - 1) * size;
        if (page < 1 || (from >= all.size() && page > 1)) throw error(404, "detail", "Invalid page.");
        List<JsonObject> slice = all.subList(from, Math.min(all.size(), from + size));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        boolean more = from + size < all.size();
        if ("tenant".equals(api)) {
            o.add("next", more ? new com.google.gson.JsonPrimitive(pageUrl(r, page + 1)) : JsonNull.INSTANCE);
            o.add("previous", page > 1 ? new com.google.gson.JsonPrimitive(pageUrl(r, page - 1)) : JsonNull.INSTANCE);
        } else {
            o.add("next", more ? new com.google.gson.JsonPrimitive(String.valueOf(page + 1)) : JsonNull.INSTANCE);
            o.add("previous", page > 1 ? new com.google.gson.JsonPrimitive(String.valueOf(page - 1)) : JsonNull.INSTANCE);
        }
        o.add("results", view(r, c, slice));
        return o;
    }

    private String pageUrl(Request r, int page) {
        StringBuilder sb = new StringBuilder("https://").append(r.host).append(r.path).append("?");
        for (Map.Entry<String, String> q : r.query.entrySet()) {
            if (q.getKey().equals("page") || q.getKey().equals("cursor")) continue;
            sb.append(enc(q.getKey())).append('=').append(enc(q.getValue())).append('&');
        }
        return sb.append("page=").append(page).toString();
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private JsonArray view(Request r, Collection c, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(view(r, c, o));
        return a;
    }

    /** As view(c, item), with the ref fields the query's expand names (or the collection always expands) shown as their items. */
    private JsonObject view(Request r, Collection c, JsonObject item) {
        JsonObject o = view(c, item);
        List<String> expand = new ArrayList<>(c.alwaysExpanded);
        String asked = r == null ? null : r.q("expand");
        if (asked != null) for (String f : asked.split(",")) expand.add(f.trim().split("\\.")[0]);
        for (String field : expand) {
            String target = c.refs.get(field);
            JsonElement ref = o.get(field);
            if (target == null || ref == null || !ref.isJsonPrimitive()) continue;
            Collection other = collections.get(target);
            JsonObject found = other.get(ref.getAsString());
            if (found != null) o.add(field, view(other, found));
        }
        if (asked != null) expandWithin(c, o, asked);
        if (r != null && r.q("omit") != null) for (String f : r.q("omit").split(",")) o.remove(f.trim());
        return o;
    }

    /** Expands "list.field" names (e.g. signatories.user) the collection's refs name: each object in the list shows that field as its item. */
    private void expandWithin(Collection c, JsonObject o, String asked) {
        for (String name : asked.split(",")) {
            String[] parts = name.trim().split("\\.");
            String target = c.refs.get(name.trim());
            if (parts.length != 2 || target == null || !o.has(parts[0]) || !o.get(parts[0]).isJsonArray()) continue;
            Collection other = collections.get(target);
            for (JsonElement e : o.getAsJsonArray(parts[0])) {
                JsonElement ref = e.isJsonObject() ? e.getAsJsonObject().get(parts[1]) : null;
                JsonObject found = ref != null && ref.isJsonPrimitive() ? other.get(ref.getAsString()) : null;
                if (found != null) e.getAsJsonObject().add(parts[1], view(other, found));
            }
        }
    }

    /** The item as the client sees it: computed fields filled in, private fields (leading "_") left out. */
    private JsonObject view(Collection c, JsonObject item) {
        JsonObject o = item.deepCopy();
        if (c.pattern.equals("/api/v1/public-cards/")) decorateCard(o);
        if (c.pattern.equals("/api/v1/public-cards/{card}/comments/")) {
            // A comment is reported by the caller once the caller's report of it is held.
            o.addProperty("is_reported_by_me", !collections.get("tenant /api/v1/public-card-comments/{comment}/reports/")
                    .list(Map.of("comment", str(o, "uuid"), "user", user.get("uuid").getAsString()), Map.of()).isEmpty());
        }
        if (c.pattern.equals("/notification/action/")) {
            // An action is active unless the user holds a preference (an opt-out) for it.
            o.addProperty("active", collections.get("tenant /notification/activity-preference/").list(Map.of("action", str(o, "id")), Map.of()).isEmpty());
        }
        if (c.pattern.equals("/api/v1/public-cards/{card}/transaction-status/")) {
            if (paid.contains(str(o, "card"))) o.addProperty("transaction_status", "sold");
        }
        o.entrySet().removeIf(e -> e.getKey().startsWith("_"));
        return o;
    }

    private void decorateCard(JsonObject card) {
        String id = card.get("uuid").getAsString();
        String me = user.get("uuid").getAsString();
        String[][] counts = {{"likes", "liked_count", "is_liked_by_me"}, {"followers", "followers_count", "is_followed_by_me"},
                {"bookmarks", "bookmarked_by_count", "is_bookmarked_by_me"}, {"reports", "reported_count", "is_reported_by_me"}};
        for (String[] c : counts) {
            Collection sub = collections.get("tenant /api/v1/public-cards/{card}/" + c[0] + "/");
            List<JsonObject> l = sub.list(Map.of("card", id), Map.of());
            card.addProperty(c[1], String.valueOf(l.size()));
            card.addProperty(c[2], sub.get(me + ":" + id) != null);
        }
        // A card's sale status is the one its transaction-status holds, once that is set.
        JsonObject sale = collections.get("tenant /api/v1/public-cards/{card}/transaction-status/").get(id);
        if (sale != null) card.addProperty("transaction_status", paid.contains(id) ? "sold" : str(sale, "transaction_status"));
        Collection comments = collections.get("tenant /api/v1/public-cards/{card}/comments/");
        card.addProperty("comment_count", String.valueOf(comments.list(Map.of("card", id), Map.of()).size()));
        Collection interacts = collections.get("tenant /api/v1/public-cards/{card}/interacts/");
        JsonArray mine = new JsonArray();
        Map<String, Integer> byAnswer = new LinkedHashMap<>();
        for (JsonObject i : interacts.list(Map.of("card", id), Map.of())) {
            String answer = str(i, "answer");
            byAnswer.merge(answer, 1, Integer::sum);
            if (i.has("user") && i.get("user").isJsonObject() && me.equals(str(i.getAsJsonObject("user"), "uuid"))) mine.add(answer);
        }
        JsonObject ic = new JsonObject();
        byAnswer.forEach((k, v) -> ic.addProperty(k, String.valueOf(v)));
        card.add("interactions_counts", ic);
        card.add("interaction_by_me", mine);
    }

    /** Now, in the form the app reads card transaction statuses and its time-ago texts in ("yyyy-MM-dd HH:mm:ssZ"). */
    static String statusTime() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssxx").format(java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC));
    }

    private static final JsonElement NONE = new JsonObject();

    private JsonElement tenantSpecial(Request r) {
        Map<String, String> m;
        JsonElement bookings = bookingsOfCaller(r);
        if (bookings != NONE) return bookings;
        JsonElement members = leaseMembers(r);
        if (members != NONE) return members;
        JsonElement reported = newIssue(r);
        if (reported != NONE) return reported;
        newGuest(r);
        if (at(r, "POST", "/api/v1/resources/") != null) r.body.addProperty("type", "private"); // a resident's own resource is a private sharing
        if (at(r, "POST", "/api/v1/premises-lease-invitations/") != null) r.body.add("host", user.get("uuid")); // the sender is the invitation's host
        if (at(r, "POST", "/api/v1/public-cards/") != null) {
            if (!r.body.has("allow_comments")) r.body.addProperty("allow_comments", true); // a resident's post takes comments
            // A new sale is for sale, as the data's "Selling a bike" (the feed's marketplace card reads its status).
            JsonObject type = collections.get("tenant /api/v1/public-card-types/").get(str(r.body, "card_type"));
            if (type != null && "marketplace".equals(str(type, "identifier"))) r.body.addProperty("transaction_status", "available");
        }
        JsonElement priced = pricedForTime(r);
        if (priced != NONE) return priced;
        if (at(r, null, "/api/v1/auth/me/") != null) {
            switch (r.method) {
                case "GET":
                    return profile();
                case "PATCH":
                    storeFiles(r);
                    for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                        if (!e.getKey().startsWith("_") && !e.getKey().equals("uuid")) user.add(e.getKey(), Collection.typed(user, e.getKey(), e.getValue()));
                    }
                    return profile();
                case "DELETE":
                    tokens.values().removeIf(u -> u.equals(user.get("uuid").getAsString()));
                    user.addProperty("_deleted", true);
                    return null;
                default:
                    throw error(405, "detail", "Method not allowed.");
            }
        }
        if (at(r, "POST", "/api/v1/auth/change-password/") != null) {
            if (!user.get("_password").getAsString().equals(str(r.body, "old_password"))) {
                throw error(400, "old_password", "Wrong password.");
            }
            String next = str(r.body, "new_password");
            if (next == null || next.length() < 8) throw error(400, "new_password", "This password is too short.");
            user.addProperty("_password", next);
            return null;
        }
        if (at(r, "GET", "/api/v1/client-configuration/") != null) return config;
        if (at(r, "POST", "/api/v1/user-accepted-agreements/") != null) {
            String agreement = str(r.body, "agreement");
            if (agreement == null || agreement.isBlank()) throw error(400, "agreement", "This field is required.");
            if (collections.get("tenant /api/v1/agreements/").get(agreement) == null) throw error(400, "agreement", "Invalid agreement.");
            collections.get("tenant /api/v1/user-accepted-agreements/").create(r.body, Map.of(), mini(user));
            user.addProperty("app_agreement", true);
            JsonObject o = new JsonObject();
            o.addProperty("agreement", agreement);
            o.addProperty("_created", true);
            return o;
        }
        if (at(r, "POST", "/api/v1/onboarding/") != null) {
            user.addProperty("_onboarded", true);
            return null;
        }
        if ((m = at(r, "DELETE", "/notification/activity-preference/{action}/")) != null) {
            // The app names a preference by the id of its action.
            String action = m.get("action");
            if (!collections.get("tenant /notification/activity-preference/").items.values().removeIf(p -> Collection.equalsValue(p.get("action"), action))) throw notFound();
            return null;
        }
        if (at(r, "POST", "/api/v1/activities/seen-all/") != null) {
            for (JsonObject a : collections.get("tenant /api/v1/activities/").items.values()) a.addProperty("unseen", false);
            return null;
        }
        if (at(r, "GET", "/api/v1/lease-invoices/ongoing/") != null) {
            Collection c = collections.get("tenant /api/v1/lease-invoices/");
            List<JsonObject> open = new ArrayList<>();
            // Status 0 is unpaid; 90 (paid through the app) and 100 (paid) are settled.
            for (JsonObject i : c.list(Map.of(), r.query)) if (i.get("status").getAsInt() < 90) open.add(i);
            return page("tenant", r, c, open);
        }
        if ((m = at(r, "POST", "/api/v1/lease-invoices/{id}/initiate-payment/")) != null) {
            JsonObject invoice = collections.get("tenant /api/v1/lease-invoices/").get(m.get("id"));
            if (invoice == null) throw notFound();
            // A basket of its own that pays what is left of the invoice.
            JsonObject body = new JsonObject();
            body.addProperty("_partner", data.getAsJsonObject("lease_invoice_partner").get("id").getAsString());
            body.addProperty("status", "Open");
            body.addProperty("_invoice", m.get("id"));
            body.addProperty("_amount", invoice.get("amount").getAsDouble() - invoice.get("amount_paid").getAsDouble());
            JsonObject basket = collections.get("ecommerce /baskets/").create(body, Map.of(), null);
            JsonObject o = new JsonObject();
            o.add("basket_id", basket.get("id"));
            o.add("partner_id", data.getAsJsonObject("lease_invoice_partner").get("id"));
            o.add("payment_options", data.getAsJsonArray("payment_options"));
            return o;
        }
        if (at(r, "GET", "/api/v1/public-cards/") != null) {
            // The feed's filters: type is the card type's identifier, is_bookmarked the caller's bookmarks.
            Collection cards = collections.get("tenant /api/v1/public-cards/");
            Collection marks = collections.get("tenant /api/v1/public-cards/{card}/bookmarks/");
            Map<String, String> rest = new LinkedHashMap<>(r.query);
            String type = rest.remove("type");
            boolean marked = "true".equals(rest.remove("is_bookmarked"));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject card : cards.list(Map.of(), rest)) {
                JsonObject t = collections.get("tenant /api/v1/public-card-types/").get(str(card, "card_type"));
                if (type != null && (t == null || !type.equals(str(t, "identifier")))) continue;
                if (marked && marks.get(user.get("uuid").getAsString() + ":" + str(card, "uuid")) == null) continue;
                shown.add(card);
            }
            // As a feed lists them: pinned cards first, then the newest first (the cards' times share one UTC form, so they sort as text).
            shown.sort(java.util.Comparator.comparing((JsonObject c) -> !Collection.equalsValue(c.get("is_pinned"), "true"))
                    .thenComparing(c -> str(c, "created"), java.util.Comparator.reverseOrder()));
            return page("tenant", r, cards, shown);
        }
        if ((m = at(r, "POST", "/api/v1/public-cards/{card}/interacts/")) != null) {
            // One answer a user: a new one replaces the caller's earlier answer (then made below as any item).
            String card = m.get("card");
            String me = user.get("uuid").getAsString();
            collections.get("tenant /api/v1/public-cards/{card}/interacts/").items.values().removeIf(i -> m2(i, card, me));
        }
        if ((m = at(r, null, "/api/v1/public-cards/{card}/likes/")) != null
                || (m = at(r, null, "/api/v1/public-cards/{card}/followers/")) != null
                || (m = at(r, null, "/api/v1/public-cards/{card}/bookmarks/")) != null
                || (m = at(r, "POST", "/api/v1/public-cards/{card}/reports/")) != null) {
            String kind = segments(r.path).get(4);
            if (collections.get("tenant /api/v1/public-cards/").get(m.get("card")) == null) throw notFound();
            Collection c = collections.get("tenant /api/v1/public-cards/{card}/" + kind + "/");
            String key = user.get("uuid").getAsString() + ":" + m.get("card");
            if ("POST".equals(r.method)) {
                JsonObject like = new JsonObject();
                like.addProperty("id", key);
                like.addProperty("card", m.get("card"));
                like.addProperty("user", user.get("uuid").getAsString());
                like.addProperty("created", Collection.now());
                c.items.put(key, like);
                JsonObject out = like.deepCopy();
                out.addProperty("_created", true);
                return out;
            }
            if ("DELETE".equals(r.method)) {
                if (!c.delete(key)) throw notFound();
                return null;
            }
            if ("GET".equals(r.method)) return page("tenant", r, c, c.list(Map.of("card", m.get("card")), r.query));
        }
        if ((m = at(r, "DELETE", "/api/v1/public-cards/{card}/likes/{user}/")) != null
                || (m = at(r, "DELETE", "/api/v1/public-cards/{card}/followers/{user}/")) != null
                || (m = at(r, "DELETE", "/api/v1/public-cards/{card}/bookmarks/{user}/")) != null) {
            String kind = segments(r.path).get(4);
            if (!collections.get("tenant /api/v1/public-cards/{card}/" + kind + "/").delete(m.get("user") + ":" + m.get("card"))) throw notFound();
            return null;
        }
        if ((m = at(r, "DELETE", "/api/v1/public-cards/{card}/interacts/")) != null) {
            Collection c = collections.get("tenant /api/v1/public-cards/{card}/interacts/");
            String me = user.get("uuid").getAsString();
            String card = m.get("card");
            boolean gone = c.items.values().removeIf(i -> m2(i, card, me));
            if (!gone) throw notFound();
            return null;
        }
        if ((m = at(r, null, "/api/v1/public-cards/{card}/transaction-status/")) != null) {
            if (collections.get("tenant /api/v1/public-cards/").get(m.get("card")) == null) throw notFound();
            Collection c = collections.get("tenant /api/v1/public-cards/{card}/transaction-status/");
            JsonObject s = c.get(m.get("card"));
            if (s == null) {
                JsonObject body = new JsonObject();
                body.addProperty("card", m.get("card"));
                body.addProperty("user", user.get("uuid").getAsString());
                body.addProperty("transaction_status", "available");
                s = body;
                s.addProperty("created", statusTime());
                s.addProperty("updated", statusTime());
                c.items.put(m.get("card"), s);
            }
            if ("PATCH".equals(r.method)) {
                String status = str(r.body, "transaction_status");
                if (!List.of("available", "booked", "sold").contains(status)) throw error(400, "transaction_status", "Not a valid choice.");
                c.patch(m.get("card"), r.body);
                // The one who books or buys holds the status; its time is the one the app counts the booking from.
                s.addProperty("user", user.get("uuid").getAsString());
                s.addProperty("updated", statusTime());
            }
            return view(c, s);
        }
        if ((m = at(r, "POST", "/api/v1/surveys/{id}/bulk-answer/")) != null) {
            JsonObject survey = collections.get("tenant /api/v1/surveys/").get(m.get("id"));
            if (survey == null) throw notFound();
            JsonArray answers = r.body.has("answers") ? r.body.getAsJsonArray("answers") : new JsonArray();
            for (JsonElement q : survey.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                boolean answered = false;
                for (JsonElement a : answers) answered |= str(question, "uuid").equals(str(a.getAsJsonObject(), "question"));
                if (question.get("mandatory").getAsBoolean() && !answered) throw error(400, "answers", "Answer every mandatory question.");
            }
            Collection held = collections.get("tenant /api/v1/surveys/{survey}/answers/");
            for (JsonElement a : answers) held.create(a.getAsJsonObject(), Map.of("survey", m.get("id")), mini(user));
            survey.addProperty("answer_count", survey.get("answer_count").getAsInt() + 1);
            survey.addProperty("completed_count", survey.get("completed_count").getAsInt() + 1);
            return null;
        }
        if ((m = at(r, "POST", "/api/v1/guests/{id}/resend-invitation/")) != null) {
            if (collections.get("tenant /api/v1/guests/").patch(m.get("id"), r.body) == null) throw notFound();
            return null;
        }
        if ((m = at(r, "GET", "/api/v1/leases/{id}/consumption/")) != null) {
            JsonObject lease = collections.get("tenant /api/v1/leases/").get(m.get("id"));
            if (lease == null) throw notFound();
            // The asked week's figures: this week's, or those of the n-th week before it (weeks start on Sunday, as the app counts them).
            java.time.temporal.WeekFields weeks = java.time.temporal.WeekFields.SUNDAY_START;
            java.time.LocalDate now = java.time.LocalDate.now();
            long back;
            try {
                back = java.time.temporal.ChronoUnit.WEEKS.between(now.with(weeks.weekBasedYear(), Integer.parseInt(r.q("year")))
                        .with(weeks.weekOfWeekBasedYear(), Integer.parseInt(r.q("week"))), now);
            } catch (RuntimeException e) {
                throw error(400, "week", "A valid week and year are required.");
            }
            JsonObject consumption = lease.getAsJsonObject("_consumption").deepCopy();
            JsonArray earlier = consumption.remove("earlier_weeks").getAsJsonArray();
            if (back != 0) {
                // A week with no readings kept (a later one, or one before the earliest kept) has no figures.
                JsonObject week = back > 0 && back <= earlier.size() ? earlier.get((int) back - 1).getAsJsonObject() : new JsonObject();
                for (String k : new String[]{"warm_water", "cold_water", "electricity", "solar_energy"}) consumption.add(k, week.get(k));
            }
            return consumption;
        }
        if ((m = at(r, "GET", "/api/v1/signable-documents/{id}/signatories/{user}/")) != null) {
            JsonObject doc = collections.get("tenant /api/v1/signable-documents/").get(m.get("id"));
            if (doc == null) throw notFound();
            for (JsonElement s : doc.getAsJsonArray("signatories")) {
                if (m.get("user").equals(str(s.getAsJsonObject(), "user"))) return s;
            }
            throw notFound();
        }
        if ((m = at(r, "POST", "/api/v2/issues/{id}/read-activities/")) != null) {
            JsonObject issue = collections.get("tenant /api/v2/issues/").get(m.get("id"));
            if (issue == null) throw notFound();
            issue.addProperty("unread_activities_issue", 0);
            issue.addProperty("unread_activities_issue_message", 0);
            issue.add("unread_date", JsonNull.INSTANCE);
            return null;
        }
        if ((m = at(r, "POST", "/api/v2/issues/{id}/messages/")) != null) {
            if (collections.get("tenant /api/v2/issues/").get(m.get("id")) == null) throw notFound();
            String text = str(r.body, "message");
            if (text == null || text.isBlank()) throw error(400, "message", "This field may not be blank.");
            Collection history = collections.get("tenant /api/v2/issues/{issue}/history/");
            JsonObject event = new JsonObject();
            event.addProperty("uuid", UUID.randomUUID().toString());
            event.add("author", profile());
            event.addProperty("created", Collection.now());
            event.addProperty("message", text);
            JsonObject h = new JsonObject();
            h.addProperty("type", "message");
            h.add("payload", event);
            history.create(h, Map.of("issue", m.get("id")), null);
            JsonObject msg = new JsonObject();
            msg.add("uuid", event.get("uuid"));
            msg.addProperty("message", text);
            msg.addProperty("issue", m.get("id"));
            msg.add("author", user.get("uuid"));
            msg.add("created", event.get("created"));
            msg.add("updated", event.get("created"));
            msg.addProperty("_created", true);
            return msg;
        }
        return NONE;
    }

    /** A reported issue (v2) starts pending, with the next reference number, reported and created by the caller; its history starts with that status. */
    private JsonElement newIssue(Request r) {
        if (at(r, "POST", "/api/v2/issues/") == null) return NONE;
        r.body.addProperty("status", "pending");
        r.body.addProperty("reference", "I-" + (collections.get("tenant /api/v2/issues/").items.size() + 1));
        r.body.add("reporter", user.get("uuid"));
        r.body.add("creator", user.get("uuid"));
        JsonObject issue = created(r, collections.get("tenant /api/v2/issues/"), Map.of());
        JsonObject h = JsonParser.parseString("{\"type\":\"change\",\"payload\":{\"message\":null,\"changed_fields\":{\"status\":{\"new_value\":\"pending\",\"old_value\":null}}}}").getAsJsonObject();
        h.getAsJsonObject("payload").addProperty("uuid", UUID.randomUUID().toString());
        h.getAsJsonObject("payload").add("author", profile());
        h.getAsJsonObject("payload").add("created", issue.get("created"));
        collections.get("tenant /api/v2/issues/{issue}/history/").create(h, Map.of("issue", str(issue, "uuid")), null);
        return issue;
    }

    /** A guest the caller invites is the caller's (source "host"); one bought as a day pass (with a shop stock record) is an order's, and goes into the caller's basket at that partner. */
    private void newGuest(Request r) {
        if (at(r, "POST", "/api/v1/guests/") == null) return;
        r.body.add("host", user.get("uuid"));
        String partner = str(r.body, "ecommerce_partner_id");
        String stockrecord = str(r.body, "ecommerce_stockrecord_id");
        r.body.addProperty("source_type", partner != null && stockrecord != null ? "order" : "host");
        if (partner != null && stockrecord != null) basketLine(partner, stockrecord);
    }

    /** A resource asked for a time (start_datetime, end_datetime) carries the price of that time: its price per payment time unit, times the units. */
    private JsonElement pricedForTime(Request r) {
        Map<String, String> m = at(r, "GET", "/api/v1/resources/{id}/");
        if (m == null || r.q("start_datetime") == null || r.q("end_datetime") == null) return NONE;
        Collection c = collections.get("tenant /api/v1/resources/");
        JsonObject resource = c.get(m.get("id"));
        if (resource == null) throw notFound();
        long minutes = java.time.Duration.between(java.time.OffsetDateTime.parse(r.q("start_datetime").replace(' ', '+')),
                java.time.OffsetDateTime.parse(r.q("end_datetime").replace(' ', '+'))).toMinutes();
        double units = minutes / ("day".equals(str(resource, "payment_time_unit")) ? 1440.0 : 60.0);
        JsonObject o = view(r, c, resource);
        for (String f : new String[]{"price_incl_tax", "price_excl_tax", "price_tax_amount"}) {
            o.addProperty(f, String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(str(resource, f)) * units));
        }
        return o;
    }

    /** A new booking is answered in its created form: resource and user by key, times as start/end_datetime (the app reads the expanded form only from its GETs). */
    private JsonObject createBooking(Request r) {
        Collection c = collections.get("tenant /api/v1/bookings/");
        JsonObject missing = c.missing(r.body);
        if (missing.size() > 0) throw new HttpError(400, missing);
        bookingIntoBasket(r);
        JsonObject created = answered(c.create(r.body, Map.of(), mini(r.user)));
        created.addProperty("_created", true);
        return created;
    }

    /** A booking as a POST or PATCH answers it: resource and user by key, times also as start/end_datetime. */
    private JsonObject answered(JsonObject booking) {
        JsonObject o = view(collections.get("tenant /api/v1/bookings/"), booking);
        o.addProperty("user", str(o.getAsJsonObject("user"), "uuid"));
        o.add("start_datetime", o.get("start_date"));
        o.add("end_datetime", o.get("end_date"));
        return o;
    }

    /** A booking of a resource sold through the shop goes into the caller's open basket at the resource's partner, as a line of its stock record. */
    private void bookingIntoBasket(Request r) {
        JsonObject resource = collections.get("tenant /api/v1/resources/").get(str(r.body, "resource"));
        if (resource == null || !resource.has("ecommerce_partner_id") || resource.get("ecommerce_partner_id").isJsonNull()) return;
        JsonObject basket = basketLine(resource.get("ecommerce_partner_id").getAsString(), resource.get("ecommerce_stockrecord_id").getAsString());
        r.body.add("ecommerce_basket_id", basket.get("id"));
    }

    /** Puts one of the stock record into the caller's open basket at the partner; returns that basket. */
    private JsonObject basketLine(String partner, String stockrecord) {
        JsonObject basket = openBasket(partner);
        JsonObject line = new JsonObject();
        line.addProperty("basket", basket.get("id").getAsString());
        line.addProperty("stockrecord", stockrecord);
        line.addProperty("quantity", 1);
        collections.get("ecommerce /baskets/{basket}/lines/").create(line, Map.of(), null);
        return basket;
    }

    /** The bookings list holds the caller's own bookings, or with resource_owner the bookings made on that owner's resources. */
    private JsonElement bookingsOfCaller(Request r) {
        if (at(r, "POST", "/api/v1/bookings/") != null) {
            // A booking is asked for with from/to; it is stored with its start and end dates.
            if (r.body.has("from")) r.body.add("start_date", r.body.remove("from"));
            if (r.body.has("to")) r.body.add("end_date", r.body.remove("to"));
            // A private resource's booking is a request for its owner to answer; a shared one's is confirmed at once.
            JsonObject resource = collections.get("tenant /api/v1/resources/").get(String.valueOf(str(r.body, "resource")));
            boolean request = resource != null && "private".equals(str(resource, "type"));
            r.body.addProperty("status", request ? "pending" : "confirmed");
            if (request && resource.get("owner") instanceof JsonObject owner) r.body.addProperty("resource_owner", str(owner, "uuid"));
            // A booking reads as its booker's apartment, the public name of the booker's lease.
            for (JsonObject lease : collections.get("tenant /api/v1/leases/").items.values())
                if (lease.getAsJsonArray("user").contains(user.get("uuid"))) r.body.add("public_name", lease.get("public_name"));
            return createBooking(r);
        }
        Collection c = collections.get("tenant /api/v1/bookings/");
        Map<String, String> m;
        if ((m = at(r, "PATCH", "/api/v1/bookings/{id}/")) != null) {
            JsonObject patched = c.patch(m.get("id"), r.body);
            if (patched == null) throw notFound();
            return answered(patched);
        }
        // A resource's bookings are the bookings made on it, by anyone, shown as that resource's collection shows them.
        Collection ofResource = collections.get("tenant /api/v1/resources/{resource}/resources-bookings/");
        if ((m = at(r, "GET", "/api/v1/resources/{resource}/resources-bookings/")) != null) {
            // start_date and end_date ask for the bookings that overlap that time, not for bookings of those exact times.
            Map<String, String> rest = new LinkedHashMap<>(r.query);
            String from = rest.remove("start_date"), to = rest.remove("end_date");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : c.list(Map.of("resource", m.get("resource")), rest)) {
                if ((from == null || from.isEmpty() || time(str(b, "end_date")).isAfter(time(from)))
                        && (to == null || to.isEmpty() || time(str(b, "start_date")).isBefore(time(to)))) list.add(b);
            }
            return page("tenant", r, ofResource, list);
        }
        if ((m = at(r, "GET", "/api/v1/resources/{resource}/resources-bookings/{id}/")) != null) {
            JsonObject b = c.get(m.get("id"));
            if (b == null || !within(b, Map.of("resource", m.get("resource")))) throw notFound();
            return view(r, ofResource, b);
        }
        if (at(r, "GET", "/api/v1/bookings/") == null) return NONE;
        String owner = r.q("resource_owner");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : c.list(Map.of(), r.query)) {
            if ((owner == null || owner.isEmpty()) && !Collection.equalsValue(b.get("user"), user.get("uuid").getAsString())) continue;
            list.add(b);
        }
        return page("tenant", r, c, list);
    }

    /** A date and time as the app sends and the data holds it (a '+' of its offset may arrive decoded as a space). */
    private static java.time.OffsetDateTime time(String s) {
        return java.time.OffsetDateTime.parse(s.replace(' ', '+'));
    }

    /** A lease's users (with their roles) and its pending invitations (with the invited role as an object). */
    private JsonElement leaseMembers(Request r) {
        Map<String, String> m;
        if ((m = at(r, "GET", "/api/v1/leases/{id}/users/")) != null) {
            JsonObject lease = collections.get("tenant /api/v1/leases/").get(m.get("id"));
            if (lease == null) throw notFound();
            Collection users = collections.get("tenant /api/v1/users/");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement u : lease.getAsJsonArray("user")) {
                JsonObject found = u.getAsString().equals(user.get("uuid").getAsString()) ? profile() : users.get(u.getAsString());
                if (found != null) list.add(found);
            }
            return page("tenant", r, users, list);
        }
        if ((m = at(r, "GET", "/api/v1/leases/{id}/invitations/")) != null) {
            if (collections.get("tenant /api/v1/leases/").get(m.get("id")) == null) throw notFound();
            Collection c = collections.get("tenant /api/v1/premises-lease-invitations/");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : c.list(Map.of("lease", m.get("id")), Map.of())) {
                JsonObject o = view(c, i);
                for (JsonObject role : collections.get("tenant /api/v1/group-roles/").items.values()) {
                    if (Collection.equalsValue(i.get("role"), str(role, "role")) || Collection.equalsValue(i.get("role"), str(role, "uuid"))) o.add("role", role.deepCopy());
                }
                list.add(o);
            }
            return page("tenant", r, c, list);
        }
        return NONE;
    }

    private static boolean m2(JsonObject interaction, String card, String me) {
        return card.equals(str(interaction, "card")) && interaction.has("user") && interaction.get("user").isJsonObject()
                && me.equals(str(interaction.getAsJsonObject("user"), "uuid"));
    }

    private JsonObject profile() {
        if (user.has("_deleted")) throw notFound();
        JsonObject o = user.deepCopy();
        o.entrySet().removeIf(e -> e.getKey().startsWith("_"));
        return o;
    }

    /** A small user object for fields like author, host or user of what the caller creates. */
    private static JsonObject mini(JsonObject u) {
        if (u == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "first_name", "last_name", "email", "phone", "profile_image"}) o.add(k, u.get(k));
        return o;
    }

    private void storeFiles(Request r) {
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            // A part with no file name and no bytes (the app's "no picture") clears the field.
            if (f.getValue().length == 0 && r.fileNames.get(f.getKey()).isEmpty()) {
                r.body.add(f.getKey(), JsonNull.INSTANCE);
                continue;
            }
            String path = "/media/" + UUID.randomUUID() + "/" + r.fileNames.get(f.getKey()).replaceAll("[^A-Za-z0-9._-]", "_") + "/";
            media.put(path, f.getValue());
            r.body.addProperty(f.getKey(), "https://" + r.host + path);
        }
    }

    // ---------------------------------------------------------------- e-commerce specials

    private JsonObject openBasket(String partner) {
        Collection baskets = collections.get("ecommerce /baskets/");
        for (JsonObject b : baskets.items.values()) {
            if (partner.equals(str(b, "_partner")) && "Open".equals(str(b, "status"))) return b;
        }
        JsonObject body = new JsonObject();
        body.addProperty("_partner", partner);
        body.addProperty("status", "Open");
        return baskets.create(body, Map.of(), null);
    }

    private JsonObject basketView(JsonObject basket) {
        JsonObject o = new JsonObject();
        o.addProperty("id", basket.get("id").getAsString());
        JsonObject partner = collections.get("ecommerce /partners/").get(str(basket, "_partner"));
        o.add("partner", partner == null ? data.getAsJsonObject("lease_invoice_partner") : partner);
        JsonArray lines = new JsonArray();
        for (JsonObject line : collections.get("ecommerce /baskets/{basket}/lines/").list(Map.of("basket", basket.get("id").getAsString()), Map.of())) {
            JsonObject l = line.deepCopy();
            double price = unitPrice(l);
            int qty = l.has("quantity") && !l.get("quantity").isJsonNull() ? l.get("quantity").getAsInt() : 1;
            String total = String.format(java.util.Locale.ROOT, "%.2f", price * qty);
            String excl = String.format(java.util.Locale.ROOT, "%.2f", price * qty / 1.25);
            String tax = String.format(java.util.Locale.ROOT, "%.2f", price * qty - price * qty / 1.25);
            l.addProperty("currency", "SEK");
            l.addProperty("line_price_incl_tax", total);
            l.addProperty("line_price_incl_tax_excl_discounts", total);
            l.addProperty("line_price_excl_tax", excl);
            l.addProperty("line_price_excl_tax_excl_discounts", excl);
            l.addProperty("line_price_tax_amount", tax);
            l.addProperty("line_price_tax_amount_excl_discounts", tax);
            l.addProperty("tax_level", "25");
            l.remove("basket");
            lines.add(l);
        }
        o.add("lines", lines);
        return o;
    }

    private double unitPrice(JsonObject line) {
        if (line.has("_price")) return line.get("_price").getAsDouble();
        String stock = str(line, "stockrecord");
        for (JsonObject p : collections.get("ecommerce /products/").items.values()) {
            for (JsonElement s : p.getAsJsonArray("stockrecords")) {
                if (String.valueOf(s.getAsJsonObject().get("id").getAsInt()).equals(stock)) {
                    line.addProperty("product", p.get("id").getAsInt());
                    return Double.parseDouble(str(s.getAsJsonObject(), "total_price_incl_tax_str"));
                }
            }
        }
        return 0;
    }

    private JsonElement ecommerceSpecial(Request r) {
        Map<String, String> m;
        if ((m = at(r, null, "/partners/{pk}/basket/")) != null) {
            if (collections.get("ecommerce /partners/").get(m.get("pk")) == null) throw notFound();
            JsonObject basket = openBasket(m.get("pk"));
            if ("true".equals(r.q("truncate"))) {
                String id = basket.get("id").getAsString();
                collections.get("ecommerce /baskets/{basket}/lines/").items.values().removeIf(l -> id.equals(str(l, "basket")));
            }
            return basketView(basket);
        }
        if ((m = at(r, "POST", "/baskets/{id}/lines/")) != null) {
            JsonObject basket = collections.get("ecommerce /baskets/").get(m.get("id"));
            if (basket == null || !"Open".equals(str(basket, "status"))) throw notFound();
            if (!r.body.has("stockrecord") || r.body.get("stockrecord").isJsonNull()) throw error(400, "stockrecord", "This field is required.");
            JsonObject line = r.body.deepCopy();
            line.addProperty("basket", m.get("id"));
            if (unitPrice(line) == 0 && !line.has("product")) throw error(400, "stockrecord", "Invalid stock record.");
            JsonObject created = collections.get("ecommerce /baskets/{basket}/lines/").create(line, Map.of(), null);
            JsonObject out = created.deepCopy();
            out.addProperty("_created", true);
            return out;
        }
        if ((m = at(r, "POST", "/baskets/{id}/checkout/")) != null) {
            JsonObject basket = collections.get("ecommerce /baskets/").get(m.get("id"));
            if (basket == null) throw notFound();
            JsonObject view = basketView(basket);
            if (view.getAsJsonArray("lines").size() == 0 && !basket.has("_invoice")) throw error(400, "basket", "The basket is empty.");
            String source = str(r.body, "source_type");
            if (source == null || source.isBlank()) throw error(400, "source_type", "This field is required.");
            double total = 0;
            for (JsonElement l : view.getAsJsonArray("lines")) total += Double.parseDouble(str(l.getAsJsonObject(), "line_price_incl_tax"));
            if (basket.has("_amount")) total += basket.get("_amount").getAsDouble();
            basket.addProperty("status", "Submitted");
            JsonObject orderBody = new JsonObject();
            orderBody.addProperty("status", "Pending");
            orderBody.addProperty("comment", str(r.body, "message"));
            orderBody.addProperty("description", source); // the wallet's order list reads the payment type here
            orderBody.addProperty("currency", "SEK");
            orderBody.addProperty("date_placed", statusTime()); // the order detail reads it with DateUtils.getTimeAgo
            orderBody.addProperty("title", view.getAsJsonObject("partner").has("name") ? str(view.getAsJsonObject("partner"), "name") : "Order");
            orderBody.addProperty("total_incl_tax", String.format(java.util.Locale.ROOT, "%.2f", total));
            orderBody.addProperty("total_excl_tax", String.format(java.util.Locale.ROOT, "%.2f", total / 1.25));
            orderBody.addProperty("total_tax_amount", String.format(java.util.Locale.ROOT, "%.2f", total - total / 1.25));
            orderBody.addProperty("shipping_incl_tax", "0.00");
            orderBody.add("partner", view.get("partner"));
            orderBody.addProperty("amount", Math.round(total));
            JsonObject order = collections.get("ecommerce /orders/").create(orderBody, Map.of(), null);
            order.addProperty("number", String.valueOf(10000 + order.get("id").getAsInt()));
            // The basket's lines become the order's lines, as its detail lists them and its refunds read them.
            JsonArray prices = new JsonArray();
            for (JsonElement e : view.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject(), product = str(l, "product") == null ? null : collections.get("ecommerce /products/").get(str(l, "product"));
                JsonObject line = new JsonObject();
                line.add("order", order.get("id"));
                line.add("product", l.get("product"));
                line.addProperty("title", product == null ? str(l, "title") : str(product, "title"));
                line.addProperty("quantity", l.has("quantity") && !l.get("quantity").isJsonNull() ? l.get("quantity").getAsInt() : 1);
                line.addProperty("line_price_incl_tax", Double.parseDouble(str(l, "line_price_incl_tax")));
                line.addProperty("line_price_excl_tax", Double.parseDouble(str(l, "line_price_excl_tax")));
                line.addProperty("status", "Pending");
                line = collections.get("ecommerce /order-lines/").create(line, Map.of(), null);
                JsonObject price = new JsonObject();
                for (String k : new String[]{"id", "title", "quantity", "product"}) price.add(k, line.get(k));
                price.addProperty("short_description", str(line, "title"));
                price.addProperty("currency", "SEK");
                // A price line's prices are one unit's (the order's detail multiplies them by the quantity).
                for (String k : new String[]{"incl_tax", "excl_tax", "tax_amount"}) {
                    price.addProperty("price_" + k, String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(str(l, "line_price_" + k)) / line.get("quantity").getAsInt()));
                }
                price.addProperty("tax_level", "25");
                prices.add(price);
            }
            order.add("line_prices", prices);
            String reference = UUID.randomUUID().toString();
            JsonObject o = new JsonObject();
            o.addProperty("id", order.get("id").getAsInt());
            o.addProperty("reference", reference);
            o.addProperty("status", "pending");
            JsonObject extra = new JsonObject();
            extra.addProperty("token", reference);
            extra.addProperty("payment_request_token", reference);
            extra.addProperty("client_token", reference);
            extra.addProperty("transaction_id", reference);
            extra.addProperty("payment_token", reference);
            o.add("extra", extra);
            o.addProperty("basket", basket.get("id").getAsString());
            o.addProperty("order", order.get("id").getAsString());
            JsonObject payment = new JsonObject();
            payment.addProperty("reference", reference);
            payment.addProperty("order", order.get("id").getAsString());
            payment.addProperty("amount", total);
            payment.addProperty("source_type", source);
            payment.addProperty("method", str(r.body, "message")); // the wallet method (alias) the app chose
            payment.addProperty("id", order.get("id").getAsString());
            if (basket.has("_invoice")) payment.add("invoice", basket.get("_invoice"));
            // The app polls and authorizes by the checkout's id; the wallet knows it by its payment token.
            walletPayments.put(reference, payment);
            walletPayments.put(order.get("id").getAsString(), payment);
            o.addProperty("_created", true);
            return o;
        }
        if ((m = at(r, "GET", "/payment-contractors/{type}/transactions/{ref}/")) != null
                || (m = at(r, "GET", "/payment-requests/{ref}/")) != null) {
            JsonObject payment = walletPayments.get(m.get("ref"));
            if (payment == null) throw notFound();
            return paymentStatus(payment);
        }
        if ((m = at(r, "POST", "/transaction/{ref}/authorize-payment/")) != null) {
            JsonObject payment = walletPayments.get(m.get("ref"));
            if (payment == null) throw notFound();
            if (!r.body.has("klarna")) throw error(400, "klarna", "This field is required.");
            payment.add("authorization", r.body.get("klarna"));
            return null;
        }
        if ((m = at(r, "GET", "/payment-contractors/{type}/sessions/")) != null) {
            JsonObject o = new JsonObject();
            o.addProperty("session_id", UUID.randomUUID().toString());
            o.add("payment_method_categories", data.getAsJsonArray("klarna_categories"));
            o.addProperty("client_token", UUID.randomUUID().toString());
            return o;
        }
        if ((m = at(r, "GET", "/payment-contractors/{type}/tokens/")) != null) {
            JsonObject o = new JsonObject();
            o.addProperty("token", data.getAsJsonObject("wallet").get("user_token").getAsString());
            return o;
        }
        if ((m = at(r, "GET", "/partners/{pk}/payment-options/")) != null) {
            if (collections.get("ecommerce /partners/").get(m.get("pk")) == null) throw notFound();
            return data.getAsJsonArray("payment_options");
        }
        if ((m = at(r, null, "/products/{id}/add-offsite-click/")) != null) {
            JsonObject p = collections.get("ecommerce /products/").get(m.get("id"));
            if (p == null) throw notFound();
            p.addProperty("_offsite_clicks", p.has("_offsite_clicks") ? p.get("_offsite_clicks").getAsInt() + 1 : 1);
            JsonObject o = new JsonObject();
            o.add("id", p.get("id"));
            o.add("name", p.get("title"));
            o.add("url", p.has("_offsite_url") ? p.get("_offsite_url") : JsonNull.INSTANCE);
            return o;
        }
        if ((m = at(r, "GET", "/partners/{pk}/products/")) != null) {
            Collection products = collections.get("ecommerce /products/");
            Map<String, String> q = new HashMap<>(r.query);
            q.put("partner", m.get("pk"));
            if ("false".equals(r.q("children"))) q.put("structure__in", "standalone,parent"); // the shop's list: no options (child products)
            return page("ecommerce", r, products, products.list(Map.of(), q));
        }
        if (at(r, "GET", "/orders/ongoing/") != null || at(r, "GET", "/orders/history/") != null) {
            boolean ongoing = r.path.contains("ongoing");
            Collection orders = collections.get("ecommerce /orders/");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : orders.list(Map.of(), r.query)) {
                boolean done = Set.of("Completed", "Cancelled", "Refunded").contains(str(o, "status"));
                if (ongoing != done) list.add(o);
            }
            return page("ecommerce", r, orders, list);
        }
        if ((m = at(r, "GET", "/orders/{id}/refund-status/")) != null) {
            JsonObject order = collections.get("ecommerce /orders/").get(m.get("id"));
            if (order == null) throw notFound();
            JsonObject o = new JsonObject();
            JsonArray lines = new JsonArray();
            double total = 0;
            for (JsonObject l : collections.get("ecommerce /order-lines/").list(Map.of("order", m.get("id")), Map.of())) {
                double price = l.get("line_price_incl_tax").getAsDouble();
                double refunded = l.has("refunded_amount") ? l.get("refunded_amount").getAsDouble() : 0;
                total += price;
                JsonObject s = new JsonObject();
                s.add("id", l.get("id"));
                s.addProperty("refundable", refunded < price);
                s.addProperty("line_price_incl_tax", price);
                s.addProperty("line_price_after_cancellation_incl_tax", price - refunded);
                lines.add(s);
            }
            o.addProperty("total_incl_tax", total);
            o.add("lines", lines);
            return o;
        }
        if ((m = at(r, "POST", "/order-lines/{id}/refund/")) != null) {
            JsonObject line = collections.get("ecommerce /order-lines/").get(m.get("id"));
            if (line == null) throw notFound();
            double amount;
            try {
                amount = Double.parseDouble(str(r.body, "refund_amount"));
            } catch (RuntimeException e) {
                throw error(400, "refund_amount", "A valid number is required.");
            }
            double price = line.get("line_price_incl_tax").getAsDouble();
            double refunded = line.has("refunded_amount") ? line.get("refunded_amount").getAsDouble() : 0;
            if (amount <= 0 || refunded + amount > price) throw error(400, "refund_amount", "The amount is more than what can be refunded.");
            line.addProperty("refunded_amount", refunded + amount);
            return line;
        }
        return NONE;
    }

    private boolean isPaid(JsonObject payment) {
        return paid.contains(str(payment, "reference")) || paid.contains(str(payment, "id"));
    }

    private JsonObject paymentStatus(JsonObject payment) {
        boolean isPaid = isPaid(payment);
        if (isPaid && payment.has("invoice")) {
            // A lease invoice paid through the app (status 90).
            JsonObject invoice = collections.get("tenant /api/v1/lease-invoices/").get(str(payment, "invoice"));
            if (invoice != null) invoice.addProperty("status", 90);
        }
        JsonObject o = new JsonObject();
        o.add("reference", payment.get("reference"));
        o.addProperty("status", isPaid ? "successful" : "pending");
        o.addProperty("is_paid", isPaid);
        o.add("order", payment.get("order"));
        return o;
    }

    // ---------------------------------------------------------------- wallet API and its card host

    private JsonElement wallet(Request r) {
        String p = r.path.replaceFirst("^/wallet-client-api", "");
        String auth = r.header("Authorization");
        String userId = auth == null ? null : walletUsers.get(auth.trim());
        JsonObject payment = auth == null ? null : walletPayments.get(auth.trim());
        if (userId == null && payment == null) throw error(401, "detail", "Invalid token.");
        if (p.startsWith("/v1/payments/")) {
            if (payment == null) throw error(403, "detail", "Not a payment token.");
            switch (r.method + " " + p) {
                case "GET /v1/payments/preprocess/":
                    JsonObject pre = new JsonObject();
                    pre.add("threeDSecureV1", JsonNull.INSTANCE);
                    // A saved card asks for 3-D Secure when the wallet uses it: a session on the card host, approved when its page opens.
                    JsonObject w = data.getAsJsonObject("wallet");
                    for (JsonArray methods : walletCards.values()) for (JsonElement e : methods) {
                        JsonObject method = e.getAsJsonObject();
                        if (!method.get("alias").getAsString().equals(str(payment, "method")) || "SWISH".equals(str(method, "type"))
                                || !w.has("use_3d_secure") || !w.get("use_3d_secure").getAsBoolean()) continue;
                        String session = UUID.randomUUID().toString();
                        threeDs.put(session, "PENDING");
                        threeDsPayments.add(session);
                        JsonObject v1 = new JsonObject();
                        v1.addProperty("url", "https://" + data.getAsJsonObject("hosts").get("pci").getAsString() + "/payments/" + session + "/");
                        v1.addProperty("sslFingerprint", fingerprint);
                        pre.add("threeDSecureV1", v1);
                    }
                    return pre;
                case "PUT /v1/payments/status/CONFIRMED/":
                    payment.addProperty("confirmed", true);
                    JsonObject c = new JsonObject();
                    JsonObject info = new JsonObject();
                    info.addProperty("swishToken", str(payment, "reference"));
                    info.addProperty("BANK_ID_TOKEN_ADDITIONAL_INFO", str(payment, "reference"));
                    c.add("additionalInfo", info);
                    c.add("amount", payment.get("amount"));
                    c.addProperty("callback", true);
                    c.addProperty("cardAlias", "");
                    c.addProperty("cardType", "");
                    c.addProperty("created", Collection.now());
                    c.addProperty("currency", "SEK");
                    c.add("id", payment.get("reference"));
                    c.add("purchaseReference", payment.get("order"));
                    c.addProperty("status", "CONFIRMED");
                    c.addProperty("type", "CARD");
                    return c;
                case "GET /v1/payments/completed/":
                    boolean isPaid = isPaid(payment);
                    JsonObject s = new JsonObject();
                    s.addProperty("status", isPaid ? "COMPLETED" : "PENDING");
                    s.addProperty("successful", isPaid);
                    return s;
                default:
                    throw notFound();
            }
        }
        if (userId == null) throw error(403, "detail", "Not a user token.");
        JsonArray cards = walletCards.computeIfAbsent(userId, k -> new JsonArray());
        if (p.equals("/v1/payment-methods/") && "GET".equals(r.method)) {
            JsonObject o = new JsonObject();
            o.add("savedPaymentMethods", cards);
            return o;
        }
        if (p.startsWith("/v1/payment-methods/credentials/") && "GET".equals(r.method)) {
            String ticket = UUID.randomUUID().toString();
            pciTickets.add(ticket);
            JsonObject cred = new JsonObject();
            cred.addProperty("sslFingerprint", fingerprint);
            cred.addProperty("ticket", ticket);
            cred.addProperty("url", "https://" + data.getAsJsonObject("hosts").get("pci").getAsString() + "/cards/");
            cred.add("usageCount", JsonNull.INSTANCE);
            JsonObject w = data.getAsJsonObject("wallet");
            cred.addProperty("use3DSecure", w.has("use_3d_secure") && w.get("use_3d_secure").getAsBoolean());
            JsonObject o = new JsonObject();
            o.add("credentials", cred);
            o.addProperty("type", segments(p).get(3));
            return o;
        }
        if (p.equals("/v1/payment-methods/") && "POST".equals(r.method)) {
            JsonObject creation = r.body.has("creationData") ? r.body.getAsJsonObject("creationData") : null;
            if (creation == null || str(creation, "ttAlias") == null) throw error(400, "creationData", "This field is required.");
            boolean makeDefault = r.body.has("default") && r.body.get("default").getAsBoolean();
            if (makeDefault) for (JsonElement c : cards) c.getAsJsonObject().addProperty("default", false);
            JsonObject card = new JsonObject();
            card.addProperty("alias", str(creation, "ttAlias"));
            card.addProperty("label", str(r.body, "label"));
            card.addProperty("name", str(creation, "maskedCardNumber"));
            String masked = str(creation, "maskedCardNumber") == null ? "" : str(creation, "maskedCardNumber");
            card.addProperty("subType", masked.startsWith("4") ? "VISA" : masked.matches("(5[1-5]|2[2-7]).*") ? "MASTERCARD" : null);
            card.addProperty("type", str(r.body, "type") == null ? "TT_CARD" : str(r.body, "type"));
            String expires = str(creation, "expires");
            JsonObject date = new JsonObject();
            date.addProperty("month", expires != null && expires.length() >= 2 ? expires.substring(0, 2) : "");
            date.addProperty("year", expires != null && expires.length() >= 4 ? expires.substring(expires.length() - 2) : "");
            JsonObject expiry = new JsonObject();
            expiry.add("expireDate", date);
            expiry.addProperty("hasExpired", false);
            card.add("expiryInfo", expiry);
            card.addProperty("default", makeDefault || cards.size() == 0);
            card.add("reference", JsonNull.INSTANCE);
            cards.add(card);
            return card;
        }
        if (p.startsWith("/v1/payment-methods/") && segments(p).size() == 3) {
            String alias = segments(p).get(2);
            JsonObject card = null;
            for (JsonElement c : cards) if (alias.equals(str(c.getAsJsonObject(), "alias"))) card = c.getAsJsonObject();
            if (card == null) throw notFound();
            if ("DELETE".equals(r.method)) {
                cards.remove(card);
                return null;
            }
            if ("PUT".equals(r.method)) {
                if (r.body.has("default") && r.body.get("default").getAsBoolean()) {
                    for (JsonElement c : cards) c.getAsJsonObject().addProperty("default", false);
                }
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) card.add(e.getKey(), e.getValue());
                return null;
            }
        }
        throw notFound();
    }

    /** The card host: takes the card data with a wallet ticket and answers an alias (or runs a 3-D Secure stand-in). */
    private JsonElement pci(Request r) {
        if (r.path.equals("/cards/") && "POST".equals(r.method)) {
            String ticket = str(r.body, "ticket");
            if (r.body.has("cc") && ticket == null) {
                // The 3-D Secure setup call sends the card as JSON without a ticket.
                String session = UUID.randomUUID().toString();
                threeDs.put(session, "PENDING");
                return threeDsSetup(r.host, session);
            }
            if (ticket == null || !pciTickets.remove(ticket)) throw error(400, "ticket", "Invalid ticket.");
            String cc = str(r.body, "cc") == null ? "" : str(r.body, "cc");
            String cvc = str(r.body, "cvc") == null ? "" : str(r.body, "cvc");
            if (!cc.matches("\\d{12,19}") || !cvc.matches("\\d{3,4}")) throw error(400, "cc", "Invalid card.");
            JsonObject o = new JsonObject();
            o.addProperty("ticket", ticket);
            o.addProperty("cardAlias", UUID.randomUUID().toString());
            o.addProperty("maskedCardNumber", cc.substring(0, 6) + "******" + cc.substring(cc.length() - 4));
            return o;
        }
        List<String> segs = segments(r.path);
        // A saved card's payment sets up its 3-D Secure session (from the wallet's preprocess answer).
        if (segs.size() == 2 && segs.get(0).equals("payments") && "POST".equals(r.method) && threeDsPayments.contains(segs.get(1))) {
            return threeDsSetup(r.host, segs.get(1));
        }
        if (segs.size() >= 2 && segs.get(0).equals("3ds") && threeDs.containsKey(segs.get(1))) {
            if (segs.size() == 3 && segs.get(2).equals("status")) {
                JsonObject o = new JsonObject();
                o.addProperty("status", threeDs.get(segs.get(1)));
                o.addProperty("ticketFlowUrl", "https://" + r.host + "/cards/");
                String ticket = UUID.randomUUID().toString();
                pciTickets.add(ticket);
                o.addProperty("ticketFlowTicket", ticket);
                return o;
            }
            // Opening the 3-D Secure page stands in for the card holder approving it.
            threeDs.put(segs.get(1), threeDsPayments.contains(segs.get(1)) ? "OK" : "CARD_TICKET_FLOW");
            return new JsonObject();
        }
        throw notFound();
    }

    private static JsonObject threeDsSetup(String host, String session) {
        String base = "https://" + host + "/3ds/" + session + "/";
        JsonObject o = new JsonObject();
        o.addProperty("pollingUrl", base + "status/");
        o.addProperty("status", "CARD_3D_SECURE_FLOW");
        o.add("ticketFlowTicket", JsonNull.INSTANCE);
        o.add("ticketFlowUrl", JsonNull.INSTANCE);
        o.addProperty("webViewUrl", base);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
