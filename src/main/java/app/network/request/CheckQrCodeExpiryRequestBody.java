/*
 * Request body that carries one checkCode string and compares bodies by that string. It has two
 * constructors. The first assigns the value directly. The second also takes a presence bit mask
 * and leaves the field unset when bit 0 of that mask is clear.
 */
package app.network.request;

@yn.h_2
public final class CheckQrCodeExpiryRequestBody {
    public static final CheckQrCodeExpiryRequestBodyCompanion Companion = new CheckQrCodeExpiryRequestBodyCompanion();
    public final String checkCode;

    public CheckQrCodeExpiryRequestBody(String checkCode) {
        this.checkCode = checkCode;
    }

    /**
     * Example: seen1 = 1 or 3 passes the check. A seen1 of 0 or 2 has bit 0 clear and takes the
     * failing branch.
     */
    public CheckQrCodeExpiryRequestBody(int seen1, String checkCode) {
        // seen1 has one bit per field that was present; the call below reports the missing field and throws
        if (1 != (seen1 & 1)) {
            co.c1_2.j(seen1, 1, CheckQrCodeExpiryRequestBodySerializer.INSTANCE.d());
            throw null;
        }
        this.checkCode = checkCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckQrCodeExpiryRequestBody)) return false;

        CheckQrCodeExpiryRequestBody that = (CheckQrCodeExpiryRequestBody) other;
        // Two bodies are equal when both are this type and cn.k.a, given the two checkCode values,
        // returns true.
        return !cn.k.a(this.checkCode, that.checkCode) ? false : true;
    }

    @Override
    public int hashCode()  { return this.checkCode.hashCode(); }

    @Override
    public String toString() { return "CheckQrCodeExpiryRequestBody(checkCode=" + this.checkCode + ")"; }
}
