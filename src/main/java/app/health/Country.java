/*
 * Immutable pairing of a country code and a name, with value equality over both fields.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import u.StringConcat;

/**
 * 国別コード
 */
public final class Country {

    /** 国別コード */
    public final String code;

    /** 国名 */
    public final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public final boolean isJapan() {
        // Only the code decides the result: it must equal the literal "JP", whatever the name is.
        return Intrinsics.isEqual(this.code, "JP");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Country)) {
            return false;
        }
        Country country = (Country) obj;
        if (!Intrinsics.isEqual(this.code, country.code) || !Intrinsics.isEqual(this.name, country.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The code hash times 31 plus the name hash, built from the same two fields that equals
        // compares.
        return this.name.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.concat("Country(code=", this.code, ", name=", this.name, ")");
    }
}
