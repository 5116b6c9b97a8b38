// Stand-in for the app's server (the endpoints of network/WebApiInterface), used by the start command and the tests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server: serves the paths of network/WebApiInterface on this machine from
 * what it holds in memory (optionally kept in the JSON file named by -Dstubserver.data).
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Path file;
    final Store store;
    final long tokenTtl = Long.getLong("stubserver.tokenTtl", 86400L);
    private final Api api;
    /** Where the OMRON sign-in page sends the app with its code (OmronLoginActivity catches it). */
    private static final String OMRON_CALLBACK = "https://service.example/omron/callback.aspx";

    private StubServer(HttpServer http, Store store, Path file) {
        this.http = http;
        this.store = store;
        this.file = file;
        this.api = new Api(this);
    }

    /** Starts on 127.0.0.1 at the given port, 0 for a free one. */
    public static StubServer start(int port) throws IOException {
        String name = System.getProperty("stubserver.data", "");
        Path file = name.isEmpty() ? null : Paths.get(name);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, Store.load(file), file);
        String facilities = System.getProperty("stubserver.facilities", "");
        if (!facilities.isEmpty()) {
            s.addFacilities(java.nio.file.Files.readString(Paths.get(facilities), StandardCharsets.UTF_8));
        }
        http.createContext("/", s::handle);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL for the app's base-URL setting, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code last "sent" by sms_send.aspx to this number (the stand-in sends no SMS). */
    public String smsCode(String tel) {
        synchronized (store) {
            return store.sms.get(tel);
        }
    }

    /** Keeps a JSON object the server's other side wrote among the user's records of a kind (null user: for everyone), with a new id. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> keep(String userId, String kind, String json) {
        Map<String, Object> rec = (Map<String, Object>) Api.plain(JsonParser.parseString(json));
        rec.put("id", store.next());
        (userId == null ? store.shared(kind) : store.list(store.users.get(userId), kind)).add(rec);
        return rec;
    }

    /**
     * Keeps a course a clinic sent for the user (the server's outside data; the app writes none): a JSON object in the
     * shape get_examination2 answers (dto/clinic/CourseDto: clinicid, clinicname, code, name, date, age, totalgrade,
     * group[] with item[] of code, displayname, value, reference, level, ...), answered as it is, its date (a day as
     * text, e.g. 2024-05-01) in epoch seconds.
     */
    public void addClinicCourse(String userId, String json) {
        synchronized (store) {
            Map<String, Object> course = keep(userId, "examination", json);
            course.put("date", Api.epoch(course.get("date")));
            course.put("lastupdate", String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Keeps a dialysis record the clinic sent for the user (get_dialysis; dto/Dialysis): clinicname, date (a day as
     * text or epoch seconds; answered in seconds), items[] of name, value, alignment.
     */
    public void addDialysis(String userId, String json) {
        synchronized (store) {
            Map<String, Object> d = keep(userId, "dialysis", json);
            d.put("date", Api.epoch(d.get("date")));
        }
    }

    /**
     * Keeps a visit the user booked on a hospital's web reservation (get_attend_hospital; network/data/HospitalData):
     * hospital, department, date and reservation {type, id, enddate, status}; the times in epoch seconds.
     */
    @SuppressWarnings("unchecked")
    public void addReservation(String userId, String json) {
        synchronized (store) {
            Map<String, Object> visit = keep(userId, "attendhospital", json);
            ((Map<String, Object>) visit.get("reservation")).computeIfPresent("enddate", (k, v) -> Api.epoch(v));
            visit.put("date", Api.epoch(visit.get("date")));
        }
    }

    /**
     * Keeps the campaign the insurer runs (for everyone; the last one added runs): campaigncode, campaignid,
     * agelimitfrom, agelimitto, datecompensationstart, which app_init and app_foreground answer as "insurance".
     */
    public void addCampaign(String json) {
        synchronized (store) {
            keep(null, "campaign", json);
        }
    }

    /**
     * Keeps a notice the server pushes to the user, under the names the push carries (type, title, message,
     * htmltext); get_message_list answers it. Its messageid, which the push carries too.
     */
    public String addMessage(String userId, String json) {
        synchronized (store) {
            Map<String, Object> m = keep(userId, "message", json);
            m.put("messageid", m.remove("id"));
            return (String) m.get("messageid");
        }
    }

    /**
     * Keeps facilities for the nearby searches (the server's outside data; the app writes none): a JSON array of records
     * under the names dto.Facility reads (type "0" AED, "1" hospital, "3" clinic, "4" pharmacy; lat, lon, no, name, add,
     * tel, ...; a hospital's "service" answers hosp_view's type), as in stubs/server/facilities.json, which
     * -Dstubserver.facilities=FILE loads on start. A record replaces the one of the same "no".
     */
    public void addFacilities(String json) {
        synchronized (store) {
            for (Object o : (List<?>) Api.plain(JsonParser.parseString(json))) {
                @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) o;
                f.putIfAbsent("no", store.next());
                store.shared("facility").removeIf(old -> f.get("no").equals(old.get("no")));
                store.shared("facility").add(f);
            }
        }
    }

    /**
     * Keeps the top banner app_init answers as "topbanner" (the server's outside data; the app writes none): a JSON
     * object under the names network/data/TopBannerData reads (title, banner_url, link_url, target "0" in the app or
     * "1" in the browser, login, account_title, account_txt).
     */
    public void setTopBanner(String json) {
        synchronized (store) {
            store.shared("topbanner").clear();
            keep(null, "topbanner", json);
        }
    }

    /** Lets every access token issued so far expire, as the end of its life would (the app then refreshes). */
    public void expireAccessTokens() {
        synchronized (store) {
            store.tokens.values().forEach(t -> t.issued = t.refresh ? t.issued : 0);
        }
    }

    /**
     * Keeps a DICOM study for a user as the hospital side delivers it (the app writes none): its fields under the names
     * the list answer gives (studyInstanceUID, clinicid, clinicname, studyDate, modality, ...) and its viewer page,
     * served at the URL get_dicom_key answers; page null = no image yet. User null: the study waits for whoever reads
     * the hospital's QR code, named by its field "token" (add_patient_accept_dicom).
     */
    public void addStudy(String userId, byte[] page, String type, String... fields) {
        synchronized (store) {
            Map<String, Object> study = Api.map("id", store.next());
            study.putAll(Api.map((Object[]) fields));
            if (page != null) {
                study.put("url", Api.keepFile(store, page, type));
            }
            (userId == null ? store.shared("dicom") : store.list(store.users.get(userId), "dicom")).add(study);
        }
    }

    /**
     * Keeps what My Pass shows for a user, as the testing side reports it (the app writes none): the condition ("1"-"4")
     * and the negative certificate, a file of the given type ("0" picture, "1" PDF) kept as one item of a picture record
     * (get_picture_item answers its URL); get_mypass_healthdata answers them, the certificate by its item's id.
     */
    public void setMyPass(String userId, String condition, byte[] certificate, String type) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            String url = Api.keepFile(store, certificate, "1".equals(type) ? "application/pdf" : "image/png");
            Map<String, Object> item = Api.map("id", store.next(), "size", String.valueOf(certificate.length), "url", url, "type", type);
            List<Object> items = new ArrayList<>(List.of(item));
            store.list(u, "picture").add(Api.map("id", store.next(), "items", items));
            u.settings.putAll(Api.map("mypass.condition", condition, "mypass.url", url, "mypass.id", item.get("id"), "mypass.type", type));
        }
    }

    /** Closes the group of this code: group.aspx refuses to let anyone join it from now on. */
    public void closeGroup(String code) {
        synchronized (store) {
            store.groups.computeIfAbsent(code, k -> new Store.Group()).closed = true;
        }
    }

    /** Turns the risk check on or off for the user (get_iqvia_check answers it as check_flg "1" or "0"). */
    public void setIqviaCheck(String userId, boolean on) {
        synchronized (store) {
            store.users.get(userId).settings.put("iqvia", on ? "1" : "0");
        }
    }

    /**
     * Gives the user an OMRON account still to link: set_omron_flg, get_healthdata and get_healthdata_setting answer
     * the address of a sign-in page kept on this stand-in, whose link leads to the app's callback with a code; once
     * set_omron_login sends a code, no sign-in address is answered again.
     */
    public void setOmronSignIn(String userId) {
        synchronized (store) {
            String page = "<html><body><a href=\"" + OMRON_CALLBACK + "?code=" + store.next() + "&amp;state=" + userId
                    + "\">Sign in</a></body></html>";
            store.users.get(userId).settings.put("omron_signin_url", Api.keepFile(store, page.getBytes(StandardCharsets.UTF_8), "text/html"));
        }
    }

    /** One request as the handlers see it: fields from query, form, multipart or JSON body. */
    static final class Req {
        String method, path, base;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<Map<String, Object>> rows = new ArrayList<>();
        final List<Part> files = new ArrayList<>();

        String header(String name) {
            return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    /** A reply: a JSON body or raw bytes. */
    static final class Reply {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply rep;
        try {
            Req r = parse(ex);
            synchronized (store) {
                rep = api.call(r);
                store.save(file);
            }
        } catch (Exception e) {
            rep = new Reply();
            rep.code = 500;
            rep.body = Api.json(Api.status("ERR00001", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", rep.type);
        ex.sendResponseHeaders(rep.code, rep.body.length == 0 ? -1 : rep.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(rep.body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        r.base = "http://" + (r.header("host").isEmpty() ? "127.0.0.1" : r.header("host")) + "/";
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.header("content-type").toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return r;
        }
        if (type.startsWith("multipart/")) {
            multipart(r, body, type);
        } else if (type.contains("form-urlencoded")) {
            form(r, new String(body, StandardCharsets.UTF_8));
        } else {
            json(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            r.fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), Api.value(URLDecoder.decode(v, StandardCharsets.UTF_8)));
        }
    }

    /** A JSON object's keys become fields; the elements of its arrays of objects become rows. */
    private static void json(Req r, String text) {
        JsonElement e;
        try {
            e = JsonParser.parseString(text);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                e = JsonParser.parseString(e.getAsString());
            }
        } catch (RuntimeException bad) {
            r.fields.put("body", text);
            return;
        }
        Object o = Api.plain(e);
        if (o instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            r.fields.putAll(m);
            if (m.size() == 1 && m.values().iterator().next() instanceof List) {
                for (Object row : (List<?>) m.values().iterator().next()) {
                    if (row instanceof Map) {
                        @SuppressWarnings("unchecked") Map<String, Object> rm = (Map<String, Object>) row;
                        r.rows.add(new LinkedHashMap<>(rm));
                    }
                }
            }
        } else if (o instanceof List) {
            r.fields.put("body", o);
        }
    }

    private static void multipart(Req r, byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = chunk.substring(0, h);
            String data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            Part p = new Part();
            p.name = attr(head, "name");
            p.filename = attr(head, "filename");
            p.type = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            p.data = data.getBytes(StandardCharsets.ISO_8859_1);
            String text = p.filename == null && !p.type.matches("(?i)(image|video|audio)/.*|application/(octet-stream|pdf).*") ? utf8(p.data) : null;
            if (p.name == null) {
                continue;
            }
            if (text != null) {
                r.fields.put(p.name, Api.value(text));
            } else {
                r.files.add(p);
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** The bytes as text when they are valid UTF-8 without NULs, else null. */
    private static String utf8(byte[] data) {
        try {
            String s = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(data)).toString();
            return s.indexOf('\0') < 0 ? s : null;
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
