package app.errorscreen;

import app.elvotra.StateSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sync4.m6_2;

/**
 * Replays eight captured arguments into RegistrationScreensKt.ScaffoldWithSnackbar each time it is
 * invoked.
 */
public final class ScreenWrapper implements Function2 {
    public final boolean isCompact;
    public final boolean showBackButton;
    public final boolean showTitle;
    public final m6_2 scaffoldState;
    public final boolean hasActions;
    public final Function0 screenContent;
    public final StateSetter screenModel;
    public final int containerId;

    /**
     * The parameter names do not match the fields they fill: snackbarHostState goes to
     * scaffoldState, producer0 to screenContent and screenContent to screenModel. The call in
     * invoke relies on that mapping.
     */
    public ScreenWrapper(boolean isCompact, boolean showBackButton, boolean showTitle, m6_2 snackbarHostState,
                         boolean hasActions, Function0 producer0, StateSetter screenContent, int containerId) {
        this.isCompact = isCompact;
        this.showBackButton = showBackButton;
        this.showTitle = showTitle;
        this.scaffoldState = snackbarHostState;
        this.hasActions = hasActions;
        this.screenContent = producer0;
        this.screenModel = screenContent;
        this.containerId = containerId;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        b3.v_2 composer = (b3.v_2) $composer;
        ((Integer) i).intValue();
        // containerId is ORed with 1 before b3.w_2.H, so 6 becomes 7 and 7 stays 7.
        int flags = b3.w_2.H(this.containerId | 1);
        RegistrationScreensKt.ScaffoldWithSnackbar(this.isCompact, this.showBackButton, this.showTitle,
                this.scaffoldState, this.hasActions, this.screenContent, this.screenModel,
                composer, flags);
        return Unit.INSTANCE;
    }
}
