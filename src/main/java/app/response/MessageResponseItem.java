/*
 * Holds one message entry with six required fields, built through a constructor that rejects any
 * incomplete mask. equals compares every field, hashCode folds all six together with the
 * multiplier 31, and toString prints them all.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final /* data */ class MessageResponseItem {
    public final long messageId;
    public final String message;
    public final String htmlText;
    public final int readFlg;
    public final long date;
    public final long userId;
    public static final MessageResponseItemCompanion Companion;

    // Used by the generated serializer; all six fields are required.
    public MessageResponseItem(int seen1, long messageId,
                               String message, String htmlText,
                               int readFlg, long date, long userId) {
        // 0x3f (63) covers bits 0 to 5, one per field. For example, seen1 = 31 lacks bit 5
        // (userId) and throws, while seen1 = 63 passes. Bits above 5 are masked off and ignored.
        if (63 != (seen1 & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, MessageResponseItemSerializer.INSTANCE.d());
            throw null;
        }
        this.messageId = messageId;
        this.message = message;
        this.htmlText = htmlText;
        this.readFlg = readFlg;
        this.date = date;
        this.userId = userId;
    }

    @Override
    public int hashCode() {
        // Each step computes (previous + fieldHash) * 31, starting from messageId's hash. The last
        // step adds userId's hash without a final multiply.
        int result = Long.hashCode(this.messageId) * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + this.htmlText.hashCode()) * 31;
        result = (result + Integer.hashCode(this.readFlg)) * 31;
        result = (result + Long.hashCode(this.date)) * 31;
        return Long.hashCode(this.userId) + result;
    }

    static {
        Companion = new MessageResponseItemCompanion();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageResponseItem)) {
            return false;
        }
        MessageResponseItem temp = (MessageResponseItem)object;
        // Primitive fields compare with == and strings through Intrinsics.areEqual. The first
        // mismatch returns false.
        if (this.messageId != temp.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, temp.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htmlText, temp.htmlText)) {
            return false;
        }
        if (this.readFlg != temp.readFlg) {
            return false;
        }
        if (this.date != temp.date) {
            return false;
        }
        return this.userId == temp.userId;
    }

    @Override
    public String toString() {
        return "MessageResponseItem(messageId=" + this.messageId + ", message=" + this.message + ", htmlText=" + this.htmlText + ", readFlg=" + this.readFlg + ", date=" + this.date + ", userId=" + this.userId + ")";
    }
}
