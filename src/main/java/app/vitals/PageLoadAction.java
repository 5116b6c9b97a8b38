/*
 * Stores every argument of one of two composable calls and replays that call when it is invoked
 * with a composer. Kind 0 calls HealthInfoComposablesKt.HealthInfoEditSection, and any other kind
 * calls JalleBexPageKt.JalleBexContent. Each constructor fixes kind and puts its arguments into
 * shared, loosely typed fields. invoke casts those fields back to the types its branch expects, so
 * what each field holds depends on which constructor ran.
 */
package app.vitals;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.jallebex.JalleBexPageKt;
import app.jallebex.JalleBexUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PageLoadAction implements Function2 {
    public final Modifier modifier;
    public final Object uiState;
    /**
     * Holds a String for kind 1 and a Function1 for kind 0.
     */
    public final Object textOrHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function0 thirdAction;
    public final Function1 secondHandler;
    public final Function0 fourthAction;
    /**
     * Holds a Function3 for kind 1 and a Function0 for kind 0.
     */
    public final Function mixedCallback;
    public final Function0 fifthAction;
    /**
     * Holds a Bundle for kind 1 and a Function0 for kind 0.
     */
    public final Object extra;
    public final Function1 thirdHandler;
    public final Function0 sixthAction;
    // 0 renders the health info edit section, any other value the medical payment content
    public final int kind;

    /**
     * Builds the JalleBexContent variant. Its parameters are in the same order in which invoke
     * passes them to that call, so a new argument must be added in both places.
     */
    public PageLoadAction(Modifier modifier, JalleBexUiState uiState, String text, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function0 thirdAction, Function1 secondHandler, Function0 fourthAction, Function3 mixedCallback, Function0 fifthAction, Bundle extra, Function1 thirdHandler, Function0 sixthAction, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.uiState = uiState;
        this.textOrHandler = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.thirdAction = thirdAction;
        this.secondHandler = secondHandler;
        this.fourthAction = fourthAction;
        this.mixedCallback = mixedCallback;
        this.fifthAction = fifthAction;
        this.extra = extra;
        this.thirdHandler = thirdHandler;
        this.sixthAction = sixthAction;
    }

    /**
     * Builds the HealthInfoEditSection variant. Several fields take different types here than in
     * the other constructor. Fixing kind together with the contents is what lets the casts in
     * invoke succeed.
     */
    public PageLoadAction(PageUiState uiState, Function1 firstHandler, Function0 firstAction, Function1 secondHandler, Function0 secondAction, Function1 thirdHandler, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 mixedCallback, Function0 extra, Function1 textOrHandler, Modifier modifier, int flags) {
        this.kind = 0;
        this.uiState = uiState;
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.mixedCallback = mixedCallback;
        this.extra = extra;
        this.textOrHandler = textOrHandler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind is set only by the constructors, so each branch sees the types its constructor
        // stored. Storing a different type in a field would fail here with a ClassCastException.
        switch(this.kind) {
            case 0:
                PageUiState state = (PageUiState)this.uiState;
                Function0 callback = (Function0)this.mixedCallback;
                Function0 extraAction = (Function0)this.extra;
                Function1 handler = (Function1)this.textOrHandler;
                // The first argument is cast to Composer. The changed flags passed on come from
                // updateChangedFlags with a fixed value, not from the second invoke argument.
                HealthInfoComposablesKt.HealthInfoEditSection(state, this.firstHandler, this.firstAction, this.secondHandler, this.secondAction, this.thirdHandler, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, callback, extraAction, handler, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                JalleBexUiState paymentState = (JalleBexUiState)this.uiState;
                String text = (String)this.textOrHandler;
                Function3 contentCallback = (Function3)this.mixedCallback;
                Bundle arguments = (Bundle)this.extra;
                // Arguments follow the kind-1 constructor's parameter order, with the composer and
                // the fixed changed flags appended.
                JalleBexPageKt.JalleBexContent(this.modifier, paymentState, text, this.firstAction, this.secondAction, this.firstHandler, this.thirdAction, this.secondHandler, this.fourthAction, contentCallback, this.fifthAction, arguments, this.thirdHandler, this.sixthAction, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
