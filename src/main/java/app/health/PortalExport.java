/*
 * Pairs a url with a file name as an immutable value. Both are passed to cn.k.e with their names
 * before being stored, and equals and hashCode use both fields.
 */
package app.health;

public final class PortalExport {
    public final String url;
    public final String fileName;

    public PortalExport(String url, String fileName) {
        cn.k.e(url, "url");
        cn.k.e(fileName, "fileName");
        this.url = url;
        this.fileName = fileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalExport)) {
            return false;
        }
        PortalExport other = (PortalExport) obj;
        if (!cn.k.a(this.url, other.url)) {
            return false;
        }
        if (!cn.k.a(this.fileName, other.fileName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are hashed without null checks. Example: a url hash of 1 and a fileName hash
        // of 2 give 1 × 31 + 2 = 33.
        return this.fileName.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return u.w_2.g("FenraLiaExport(url=", this.url, ", fileName=", this.fileName, ")");
    }
}
