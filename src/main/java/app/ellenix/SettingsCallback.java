/*
 * Stores the arguments of ElleNixSettingsKt.ElleNixSettingsPanel so that apply(composer, changed)
 * can call it again on recomposition with the same enabled flag, settings map, selector states,
 * callbacks and modifier.
 */
package app.ellenix;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.functions2.Transform1;
import app.functions2.Transform2;
import app.health.ElleNixSettingMap;

import modifier.Modifier2;

import core.Unit;

public final class SettingsCallback implements Transform2 {
    public final boolean enabled;
    public final ElleNixSettingMap state;
    public final ElleNixSelectorStates inputs;
    public final Modifier2 modifier;
    public final Transform1 onSave;
    public final Transform1 onCancel;
    public final Transform2 onConfirm;

    /**
     * The flags parameter is accepted but not stored, and modifier comes after the callbacks here
     * even though its field is declared before them.
     */
    public SettingsCallback(boolean enabled, ElleNixSettingMap state,
                            ElleNixSelectorStates inputs,
                            Transform1 onSave, Transform1 onCancel, Transform2 onConfirm,
                            Modifier2 modifier, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.inputs = inputs;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override
    public final Object apply(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;

        // The changed argument of apply is ignored; the panel always receives
        // ComposeFlags.updateChangedFlags(65) as its change bits.
        ElleNixSettingsKt.ElleNixSettingsPanel(
                enabled, state, inputs, onSave, onCancel, onConfirm, modifier,
                composer, ComposeFlags.updateChangedFlags(65)
        );

        return Unit.INSTANCE;
    }
}
