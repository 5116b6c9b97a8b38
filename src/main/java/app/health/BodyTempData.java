/*
 * Holds a nullable temperature reading and a nullable date string as an immutable value, and its
 * equals, hashCode and toString cover both fields. A null field hashes as 0, so both null give
 * hash 0, and toString prints it as "null".
 */
package app.health;

public final class BodyTempData {
    public final String date;
    public final Float temperature;

    public BodyTempData(Float temperature, String date) {
        this.temperature = temperature;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyTempData)) {
            return false;
        }
        BodyTempData bodyTempData = (BodyTempData) obj;
        // The temperature is compared through cn.k.a first, and the date is compared only if the
        // temperatures matched.
        if (!cn.k.a(this.temperature, bodyTempData.temperature) || !cn.k.a(this.date, bodyTempData.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Float temperature = this.temperature;
        int dateHash = 0;
        int result = (temperature == null ? 0 : temperature.hashCode()) * 31;
        String date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return result + dateHash;
    }

    @Override
    public final String toString() {
        Float temperature = this.temperature;
        String date = this.date;
        return "BodyTempData(temperature=" + temperature + ", date=" + date + ")";
    }
}
