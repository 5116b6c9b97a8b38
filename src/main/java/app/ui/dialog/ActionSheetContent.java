/*
 * Builds the body of a modal bottom sheet: a column with a title, an optional message and one or
 * two buttons. The fields are fixed at construction, and each apply call emits the column node,
 * then the texts, then the buttons in that order. Both buttons click through remembered
 * ButtonClickAction handlers built from the same scope, dialog state and callbacks. swapButtons
 * exchanges both the labels and which button runs onConfirm.
 */
package app.ui.dialog;

import app.base.Done;
import app.checks.Checks;
import app.composables.ComposeHelpers;
import app.concurrency.TaskScope;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.functions2.Producer0;
import app.functions2.Transform3;
import app.layout.AlignmentCenter;
import app.layout.ColumnLayout;
import app.layout.ColumnLayoutResult;
import app.layout.LayoutOps;
import app.layout.ModalBottomSheetScope;
import app.layout.PaddingOps;
import app.material.DialogState;
import app.material.Texts;
import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;
import androidx.compose.runtime.ComposerEmpty;
import app.runtime.ComposerOps;
import androidx.compose.runtime.EmptyMarker;
import app.runtime.LocalKey;
import app.runtime.LocalMap;
import app.runtime.UiComposer;
import app.style.IconRes;
import app.support.ModifierHelper;
import app.support.TextInputUtils;
import app.text.EditPhotoUiState;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.uicore.Background;
import app.uicore.DimensionTokens;
import app.uicore.HorizontalAlignment;
import app.uicore.Modifier2;
import app.uicore.ModifierCompanion;

public final class ActionSheetContent implements Transform3 {
    public final int titleRes;
    /**
     * Null hides the message text and the spacer after it.
     */
    public final Integer messageRes;
    public final boolean swapButtons;
    /**
     * Null hides the secondary button; when swapButtons is set, this value also becomes the
     * primary button's label.
     */
    public final Integer secondaryTextRes;
    public final int primaryTextRes;
    public final TaskScope scope;
    public final DialogState dialogState;
    public final Producer0 onCancel;
    public final Producer0 onConfirm;
    /**
     * Single format argument for messageRes; null makes the message use the plain unformatted
     * string.
     */
    public final Object messageArg;

