/*
 * Renders one of two composable bodies for a member's mail-address screen, chosen by kind and
 * driven by a shared MemberUiState. Kind 0 emits a full-width column node and renders the mail
 * address field through ValueAction.render, turning the state's errorResult into error text first.
 * Any other kind first shows a box with a progress indicator while the state is loading, then
 * renders the form section through ValueAction.renderSection. Both bodies pass the same onSelect
 * and onClick callbacks through and return Unit.INSTANCE.
 */
package account;

import checks.Intrinsics;

import androidx.compose.runtime.ComposeStateHolder;
import composition.ComposerOps;
import composition.UiComposer;

import core.Unit;

import app.editing.ValidationMessage;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;

import java.util.WeakHashMap;

import layout.AlignmentCenter;
import layout.AlignmentLookup;
import layout.BoxOps;
import layout.ColumnLayout;
import layout.LayoutItems;
import layout.LayoutOps;
import layout.LayoutResult;
import layout.PaddingOps;
import layout.SurfaceScope;
import layout.WeakLayoutCache;

import app.lazy.ProviderHolder;

import measure.StateValue;

import messages.ErrorFactory;

import modifier.Background;
import modifier.DimensionTokens;
import modifier.Modifier;
import modifier.ModifierCompanion;

import node.ComposeNodeOps;
import node.NodeFactory;

import progress.ProgressIndicator;

/**
 * One instance serves as the body of either kind; apply casts its three untyped arguments to the
 * scope, composer and change mask that the chosen body expects.
 */
public final class ItemContentLambda implements Transform3 {
    /**
     * Read on every apply call, so each composition sees the values the state holds at that
     * moment.
     */
    public final MemberUiState state;
    public final Transform1 onSelect;
    public final Producer0 onClick;
    // Selects which composable body apply() runs.
    public final int kind;

    public ItemContentLambda(MemberUiState state, Transform1 onSelect, Producer0 onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override
    public final Object apply(Object arg, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                ProviderHolder itemScope = (ProviderHolder) arg;
                UiComposer composer = (UiComposer) arg2;
                int changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The second argument is false only when bit 4 is set and bit 0 is clear; for
                // example, changed = 16 gives 16 & 0x11 = 16, so shouldExecute receives (0,
                // false), while changed = 17 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier fillContainer = PaddingOps.fraction(ModifierCompanion.INSTANCE, 1.0f);
                    LayoutResult layoutResult = LayoutOps.layout(AlignmentCenter.center, DimensionTokens.spacingToken, composer, 0);
                    // Folds the long key into an int for setInt; Long.hashCode(5L) is 5, because
                    // the upper 32 bits are zero.
                    int key = Long.hashCode(composer.compositionKey);
                    ComposeStateHolder composeStateHolder = composer.currentHolder();
                    Modifier modifier2 = Background.applyBackground(composer, fillContainer);
                    NodeFactory constructor = ComposeNodeOps.Constructor;
                    // Emits the column node that holds the mail address field.
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting, and otherwise
                    // the existing one is reused; the setters below act on that node, so they must
                    // come after this choice.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.setValue(composer, ComposeNodeOps.setLayout, layoutResult);
                    ComposerOps.setValue(composer, ComposeNodeOps.setHolder, composeStateHolder);
                    ComposerOps.setInt(composer, key, ComposeNodeOps.setKey);
                    ComposerOps.reconcile(composer, ComposeNodeOps.setInit);
                    ComposerOps.setValue(composer, ComposeNodeOps.setModifier, modifier2);
                    Modifier modifier = PaddingOps.fraction(ModifierCompanion.INSTANCE, 1.0f);
                    MemberUiState uiState = this.state;
                    String mailAddress = uiState.mailAddress;
                    ValidationMessage errorResult = uiState.errorResult;
                    String errorText;
                    // With no error, the text passed on is null, and an empty group is still
                    // recorded under its own key.
                    if (errorResult == null) {
                        composer.startGroup(685356465);
                        composer.endGroup(false);
                        errorText = null;
                    } else {
                        errorText = ErrorFactory.create(composer, -1086270384, errorResult, composer, false);
                    }
                    // The same argument shape is stored by ScreenActionLambda's kind-0
                    // constructor; the flag is fixed to false here.
                    ValueAction.render(mailAddress, this.onSelect, modifier, false, this.onClick, errorText, composer, 28032);
                    // Closes the node opened by startReusableNode above; its children were emitted
                    // in between.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutItems it = (LayoutItems) arg;
                UiComposer composer = (UiComposer) arg2;
                int changed = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                // The scope's change bits are filled in only when the caller left bits 1 and 2
                // clear: changed = 0 becomes 4 if the composer reports that it changed, or 2 if
                // not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(it) ? 4 : 2;
                }
                // For example, changed = 18 already has bit 1 set, so it is not recomputed, and 18
                // & 0x13 = 18 makes the second argument false; changed = 4 gives 0, so it is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    MemberUiState uiState = this.state;
                    // The loading branch and the not-loading branch each open a group under a
                    // different key, so the two layouts are recorded apart.
                    if (uiState.isLoading) {
                        composer.startGroup(660274123);
                        SurfaceScope surface = PaddingOps.surface;
                        StateValue stateValue = BoxOps.box(DimensionTokens.alignmentToken, false);
                        int key = Long.hashCode(composer.compositionKey);
                        ComposeStateHolder composeStateHolder = composer.currentHolder();
                        Modifier modifier3 = Background.applyBackground(composer, surface);
                        NodeFactory constructor = ComposeNodeOps.Constructor;
                        // Emits the box node that shows the loading indicator.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.setValue(composer, ComposeNodeOps.setLayout, stateValue);
                        ComposerOps.setValue(composer, ComposeNodeOps.setHolder, composeStateHolder);
                        ComposerOps.setInt(composer, key, ComposeNodeOps.setKey);
                        ComposerOps.reconcile(composer, ComposeNodeOps.setInit);
                        ComposerOps.setValue(composer, ComposeNodeOps.setModifier, modifier3);
                        ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // The first call closes the box node, and the second closes the group
                        // 660274123 opened for the loading branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(660426922);
                        composer.endGroup(false);
                    }
                    Modifier modifier4 = ColumnLayout.columnWeighted(ModifierCompanion.INSTANCE, it);
                    WeakHashMap cache = WeakLayoutCache.cache;
                    // Takes the horizontal part of the current alignment, applies it to the
                    // weighted modifier, and then fills the column.
                    Modifier modifier5 = ColumnLayout.fillColumn(ColumnLayout.withAlignment(modifier4, AlignmentLookup.current(composer).horizontal));
                    // Runs whether or not loading is on, so the section is drawn below the
                    // indicator instead of being replaced by it.
                    ValueAction.renderSection(uiState, this.onSelect, modifier5, this.onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
