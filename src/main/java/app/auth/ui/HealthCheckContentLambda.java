/*
 * Holds the arguments for one of two screen calls so that Function2.invoke(composer, changed) can
 * replay that call later. The constructor used sets kind. Kind 0 stores a MyKarteWebViewUiState,
 * two strings and a set of callbacks for HealthCheckNavScreens.HealthCheckNavScreen. Kind 1 reuses
 * the same fields for a modifier, a Context and an ImageRegisterUiState passed to
 * RecordScreensKt.RecordForm. Fields such as uiState, context, navigator and action are typed
 * broadly so that both layouts fit, and invoke casts them back according to kind.
 */
package app.auth.ui;

import android.content.Context;

import app.picture.ImageRegisterUiState;
import app.picture.RecordScreensKt;
import app.webview2.MyKarteWebViewUiState;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;

import mm.Function;
import mm.Unit;

public final class HealthCheckContentLambda implements Function2 {
    /**
     * Holds a Function0 for kind 0 and a Function2 for kind 1. invoke casts to the matching arity,
     * so a value of the other arity would fail there.
     */
    public final Function action;
    public final int changed;
    public final int changed1;
    public final Function1 content;
    public final Object context;
    public final boolean isSlideScreen;
    public final Object navigator;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function1 onDismiss;
    public final Function0 onHide;
    public final Function0 onNext;
    public final Function0 onRetry;
    public final Function1 onSelectionClick;
    /**
     * 0 selects the HealthCheckNavScreen branch; any other value, which the second constructor
     * sets to 1, selects RecordForm.
     */
    public final int kind;
    public final Object uiState;

    public HealthCheckContentLambda(MyKarteWebViewUiState uiState, String context, String navigator, boolean isSlideScreen, Function1 content, Function0 onBack, Function0 onClose, Function1 onSelectionClick, Function0 onRetry, Function0 onNext, Function0 onHide, Function1 onDismiss, Function0 action, int changed, int changed1) {
        this.kind = 0;
        this.uiState = uiState;
        this.context = context;
        this.navigator = navigator;
        this.isSlideScreen = isSlideScreen;
        this.content = content;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSelectionClick = onSelectionClick;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MyKarteWebViewUiState uiState = (MyKarteWebViewUiState) this.uiState;
                String context = (String) this.context;
                String navigator = (String) this.navigator;
                Function0 action = (Function0) this.action;
                b3.v_2 composer = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                // this.changed is ORed with 1 before going through b3.w_2.H, while changed1 goes
                // through H without that bit.
                int changedFlags = b3.w_2.H(this.changed | 1);
                int changedFlags1 = b3.w_2.H(this.changed1);
                HealthCheckNavScreens.HealthCheckNavScreen(uiState, context, navigator, this.isSlideScreen, this.content, this.onBack, this.onClose, this.onSelectionClick, this.onRetry, this.onNext, this.onHide, this.onDismiss, action, composer, changedFlags, changedFlags1);
                break;
            }
            default: {
                p3.p_2 modifier = (p3.p_2) this.uiState;
                Context context = (Context) this.context;
                ImageRegisterUiState imageRegisterUiState = (ImageRegisterUiState) this.navigator;
                Function2 action = (Function2) this.action;
                b3.v_2 composer = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = b3.w_2.H(this.changed | 1);
                // Unlike branch 0, changed1 reaches RecordForm as stored, without passing through
                // H.
                RecordScreensKt.RecordForm(modifier, context, this.isSlideScreen, imageRegisterUiState, this.onBack, this.onClose, this.onRetry, this.onNext, this.content, this.onSelectionClick, this.onHide, action, this.onDismiss, composer, changedFlags, this.changed1);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Places RecordForm's arguments in the shared fields: modifier goes into uiState and
     * imageRegisterUiState into navigator, matching the casts in invoke's default branch.
     */
    public HealthCheckContentLambda(p3.p_2 modifier, Context context, boolean isSlideScreen, ImageRegisterUiState imageRegisterUiState, Function0 onBack, Function0 onClose, Function0 onRetry, Function0 onNext, Function1 content, Function1 onSelectionClick, Function0 onHide, Function2 action, Function1 onDismiss, int changed, int changed1) {
        this.kind = 1;
        this.uiState = modifier;
        this.context = context;
        this.isSlideScreen = isSlideScreen;
        this.navigator = imageRegisterUiState;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.content = content;
        this.onSelectionClick = onSelectionClick;
        this.onHide = onHide;
        this.action = action;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
