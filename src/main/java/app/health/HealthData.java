/*
 * Holds one health reading as five mutable, nullable strings, with value-based equality, hashing
 * and a readable string form. No constructor is declared, so a new instance starts with every
 * field null.
 */
package app.health;

import u.w_2;

public final class HealthData {
    public String subUnit;
    public String date;
    public String healthSubValue;
    public String healthValue;
    public String unit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthData)) {
            return false;
        }
        HealthData healthData = (HealthData) other;
        // Two readings are equal only when all five fields match. Comparison runs healthValue,
        // healthSubValue, date, unit, subUnit, which is the same order hashCode and toString use,
        // not declaration order.
        if (!cn.k.a(this.healthValue, healthData.healthValue)) {
            return false;
        }
        if (!cn.k.a(this.healthSubValue, healthData.healthSubValue)) {
            return false;
        }
        if (!cn.k.a(this.date, healthData.date)) {
            return false;
        }
        if (!cn.k.a(this.unit, healthData.unit)) {
            return false;
        }
        if (!cn.k.a(this.subUnit, healthData.subUnit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String healthValue = this.healthValue;
        int subUnitHash = 0;
        // Standard 31-multiplier chain over the five fields, with each null contributing 0, so an
        // all-null instance hashes to 0. Because the fields are public and mutable, changing one
        // after the object is placed in a hash-based collection changes its hash.
        int withValue = (healthValue == null ? 0 : healthValue.hashCode()) * 31;
        String healthSubValue = this.healthSubValue;
        int withSubValue = (withValue + (healthSubValue == null ? 0 : healthSubValue.hashCode())) * 31;
        String date = this.date;
        int withDate = (withSubValue + (date == null ? 0 : date.hashCode())) * 31;
        String unit = this.unit;
        int withUnit = (withDate + (unit == null ? 0 : unit.hashCode())) * 31;
        String subUnit = this.subUnit;
        if (subUnit != null) {
            subUnitHash = subUnit.hashCode();
        }
        return withUnit + subUnitHash;
    }

    @Override
    public final String toString() {
        String healthValue = this.healthValue;
        String healthSubValue = this.healthSubValue;
        String date = this.date;
        String unit = this.unit;
        String subUnit = this.subUnit;
        StringBuilder builder = w_2.j("HealthData(healthValue=", healthValue, ", healthSubValue=", healthSubValue, ", date=");
        t1.g_2.k(builder, date, ", unit=", unit, ", subUnit=");
        return a1.q_2.m(builder, subUnit, ")");
    }
}
