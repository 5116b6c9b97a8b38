/*
 * Renders five labels as a detail block during composition, picking the composable by kind. Kind 0
 * draws a vaccine-history DetailCard, and any other kind draws a medical-history DetailTextBlock;
 * both get the labels in order from label1 to label5.
 */
package app.navigation;

import base.Unit;

import app.functions2.Transform2;

import medicalhistory.MedicalHistoryScreens;

import runtime.Composer;
import runtime.ComposerKt;

public final class SectionContent implements Transform2 {
    public final int kind;
    public final String label1;
    public final String label2;
    public final String label3;
    public final String label4;
    public final String label5;

    /**
     * The labels keep their argument order, and the final integer becomes the kind.
     */
    public SectionContent(String str, String str2, String str3, String str4, String str5, int i, int i2) {
        this.kind = i2;
        this.label1 = str;
        this.label2 = str2;
        this.label3 = str3;
        this.label4 = str4;
        this.label5 = str5;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The locals run in reverse field order, str5 being label1 and str being label5, so the
        // calls below receive the labels in their original order.
        String str = this.label5;
        String str2 = this.label4;
        String str3 = this.label3;
        String str4 = this.label2;
        String str5 = this.label1;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callee gets change flags built from 1 rather than the incoming integer, and
                // nothing is checked for skipping first.
                VaccineHistoryScreensKt.DetailCard(str5, str4, str3, str2, str, composer, ComposerKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MedicalHistoryScreens.DetailTextBlock(str5, str4, str3, str2, str, composer2, ComposerKt.updateChangedFlags(1));
                return unit;
        }
    }
}