    public ActionSheetContent(int titleRes, Integer messageRes, boolean swapButtons, Integer secondaryTextRes, int primaryTextRes,
            TaskScope scope, DialogState dialogState, Producer0 onCancel, Producer0 onConfirm, Object messageArg) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.swapButtons = swapButtons;
        this.secondaryTextRes = secondaryTextRes;
        this.primaryTextRes = primaryTextRes;
        this.scope = scope;
        this.dialogState = dialogState;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.messageArg = messageArg;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ModalBottomSheetScope sheetScope = (ModalBottomSheetScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changedFlags = (Integer) obj3;
        Checks.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The second argument is false only when the bits under mask 0x11 equal exactly 16, for
        // example flags 0x10; flags 0x00 or 0x11 give true. When this check fails, the whole body
        // is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.Default;
            Modifier2 padded = ModifierHelper.windowPadding(modifier);
            HorizontalAlignment alignment = DimensionTokens.Alignment;
            ColumnLayoutResult measurePolicy = LayoutOps.columnMeasurePolicy(AlignmentCenter.vertical, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Background.materialize(composer, padded);
            NodeCompanion.Instance.getClass();
            NodeUpdater constructor = ComposeNodeOps.Constructor;
            // Creates the column node on first insertion and reuses it afterwards. The setters
            // that follow need this node open, and the end(true) at the end of the branch closes
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, ComposeNodeOps.SetMeasurePolicy, measurePolicy);
            ComposerOps.set(composer, ComposeNodeOps.SetLocalMap, localMap);
            ComposerOps.setInt(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposerOps.init(composer, ComposeNodeOps.InitBlock);
            ComposerOps.set(composer, ComposeNodeOps.SetModifier, materialized);
            String title = TextInputUtils.getStringRes(this.titleRes, composer);
            LocalKey typographyKey = Typography.fontFamily;
            EditPhotoUiState titleStyle = ((SosTypography) composer.consume(typographyKey)).title;
            // 16 is reused as the title's horizontal padding, the buttons' padding and the spacer
            // height below the buttons.
            float horizontalPadding = 16;
            float noPadding = 0;
            Texts.text(title, ColumnLayout.padding(modifier, horizontalPadding, noPadding), 0L, 0L, 0L, new IconRes(3), 0L, 0, false, 0, 0,
                    titleStyle, composer, 48, 0, 130044);
            // 32 separates the title from the message and the message from the buttons.
            float gap = 32;
            ColumnLayout.spacer(composer, PaddingOps.height(modifier, gap));
            Integer messageRes = this.messageRes;
            // Each branch opens a replace group with its own key so the composer can tell which
            // branch ran. The null branch opens and closes an empty group so the group structure
            // stays the same.
            if (messageRes == null) {
                composer.startReplaceGroup(-49655812);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-49655811);
                Object messageArg = this.messageArg;
                String message;
                // With messageArg present, getFormattedStringRes formats messageRes with that one
                // argument. Without it, message stays null and the check below loads the plain
                // string.
                if (messageArg == null) {
                    composer.startReplaceGroup(1483736661);
                    composer.end(false);
                    message = null;
                } else {
                    composer.startReplaceGroup(1483736662);
                    message = TextInputUtils.getFormattedStringRes(messageRes, new Object[]{messageArg}, composer);
                    composer.end(false);
                }
                // Falls back to the plain string when no format argument was given
                if (message == null) {
                    composer.startReplaceGroup(-921965932);
                    message = TextInputUtils.getStringRes(messageRes, composer);
                } else {
                    composer.startReplaceGroup(-921969404);
                }
                composer.end(false);
                EditPhotoUiState bodyStyle = ((SosTypography) composer.consume(typographyKey)).body;
                // The message uses horizontal padding 24, wider than the title's 16.
                Texts.text(message, ColumnLayout.padding(modifier, 24, noPadding), 0L, 0L, 0L, new IconRes(3), 0L, 0, false, 0, 0,
                        bodyStyle, composer, 48, 0, 130044);
                ComposeHelpers.spacerAndEnd(modifier, gap, composer, false);
            }
            boolean swapButtons = this.swapButtons;
            Integer secondaryTextRes = this.secondaryTextRes;
            int primaryTextRes = this.primaryTextRes;
            // With swapButtons set and a secondary label, for example primaryTextRes 10 and
            // secondaryTextRes 20, the primary button shows resource 20. With no secondary label,
            // it shows primaryTextRes even when swapped.
            String primaryText = TextInputUtils.getStringRes(
                    swapButtons && secondaryTextRes != null ? secondaryTextRes.intValue() : primaryTextRes, composer);
            ButtonStyle size = ButtonStyle.Size56;
            Modifier2 primaryModifier = ColumnLayout.padding(PaddingOps.weight(modifier, 1.0F), horizontalPadding, noPadding);
            // The non-short-circuit | makes every changed call run, so all five captured inputs
            // are compared each time.
            boolean changed = composer.changedBoolean(swapButtons);
            TaskScope scope = this.scope;
            boolean changed2 = changed | composer.changedInstance(scope);
            DialogState dialogState = this.dialogState;
            boolean changed3 = changed2 | composer.changed(dialogState);
            Producer0 onCancel = this.onCancel;
            boolean changed4 = changed3 | composer.changed(onCancel);
            Producer0 onConfirm = this.onConfirm;
            boolean changed5 = changed4 | composer.changed(onConfirm);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            Object primaryClick;
            Producer0 confirmAction;
            // The stored handler is reused only when no input changed and the slot already holds a
            // value; ComposerEmpty.VALUE marks an unfilled slot.
            if (!changed5 && rememberedValue != empty) {
                confirmAction = onConfirm;
                primaryClick = rememberedValue;
            } else {
                // Kind 0 handler: when not swapped it calls onConfirm; when swapped it launches a
                // SearchEffect on scope with dialogState and onCancel. confirmAction ends up as
                // onConfirm on both paths.
                primaryClick = new ButtonClickAction(swapButtons, scope, confirmAction = onConfirm, dialogState, onCancel);
                composer.updateRememberedValue(primaryClick);
            }
            ComponentsKt.primaryButton(primaryText, size, primaryModifier, false, (Producer0) primaryClick, composer, 432, 8);
            ColumnLayout.spacer(composer, PaddingOps.height(modifier, horizontalPadding));
            if (secondaryTextRes == null) {
                composer.startReplaceGroup(-48448145);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-48448144);
                // Mirrors the primary label: when swapped it shows primaryTextRes, otherwise
                // secondaryTextRes.
                String secondaryText = TextInputUtils.getStringRes(swapButtons ? primaryTextRes : secondaryTextRes.intValue(), composer);
                Modifier2 secondaryModifier = ColumnLayout.padding(PaddingOps.weight(modifier, 1.0F), horizontalPadding, noPadding);
                // Checks the same inputs as the primary handler, so both handlers are rebuilt
                // together.
                boolean secondaryChanged = composer.changedBoolean(swapButtons) | composer.changed(confirmAction) | composer.changedInstance(scope)
                        | composer.changed(dialogState) | composer.changed(onCancel);
                Object secondaryClick = composer.rememberedValue();
                if (secondaryChanged || secondaryClick == empty) {
                    // Kind 1 reverses kind 0: when swapped it calls onConfirm, otherwise it
                    // launches the cancel effect. This way exactly one of the two buttons
                    // confirms.
                    secondaryClick = new ButtonClickAction(swapButtons, confirmAction, scope, dialogState, onCancel);
                    composer.updateRememberedValue(secondaryClick);
                }
                ComponentsKt.secondaryButton(secondaryText, size, secondaryModifier, false, (Producer0) secondaryClick, composer, 432, 8);
                ComposeHelpers.spacerAndEnd(modifier, horizontalPadding, composer, false);
            }
            // Closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Done.INSTANCE;
    }
}
