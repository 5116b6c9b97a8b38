/*
 * Implements three three-argument composable callbacks, picked by mode. Modes 0 and 1 draw the top
 * app bar action that invokes onMenuClick. The default mode returns a modifier drawn with the
 * theme's white background colour. The first constructor takes the mode from its caller. The
 * second always gives mode 2, so any mode other than 0 or 1 goes to the modifier branch.
 */
package family;

import app.support.me_2;

import kotlin.jvm.internal.Intrinsics;

import mm.Unit;

import net.elrivex.mysos.R;

import app.ui.ComponentsKt;

import s2.ColorTransform;
import s2.LocalThemeColors;
import s2.ThemeColors;

import y1.y1_2;

public final class TopBarLambda implements bn.f_2 {
    public final int mode;
    public final bn.a_2 onMenuClick;
    public final boolean showHome;

    /**
     * The mode comes straight from the caller, and values other than 0 and 1 select the default
     * branch.
     */
    public TopBarLambda(final boolean p0, final bn.a_2 p1, final int p2) {
        this.mode = p2;
        this.showHome = p0;
        this.onMenuClick = p1;
    }

    /**
     * Always selects the default branch, mode 2.
     */
    public TopBarLambda(final bn.a_2 p0, final boolean p1) {
        this.mode = 2;
        this.onMenuClick = p0;
        this.showHome = p1;
    }

    @Override
    public final Object e(final Object p0, final Object p1, final Object p2) {
        switch (this.mode) {
            case 0:
                final y1_2 $this$DefaultTopAppBar = (y1_2)p0;
                final b3.v_2 composer = (b3.v_2)p1;
                final int intValue = (int)p2;
                Intrinsics.checkNotNullParameter((Object)$this$DefaultTopAppBar, "$this$DefaultTopAppBar");
                // The branch runs only when composer.R returns true for the low bit of the third
                // argument and whether bits 0x11 differ from 0x10. Otherwise only U is called.
                if (composer.R(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // With showHome, the action is a ClickableText labelled with the menu_home
                    // string. Without it, w2.h0_2.e gets onMenuClick and FamilyRegisterLambda.
                    // Each branch opens with a0 under its own key and closes with q(false).
                    if (this.showHome) {
                        composer.a0(-2031736216);
                        ComponentsKt.ClickableText(0, 3, composer, this.onMenuClick, me_2.a(R.string.menu_home, composer), null, false);
                        composer.q(false);
                    }
                    else {
                        composer.a0(-2031496462);
                        w2.h0_2.e(this.onMenuClick, null, false, null, null, ProfileScreensKt.FamilyRegisterLambda, composer, 1572864, 62);
                        composer.q(false);
                    }
                }
                else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                final y1_2 $this$DefaultTopAppBar2 = (y1_2)p0;
                final b3.v_2 composer2 = (b3.v_2)p1;
                final int intValue2 = (int)p2;
                Intrinsics.checkNotNullParameter((Object)$this$DefaultTopAppBar2, "$this$DefaultTopAppBar");
                if (composer2.R(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    // Both outcomes call onMenuClick. Only the label changes: menu_home when
                    // showHome is set, otherwise com_btn_done.
                    final String stringRes = me_2.a(this.showHome ? R.string.menu_home : R.string.com_btn_done, composer2);
                    ComponentsKt.ClickableText(0, 3, composer2, this.onMenuClick, stringRes, null, false);
                }
                else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            default:
                final p3.p_2 modifier = (p3.p_2)p0;
                final b3.v_2 composer3 = (b3.v_2)p1;
                ((Integer)p2).intValue();
                // A new ColorTransform is built and stored with k0 when M returns b3.p_2.a or when
                // any of e, f or g reports true for the colour, the callback or showHome.
                // Otherwise the value from M is reused. The first argument is then combined with
                // it through t3.g_2.e and returned.
                composer3.a0(-196777734);
                final long backgroundWhite = ((ThemeColors)composer3.j(LocalThemeColors.Default)).backgroundWhite;
                final boolean changed = composer3.e(backgroundWhite);
                final bn.a_2 onMenuClick = this.onMenuClick;
                final boolean changed2 = changed | composer3.f((Object)onMenuClick);
                final boolean showHome = this.showHome;
                final boolean changed3 = changed2 | composer3.g(showHome);
                Object rememberedValue;
                if ((rememberedValue = composer3.M()) == b3.p_2.a || changed3) {
                    rememberedValue = new ColorTransform(backgroundWhite, onMenuClick, showHome);
                    composer3.k0(rememberedValue);
                }
                final p3.p_2 result = t3.g_2.e(modifier, (bn.c_2)rememberedValue);
                composer3.q(false);
                return result;
        }
    }
}
