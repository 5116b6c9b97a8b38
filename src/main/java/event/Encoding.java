package event;

/**
 * Value wrapper around a non-null name, compared by string equality.
 */
public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // The null check keeps equals, hashCode and toString from needing their own null guards.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = this.name;
        if (((Encoding) obj).name.equals(str)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For example, a name whose hashCode is 0 yields 1000003.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = this.name;
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        sb.append(str);
        sb.append("\"}");
        return sb.toString();
    }
}
