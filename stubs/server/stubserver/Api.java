// Stand-in for the app's server (the endpoints of network/WebApiInterface), used by the start command and the tests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The endpoints: one generic record store per user, and the rules each path adds to it. */
final class Api {
    /** A refused request: an error code, sent with an HTTP status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        final int http;

        Fail(String code, int http) {
            super(code);
            this.code = code;
            this.http = http;
        }

        Fail(String code) {
            this(code, 200);
        }
    }

    static final Map<String, String> MESSAGES = Map.of(
            "ERR00001", "The request is not valid or names no stored record.",
            "ERR00017", "The access token is missing or has expired.",
            "ERR00018", "The refresh token is not valid.",
            "ERR20003", "This app id is not registered.",
            "ERR21001", "The mail address or the password is wrong.",
            "ERR21002", "This mail address is already registered.",
            "ERR80003", "No hospital study waits for this code.",
            "ERR81004", "The hospital has not sent this study's images yet.",
            "ERR82004", "This study's images are already shared.");
    /** Stands for the base URL in stored file URLs; replaced by the base the client used when sent. */
    static final String BASE = "@base@/";
    /** Paths answered without an access token, and paths that use one when it comes. */
    private static final Set<String> OPEN = Set.of("app_init_first", "token_generate", "token_refresh", "password_reset",
            "push_test", "maps/api/directions/json", "v1/accessToken", "v1/mysosAccount",
            "v1/fasttrack/v1/passengersummary", "v1/fasttrack/v1/requirements", "vc/api/call-init");
    private static final Set<String> OPTIONAL = Set.of("login", "regist", "sms_send", "sms_check");
    /** Fields that name the caller or the target, never stored in a record. */
    private static final Set<String> NOT_STORED = Set.of("access_token", "token", "appid", "refresh_token",
            "target_user_id", "password");
    private static final String[] MAIL = {"mailaddress", "mail", "email"};
    private static final String[] COURSE = {"course_id", "course_code", "id"};
    /** Ambulance numbers by the country code app_init sends; elsewhere 112, the GSM emergency number. */
    private static final Map<String, String> EMERGENCY = Map.of("JP", "119", "KR", "119", "TW", "119", "CN", "120", "US", "911",
            "CA", "911", "GB", "999", "AU", "000", "TH", "1669", "VN", "115");
    static final List<String> PROFILE = List.of("lastname", "firstname", "lastkana", "firstkana", "sex", "birthdate",
            "bloodtype", "height", "weight", "note", "url", "passport_no", "url_ic");
    /** kind, list key in replies, value fields (the first is graphed), set paths, delete path, get path, year path. */
    private static final String[][] MEASURES = {
            {"weight", "weight", "weight bodyfat", "set_weight set_weight_man", "del_weight", "get_weight", "get_weight_year"},
            {"bp", "bp", "high low hr", "set_bp_measure set_bp_measure_man", "del_bp_measure", "get_bp_measure", "get_bp_measure_year"},
            {"bt", "bt", "temperature", "set_body_temp set_body_temp_man", "del_bodytemperature", "get_bodytemperature",
                    "get_bodytemperature_year"},
            {"glu", "glu", "glu", "set_glu set_glu_man", "del_glu", "get_glu", "get_glu_year"},
            {"spo2", "spo2", "spo2 prbpm", "set_spo2 set_spo2_man", "del_spo2", "get_spo2", "get_spo2_year"},
            {"step", "steps", "step", "set_step set_step_man", "del_step", "get_step", "get_step_year"},
            {"rr", "rr", "rr", "", "", "get_rr", "get_rr_year"},
    };
    /** kind, list key in replies, set paths, delete path, get paths. */
    private static final String[][] LISTS = {
            {"attendhospital", "attendhospital", "set_attend_hospital", "del_attend_hospital", "get_attend_hospital"},
            {"brarador", "brarador", "set_brarador", "del_brarador", "get_brarador"},
            {"prescription", "prescription", "set_prescription", "del_prescription", "get_prescription"},
            {"medicine", "medicine", "medicine", "del_medicine", ""},
            {"illness", "illness", "illness", "del_illness", "get_illness"},
            {"vaccinehistory", "vaccinehistory", "set_vaccine_history", "del_vaccine_history", "get_vaccine_history"},
            {"alarm", "alarm", "set_alarm", "del_alarm", ""},
            {"ralrevel", "ralrevel", "set_ralrevel", "del_ralrevel", "get_ralrevel"},
            {"immigrationfamily", "immigrationfamily", "set_immigration_family", "", "get_immigration_family"},
            {"myna_request_history", "myna_request_history", "set_myna_import", "", "get_myna_request_history"},
            {"visit", "visit", "", "", "get_qr_visit get_qrvisit"},
            {"dialysis", "dialysis", "", "", "get_dialysis"},
            {"pulse", "pulse", "set_pulse", "", ""},
            {"blood_exam", "blood_exam", "blood-exam/qr", "", ""},
    };
    /** Joining an outside service: path and service type (barcode/ServiceType). */
    private static final String[][] JOINS = {{"shg_joint", "1"}, {"hcw_joint", "2"}, {"hcw_joint_team", "2"},
            {"hcw_joint_dl", "2"}, {"hcw_joint_cov_family", "4"}, {"hcw_joint_dl_cov", "4"}, {"immigration_dl", "3"},
            {"console_joint_dl", "5"}};
    /** Paths that keep their fields as one setting of the user: path, setting name. */
    private static final String[][] SETTINGS = {{"set_immigration_geo_notice_confirm", "immigration_geo_notice"},
            {"set_immigration_fasttrack", "fasttrack"}, {"set_omron_flg", "omron_flg"}, {"set_omron_login", "omron_login"},
            {"set_omron_request", "omron_request"}, {"set_omron_alarm", "omron_alarm"}, {"language", "language"}, {"update_family_teamid", "family_team"},
            {"medical_check_result", "medical_check_result"}};
    /** Paths that record an agreement: path, name of the flag app_init reports. */
    private static final String[][] CONSENTS = {{"set_terms_agree", "terms"}, {"set_policy_mysos_agree", "policy_mysos"},
            {"set_policy_immigration_agree", "policy_immigration"}, {"add_patient_accept_dicom", "dicom"}};

    interface Handler {
        Map<String, Object> run(Ctx c);
    }

    /** One call: the request, the caller (token holder) and the user it acts for. */
    final class Ctx {
        final StubServer.Req r;
        Store.User me, who;

        Ctx(StubServer.Req r) {
            this.r = r;
        }

        /** The first of the named fields that is present and not empty, else "". */
        String f(String... names) {
            for (String n : names) {
                Object v = r.fields.get(n);
                if (v != null && !str(v).isEmpty()) {
                    return v instanceof String ? (String) v : json(v);
                }
            }
            return "";
        }

        /** The request's fields as a record to store, with a URL for each file sent. */
        Map<String, Object> rec() {
            Map<String, Object> m = new LinkedHashMap<>(r.fields);
            m.keySet().removeAll(NOT_STORED);
            for (StubServer.Part p : r.files) {
                m.put(p.name.toLowerCase(Locale.ROOT).matches(".*(insurance|_ic).*") ? "url_ic" : "url", fileUrl(p));
            }
            return m;
        }

        /** The records the request sends: the rows of a JSON body, else its fields. */
        List<Map<String, Object>> rows() {
            return r.rows.isEmpty() ? List.of(rec()) : r.rows;
        }

        String fileUrl(StubServer.Part p) {
            String head = new String(p.data, 0, Math.min(8, p.data.length), StandardCharsets.ISO_8859_1);
            return keepFile(db, p.data, head.startsWith("\u00ff\u00d8") ? "image/jpeg" : head.startsWith("\u0089PNG") ? "image/png"
                    : head.startsWith("%PDF") ? "application/pdf" : p.type == null || p.type.isEmpty() ? "application/octet-stream" : p.type);
        }
    }

    /** Keeps a file's bytes in the store; the URL it is served at. */
    static String keepFile(Store db, byte[] data, String type) {
        Store.Blob b = new Store.Blob();
        b.type = type;
        b.data = Base64.getEncoder().encodeToString(data);
        String id = db.next();
        db.files.put(id, b);
        return BASE + "files/" + id;
    }

    private final StubServer srv;
    private final Store db;
    private final Map<String, Handler> routes = new HashMap<>();

    Api(StubServer srv) {
        this.srv = srv;
        this.db = srv.store;
        accounts();
        family();
        health();
        records();
        pictures();
        services();
        emergency();
    }

    private void on(String paths, Handler h) {
        for (String p : paths.split(" +")) {
            if (!p.isEmpty()) {
                routes.put(p, h);
            }
        }
    }

