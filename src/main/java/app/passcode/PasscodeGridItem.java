/*
 * Content for one numbered grid cell: given the item scope, composer and change flags, it shows a
 * NumberKeyButton for the first character of the index's decimal text, or calls composer.U() when
 * composer.R rejects the flags.
 */
package app.passcode;

import app.functions.j_2;

import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class PasscodeGridItem implements Function3 {
    public final Function1 callback;
    public final boolean enabled;
    public final int index;

    public PasscodeGridItem(int index, Function1 callback, boolean enabled) {
        this.index = index;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 item = (j_2) obj;
        v_2 composer = (v_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The first argument is bit 1 of the flags; the second is true unless bits 1 and 5 (mask
        // 17) equal exactly 16. For flags 16 it is false; for 0 or 17 it is true.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            // Only the first character is used, so indexes 1 to 9 give '1' to '9'.
            String valueOf = String.valueOf(this.index);
            Intrinsics.checkNotNullParameter(valueOf, "<this>");
            // String.valueOf of an int always has at least one character, so the exception below
            // is not reached for any index.
            if (!(valueOf.length() == 0)) {
                PasscodeScreensKt.NumberKeyButton(valueOf.charAt(0), this.callback, null, this.enabled, composer, 0);
                return Unit.INSTANCE;
            }
            throw new NoSuchElementException("Char sequence is empty.");
        }
        composer.U();
        return Unit.INSTANCE;
    }
}
