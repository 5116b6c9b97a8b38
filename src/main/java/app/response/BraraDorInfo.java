/*
 * Immutable holder of an id, seven text fields and an optional outServiceId, built from a presence
 * bitmask seen1 whose set bits mark which values arrived. The constructor requires bits 0 to 7 to
 * be set and stores null for outServiceId when bit 8 is clear. equals, hashCode and toString all
 * cover the same nine fields, so instances behave as value objects in sets and maps. The static
 * Companion hands out BraraDorInfoSerializer.INSTANCE.
 */
package app.response;

@yn.h_2
public final class BraraDorInfo {
    /**
     * Shared instance whose serializer() returns BraraDorInfoSerializer.INSTANCE.
     */
    public static final BraraDorInfoCompanion Companion = new BraraDorInfoCompanion();
    public final String address;
    public final String dept;
    public final String docMsg;
    public final String docName;
    public final String institute;
    public final Integer outServiceId;
    public final String tel;
    public final String url;
    public final long id;

    public BraraDorInfo(int seen1, long id, String institute, String dept, String docName, String address, String tel, String docMsg, String url, Integer outServiceId) {
        // the first eight fields are required, outServiceId is optional
        if ((seen1 & 255) != 255) {
            // 255 is binary 11111111, bits 0 to 7. With seen1 = 511 the check passes. With seen1 =
            // 254 (bit 0 clear) this branch runs, and construction never gets past it.
            co.c1_2.j(seen1, 255, BraraDorInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.institute = institute;
        this.dept = dept;
        this.docName = docName;
        this.address = address;
        this.tel = tel;
        this.docMsg = docMsg;
        this.url = url;
        // Bit 8 gates the only optional value. When it is clear, the passed outServiceId is
        // ignored even if it is non-null, and the field becomes null.
        if ((seen1 & 256) == 0) {
            this.outServiceId = null;
        } else {
            this.outServiceId = outServiceId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraraDorInfo)) {
            return false;
        }
        BraraDorInfo braraDorInfo = (BraraDorInfo) other;
        // id is compared with ==, and the rest go through cn.k.a in declaration order. && stops at
        // the first mismatch.
        return this.id == braraDorInfo.id && cn.k.a(this.institute, braraDorInfo.institute) && cn.k.a(this.dept, braraDorInfo.dept) && cn.k.a(this.docName, braraDorInfo.docName) && cn.k.a(this.address, braraDorInfo.address) && cn.k.a(this.tel, braraDorInfo.tel) && cn.k.a(this.docMsg, braraDorInfo.docMsg) && cn.k.a(this.url, braraDorInfo.url) && cn.k.a(this.outServiceId, braraDorInfo.outServiceId);
    }

    @Override
    public final int hashCode() {
        // The fields are folded with a multiplier of 31 in the same order as equals. The strings
        // are hashed directly, so each must be non-null or this line throws NullPointerException.
        int hashCode = ((((((((((((((Long.hashCode(this.id) * 31) + this.institute.hashCode()) * 31) + this.dept.hashCode()) * 31) + this.docName.hashCode()) * 31) + this.address.hashCode()) * 31) + this.tel.hashCode()) * 31) + this.docMsg.hashCode()) * 31) + this.url.hashCode()) * 31;
        Integer num = this.outServiceId;
        // A null outServiceId adds 0, so it hashes the same as outServiceId = 0, although equals
        // still tells the two apart.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BraraDorInfo(id=").append(this.id);
        builder.append(", institute=").append(this.institute);
        builder.append(", dept=").append(this.dept);
        builder.append(", docName=").append(this.docName);
        builder.append(", address=").append(this.address);
        builder.append(", tel=").append(this.tel);
        builder.append(", docMsg=").append(this.docMsg);
        builder.append(", url=").append(this.url);
        // StringBuilder.append prints a null outServiceId as the text null.
        builder.append(", outServiceId=").append(this.outServiceId);
        builder.append(")");
        return builder.toString();
    }
}