    StubServer.Reply call(StubServer.Req r) {
        String key = r.path.replaceFirst("^api/", "").replaceFirst("\\.aspx$", "");
        try {
            if (key.startsWith("files/") || key.startsWith("graph/")) {
                return key.startsWith("files/") ? file(key.substring(6)) : graph(r, key.substring(6));
            }
            Handler h = routes.containsKey(key) ? routes.get(key) : generic(key);
            Ctx c = new Ctx(r);
            c.me = auth(c, key);
            c.who = target(c);
            return reply(200, h.run(c), r.base);
        } catch (Fail f) {
            return reply(f.http, status(f.code, MESSAGES.getOrDefault(f.code, f.code)), r.base);
        }
    }

    // ---------------------------------------------------------------- tokens, users, replies

    private Store.User auth(Ctx c, String key) {
        if (OPEN.contains(key)) {
            return null;
        }
        String bearer = c.r.header("authorization").replaceFirst("(?i)^bearer\\s+", "");
        String token = !c.r.header("x-mysos-token").isEmpty() ? c.r.header("x-mysos-token")
                : !bearer.isEmpty() ? bearer : c.f("access_token", "token");
        Store.User u = db.byToken(token, false, srv.tokenTtl);
        if (u == null && !OPTIONAL.contains(key)) {
            throw new Fail("ERR00017", 403);
        }
        return u;
    }

    /** The caller, or the member of the caller's team that header X-family-userid names. */
    private Store.User target(Ctx c) {
        Store.User t = db.users.get(c.r.header("x-family-userid").isEmpty() ? c.f("target_user_id") : c.r.header("x-family-userid"));
        return t != null && c.me != null && (t == c.me || family(c.me).contains(t)) ? t : c.me;
    }

    /** The members of u's team, u left out. */
    private List<Store.User> family(Store.User u) {
        List<Store.User> out = new ArrayList<>();
        Store.Team t = db.teams.get(u.team_id);
        for (String id : t == null ? List.<String>of() : t.members) {
            if (db.users.containsKey(id) && !id.equals(u.user_id)) {
                out.add(db.users.get(id));
            }
        }
        return out;
    }

    /** u and the members of u's team. */
    private List<Store.User> household(Store.User u) {
        List<Store.User> all = new ArrayList<>(List.of(u));
        all.addAll(family(u));
        return all;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(str(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** A success reply with the given keys and values. */
    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = status("", "");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> status(String code, String message) {
        return map("status", map("status", code.isEmpty() ? "0" : "1", "code", code, "message", message));
    }

    private static StubServer.Reply reply(int code, Map<String, Object> body, String base) {
        StubServer.Reply rep = new StubServer.Reply();
        rep.code = code;
        rep.body = json(body).replace(BASE, base).getBytes(StandardCharsets.UTF_8);
        return rep;
    }

    static String json(Object o) {
        return Store.GSON.toJson(o);
    }

    /** A form value; text that is a JSON array or object is kept as that structure. */
    static Object value(String s) {
        String t = s.trim();
        if ((t.startsWith("[") && t.endsWith("]")) || (t.startsWith("{") && t.endsWith("}"))) {
            try {
                return plain(JsonParser.parseString(t));
            } catch (RuntimeException notJson) {
                return s;
            }
        }
        return s;
    }

    /** A JSON tree as maps, lists and strings (numbers and booleans as their text). */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), plain(en.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(plain(x)));
            return l;
        }
        return e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A date the entry screens send as epoch seconds (or milliseconds) as the history screens read it; other text as sent. */
    private static Object stamp(Object date) {
        double n = num(date);
        return Double.isNaN(n) ? date : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date((long) (n > 2147500000L ? n : n * 1000)));
    }

