/*
 * Holds one immutable received-message row: when it was sent, its plain message and HTML text,
 * whether it has been read, and an optional owning user. Because every field is final, marking a
 * message as read means building a new instance.
 */
package app.database.entity;

import util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveHistoryEntity {

    public final long receiveHistoryId;

    public final long sentAt;

    public final String message;

    public final String htmlText;

    public final boolean alreadyRead;

    public final String userId;

    public ReceiveHistoryEntity(long receiveHistoryId, long sentAt, String message, String htmlText, boolean alreadyRead, String userId) {
        super();

        // message and htmlText must be non-null; userId is the only nullable reference field.
        Intrinsics.checkNotNullParameter(message, "message");

        Intrinsics.checkNotNullParameter(htmlText, "htmlText");

        this.receiveHistoryId = receiveHistoryId;
        this.sentAt = sentAt;
        this.message = message;
        this.htmlText = htmlText;
        this.alreadyRead = alreadyRead;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ReceiveHistoryEntity)) {
            return false;
        }

        final ReceiveHistoryEntity other = (ReceiveHistoryEntity)obj;

        if (this.receiveHistoryId != other.receiveHistoryId) {
            return false;
        }

        if (this.sentAt != other.sentAt) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.htmlText, other.htmlText)) {
            return false;
        }

        if (this.alreadyRead != other.alreadyRead) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int hash = Long.hashCode(this.receiveHistoryId);

        // Folds sentAt, message, htmlText and alreadyRead in one nested expression, in the same
        // order as equals. alreadyRead adds 1231 or 1237, so a read and an unread copy of the same
        // row hash differently.
        hash = 31 * (31 * (31 * (31 * hash + Long.hashCode(this.sentAt)) + this.message.hashCode()) + this.htmlText.hashCode()) + Boolean.hashCode(this.alreadyRead);

        // userId is folded last and is the only null-checked step; a null value adds 0.
        if (this.userId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.userId.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {

        // The helper takes the id and the first two labels, and sentAt is appended immediately
        // after so that it lands behind ", sentAt=".
        StringBuilder result = ErrorFactory.newBuilder(this.receiveHistoryId, "ReceiveHistoryEntity(id=", ", sentAt=");

        result.append(this.sentAt);
        result.append(", message=");
        result.append(this.message);
        result.append(", htmlText=");
        result.append(this.htmlText);
        result.append(", alreadyRead=");
        result.append(this.alreadyRead);
        result.append(", userId=");
        result.append(this.userId);
        result.append(')');

        return result.toString();
    }
}
