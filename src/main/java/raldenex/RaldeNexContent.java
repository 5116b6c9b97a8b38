/*
 * Adapts a screen-rendering call to the two-argument Transform2 shape: apply receives a Composer
 * and an Integer and, by variant, calls either RaldeNexScreen or HealthCheckScreen with the same
 * eighteen captured values. All state is fixed at construction, so one instance can be invoked
 * again and again during recomposition with identical arguments. Both paths end by returning
 * Unit.INSTANCE.
 */
package raldenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.auth.ui.HealthCheckScreensKt;
import app.base.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.webview2.MyKarteWebViewUiState;

public final class RaldeNexContent implements Transform2 {

    /**
     * Selects the screen in apply: 0 renders RaldeNexScreen and every other value renders
     * HealthCheckScreen.
     */
    public final int variant;
    public final MyKarteWebViewUiState uiState;
    public final String text;
    public final String subText;
    public final boolean isSlideScreen;
    public final Transform1 firstListener;
    public final Producer0 firstAction;
    public final Producer0 secondAction;
    public final Transform1 secondListener;
    public final Producer0 thirdAction;
    public final Producer0 fourthAction;
    public final Producer0 fifthAction;
    public final Producer0 sixthAction;
    public final Producer0 seventhAction;
    public final Producer0 eighthAction;
    public final Transform1 thirdListener;
    public final Producer0 ninthAction;
    public final Transform1 fourthListener;
    public final Producer0 tenthAction;
    /**
     * Raw changed-flag bits from the caller; each render re-encodes them with
     * ComposerKt.updateChangedFlags before handing them to the screen.
     */
    public final int changedFlags;

    /**
     * Stores the last int parameter as variant and the second-to-last as changedFlags; the
     * listeners and actions are kept in the order the screens take them.
     */
    public RaldeNexContent(MyKarteWebViewUiState myKarteWebViewUiState, String str, String str2, boolean z, Transform1 transform1, Producer0 producer0, Producer0 producer02, Transform1 transform12, Producer0 producer03, Producer0 producer04, Producer0 producer05, Producer0 producer06, Producer0 producer07, Producer0 producer08, Transform1 transform13, Producer0 producer09, Transform1 transform14, Producer0 producer010, int i, int i2, int i3) {
        this.variant = i3;
        this.uiState = myKarteWebViewUiState;
        this.text = str;
        this.subText = str2;
        this.isSlideScreen = z;
        this.firstListener = transform1;
        this.firstAction = producer0;
        this.secondAction = producer02;
        this.secondListener = transform12;
        this.thirdAction = producer03;
        this.fourthAction = producer04;
        this.fifthAction = producer05;
        this.sixthAction = producer06;
        this.seventhAction = producer07;
        this.eighthAction = producer08;
        this.thirdListener = transform13;
        this.ninthAction = producer09;
        this.fourthListener = transform14;
        this.tenthAction = producer010;
        this.changedFlags = i2;
    }

    private final Unit showRaldeNex(Composer composer, Integer num) {
        // Unboxing fails on a null Integer; the value itself is otherwise unused, since the flags
        // passed on come from changedFlags.
        num.intValue();
        // Argument order must match the screen's parameter list exactly, because most callbacks
        // share the Producer0 or Transform1 type and a swap would still compile but wire the wrong
        // action. The first flag word is the constant 1 run through updateChangedFlags.
        RaldeNexScreensKt.RaldeNexScreen(this.uiState, this.text, this.subText, this.isSlideScreen, this.firstListener, this.firstAction, this.secondAction, this.secondListener, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.thirdListener, this.ninthAction, this.fourthListener, this.tenthAction, composer, ComposerKt.updateChangedFlags(1), ComposerKt.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }

    private final Unit showHealthCheck(Composer composer, Integer num) {
        num.intValue();
        // Same argument list as showRaldeNex, so both screens stay interchangeable behind one
        // instance.
        HealthCheckScreensKt.HealthCheckScreen(this.uiState, this.text, this.subText, this.isSlideScreen, this.firstListener, this.firstAction, this.secondAction, this.secondListener, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.thirdListener, this.ninthAction, this.fourthListener, this.tenthAction, composer, ComposerKt.updateChangedFlags(1), ComposerKt.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // Example: variant 0 goes to showRaldeNex; variant 1 or 5 falls into default and shows
        // HealthCheckScreen. The casts throw ClassCastException if apply is handed anything but a
        // Composer and an Integer.
        switch (this.variant) {
            case 0:
                return showRaldeNex((Composer) obj, (Integer) obj2);
            default:
                return showHealthCheck((Composer) obj, (Integer) obj2);
        }
    }
}
