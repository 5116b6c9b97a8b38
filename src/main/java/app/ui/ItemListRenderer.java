/*
 * Renders one row of a grouped list from a provider, a row index, a composer and a flag word. It
 * looks up the item at that index and builds a modifier whose rounded corners depend on where the
 * row sits. It then attaches a remembered click handler and hands the index, modifier and item to
 * the captured content function. The shape comes from the size of the icons list and the index,
 * while the item comes from items, so the index must be valid for both. The whole body is skipped
 * when the flags and composer report no change.
 */
package app.ui;

import app.feature.pref.SosColors;

import app.feature.pref.SosTheme;

import app.lazy.ProviderHolder;

import app.support.ItemPadding;

import draw.ClipModifier;

import foundation.ImageComposables;

import graphics.BasicShapes;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function5;

import layout.ColumnLayout;

import modifiers.Modifier2;

import modifiers.ModifierCompanion;

import runtime.ComposeContext;

import androidx.compose.runtime.ComposerEmpty;

import androidx.compose.runtime.EmptyMarker;

import shapes.ClipShape;

public final class ItemListRenderer implements Function4 {
    public final List items;
    public final List icons;
    public final Function2 $onClick;
    public final Function5 content;

    public ItemListRenderer(List items, List icons, Function2 onClick, Function5 content) {
        this.items = items;
        this.icons = icons;
        this.$onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ProviderHolder provider = (ProviderHolder) p1;
        int selected = ((Number) p2).intValue();
        ComposeContext composer = (ComposeContext) p3;
        int changed = ((Number) p4).intValue();
        int hasInvalidations;
        // When neither provider bit is set, the composer is asked: 4 marks the provider changed
        // and 2 marks it unchanged. The index bits work the same way with 32 and 16. For changed =
        // 0 with nothing different, the word becomes 2 | 16 = 18.
        if ((changed & 6) == 0) {
            hasInvalidations = (composer.changed(provider) ? 4 : 2) | changed;
        } else {
            hasInvalidations = changed;
        }
        if ((changed & 0x30) == 0) {
            hasInvalidations |= composer.changedInt(selected) ? 32 : 16;
        }
        boolean isTrue = true;
        // The second argument is false only when the masked value is 146, meaning bits 0x80, 0x10
        // and 0x02 are set and 0x01 is clear. With the word 18 from the example, 18 & 0x93 is 18,
        // so the argument is true.
        if (composer.shouldRun(hasInvalidations & 1, (hasInvalidations & 0x93) != 146)) {
            // items.get throws if the index is out of range, so the list must hold an entry for
            // every row index the caller passes.
            Object item = this.items.get(selected);
            int itemFlags = hasInvalidations & 0x7e;
            composer.startGroup(551013071);
            List list = this.icons;
            int size = list.size();
            EmptyMarker empty = ComposerEmpty.VALUE;
            Function2 onClick = this.$onClick;
            Modifier2 itemModifier;
            // Every rounded shape uses radius 24. A lone row is rounded on all corners, row 0 on
            // its first two corners and the last row on its other two, while rows in between stay
            // rectangular. With three rows, index 0 takes the first-corner shape, index 1 the
            // rectangle and index 2 the last-corner shape.
            if (size == 1) {
                // A single item is rounded on all corners.
                composer.startGroup(550998314);
                ModifierCompanion base = ModifierCompanion.EMPTY;
                float padding = 8;
                float radius = 24;
                Modifier2 shaped = ClipModifier.clip(ImageComposables.background(ItemPadding.paddingWith(base, radius, padding, 2, 0.0F, 33), ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).itemBackground, ClipShape.rounded(radius)),
                        ClipShape.rounded(radius));
                // The row is clickable only when onClick is non-null. The handler is still built
                // either way, and ClickRunnable itself skips a null callback.
                boolean clickable = onClick != null;
                // The handler is rebuilt when the callback, the index or the item changes. The
                // index counts as changed when the flags mark it so (bits 0x30 equal 32), or when
                // the flags leave it open and changedInt reports a change.
                boolean invalid = composer.changed(onClick) | (((hasInvalidations & 0x70 ^ 0x30) <= 32 || !composer.changedInt(selected)) && (hasInvalidations & 0x30) != 32 ? false : isTrue)
                        | composer.changedInstance(item);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ClickRunnable(onClick, selected, item, 0);
                    composer.updateRememberedValue(remembered);
                }
                // Single rows and first rows pass the padding of 8 in the second position, and the
                // last row passes it in the fourth. Middle rows get no extra padding.
                itemModifier = ColumnLayout.padding(ImageComposables.clickable(shaped, clickable, null, (Function0) remembered, 14), 0.0F, padding, 0.0F, 0.0F, 13);
                composer.endGroup(false);
            } else {
                // Rows of a multi-row group sit inside one more group, closed after the position
                // branches, so each branch's own group is nested at the same depth.
                composer.startGroup(551751831);
                if (selected == 0) {
                    // The first item is rounded on its top corners.
                    composer.startGroup(551746778);
                    float radius = 24;
                    float padding = 8;
                    Modifier2 shaped = ClipModifier.clip(ImageComposables.background(ItemPadding.firstItemPadding(radius, padding, 2), ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).itemBackground,
                            ClipShape.roundedCorners(radius, radius, 0.0F, 0.0F, 12)), ClipShape.roundedCorners(radius, radius, 0.0F, 0.0F, 12));
                    boolean clickable = onClick != null;
                    boolean callbackChanged = composer.changed(onClick);
                    boolean invalid = ((hasInvalidations & 0x70 ^ 0x30) > 32 && composer.changedInt(selected) || (hasInvalidations & 0x30) == 32) | callbackChanged | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ClickRunnable(onClick, selected, item, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    itemModifier = ColumnLayout.padding(ImageComposables.clickable(shaped, clickable, null, (Function0) remembered, 14), 0.0F, padding, 0.0F, 0.0F, 13);
                    composer.endGroup(false);
                } else if (selected == list.size() - 1) {
                    // The last item is rounded on its bottom corners.
                    composer.startGroup(552636943);
                    float radius = 24;
                    float padding = 8;
                    Modifier2 shaped = ClipModifier.clip(ImageComposables.background(ItemPadding.lastItemPadding(radius, padding, 2), ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).itemBackground,
                            ClipShape.roundedCorners(0.0F, 0.0F, radius, radius, 3)), ClipShape.roundedCorners(0.0F, 0.0F, radius, radius, 3));
                    boolean clickable = onClick != null;
                    boolean callbackChanged = composer.changed(onClick);
                    boolean invalid = ((hasInvalidations & 0x70 ^ 0x30) > 32 && composer.changedInt(selected) || (hasInvalidations & 0x30) == 32) | callbackChanged | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ClickRunnable(onClick, selected, item, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    itemModifier = ColumnLayout.padding(ImageComposables.clickable(shaped, clickable, null, (Function0) remembered, 14), 0.0F, 0.0F, 0.0F, padding, 7);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(553518428);
                    Modifier2 shaped = ImageComposables.background(ItemPadding.middleItemPadding(8, 2), ((SosColors) composer.current(SosTheme.LOCAL_COLORS)).itemBackground, BasicShapes.RECTANGLE);
                    boolean clickable = onClick != null;
                    boolean callbackChanged = composer.changed(onClick);
                    boolean invalid = ((hasInvalidations & 0x70 ^ 0x30) > 32 && composer.changedInt(selected) || (hasInvalidations & 0x30) == 32) | callbackChanged | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ClickRunnable(onClick, selected, item, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    itemModifier = ImageComposables.clickable(shaped, clickable, null, (Function0) remembered, 14);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            Integer index = selected;
            // Keeps flag bits 0x02 to 0x40, shifts them right by 3 and masks with 0xe, which moves
            // the index bits 0x30 down to 0x6 for the content function. The example word 18 gives
            // 2.
            Integer contentChanged = itemFlags >> 3 & 0xe;
            this.content.invoke(index, itemModifier, item, composer, contentChanged);
            composer.endGroup(false);
        } else {
            // Nothing needs to run, so the previously emitted row content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
