/*
 * Holds four required long identifiers, id and itemId1 to itemId3, with equals, hashCode and
 * toString built from all four.
 */
package app.response;

import co.PluginExceptionsKt;
import n.ErrorFactory;
import ge.MessageFormatter;
import yn.Serializable;

@Serializable
public final class SetDiaryResponse {

    public static final SetDiaryResponseCompanion Companion = new SetDiaryResponseCompanion();
    public final long id;
    public final long itemId1;
    public final long itemId2;
    public final long itemId3;

    /**
     * Mask 0xf requires all four bits. seen = 7 lacks bit 8 (itemId3), so 7 & 15 = 7, which
     * differs from 15, and construction fails.
     */
    public SetDiaryResponse(int seen, long id, long itemId1, long itemId2, long itemId3) {
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SetDiaryResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.itemId1 = itemId1;
        this.itemId2 = itemId2;
        this.itemId3 = itemId3;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDiaryResponse)) {
            return false;
        }
        SetDiaryResponse setDiaryResponse = (SetDiaryResponse) obj;
        // Compares fields in declaration order and stops at the first difference.
        if (this.id != setDiaryResponse.id) {
            return false;
        }
        if (this.itemId1 != setDiaryResponse.itemId1) {
            return false;
        }
        if (this.itemId2 != setDiaryResponse.itemId2) {
            return false;
        }
        return this.itemId3 == setDiaryResponse.itemId3;
    }

    @Override
    public final int hashCode() {
        // The helpers run innermost first. id's hash is multiplied by 31, then itemId1 and itemId2
        // are folded in with 31, and itemId3 is added last without a multiply.
        return Long.hashCode(this.itemId3) + ErrorFactory.hashLong(this.itemId2, ErrorFactory.hashLong(this.itemId1, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Labels are passed in field order, with the text before and after each value given to the
        // helper calls.
        StringBuilder builder = ErrorFactory.startBuilder(this.id, "SetDiaryResponse(id=", ", itemId1=");
        builder.append(this.itemId1);
        MessageFormatter.appendLongField(builder, ", itemId2=", this.itemId2, ", itemId3=");
        return ErrorFactory.finishWithLong(this.itemId3, ")", builder);
    }
}
