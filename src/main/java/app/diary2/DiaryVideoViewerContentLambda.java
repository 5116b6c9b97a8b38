/*
 * Three-argument composable body that takes a layout scope, the composer and a changed-flags
 * integer. It shows either a centered progress indicator or the diary editor, depending on
 * state.isLoading. The editor gets a modifier padded from the scope and given the current insets,
 * plus the context, the state and every callback stored here. The two kinds run the same steps and
 * differ only in their replace-group keys and in the boolean passed to showDiaryEditor, which is
 * true for kind 0 and false otherwise. Nothing is drawn when shouldExecute says the body may be
 * skipped.
 */
package app.diary2;

import android.content.Context;

import app.compose.node.NodeFactory;
import app.compose.node.NodeUpdater;
import app.composer.ComposerOps;
import app.composer.ComposerState;
import app.composer.LocalsMap;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.layout.BoxOps;
import app.layout.ColumnLayout;
import app.layout.FillModifier;
import app.layout.InsetsLookup;
import app.layout.LayoutItems;
import app.layout.SizeOps;
import app.layout.WeakLayoutCache;
import app.material.ProgressIndicators;
import app.measure.LayoutPolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierMaterializer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class DiaryVideoViewerContentLambda implements Transform3 {
    public final int kind;
    /**
     * Read on each call: isLoading picks the branch, and the whole state is passed to the editor.
     */
    public final DiaryRegisterUiState state;
    public final Context context;
    public final Producer0 onBack;
    public final Producer0 onSend;
    public final Producer0 onRetry;
    /**
     * These Transform1 callbacks and the Producer0 ones above are passed to showDiaryEditor
     * unchanged, in field order.
     */
    public final Transform1 onTextChange;
    public final Transform1 onImageClick;
    public final Transform1 onLinkClick;
    public final Transform1 onRemove;

    public DiaryVideoViewerContentLambda(DiaryRegisterUiState state,
                                         Context context,
                                         Producer0 onBack,
                                         Producer0 onSend,
                                         Producer0 onRetry,
                                         Transform1 onTextChange,
                                         Transform1 onImageClick,
                                         Transform1 onLinkClick,
                                         Transform1 onRemove,
                                         int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.onBack = onBack;
        this.onSend = onSend;
        this.onRetry = onRetry;
        this.onTextChange = onTextChange;
        this.onImageClick = onImageClick;
        this.onLinkClick = onLinkClick;
        this.onRemove = onRemove;
    }

    @Override
    public Object apply(Object o, Object o2, Object o3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The flag value recorded when the scope has not changed; 4 records that it has.
        int notChanged = 2;
        switch (kind) {
            case 0: {
                LayoutItems scaffoldScope = (LayoutItems) o;
                ComposerState composer = (ComposerState) o2;
                int changed = ((Integer) o3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldScope, "it");
                // The scope is compared only when both the 2 and 4 bits are clear, so a caller
                // that already set one keeps its answer. Example: changed 16 with an unchanged
                // scope becomes 18.
                if ((changed & 6) == 0) {
                    changed = changed | (composer.changed(scaffoldScope) ? 4 : notChanged);
                }
                // Continuing the example, 18 & 19 is 18, so the second argument is false. With 20
                // (scope changed) it would be true. When the body does not run, skipToGroupEnd
                // skips its group.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    DiaryRegisterUiState s = this.state;
                    if (s.isLoading) {
                        // While loading, a progress indicator replaces the editor.
                        composer.startReplaceGroup(971776845);
                        FillModifier fill = SizeOps.FILL;
                        // A box measure policy that centers its child, applied to the full-size
                        // node built below.
                        LayoutPolicy policy = BoxOps.measurePolicy(Alignments.CENTERED, false);
                        // The key hash, the current locals and the materialized fill modifier are
                        // gathered before the node starts, then written into it in the order
                        // below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ModifierMaterializer.materialize(composer, fill);
                        NodeFactory factory = NodeUpdater.CONSTRUCTOR;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, NodeUpdater.SET_MEASURE_POLICY, policy);
                        ComposerOps.set(composer, NodeUpdater.SET_LOCALS, locals);
                        ComposerOps.setKeyHash(composer, keyHash, NodeUpdater.SET_KEY_HASH);
                        ComposerOps.runHook(composer, NodeUpdater.NODE_HOOK);
                        ComposerOps.set(composer, NodeUpdater.SET_MODIFIER, modifier);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // end(true) closes the node and end(false) closes the replace group, so
                        // this branch closes two levels where the editor branch closes one.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(971974935);
                        // Padding comes from the scope, then the insets from InsetsLookup.current
                        // are added and passed through consumeInsets.
                        Modifier2 padded = ColumnLayout.withPadding(modifierCompanion, scaffoldScope);
                        WeakHashMap insetsCache = WeakLayoutCache.cache;
                        // The third argument is true for kind 0. The default branch passes false,
                        // and every other argument matches.
                        DiaryEditScreenKt.showDiaryEditor(ColumnLayout.consumeInsets(ColumnLayout.withInsets(padded, InsetsLookup.current(composer).insets)), this.context, true, s, this.onBack, this.onSend, this.onRetry, this.onTextChange, this.onImageClick, this.onLinkClick, this.onRemove, composer, 384, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LayoutItems scaffoldScope = (LayoutItems) o;
                ComposerState composer = (ComposerState) o2;
                int changed = ((Integer) o3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldScope, "it");
                if ((changed & 6) == 0) {
                    changed = changed | (composer.changed(scaffoldScope) ? 4 : notChanged);
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    DiaryRegisterUiState s = this.state;
                    if (s.isLoading) {
                        // While loading, a progress indicator replaces the editor.
                        composer.startReplaceGroup(-1043951443);
                        FillModifier fill = SizeOps.FILL;
                        LayoutPolicy policy = BoxOps.measurePolicy(Alignments.CENTERED, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ModifierMaterializer.materialize(composer, fill);
                        NodeFactory factory = NodeUpdater.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, NodeUpdater.SET_MEASURE_POLICY, policy);
                        ComposerOps.set(composer, NodeUpdater.SET_LOCALS, locals);
                        ComposerOps.setKeyHash(composer, keyHash, NodeUpdater.SET_KEY_HASH);
                        ComposerOps.runHook(composer, NodeUpdater.NODE_HOOK);
                        ComposerOps.set(composer, NodeUpdater.SET_MODIFIER, modifier);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1043753198);
                        Modifier2 padded = ColumnLayout.withPadding(modifierCompanion, scaffoldScope);
                        WeakHashMap insetsCache = WeakLayoutCache.cache;
                        // Passes false where kind 0 passes true.
                        DiaryEditScreenKt.showDiaryEditor(ColumnLayout.consumeInsets(ColumnLayout.withInsets(padded, InsetsLookup.current(composer).insets)), this.context, false, s, this.onBack, this.onSend, this.onRetry, this.onTextChange, this.onImageClick, this.onLinkClick, this.onRemove, composer, 384, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