    /**
     * A date as yyyy-MM-dd, read in the forms the app sends: epoch seconds or milliseconds, the year first (2024/04/10,
     * 2024-04-10 09:30) or last as the app shows dates (English month first, "Wed, 04/10/2024"; other languages day
     * first); "" for text without a date.
     */
    static String ymd(Object date) {
        String s = str(date).trim();
        if (s.matches("\\d{9,}")) {
            long n = Long.parseLong(s);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(n > 2147500000L ? n : n * 1000));
        }
        Matcher m = Pattern.compile("(\\d+)\\D+(\\d+)\\D+(\\d+)").matcher(s);
        if (!m.find()) {
            return "";
        }
        boolean yearFirst = m.group(1).length() == 4, monthFirst = s.matches("(?s).*\\b(Sun|Mon|Tue|Wed|Thu|Fri|Sat)\\b.*");
        String y = yearFirst ? m.group(1) : m.group(3);
        String mo = yearFirst ? m.group(2) : monthFirst ? m.group(1) : m.group(2), d = yearFirst ? m.group(3) : monthFirst ? m.group(2) : m.group(1);
        return String.format(Locale.ROOT, "%s-%02d-%02d", y, Integer.parseInt(mo), Integer.parseInt(d));
    }

    /** A day the app or the other side gives as text, as the epoch seconds the app reads course, prescription and dialysis dates in. */
    static String epoch(Object date) {
        String s = str(date).trim();
        try {
            return s.matches("\\d*") ? s : String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(ymd(s)).getTime() / 1000);
        } catch (ParseException notADate) {
            return s;
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String setting(Store.User u, String name, String dflt) {
        String v = str(u.settings.get(name));
        return v.isEmpty() ? dflt : v;
    }

    private static String name(Store.User u) {
        return (str(u.profile.get("lastname")) + " " + str(u.profile.get("firstname"))).trim();
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---------------------------------------------------------------- generic record store

    private static String id(Map<String, Object> rec) {
        return str(rec.get("id"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) {
            if (id(m).equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** Adds the record with a new id, or merges it into the stored one with its id. */
    private Map<String, Object> upsert(List<Map<String, Object>> list, Map<String, Object> rec) {
        Map<String, Object> old = find(list, id(rec));
        if (old != null && !id(rec).isEmpty()) {
            old.putAll(rec);
            return old;
        }
        rec.remove("id");
        Map<String, Object> m = map("id", db.next());
        m.putAll(rec);
        list.add(m);
        return m;
    }

    private Handler setter(String kind) {
        return c -> {
            Map<String, Object> last = map();
            for (Map<String, Object> row : c.rows()) {
                Map<String, Object> rec = shape(kind, row);
                rec.putIfAbsent("date", now());
                if (kind.equals("medicine")) {
                    rec.putIfAbsent("url", ""); // a medicine saved without its picture has none
                }
                last = upsert(db.list(c.who, kind), rec);
            }
            return ok("id", id(last));
        };
    }

    /** A record as the read side names its fields: medicines in lower case, a visit's reservation nested. */
    private static Map<String, Object> shape(String kind, Map<String, Object> row) {
        Map<String, Object> rec = new LinkedHashMap<>();
        Map<String, Object> res = new LinkedHashMap<>();
        row.forEach((k, v) -> {
            if (kind.equals("medicine")) {
                rec.put(k.toLowerCase(Locale.ROOT), v);
            } else if (kind.equals("attendhospital") && k.startsWith("reservation")) {
                res.put(k.substring(11).toLowerCase(Locale.ROOT), v);
            } else {
                rec.put(k, v);
            }
        });
        if (!res.isEmpty()) {
            rec.put("reservation", res);
        }
        return rec;
    }

    private Handler deleter(String kind, String... idNames) {
        return c -> {
            String id = c.f(idNames.length > 0 ? idNames : new String[]{"id", kind + "_id", kind + "id"});
            if (!db.list(c.who, kind).removeIf(m -> id(m).equals(id))) {
                throw new Fail("ERR00001");
            }
            return ok();
        };
    }

    private Handler getter(String kind, String key) {
        return c -> ok(key, range(c, db.list(c.who, kind)));
    }

    /** Paths no rule names: set_X / get_X / del_X work on the records of kind X. */
    private Handler generic(String key) {
        Matcher m = Pattern.compile("(set|get|del)_([a-z0-9_]+)").matcher(key);
        if (!m.matches()) {
            throw new Fail("ERR00001", 404);
        }
        String op = m.group(1), kind = m.group(2);
        return op.equals("set") ? setter(kind) : op.equals("del") ? deleter(kind) : getter(kind, kind);
    }

    private static String day(Object date) {
        return str(date).replace('/', '-');
    }

    private static String from(Ctx c) {
        return day(c.f("start", "from", "startdate", "start_date", "date_from", "fromdate"));
    }

    private static String to(Ctx c) {
        return day(c.f("end", "to", "enddate", "end_date", "date_to", "todate"));
    }

    /** The records dated in the range the request names (all when it names none), oldest first. */
    private static List<Map<String, Object>> range(Ctx c, List<Map<String, Object>> list) {
        String from = from(c), to = to(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            String d = day(m.get("date"));
            if (d.compareTo(from) >= 0 && (to.isEmpty() || d.substring(0, Math.min(d.length(), to.length())).compareTo(to) <= 0)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> day(a.get("date")).compareTo(day(b.get("date"))));
        return out;
    }

    // ---------------------------------------------------------------- accounts and tokens

    private Map<String, Object> tokens(Store.User u, Map<String, Object> out) {
        out.put("access_token", db.issue(u.user_id, false));
        out.put("refresh_token", db.issue(u.user_id, true));
        return out;
    }

    /** What app_init, app_foreground and login tell about the user. */
    private Map<String, Object> init(Store.User u, Map<String, Object> out) {
        out.putAll(map("user_id", u.user_id, "team_id", u.team_id, "dialysis_flg", setting(u, "dialysis_flg", "0"),
                "groupchat_flg", u.group_code.isEmpty() ? "0" : "1", "eventagree_flg", setting(u, "eventagree_flg", "0"),
                "credit_regist_flg", setting(u, "credit_regist_flg", "0"), "alarm", db.list(u, "alarm"),
                "group_code", u.group_code, "group_name", db.groups.containsKey(u.group_code) ? db.groups.get(u.group_code).name : ""));
        String country = setting(u, "countrycode", "");
        out.put("country_emergencynumber", country.isEmpty() ? "" : EMERGENCY.getOrDefault(country, "112"));
        out.put("insurance", insurance(u));
        for (String p : new String[]{"terms", "policy_mysos", "policy_immigration"}) {
            out.put(p + "_flg", u.settings.containsKey(p) ? "0" : "1");
        }
        db.shared.getOrDefault("topbanner", List.of()).forEach(b -> out.put("topbanner", b));
        return outservice(u, out);
    }

    /** The campaign the insurer side runs (the last added), as the foreground check reads it: the user's entry id is its id once entered. */
    private Map<String, Object> insurance(Store.User u) {
        List<Map<String, Object>> all = db.shared("campaign");
        Map<String, Object> ins = all.isEmpty() ? map() : new LinkedHashMap<>(all.get(all.size() - 1));
        Object mine = u.settings.get("insurance");
        boolean entered = mine instanceof Map && !all.isEmpty() && str(ins.get("campaigncode")).equals(((Map<?, ?>) mine).get("campaigncode"));
        ins.put("userinsuranceid", entered ? ins.get("campaignid") : "0");
        return ins;
    }

    private String appid(Ctx c) {
        return c.r.header("x-appid").isEmpty() ? c.f("appid") : c.r.header("x-appid");
    }

    private void accounts() {
        on("app_init_first", c -> {
            Store.User u = db.newUser();
            u.appid = "A" + db.next();
            u.settings.putAll(c.rec());
            // the app makes its account only once the terms and the privacy policy are agreed on the device
            u.settings.put("terms", "1");
            u.settings.put("policy_mysos", "1");
            return init(u, tokens(u, ok("appid", u.appid)));
        });
        on("app_init app_foreground", c -> {
            c.me.settings.putAll(c.rec());
            return init(c.me, ok());
        });
        on("token_generate", c -> {
            Store.User u = db.byAppId(appid(c));
            if (u == null) {
                throw new Fail("ERR20003");
            }
            return tokens(u, ok());
        });
        on("token_refresh", c -> {
            String t = c.f("refresh_token").isEmpty() ? c.r.header("authorization").replaceFirst("(?i)^bearer\\s+", "") : c.f("refresh_token");
            Store.User u = db.byToken(t, true, 0);
            if (u == null) {
                throw new Fail("ERR00018");
            }
            db.tokens.remove(t);
            return tokens(u, ok());
        });
        on("regist", c -> {
            String mail = c.f(MAIL);
            if (mail.isEmpty() || c.f("password").isEmpty()) {
                throw new Fail("ERR00001");
            }
            if (db.teamByMail(mail) != null) {
                throw new Fail("ERR21002");
            }
            Store.User u = c.me != null ? c.me : db.newUser();
            Store.Team t = team(u);
            t.mail = mail;
            t.password = c.f("password");
            return init(u, tokens(u, ok("healthdata", healthdata(u))));
        });
        on("login", c -> {
            Store.Team t = db.teamByMail(c.f(MAIL));
            if (t == null || !t.password.equals(c.f("password"))) {
                throw new Fail("ERR21001");
            }
            Store.User u = db.users.get(t.owner);
            String appid = c.me != null ? c.me.appid : appid(c);
            if (!appid.isEmpty() && c.me != u) {
                Store.User old = db.byAppId(appid);
                if (old != null) {
                    old.appid = "";
                }
                u.appid = appid;
            }
            List<Object> fam = new ArrayList<>();
            family(u).forEach(m -> fam.add(familyData(m)));
            return init(u, tokens(u, ok("user", profile(u), "healthdata", healthdata(u), "family", fam)));
        });
        on("update_teamid", c -> {
            Store.Team t = team(c.me);
            Store.Team other = c.f(MAIL).isEmpty() ? null : db.teamByMail(c.f(MAIL));
            if (other != null && other != t) {
                throw new Fail("ERR21002");
            }
            t.mail = c.f(MAIL).isEmpty() ? t.mail : c.f(MAIL);
            t.password = c.f("password", "new_password");
            return init(c.me, ok());
        });
        on("password_change", c -> {
            Store.Team t = db.teams.get(c.me.team_id);
            if (t == null || !t.password.equals(c.f("password", "old_password", "oldpassword", "current_password"))) {
                throw new Fail("ERR21001");
            }
            t.password = c.f("new_password", "newpassword", "password_new");
            db.dropTokens(c.me.user_id);
            return tokens(c.me, ok());
        });
        on("password_reset", c -> {
            if (db.teamByMail(c.f(MAIL)) == null) {
                throw new Fail("ERR21001");
            }
            return ok();
        });
        on("withdrawal", c -> {
            Store.Team t = db.teams.get(c.me.team_id);
            boolean owner = t != null && c.me.user_id.equals(t.owner);
            for (String id : owner ? new ArrayList<>(t.members) : List.of(c.me.user_id)) {
                db.users.remove(id);
                db.dropTokens(id);
            }
            if (owner) {
                db.teams.remove(t.team_id);
            } else if (t != null) {
                t.members.remove(c.me.user_id);
            }
            return ok();
        });
        on("sms_send", c -> {
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            db.sms.put(c.f("mobile", "tel"), code);
            db.sms.put(c.me == null ? "" : c.me.user_id, code);
            return ok();
        });
        on("sms_check", c -> {
            if (!db.sms.containsValue(c.f("token", "code")) || (c.me != null && !c.f("token", "code").equals(db.sms.get(c.me.user_id)))) {
                throw new Fail("ERR00001");
            }
            return ok();
        });
        on("push_test call-init vc/api/call-init", c -> ok());
    }

    /** The user's team, made (with the user as owner) when there is none. */
    private Store.Team team(Store.User u) {
        Store.Team t = db.teams.get(u.team_id);
        if (t == null) {
            t = new Store.Team();
            t.team_id = db.next();
            t.owner = u.user_id;
            t.members.add(u.user_id);
            t.password = "";
            db.teams.put(t.team_id, t);
            u.team_id = t.team_id;
        }
        return t;
    }

    // ---------------------------------------------------------------- profile, family, group

    private static Map<String, Object> profile(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        PROFILE.forEach(k -> m.put(k, str(u.profile.get(k))));
        u.profile.forEach(m::putIfAbsent);
        return m;
    }

    private static Map<String, Object> familyData(Store.User u) {
        Map<String, Object> m = map("id", u.user_id, "user_id", u.user_id, "team_id", u.team_id);
        m.putAll(profile(u));
        m.put("child_flg", u.parent.isEmpty() ? "0" : "1");
        return m;
    }

    private void family() {
        on("user", c -> {
            Map<String, Object> rec = c.rec();
            rec.keySet().removeAll(List.of("id", "user_id", "team_id"));
            c.who.profile.putAll(rec);
            return ok();
        });
        on("get_user", c -> {
            Map<String, Object> out = ok();
            out.putAll(profile(c.who));
            return out;
        });
        on("family_user_regist", c -> {
            Store.Team t = team(c.me);
            Store.User m = db.users.get(c.f("id"));
            if (m == null || !t.members.contains(m.user_id)) {
                m = db.newUser();
                m.parent = c.me.user_id;
                m.team_id = t.team_id;
                t.members.add(m.user_id);
            }
            Map<String, Object> rec = c.rec();
            rec.keySet().removeAll(List.of("id", "user_id", "team_id"));
            m.profile.putAll(rec);
            return ok("id", m.user_id, "user_id", m.user_id, "team_id", t.team_id);
        });
        on("get_family", c -> {
            List<Object> l = new ArrayList<>();
            family(c.me).forEach(m -> l.add(familyData(m)));
            return ok("family", l);
        });
        on("family_delete", c -> {
            Store.User m = db.users.get(c.f("user_id", "id"));
            Store.Team t = db.teams.get(c.me.team_id);
            if (m == null || m == c.me || t == null || !t.members.remove(m.user_id)) {
                throw new Fail("ERR00001");
            }
            m.team_id = "";
            if (!m.parent.isEmpty()) {
                db.users.remove(m.user_id);
            }
            return ok();
        });
        on("get_family_qr_onetime_key", c -> {
            Store.User u = db.users.get(c.f("outserviceid"));
            Map<String, Object> k = map("id", db.next(), "key", java.util.UUID.randomUUID().toString(),
                    "user", (u != null && family(c.me).contains(u) ? u : c.who).user_id, "team", team(c.me).team_id);
            db.shared("qrkey").add(k);
            return ok("key", k.get("key"));
        });
        on("family_share", c -> {
            Map<String, Object> k = null;
            for (Map<String, Object> m : db.shared("qrkey")) {
                k = m.get("key").equals(c.f("familykey", "key")) ? m : k;
            }
            Store.Team t = k == null ? null : db.teams.get(str(k.get("team")));
            if (t == null) {
                throw new Fail("ERR00001");
            }
            db.shared("qrkey").remove(k);
            Store.Team old = db.teams.get(c.me.team_id);
            if (old != null) {
                old.members.remove(c.me.user_id);
            }
            t.members.remove(c.me.user_id);
            t.members.add(c.me.user_id);
            c.me.team_id = t.team_id;
            Map<String, Object> out = ok();
            out.putAll(familyData(db.users.get(str(k.get("user")))));
            return out;
        });
        on("get_connectservice", c -> {
            List<Object> l = new ArrayList<>();
            household(c.me).forEach(u -> l.add(map("name", name(u), "connectservice", db.list(u, "outservice"))));
            return ok("family", l);
        });
        on("group", c -> {
            String code = c.f("group_code", "groupcode", "code", "group");
            if (code.isEmpty()) {
                throw new Fail("ERR00001");
            }
            Store.Group g = db.groups.computeIfAbsent(code, k -> new Store.Group());
            if (g.closed) {
                throw new Fail("ERR00001");
            }
            g.code = code;
            g.name = g.name != null ? g.name : c.f("group_name", "name").isEmpty() ? code : c.f("group_name", "name");
            Store.Group old = db.groups.get(c.me.group_code);
            if (old != null) {
                old.members.remove(c.me.user_id);
            }
            g.members.add(c.me.user_id);
            c.me.group_code = code;
            return ok("group_code", code, "group_name", g.name, "groupName1", g.name, "groupchat_flg", "1");
        });
        on("get_group_user_list", c -> {
            Store.Group g = db.groups.get(c.f("group_code", "groupcode", "code", "group", "group_name"));
            List<Object> l = new ArrayList<>();
            for (String id : g == null ? List.<String>of() : g.members) {
                if (db.users.containsKey(id) && !id.equals(c.me.user_id)) {
                    l.add(map("userdeviceid", id, "name", name(db.users.get(id))));
                }
            }
            return ok("user", l);
        });
    }

    // ---------------------------------------------------------------- health data

    private Map<String, Object> latest(Store.User u, String kind, String... keys) {
        Map<String, Object> last = map();
        for (Map<String, Object> m : db.list(u, kind)) {
            last = day(m.get("date")).compareTo(day(last.get("date"))) >= 0 ? m : last;
        }
        Map<String, Object> out = new LinkedHashMap<>(last);
        for (String k : keys) {
            out.putIfAbsent(k, "");
        }
        return out;
    }

    private Map<String, Object> healthdata(Store.User u) {
        Map<String, Object> h = settingTypes(u);
        for (String k : new String[]{"step", "bp", "weight", "bt", "spo2", "glu"}) {
            h.put("latest" + k + "date", str(latest(u, k).get("date")));
        }
        return h;
    }

    private static Map<String, Object> settingTypes(Store.User u) {
        Map<String, Object> h = new LinkedHashMap<>();
        for (String k : new String[]{"step", "bt", "bp", "weight", "glu", "spo2"}) {
            h.put(k, setting(u, "healthdata." + k, "0"));
        }
        return h;
    }

    private void health() {
        for (String[] m : MEASURES) {
            String kind = m[0], key = m[1], value = m[2].split(" ")[0];
            on(m[3], c -> {
                Map<String, Object> last = map();
                for (Map<String, Object> row : c.rows()) {
                    Map<String, Object> rec = new LinkedHashMap<>(row);
                    rec.put("date", rec.containsKey("date") ? stamp(rec.get("date")) : now());
                    rec.putIfAbsent("manual_flg", c.r.path.contains("_man") ? "1" : "0");
                    String d = day(rec.get("date"));
                    for (Map<String, Object> o : kind.equals("step") && id(rec).isEmpty() ? db.list(c.who, kind) : List.<Map<String, Object>>of()) {
                        rec.put("id", day(o.get("date")).startsWith(d.substring(0, Math.min(10, d.length()))) ? id(o) : id(rec));
                    }
                    last = upsert(db.list(c.who, kind), rec);
                }
                return ok("id", id(last));
            });
            on(m[4], deleter(kind));
            on(m[5], c -> ok(key, numbers(range(c, db.list(c.who, kind)), m[2]), "graph", graphUrl(c, kind, value, from(c), to(c))));
            on(m[6], c -> year(c, kind, key, value));
        }
        on("get_healthdata", c -> {
            Map<String, Object> out = ok("signin_url", setting(c.who, "omron_signin_url", ""), "eventagree_flg", setting(c.who, "eventagree_flg", "0"));
            for (String[] m : MEASURES) {
                Map<String, Object> last = latest(c.who, m[0], (m[2] + " id date").split(" "));
                last.put("graph", graphUrl(c, m[0], m[2].split(" ")[0], "", ""));
                out.put(m[0], last);
            }
            out.put("bw", out.get("weight"));
            return out;
        });
        on("set_healthdata_setting", c -> {
            c.rec().forEach((k, v) -> c.who.settings.put("healthdata." + k, v));
            return ok();
        });
        on("get_healthdata_setting", c -> {
            Map<String, Object> out = ok("omron_signin_url", setting(c.who, "omron_signin_url", ""));
            out.putAll(settingTypes(c.who));
            return out;
        });
        on("set_healthdata_goal", c -> {
            Object goal = c.r.fields.get("goal");
            @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) c.who.settings.computeIfAbsent("goal", k -> map());
            // a goal the app sends is set by hand: its *_manual_flg lets the goal list open it for editing
            (goal instanceof Map ? (Map<?, ?>) goal : c.rec()).forEach((k, v) ->
                    g.putAll(map(k, v, str(k).replaceFirst("_(high|low)$", "") + "_manual_flg", "1")));
            return ok();
        });
        on("get_healthdata_goal", c -> {
            List<Object> l = new ArrayList<>();
            household(c.me).forEach(u -> l.add(map("user_id", u.user_id, "name", name(u), "goal", u.settings.getOrDefault("goal", map()))));
            return ok("family", l);
        });
        on("get_mypass_healthdata", c -> {
            Map<String, Object> out = ok();
            for (String k : new String[]{"condition", "url", "id", "type", "vaccine_url", "vaccine_id", "vaccine_type"}) {
                out.put(k, setting(c.who, "mypass." + k, ""));
            }
            return out;
        });
    }

    /** Copies of the records with each value field a number, as the history adapters read them: one not measured is "0". */
    private static List<Map<String, Object>> numbers(List<Map<String, Object>> list, String fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            Map<String, Object> r = new LinkedHashMap<>(m);
            for (String f : fields.split(" ")) {
                r.put(f, Double.isNaN(num(r.get(f))) ? "0" : r.get(f));
            }
            out.add(r);
        }
        return out;
    }

    /** Month by month for the year the request names: steps summed, other values averaged. */
    private Map<String, Object> year(Ctx c, String kind, String key, String value) {
        String y = c.f("year", "date", "start", "startdate");
        y = y.length() >= 4 ? y.substring(0, 4) : new SimpleDateFormat("yyyy", Locale.ROOT).format(new Date());
        Map<Integer, List<Map<String, Object>>> months = new TreeMap<>();
        Set<String> days = new LinkedHashSet<>();
        double total = 0;
        for (Map<String, Object> m : db.list(c.who, kind)) {
            String d = day(m.get("date"));
            if (d.startsWith(y) && d.length() >= 7 && !Double.isNaN(num(m.get(value)))) {
                months.computeIfAbsent(Integer.parseInt(d.substring(5, 7)), k -> new ArrayList<>()).add(m);
                days.add(d.substring(0, Math.min(10, d.length())));
                total += num(m.get(value));
            }
        }
        List<Object> l = new ArrayList<>();
        months.forEach((month, recs) -> {
            Map<String, Object> e = map("month", String.valueOf(month));
            for (String f : recs.get(0).keySet()) {
                double sum = 0;
                int n = 0;
                for (Map<String, Object> r : recs) {
                    if (!Double.isNaN(num(r.get(f))) && !f.equals("id") && !f.endsWith("_flg")) {
                        sum += num(r.get(f));
                        n++;
                    }
                }
                if (n > 0) {
                    e.put(f, kind.equals("step") ? String.valueOf((long) sum) : String.format(Locale.ROOT, "%.1f", sum / n));
                }
            }
            l.add(e);
        });
        return ok(key, l, "avg_" + value, days.isEmpty() ? "0" : String.valueOf(Math.round(total / days.size())),
                "graph", graphUrl(c, kind, value, y + "-01-01", y + "-12-31"));
    }

    /** The graph's path: the app puts its base URL in front. */
    private static String graphUrl(Ctx c, String kind, String value, String from, String to) {
        return "graph/" + kind + "?u=" + c.who.user_id + "&v=" + value + "&from=" + from + "&to=" + to;
    }

    /** An SVG line of the stored values of one kind, for the graph web views. */
    private StubServer.Reply graph(StubServer.Req r, String kind) {
        Store.User u = db.users.get(str(r.fields.get("u")));
        if (u == null) {
            throw new Fail("ERR00001", 404);
        }
        List<Map<String, Object>> l = range(new Ctx(r), db.list(u, kind));
        String v = str(r.fields.get("v"));
        double max = 1;
        for (Map<String, Object> m : l) {
            max = Double.isNaN(num(m.get(v))) ? max : Math.max(max, num(m.get(v)));
        }
        StringBuilder pts = new StringBuilder();
        for (int i = 0; i < l.size(); i++) {
            double y = Double.isNaN(num(l.get(i).get(v))) ? 0 : num(l.get(i).get(v));
            pts.append(l.size() == 1 ? 150 : i * 300 / (l.size() - 1)).append(',').append(150 - (int) (y * 140 / max)).append(' ');
        }
        StubServer.Reply rep = new StubServer.Reply();
        rep.type = "image/svg+xml";
        rep.body = ("<svg xmlns='http://www.w3.org/2000/svg' width='300' height='150'><polyline fill='none' stroke='blue' points='"
                + pts.toString().trim() + "'/></svg>").getBytes(StandardCharsets.UTF_8);
        return rep;
    }

    private StubServer.Reply file(String id) {
        Store.Blob b = db.files.get(id);
        if (b == null) {
            throw new Fail("ERR00001", 404);
        }
        StubServer.Reply rep = new StubServer.Reply();
        rep.type = b.type;
        rep.body = Base64.getDecoder().decode(b.data);
        return rep;
    }

    // ---------------------------------------------------------------- lists, examinations, settings

    private void records() {
        for (String[] l : LISTS) {
            on(l[2], setter(l[0]));
            on(l[3], deleter(l[0]));
            on(l[4], getter(l[0], l[1]));
        }
        on("set_velteren", c -> {
            upsert(db.list(c.who, "rr"), map("rr", c.f("rr"), "date", c.f("date").isEmpty() ? now() : stamp(c.f("date"))));
            return setter("velteren").run(c);
        });
        on("get_medicine", c -> {
            String p = c.f("prescriptionid", "prescription_id");
            List<Map<String, Object>> l = new ArrayList<>(db.list(c.who, "medicine"));
            l.removeIf(m -> !p.isEmpty() && !p.equals(str(m.get("prescriptionid"))));
            return ok("medicine", l);
        });
        on("medicine_qr", c -> {
            // kept as a manual entry keeps them: the prescription, and each medicine with its prescription's id
            Map<String, Object> p = jahis(c.f("code"));
            List<?> read = (List<?>) p.remove("medicine");
            Map<String, Object> out = new LinkedHashMap<>(upsert(db.list(c.who, "prescription"), p));
            List<Object> meds = new ArrayList<>();
            for (Object m : read) {
                @SuppressWarnings("unchecked") Map<String, Object> med = (Map<String, Object>) m;
                med.put("prescriptionid", out.get("id"));
                meds.add(upsert(db.list(c.who, "medicine"), med));
            }
            out.put("medicine", meds);
            return ok("prescription", List.of(out));
        });
        on("reservation/cancel", c -> {
            for (Map<String, Object> h : db.list(c.who, "attendhospital")) {
                Object res = h.get("reservation");
                if (res instanceof Map && str(((Map<?, ?>) res).get("id")).equals(c.f("vcode", "id"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> rm = (Map<String, Object>) res;
                    rm.put("status", "cancel");
                    return ok();
                }
            }
            throw new Fail("ERR00001");
        });
        on("clinic_register", c -> {
            Map<String, Object> rec = c.rec();
            rec.put("id", c.f("clinicid", "clinic_id", "id"));
            Map<String, Object> m = upsert(db.list(c.who, "clinic"), rec);
            Map<String, Object> info = map("clinicid", id(m));
            for (String k : new String[]{"name", "primary_flg", "dialysis_flg", "tel", "address"}) {
                info.put(k, str(m.getOrDefault(k, k.endsWith("_flg") ? "0" : "")));
            }
            return ok("clinicinfo", info);
        });
        on("get_dept", c -> {
            Set<String> names = new LinkedHashSet<>();
            for (String kind : new String[]{"attendhospital", "brarador", "picture", "prescription"}) {
                for (Map<String, Object> m : db.list(c.who, kind)) {
                    names.add(str(m.getOrDefault("department", m.get("dept"))));
                }
            }
            names.remove("");
            List<Object> l = new ArrayList<>();
            names.forEach(n -> l.add(map("name", n)));
            return ok("dept", l);
        });
        on("set_examination", c -> {
            Map<String, Object> items = new LinkedHashMap<>();
            c.r.fields.forEach((k, v) -> {
                if (k.matches("C\\d{6}") && !str(v).isEmpty()) {
                    items.put(k, str(v));
                }
            });
            Map<String, Object> e = upsert(db.list(c.who, "examination"), map("id", c.f(COURSE), "date", epoch(c.f("course_date", "date")),
                    "age", c.f("ITEM00B"), "clinicname", c.f("ITEM00C"), "name", c.f("ITEM00D"), "items", items,
                    "lastupdate", String.valueOf(System.currentTimeMillis())));
            return ok("id", id(e), "clinic_id", "", "course_code", id(e), "course_date", e.get("date"));
        });
        on("del_examination", deleter("examination", COURSE));
        on("get_examination2", c -> {
            double since = num(c.f("lastupdate", "last_update", "date"));
            List<Object> courses = new ArrayList<>();
            for (Map<String, Object> e : db.list(c.who, "examination")) {
                if (Double.isNaN(since) || num(e.get("lastupdate")) > since) {
                    courses.add(e.containsKey("group") ? e : course(e));
                }
            }
            return ok("course", courses, "group", List.of(), "count", db.list(c.who, "examination").size());
        });
        on("get_grading", c -> {
            Map<String, Object> e = find(db.list(c.who, "examination"), c.f(COURSE));
            for (Map<String, Object> sent : db.list(c.who, "examination")) {
                // a course a clinic sent is named by the clinic and its course code, and carries its own grading
                if (e == null && sent.containsKey("group") && c.f("clinic_id").equals(sent.get("clinicid"))
                        && c.f(COURSE).equals(sent.get("code"))) {
                    Object total = sent.get("totalgrade");
                    return ok("totalgrade", total instanceof Map ? ((Map<?, ?>) total).get("grade") : "", "comment", "",
                            "grading", sent.getOrDefault("grading", List.of()), "legend", List.of());
                }
            }
            if (e == null) {
                throw new Fail("ERR00001");
            }
            List<Object> grading = new ArrayList<>();
            ((Map<?, ?>) e.get("items")).forEach((k, v) -> grading.add(map("Item", k, "Grade", v)));
            return ok("totalgrade", "", "comment", "", "grading", grading, "legend", List.of());
        });
        on("get_dicom_list2", c -> {
            List<Map<String, Object>> studies = new ArrayList<>();
            for (Map<String, Object> d : db.list(c.who, "dicom")) {
                if (ymd(d.get("studyDate")).startsWith(ymd(c.f("coursedate", "course_date")))) {
                    Map<String, Object> s = new LinkedHashMap<>(d);
                    s.remove("url");
                    studies.add(s);
                }
            }
            return ok("study", studies);
        });
        on("get_dicom_key", c -> {
            for (Map<String, Object> d : db.list(c.who, "dicom")) {
                if (str(d.get("studyInstanceUID")).equals(c.f("studyinstanceuid", "study_instance_uid"))
                        && str(d.get("clinicid")).equals(c.f("clinicid", "clinic_id"))) {
                    if (!d.containsKey("url")) {
                        throw new Fail("ERR81004");
                    }
                    return ok("url", str(d.get("url")));
                }
            }
            throw new Fail("ERR00001");
        });
        on("agreetextcheck agreetextcheck_dl", c -> ok("agree_text", setting(c.who, "agree_text." + c.f("outserviceid", "outservice_id", "id"), "")));
        on("get_iqvia_check", c -> ok("check_flg", setting(c.who, "iqvia", "0")));
        for (String[] s : SETTINGS) {
            on(s[0], c -> {
                c.who.settings.put(s[1], c.rec());
                return ok("url", setting(c.who, "omron_signin_url", ""));
            });
        }
        Handler omronLogin = routes.get("set_omron_login");
        on("set_omron_login", c -> {
            // the sign-in page's code links the account: no sign-in is asked for again
            if (!c.f("code").isEmpty()) {
                c.who.settings.remove("omron_signin_url");
            }
            return omronLogin.run(c);
        });
        for (String[] s : CONSENTS) {
            on(s[0], c -> {
                c.who.settings.put(s[1], c.f("agree", "agree_flg", "flg").isEmpty() ? "1" : c.f("agree", "agree_flg", "flg"));
                Map<String, Object> rec = c.rec();
                rec.putAll(map("type", s[1], "date", now()));
                upsert(db.list(c.who, "consent"), rec);
                return ok();
            });
        }
        Handler consent = routes.get("add_patient_accept_dicom");
        on("add_patient_accept_dicom", c -> {
            // the study a hospital left for the token of its QR code goes to the user who read the code
            Map<String, Object> study = null;
            for (Map<String, Object> d : db.list(c.who, "dicom")) {
                if (!c.f("token").isEmpty() && c.f("token").equals(d.get("token"))) {
                    throw new Fail("ERR82004");
                }
            }
            for (Map<String, Object> d : db.shared("dicom")) {
                study = c.f("token").equals(d.get("token")) ? d : study;
            }
            if (study == null) {
                throw new Fail("ERR80003");
            }
            db.shared("dicom").remove(study);
            db.list(c.who, "dicom").add(study);
            Map<String, Object> out = consent.run(c);
            out.putAll(map("clinicid", study.get("clinicid"), "studyinstanceuid", study.get("studyInstanceUID")));
            return out;
        });
        on("get_medical_check_result", c -> {
            Map<String, Object> out = ok();
            ((Map<?, ?>) c.who.settings.getOrDefault("medical_check_result", map())).forEach((k, v) -> out.put(str(k), v));
            return out;
        });
        on("user_insurance2", c -> {
            Map<String, Object> ins = c.rec();
            ins.put("campaigncode", c.f("campaign_code", "campaigncode"));
            Object old = c.who.settings.get("insurance");
            ins.put("userinsuranceid", old instanceof Map ? ((Map<?, ?>) old).get("userinsuranceid") : db.next());
            for (String k : new String[]{"campaigncode", "datecompensationstart", "campaignid"}) {
                ins.putIfAbsent(k, "");
            }
            for (String k : new String[]{"agelimitfrom", "agelimitto"}) {
                ins.put(k, Double.isNaN(num(ins.get(k))) ? 0 : (int) num(ins.get(k)));
            }
            c.who.settings.put("insurance", ins);
            return ok("insurance", ins);
        });
        on("get_myna_export", c -> {
            StubServer.Part p = new StubServer.Part();
            p.name = "export";
            p.type = "application/json";
            p.data = json(map("profile", profile(c.who), "records", c.who.lists)).getBytes(StandardCharsets.UTF_8);
            return ok("download_url", c.fileUrl(p), "file_name", "mysos_" + c.who.user_id + ".json");
        });
    }

    /**
     * A prescription read from the text of a JAHIS medicine QR code: record 5 the date, 11 the pharmacy, 15 the
     * pharmacist, 51 the clinic, 55 the doctor and department, 201 a medicine of an Rp, 301 the Rp's usage and amount.
     */
    private static Map<String, Object> jahis(String text) {
        Map<String, Object> p = map("content", text, "qrflg", "1", "mynaflg", "0", "date", "");
        Map<String, String> names = Map.of("11", "pharmacy", "15", "pharmacist", "51", "hospital", "55", "doctor");
        List<Map<String, Object>> meds = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            String[] f = (line + ",,,,,,").split(",", -1);
            if (f[0].equals("5") && f[1].length() == 8) {
                p.put("date", epoch(f[1].substring(0, 4) + "-" + f[1].substring(4, 6) + "-" + f[1].substring(6)));
            } else if (names.containsKey(f[0])) {
                p.put(names.get(f[0]), f[1]);
                if (f[0].equals("55")) {
                    p.put("department", f[2]);
                }
            } else if (f[0].equals("201")) {
                meds.add(map("rp", f[1], "name", f[2], "dose", f[3], "doseunit", f[4], "qrflg", "1"));
            } else if (f[0].equals("301")) {
                for (Map<String, Object> m : meds) {
                    m.putAll(f[1].equals(m.get("rp")) ? map("usage", f[2], "dispense", f[3], "dispenseunit", f[4]) : map());
                }
            }
        }
        p.put("medicine", meds);
        return p;
    }

    /** The name the hand-entry screen (ExaminationEditActivity's code and text arrays) gives each item code; it gives no unit. */
    private static final Map<String, Object> HAND_ITEMS = map("C110210", "Height", "C110220", "Weight", "C110230", "BMI",
            "C110240", "Waist", "C120319", "Medical history", "C150210", "Systolic blood pressure", "C150220", "Diastolic blood pressure",
            "C160310", "Symptoms", "C200319", "Physician findings", "C400210", "Total cholesterol", "C400220", "HDL cholesterol",
            "C400230", "LDL cholesterol", "C420210", "AST", "C420220", "ALT", "C422210", "Creatinine", "C422220", "eGFR",
            "C422230", "Uric acid", "C425210", "Fasting blood sugar", "C425220", "HbA1c", "C425230", "Blood sugar after a meal",
            "C425240", "Urine sugar", "C423211", "Urine protein", "C423220", "Urine blood", "C426510", "White blood cells",
            "C426520", "Hemoglobin", "C426250", "Red blood cells", "C427260", "Platelets", "C910000", "Comments");

    /** The groups the hand-entry screen shows its items under (array_exam_group_text), each with the codes it lists there. */
    private static final String[][] HAND_GROUPS = {{"Body", "C110210 C110220 C110230 C110240"}, {"Medical history", "C120319"},
            {"Blood pressure", "C150210 C150220"}, {"Symptoms", "C160310"}, {"Findings", "C200319"},
            {"Lipids", "C400210 C400220 C400230"}, {"Liver", "C420210 C420220"}, {"Kidney", "C422210 C422220 C422230"},
            {"Blood sugar", "C425210 C425220 C425230 C425240"}, {"Urine", "C423211 C423220"},
            {"Blood count", "C426510 C426520 C426250 C427260"}, {"Comments", "C910000"}};

    /** An examination record in the shape of dto/clinic/CourseDto, its items in the hand-entry screen's groups. */
    private static Map<String, Object> course(Map<String, Object> e) {
        List<Object> groups = new ArrayList<>();
        Map<?, ?> values = (Map<?, ?>) e.get("items");
        for (String[] g : HAND_GROUPS) {
            List<Object> items = new ArrayList<>();
            for (String code : g[1].split(" ")) {
                if (!values.containsKey(code)) {
                    continue;
                }
                Map<String, Object> m = map("code", code, "value", values.get(code), "sortnum", String.valueOf(items.size()));
                for (String k : new String[]{"displayname", "unit", "description", "alignment", "reference", "level", "namebyclinic"}) {
                    m.put(k, k.contains("name") ? str(HAND_ITEMS.get(code)) : "");
                }
                m.put("graph", "0"); // list of the stored values, no graph page
                items.add(m);
            }
            if (!items.isEmpty()) {
                groups.add(map("code", String.valueOf(groups.size()), "name", g[0], "namebyclinic", g[0], "sortnum", String.valueOf(groups.size()), "item", items));
            }
        }
        return map("clinicid", "", "clinicname", e.get("clinicname"), "code", id(e), "name", e.get("name"), "date", e.get("date"), "age", e.get("age"),
                "manualflg", "1", "mynaflg", "0", "totalgrade", map("grade", "", "abnormality", ""), "lastupdate", e.get("lastupdate"),
                "group", groups);
    }

    // ---------------------------------------------------------------- pictures

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> picture) {
        return (List<Map<String, Object>>) picture.computeIfAbsent("items", k -> new ArrayList<>());
    }

    /** The key the app encrypts its pictures with; the server shares it and keeps uploaded pictures plain. */
    private static final String PICTURE_KEY = "CHANGE_ME_KEY_16";

    /** AES/CBC with the key's bytes as IV, as the app encrypts; data that does not decrypt is kept as sent. */
    private static byte[] plainPicture(byte[] data) {
        try {
            SecretKeySpec key = new SecretKeySpec(PICTURE_KEY.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(key.getEncoded()));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return data;
        }
    }

    private void pictures() {
        on("set_picture", c -> {
            Map<String, Object> rec = new LinkedHashMap<>(c.r.fields);
            rec.keySet().removeAll(NOT_STORED);
            rec.keySet().removeIf(k -> k.matches(".*\\d.*"));
            rec.put("id", c.f("id", "pictureid", "picture_id"));
            Map<String, Object> pic = upsert(db.list(c.who, "picture"), rec);
            Map<String, Object> out = ok("pictureid", id(pic));
            for (int i = 1; i <= 5; i++) {
                String n = "item" + i;
                Map<String, Object> item = find(items(pic), c.f(n + "_id"));
                for (StubServer.Part p : c.r.files) {
                    if (p.name.equals(n + "_file")) {
                        if (!"1".equals(c.f(n + "_type"))) {
                            p.data = plainPicture(p.data);
                        }
                        item = map("id", db.next(), "size", String.valueOf(p.data.length), "url", c.fileUrl(p));
                        items(pic).add(item);
                    }
                }
                if (item != null) {
                    item.putAll(map("type", c.f(n + "_type"), "comment", c.f(n + "_comment")));
                }
                out.put(n + "_id", item == null ? "0" : id(item));
            }
            return out;
        });
        on("get_picture_list", c -> {
            String y = c.f("year"), mo = c.f("month");
            String prefix = y + (y.isEmpty() || mo.isEmpty() ? "" : "-" + (mo.length() == 1 ? "0" + mo : mo));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : range(c, db.list(c.who, "picture"))) {
                if (day(p.get("date")).startsWith(prefix) && (c.f("type").isEmpty() || c.f("type").equals(p.get("type")))) {
                    Map<String, Object> m = new LinkedHashMap<>(p);
                    m.remove("items");
                    l.add(m);
                }
            }
            return ok("picture", l);
        });
        on("get_picture", c -> {
            Map<String, Object> p = find(db.list(c.who, "picture"), c.f("id", "pictureid", "picture_id"));
            if (p == null) {
                throw new Fail("ERR00001");
            }
            Map<String, Object> out = ok();
            out.putAll(p);
            out.put("items", items(p));
            return out;
        });
        on("del_picture", deleter("picture", "id", "pictureid", "picture_id"));
        on("get_picture_item del_picture_item", c -> {
            String id = c.f("id", "itemid", "item_id", "pictureitemid");
            for (Map<String, Object> p : db.list(c.who, "picture")) {
                Map<String, Object> it = find(items(p), id);
                if (it != null && c.r.path.contains("del_")) {
                    items(p).remove(it);
                    return ok();
                } else if (it != null) {
                    return ok("url", it.get("url"));
                }
            }
            throw new Fail("ERR00001");
        });
    }

    // ---------------------------------------------------------------- outside services, immigration

    private Map<String, Object> outservice(Store.User u, Map<String, Object> out) {
        List<Object> fam = new ArrayList<>();
        family(u).forEach(m -> fam.add(map("user_id", m.user_id, "outservice", db.list(m, "outservice"))));
        out.putAll(map("outservice", db.list(u, "outservice"), "familyoutservice", fam));
        return out;
    }

    private Map<String, Object> service(Store.User u, String sid) {
        for (Map<String, Object> o : db.list(u, "outservice")) {
            if (!sid.isEmpty() && (sid.equals(o.get("outserviceid")) || sid.equals(o.get("mysosoutid")))) {
                return o;
            }
        }
        return null;
    }

    private void services() {
        for (String[] j : JOINS) {
            on(j[0], c -> {
                String sid = c.f("outserviceid", "OfficeCode", "TeamId");
                Map<String, Object> s = service(c.who, sid);
                Map<String, Object> rec = c.rec();
                rec.remove("id");
                rec.putAll(map("outserviceid", sid, "servicetype", c.f("ServiceType").isEmpty() ? j[1] : c.f("ServiceType"),
                        "mysosoutid", s != null ? s.get("mysosoutid") : "m" + db.next()));
                rec.putIfAbsent("servicename", "");
                rec.putIfAbsent("name", rec.get("servicename"));
                rec.putIfAbsent("outservicestaffid", "");
                if (s != null) {
                    s.putAll(rec);
                } else {
                    s = upsert(db.list(c.who, "outservice"), rec);
                }
                Map<String, Object> out = ok();
                out.putAll(s);
                if (j[1].equals("4")) {
                    out.put("outservicetop", map("category", j[1], "organization", s.get("servicename")));
                }
                return out;
            });
        }
        on("get_outservice", c -> outservice(c.who, ok()));
        on("set_outservice_cancel", c -> {
            if (!db.list(c.who, "outservice").remove(service(c.who, c.f("outserviceid", "outservice_id", "mysosoutid", "id")))) {
                throw new Fail("ERR00001");
            }
            return ok();
        });
        on("qrcheck", c -> {
            String code = c.f("code", "outserviceid");
            Map<String, Object> s = service(c.who, code);
            String name = s == null ? "" : str(s.get("servicename"));
            upsert(db.list(c.who, "visit"), map("date", String.valueOf(System.currentTimeMillis() / 1000), "place", name.isEmpty() ? code : name));
            return ok("servicename", name, "credit_regist_flg", setting(c.who, "credit_regist_flg", "0"));
        });
        on("get_immigration", c -> {
            Map<String, Object> imm = map();
            for (Map<String, Object> o : db.list(c.who, "outservice")) {
                imm = "3".equals(o.get("servicetype")) ? o : imm;
            }
            Map<String, Object> out = ok("outserviceid", str(imm.get("outserviceid")));
            for (String k : new String[]{"lastname", "firstname", "birthdate", "passport_no"}) {
                out.put(k, str(imm.getOrDefault(k, c.who.profile.get(k))));
            }
            return out;
        });
        on("set_immigration_geo_point", c -> {
            Map<String, Object> out = setter("immigration_geo").run(c);
            out.put("address", c.f("address"));
            return out;
        });
        on("get_immigration_application_url", c -> ok("url", setting(c.who, "immigration_application_url", "")));
        on("v1/accessToken", c -> map("access_token", db.issue("erfs", false)));
        on("v1/mysosAccount v1/fasttrack/v1/passengersummary v1/fasttrack/v1/requirements", c -> {
            Map<String, Object> out = map();
            for (Store.User u : db.users.values()) {
                Map<String, Object> s = service(u, c.f("mysos_id").replaceFirst("^m_", ""));
                out.putAll(s == null ? map() : map("arrival_date", str(s.get("arrival_date")), "country_category", str(s.get("country_category")),
                        "vaccination", str(s.get("vaccination")), "quarantine_detail", str(s.get("quarantine_detail")),
                        "area_list", s.getOrDefault("area_list", List.of()), "requirements", s.getOrDefault("requirements", List.of())));
            }
            return out;
        });
        // Stands in for the Google Directions API without any road data. Google requires a key
        // parameter and answers REQUEST_DENIED without one; this handler reads no key, and it
        // needs no access token because the path is in OPEN. It also ignores mode and every
        // parameter except origin and destination.
        on("maps/api/directions/json", c -> {
            // Origin and destination are read only as "lat,lng" text. Google also takes an address
            // or a place ID; here any other form gets INVALID_REQUEST with no routes.
            String[] o = c.f("origin").split(","), d = c.f("destination").split(",");
            if (o.length != 2 || d.length != 2) {
                return map("status", "INVALID_REQUEST", "routes", List.of());
            }
            // The single step runs straight from origin to destination and has none of the
            // html_instructions or polyline that Google's steps carry. The leg copies its start
            // and end locations from this step.
            Map<String, Object> step = map("start_location", map("lat", num(o[0]), "lng", num(o[1])),
                    "end_location", map("lat", num(d[0]), "lng", num(d[1])));
            Map<String, Object> leg = new LinkedHashMap<>(step);
            // Google measures distance along the route. Here it is the straight-line distance in
            // metres, with the longitude difference scaled by the cosine of the origin's latitude.
            // For example, 35,139 to 35.01,139 gives 1112 m.
            long m = Math.round(Math.hypot(num(o[0]) - num(d[0]), (num(o[1]) - num(d[1])) * Math.cos(Math.toRadians(num(o[0])))) * 111195);
            // Whatever the mode, the time assumes 80 m a minute. For 1112 m the text is "14 min"
            // (1112/80+1) and the value is 834 seconds (1112*3/4). The distance text is always in
            // metres, where Google writes kilometres, such as "1.1 km".
            leg.putAll(map("steps", List.of(step), "distance", map("text", m + " m", "value", m), "duration", map("text", (m / 80 + 1) + " min", "value", m * 3 / 4)));
            Map<String, Object> bounds = map("northeast", map("lat", Math.max(num(o[0]), num(d[0])), "lng", Math.max(num(o[1]), num(d[1]))),
                    "southwest", map("lat", Math.min(num(o[0]), num(d[0])), "lng", Math.min(num(o[1]), num(d[1]))));
            return map("status", "OK", "routes", List.of(map("legs", List.of(leg), "bounds", bounds)));
        });
    }

    // ---------------------------------------------------------------- emergency calls, rescue, video calls

    /** Everyone an SOS or a call from u reaches: u's family and the members of u's group. */
    private List<Store.User> recipients(Store.User u) {
        Set<Store.User> all = new LinkedHashSet<>(family(u));
        Store.Group g = db.groups.get(u.group_code);
        for (String id : g == null ? List.<String>of() : g.members) {
            all.add(db.users.get(id));
        }
        all.remove(u);
        all.remove(null);
        return new ArrayList<>(all);
    }

    private Map<String, Object> shared(Ctx c, String kind, String... names) {
        Map<String, Object> e = find(db.shared(kind), c.f(names));
        if (e == null) {
            throw new Fail("ERR00001");
        }
        return e;
    }

    private void message(Store.User to, Object... kv) {
        Map<String, Object> m = map(kv);
        m.putAll(map("messageid", db.next(), "date", now()));
        db.list(to, "message").add(m);
    }

    private Map<String, Object> rescuer(Store.User u) {
        for (Map<String, Object> r : db.shared("rescuer")) {
            if (u.user_id.equals(r.get("user_id"))) {
                return r;
            }
        }
        Map<String, Object> r = map("id", db.next(), "user_id", u.user_id, "name", name(u), "type", "", "latitude", "",
                "longitude", "", "date", now());
        db.shared("rescuer").add(r);
        return r;
    }

    private void emergency() {
        String[] ecode = {"eCode", "ecode", "emergencycallid", "emergency_call_id", "id"};
        on("emergency_call", c -> {
            List<Store.User> to = recipients(c.me);
            String id = db.next();
            Map<String, Object> e = map("id", id, "no", id, "user_id", c.me.user_id, "name", name(c.me),
                    "latitude", c.f("latitude", "lat"), "longitude", c.f("longitude", "lng", "lon"), "location", c.f("address", "location"),
                    "userStatus", c.f("status", "userStatus"), "principal", c.f("principal"), "date", now(),
                    "status", "0", "group_code", c.me.group_code, "estatus", to.isEmpty() ? "1" : "0", "notdisplay", "0");
            db.shared("emergency").add(e);
            to.forEach(r -> message(r, "type", "emergency", "emergencycallid", id, "name", e.get("name")));
            return ok("emergencycallid", id, "estatus", to.isEmpty() ? 1 : 0);
        });
        on("get_emergencycall_status", c -> {
            Map<String, Object> e = shared(c, "emergency", ecode);
            return ok("estatus", (int) num(e.get("estatus")), "notdisplay", (int) num(e.get("notdisplay")));
        });
        on("set_emergencycall_status", c -> {
            shared(c, "emergency", ecode).put("estatus", c.f("estatus", "status"));
            return ok();
        });
        on("rescue_call", c -> {
            Map<String, Object> e = shared(c, "emergency", ecode);
            Map<String, Object> out = status("", "");
            out.putAll(map("latitude", e.get("latitude"), "longitude", e.get("longitude"), "name", e.get("name"),
                    "principal", e.get("principal"), "userstatus", e.get("userStatus")));
            return out;
        });
        on("rescue_accept", c -> {
            Map<String, Object> e = shared(c, "emergency", ecode);
            Map<String, Object> r = rescuer(c.me);
            r.putAll(map("emergencycallid", id(e), "denial", c.f("denial", "deny", "flg")));
            e.put("estatus", "1".equals(r.get("denial")) ? e.get("estatus") : "2");
            return ok();
        });
        on("rescuer rescuer_geo_point set_call_geo_point", c -> {
            Map<String, Object> r = rescuer(c.me);
            r.putAll(map("latitude", c.f("latitude", "lat"), "longitude", c.f("longitude", "lng", "lon"), "date", now()));
            r.put("type", c.f("type", "rescuer_type").isEmpty() ? r.get("type") : c.f("type", "rescuer_type"));
            return ok();
        });
        on("get_rescuer_type", c -> {
            Set<String> types = new LinkedHashSet<>();
            db.shared("rescuer").forEach(r -> types.add(str(r.get("type"))));
            List<Object> l = new ArrayList<>();
            types.forEach(t -> l.add(map("type", t, "file", "")));
            return ok("rescuer_type", l);
        });
        on("get_sos_map get_sos_map_enable", c -> {
            String g = c.me.group_code;
            List<Map<String, Object>> calls = new ArrayList<>(), rescuers = new ArrayList<>();
            db.shared("emergency").forEach(e -> calls.addAll(!g.isEmpty() && g.equals(e.get("group_code")) ? List.of(e) : List.of()));
            for (Map<String, Object> r : db.shared("rescuer")) {
                Store.User ru = db.users.get(str(r.get("user_id")));
                rescuers.addAll(ru != null && !g.isEmpty() && g.equals(ru.group_code) ? List.of(r) : List.of());
            }
            double lat = 0, lng = 0;
            List<Map<String, Object>> all = new ArrayList<>(calls);
            all.addAll(rescuers);
            for (Map<String, Object> p : all) {
                lat += Double.isNaN(num(p.get("latitude"))) ? 0 : num(p.get("latitude")) / all.size();
                lng += Double.isNaN(num(p.get("longitude"))) ? 0 : num(p.get("longitude")) / all.size();
            }
            return ok("sosmap", g.isEmpty() ? "0" : "1", "rescuer", rescuers, "emergency_call", calls,
                    "grouplatitude", all.isEmpty() ? "" : String.valueOf(lat), "grouplongitude", all.isEmpty() ? "" : String.valueOf(lng));
        });
        on("get_message_list", c -> ok("message", db.list(c.me, "message")));
        on("aed_view hosp_view pharmacy_view", c -> {
            // Facility type (dto.Facility): "0" AED, "4" pharmacy, any other a hospital or clinic. A keyword searches
            // names and addresses anywhere; else the facilities inside the map's bounds. A hospital type names a service.
            String kind = c.r.path.contains("aed") ? "0" : c.r.path.contains("pharmacy") ? "4" : "", word = c.f("keyword");
            double s = num(c.f("south")), n = num(c.f("north")), w = num(c.f("west")), e = num(c.f("east"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : db.shared("facility")) {
                String type = str(f.get("type"));
                double lat = num(f.get("lat")), lon = num(f.get("lon"));
                boolean near = word.isEmpty() ? lat >= s && lat <= n && lon >= w && lon <= e : (str(f.get("name")) + str(f.get("add"))).contains(word);
                boolean service = c.f("type").isEmpty() || c.f("type").equals(f.get("service"));
                if ((kind.isEmpty() ? !type.equals("0") && !type.equals("4") : kind.equals(type)) && near && service) {
                    l.add(f);
                }
            }
            return ok("fac", l, "gFac", List.of());
        });
        on("call_start call_start_userid", c -> {
            Store.User to = c.r.path.contains("userid") ? db.users.get(c.f("user_id")) : null;
            String room = c.f("room_name").isEmpty() ? "room_" + (c.f("ecode", "group_code").isEmpty() ? db.next() : c.f("ecode", "group_code")) : c.f("room_name");
            Map<String, Object> call = find(db.shared("call"), room);
            boolean talking = call != null && "response".equals(call.get("status"));
            if (!talking) {
                db.shared("call").remove(call);
                db.shared("call").add(map("id", room, "room_name", room, "from", c.me.user_id, "status", "calling", "date", now()));
                (to != null ? List.of(to) : recipients(c.me)).forEach(t -> message(t, "type", "call", "name", name(c.me), "room_name", room));
            }
            return ok("access_token", db.issue(c.me.user_id, false), "room_name", room, "in_call", talking ? "1" : "0");
        });
        on("call_response call_cancel call_end call_keep_alive call_decline", c -> {
            Map<String, Object> call = shared(c, "call", "room_name");
            String op = c.r.path.replaceAll(".*call_([a-z_]+).*", "$1");
            boolean open = call.get("status").equals("calling") || call.get("status").equals("response");
            call.put("status", op.equals("keep_alive") || (op.equals("response") && !open) ? call.get("status") : op);
            return ok("on_hook", op.equals("response") && open ? 0 : 1, "timeover", open ? "0" : "1");
        });
        // The value under twilio_access_token is not a token that Twilio signs. It comes from the
        // store's own issue, the same call tokens() uses for the app's access tokens.
        on("connect-room", c -> ok("room_name", "room" + c.f("token"), "twilio_access_token", db.issue(c.me.user_id, false)));
    }
}
