/*
 * Holds one out-service row as immutable fields. The shorter constructor supplies id 0 and
 * forwards to the full one. The full one rejects null for serviceType, serviceName, mySosOutId,
 * pictureFlg and diaryFlg. userId and outServiceStaffId may be null. equals, hashCode and toString
 * cover all eight fields.
 */
package app.database.entity;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class OutService {

    public final long id;

    public final String userId;

    public final String serviceType;

    public final String serviceName;
    public final String mySosOutId;

    public final Long outServiceStaffId;
    /**
     * Flags are kept as required strings, not booleans, and equals compares them as strings.
     */
    public final String pictureFlg;
    public final String diaryFlg;

    /**
     * With id fixed at 0, two instances built here with the same other values are equal to each
     * other and differ from any row with a non-zero id.
     */
    public OutService(String userId, String serviceType, String serviceName, String mySosOutId, Long outServiceStaffId, String pictureFlg, String diaryFlg) {
        this(0L, userId, serviceType, serviceName, mySosOutId, outServiceStaffId, pictureFlg, diaryFlg);
    }

    public OutService(long id, String userId, String serviceType, String serviceName, String mySosOutId, Long outServiceStaffId, String pictureFlg, String diaryFlg) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(mySosOutId, "mySosOutId");
        Intrinsics.checkNotNullParameter(pictureFlg, "pictureFlg");
        Intrinsics.checkNotNullParameter(diaryFlg, "diaryFlg");
        this.id = id;
        this.userId = userId;
        this.serviceType = serviceType;
        this.serviceName = serviceName;
        this.mySosOutId = mySosOutId;
        this.outServiceStaffId = outServiceStaffId;
        this.pictureFlg = pictureFlg;
        this.diaryFlg = diaryFlg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutService)) {
            return false;
        }
        OutService that = (OutService) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, that.serviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mySosOutId, that.mySosOutId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outServiceStaffId, that.outServiceStaffId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureFlg, that.pictureFlg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diaryFlg, that.diaryFlg)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "OutServiceEntity(id=" + this.id + ", userId=" + this.userId + ", serviceType=" + this.serviceType + ", serviceName=" + this.serviceName + ", mySosOutId=" + this.mySosOutId + ", outServiceStaffId=" + this.outServiceStaffId + ", pictureFlg=" + this.pictureFlg + ", diaryFlg=" + this.diaryFlg + ")";
    }

    @Override
    public int hashCode() {
        int iHashCode = Long.hashCode(this.id) * 31;
        String str = this.userId;
        // The three required strings go through hashCombine without null guards, which the
        // constructor's checks permit.
        int i = ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, this.serviceType, 31), this.serviceName, 31), this.mySosOutId, 31);
        Long l = this.outServiceStaffId;
        // diaryFlg.hashCode() is called directly, relying on the constructor having rejected null;
        // it is added last with no multiply after it.
        return this.diaryFlg.hashCode() + ErrorFactory.hashCombine((i + (l != null ? l.hashCode() : 0)) * 31, this.pictureFlg, 31);
    }
}
