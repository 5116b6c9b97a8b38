/*
 * Holds a header, two strings and four arrays in final fields, and writes them into a Parcel as
 * fields 1 to 7, in declaration order, inside the cg.t8_2.j and cg.t8_2.k pair.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends kf.a_2 {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new DateItem(18);
    public final HeaderParcelable header;
    public final String name;
    public final String label;
    public final EntryParcelable[] entries;
    public final OptionParcelable[] options;
    public final String[] tags;
    public final LinkParcelable[] links;
    /**
     * Parameter names do not match the fields, because assignment is by position: tags fills
     * options and dpi fills tags. The arrays are stored as given and are shared with the caller.
     */
    public ParcelableBundle(HeaderParcelable title, String description, String signing, EntryParcelable[] caster, OptionParcelable[] tags, String[] dpi, LinkParcelable[] resource) {
        this.header = title;
        this.name = description;
        this.label = signing;
        this.entries = caster;
        this.options = tags;
        this.tags = dpi;
        this.links = resource;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int j = cg.t8_2.j(dest, 20293);
        cg.t8_2.d(dest, 1, this.header, flags);
        cg.t8_2.e(dest, this.name, 2);
        cg.t8_2.e(dest, this.label, 3);
        cg.t8_2.g(dest, 4, this.entries, flags);
        cg.t8_2.g(dest, 5, this.options, flags);
        cg.t8_2.f(dest, 6, this.tags);
        cg.t8_2.g(dest, 7, this.links, flags);
        cg.t8_2.k(dest, j);
    }
}
