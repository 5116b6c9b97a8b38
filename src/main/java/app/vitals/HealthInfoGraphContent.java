/*
 * Holds every argument of one HealthInfoComposablesKt.HealthInfoEditForm call, so the form can be
 * invoked again later with only a composer. The constructor captures the title, the slot lambdas,
 * the flags, the extra parameters, the modifier and two integer flag words. invoke forwards them
 * unchanged and in the same order, adding the composer it receives. The second invoke argument is
 * ignored, so the flag words come only from construction.
 */
package app.vitals;

import java.util.Map;

import app.functions2.a_2;
import app.functions2.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import p3.p_2;

public final class HealthInfoGraphContent implements Function2 {
    public final String title;
    public final boolean showTitle;
    public final c_2 titleSlot;
    public final a_2 contentSlot;
    public final c_2 footerSlot;
    public final a_2 footerSlotBody;
    public final c_2 headerSlot;
    public final a_2 headerSlotBody;
    public final boolean isScrollable;
    public final Map extraParams;
    public final a_2 emptySlot;
    public final boolean hasError;
    public final a_2 errorSlot;
    public final a_2 loadingSlot;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final a_2 actionSlot;
    public final a_2 actionSlotBody;
    public final c_2 modifierSlot;
    public final p_2 modifier;
    /**
     * Passed to b3.w_2.H with bit 1 forced on at every invoke; for example, 6 becomes 7 and 7
     * stays 7.
     */
    public final int changedFlags;
    /**
     * Passed to b3.w_2.H exactly as captured, with no bits changed.
     */
    public final int defaultFlags;

    public HealthInfoGraphContent(String title, boolean showTitle, c_2 titleSlot, a_2 contentSlot, c_2 footerSlot, a_2 footerSlotBody, c_2 headerSlot, a_2 headerSlotBody, boolean isScrollable, Map extraParams, a_2 emptySlot, boolean hasError, a_2 errorSlot, a_2 loadingSlot, boolean isLoading, boolean isEnabled, a_2 actionSlot, a_2 actionSlotBody, c_2 modifierSlot, p_2 modifier, int changedFlags, int defaultFlags) {
        this.title = title;
        this.showTitle = showTitle;
        this.titleSlot = titleSlot;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
        this.footerSlotBody = footerSlotBody;
        this.headerSlot = headerSlot;
        this.headerSlotBody = headerSlotBody;
        this.isScrollable = isScrollable;
        this.extraParams = extraParams;
        this.emptySlot = emptySlot;
        this.hasError = hasError;
        this.errorSlot = errorSlot;
        this.loadingSlot = loadingSlot;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.actionSlot = actionSlot;
        this.actionSlotBody = actionSlotBody;
        this.modifierSlot = modifierSlot;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument must be a b3.v_2, or the cast throws ClassCastException. The
        // argument order must match HealthInfoEditForm's parameters exactly, because several
        // neighbouring parameters share the types c_2, a_2 and boolean.
        HealthInfoComposablesKt.HealthInfoEditForm(this.title, this.showTitle, this.titleSlot, this.contentSlot, this.footerSlot, this.footerSlotBody, this.headerSlot, this.headerSlotBody, this.isScrollable, this.extraParams, this.emptySlot, this.hasError, this.errorSlot, this.loadingSlot, this.isLoading, this.isEnabled, this.actionSlot, this.actionSlotBody, this.modifierSlot, this.modifier, (b3.v_2) composer, b3.w_2.H(this.changedFlags | 1), b3.w_2.H(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
