/*
 * A decoded outside-service record with a type, a name, an id string, an optional staff id and two
 * int flags. The constructor checks the required-field mask and sets the one optional field to
 * null when it is absent. toRequest turns the decoded record into the database entity, rendering
 * the user id and each int as decimal text. equals, hashCode and toString all cover the same six
 * fields in the same order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import n.ErrorFactory;

@Serializable
public final class OutService {
    public static final OutServiceCompanion Companion = new OutServiceCompanion();
    public final int serviceType;
    public final String serviceName;
    public final String mySosOutId;
    public final Long outServiceStaffId;
    public final int pictureFlg;
    public final int diaryFlg;

    public OutService(int seen, int serviceType, String serviceName, String mySosOutId, Long outServiceStaffId, int pictureFlg, int diaryFlg) {
        // 0x37 = 55 sets bits 0, 1, 2, 4 and 5, so every field except outServiceStaffId (bit 3) is
        // required. For example, seen=0x3F passes. seen=0x33 lacks mySosOutId (bit 2) and throws.
        if (55 != (seen & 0x37)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 55, OutServiceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serviceType = serviceType;
        this.serviceName = serviceName;
        this.mySosOutId = mySosOutId;
        // When bit 3 is clear, outServiceStaffId is null whatever argument was passed.
        if ((seen & 8) == 0) {
            this.outServiceStaffId = null;
        } else {
            this.outServiceStaffId = outServiceStaffId;
        }
        this.pictureFlg = pictureFlg;
        this.diaryFlg = diaryFlg;
    }

    /**
     * The entity takes most values as strings. mySosOutId and the nullable staff id pass through
     * unchanged. For example, userId 42 and serviceType 3 become "42" and "3", and pictureFlg 0
     * becomes "0".
     */
    public final app.database.entity.OutService toRequest(long userId) {
        long id = userId;
        String string = String.valueOf(id);
        int iserviceType = serviceType;
        String string2 = String.valueOf(iserviceType);
        String string3 = serviceName;
        String mySosOutId = this.mySosOutId;
        Long outServiceStaffId = this.outServiceStaffId;
        int ipictureFlg = pictureFlg;
        String string4 = String.valueOf(ipictureFlg);
        int idiaryFlg = diaryFlg;
        String string5 = String.valueOf(idiaryFlg);
        return new app.database.entity.OutService(string, string2, string3, mySosOutId, outServiceStaffId, string4, string5);
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OutService))
            return false;
        OutService that = (OutService) other;
        int iserviceType = serviceType;
        int ithatServiceType = that.serviceType;
        if (iserviceType != ithatServiceType)
            return false;
        String serviceName = this.serviceName;
        String thatServiceName = that.serviceName;
        // A mismatch in serviceName, mySosOutId or outServiceStaffId falls through the empty
        // branches to the final return false.
        if (!Intrinsics.areEqual(serviceName, thatServiceName)) {
        } else {
            String mySosOutId = this.mySosOutId;
            String thatMySosOutId = that.mySosOutId;
            if (!Intrinsics.areEqual(mySosOutId, thatMySosOutId)) {
            } else {
                Long outServiceStaffId = this.outServiceStaffId;
                Long thatOutServiceStaffId = that.outServiceStaffId;
                if (!Intrinsics.areEqual(outServiceStaffId, thatOutServiceStaffId)) {
                } else {
                    int ipictureFlg = pictureFlg;
                    int ithatPictureFlg = that.pictureFlg;
                    if (ipictureFlg != ithatPictureFlg)
                        return false;
                    int idiaryFlg = diaryFlg;
                    int ithatDiaryFlg = that.diaryFlg;
                    if (idiaryFlg != ithatDiaryFlg)
                        return false;
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int iserviceType = serviceType;
        int ia1 = Integer.hashCode(iserviceType);
        int ia2 = ia1 * 31;
        String serviceName = this.serviceName;
        // Each step folds the previous total with the next field. The order (type, name, id, staff
        // id, picture flag, diary flag) matches the order equals uses.
        int ia3 = ErrorFactory.hashWithString(ia2, serviceName, 31);
        String mySosOutId = this.mySosOutId;
        int ia4 = ErrorFactory.hashWithString(ia3, mySosOutId, 31);
        Long outServiceStaffId = this.outServiceStaffId;
        // A null staff id contributes 0. This is consistent with equals, which treats two null
        // staff ids as equal.
        int ia5 = ia4 + (outServiceStaffId != null ? outServiceStaffId.hashCode() : 0);
        int ia6 = ia5 * 31;
        int ipictureFlg = pictureFlg;
        int ia7 = ErrorFactory.hashWithInt(ipictureFlg, ia6, 31);
        int idiaryFlg = diaryFlg;
        int ia8 = Integer.hashCode(idiaryFlg);
        return ia7 + ia8;
    }

    public final String toString() {
        return "OutService(serviceType=" + serviceType + ", serviceName=" + this.serviceName + ", mySosOutId=" + this.mySosOutId + ", outServiceStaffId=" + this.outServiceStaffId + ", pictureFlg=" + pictureFlg + ", diaryFlg=" + diaryFlg + ")";
    }
}
