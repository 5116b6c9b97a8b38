/*
 * A search event carrying the chosen facility. Equality, hash and text all come from that facility
 * alone, so two events for equal facilities are equal. The facility must be non-null, because
 * hashCode calls selectedFacility.hashCode().
 */
package app.domain.search;

import app.domain.event.SearchEvent;
import app.health.Facility;

public final class FacilityShow extends SearchEvent {
    public final Facility selectedFacility;

    public FacilityShow(final Facility selectedFacility) {
        // The superclass receives the facility before cn.k.e runs on it.
        super(selectedFacility);
        cn.k.e(selectedFacility, "selectedFacility");
        this.selectedFacility = selectedFacility;
    }

    @Override
    public final Facility getSelectedFacility() {
        return this.selectedFacility;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacilityShow)) {
            return false;
        }
        final FacilityShow facilityShow = (FacilityShow) o;
        // Compared through cn.k.a rather than ==, so distinct but equal facility objects still
        // match.
        return cn.k.a(this.selectedFacility, facilityShow.selectedFacility);
    }

    @Override
    public int hashCode() {
        return this.selectedFacility.hashCode();
    }

    @Override
    public String toString() {
        // Produces "Show(selectedFacility=", then the facility's own toString, then ")".
        return "Show(selectedFacility=" + this.selectedFacility + ')';
    }
}
