/*
 * Replays one of two composable calls with the arguments it captured, as a two-argument callback
 * whose first argument must be the Composer. Each constructor fixes kind: the Producer0-based one
 * sets 1 and leads apply to BookingScreen.content, while the Modifier2-based one sets 0 and leads
 * it to ListLayout.render. The same fields serve both kinds with different types, so apply casts
 * each slot back according to kind. The second argument of apply is ignored, and every call
 * returns Unit.INSTANCE.
 */
package app.lazy;

import base.Unit;

import app.booking.BookingViewModel;

import bookingui.BookingScreen;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import gestures.ScrollConfig;

import lazylayout.ItemMeasurer;
import lazylayout.LayoutItems;
import lazylayout.LayoutSpec;

import lists.ListLayout;

import motion.MotionSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.AlignmentTokens;
import ui.Modifier2;
import ui.Theme;

public final class ActionInvoker implements Transform2 {
    /**
     * A value of 0 selects ListLayout.render in apply. Every other value selects
     * BookingScreen.content, and the constructors here can only set 1.
     */
    public final int kind;
    /**
     * These are shared slots whose runtime type depends on kind; for example, lastId holds a Long
     * for kind 1 but a Theme for kind 0. Reading a slot as the other kind's type throws
     * ClassCastException in apply.
     */
    public final Object firstAction;
    public final Transform1 firstInput;
    public final Object secondAction;
    public final boolean flag;
    public final Object thirdAction;
    public final Object secondInput;
    public final boolean flagTwo;
    public final Object fourthAction;
    public final Object lastId;
    public final Object label;
    public final Object fallbackAction;
    public final Object source;
    /**
     * These three ints are forwarded as the call's trailing int arguments. The first two pass
     * through ComposerKt.updateChangedFlags and the third is passed unchanged.
     */
    public final int widthHint;
    public final int heightHint;
    public final int depth;

    public ActionInvoker(Producer0 firstAction, Transform1 firstInput, Producer0 secondAction, boolean flag, Producer0 thirdAction, Transform1 secondInput, boolean flagTwo, Producer0 fourthAction, Long lastId,
            String label, Producer0 fallbackAction, BookingViewModel source, int widthHint, int heightHint, int depth) {
        this.kind = 1;
        this.firstAction = firstAction;
        this.firstInput = firstInput;
        this.secondAction = secondAction;
        this.flag = flag;
        this.thirdAction = thirdAction;
        this.secondInput = secondInput;
        this.flagTwo = flagTwo;
        this.fourthAction = fourthAction;
        this.lastId = lastId;
        this.label = label;
        this.fallbackAction = fallbackAction;
        this.source = source;
        this.widthHint = widthHint;
        this.heightHint = heightHint;
        this.depth = depth;
    }

    /**
     * Each argument is mapped to the slot that apply reads back for kind 0, so the order here must
     * match the casts in the first switch case.
     */
    public ActionInvoker(Modifier2 modifier2, ConfigStore configStore, LayoutItems layoutItems, boolean z, ScrollConfig scrollConfig, boolean z2, MotionSpec motionSpec, Theme theme, LayoutSpec layoutSpec, AlignmentTokens alignmentTokens, ItemMeasurer itemMeasurer, Transform1 transform1, int i, int i2, int i3) {
        this.kind = 0;
        this.firstAction = modifier2;
        this.secondAction = configStore;
        this.thirdAction = layoutItems;
        this.flag = z;
        this.secondInput = scrollConfig;
        this.flagTwo = z2;
        this.fourthAction = motionSpec;
        this.lastId = theme;
        this.label = layoutSpec;
        this.fallbackAction = alignmentTokens;
        this.source = itemMeasurer;
        this.firstInput = transform1;
        this.widthHint = i;
        this.heightHint = i2;
        this.depth = i3;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier2 modifier2 = (Modifier2) this.firstAction;
                ConfigStore configStore = (ConfigStore) this.secondAction;
                LayoutItems layoutItems = (LayoutItems) this.thirdAction;
                ScrollConfig scrollConfig = (ScrollConfig) this.secondInput;
                MotionSpec motionSpec = (MotionSpec) this.fourthAction;
                Theme theme = (Theme) this.lastId;
                LayoutSpec layoutSpec = (LayoutSpec) this.label;
                AlignmentTokens alignmentTokens = (AlignmentTokens) this.fallbackAction;
                ItemMeasurer itemMeasurer = (ItemMeasurer) this.source;
                Composer composer = (Composer) obj;
                // The low bit is set on widthHint before updateChangedFlags, while heightHint is
                // updated as it is; the booking call below follows the same pattern.
                ListLayout.render(modifier2, configStore, layoutItems, this.flag, scrollConfig, this.flagTwo, motionSpec, theme, layoutSpec, alignmentTokens, itemMeasurer, this.firstInput, composer, ComposerKt.updateChangedFlags(this.widthHint | 1), ComposerKt.updateChangedFlags(this.heightHint), this.depth);
                break;
            // Handles kind 1. The slots are cast in the order the first constructor stored them,
            // and firstInput is passed as the second argument.
            default:
                Producer0 producer0 = (Producer0) this.firstAction;
                Producer0 producer02 = (Producer0) this.secondAction;
                Producer0 producer03 = (Producer0) this.thirdAction;
                Transform1 transform13 = (Transform1) this.secondInput;
                Producer0 producer04 = (Producer0) this.fourthAction;
                Long l = (Long) this.lastId;
                String str = (String) this.label;
                Producer0 producer05 = (Producer0) this.fallbackAction;
                BookingViewModel bookingViewModel = (BookingViewModel) this.source;
                Composer composer2 = (Composer) obj;
                BookingScreen.content(producer0, this.firstInput, producer02, this.flag, producer03, transform13, this.flagTwo, producer04, l, str, producer05, bookingViewModel, composer2, ComposerKt.updateChangedFlags(this.widthHint | 1), ComposerKt.updateChangedFlags(this.heightHint), this.depth);
                break;
        }
        return Unit.INSTANCE;
    }
}
