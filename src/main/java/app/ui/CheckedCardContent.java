/*
 * Draws the content of a selectable card: a centred box whose background, click handling and
 * check-mark tint follow the enabled and selected flags captured at construction. invoke first
 * asks the composer whether it should run and skips the whole body if not. Otherwise it picks a
 * background, remembers a toggle handler, and emits the box node with its measure policy, locals
 * and modifier. It then places a check icon inside. The icon vector is built on first use and kept
 * in IconCache.checkIcon, which every instance shares.
 */
package app.ui;

import actions.ToggleAction;

import app.feature.pref.SosColors;

import app.feature.pref.SosTheme;

import app.support.IconCache;

import foundation.ImageComposables;

import graphics.BasicShapes;

import graphics.ColorSpace;

import graphics.ColorValue;

import graphics.OutlineShape;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import layout.BoxOps;

import layout.CardScope;

import layout.ColumnLayout;

import material.IconViews;

import measure.MeasureRule;

import modifiers.Background;

import modifiers.DimensionTokens;

import modifiers.Modifier2;

import modifiers.ModifierCompanion;

import nodes.ComposeNodeOps;

import nodes.NodeUpdater;

import runtime.ComposeContext;

import runtime.ComposeOps;

import androidx.compose.runtime.ComposerEmpty;

import runtime.CoroutineCaptures;

import vector.PathLineTo;

import vector.PathMoveTo;

import vector.PathNodes;

import vector.PathRelativeLineTo;

import vector.VectorBuilder;

import vector.VectorDefaults;

import vector.VectorImage;

public final class CheckedCardContent implements Function3 {
    public final boolean $enabled;
    public final boolean $selected;
    public final Function1 $onToggle;

    public CheckedCardContent(boolean enabled, boolean selected, Function1 onToggle) {
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the card scope, p2 the composer and p3 the changed-flag word, and the casts fail
        // if a caller passes other types.
        CardScope card = (CardScope) p1;
        ComposeContext composer = (ComposeContext) p2;
        int changed = (Integer) p3;
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The second argument is false only when bit 16 is set and bit 1 is clear.
        if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
            boolean enabled = this.$enabled;
            boolean selected = this.$selected;
            long background;
            // Disabled wins over selected, so a disabled selected card still uses
            // disabledBackground. A selected enabled card uses the theme primary, and any other
            // card is white. Each branch opens its own group, so the composer sees a stable
            // structure when the branch taken changes.
            if (!enabled) {
                composer.startGroup(1942928109);
                background = ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).disabledBackground;
                composer.endGroup(false);
            } else if (selected) {
                composer.startGroup(1943037818);
                background = ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).primary;
                composer.endGroup(false);
            } else {
                composer.startGroup(1943121518);
                composer.endGroup(false);
                background = ColorValue.WHITE;
            }
            OutlineShape rectangle = BasicShapes.RECTANGLE;
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            Modifier2 backgroundModifier = ImageComposables.background(empty, background, rectangle);
            Function1 onToggle = this.$onToggle;
            // Recreate the click handler when the callback or the selection changes.
            boolean invalid = composer.changed(onToggle) | composer.changedBoolean(selected);
            Object onClick = composer.rememberedValue();
            // The empty marker means nothing has been remembered yet, as on the first composition,
            // so a handler is created then too.
            if (invalid || onClick == ComposerEmpty.VALUE) {
                onClick = new ToggleAction(1, onToggle, selected);
                composer.updateRememberedValue(onClick);
            }
            Modifier2 clickableModifier = ImageComposables.clickable(backgroundModifier, enabled, null, (Function0) onClick, 14);
            MeasureRule measurePolicy = BoxOps.measurePolicy(DimensionTokens.CENTER, false);
            int keyHash = Long.hashCode(composer.keyHash);
            CoroutineCaptures locals = composer.localMap();
            Modifier2 modifier = Background.materialize(composer, clickableModifier);
            NodeUpdater nodeUpdater = ComposeNodeOps.CONSTRUCTOR;
            // The node is created while the composer is inserting and reused otherwise. The
            // setters that follow run on both paths, so a reused node also receives the current
            // measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeUpdater);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, measurePolicy);
            ComposeOps.set(composer, ComposeNodeOps.SET_LOCALS, locals);
            ComposeOps.setKeyHash(composer, keyHash, ComposeNodeOps.SET_KEY_HASH);
            ComposeOps.applyInit(composer, ComposeNodeOps.INIT_NODE);
            ComposeOps.set(composer, ComposeNodeOps.SET_MODIFIER, modifier);
            Modifier2 iconModifier = ColumnLayout.wrapContentSize(empty, 7);
            // Build the check mark icon once and cache it.
            VectorImage icon = IconCache.checkIcon;
            if (icon == null) {
                // The path is laid out on a 24 by 24 viewport. It moves to (9, 16.17), draws the
                // short stroke down to the left and the long stroke up to (21, 7), then closes,
                // and it is filled black.
                VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                ColorSpace fill = new ColorSpace(ColorValue.BLACK);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathMoveTo(9.0F, 16.17F));
                nodes.add(new PathLineTo(4.83F, 12.0F));
                nodes.add(new PathRelativeLineTo(-1.42F, 1.41F));
                nodes.add(new PathLineTo(9.0F, 19.0F));
                nodes.add(new PathLineTo(21.0F, 7.0F));
                nodes.add(new PathRelativeLineTo(-1.41F, -1.41F));
                nodes.add(PathNodes.CLOSE);
                VectorBuilder.addPath(builder, nodes, fill);
                icon = builder.build();
                // Storing the result lets later compositions, from any instance, reuse the same
                // VectorImage instead of rebuilding the path.
                IconCache.checkIcon = icon;
            }
            long tint;
            // The tint mirrors the background. Disabled uses disabledContent, selected uses white
            // against the primary background, and unselected uses the accent colour against white.
            if (!enabled) {
                composer.startGroup(1094387701);
                tint = ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).disabledContent;
                composer.endGroup(false);
            } else if (selected) {
                composer.startGroup(1094494620);
                composer.endGroup(false);
                tint = ColorValue.WHITE;
            } else {
                composer.startGroup(1094551691);
                tint = ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).accent;
                composer.endGroup(false);
            }
            // The empty string is passed as the icon's content description.
            IconViews.icon(icon, "", iconModifier, tint, composer, 432, 0);
            composer.endGroup(true);
        } else {
            // Nothing needs to run, so the previously emitted card content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
