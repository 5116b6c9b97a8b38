/*
 * Response with six required values: id and date as long, type and agreeCancelFlg as int, and name
 * and agreeText as strings. The constructor accepts them only when all six presence bits are set.
 * equals, hashCode and toString all walk the fields in the order id, date, type, name, agreeText,
 * agreeCancelFlg.
 */
package app.response;

@yn.h_2
public final class MedicalServiceResponse {
    public static final PictureItemListSerializerHolder Companion = new PictureItemListSerializerHolder();
    public final int agreeCancelFlg;
    public final String agreeText;
    public final long date;
    public final long id;
    public final String name;
    public final int type;

    /**
     * After the mask, j is id, j2 is date, i is type, str is name, str2 is agreeText and i2 is
     * agreeCancelFlg.
     */
    public MedicalServiceResponse(int bitField$0, long j, long j2, int i, String str, String str2, int i2) {
        // 63 covers bits 1 through 32. A mask of 31 lacks bit 32 for agreeCancelFlg, so co.c1_2.j
        // is called and throw null ends construction.
        if (63 != (bitField$0 & 63)) {
            co.c1_2.j(bitField$0, 63, MedicalServiceResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.date = j2;
        this.type = i;
        this.name = str;
        this.agreeText = str2;
        this.agreeCancelFlg = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalServiceResponse)) {
            return false;
        }
        MedicalServiceResponse medicalServiceResponse = (MedicalServiceResponse) obj;
        // Primitive fields are compared with != and strings with cn.k.a.
        if (this.id != medicalServiceResponse.id) {
            return false;
        }
        if (this.date != medicalServiceResponse.date) {
            return false;
        }
        if (this.type != medicalServiceResponse.type) {
            return false;
        }
        if (!cn.k.a(this.name, medicalServiceResponse.name)) {
            return false;
        }
        if (!cn.k.a(this.agreeText, medicalServiceResponse.agreeText)) {
            return false;
        }
        if (this.agreeCancelFlg != medicalServiceResponse.agreeCancelFlg) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from id times 31, folds in date, type, name and agreeText through n.e0_2
        // helpers with 31 each time, then adds agreeCancelFlg's hash last.
        return Integer.hashCode(this.agreeCancelFlg) + n.e0_2.d(n.e0_2.d(n.e0_2.b(this.type, n.e0_2.f(this.date, Long.hashCode(this.id) * 31, 31), 31), this.name, 31), this.agreeText, 31);
    }

    public final String toString() {
        // The builder from n.e0_2.r is given id and the labels before and after it. Later appends
        // rely on it ending with the ", date=" label.
        StringBuilder startToString = n.e0_2.r(this.id, "MedicalServiceResponse(id=", ", date=");
        startToString.append(this.date);
        startToString.append(", type=");
        startToString.append(this.type);
        // t1.g_2.k receives both name labels and values, so the name and agreeText parts are added
        // together in this one call.
        t1.g_2.k(startToString, ", name=", this.name, ", agreeText=", this.agreeText);
        startToString.append(", agreeCancelFlg=");
        startToString.append(this.agreeCancelFlg);
        startToString.append(")");
        return startToString.toString();
    }
}
