/*
 * Shows one of two dialogs with the stored binding and both callbacks, chosen by mode: mode 0
 * calls RegistrationScreensKt.showQrCodeDialog and any other mode calls OutServiceDialog.show,
 * each with flags from b3.w_2.H(1).
 */
package app.errorscreen;

import app.booking.ShowConfirmUser;
import app.dialogs.OutServiceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBinder implements Function2 {
    public final int mode;
    public final ShowConfirmUser binding;
    public final Function0 onStart;
    public final Function0 onStop;

    /**
     * The fourth parameter i is not stored; mode is the last parameter.
     */
    public ScreenBinder(ShowConfirmUser binding, Function0 onStart, Function0 onStop, int i, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        int mode = this.mode;
        b3.v_2 composer = (b3.v_2) $composer;
        ((Integer) i).intValue();
        switch (mode) {
            case 0: {
                int flags = b3.w_2.H(1);
                RegistrationScreensKt.showQrCodeDialog(this.binding, this.onStart, this.onStop, composer, flags);
                break;
            }
            default: {
                int flags = b3.w_2.H(1);
                OutServiceDialog.show(this.binding, this.onStart, this.onStop, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
