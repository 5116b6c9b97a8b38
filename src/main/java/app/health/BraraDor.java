/*
 * Carries one doctor record as an Android Parcelable: institute, department, doctor name, address,
 * phone, message, URL and an optional outside-service id. The constructor passes each string
 * parameter through cn.k.e and builds displayName once from institute and dept. writeToParcel
 * flattens the fields in constructor order. toRequest turns the record into a
 * PrimaryCareDoctorEntity tied to a request id.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import app.database.entity.PrimaryCareDoctorEntity;
import parcel.ParcelCreator;
import app.support.StringUtilsKt;

public final class BraraDor implements Parcelable {
    /**
     * Reading is left to ParcelCreator (argument 28), which has to consume fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BraraDor> CREATOR = new ParcelCreator(28);
    public final long id;
    public final String dept;
    public final String url;
    public final String institute;
    public final String docMsg;
    public final String docName;
    public final String tel;
    /**
     * This is the only parameter that is not passed through cn.k.e. It is written to the parcel
     * behind a presence flag.
     */
    public final Integer outServiceId;
    /**
     * A derived field: it is not a constructor argument, is not written to the parcel, and is not
     * part of equals, hashCode or toString. For example, institute "City Clinic" and dept
     * "Surgery" give "City Clinic Surgery".
     */
    public final String displayName;
    public final String address;

    public BraraDor(long id, String institute, String dept, String docName, String address, String tel, String docMsg, String url, Integer outServiceId) {
        cn.k.e(institute, "institute");
        cn.k.e(dept, "dept");
        cn.k.e(docName, "docName");
        cn.k.e(address, "address");
        cn.k.e(tel, "tel");
        cn.k.e(docMsg, "docMsg");
        cn.k.e(url, "url");
        this.id = id;
        this.institute = institute;
        this.dept = dept;
        this.docName = docName;
        this.address = address;
        this.tel = tel;
        this.docMsg = docMsg;
        this.url = url;
        this.outServiceId = outServiceId;
        this.displayName = institute + " " + dept;
    }

    public final PrimaryCareDoctorEntity toRequest(long requestId) {
        String dept = this.dept;
        String institute = this.institute;
        String docName = this.docName;
        String address = this.address;
        String tel = this.tel;
        String url = this.url;
        // Six text fields go through StringUtilsKt.removeLineBreaks, while docMsg and outServiceId
        // pass through unchanged. requestId becomes its decimal string, e.g. 42 gives "42".
        return new PrimaryCareDoctorEntity((long) this.id, String.valueOf(requestId), StringUtilsKt.removeLineBreaks(institute), StringUtilsKt.removeLineBreaks(dept), StringUtilsKt.removeLineBreaks(docName), StringUtilsKt.removeLineBreaks(address), StringUtilsKt.removeLineBreaks(tel), StringUtilsKt.removeLineBreaks(url), this.docMsg, this.outServiceId);
    }

    @Override
    public final int describeContents() {
        // writeToParcel writes only longs, strings and ints, so no special contents are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BraraDor)) {
            return false;
        }
        BraraDor braraDor = (BraraDor) obj;
        // All nine constructor values are compared. displayName is left out because it follows
        // from institute and dept.
        if (this.id != braraDor.id || !cn.k.a(this.institute, braraDor.institute) || !cn.k.a(this.dept, braraDor.dept) || !cn.k.a(this.docName, braraDor.docName) || !cn.k.a(this.address, braraDor.address) || !cn.k.a(this.tel, braraDor.tel) || !cn.k.a(this.docMsg, braraDor.docMsg) || !cn.k.a(this.url, braraDor.url) || !cn.k.a(this.outServiceId, braraDor.outServiceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in constructor order. Only outServiceId is null-checked; the
        // eight strings are hashed directly.
        int result = Long.hashCode(this.id) * 31;
        result = (result + this.institute.hashCode()) * 31;
        result = (result + this.dept.hashCode()) * 31;
        result = (result + this.docName.hashCode()) * 31;
        result = (result + this.address.hashCode()) * 31;
        result = (result + this.tel.hashCode()) * 31;
        result = (result + this.docMsg.hashCode()) * 31;
        result = (result + this.url.hashCode()) * 31;
        Integer outServiceId = this.outServiceId;
        return result + (outServiceId == null ? 0 : outServiceId.hashCode());
    }

    @Override
    public final String toString() {
        long id = this.id;
        String institute = this.institute;
        String dept = this.dept;
        String docName = this.docName;
        String address = this.address;
        String tel = this.tel;
        String docMsg = this.docMsg;
        String url = this.url;
        Integer outServiceId = this.outServiceId;
        StringBuilder builder = new StringBuilder("BraraDor(id=");
        builder.append(id);
        builder.append(", institute=");
        builder.append(institute);
        builder.append(", dept=");
        builder.append(dept);
        builder.append(", docName=");
        builder.append(docName);
        builder.append(", address=");
        builder.append(address);
        builder.append(", tel=");
        builder.append(tel);
        builder.append(", docMsg=");
        builder.append(docMsg);
        builder.append(", url=");
        builder.append(url);
        builder.append(", outServiceId=");
        builder.append(outServiceId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        cn.k.e(parcel, "dest");
        // Write order is id, then the seven strings in constructor order, then the outServiceId
        // flag and value. Reordering these lines changes the parcel layout.
        parcel.writeLong(this.id);
        parcel.writeString(this.institute);
        parcel.writeString(this.dept);
        parcel.writeString(this.docName);
        parcel.writeString(this.address);
        parcel.writeString(this.tel);
        parcel.writeString(this.docMsg);
        parcel.writeString(this.url);
        Integer outServiceId = this.outServiceId;
        // A leading 0/1 flag marks whether outServiceId follows.
        if (outServiceId == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(outServiceId.intValue());
    }
}
