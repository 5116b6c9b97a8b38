/*
 * A mutable pair of groupCode and groupName, serialized by GroupSerializer through the Companion.
 * Equality compares both fields through cn.k.a.
 */
package app.health;

@yn.h_2
public final class Group {
    public static final GroupCompanion Companion = new GroupCompanion();
    public String groupCode;
    public String groupName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        if (!cn.k.a(this.groupCode, group.groupCode) || !cn.k.a(this.groupName, group.groupName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as groupCode hash times 31 plus groupName hash, dereferencing both
        // directly. GroupSerializer assigns both fields while decoding, using "" for absent ones.
        return this.groupName.hashCode() + (this.groupCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String groupCode = this.groupCode;
        String groupName = this.groupName;
        return "Group(groupCode=" + groupCode + ", groupName=" + groupName + ")";
    }
}
