/*
 * Captures every argument of HealthInfoComposablesKt.HealthInfoSaveForm so the call can be
 * replayed later as a two-argument function that takes a composer and flags. apply casts the first
 * argument to ComposerRef and only unboxes the flags value. It then passes the stored changed and
 * defaults through ChangedFlags.update, makes the call, and returns UnitValue.INSTANCE.
 */
package app.vitals;

import java.util.Map;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import composition.ChangedFlags;
import composition.ComposerRef;
import core.UnitValue;
import layout.Modifier2;

public final class PageContentComposable implements Transform2 {
    public final boolean hasError;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isSaving;
    public final Map isSnackbarEnabled;
    /**
     * changed and defaults are the bit flags from the original call; apply never forwards them
     * raw, only after ChangedFlags.update.
     */
    public final int changed;
    public final int defaults;
    public final Producer0 footerActions;
    public final Producer0 helpIconProvider;
    public final Transform1 onBack;
    public final Transform1 onCancel;
    public final Transform1 onHelpClick;
    public final Transform1 onSave;
    public final boolean showBack;
    public final Producer0 showMessage;
    public final Producer0 snackbarDurationMillis;
    public final Producer0 subtitleProvider;
    public final String title;
    public final Producer0 content;
    public final Producer0 showSnackbar;
    public final Modifier2 modifier;

    public PageContentComposable(String title, boolean showBack, Transform1 onBack, Producer0 snackbarDurationMillis, Transform1 onSave, Producer0 showMessage, Transform1 onCancel, Producer0 subtitleProvider, boolean isLoading, Map isSnackbarEnabled, Producer0 helpIconProvider, boolean hasError, Producer0 footerActions, boolean isSaving, boolean isEnabled, Producer0 content, Producer0 showSnackbar, Transform1 onHelpClick, Modifier2 modifier, int changed, int defaults) {
        this.title = title;
        this.showBack = showBack;
        this.onBack = onBack;
        this.snackbarDurationMillis = snackbarDurationMillis;
        this.onSave = onSave;
        this.showMessage = showMessage;
        this.onCancel = onCancel;
        this.subtitleProvider = subtitleProvider;
        this.isLoading = isLoading;
        this.isSnackbarEnabled = isSnackbarEnabled;
        this.helpIconProvider = helpIconProvider;
        this.hasError = hasError;
        this.footerActions = footerActions;
        this.isSaving = isSaving;
        this.isEnabled = isEnabled;
        this.content = content;
        this.showSnackbar = showSnackbar;
        this.onHelpClick = onHelpClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply(Object composer, Object flags) {
        ComposerRef composerRef = (ComposerRef) composer;
        ((Integer) flags).intValue();
        // Sets the lowest bit of changed before updating it, while defaults is updated as stored;
        // for example, changed 4 becomes 5 before ChangedFlags.update.
        int updatedChanged = ChangedFlags.update(this.changed | 1);
        int updatedDefaults = ChangedFlags.update(this.defaults);
        // Arguments go out in the order the constructor took them, followed by the composer and
        // the two updated flag values.
        HealthInfoComposablesKt.HealthInfoSaveForm(this.title, this.showBack, this.onBack, this.snackbarDurationMillis, this.onSave, this.showMessage, this.onCancel, this.subtitleProvider, this.isLoading, this.isSnackbarEnabled, this.helpIconProvider, this.hasError, this.footerActions, this.isSaving, this.isEnabled, this.content, this.showSnackbar, this.onHelpClick, this.modifier, composerRef, updatedChanged, updatedDefaults);
        return UnitValue.INSTANCE;
    }
}
