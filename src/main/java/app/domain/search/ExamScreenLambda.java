/*
 * Adapts one of three composable calls into a two-argument callback that takes a composer and an
 * integer it ignores. The kind selector picks the call: 0 draws SearchScreens.MynaHeader, 1 draws
 * MynaRow, and any other value draws MynaRowExpanded. Each call gets the stored modifier and
 * string, plus freshly computed changed flags.
 */
package app.domain.search;

import app.compose.ChangedFlags;
import app.compose.CompositionHandle;
import app.functions2.Transform2;
import app.layout.UiModifier;
import app.fenralia.MynaScreenKt;
import kotlin.Unit;

public final class ExamScreenLambda implements Transform2 {
    public final int kind;
    public final String testTypeId;
    public final UiModifier monitor;
    public final int description;

    /**
     * Mind the argument order: the last parameter becomes the selector, and the third becomes the
     * stored int.
     */
    public ExamScreenLambda(String code, UiModifier modifier, int label, int changed) {
        this.kind = changed;
        this.testTypeId = code;
        this.monitor = modifier;
        this.description = label;
    }

    /**
     * The selector is always 0, so every object built here draws the header, and i2 is passed
     * straight through as the header's int argument.
     */
    public ExamScreenLambda(UiModifier icon, int i2, String str, int i3) {
        this.kind = 0;
        this.description = i2;
        this.testTypeId = str;
        this.monitor = icon;
    }

    @Override
    public Object apply(Object p1, Object p2) {
        CompositionHandle composer = (CompositionHandle) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0: {
                // The header's flags come from the constant 1 alone, while both row calls OR 1
                // into the stored int. For example, a stored int of 4 reaches a row as
                // updateChangedFlags(5).
                int flags = ChangedFlags.updateChangedFlags(1);
                SearchScreens.MynaHeader(this.monitor, this.description, this.testTypeId, composer, flags);
                break;
            }
            case 1: {
                String s0 = this.testTypeId;
                int s2 = ChangedFlags.updateChangedFlags(this.description | 1);
                MynaScreenKt.MynaRow(s2, composer, s0, this.monitor);
                break;
            }
            default: {
                String s1 = this.testTypeId;
                int s3 = ChangedFlags.updateChangedFlags(this.description | 1);
                MynaScreenKt.MynaRowExpanded(s3, composer, s1, this.monitor);
            }
        }
        return Unit.INSTANCE;
    }
}
