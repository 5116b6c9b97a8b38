/*
 * Singleton validation message whose text comes from R.string.err_ralrevel_1 through
 * ErrorFactory.groupedString; equality holds for any instance of the type, and like the other
 * singleton messages it hashes to a fixed constant.
 */
package app.editing;

import strings.ErrorFactory;

import net.elrivex.mysos.R;

public final class NeedSelectTypeOrSymptom implements ValidationMessage {
    public static final NeedSelectTypeOrSymptom INSTANCE = new NeedSelectTypeOrSymptom();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NeedSelectTypeOrSymptom);
    }

    @Override
    public int hashCode() {
        return -1647990813;
    }

    @Override
    public String toString() {
        return "NeedSelectTypeOrSymptom";
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        return ErrorFactory.groupedString(composer, -946247741, R.string.err_ralrevel_1, composer, false);
    }
}
