/*
 * Supplies the list-item content for one diary entry in a lazy list. Kind 0 renders the whole
 * entry through ComposeHelper.renderItem. Kind 1 shows its title and any other kind its contents,
 * each after a 16-unit spacer. Every branch applies the same skip check on the composer's change
 * flags and returns Unit.
 */
package app.diary2;

import androidx.compose.runtime.Composer;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.functions2.Transform3;
import app.health.DiaryInfo;
import app.lang.Unit;
import app.layout.ColumnLayout;
import app.layout.PaddingOps;
import app.lazy.ProviderHolder;
import app.modifier.ModifierCompanion;
import app.runtime.Intrinsics;
import app.sync4.FamilyText;

public final class ItemContentLambda implements Transform3 {
    /**
     * Chooses the branch in apply; any kind other than 0 or 1 falls through to the contents
     * branch.
     */
    public final int kind;
    /**
     * May be null, in which case the title and contents branches show empty text.
     */
    public final DiaryInfo entry;

    public ItemContentLambda(final DiaryInfo entry, final int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        // The arguments are the item scope, the composer and the change flags, in that order. An
        // argument of the wrong type fails with ClassCastException at its cast.
        switch (kind) {
            case 0: {
                final ProviderHolder providerHolder = (ProviderHolder)o;
                final Composer composer = (Composer)o2;
                final int intValue = (Integer)o3;
                Intrinsics.checkNotNullParameter(providerHolder, "$this$item");
                // When the flags show no change that needs work, the composer skips to the group
                // end instead of emitting content, so the output already shown stays.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    ComposeHelper.renderItem(null, this.entry, composer, 64);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ProviderHolder providerHolder2 = (ProviderHolder)o;
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (Integer)o3;
                Intrinsics.checkNotNullParameter(providerHolder2, "$this$item");
                if (composer2.shouldExecute((intValue2 & 0x11) != 0x10, intValue2 & 0x1)) {
                    // The spacer comes before the text, so the title and contents sit 16 units
                    // below the previous item.
                    ColumnLayout.Spacer(composer2, PaddingOps.padding(ModifierCompanion.INSTANCE, 16));
                    final DiaryInfo entry = this.entry;
                    String title;
                    if (entry != null) {
                        title = entry.title;
                    }
                    else {
                        title = null;
                    }
                    // The color is the theme's mainText and the style is labelR16, both read from
                    // the composer at this point. The contents branch uses labelR14 instead.
                    FamilyText.text(title == null ? "" : title, null, ((SosColors) composer2.consume(SosTheme.shapeCache)).mainText, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer2.consume(Typography.fontFamily)).labelR16, composer2, 0, 0, 131066);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ProviderHolder providerHolder3 = (ProviderHolder)o;
                final Composer composer3 = (Composer)o2;
                final int intValue3 = (Integer)o3;
                Intrinsics.checkNotNullParameter(providerHolder3, "$this$item");
                if (composer3.shouldExecute((intValue3 & 0x11) != 0x10, intValue3 & 0x1)) {
                    ColumnLayout.Spacer(composer3, PaddingOps.padding(ModifierCompanion.INSTANCE, 16));
                    final DiaryInfo entry2 = this.entry;
                    String contents;
                    if (entry2 != null) {
                        contents = entry2.contents;
                    }
                    else {
                        contents = null;
                    }
                    FamilyText.text(contents == null ? "" : contents, null, ((SosColors)composer3.consume(SosTheme.shapeCache)).mainText, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography)composer3.consume(Typography.fontFamily)).labelR14, composer3, 0, 0, 131066);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
