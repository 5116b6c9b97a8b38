/*
 * Adapts a two-argument composable call. invoke casts the first argument to the composer and only
 * checks the second argument's type through getClass. It then forwards the stored name, flag,
 * callback and modifier to MedicineScreens.SwitchRow when switchIndex is 0, and to
 * ImageScreensKt.ShowInfoRow for any other index.
 */
package app.medicine;

import app.picture2.ImageScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MedicineDialogContent implements Function2 {
    public final int switchIndex;
    public final String name;
    public final boolean flag;
    public final Function1 callback;
    public final p3.p_2 modifier;
    public final int resId;

    public MedicineDialogContent(String str, boolean flag, Function1 callback, p3.p_2 modifier, int i, int i2) {
        this.switchIndex = i2;
        this.name = str;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchIndex) {
            case 0:
                b3.v_2 composer = (b3.v_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the stored int is set before b3.w_2.H turns it into the final argument.
                // For example, 6 becomes 7, and 7 stays 7.
                int changed = b3.w_2.H(resId | 1);
                MedicineScreens.SwitchRow(name, flag, callback, modifier, composer, changed);
                break;
            default:
                b3.v_2 composer2 = (b3.v_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = b3.w_2.H(resId | 1);
                ImageScreensKt.ShowInfoRow(name, flag, callback, modifier, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
