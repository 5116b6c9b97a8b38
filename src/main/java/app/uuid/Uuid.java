/*
 * Stores a 128-bit identifier as two longs, with ordering, equality, hashing and text built only
 * from those two values. compareTo orders by the high half and then the low half, treating both as
 * unsigned. toString writes 36 bytes of hex grouped by dashes.
 */
package app.uuid;

import kotlin.jvm.internal.Intrinsics;

import hex.HexEncoder;

import text.Encodings;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    /**
     * A shared instance with both halves zero.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object o) {
        // The cast runs before the null check, so a non-Uuid throws ClassCastException and only
        // null reaches checkNotNullParameter.
        Uuid other = (Uuid) o;
        Intrinsics.checkNotNullParameter(other, "other");

        long otherMostSignificantBits = other.mostSignificantBits;

        long rs = this.mostSignificantBits;
        if (rs != otherMostSignificantBits) {
            // Unsigned comparison places a high half of 0x8000000000000000 after
            // 0x0000000000000001, although the signed order would be reversed.
            return Long.compareUnsigned(rs, otherMostSignificantBits);
        }
        return Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Uuid)) {
            return false;
        }

        Uuid castOther = (Uuid) other;

        long otherMostSignificantBits = castOther.mostSignificantBits;
        // Equality needs both halves to match. This is consistent with compareTo returning 0 only
        // in the same case.
        return this.mostSignificantBits == otherMostSignificantBits
                && this.leastSignificantBits == castOther.leastSignificantBits;
    }

    @Override
    public final int hashCode() {
        // XOR-ing the halves means values whose halves are swapped, or whose halves are equal,
        // share hashes. For example, (1, 2) and (2, 1) both hash from 3.
        return Long.hashCode(mostSignificantBits ^ leastSignificantBits);
    }

    @Override
    public final String toString() {
        // The buffer is filled fully: 32 hex characters plus dashes at 8, 13, 18 and 23.
        byte[] bytes = new byte[36];

        // 8 - 4 - 4 - 4 - 12
        long msb = this.mostSignificantBits;
        // The index pairs 0-4, 4-6 and 6-8 step through the high long in proportion to the 8-, 4-
        // and 4-character groups. The low long's pairs 0-2 and 2-8 match its 4- and 12-character
        // groups.
        HexEncoder.writeHex(msb, bytes, 0, 0, 4);
        bytes[8] = '-';
        HexEncoder.writeHex(msb, bytes, 9, 4, 6);
        bytes[13] = '-';
        HexEncoder.writeHex(msb, bytes, 14, 6, 8);
        bytes[18] = '-';

        long lsb = this.leastSignificantBits;
        HexEncoder.writeHex(lsb, bytes, 19, 0, 2);
        bytes[23] = '-';
        HexEncoder.writeHex(lsb, bytes, 24, 2, 8);

        // Bytes are decoded with the charset from Encodings. The content is hex digits and dashes
        // only.
        return new String(bytes, Encodings.CHARSET);
    }
}
