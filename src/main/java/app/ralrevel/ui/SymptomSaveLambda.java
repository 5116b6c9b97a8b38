/*
 * Stores every argument of SymptomComposables.RecordEditContent so that the composable can be run
 * again later as a two-argument function taking a composer and a changed-flags value. apply casts
 * the composer, type-checks the integer argument, and calls RecordEditContent with the stored
 * values, newly derived changed flags and the stored defaultFlags. It then returns NoValue as its
 * result.
 */
package app.ralrevel.ui;

import app.compose.ComposeFlags;
import app.compose.UiComposer;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.health.FeelingLevel;

import app.runtime.ComposableLambda;

import app.result.NoValue;

import app.ui.layout.Modifier2;

import java.util.List;

public final class SymptomSaveLambda implements Transform2 {

    public final Modifier2 modifier;

    public final boolean enabled;

    public final String title;

    public final boolean showError;

    public final boolean saveEnabled;

    public final Transform1 onTextChange;

    public final Producer0 onSave;

    public final String text;

    public final FeelingLevel feelingLevel;

    public final Transform1 onFeelingLevelChange;

    public final Producer0 onBack;

    public final String userName;

    public final String errorText;

    public final List symptoms;

    /**
     * Passed through unchanged as the composable content slot of RecordEditContent.
     */
    public final ComposableLambda content;

    public final List selectedSymptoms;

    public final boolean showDeleteDialog;

    public final boolean showExitDialog;

    /**
     * Changed-flags word for the second group of parameters; it is passed through
     * ComposeFlags.updateChangedFlags on each apply.
     */
    public final int extraChangedFlags;

    /**
     * Forwarded unchanged as RecordEditContent's last argument.
     */
    public final int defaultFlags;

    public SymptomSaveLambda(Modifier2 modifier, boolean enabled, String title, boolean showError, boolean saveEnabled, Transform1 onTextChange, Producer0 onSave, String text, FeelingLevel feelingLevel, Transform1 onFeelingLevelChange, Producer0 onBack, String userName, String errorText, List symptoms, ComposableLambda content, List selectedSymptoms, boolean showDeleteDialog, boolean showExitDialog, int changed, int extraChangedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.showError = showError;
        this.saveEnabled = saveEnabled;
        this.onTextChange = onTextChange;
        this.onSave = onSave;
        this.text = text;
        this.feelingLevel = feelingLevel;
        this.onFeelingLevelChange = onFeelingLevelChange;
        this.onBack = onBack;
        this.userName = userName;
        this.errorText = errorText;
        this.symptoms = symptoms;
        this.content = content;
        this.selectedSymptoms = selectedSymptoms;
        this.showDeleteDialog = showDeleteDialog;
        this.showExitDialog = showExitDialog;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // The first flags word is derived from the constant 49, not from changedArg.
        int changedFlags = ComposeFlags.updateChangedFlags(49);
        // Arguments are positional and several neighbors share a type, such as enabled, showError
        // and saveEnabled, so a reordering here would still compile but swap values.
        SymptomComposables.RecordEditContent(this.modifier, this.enabled, this.title, this.showError, this.saveEnabled, this.onTextChange, this.onSave, this.text, this.feelingLevel, this.onFeelingLevelChange, this.onBack, this.userName, this.errorText, this.symptoms, this.content, this.selectedSymptoms, this.showDeleteDialog, this.showExitDialog, composer, changedFlags, ComposeFlags.updateChangedFlags(this.extraChangedFlags), this.defaultFlags);
        return NoValue.INSTANCE;
    }
}
