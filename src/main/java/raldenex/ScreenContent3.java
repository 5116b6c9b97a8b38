/*
 * Forwards its stored fields into Scaffold.scaffold as a Function3 that takes padding values, a
 * composer and change flags. The constructor stores the host state, the title, eleven callbacks
 * and caseIndex. Invoke casts its three untyped arguments, folds the padding's flag into the
 * change bits, and then calls either Scaffold.scaffold or U on the composer. Two objects are kept
 * across calls through the composer's M and k0 pair, and the two branches differ only in the first
 * of those objects.
 */
package raldenex;

import account.AccountLambda;
import app.auth.ui.ComposeLambda;
import app.navigation.graph.RouteFactory;
import app.screen.Scaffold;
import app.webview2.MyKarteWebViewUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import y1.n1_2;
import y1.o2_2;

import java.util.WeakHashMap;

// Shared class for scaffold content lambdas; caseIndex selects the remembered callback.
public final class ScreenContent3 implements Function3 {
    public final MyKarteWebViewUiState host;
    public final String title;
    public final Function0 header;
    public final Function0 footer;
    public final bn.c_2 onBack;
    public final Function0 snackbar;
    public final bn.c_2 onRetry;
    public final Function0 emptyState;
    public final Function0 loadingState;
    public final bn.c_2 onSelect;
    public final Function0 errorState;
    public final bn.c_2 onRefresh;
    public final Function0 overlay;
    /**
     * Index 0 takes the first branch, and any other value, not just 1, takes the default branch.
     */
    public final int caseIndex;

    public ScreenContent3(MyKarteWebViewUiState host, String title, Function0 header, Function0 footer, bn.c_2 onBack, Function0 snackbar, bn.c_2 onRetry, Function0 emptyState, Function0 loadingState, bn.c_2 onSelect, Function0 errorState, bn.c_2 onRefresh, Function0 overlay, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.title = title;
        this.header = header;
        this.footer = footer;
        this.onBack = onBack;
        this.snackbar = snackbar;
        this.onRetry = onRetry;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.onSelect = onSelect;
        this.errorState = errorState;
        this.onRefresh = onRefresh;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                // A cast throws ClassCastException if the arguments are not n1_2, b3.v_2 and
                // Integer. A null changedArg fails on intValue before the null check on
                // paddingValues runs.
                n1_2 paddingValues = (n1_2) paddingArg;
                b3.v_2 $composer = (b3.v_2) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // The padding flag is filled in only when the bits for 2 and 4 (mask 6) are both
                // clear. The result of $composer.f(paddingValues) then adds 4 when true or 2 when
                // false.
                if (($changed & 6) == 0) {
                    byte changedFlag = $composer.f(paddingValues) ? (byte) 4 : (byte) 2;
                    $changed |= changedFlag;
                }

                // The second argument is false only when $changed masked by 19 equals 18, meaning
                // 16 and 2 are set and 1 is clear. For example, a starting value of 0 with f
                // returning false gives 2, and 2 & 19 = 2, so true is passed.
                if ($composer.R($changed & 1, ($changed & 19) != 18)) {
                    // The modifier starts from p3.m_2.b and the padding, then goes through
                    // y1.e_2.L with the e field of y1.d_2.e($composer). That result becomes the
                    // first argument to Scaffold.scaffold.
                    p3.p_2 modifier = y1.e_2.A(p3.m_2.b, paddingValues);
                    WeakHashMap insetsCache = o2_2.w;
                    p3.p_2 modifier3 = y1.e_2.L(modifier, y1.d_2.e($composer).e);
                    Object remembered = $composer.M();
                    b3.i_2 empty = b3.p_2.a;
                    // A new AccountLambda(22) is built and handed to k0 only when M returns the
                    // b3.p_2.a value. Otherwise whatever M returned is cast to bn.e_2, which
                    // throws ClassCastException if it is another type.
                    if (remembered == empty) {
                        remembered = new AccountLambda(22);
                        $composer.k0(remembered);
                    }

                    bn.e_2 transform2 = (bn.e_2) remembered;
                    // The same empty-value test is repeated for a RouteFactory(19), which is cast
                    // to Function0 and passed as the producer.
                    Object rememberedFactory = $composer.M();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new RouteFactory(19);
                        $composer.k0(rememberedFactory);
                    }

                    Function0 producer = (Function0) rememberedFactory;
                    // All eleven field callbacks go in field order, with transform2 inserted after
                    // onRetry and producer after onSelect. Null and the composer come before the
                    // three integer constants, which are passed unchanged.
                    Scaffold.scaffold(modifier3, this.host, this.title, this.header, this.footer, this.onBack, this.snackbar, this.onRetry, transform2, this.emptyState, this.loadingState, this.onSelect, producer, this.errorState, this.onRefresh, this.overlay, null, $composer, 100663296, 384, 65536);
                } else {
                    // U is called instead of Scaffold.scaffold whenever R returns false.
                    $composer.U();
                }

                return Unit.INSTANCE;
            default:
                n1_2 paddingValues2 = (n1_2) paddingArg;
                b3.v_2 $composer2 = (b3.v_2) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "paddingValues");
                if (($changed2 & 6) == 0) {
                    byte changedFlag = $composer2.f(paddingValues2) ? (byte) 4 : (byte) 2;
                    $changed2 |= changedFlag;
                }

                if ($composer2.R($changed2 & 1, ($changed2 & 19) != 18)) {
                    p3.p_2 modifier2 = y1.e_2.A(p3.m_2.b, paddingValues2);
                    WeakHashMap insetsCache = o2_2.w;
                    p3.p_2 modifier4 = y1.e_2.L(modifier2, y1.d_2.e($composer2).e);
                    Object remembered = $composer2.M();
                    b3.i_2 empty = b3.p_2.a;
                    if (remembered == empty) {
                        // This branch repeats case 0 step for step, except that the first
                        // remembered object is a ComposeLambda(1) rather than an
                        // AccountLambda(22).
                        remembered = new ComposeLambda(1);
                        $composer2.k0(remembered);
                    }

                    bn.e_2 transform2 = (bn.e_2) remembered;
                    Object rememberedFactory = $composer2.M();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new RouteFactory(19);
                        $composer2.k0(rememberedFactory);
                    }

                    Function0 producer = (Function0) rememberedFactory;
                    Scaffold.scaffold(modifier4, this.host, this.title, this.header, this.footer, this.onBack, this.snackbar, this.onRetry, transform2, this.emptyState, this.loadingState, this.onSelect, producer, this.errorState, this.onRefresh, this.overlay, null, $composer2, 100663296, 384, 65536);
                } else {
                    $composer2.U();
                }

                // Both branches return Unit.INSTANCE, so callers get the same result whether or
                // not Scaffold.scaffold was called.
                return Unit.INSTANCE;
        }
    }
}
