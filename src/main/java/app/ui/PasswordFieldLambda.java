/*
 * Holds three composable bodies that share one StateHolder and picks among them by kind. Kind 0
 * draws a visibility icon button whose painter, content description and click action all follow
 * the Boolean in the holder. Kind 1 shows the holder's string as text only when it is non-empty.
 * Any other kind emits a layout node with an interaction modifier, then calls the Transform2
 * stored in the holder as its content. Each body runs only when shouldExecute allows it and
 * otherwise calls skipToGroupEnd, and every group it starts is closed before it returns.
 */
package app.ui;

import app.compose.Composer;
import androidx.compose.runtime.ComposeStateHolder;
import androidx.compose.runtime.ComposerEmpty;
import app.compose.ComposerKt;
import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.support.ImageResolver;

import app.sync4.FamilyText;
import app.sync4.FocusTransform;
import app.sync4.IconButtonKt;

import app.parse.StringUtils;

import app.actions.ScreenContentLambda;

import app.lazy.VisibilityToggle;

import app.paint.Painter;

import app.resource.ErrorFactory;

import app.node.ComposeNodeOps;
import app.node.ComposeUpdater;
import app.node.NodeCompanion;
import app.node.NodeUpdater;

import app.modifier.Background;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.measure.StateValue;

import app.progress.ProgressIndicator;

import app.interaction.ModifierHelper;

import app.layout.BoxOps;

import app.checks.Intrinsics;

import app.core.Unit;

import net.elrivex.mysos.R;

public final class PasswordFieldLambda implements Transform2 {
    // selects which composable body this lambda runs
    public final int kind;
    /**
     * Its value is read as a Boolean by kind 0, as a string by kind 1 and as a Transform2 by all
     * other kinds, so a holder of another type fails the cast.
     */
    public final StateHolder visibilityState;

    public PasswordFieldLambda(StateHolder visibilityState, int kind) {
        this.kind = kind;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // shouldExecute receives bit 0 of changed and whether its low two bits differ
                    // from 2: changed 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        StateHolder visibilityState = this.visibilityState;
                        Painter icon;
                        // Each painter lookup sits in its own keyed group, so the composer can
                        // tell the visible and masked branches apart between passes.
                        if ((Boolean) visibilityState.getValue()) {
                            composer.startGroup(689619770);
                            icon = ImageResolver.painterFor(R.drawable.ic_mask_visibility, 0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(689718102);
                            icon = ImageResolver.painterFor(R.drawable.ic_mask_visibility_off, 0, composer);
                            composer.endGroup(false);
                        }
                        int groupKey;
                        int descriptionRes;
                        // The group key and the string resource are chosen as a pair from the same
                        // Boolean and passed to stringResource together.
                        if ((Boolean) visibilityState.getValue()) {
                            groupKey = 689891144;
                            descriptionRes = R.string.content_description_pw_unmasked;
                        } else {
                            groupKey = 690007146;
                            descriptionRes = R.string.content_description_pw_masked;
                        }
                        String description = ErrorFactory.stringResource(composer, groupKey, descriptionRes, composer, false);
                        // The click action is cached in the composer's slot and rebuilt only when
                        // visibilityState differs from the last pass or the slot is still empty,
                        // so recompositions reuse the same VisibilityToggle.
                        boolean changedState = composer.changed(visibilityState);
                        Object onClick = composer.rememberedValue();
                        if (changedState || onClick == ComposerEmpty.EMPTY) {
                            onClick = new VisibilityToggle(visibilityState, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        // The icon and description are captured into the button's content lambda,
                        // which is remembered under a fixed key.
                        IconButtonKt.IconButton((Producer0) onClick, null, false, null, null, app.runtime.ComposerKt.rememberComposableLambda(-341485203, new ScreenContentLambda(15, icon, description), composer), composer, 1572864, 62);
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
                        LazyHolder errorState = this.visibilityState;
                        // Both branches open a group, under different keys, so the single endGroup
                        // below closes whichever one ran; an empty string yields an empty group.
                        if (!StringUtils.isEmpty((CharSequence) errorState.getValue())) {
                            composer.startGroup(-327061465);
                            FamilyText.Text((String) errorState.getValue(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.startGroup(-1558021488);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The FocusTransform is created once, when the slot is empty, and reused
                        // on later passes because nothing keys it.
                        Object transformState = composer.rememberedValue();
                        if (transformState == ComposerEmpty.EMPTY) {
                            transformState = new FocusTransform(7);
                            composer.updateRememberedValue(transformState);
                        }
                        Transform1 transform = (Transform1) transformState;
                        Modifier2 modifier = ModifierHelper.onInteraction(ModifierCompanion.Companion, false, transform);
                        StateValue density = BoxOps.stateOf(DimensionTokens.Small, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localMap = composer.currentLocalMap();
                        Modifier2 backgroundModifier = Background.withBackground(composer, modifier);
                        NodeCompanion.Instance.getClass();
                        NodeUpdater constructor = ComposeNodeOps.Constructor;
                        // A new node is created while inserting; otherwise the existing node at
                        // this position is reused and updated by the set calls below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, ComposeNodeOps.SetState, density);
                        ComposerKt.set(composer, ComposeNodeOps.SetLocalMap, localMap);
                        ComposeUpdater setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                        // The hash is written when the node is new or when the remembered value no
                        // longer equals it, so an unchanged hash causes no update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            ProgressIndicator.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                        }
                        ComposerKt.set(composer, ComposeNodeOps.SetModifier, backgroundModifier);
                        ((Transform2)this.visibilityState.getValue()).apply(composer, 0);
                        // endGroup(true) closes the node opened by startReusableNode, after the
                        // stored Transform2 has composed into it with changed 0.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
