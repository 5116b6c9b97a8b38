/*
 * Writes two doubles into a Parcel as numbered fields: firstValue under id 2, then secondValue
 * under id 3. Both sit between cg.t8_2.j and the cg.t8_2.k call that takes its result.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairParcelable extends kf.a_2 {
    public static final Parcelable.Creator<DoublePairParcelable> CREATOR = new DateItem(1);
    public double secondValue;
    public double firstValue;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int j = cg.t8_2.j(dest, 20293);
        double first = this.firstValue;
        cg.t8_2.i(dest, 2, 8);
        dest.writeDouble(first);
        double second = this.secondValue;
        cg.t8_2.i(dest, 3, 8);
        dest.writeDouble(second);
        cg.t8_2.k(dest, j);
    }
}
