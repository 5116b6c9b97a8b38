/*
 * Pairs a required message list with a required chat object, both set by the serializer, with
 * equality, hashing and text form over the two.
 */
package app.response;

import java.util.List;

import app.core.Lazy;
import app.core.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.core.ProviderFactory;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;

@Serializable2
public final class GetMessageListResponse {
    public static final GetMessageListResponseCompanion Companion = new GetMessageListResponseCompanion();
    /**
     * Slot 0, for messageList, holds a lazily built value; slot 1, for chat, is null, matching the
     * constructor's parameter order.
     */
    public static final Lazy[] childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(24)), null};
    public final ChatResponse chat;
    public final List messageList;

    public GetMessageListResponse(int i, List list, ChatResponse chatResponse) {
        // Mask 3 is bits 0 and 1, list and chat; e.g. i == 1, where chat was not read, gives 1 & 3
        // = 1, which is not 3, and reaches the missing-field helper.
        if (3 == (i & 3)) {
            this.messageList = list;
            this.chat = chatResponse;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, GetMessageListResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMessageListResponse)) {
            return false;
        }
        GetMessageListResponse getMessageListResponse = (GetMessageListResponse) obj;
        return Intrinsics.areEqual(this.messageList, getMessageListResponse.messageList) && Intrinsics.areEqual(this.chat, getMessageListResponse.chat);
    }

    @Override
    public int hashCode() {
        // The hash is messageList's hash times 31 plus chat's hash, so two equal responses always
        // hash alike.
        return this.chat.hashCode() + (this.messageList.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "GetMessageListResponse(messageList=" + this.messageList + ", chat=" + this.chat + ")";
    }
}
