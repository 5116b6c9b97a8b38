/*
 * Screen state for a loaded QR code: an optional profile image URL, a required Bitmap and a
 * UiEvent returned by getEvent. Equality compares all three fields in order, and hashCode combines
 * them with the usual 31-multiplier scheme.
 */
package app.karte.imageqr;

import app.callbacks.ArgChecker;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class SuccessState implements ScreenState {
    public final String profileImageUrl;
    public final Bitmap qrCodeBitmap;
    public final UiEvent errorModalState;

    public SuccessState(String profileImageUrl, Bitmap bitmap, UiEvent uiEvent) {
        // Only the bitmap is checked for null; profileImageUrl may be null and is handled as such
        // in equals, hashCode and toString.
        Intrinsics.checkNotNullParameter(bitmap, "qrCodeBitmap");
        this.profileImageUrl = profileImageUrl;
        this.qrCodeBitmap = bitmap;
        this.errorModalState = uiEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.profileImageUrl, other.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrCodeBitmap, other.qrCodeBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, other.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        String profileImageUrl = this.profileImageUrl;
        // Computed as (urlHash*31 + bitmapHash)*31 + eventHash, with a null URL counting as 0; for
        // example, a null URL, bitmap hash 2 and event hash 5 give (0+2)*31+5 = 67.
        return this.errorModalState.hashCode() + ((this.qrCodeBitmap.hashCode() + ((profileImageUrl == null ? 0 : profileImageUrl.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return ArgChecker.finishString(new StringBuilder("Success(profileImageUrl=").append(this.profileImageUrl).append(", qrCodeBitmap=").append(this.qrCodeBitmap)
                .append(", errorModalState="), this.errorModalState, ")");
    }
}
