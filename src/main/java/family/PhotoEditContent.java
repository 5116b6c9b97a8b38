/*
 * Composable callback that draws a captured bitmap with a modifier in one of three ways chosen by
 * the variant: as the user's QR code, as the family independence notice, or as a plain photo
 * preview.
 */
package family;

import android.graphics.Bitmap;

import app.support.PhotoComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoEditContent implements Function2 {
    public final int variant;
    public final Bitmap bitmap;
    public final p3.p_2 modifier;

    public PhotoEditContent(Bitmap bitmap, p3.p_2 modifier, int i, int i2) {
        this.variant = i2;
        this.bitmap = bitmap;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        // Variants 0 and 1 pick the two ProfileScreensKt views, and every other value falls
        // through to photoPreview; each passes b3.w_2.H(1) as its last argument.
        switch (this.variant) {
            case 0: {
                int changed = b3.w_2.H(1);
                ProfileScreensKt.showMyQrCode(this.bitmap, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = b3.w_2.H(1);
                ProfileScreensKt.showFamilyIndependentNotice(this.bitmap, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = b3.w_2.H(1);
                PhotoComponents.photoPreview(this.bitmap, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
