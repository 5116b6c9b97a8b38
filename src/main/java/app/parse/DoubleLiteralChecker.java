/*
 * Holds one static test that decides whether a string is a floating-point literal without
 * converting it. It first narrows the range [pos, end] past surrounding whitespace. It then moves
 * pos forward through sign, mantissa, exponent and suffix, returning false as soon as a part is
 * malformed. Hex and decimal mantissas take separate paths but share the exponent and suffix
 * checks at the end.
 */
package app.parse;

public abstract class DoubleLiteralChecker extends ParserBase {
    /**
     * Checks whether the string, ignoring surrounding whitespace, is a valid floating-point literal:
     * decimal or hexadecimal with optional sign, exponent and f/d suffix, or NaN / Infinity.
     */
    public static final boolean isDoubleLiteral(String str) {
        int end = str.length() - 1;
        int pos;
        // Characters at or below ' ' count as whitespace; an empty or all-blank string ends here
        // with false.
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {
        }
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {
        }
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean hex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                // A lone 0 after an optional sign, as in "-0", is accepted at once.
                return true;
            }
            // ORing with ' ' lowercases ASCII letters, so 'X' and 'x' both start the hex path.
            if ((str.charAt(next) | ' ') == 'x') {
                pos += 2;
                int intEnd;
                for (intEnd = pos; intEnd <= end; intEnd++) {
                    char charAt = str.charAt(intEnd);
                    // The unsigned-subtract tests stop at the first char that is neither 0-9 nor
                    // a-f/A-F; chars below '0' wrap to large values and fail too.
                    if (((charAt - '0') & 0xffff) >= 10 && (((charAt | ' ') - 'a') & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != intEnd;
                if (intEnd <= end) {
                    boolean hasFracDigits;
                    if (str.charAt(intEnd) == '.') {
                        intEnd++;
                        int fracEnd;
                        for (fracEnd = intEnd; fracEnd <= end; fracEnd++) {
                            char charAt2 = str.charAt(fracEnd);
                            if (((charAt2 - '0') & 0xffff) >= 10 && (((charAt2 | ' ') - 'a') & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = intEnd != fracEnd;
                        intEnd = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    if (hasIntDigits || hasFracDigits) {
                        pos = intEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex mantissa needs at least one digit and must be followed by more text, since
                // only a 'p' exponent may follow it: "0x1" fails, "0x.8p1" passes.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int intEnd;
            for (intEnd = pos; intEnd <= end && ((str.charAt(intEnd) - '0') & 0xffff) < 10; intEnd++) {
            }
            boolean hasIntDigits = pos != intEnd;
            if (intEnd > end) {
                pos = intEnd;
            } else {
                boolean hasFracDigits;
                if (str.charAt(intEnd) == '.') {
                    intEnd++;
                    for (pos = intEnd; pos <= end && ((str.charAt(pos) - '0') & 0xffff) < 10; pos++) {
                    }
                    hasFracDigits = intEnd != pos;
                } else {
                    pos = intEnd;
                    hasFracDigits = false;
                }
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    // With no digits at all, only NaN (end exactly pos + 2) or Infinity (end
                    // exactly pos + 7) can fill the remaining text; a match moves pos past the
                    // end.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int expPos = pos + 1;
        int marker = str.charAt(pos) | ' ';
        if (marker != (hex ? 'p' : 'e')) {
            // A char that is not the exponent marker is accepted only as a final f or d on a
            // decimal: "1.5d" passes, "1.5fx" fails.
            return !hex && (marker == 'f' || marker == 'd') && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        // An exponent with no digits, as in "1e" followed by "f", is rejected before the suffix
        // check below.
        int digitStart = expPos;
        for (; expPos <= end && ((str.charAt(expPos) - '0') & 0xffff) < 10; expPos++) {
        }
        if (expPos == digitStart) {
            return false;
        }
        if (expPos > end) {
            return true;
        }
        // Exactly one char may follow the exponent digits, and it must be f or d, for hex as well:
        // "0x1p3f" and "1e5d" pass, "1e5ff" fails.
        if (expPos == end) {
            int suffix = str.charAt(expPos) | ' ';
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }
}
