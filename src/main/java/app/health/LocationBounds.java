/*
 * Immutable latitude/longitude box given by its south, north, west and east edges, with a center
 * point and field-wise equality.
 */
package app.health;

import com.google.android.gms.maps.model.LatLng;

import app.progress.ProgressIndicator;

public final class LocationBounds {
    public final double latitudeSouth;
    public final double latitudeNorth;
    public final double longitudeWest;
    public final double longitudeEast;

    /**
     * Arguments run south, north, west, east; swapping them silently changes the box, since
     * nothing checks the order.
     */
    public LocationBounds(double d, double d2, double d3, double d4) {
        this.latitudeSouth = d;
        this.latitudeNorth = d2;
        this.longitudeWest = d3;
        this.longitudeEast = d4;
    }

    /**
     * Averages each pair of edges; for south 35, north 36, west 139 and east 140, the center is
     * (35.5, 139.5).
     */
    public final LatLng center() {
        return new LatLng((this.latitudeSouth + this.latitudeNorth) / 2.0d, (this.longitudeWest + this.longitudeEast) / 2.0d);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationBounds)) {
            return false;
        }
        LocationBounds locationBounds = (LocationBounds) obj;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, consistent with
        // Double.hashCode.
        if (Double.compare(this.latitudeSouth, locationBounds.latitudeSouth) != 0) {
            return false;
        }
        if (Double.compare(this.latitudeNorth, locationBounds.latitudeNorth) != 0) {
            return false;
        }
        if (Double.compare(this.longitudeWest, locationBounds.longitudeWest) != 0) {
            return false;
        }
        if (Double.compare(this.longitudeEast, locationBounds.longitudeEast) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four edges in field order with multiplier 31.
        int hashCode = Double.hashCode(this.latitudeSouth);
        return Double.hashCode(this.longitudeEast) + ProgressIndicator.combine(this.longitudeWest, ProgressIndicator.combine(this.latitudeNorth, hashCode * 31, 31), 31);
    }

    public String toString() {
        // The printed label is LocationInfo rather than the class name.
        return "LocationInfo(latitudeSouth=" + this.latitudeSouth + ", latitudeNorth=" + this.latitudeNorth + ", longitudeWest=" + this.longitudeWest + ", longitudeEast=" + this.longitudeEast + ")";
    }
}
