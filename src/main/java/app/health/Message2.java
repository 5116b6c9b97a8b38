/*
 * Holds one message as an immutable value: a numeric id, plain and HTML text, a read flag, an
 * optional timestamp and an optional user id. equals compares all six fields. hashCode combines
 * the same fields in a fixed order, and toString prints them under the label "Message". Only
 * message and htmlText are required to be non-null.
 */
package app.health;

import common.ObjectHelpers;
import java.time.ZonedDateTime;
import jvm.Intrinsics;

public final class Message2 {
    public final long messageId;

    public final String message;

    public final String htmlText;

    public final boolean readFlg;

    public final ZonedDateTime date;

    public final String userId;

    /**
     * The parameter order differs from the field order, with userId before date and readFlg last,
     * so positional callers must follow this signature.
     */
    public Message2(long messageId, String message, String htmlText, String userId, ZonedDateTime date, boolean readFlg) {
        // A null message or htmlText fails right here; date and userId are not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");
        this.messageId = messageId;
        this.message = message;
        this.htmlText = htmlText;
        this.readFlg = readFlg;
        this.date = date;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 other = (Message2) obj;
        // The primitive fields are compared before the string and date comparisons.
        if (this.messageId != other.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.htmlText, other.htmlText)) {
            return false;
        }
        if (this.readFlg != other.readFlg) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, other.userId);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order: messageId, then message, htmlText and readFlg. Each
        // helper step receives 31 as its multiplier.
        int result = ObjectHelpers.mixBooleanHash(ObjectHelpers.mixStringHash(ObjectHelpers.mixStringHash(Long.hashCode(this.messageId) * 31, this.message, 31), this.htmlText, 31), this.readFlg, 31);
        // A null date adds 0, matching equals treating two null dates as equal.
        int withDate = ((this.date == null ? 0 : this.date.hashCode()) + result) * 31;
        String userId = this.userId;
        // userId is added last without a further multiply, and a null userId contributes 0,
        // matching equals treating two null userIds as equal.
        return withDate + (userId == null ? 0 : userId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Message(messageId=");
        m.append(this.messageId);
        m.append(", message=");
        m.append(this.message);
        m.append(", htmlText=");
        m.append(this.htmlText);
        m.append(", readFlg=");
        m.append(this.readFlg);
        m.append(", date=");
        m.append(this.date);
        m.append(", userId=");
        m.append(this.userId);
        m.append(")");
        return m.toString();
    }
}
