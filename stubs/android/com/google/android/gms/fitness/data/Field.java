// Stand-in for Google Fit's com.google.android.gms.fitness.data.Field (not served): a named field of a data type.
package com.google.android.gms.fitness.data;

public final class Field {
    private final String name;

    /**
     * Fields compare by identity here; the real Field is equal when its name and format match.
     */
    Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
