/*
 * Holds every argument of one ReservationScreensKt.showReservationCard call (a Modifier, four
 * strings, six slot lambdas and three int masks), so the card can be invoked again later as a
 * Function2 of Composer and Int. Each invoke replays the call with the same stored values and
 * adjusts only the two change-flag masks.
 */
package app.syrinor;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SyriNorDetailContent implements Function2 {

    public final Modifier stateHolder;

    public final String title;

    public final String subtitle;

    public final String doctorName;

    public final String memo;

    public final Function2 actionSlot;

    public final Function2 bodySlot;

    public final Function2 footerSlot;

    public final Function2 headerSlot;

    public final Function2 leadingSlot;

    public final Function2 trailingSlot;

    /**
     * The change flags received at construction; invoke sets bit 0 on them before replaying.
     */
    public final int changedBits;

    public final int defaultBits;

    public final int scopeBits;

    public SyriNorDetailContent(Modifier stateHolder, String title, String subtitle, String doctorName, String memo, Function2 leadingSlot, Function2 trailingSlot, Function2 headerSlot, Function2 bodySlot, Function2 footerSlot, Function2 actionSlot, int i3, int i4, int i5) {
        this.stateHolder = stateHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.doctorName = doctorName;
        this.memo = memo;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.actionSlot = actionSlot;
        // The constructor takes the slots in the order leading, trailing, header, body, footer,
        // action, which differs from the field declaration order. invoke passes them in the
        // constructor's order.
        changedBits = i3;
        defaultBits = i4;
        scopeBits = i5;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Bit 0 is set before updateChangedFlags so the replayed call is treated as forced.
        // defaultBits goes through the same update without it, and scopeBits is passed unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        ReservationScreensKt.showReservationCard(
                stateHolder,
                title,
                subtitle,
                doctorName,
                memo,
                leadingSlot,
                trailingSlot,
                headerSlot,
                bodySlot,
                footerSlot,
                actionSlot,
                composer,
                changedBits,
                defaults,
                scopeBits
        );
        return Unit.INSTANCE;
    }
}
