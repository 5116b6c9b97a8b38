/*
 * Composable helpers for navigation screens. withProviders supplies three values built from a back
 * stack entry before running content. bindLanguageViewModel resolves a jb.a_2 view model, attaches
 * content to it, and runs content with the view model's b field.
 */
package app.chat;

import app.compose.MixedLambda;
import app.delegate.TaggedDelegate;
import app.functions2.Transform1;
import app.goalsetting.ScreenLambda;
import app.elvotra.SwitchLambda;

public abstract class ScreenProviders {
    public static final void withProviders(final ib.i_2 navBackStackEntry, final m3.b_2 content, final j3.e_2 innerContent, b3.v_2 composer, final int i) {
        composer.b0(233973821);
        // Only the navBackStackEntry and content pairs take part in the skip test with 147/146;
        // innerContent's change is not checked here.
        if ((((composer.h(navBackStackEntry) ? 4 : 2) | i | (composer.h(content) ? 32 : 16)) & 147) != 146 || !composer.B()) {
            // All three provided values come from the same navBackStackEntry.
            b3.z1_2[] providedValues = {y8.a_2.a.a(navBackStackEntry), v8.d_2.a.a(navBackStackEntry), gc.a_2.a.a(navBackStackEntry)};
            b3.w_2.b(providedValues, j3.k.d(1808964477, new jb.l(1, content, innerContent), composer), composer, 56);
        } else {
            composer.U();
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(navBackStackEntry, content, innerContent, i, 6);
        }
    }

    public static final void bindLanguageViewModel(final m3.b_2 content, final j3.e_2 innerContent, b3.v_2 composer, final int i) {
        composer.b0(832919318);
        int changedInstance = i | (composer.h(content) ? 4 : 2) | (composer.h(innerContent) ? 32 : 16);
        if ((changedInstance & 19) != 18 || !composer.B()) {
            Object rememberedValue = composer.M();
            // With no key, the MixedLambda is created once and then reused for as long as the
            // stored value stays in place.
            if (rememberedValue == b3.p_2.a) {
                rememberedValue = new MixedLambda(23);
                composer.k0(rememberedValue);
            }
            Transform1 transform1 = (Transform1) rememberedValue;
            androidx.lifecycle.n1_2 current = y8.a_2.a(composer);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            cn.e_2 viewModelClass = cn.x_2.a(jb.a_2.class);
            hd.k kVar = new hd.k(2);
            // The map pairs the jb.a_2 class with that lambda, and kVar.b() goes to c0_2.b as the
            // second argument.
            kVar.a(cn.x_2.a(jb.a_2.class), transform1);
            jb.a_2 viewModel = (jb.a_2) c0_2.b(viewModelClass, current, kVar.b(), current instanceof androidx.lifecycle.n_2 ? ((androidx.lifecycle.n_2) current).getDefaultViewModelCreationExtras() : x8.a_2.b, composer);
            // The delegate is set again on every run of the body, so it always wraps the current
            // content.
            viewModel.c = new TaggedDelegate(content);
            // Shifting left by 6 moves content's 4 bit to 256 within 896, while 112 keeps
            // innerContent's bits, so content sees both change flags in its own positions.
            content.e(viewModel.b, innerContent, composer, (changedInstance << 6) & 896 | (changedInstance & 112));
        } else {
            composer.U();
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchLambda(i, 27, content, innerContent);
        }
    }
}
