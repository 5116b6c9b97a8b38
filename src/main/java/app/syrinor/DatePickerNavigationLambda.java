/*
 * Provides a two-argument callback with two behaviours, selected by kind, which each constructor
 * sets. The six-argument constructor sets kind 0, whose invoke forwards the stored modifier,
 * enabled flags and click callbacks to ReservationScreensKt.showWaitingRoomButtons. The
 * five-argument constructor sets kind 1, whose invoke emits the previous-month and next-month
 * arrow buttons itself. In both branches the first argument is cast to the b3.v_2 composer and
 * Unit is returned. Both arrow icons are built from path data on first use and kept in static
 * fields of y2.p_2, so later calls and other instances reuse them.
 */
package app.syrinor;

import androidx.compose.runtime.v1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;
import app.sync4.z1_2;
import y1.w1_2;
import y1.x1_2;

import java.util.ArrayList;

public final class DatePickerNavigationLambda implements Function2 {

    /**
     * Either 0 or 1, fixed by the constructor used; 0 picks the delegating case in invoke and 1
     * picks the default branch.
     */
    public final int kind;
    public final Function0 onPreviousClick;
    public final boolean previousEnabled;
    public final Function0 onNextClick;
    /**
     * In kind 1 this modifier goes only to the next-month button, while the previous-month button
     * receives null in that position.
     */
    public final p3.p_2 modifier;
    public final boolean nextEnabled;

    /**
     * Builds the kind 1 callback; the parameter order differs from the other constructor, which
     * takes modifier first and the two callbacks last.
     */
    public DatePickerNavigationLambda(Function0 onPreviousClick, boolean previousEnabled, Function0 onNextClick, p3.p_2 modifier, boolean nextEnabled) {
        this.kind = 1;
        this.onPreviousClick = onPreviousClick;
        this.previousEnabled = previousEnabled;
        this.onNextClick = onNextClick;
        this.modifier = modifier;
        this.nextEnabled = nextEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                b3.v_2 composer = (b3.v_2) obj;
                // The change flags passed on come from b3.w_2.H(1), so obj2 is not read in this
                // branch.
                int changedFlags = b3.w_2.H(1);
                ReservationScreensKt.showWaitingRoomButtons(modifier, previousEnabled, nextEnabled, onPreviousClick, onNextClick, composer, changedFlags);
                return unit;
            }
            default: {
                b3.v_2 composer = (b3.v_2) obj;
                // The Integer cast and unboxing throw if obj2 is null or is not an Integer.
                int changed = (Integer) obj2;
                // Only the low two bits of changed are examined. Bit 0 is passed as is, and the
                // second argument is false only when the two bits equal 2. For example, changed 6
                // gives 6 & 3 = 2 and so false, while 7 gives 3 and so true. When R returns false,
                // nothing below is emitted and the else branch calls U instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    x1_2 rowMeasurePolicy = w1_2.a(y1.j_2.a, p3.c_2.u0, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v1_2 localMap = composer.l();
                    p3.p_2 materializedModifier = p3.a_2.c(composer, p3.m_2.b);
                    o4.f_2 nodeFactory = o4.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b3.w_2.D(composer, o4.g_2.f, rowMeasurePolicy);
                    b3.w_2.D(composer, o4.g_2.e, localMap);
                    o4.e_2 setKeyHash = o4.g_2.g;
                    // The key hash is written only when S is true or the value from M differs from
                    // compositeKeyHash, so an unchanged hash causes no call.
                    if (composer.S || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                        t1.g_2.h(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    b3.w_2.D(composer, o4.g_2.d, materializedModifier);
                    // Left arrow icon, built once and cached
                    b4.g_2 leftIcon = y2.p_2.b;
                    // y2.p_2.b is a static field shared by every instance. The first call that
                    // finds it null builds and stores the icon, and later calls skip this block.
                    if (leftIcon == null) {
                        b4.f_2 builder = new b4.f_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, true, 96);
                        int fillType = b4.j0_2.a;
                        w3.l0_2 fill = new w3.l0_2(w3.o_2.b);
                        // Nodes are added in drawing order, and b4.l.c is appended last, before
                        // the list and fill go to the builder.
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new b4.p_2(15.41F, 16.59F));
                        pathNodes.add(new b4.o_2(10.83F, 12.0F));
                        pathNodes.add(new b4.w_2(4.58F, -4.59F));
                        pathNodes.add(new b4.o_2(14.0F, 6.0F));
                        pathNodes.add(new b4.w_2(-6.0F, 6.0F));
                        pathNodes.add(new b4.w_2(6.0F, 6.0F));
                        pathNodes.add(new b4.w_2(1.41F, -1.41F));
                        pathNodes.add(b4.l.c);
                        b4.f_2.a(builder, pathNodes, fill);
                        // Storing the result in the static field is what makes the null check
                        // above fail on later calls.
                        leftIcon = builder.b();
                        y2.p_2.b = leftIcon;
                    }
                    // Unlike the icon, the label is looked up through y2.p_2.k with the composer
                    // on every call.
                    String previousLabel = y2.p_2.k(R.string.m3c_date_picker_switch_to_previous_month, composer);
                    // The previous-month button is emitted before the next-month one, using
                    // previousEnabled and onPreviousClick, with null in place of a modifier and 8
                    // as its final argument.
                    z1_2.h(onPreviousClick, leftIcon, previousLabel, null, previousEnabled, composer, 0, 8);
                    // Right arrow icon, built once and cached
                    b4.g_2 rightIcon = y2.p_2.c;
                    if (rightIcon == null) {
                        b4.f_2 builder = new b4.f_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, true, 96);
                        int fillType = b4.j0_2.a;
                        w3.l0_2 fill = new w3.l0_2(w3.o_2.b);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new b4.p_2(8.59F, 16.59F));
                        pathNodes.add(new b4.o_2(13.17F, 12.0F));
                        pathNodes.add(new b4.o_2(8.59F, 7.41F));
                        pathNodes.add(new b4.o_2(10.0F, 6.0F));
                        pathNodes.add(new b4.w_2(6.0F, 6.0F));
                        pathNodes.add(new b4.w_2(-6.0F, 6.0F));
                        pathNodes.add(new b4.w_2(-1.41F, -1.41F));
                        pathNodes.add(b4.l.c);
                        b4.f_2.a(builder, pathNodes, fill);
                        rightIcon = builder.b();
                        y2.p_2.c = rightIcon;
                    }
                    String nextLabel = y2.p_2.k(R.string.m3c_date_picker_switch_to_next_month, composer);
                    // The same call shape as the previous button, but with the stored modifier and
                    // 0 as the final argument.
                    z1_2.h(onNextClick, rightIcon, nextLabel, modifier, nextEnabled, composer, 0, 0);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 0 callback; invoke later hands these stored values to
     * ReservationScreensKt.showWaitingRoomButtons.
     */
    public DatePickerNavigationLambda(p3.p_2 modifier, boolean previousEnabled, boolean nextEnabled, Function0 onPreviousClick, Function0 onNextClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.previousEnabled = previousEnabled;
        this.nextEnabled = nextEnabled;
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
    }
}
