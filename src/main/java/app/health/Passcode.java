/*
 * Immutable passcode buffer: append and removeLast return new instances and leave the receiver
 * unchanged, so callers must keep the returned value.
 */
package app.health;

import app.error.ErrorFactory;
import app.parse.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the entered passcode characters.
 */
public final class Passcode {


        public final String codes;

        public Passcode(String str) {
            this.codes = str;
        }

        /**
         * A null buffer counts as empty: appending '1' gives "1", and appending '3' to "12" gives
         * "123".
         */
        public final Passcode append(char digit) {
            String str = this.codes;
            return new Passcode(str == null ? String.valueOf(digit) : str + digit);
        }

        public final Passcode removeLast() {
            String str = this.codes;
            // On null or empty, the same instance comes back; otherwise "123" becomes "12".
            if (str == null || str.length() == 0) {
                return this;
            }
            return new Passcode(StringUtils.subSequence(str, 0, str.length() - 1).toString());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Passcode)) {
                return false;
            }
            // A null codes value equals only another null, so a Passcode holding null and one
            // holding "" are unequal.
            if (!Intrinsics.areEqual(this.codes, ((Passcode) obj).codes)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.codes;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return ErrorFactory.wrap("Passcode(codes=", this.codes, ")");
        }
    }
