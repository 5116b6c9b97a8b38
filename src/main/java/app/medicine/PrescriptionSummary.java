/*
 * Four-flag value describing a prescription's registration, detail, QR code and deletion status,
 * compared, hashed and printed by those flags alone.
 */
package app.medicine;

import ge.MessageFormatter;
import n.ErrorFactory;

public final class PrescriptionSummary {

    public final boolean isRegistered;
    public final boolean hasDetail;
    public final boolean hasQrCode;
    public final boolean isDeleted;

    public PrescriptionSummary(boolean isRegistered, boolean hasDetail, boolean hasQrCode, boolean isDeleted) {
        this.isRegistered = isRegistered;
        this.hasDetail = hasDetail;
        this.hasQrCode = hasQrCode;
        this.isDeleted = isDeleted;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PrescriptionSummary)) {
            return false;
        }
        if(this.isRegistered != ((PrescriptionSummary)other).isRegistered) {
            return false;
        }
        if(this.hasDetail != ((PrescriptionSummary)other).hasDetail) {
            return false;
        }
        if(this.hasQrCode != ((PrescriptionSummary)other).hasQrCode) {
            return false;
        }
        return this.isDeleted == ((PrescriptionSummary)other).isDeleted;
    }

    @Override
    public final int hashCode() {
        // Folds isRegistered, hasDetail and hasQrCode with multiplier 31 and adds isDeleted last,
        // using the same fields that equals compares.
        return Boolean.hashCode(this.isDeleted) + ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(Boolean.hashCode(this.isRegistered) * 0x1F, this.hasDetail, 0x1F), this.hasQrCode, 0x1F);
    }

    @Override
    public final String toString() {
        // Prints the short labels register, detail, qr and deleted in place of the field names, so
        // log output never shows isRegistered or hasQrCode by name.
        return MessageFormatter.finishString(MessageFormatter.startBuilder("PrescriptionSummary(register=", ", detail=", ", qr=", this.isRegistered, this.hasDetail), this.hasQrCode, ", deleted=", this.isDeleted, ")");
    }
}
