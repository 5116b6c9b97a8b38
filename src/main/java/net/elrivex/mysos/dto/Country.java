/*
 * Holds a code and a name, both set once in the constructor, and orders instances by name.
 */
package net.elrivex.mysos.dto;

/**
 * A selectable country: ISO code and display name. Countries sort by display name.
 */
public class Country implements Comparable<Country> {
    private String code;
    private String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(Country other) {
        // String.compareTo is case-sensitive by UTF-16 code unit, so "Zambia" sorts before
        // "austria". A null name throws NullPointerException.
        return name.compareTo(other.name);
    }
}
