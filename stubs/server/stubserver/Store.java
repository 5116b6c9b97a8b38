// Stand-in for the app's server (the endpoints of network/WebApiInterface), used by the start command and the tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Everything the stand-in server holds: users, teams, groups, tokens, files; saved as one JSON file when asked. */
final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One app user: a device after app_init_first, or a family member made by family_user_regist. */
    static final class User {
        String user_id, appid = "", team_id = "", group_code = "", parent = "";
        Map<String, Object> profile = new LinkedHashMap<>();
        Map<String, Object> settings = new LinkedHashMap<>();
        Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();
    }

    /** An account (team id) with its mail address and password; members share family data. */
    static final class Team {
        String team_id, mail, password, owner;
        List<String> members = new ArrayList<>();
    }

    static final class Group {
        String code, name;
        List<String> members = new ArrayList<>();
        boolean closed;
    }

    static final class Token {
        String user;
        boolean refresh;
        long issued;
    }

    static final class Blob {
        String type, data;
    }

    long seq = 1000;
    Map<String, User> users = new LinkedHashMap<>();
    Map<String, Team> teams = new LinkedHashMap<>();
    Map<String, Group> groups = new LinkedHashMap<>();
    Map<String, Token> tokens = new HashMap<>();
    Map<String, Blob> files = new LinkedHashMap<>();
    Map<String, String> sms = new HashMap<>();
    /** Records every user can see: emergency calls, calls, rescuers, facilities. */
    Map<String, List<Map<String, Object>>> shared = new LinkedHashMap<>();

    String next() {
        return String.valueOf(++seq);
    }

    User newUser() {
        User u = new User();
        u.user_id = next();
        users.put(u.user_id, u);
        return u;
    }

    String issue(String user, boolean refresh) {
        Token t = new Token();
        t.user = user;
        t.refresh = refresh;
        t.issued = System.currentTimeMillis();
        String key = UUID.randomUUID().toString().replace("-", "");
        tokens.put(key, t);
        return key;
    }

    /** The user a token names, or null when it is unknown, of the other kind or older than ttl seconds. */
    User byToken(String key, boolean refresh, long ttlSeconds) {
        Token t = key == null ? null : tokens.get(key);
        if (t == null || t.refresh != refresh || (!refresh && System.currentTimeMillis() - t.issued > ttlSeconds * 1000)) {
            return null;
        }
        return users.get(t.user);
    }

    void dropTokens(String user) {
        tokens.values().removeIf(t -> t.user.equals(user));
    }

    User byAppId(String appid) {
        for (User u : users.values()) {
            if (!appid.isEmpty() && appid.equals(u.appid)) {
                return u;
            }
        }
        return null;
    }

    Team teamByMail(String mail) {
        for (Team t : teams.values()) {
            if (t.mail != null && t.mail.equalsIgnoreCase(mail)) {
                return t;
            }
        }
        return null;
    }

    List<Map<String, Object>> list(User u, String kind) {
        return u.lists.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    List<Map<String, Object>> shared(String kind) {
        return shared.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    static Store load(Path file) throws IOException {
        if (file != null && Files.exists(file)) {
            Store s = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Store.class);
            if (s != null) {
                return s;
            }
        }
        return new Store();
    }

    void save(Path file) throws IOException {
        if (file != null) {
            Files.writeString(file, GSON.toJson(this), StandardCharsets.UTF_8);
        }
    }
}
