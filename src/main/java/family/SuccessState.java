/*
 * Represents the family content once loaded: an optional user name, a required QR code bitmap and
 * an error-modal event. Equality compares all three fields, with the bitmap compared through its
 * own equals. getEvent gives the modal state to EventSource users.
 */
package family;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class SuccessState implements FamilyContentState {
    public final Bitmap qrCodeBitmap;
    public final String userName;
    public final UiEvent errorModalState;

    /**
     * Only qrCodeBitmap is checked for null here. The constructor takes the name first, unlike the
     * field order.
     */
    public SuccessState(final String userName, final Bitmap qrCodeBitmap, final UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter((Object)qrCodeBitmap, "qrCodeBitmap");
        this.userName = userName;
        this.qrCodeBitmap = qrCodeBitmap;
        this.errorModalState = errorModalState;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        final SuccessState successState = (SuccessState)o;
        if (!Intrinsics.areEqual(this.userName, successState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.qrCodeBitmap, (Object)successState.qrCodeBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.errorModalState, (Object)successState.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override
    public UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public int hashCode() {
        final String userName = this.userName;
        int hashCode;
        if (userName == null) {
            hashCode = 0;
        }
        else {
            hashCode = userName.hashCode();
        }
        // For example, a null userName gives (0*31 + bitmapHash)*31 + eventHash. So the bitmap and
        // the event decide the result.
        return (hashCode * 31 + this.qrCodeBitmap.hashCode()) * 31 + this.errorModalState.hashCode();
    }

    @Override
    public String toString() {
        return "Success(userName=" + this.userName + ", qrCodeBitmap=" + (Object) this.qrCodeBitmap + ", errorModalState=" + this.errorModalState + ")";
    }
}
