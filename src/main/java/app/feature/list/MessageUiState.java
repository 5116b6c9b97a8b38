/*
 * Immutable state for the message list screen. It holds loading and suggestion flags, an optional
 * message id, the message list, and two chat flags. copy derives a variant by resetting chosen
 * fields, and equals, hashCode and toString cover all six fields. messageList must be non-null,
 * which the constructor enforces, so every instance carries a list even when it is empty.
 */
package app.feature.list;

import app.callbacks.ArgChecker;

import app.common.ErrorFactory;

import app.text.MessageFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageUiState {

    public final boolean isLoading;

    public final boolean shouldShowSuggestChangeNotificationSetting;

    /**
     * Nullable. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Long messageId;

    public final List messageList;

    public final boolean useChat;

    public final boolean hasChatUnread;

    public MessageUiState(boolean isLoading, boolean shouldShowSuggestChangeNotificationSetting, Long messageId, List messageList, boolean useChat, boolean hasChatUnread) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.isLoading = isLoading;
        this.shouldShowSuggestChangeNotificationSetting = shouldShowSuggestChangeNotificationSetting;
        this.messageId = messageId;
        this.messageList = messageList;
        this.useChat = useChat;
        this.hasChatUnread = hasChatUnread;
    }

    // A set mask bit keeps the source value; a cleared bit 1 sets isLoading, a cleared bit 4 clears messageId.
    public static MessageUiState copy(MessageUiState messageUiState, int mask) {
        // With mask 4, bit 1 is clear, so isLoading becomes true while messageId is kept. With
        // mask 0, the copy is loading and has no message id. With mask 5, the copy equals the
        // source.
        boolean isLoading = (mask & 1) != 0 ? messageUiState.isLoading : true;
        // The remaining fields are always carried over. The same list reference is passed on, so
        // both instances share one list object.
        boolean shouldShowSuggestChangeNotificationSetting = messageUiState.shouldShowSuggestChangeNotificationSetting;
        Long messageId = (mask & 4) != 0 ? messageUiState.messageId : null;
        List list = messageUiState.messageList;
        boolean useChat = messageUiState.useChat;
        boolean hasChatUnread = messageUiState.hasChatUnread;
        messageUiState.getClass();
        Intrinsics.checkNotNullParameter(list, "messageList");
        return new MessageUiState(isLoading, shouldShowSuggestChangeNotificationSetting, messageId, list, useChat, hasChatUnread);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUiState)) {
            return false;
        }
        MessageUiState messageUiState = (MessageUiState) obj;
        return this.isLoading == messageUiState.isLoading && this.shouldShowSuggestChangeNotificationSetting == messageUiState.shouldShowSuggestChangeNotificationSetting && Intrinsics.areEqual(this.messageId, messageUiState.messageId) && Intrinsics.areEqual(this.messageList, messageUiState.messageList) && this.useChat == messageUiState.useChat && this.hasChatUnread == messageUiState.hasChatUnread;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the field order of equals, feeding a running value through
        // ErrorFactory.hashBoolean and ArgChecker.hashObject with 31 as the multiplier argument. A
        // null messageId contributes 0, and hasChatUnread's hash is added last.
        int hash = ErrorFactory.hashBoolean(Boolean.hashCode(this.isLoading) * 31, this.shouldShowSuggestChangeNotificationSetting, 31);
        Long messageId = this.messageId;
        return Boolean.hashCode(this.hasChatUnread) + ErrorFactory.hashBoolean(ArgChecker.hashObject((hash + (messageId == null ? 0 : messageId.hashCode())) * 31, 31, this.messageList), this.useChat, 31);
    }

    @Override
    public final String toString() {
        // The text begins with "UiState(" rather than the class name, the same prefix
        // MeasurementUiState uses. Logs of the two types are told apart only by their fields.
        StringBuilder builder = MessageFormatter.beginWithBooleans("UiState(isLoading=", ", shouldShowSuggestChangeNotificationSetting=", ", messageId=", this.isLoading, this.shouldShowSuggestChangeNotificationSetting);
        builder.append(this.messageId);
        builder.append(", messageList=");
        builder.append(this.messageList);
        builder.append(", useChat=");
        return MessageFormatter.finishWithBooleans(builder, this.useChat, ", hasChatUnread=", this.hasChatUnread, ")");
    }
}
