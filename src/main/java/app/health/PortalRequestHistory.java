/*
 * Records one request as an immutable value: an id, the request type, the request date-time and a
 * modifier field. equals, hashCode and toString cover all four fields in that order.
 */
package app.health;

import java.time.ZonedDateTime;

public final class PortalRequestHistory {
    public final long id;
    public final PortalRequestType type;
    public final ZonedDateTime requestDate;
    public final p3.p_2 modifier;

    public PortalRequestHistory(long id, PortalRequestType type, ZonedDateTime requestDate) {
        cn.k.e(type, "type");
        cn.k.e(requestDate, "requestDate");
        this.id = id;
        this.type = type;
        this.requestDate = requestDate;
        // modifier is not a constructor argument. Every instance built here gets p3.m_2.b, so this
        // field never separates two histories.
        this.modifier = p3.m_2.b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalRequestHistory)) {
            return false;
        }
        PortalRequestHistory other = (PortalRequestHistory) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!cn.k.a(this.requestDate, other.requestDate)) {
            return false;
        }
        if (!cn.k.a(this.modifier, other.modifier)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The type term uses the enum's identity hash, so this value can differ between runs even
        // for equal data; it should not be persisted.
        return this.modifier.hashCode() + ((this.requestDate.hashCode() + ((this.type.hashCode() + (Long.hashCode(this.id) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "FenraLiaRequestHistory(id=" + this.id + ", type=" + this.type + ", requestDate=" + this.requestDate + ", modifier=" + this.modifier + ")";
    }
}
