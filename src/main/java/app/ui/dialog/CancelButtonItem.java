/*
 * Supplies two forms of a cancel entry for a list item scope, chosen by kind. Kind 0 draws an
 * icon-and-text row through DialogsKt.showIconTextRow. Any other kind builds its own clickable row
 * holding a weighted cancel label. Both forms wrap the same scope, dialog state and onCancel in a
 * remembered FacilityEffectRunner that serves as the click handler. That runner is rebuilt only
 * when one of those inputs changes or nothing has been remembered yet.
 */
package app.ui.dialog;

import app.auth.ui.ImageComposables;
import app.base.Done;
import app.checks.Checks;
import app.concurrency.TaskScope;
import app.domain.search.FacilityEffectRunner;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.functions2.Producer0;
import app.functions2.Transform3;
import app.layout.AlignmentCenter;
import app.layout.ColumnLayout;
import app.layout.ExecuteParamsDelayContinuation;
import app.layout.LayoutResult;
import app.layout.PaddingOps;
import app.layout.RowLayoutHelper;
import app.lazy.ProviderHolder;
import app.material.DialogState;
import app.material.Texts;
import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;
import androidx.compose.runtime.ComposerEmpty;
import app.runtime.ComposerOps;
import app.runtime.LocalMap;
import app.runtime.UiComposer;
import app.style.IconRes;
import app.support.TextInputUtils;
import app.text.EditPhotoUiState;
import app.uicore.Background;
import app.uicore.DimensionTokens;
import app.uicore.Modifier2;
import app.uicore.ModifierCompanion;

import net.elrivex.mysos.R;

public final class CancelButtonItem implements Transform3 {
    /**
     * 0 selects the icon row; every other value takes the custom row branch.
     */
    public final int kind;
    public final TaskScope scope;
    public final DialogState dialogState;
    public final Producer0 onCancel;

    public CancelButtonItem(TaskScope scope, DialogState dialogState, Producer0 onCancel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.dialogState = dialogState;
        this.onCancel = onCancel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ProviderHolder providerHolder = (ProviderHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) obj3;
                Checks.checkNotNullParameter(providerHolder, "$this$item");
                // The second argument is false only when the bits under mask 0x11 equal 16, for
                // example flags 0x10; the other branch uses the same test.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String stringRes = TextInputUtils.getStringRes(R.string.com_btn_cancel, composer);
                    IconRes iconRes = new IconRes(3);
                    // Both forms colour the cancel label with the theme's accent.
                    long color = ((SosColors) composer.consume(SosTheme.shapeCache)).accent;
                    TaskScope scope = this.scope;
                    // The non-short-circuit | makes changedInstance and both changed calls run
                    // every time.
                    boolean changed = composer.changedInstance(scope);
                    DialogState dialogState = this.dialogState;
                    boolean changed2 = changed | composer.changed(dialogState);
                    Producer0 onCancel = this.onCancel;
                    boolean changed3 = changed2 | composer.changed(onCancel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed3 || rememberedValue == ComposerEmpty.VALUE) {
                        // The icon row passes 11 to the runner and the custom row passes 13, so
                        // the two forms build different runners from the same inputs.
                        rememberedValue = new FacilityEffectRunner(scope, dialogState, onCancel, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered runner becomes the row's click handler.
                    DialogsKt.showIconTextRow(null, stringRes, iconRes, color, (Producer0) rememberedValue, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
            default: {
                ProviderHolder providerHolder = (ProviderHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) obj3;
                Checks.checkNotNullParameter(providerHolder, "$this$item");
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    TaskScope scope = this.scope;
                    boolean changed = composer.changedInstance(scope);
                    DialogState dialogState = this.dialogState;
                    boolean changed2 = changed | composer.changed(dialogState);
                    Producer0 onCancel = this.onCancel;
                    boolean changed3 = changed2 | composer.changed(onCancel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed3 || rememberedValue == ComposerEmpty.VALUE) {
                        rememberedValue = new FacilityEffectRunner(scope, dialogState, onCancel, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Producer0 onClick = (Producer0) rememberedValue;
                    // The click handler is attached to the whole row, not only to the text.
                    Modifier2 clickable = ImageComposables.clickable(ModifierCompanion.Default, false, null, onClick, 15);
                    LayoutResult measurePolicy = RowLayoutHelper.rowMeasurePolicy(AlignmentCenter.horizontal, DimensionTokens.Arrangement, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 materialized = Background.materialize(composer, clickable);
                    NodeCompanion.Instance.getClass();
                    NodeUpdater constructor = ComposeNodeOps.Constructor;
                    // Creates the row node on first insertion and reuses it afterwards. The
                    // setters below need this node open, and end(true) closes it.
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
                    String stringRes = TextInputUtils.getStringRes(R.string.com_btn_cancel, composer);
                    EditPhotoUiState textStyle = ((SosTypography) composer.consume(Typography.fontFamily)).labelB16;
                    long color = ((SosColors) composer.consume(SosTheme.shapeCache)).accent;
                    // The text modifier starts from a new ExecuteParamsDelayContinuation rather
                    // than the default modifier. It takes padding 24 and 16, then weight 1 so the
                    // text fills the row's free width.
                    Texts.text(stringRes, PaddingOps.weight(ColumnLayout.padding(new ExecuteParamsDelayContinuation(), 24, 16), 1.0F), color, 0L, 0L,
                            new IconRes(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
        }
    }
}
