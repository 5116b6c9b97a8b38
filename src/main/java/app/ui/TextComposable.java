/*
 * Renders the stored text through app.sync4.j7_2.b, using the text style obtained by invoking
 * buttonStyle.textStyle with the composer and 0. All four kinds run the same steps, so kind does
 * not change the output. Each branch emits text only when composer.R returns true and calls U
 * otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.sync4.j7_2;

/**
 * {@link ButtonStyle} のテキストスタイルでテキストを表示する Function2。
 */
public final class TextComposable implements Function2 {
    /**
     * Values 0 to 2 and any other value all reach identical code.
     */
    public final int kind;
    public final String text;
    public final ButtonStyle buttonStyle;

    public TextComposable(String str, ButtonStyle buttonStyle, int i) {
        this.kind = i;
        this.text = str;
        this.buttonStyle = buttonStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b3.v_2 composer = (b3.v_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Flags whose low two bits are 2, such as 2 or 6, pass false as R's second
                // argument. Flags 0, 1 and 3 pass true.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The style is obtained inside the R branch, so it is evaluated only on the
                    // path that emits text. The result is cast to z4.n0_2, which throws
                    // ClassCastException if textStyle yields another type.
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (z4.n0_2) this.buttonStyle.textStyle.invoke(composer, 0), composer, 0, 0, 131070);
                } else {
                    // On this path neither the style lookup nor the text call runs.
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                b3.v_2 composer2 = (b3.v_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (z4.n0_2) this.buttonStyle.textStyle.invoke(composer2, 0), composer2, 0, 0, 131070);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                b3.v_2 composer3 = (b3.v_2) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.R(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (z4.n0_2) this.buttonStyle.textStyle.invoke(composer3, 0), composer3, 0, 0, 131070);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            default:
                b3.v_2 composer4 = (b3.v_2) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    j7_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (z4.n0_2) this.buttonStyle.textStyle.invoke(composer4, 0), composer4, 0, 0, 131070);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
        }
    }
}
