/*
 * Immutable value holding five optional settings copied from a builder, with equality and hashing
 * over those fields.
 */
package app.support;

import app.callbacks.ComposeHelper;
import checks.ObjectChecks;
import java.util.Arrays;

public final class Descriptor {

    public final Boolean enabled;
    public final ValueConfig primary;
    public final ValueConfig secondary;
    public final SchedulingConfig scheduling;
    public final FormatOption severity;

    /**
     * Each builder field is cast to its target type, so a builder holding a value of another type
     * throws ClassCastException here; nulls pass through unchanged.
     */
    public Descriptor(ComposeHelper builder) {
        scheduling = (SchedulingConfig) builder.scheduling;
        enabled = (Boolean) builder.enabled;
        severity = (FormatOption) builder.severity;
        primary = (ValueConfig) builder.primary;
        secondary = (ValueConfig) builder.secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares the five fields pairwise through ObjectChecks.equal; the two comparisons of
        // null with null involve no field of either object.
        if (other instanceof Descriptor o) {
            return ObjectChecks.equal(scheduling, o.scheduling)
                    &&
                    ObjectChecks.equal(
                                    null,
                                    null)
                    &&
                    ObjectChecks.equal(enabled, o.enabled)
                    &&
                    ObjectChecks.equal(
                                    null,
                                    null)
                    &&
                    ObjectChecks.equal(severity, o.severity)
                    &&
                    ObjectChecks.equal(primary, o.primary)
                    &&
                    ObjectChecks.equal(secondary, o.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the five fields in the same order as equals, with null in slots 1 and 3.
        // Arrays.hashCode counts a null as 0, so those slots only multiply the running result by
        // 31.
        return Arrays.hashCode(new Object[] {scheduling, null, enabled,
                null, severity, primary, secondary});
    }
}
