/*
 * Draws an optional trailing icon button in one of three variants chosen by kind, each shown only
 * while the Boolean in showTrailingIcon is true. When the icon is shown, onClick is wrapped in a
 * kind-specific Producer0 that the composer remembers and rebuilds only when onClick changes, and
 * the button uses a fixed content lambda for each kind. When it is hidden, an empty keyed group
 * takes its place.
 */
package app.ui;

import app.compose.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.StateHolder;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.elvotra.ElvoTraTask;

import app.support.TestUtilsKt;

import app.ui.dialog.IndexedAction;

import app.picture.RecordScreensKt;

import app.picture2.ImageScreensKt;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.sync4.IconButtonKt;

import app.core.Unit;

public final class TrailingIconLambda implements Transform2 {
    /**
     * 0 wraps onClick in ElvoTraTask and adds a modifier; 1 and all other values wrap it in
     * IndexedAction with different first arguments and pass no modifier.
     */
    public final int kind;
    public final Producer0 onClick;
    /**
     * Read as a Boolean on each composition pass; a holder of another type fails the cast.
     */
    public final StateHolder showTrailingIcon;

    public TrailingIconLambda(Producer0 onClick, StateHolder showTrailingIcon, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.showTrailingIcon = showTrailingIcon;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Bit 0 of changed, and whether its low two bits differ from 2, decide through
                    // shouldExecute whether the body runs or is skipped; e.g. changed 2 gives (0,
                    // false).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) this.showTrailingIcon.getValue()) {
                            composer.startGroup(292498234);
                            // The modifier is built from the companion and the string
                            // "trailingIcon"; only this variant passes one.
                            Modifier2 modifier = TestUtilsKt.withDefault(ModifierCompanion.Companion, "trailingIcon");
                            Producer0 onClickAction = this.onClick;
                            // The wrapper is rebuilt when onClick differs from the previous pass
                            // or the slot is empty, so a stable onClick keeps the same Producer0
                            // across recompositions.
                            boolean changedState = composer.changed(onClickAction);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedState || rememberedValue == ComposerEmpty.EMPTY) {
                                rememberedValue = new ElvoTraTask(19, onClickAction);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            IconButtonKt.IconButton((Producer0) rememberedValue, modifier, false, null, null, ComponentsKt.lambda4, composer, 1572864, 60);
                            composer.endGroup(false);
                        } else {
                            // The hidden branch opens and closes an empty group under a different
                            // key, so the composer sees distinct groups for the shown and hidden
                            // states.
                            composer.startGroup(292966799);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) this.showTrailingIcon.getValue()) {
                            composer.startGroup(463215776);
                            Producer0 onClickAction = this.onClick;
                            boolean changedState = composer.changed(onClickAction);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedState || rememberedValue == ComposerEmpty.EMPTY) {
                                // Same caching as kind 0, but the wrapper is an IndexedAction and
                                // the button content is RecordScreensKt.errorModalSlot.
                                rememberedValue = new IndexedAction(10, onClickAction);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            IconButtonKt.IconButton((Producer0) rememberedValue, null, false, null, null, RecordScreensKt.errorModalSlot, composer, 1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(463619396);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 lands here.
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if ((Boolean) this.showTrailingIcon.getValue()) {
                            composer.startGroup(-598249135);
                            Producer0 onClickAction = this.onClick;
                            boolean changedState = composer.changed(onClickAction);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedState || rememberedValue == ComposerEmpty.EMPTY) {
                                // An IndexedAction with a different first argument than in kind 1,
                                // paired with ImageScreensKt.SaveButtonLambda as the button
                                // content.
                                rememberedValue = new IndexedAction(29, onClickAction);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            IconButtonKt.IconButton((Producer0) rememberedValue, null, false, null, null, ImageScreensKt.SaveButtonLambda, composer, 1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-597845515);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns Unit.INSTANCE, whether it composed or skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
