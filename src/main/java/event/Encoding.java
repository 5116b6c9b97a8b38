/*
 * Wraps a required, non-null name string as a value object whose equality, hash and text form all
 * derive from that name alone.
 */
package event;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String name = this.name;
        if (((Encoding) obj).name.equals(name)) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps the hash tied only to the name, so two equal names always give
        // equal hashes, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String name = this.name;
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(name);
        sb.append("\"}");
        return sb.toString();
    }
}
