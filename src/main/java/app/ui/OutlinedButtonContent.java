/*
 * Adapts a two-argument content lambda to a three-argument button content slot. It checks the
 * row-scope receiver for null, then invokes the content with the composer and 0, unless composer.R
 * returns false. The row scope itself is not passed to the content.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import y1.y1_2;

/**
 * ボタンの中身として渡された composable を呼び出す Function3。
 */
public final class OutlinedButtonContent implements Function3 {
    /**
     * Kinds 0 and 1 name the receiver "$this$OutlinedButton" in the null-check message, and any
     * other value names it "$this$Button". Apart from that, all branches behave the same.
     */
    public final int kind;
    public final j3.e_2 content;

    public OutlinedButtonContent(j3.e_2 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        y1_2 rowScope = (y1_2) obj;
        b3.v_2 composer = (b3.v_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Only bits 0 and 4 survive the 0x11 mask. Flags 16 therefore give false as R's
                // second argument, and flags 17 give true.
                if (composer.R(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    Integer integer = 0;
                    this.content.invoke(composer, integer);
                } else {
                    // When R returns false, U is called and the content is not invoked.
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if (composer.R(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    Integer integer2 = 0;
                    this.content.invoke(composer, integer2);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if (composer.R(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    Integer integer3 = 0;
                    this.content.invoke(composer, integer3);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
