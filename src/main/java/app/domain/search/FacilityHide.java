/*
 * A search event with no payload that prints as "Hide"; any two instances are equal, so the shared
 * INSTANCE can stand for all of them.
 */
package app.domain.search;

import app.domain.event.SearchEvent;

public final class FacilityHide extends SearchEvent {
    /**
     * Passes null to SearchEvent where FacilityShow passes its facility.
     */
    public static final FacilityHide INSTANCE = new FacilityHide(null);

    public FacilityHide(final Object o) {
        super(o);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacilityHide)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant because equality depends only on the type.
        return -1051796736;
    }

    @Override
    public String toString() {
        return "Hide";
    }
}
