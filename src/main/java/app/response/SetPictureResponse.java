/*
 * Response carrying six required long ids: one pictureId and five item ids, itemId1 to itemId5.
 * The constructor demands all six presence bits. equals compares the ids one by one, hashCode
 * folds them in declaration order, and toString prints them with underscored labels such as
 * itemId_1.
 */
package app.response;

@yn.h_2
public final class SetPictureResponse {
    public static final SetPictureResponseCompanion Companion = new SetPictureResponseCompanion();
    public final long itemId1;
    public final long itemId2;
    public final long itemId3;
    public final long itemId4;
    public final long itemId5;
    public final long pictureId;

    /**
     * After the mask, j is pictureId and j2 to j6 are itemId1 to itemId5.
     */
    public SetPictureResponse(int bitField$0, long j, long j2, long j3, long j4, long j5, long j6) {
        // 63 needs bits 1 through 32 all set. A mask of 62 lacks pictureId's bit, so co.c1_2.j is
        // called and throw null ends construction.
        if (63 != (bitField$0 & 63)) {
            co.c1_2.j(bitField$0, 63, SetPictureResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pictureId = j;
        this.itemId1 = j2;
        this.itemId2 = j3;
        this.itemId3 = j4;
        this.itemId4 = j5;
        this.itemId5 = j6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPictureResponse)) {
            return false;
        }
        SetPictureResponse setPictureResponse = (SetPictureResponse) obj;
        if (this.pictureId != setPictureResponse.pictureId) {
            return false;
        }
        if (this.itemId1 != setPictureResponse.itemId1) {
            return false;
        }
        if (this.itemId2 != setPictureResponse.itemId2) {
            return false;
        }
        if (this.itemId3 != setPictureResponse.itemId3) {
            return false;
        }
        if (this.itemId4 != setPictureResponse.itemId4) {
            return false;
        }
        if (this.itemId5 != setPictureResponse.itemId5) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from pictureId times 31, folds in itemId1 to itemId4 with 31 each time through
        // n.e0_2.f, and adds itemId5's hash last.
        return Long.hashCode(this.itemId5) + n.e0_2.f(this.itemId4, n.e0_2.f(this.itemId3, n.e0_2.f(this.itemId2, n.e0_2.f(this.itemId1, Long.hashCode(this.pictureId) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // The builder from n.e0_2.r is given pictureId and the labels around it, and is left
        // ending in ", itemId_1=".
        StringBuilder startToString = n.e0_2.r(this.pictureId, "SetPictureResponse(pictureId=", ", itemId_1=");
        startToString.append(this.itemId1);
        // ge.p_2.x receives a label, a long and the next label, so each call moves the text one id
        // forward.
        ge.p_2.x(startToString, ", itemId_2=", this.itemId2, ", itemId_3=");
        startToString.append(this.itemId3);
        ge.p_2.x(startToString, ", itemId_4=", this.itemId4, ", itemId_5=");
        // n.e0_2.k gets itemId5 and the closing ")" together with the builder, and its result is
        // the finished string.
        return n.e0_2.k(this.itemId5, ")", startToString);
    }
}
