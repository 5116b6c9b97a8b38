/*
 * Supplies composable trailing content chosen by an integer kind. Kinds 0 to 7 other than 3 draw
 * the ic_arrow image with opacity set by the stored flag, and kinds 0, 6 and 7 turn it 90 degrees
 * first. Kind 3 shows a progress overlay, and any other kind draws ic_arrow_down only when the
 * flag is false. The apply method receives the composer and an integer of change flags and asks
 * the composer whether to run the body; if not, it skips to the end of the current group. It
 * returns Unit in every branch.
 */
package app.navigation;

import base.Unit;

import draw.ClipModifier;

import app.functions2.Transform2;

import image.DiaryCustomizationScreenKt;

import modifier.Modifier;
import modifier.ModifierCompanion;

import app.fenralia.MynaScreenKt;

import net.elrivex.mysos.R;

import resources.ImageResolver;

import runtime.Composer;
import runtime.ComposerKt;

public final class ArrowIconContent implements Transform2 {
    /**
     * Selects the branch in apply: 0 to 7 have their own cases, and every other value falls into
     * the default branch.
     */
    public final int kind;
    /**
     * Drives every branch: arrow opacity in the image kinds, the first argument to ProgressOverlay
     * in kind 3, and whether the down arrow is left out in the default branch.
     */
    public final boolean expanded;

    /**
     * Kind and flag come from the first two arguments; callers in VaccinationItemContent pass
     * their enabled flag here.
     */
    public ArrowIconContent(boolean z, int i, byte b) {
        this.kind = i;
        this.expanded = z;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.expanded;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The two low bits of the flags decide the second argument: a value of 2 there
                // passes false. Flags 6 give 6 & 3 = 2 and false, while flags 1 give 1 & 3 = 1 and
                // true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The alpha layer wraps the rotated modifier, so kinds 0, 6 and 7 show the
                    // same image turned 90 degrees and faded by the same flag.
                    Modifier rotated = ClipModifier.rotate(ModifierCompanion.Default, 90.0f);
                    // A true flag gives full opacity 1.0 and false gives 0.0, so the arrow is
                    // either drawn or fully transparent, and the call sequence stays the same.
                    float f = z ? 1.0f : 0.0f;
                    Modifier modifier = ClipModifier.alpha(rotated, f);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer), null, modifier, null, null, 0.0f, composer, 56, 120);
                } else {
                    // When the composer declines to run the body, it moves past this group and
                    // keeps what an earlier pass recorded.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kinds 1, 2, 4 and 5 produce the same unrotated arrow, with opacity from the flag.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    float f2 = z ? 1.0f : 0.0f;
                    Modifier modifier2 = ClipModifier.alpha(ModifierCompanion.Default, f2);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer2), null, modifier2, null, null, 0.0f, composer2, 56, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    float f3 = z ? 1.0f : 0.0f;
                    Modifier modifier3 = ClipModifier.alpha(ModifierCompanion.Default, f3);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer3), null, modifier3, null, null, 0.0f, composer3, 56, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Kind 3 draws no arrow and checks no skip condition; it hands the flag to
            // ProgressOverlay.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callee gets change flags built from 1 rather than the incoming integer.
                MynaScreenKt.ProgressOverlay(z, composer4, ComposerKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    float f4 = z ? 1.0f : 0.0f;
                    Modifier modifier4 = ClipModifier.alpha(ModifierCompanion.Default, f4);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer5), null, modifier4, null, null, 0.0f, composer5, 56, 120);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    float f5 = z ? 1.0f : 0.0f;
                    Modifier modifier5 = ClipModifier.alpha(ModifierCompanion.Default, f5);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer6), null, modifier5, null, null, 0.0f, composer6, 56, 120);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Modifier rotated2 = ClipModifier.rotate(ModifierCompanion.Default, 90.0f);
                    float f6 = z ? 1.0f : 0.0f;
                    Modifier modifier6 = ClipModifier.alpha(rotated2, f6);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer7), null, modifier6, null, null, 0.0f, composer7, 56, 120);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Modifier rotated3 = ClipModifier.rotate(ModifierCompanion.Default, 90.0f);
                    float f7 = z ? 1.0f : 0.0f;
                    Modifier modifier7 = ClipModifier.alpha(rotated3, f7);
                    DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow, 0, composer8), null, modifier7, null, null, 0.0f, composer8, 56, 120);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Any kind above 7 lands here: a true flag leaves the slot empty, and a false flag
            // shows the downward arrow with no modifier.
            default:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Each branch opens a group with its own key, so toggling the flag replaces
                    // one alternative with the other instead of treating them as the same content.
                    if (z) {
                        composer9.startReplaceableGroup(-1826334342);
                        composer9.endReplaceableGroup(false);
                    } else {
                        composer9.startReplaceableGroup(-1826528464);
                        DiaryCustomizationScreenKt.Image(ImageResolver.resolve(R.drawable.ic_arrow_down, 0, composer9), null, null, null, null, 0.0f, composer9, 56, 124);
                        composer9.endReplaceableGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Fixes the kind at 3, so the instance always takes the progress-overlay branch.
     */
    public ArrowIconContent(int i, boolean z) {
        this.kind = 3;
        this.expanded = z;
    }
}
