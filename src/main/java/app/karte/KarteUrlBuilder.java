package app.karte;

public final class KarteUrlBuilder {
    public static String buildKarteUrl(int flags, Long userId, String token) {
        String tokenOrEmpty = token == null ? "" : token;
        // Bit 2 of flags marks userId as not given.
        if ((flags & 2) != 0) {
            userId = null;
        }
        return "mysos://my_karte/" + tokenOrEmpty + "/" + userId;
    }
}
