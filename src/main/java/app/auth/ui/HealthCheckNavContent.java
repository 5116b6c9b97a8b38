/*
 * Function3 that takes padding values, a composer and change flags, and passes its stored
 * callbacks, plus locally obtained helper callbacks, to HealthCheckScreens.HealthCheckContent.
 * Both kind branches follow the same steps. Each adjusts the flags for the padding argument, then
 * uses composer.R to choose between doing the work and calling composer.U. It then builds a
 * modifier from the padding, obtains six helper callbacks and makes the call. The branches differ
 * only in the keys passed to a0, in the Function2 created (ActionLambdas(28) or
 * HealthCheckLambdas(0)) and in the TransformLambda index (3 or 4).
 */
package app.auth.ui;

import java.util.WeakHashMap;

import app.navigation.graph.RouteFactory;
import app.ui.ActionLambdas;
import app.webview2.MyKarteWebViewUiState;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import app.functions2.Function3;

import kotlin.jvm.internal.Intrinsics;

import mm.Unit;

import pb.TransformLambda;

import app.auth.ui.HealthCheckScreens;

import y1.n1_2;
import y1.o2_2;

public final class HealthCheckNavContent implements Function3 {
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function1 onDismiss;
    public final Function0 onNext;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function1 onSubmit;
    public final boolean isSlideScreen;
    public final String userName;
    /**
     * 0 selects the first branch; every other value takes the default branch.
     */
    public final int kind;
    public final MyKarteWebViewUiState viewModel;

