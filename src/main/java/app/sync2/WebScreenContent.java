/*
 * Two-argument lambda that re-invokes one of three composables with captured arguments:
 * AgreementContent (kind 0), ModalDialog (kind 1) or SelectionField (kind 2). Each receives
 * changedFlags | 1 through ComposerKt.updateChangedFlags, plus the stored defaultFlags. Most
 * fields are typed Object and hold different things per kind, so apply casts them by kind. The
 * field names do not describe what kind 2 stores. Each constructor fixes its own kind.
 */
package app.sync2;

import app.compose.Composer;
import app.compose.ComposerKt;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.health.Gender;
import app.lang.Unit;
import app.modifier.Modifier2;
import app.profile.ProfileFormKt;
import app.state.UiStateReader;
import app.support.AgreementScreenKt;
import app.ui.dialog.DialogsKt;

import java.util.List;

public final class WebScreenContent implements Transform2 {
    public final Object state;
    public final Producer0 onPrimary;
    public final Producer0 onSecondary;
    /**
     * Holds a Transform1 for kind 0, the dialog title String for kind 1 and a Transform1 passed to
     * SelectionField for kind 2.
     */
    public final Object title;
    /**
     * Holds a Producer0 for kinds 0 and 1 and a String for kind 2.
     */
    public final Object onSubmit;
    /**
     * Holds a Transform1 for kind 0, a Producer0 for kind 1 and a Gender for kind 2.
     */
    public final Object onCancel;
    public final boolean isEnabled;
    public final boolean isVisible;
    /**
     * Holds a Transform1 for kind 0, a Producer0 for kind 1 and a String for kind 2.
     */
    public final Object onRetry;
    /**
     * Holds a Producer0 for kinds 0 and 1 and the options List for kind 2.
     */
    public final Object onBack;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public WebScreenContent(UiStateReader state, Producer0 onPrimary, Producer0 onSecondary, Transform1 title, Producer0 onSubmit, Transform1 onCancel, boolean isEnabled, boolean isVisible, Transform1 onRetry, Producer0 onBack, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.title = title;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public WebScreenContent(Modifier2 state, boolean isEnabled, boolean isVisible, String title, Producer0 onPrimary, Producer0 onSecondary, Producer0 onSubmit, Producer0 onBack, Producer0 onCancel, Producer0 onRetry, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.state = state;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 stores its Strings, list and Gender in fields named after callbacks, and apply reads
     * them back from the same fields, so the constructor and apply must be changed together.
     */
    public WebScreenContent(Modifier2 state, String onSubmit, List onBack, Gender onCancel, Transform1 title, String onRetry, Producer0 onPrimary, boolean isEnabled, Producer0 onSecondary, boolean isVisible, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.state = state;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.title = title;
        this.onRetry = onRetry;
        this.onPrimary = onPrimary;
        this.isEnabled = isEnabled;
        this.onSecondary = onSecondary;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int i = this.kind;
        Object stateValue = this.state;
        Object titleValue = this.title;
        Object submitValue = this.onSubmit;
        Object cancelValue = this.onCancel;
        Object retryValue = this.onRetry;
        Object backValue = this.onBack;
        switch (i) {
            case 0:
                UiStateReader uiStateReader = (UiStateReader) stateValue;
                Transform1 transform1 = (Transform1) titleValue;
                Producer0 producer0 = (Producer0) submitValue;
                Transform1 transform12 = (Transform1) cancelValue;
                Transform1 transform13 = (Transform1) retryValue;
                Producer0 producer02 = (Producer0) backValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The argument order is: state reader, onPrimary, onSecondary, title transform,
                // onSubmit, onCancel, the two booleans, onRetry, onBack. For example, changedFlags
                // 0 is passed as updateChangedFlags(1).
                AgreementScreenKt.AgreementContent(uiStateReader, this.onPrimary, this.onSecondary, transform1, producer0, transform12, this.isEnabled, this.isVisible, transform13, producer02, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.instance;
            case 1:
                Modifier2 modifier2 = (Modifier2) stateValue;
                String titleText = (String) titleValue;
                Producer0 producer03 = (Producer0) submitValue;
                Producer0 producer04 = (Producer0) backValue;
                Producer0 producer05 = (Producer0) cancelValue;
                Producer0 producer06 = (Producer0) retryValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The four extra producers go out as submit, back, cancel and retry, matching the
                // kind 1 constructor parameters of the same names.
                DialogsKt.ModalDialog(modifier2, this.isEnabled, this.isVisible, titleText, this.onPrimary, this.onSecondary, producer03, producer04, producer05, producer06, composer2, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.instance;
            default:
                Modifier2 modifier22 = (Modifier2) stateValue;
                String submitText = (String) submitValue;
                List options = (List) backValue;
                Gender gender = (Gender) cancelValue;
                Transform1 transform14 = (Transform1) titleValue;
                String retryText = (String) retryValue;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The values go out as: modifier, the onSubmit String, the onBack list, the
                // onCancel gender, the title transform, the onRetry String, then onPrimary,
                // isEnabled, onSecondary and isVisible.
                ProfileFormKt.SelectionField(modifier22, submitText, options, gender, transform14, retryText, this.onPrimary, this.isEnabled, this.onSecondary, this.isVisible, composer3, ComposerKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.instance;
        }
    }
}
