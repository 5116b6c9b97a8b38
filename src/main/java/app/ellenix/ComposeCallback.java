/*
 * Captures the arguments of one of two composable calls so they can be replayed on recomposition.
 * Each constructor fixes mode and stores its values in shared untyped fields. apply(composer,
 * changed) casts them back and calls either ElleNixSettingsKt.VitalTypeSelector in mode 0 or
 * ScaffoldComponents.render otherwise. The stored flags, not the call's second argument, supply
 * the change and default bits.
 */
package app.ellenix;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import foundation.LayoutItems;
import app.runtime.ComposableLambda;
import material.ScaffoldComponents;
import material.ScaffoldState;

import core.Unit;

import modifier.Modifier2;

import members.MemberState;

public final class ComposeCallback implements Transform2 {

    /**
     * Set to 0 by the selector constructor and to 1 by the scaffold constructor; apply treats any
     * value other than 0 as the scaffold call.
     */
    public final int mode;

    public final Object params;      // ElleNixUiState in VitalTypeSelector, Modifier2 in ScaffoldComponents.render
    public final boolean flag;
    public final Producer0 action;
    /**
     * onFirst, onSecond and onThird hold callbacks for the selector but ScaffoldState, LayoutItems
     * and ComposableLambda for the scaffold, so their casts in apply depend on mode.
     */
    public final Object onFirst;
    public final Object onSecond;
    public final Transform2 onThird;

    public final Object source;       // Producer0 in VitalTypeSelector, MemberState in ScaffoldComponents.render

    // Shared fields
    public final int changedFlags;
    /**
     * Both flag fields are kept from the original call; apply adjusts changedFlags each time and
     * passes defaultFlags through unchanged.
     */
    public final int defaultFlags;

    // Constructor for VitalTypeSelector
    public ComposeCallback(ElleNixUiState params, boolean flag,
                           Producer0 action, Transform1 onFirst, Transform1 onSecond,
                           Transform2 onThird, Producer0 source,
                           int changedFlags, int defaultFlags) {
        this.mode = 0;  // VitalTypeSelector mode
        this.params = params;
        this.flag = flag;
        this.action = action;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.source = source;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Constructor for ScaffoldComponents.render
    public ComposeCallback(Producer0 action, Modifier2 modifier, boolean flag,
                           MemberState source, ScaffoldState onFirst,
                           LayoutItems onSecond, ComposableLambda onThird,
                           int changedFlags, int defaultFlags) {
        this.mode = 1;  // ScaffoldComponents.render mode
        this.action = action;
        // The modifier goes into params, the same field that holds the ElleNixUiState in selector
        // mode.
        this.params = modifier;
        this.flag = flag;
        this.source = source;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object composerObj, Object changedObj) {
        // The first argument must be a Composer; the second, changedObj, is never read.
        Composer composer = (Composer)composerObj;

        int realChanged, realDefault;

        switch (mode) {
            case 0: // VitalTypeSelector
                // Bit 0 is set on the saved changed flags before they pass through
                // ComposeFlags.updateChangedFlags; the scaffold branch does the same.
                realChanged = ComposeFlags.updateChangedFlags(changedFlags | 1);
                realDefault = defaultFlags;
                ElleNixSettingsKt.VitalTypeSelector(
                        (ElleNixUiState)params, flag, action,
                        (Transform1)onFirst, (Transform1)onSecond, onThird,
                        (Producer0)source, composer, realChanged, realDefault
                );
                break;

            default: // ScaffoldComponents.render
                realChanged = ComposeFlags.updateChangedFlags(changedFlags | 1);
                realDefault = defaultFlags;
                ScaffoldComponents.render(
                        action, (Modifier2)params, flag,
                        (MemberState)source, (ScaffoldState)onFirst,
                        (LayoutItems)onSecond, (ComposableLambda)onThird,
                        composer, realChanged, realDefault
                );
                break;
        }

        return Unit.INSTANCE;
    }
}