    public HealthCheckNavContent(boolean isSlideScreen, MyKarteWebViewUiState viewModel, String userName, Function0 onBack, Function0 onClose, Function1 onSubmit, Function0 onRetry, Function1 onSelect, Function1 onDismiss, Function0 onNext, int kind) {
        this.kind = kind;
        this.isSlideScreen = isSlideScreen;
        this.viewModel = viewModel;
        this.userName = userName;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel compared with each composer.M() result to decide whether a new callback
        // instance has to be created.
        b3.i_2 empty = b3.p_2.a;
        p3.m_2 modifierCompanion = p3.m_2.b;
        switch (this.kind) {
            case 0: {
                n1_2 paddingValues = (n1_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = ((Integer) obj3).intValue();
                // A null padding argument fails here, before any composer call.
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on
                // composer.f(paddingValues). For example, changed = 0 with f returning true
                // becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(paddingValues) ? 4 : 2;
                }
                // The second argument is true unless changed & 19 equals 18. With changed = 4 it
                // is 4, so true; with changed = 18 it is false, and changed & 1 passes 0.
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    p3.p_2 modifier;
                    // With isSlideScreen, the padded modifier is used as it is. Otherwise y1.e_2.L
                    // is applied to it together with the e field of y1.d_2.e(composer). Each side
                    // calls a0 with its own key and then q(false), so both paths make the same
                    // pair of calls.
                    if (this.isSlideScreen) {
                        composer.a0(1738850057);
                        composer.q(false);
                        modifier = y1.e_2.A(modifierCompanion, paddingValues);
                    } else {
                        composer.a0(1738921326);
                        p3.p_2 paddedModifier = y1.e_2.A(modifierCompanion, paddingValues);
                        WeakHashMap weakHashMap = o2_2.w;
                        modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        composer.q(false);
                    }
                    // Each of the six helper callbacks follows this pattern: the composer.M()
                    // result is reused unless it equals empty, in which case a new instance is
                    // created and passed to composer.k0 before use.
                    Object pairValue = composer.M();
                    if (pairValue == empty) {
                        pairValue = new ActionLambdas(28);
                        composer.k0(pairValue);
                    }
                    Function2 pairCallback = (Function2) pairValue;
                    Object firstValue = composer.M();
                    if (firstValue == empty) {
                        // Four separate RouteFactory(19) values are obtained this way, one each
                        // for firstAction through fourthAction.
                        firstValue = new RouteFactory(19);
                        composer.k0(firstValue);
                    }
                    Function0 firstAction = (Function0) firstValue;
                    Object secondValue = composer.M();
                    if (secondValue == empty) {
                        secondValue = new RouteFactory(19);
                        composer.k0(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    Object thirdValue = composer.M();
                    if (thirdValue == empty) {
                        thirdValue = new RouteFactory(19);
                        composer.k0(thirdValue);
                    }
                    Function0 thirdAction = (Function0) thirdValue;
                    Object fourthValue = composer.M();
                    if (fourthValue == empty) {
                        fourthValue = new RouteFactory(19);
                        composer.k0(fourthValue);
                    }
                    Function0 fourthAction = (Function0) fourthValue;
                    Object callbackValue = composer.M();
                    if (callbackValue == empty) {
                        // TransformLambda(3) here becomes the Function1 valueCallback; the default
                        // branch uses index 4 instead.
                        callbackValue = new TransformLambda(3);
                        composer.k0(callbackValue);
                    }
                    Function1 valueCallback = (Function1) callbackValue;
                    // All seven stored callbacks, viewModel, userName and the six local callbacks
                    // are passed in HealthCheckContent's parameter order. The trailing null and
                    // the three integers are the same in both branches.
                    HealthCheckScreens.HealthCheckContent(modifier, this.viewModel, this.userName, this.onBack, this.onClose, this.onSubmit, this.onRetry, this.onSelect, pairCallback, firstAction, secondAction, this.onDismiss, thirdAction, fourthAction, valueCallback, this.onNext, null, composer, 905969664, 28038, 65536);
                } else {
                    // Reached when composer.R returns false; no modifier or callbacks are built
                    // and HealthCheckContent is not called.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Same flow as kind 0; only the a0 keys, the Function2 for pairCallback and the
            // TransformLambda index differ.
            default: {
                n1_2 paddingValues = (n1_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                if ((changed & 6) == 0) {
                    changed |= composer.f(paddingValues) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    p3.p_2 modifier;
                    if (this.isSlideScreen) {
                        composer.a0(789845);
                        composer.q(false);
                        modifier = y1.e_2.A(modifierCompanion, paddingValues);
                    } else {
                        composer.a0(861114);
                        p3.p_2 paddedModifier = y1.e_2.A(modifierCompanion, paddingValues);
                        WeakHashMap weakHashMap = o2_2.w;
                        modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        composer.q(false);
                    }
                    Object pairValue = composer.M();
                    if (pairValue == empty) {
                        // HealthCheckLambdas(0) takes the place of kind 0's ActionLambdas(28) as
                        // the Function2 passed to HealthCheckContent.
                        pairValue = new HealthCheckLambdas(0);
                        composer.k0(pairValue);
                    }
                    Function2 pairCallback = (Function2) pairValue;
                    Object firstValue = composer.M();
                    if (firstValue == empty) {
                        firstValue = new RouteFactory(19);
                        composer.k0(firstValue);
                    }
                    Function0 firstAction = (Function0) firstValue;
                    Object secondValue = composer.M();
                    if (secondValue == empty) {
                        secondValue = new RouteFactory(19);
                        composer.k0(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    Object thirdValue = composer.M();
                    if (thirdValue == empty) {
                        thirdValue = new RouteFactory(19);
                        composer.k0(thirdValue);
                    }
                    Function0 thirdAction = (Function0) thirdValue;
                    Object fourthValue = composer.M();
                    if (fourthValue == empty) {
                        fourthValue = new RouteFactory(19);
                        composer.k0(fourthValue);
                    }
                    Function0 fourthAction = (Function0) fourthValue;
                    Object callbackValue = composer.M();
                    if (callbackValue == empty) {
                        callbackValue = new TransformLambda(4);
                        composer.k0(callbackValue);
                    }
                    Function1 valueCallback = (Function1) callbackValue;
                    HealthCheckScreens.HealthCheckContent(modifier, this.viewModel, this.userName, this.onBack, this.onClose, this.onSubmit, this.onRetry, this.onSelect, pairCallback, firstAction, secondAction, this.onDismiss, thirdAction, fourthAction, valueCallback, this.onNext, null, composer, 905969664, 28038, 65536);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
