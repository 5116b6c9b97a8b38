/*
 * Fills a table that maps each ConsultationReason ordinal to a fixed case number, from 1 for
 * Unselected to 6 for Other, so a switch looks up an int instead of comparing constants.
 */
package app.enummap;

import app.health.ConsultationReason;

// Ordinal lookup table for switches over ConsultationReason.
public abstract class ConsultationReasonSwitchMap {
    public static final int[] $SwitchMap$app$health$ConsultationReason;

    static {
        // Each write is guarded on its own: if a constant no longer exists, its NoSuchFieldError
        // is swallowed and that slot keeps the default 0.
        int[] is = new int[ConsultationReason.values().length];
        try {
            is[ConsultationReason.Unselected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsultationReason.MySickness.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsultationReason.FamilySickness.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsultationReason.MyHealth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsultationReason.Hazard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsultationReason.Other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$ConsultationReason = is;
    }
}
