/*
 * Builds a dialog card in two composition levels, chosen by kind. Kind 0 draws a surface with
 * windowPadding, a rounded shape of 20 and the theme's surface colour. As that surface's content
 * it passes a remembered ScaffoldContent of kind 1 holding the same two blocks. Kind 1 emits a
 * column node and then, in order, the static content, topContent and bottomContent, each inside
 * its own provide scope.
 */
package app.ui.dialog;

import app.base.Done;
import app.composables.ComposeHelpers;
import app.content.ContentLambda;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions2.Transform2;
import app.items.StaticContent;
import app.lambdas.ComposableBlock;
import app.lambdas.ComposableBlocks;
import app.layout.AlignmentCenter;
import app.layout.ColumnLayoutResult;
import app.layout.LayoutOps;
import app.material.ContentColors;
import app.material.Surfaces;
import app.material.TypographyResolver;
import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;
import app.runtime.ComposerOps;
import app.runtime.LocalMap;
import app.runtime.LocalValue;
import app.runtime.ProvidableLocal;
import app.runtime.UiComposer;
import app.shapes.RoundedShapes;
import app.support.ModifierHelper;
import app.tokens.TypeTokens;
import app.uicore.Background;
import app.uicore.DimensionTokens;
import app.uicore.HorizontalAlignment;
import app.uicore.Modifier2;
import app.uicore.ModifierCompanion;

public final class ScaffoldContent implements Transform2 {
    /**
     * 0 selects the outer surface and any other value the inner column; kind 0 creates the kind 1
     * instance itself.
     */
    public final int kind;
    public final ComposableBlock topContent;
    public final ComposableBlock bottomContent;

    public ScaffoldContent(ComposableBlock topContent, ComposableBlock bottomContent, int kind) {
        this.kind = kind;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                // The second argument is false only when the low two bits equal 2, for example
                // flags 2; flags 0, 1 or 3 give true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Surfaces.surface(ModifierHelper.windowPadding(ModifierCompanion.Default), RoundedShapes.rounded(20),
                            ((SosColors) composer.consume(SosTheme.shapeCache)).surface, 0L, 6, 0.0F, null,
                            ComposableBlocks.remember(-1201998689, new ScaffoldContent(topContent, bottomContent, 1), composer), composer, 12607488, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    HorizontalAlignment alignment = DimensionTokens.Alignment;
                    ColumnLayoutResult measurePolicy = LayoutOps.columnMeasurePolicy(AlignmentCenter.vertical, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 materialized = Background.materialize(composer, ModifierCompanion.Default);
                    NodeCompanion.Instance.getClass();
                    NodeUpdater constructor = ComposeNodeOps.Constructor;
                    // Creates the column node on first insertion and reuses it afterwards. The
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
                    ProvidableLocal contentColorKey = ContentColors.local;
                    // StaticContent(9) runs with the theme's content colour provided under
                    // ContentColors.local.
                    ComposerOps.provide(ComposeHelpers.provides(((SosColors) composer.consume(SosTheme.shapeCache)).content, contentColorKey),
                            ComposableBlocks.remember(380818729, new StaticContent(9), composer), composer, 56);
                    // topContent runs in its own provide scope, with the value TypographyResolver
                    // returns for TypeTokens.DEFAULT provided under the same key.
                    ComposerOps.provide(ComposeHelpers.provides(TypographyResolver.resolve(TypeTokens.DEFAULT, composer), contentColorKey),
                            ComposableBlocks.remember(2071430354, new ContentLambda(topContent, 3), composer), composer, 56);
                    // bottomContent runs in a provideAll with an empty array, so it adds no local
                    // values of its own.
                    ComposerOps.provideAll(new LocalValue[0], ComposableBlocks.remember(617105073, new ContentLambda(bottomContent, 4), composer),
                            composer, 48);
                    // Closes the column node opened above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
        }
    }
}
