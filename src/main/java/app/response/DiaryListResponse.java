/*
 * Holds one diary list entry decoded from a response: id, date, writer, text, status and flag
 * values, with a link URL and item id. The mask constructor requires eight of the twelve elements.
 * It sets the four optional ones (date, mySosOutId, url, urlItemId) to null when their bits are
 * clear. equals, hashCode and toString follow the constructor's parameter order, and hashCode
 * counts each of those nullable fields as 0 when null.
 */
package app.response;

import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;

@Serializable
public final class DiaryListResponse {
    public static final DiaryListSerializerAccessor Companion = new DiaryListSerializerAccessor();
    public final long id;
    public final Long date;
    public final int action;
    public final String contents;
    public final int status;
    public final int stamped;
    public final String title;
    public final String url;
    public final Long urlItemId;
    public final int hospitalFlg;
    public final String mySosOutId;
    public final String writer;

    /**
     * The parameters after the mask map to bits in order: id 0, date 1, writer 2, mySosOutId 3,
     * title 4, contents 5, status 6, url 7, urlItemId 8, action 9, stamped 10, hospitalFlg 11.
     */
    public DiaryListResponse(int i, long j, Long l, String str, String str2, String str3, String str4, int i2, String str5, Long l2, int i3, int i4, int i5) {
        int i6;
        // 3701 sets bits 0, 2, 4, 5, 6, 9, 10 and 11 (1+4+16+32+64+512+1024+2048), so every field
        // except date, mySosOutId, url and urlItemId must be present. A mask of 3703 also keeps
        // the date, while 3700 lacks id and falls through to the exception.
        if (3701 == (i & 3701)) {
            this.id = j;
            this.date = (i & 2) == 0 ? null : l;
            this.writer = str;
            this.mySosOutId = (i & 8) == 0 ? null : str2;
            this.title = str3;
            this.contents = str4;
            this.status = i2;
            // Bit 7 (128) decides url. i6 is given 256 on both arms and is used only as the mask
            // for urlItemId (bit 8) below.
            if ((i & 128) == 0) {
                i6 = 256;
                this.url = null;
            } else {
                i6 = 256;
                this.url = str5;
            }
            if ((i & i6) == 0) {
                this.urlItemId = null;
            } else {
                this.urlItemId = l2;
            }
            this.action = i3;
            this.stamped = i4;
            this.hospitalFlg = i5;
            // Returns early so that a valid mask never reaches the missing-field path below.
            return;
        }
        // Reached when any required bit is clear. The helper is given the actual mask, the
        // required mask and the descriptor, and throw null ends the constructor with an exception
        // even if the helper returns.
        PluginExceptionsKt.throwMissingFieldException(i, 3701, DiaryListResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryListResponse)) {
            return false;
        }
        DiaryListResponse diaryListResponse = (DiaryListResponse) obj;
        if (this.id != diaryListResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, diaryListResponse.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writer, diaryListResponse.writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mySosOutId, diaryListResponse.mySosOutId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, diaryListResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contents, diaryListResponse.contents)) {
            return false;
        }
        if (this.status != diaryListResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, diaryListResponse.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlItemId, diaryListResponse.urlItemId)) {
            return false;
        }
        if (this.action != diaryListResponse.action) {
            return false;
        }
        if (this.stamped != diaryListResponse.stamped) {
            return false;
        }
        if (this.hospitalFlg != diaryListResponse.hospitalFlg) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in equals order. date, mySosOutId, url and urlItemId add
     * 0 when null, while writer, title and contents are handed to ErrorFactory.combineString as
     * they are. Integer.hashCode(hospitalFlg) is added last with no further multiply.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int i;
        int hashCode4 = Long.hashCode(this.id) * 31;
        Long l = this.date;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        int d = ErrorFactory.combineString((hashCode4 + hashCode) * 31, this.writer, 31);
        String str = this.mySosOutId;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int d2 = ErrorFactory.combineString(ErrorFactory.combineString((d + hashCode2) * 31, this.title, 31), this.contents, 31);
        String str2 = this.url;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int b = ErrorFactory.combineInt(this.status, d2, 31);
        int i3 = (b + hashCode3) * 31;
        Long l2 = this.urlItemId;
        if (l2 != null) {
            i = l2.hashCode();
        } else {
            i = 0;
        }
        int b2 = ErrorFactory.combineInt(this.action, (i3 + i) * 31, 31);
        int b3 = ErrorFactory.combineInt(this.stamped, b2, 31);
        return Integer.hashCode(this.hospitalFlg) + b3;
    }

    /**
     * Lists all twelve fields in constructor order; nullable fields print as null when absent.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiaryListResponse(id=");
        sb.append(this.id);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", writer=");
        sb.append(this.writer);
        sb.append(", mySosOutId=");
        sb.append(this.mySosOutId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", contents=");
        sb.append(this.contents);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", urlItemId=");
        sb.append(this.urlItemId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", stamped=");
        sb.append(this.stamped);
        sb.append(", hospitalFlg=");
        sb.append(this.hospitalFlg);
        sb.append(")");
        return sb.toString();
    }
}
