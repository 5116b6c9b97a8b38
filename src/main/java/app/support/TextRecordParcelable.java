/*
 * Writes seven mutable string fields into a Parcel under ids 2 to 8, between cg.t8_2.j and the
 * closing cg.t8_2.k call.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRecordParcelable extends kf.a_2 {
    public static final Parcelable.Creator<TextRecordParcelable> CREATOR = new DateItem(2);
    public String title;
    public String subtitle;
    public String description;
    public String note;
    public String category;
    public String extra;
    public String code;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int j = cg.t8_2.j(dest, 20293);
        // code takes id 2 even though it is declared last; the other fields follow in declaration
        // order as ids 3 to 8.
        cg.t8_2.e(dest, code, 2);
        cg.t8_2.e(dest, title, 3);
        cg.t8_2.e(dest, subtitle, 4);
        cg.t8_2.e(dest, description, 5);
        cg.t8_2.e(dest, note, 6);
        cg.t8_2.e(dest, category, 7);
        cg.t8_2.e(dest, extra, 8);
        cg.t8_2.k(dest, j);
    }
}
