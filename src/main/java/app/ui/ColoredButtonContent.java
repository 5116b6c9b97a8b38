/*
 * Supplies button content with a resolved color. When enabled, it uses the color given at
 * construction. Otherwise it reads onButtonDisabled from AppTheme.LocalColors. In both cases it
 * wraps the color in w3.o_2 and passes it to the stored content together with the composer and 0.
 */
package app.ui;

import app.feature.pref.AppColors;
import app.feature.pref.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import y1.y1_2;

/**
 * enabled のときは指定色、それ以外はテーマの onButtonDisabled 色で
 * ボタン内容を描画する Function3。
 */
public final class ColoredButtonContent implements Function3 {
    public final j3.e_2 content;
    public final boolean enabled;
    public final long contentColor;

    public ColoredButtonContent(j3.e_2 content, boolean z, long j) {
        this.content = content;
        this.enabled = z;
        this.contentColor = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color;
        b3.v_2 composer = (b3.v_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // The row receiver must be non-null even though only the composer and the flags are used
        // after this check.
        Intrinsics.checkNotNullParameter((y1_2) obj, "$this$Button");
        // The mask 0x11 keeps bits 0 and 4. Flags 16 make the second argument false, and flags 17
        // or 0 make it true.
        if (composer.R(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            if (this.enabled) {
                // Each branch opens with a0 and its own key and closes with q(false). In the
                // disabled branch the color is read between those two calls; in the enabled branch
                // it is taken after them.
                composer.a0(289040484);
                composer.q(false);
                color = this.contentColor;
            } else {
                composer.a0(289041640);
                color = ((AppColors) composer.j(AppTheme.LocalColors)).onButtonDisabled;
                composer.q(false);
            }
            w3.o_2 colorValue = new w3.o_2(color);
            Integer integer = 0;
            this.content.invoke(colorValue, composer, integer);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
