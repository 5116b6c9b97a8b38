/*
 * Serves two roles, chosen by kind. The constructor with three arguments sets kind 0, which calls
 * showContentBox again with the captured max height and content. The constructor with two
 * arguments sets kind 1, which is the body that emits one box layout node, caps its height at
 * $maxHeight and fills it with $content. In that body the node is created or reused, its measure
 * rule, locals, composite key and modifier are set, and then the content runs inside it before the
 * node is closed.
 */
package app.ui.dialog;

import compat.CompositeKeys;
import core.UnitValue;
import dimens.Dimensions;
import foundation.BoxOps;
import foundation.Modifier2Ops;
import app.functions2.Transform2;
import lambdas.ComposableContent;
import lang.Checks;
import layout.MeasureRule;
import modifier.Alignments;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import runtime.LocalsMap;

public final class ContentBoxLambda implements Transform2 {
    public final int kind;
    public final float $maxHeight;
    public final ComposableContent $content;

    public ContentBoxLambda(float maxHeight, ComposableContent content) {
        this.kind = 1;
        float unspecified = Dimensions.UNSPECIFIED;
        this.$maxHeight = maxHeight;
        this.$content = content;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Passes fixed flags from updateFlags(439). The Integer argument is only checked
                // for null.
                int i = ComposeUtils.updateFlags(439);
                DialogsKt.showContentBox(this.$maxHeight, this.$content, composer, i);
                return UnitValue.INSTANCE;
            }
            default: {
                float unspecified = Dimensions.UNSPECIFIED;
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                // The group runs only when the composer calls for it, given bit 0 of flags and
                // whether the low two bits differ from 2. Otherwise it skips to the group end and
                // keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 partial = Modifier2Ops.heightIn(ModifierCompanion.EMPTY, unspecified, this.$maxHeight);
                    MeasureRule measureRule = BoxOps.measureRule(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 partial2 = ModifierMaterializer.materialize(composer, partial);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // The node must be started and then created on first insertion or reused
                    // before any property is set, because the setters below act on the node opened
                    // here. end(true) closes that node after the content has run.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setProperty(composer, NodeSetters.SET_MEASURE_RULE, measureRule);
                    ComposeUtils.setProperty(composer, NodeSetters.SET_LOCALS, locals);
                    NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                    // The composite key is written only when the node is new or the remembered key
                    // differs, so an unchanged key causes no update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeys.update(hashCode, composer, hashCode, setKey);
                    }
                    ComposeUtils.setProperty(composer, NodeSetters.SET_MODIFIER, partial2);
                    Integer changed = 0;
                    this.$content.apply(composer, changed);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public ContentBoxLambda(float maxHeight, ComposableContent content, int changed) {
        this.kind = 0;
        this.$maxHeight = maxHeight;
        this.$content = content;
    }
}
