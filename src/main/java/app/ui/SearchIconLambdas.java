/*
 * Draws a search icon tinted with a color supplied at call time, as a three-argument callback
 * taking a ColorValue, a UiComposer and an int of flags. Four shared instances exist for indexes 0
 * to 3, and every branch of apply runs the same steps. Each branch folds whether the color changed
 * into the flags and asks shouldRun, then either draws the ic_search painter icon or skips the
 * group.
 */
package app.ui;

import app.functions2.Transform3;

import graphics.ColorValue;

import lang.UnitValue;

import net.elrivex.mysos.R;

import runtime.UiComposer;

import support.ImageResolver;

import widgets.IconViews;

public final class SearchIconLambdas implements Transform3 {
    public static final SearchIconLambdas first = new SearchIconLambdas(0);
    public static final SearchIconLambdas second = new SearchIconLambdas(1);
    public static final SearchIconLambdas third = new SearchIconLambdas(2);
    /**
     * Index 3 has no case of its own and takes the default branch, which runs the same steps as
     * the others.
     */
    public static final SearchIconLambdas fourth = new SearchIconLambdas(3);
    public final int index;

    public SearchIconLambdas(int i) {
        this.index = i;
    }

    @Override // app.functions2.Transform3
    public final Object apply(Object object, Object object2, Object object3) {
        switch (this.index) {
            default: {
                long l = ((ColorValue)object).value;
                UiComposer composer = (UiComposer)object2;
                int n = ((Number)object3).intValue();
                // When bits 1 and 2 are both clear, the color's change state is not yet in the
                // flags, so it is asked from the composer: 4 if changed, 2 if not, with the other
                // bits kept.
                if ((n & 6) == 0) {
                    n |= composer.changed(l) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, and only a result of 18 (bits 1 and 4 set, bit 0
                // clear) makes the second argument false. For example, flags 16 with an unchanged
                // color become 18, so shouldRun gets (0, false).
                if (composer.shouldRun(n & 1, (n & 0x13) != 18)) {
                    // n << 9 & 0x1C00 moves bits 1 to 3 of n into bits 10 to 12 of the flags
                    // passed on, next to the fixed 0x38; with n = 4 this gives 0x800 | 0x38 =
                    // 0x838.
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_search, 0, composer), null, null, l, composer, 0x38 | n << 9 & 0x1C00, 4);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                long l = ((ColorValue)object).value;
                UiComposer composer = (UiComposer)object2;
                int n = ((Number)object3).intValue();
                if ((n & 6) == 0) {
                    n |= composer.changed(l) ? 4 : 2;
                }
                if (composer.shouldRun(n & 1, (n & 0x13) != 18)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_search, 0, composer), null, null, l, composer, 0x38 | n << 9 & 0x1C00, 4);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                long l = ((ColorValue)object).value;
                UiComposer composer = (UiComposer)object2;
                int n = ((Number)object3).intValue();
                if ((n & 6) == 0) {
                    n |= composer.changed(l) ? 4 : 2;
                }
                if (composer.shouldRun(n & 1, (n & 0x13) != 18)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_search, 0, composer), null, null, l, composer, 0x38 | n << 9 & 0x1C00, 4);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                long l = ((ColorValue)object).value;
                UiComposer composer = (UiComposer)object2;
                int n = ((Number)object3).intValue();
                if ((n & 6) == 0) {
                    n |= composer.changed(l) ? 4 : 2;
                }
                if (composer.shouldRun(n & 1, (n & 0x13) != 18)) {
                    IconViews.painterIcon(ImageResolver.painter(R.drawable.ic_search, 0, composer), null, null, l, composer, 0x38 | n << 9 & 0x1C00, 4);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
