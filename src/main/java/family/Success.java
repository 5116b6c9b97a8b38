/*
 * Holds a loaded state of a FamilyScreenRoute, with the user name used as the route, the QR code
 * bitmap and an error modal event; all three take part in equals, hashCode and toString.
 */
package family;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class Success implements FamilyScreenRoute
{
    public final String userName;
    public final Bitmap qrCodeBitmap;
    public final UiEvent errorModalState;
    
    public Success(final String userName, final Bitmap qrCodeBitmap, final UiEvent errorModalState) {
        this.userName = userName;
        this.qrCodeBitmap = qrCodeBitmap;
        this.errorModalState = errorModalState;
    }
    
    @Override
    public String getRoute() {
        return this.userName;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        final Success success = (Success)o;
        // All three fields must match, and Intrinsics.areEqual treats two null values as equal.
        return Intrinsics.areEqual((Object)this.userName, (Object)success.userName) && Intrinsics.areEqual((Object)this.qrCodeBitmap, (Object)success.qrCodeBitmap) && Intrinsics.areEqual((Object)this.errorModalState, (Object)success.errorModalState);
    }
    
    @Override
    public UiEvent getEvent() {
        return this.errorModalState;
    }
    
    @Override
    public int hashCode() {
        final String userName = this.userName;
        int hashCode2;
        if (userName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = userName.hashCode();
        }
        // Unlike userName, both qrCodeBitmap and errorModalState are read without null checks, so
        // both must be non-null when hashCode runs; the fields combine as (name hash * 31 + bitmap
        // hash) * 31 + event hash.
        final int hashCode3 = this.qrCodeBitmap.hashCode();
        return (hashCode2 * 31 + hashCode3) * 31 + this.errorModalState.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder appendable = new StringBuilder("Success(userName=");
        appendable.append(this.userName);
        appendable.append(", qrCodeBitmap=");
        appendable.append(this.qrCodeBitmap);
        appendable.append(", errorModalState=");
        appendable.append(this.errorModalState);
        appendable.append(")");
        return appendable.toString();
    }
}
