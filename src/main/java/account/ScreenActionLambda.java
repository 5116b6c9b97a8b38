/*
 * Packs the arguments for eleven different screen composables into one class and renders the one
 * chosen by kind. The six Object slots and the flag are general-purpose: each constructor fixes
 * kind and places its arguments in particular slots. apply then casts each slot back to the type
 * that constructor stored and calls the matching screen function. Kinds 6 and 9 check the change
 * mask themselves and wrap their content in an ExpandableSection. The other kinds pass a value
 * from ComposerOps.keyFor to the callee instead.
 */
package account;

import android.content.Context;

import composables.ComposableContent;
import composables.ComposableLambdas;

import composition.ComposerOps;
import androidx.compose.runtime.StateHolder;
import composition.UiComposer;
import composition.ValueState;

import core.Unit;

import app.ui.dialog.DatePickerHelper;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.syrinor.ReservationScreensKt;

import app.picture2.ImageScreensKt;

import java.time.LocalDate;
import java.util.List;

import layout.LayoutItems;

import ralrevel.RecordScreensKt;

import app.medicine.MedicineScreens;

import modifier.Modifier;

import net.elrivex.mysos.R;

import app.profile.ScreenComposables;

import app.domain.search.MapComposablesKt;

import app.support.TextInputUtils;

import app.ui.BackAction;
import app.ui.ComponentsKt;
import ui.NoneAction;

/**
 * Each kind from 0 to 10 has exactly one constructor, so the type held in every slot is fixed by
 * kind; casting a slot to a type its constructor did not store throws ClassCastException.
 */
public final class ScreenActionLambda implements Transform2 {
    /**
     * Holds, depending on kind, an error string, a callback, a date, a list, items or composable
     * content.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Passed unchanged to every callee; only kind 6 also reads it to choose the header action.
     */
    public final boolean flag;
    /**
     * Holds a Modifier for most kinds, but a StateHolder for kinds 6 and 9.
     */
    public final Object modifier;
    /**
     * Holds a String for most kinds, but a Context for kind 3, a ValueState for kind 4 and
     * LayoutItems for kind 8.
     */
    public final Object value;
    // Selects which composable body apply() runs.
    public final int kind;

    /**
     * Stores the institution-selection state and callbacks for kind 9; the StateHolder goes into
     * the modifier slot and the text into value.
     */
    public ScreenActionLambda(ValueState state, Producer0 onBack, Transform1 onSelect, boolean flag, StateHolder holder, String text) {
        this.kind = 9;
        this.arg1 = state;
        this.arg2 = onBack;
        this.arg3 = onSelect;
        this.flag = flag;
        this.modifier = holder;
        this.value = text;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                // Kinds 0 and 2 use their own constants for keyFor (28033 and 196609); every other
                // forwarding kind uses 1.
                int force = ComposerOps.keyFor(28033);
                // For kind 0, the error stored in arg1 goes last, after the click callback held in
                // arg2, which restores the order of ValueAction.render's parameters.
                ValueAction.render((String) this.value, (Transform1) this.arg3, (Modifier) this.modifier, this.flag, (Producer0) this.arg2, (String) this.arg1, composer, force);
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                // Kind 1 stored onClick in arg2, onChange in arg3 and onClear in arg1, so they
                // reach SearchBar in that order.
                MapComposablesKt.SearchBar((Modifier) this.modifier, this.flag, (String) this.value, (Producer0) this.arg2, (Transform1) this.arg3, (Producer0) this.arg1, composer, force);
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(196609);
                ComponentsKt.expandableSection((Modifier) this.modifier, (String) this.value, (Producer0) this.arg2, (Producer0) this.arg1, this.flag, (ComposableContent) this.arg3, composer, force);
                break;
            }
            case 3: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                // For kind 3, the date comes from arg1, then onSelect from arg3 and onChange from
                // arg2.
                DatePickerHelper.DatePickerSheet((Modifier) this.modifier, (Context) this.value, this.flag, (LocalDate) this.arg1, (Transform1) this.arg3, (Transform1) this.arg2, composer, force);
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                ReservationScreensKt.showBraraDorSheet((Modifier) this.modifier, this.flag, (ValueState) this.value, (Transform1) this.arg3, (Producer0) this.arg2, (Producer0) this.arg1, composer, force);
                break;
            }
            case 5: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                // For kind 5, the four strings return in constructor order: first from value,
                // second from arg1, third from arg3 and fourth from arg2.
                ReservationScreensKt.showReservationDetail((Modifier) this.modifier, this.flag, (String) this.value, (String) this.arg1, (String) this.arg3, (String) this.arg2, composer, force);
                break;
            }
            case 6: {
                String title = (String) this.value;
                Producer0 onBack = (Producer0) this.arg2;
                Transform2 transform2 = (Transform2) this.arg1;
                StateHolder stateHolder = (StateHolder) this.arg3;
                StateHolder stateHolder2 = (StateHolder) this.modifier;
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String tooltipText = TextInputUtils.getStringRes(R.string.lb_usage, composer);
                    // When flag is true, the header gets NoneAction and onBack is never wrapped;
                    // when it is false, a BackAction calls onBack.
                    boolean shouldNest = !this.flag;
                    // The title goes in the fourth position, and the same flag is also handed to
                    // the remembered content.
                    ComponentsKt.ExpandableSection(null, tooltipText, null, title, shouldNest ? new BackAction(onBack) : NoneAction.INSTANCE,
                            ComposableLambdas.rememberComposableLambda(2065315437, new ScreenComposables(this.flag, transform2, stateHolder, stateHolder2), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                MedicineScreens.MedicineListSection((Modifier) this.modifier, this.flag, (List) this.arg1, (String) this.value, (Transform1) this.arg3, (Producer0) this.arg2, composer, force);
                break;
            }
            case 8: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                RecordScreensKt.CheckableItemList((Modifier) this.modifier, (LayoutItems) this.value, (List) this.arg1, this.flag, (Transform2) this.arg3, (Transform2) this.arg2, composer, force);
                break;
            }
            case 9: {
                ValueState state = (ValueState) this.arg1;
                Producer0 onBack = (Producer0) this.arg2;
                Transform1 transform1 = (Transform1) this.arg3;
                StateHolder stateHolder2 = (StateHolder) this.modifier;
                String str = (String) this.value;
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The ValueState is read at composition time, so the header always shows its
                    // current value rather than one captured in the constructor.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_institution_select, composer), null, state.getValue(), new BackAction(onBack),
                            ComposableLambdas.rememberComposableLambda(1644482280, new ScreenComposables(stateHolder2, transform1, str, this.flag), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) arg1;
                int force = ComposerOps.keyFor(1);
                // Only the constructor that takes items, flag, list, text and onSelect sets kind
                // 10, which lands here.
                ImageScreensKt.ItemList((Modifier) this.modifier, (LayoutItems) this.arg1, this.flag, (List) this.arg2, (String) this.value, (Transform1) this.arg3, composer, force);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0; the error string goes into arg1 and is read back as the last String that
     * ValueAction.render receives.
     */
    public ScreenActionLambda(String value, Transform1 onChange, Modifier modifier, boolean flag, Producer0 onClick, String error, int changed) {
        this.kind = 0;
        this.value = value;
        this.arg3 = onChange;
        this.modifier = modifier;
        this.flag = flag;
        this.arg2 = onClick;
        this.arg1 = error;
    }

    /**
     * Kind 6; the content composable sits in arg1 and the two holders sit in arg3 and modifier,
     * which case 6 reads back in that order.
     */
    public ScreenActionLambda(String title, boolean flag, Producer0 onBack, Transform2 content, StateHolder first, StateHolder second) {
        this.kind = 6;
        this.value = title;
        this.flag = flag;
        this.arg2 = onBack;
        this.arg1 = content;
        this.arg3 = first;
        this.modifier = second;
    }

    public ScreenActionLambda(Modifier modifier, Context context, boolean flag, LocalDate date, Transform1 onSelect, Transform1 onChange, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.value = context;
        this.flag = flag;
        this.arg1 = date;
        this.arg3 = onSelect;
        this.arg2 = onChange;
    }

    /**
     * Kind 2; the composable content sits in arg3, and the two callbacks go into arg2 and arg1,
     * which are forwarded in that order.
     */
    public ScreenActionLambda(Modifier modifier, String title, Producer0 onToggle, Producer0 onClick, boolean flag, ComposableContent content, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.value = title;
        this.arg2 = onToggle;
        this.arg1 = onClick;
        this.flag = flag;
        this.arg3 = content;
    }

    public ScreenActionLambda(Modifier modifier, LayoutItems items, List list, boolean flag, Transform2 onCheck, Transform2 onClick, int changed) {
        this.kind = 8;
        this.modifier = modifier;
        this.value = items;
        this.arg1 = list;
        this.flag = flag;
        this.arg3 = onCheck;
        this.arg2 = onClick;
    }

    /**
     * Kind 10; unlike kind 8, the items sit in arg1 and the list in arg2.
     */
    public ScreenActionLambda(Modifier modifier, LayoutItems items, boolean flag, List list, String text, Transform1 onSelect, int changed) {
        this.kind = 10;
        this.modifier = modifier;
        this.arg1 = items;
        this.flag = flag;
        this.arg2 = list;
        this.value = text;
        this.arg3 = onSelect;
    }

    /**
     * Kind 4; onSelect, onDismiss and onConfirm fill arg3, arg2 and arg1, so they are forwarded in
     * argument order.
     */
    public ScreenActionLambda(Modifier modifier, boolean flag, ValueState state, Transform1 onSelect, Producer0 onDismiss, Producer0 onConfirm, int changed) {
        this.kind = 4;
        this.modifier = modifier;
        this.flag = flag;
        this.value = state;
        this.arg3 = onSelect;
        this.arg2 = onDismiss;
        this.arg1 = onConfirm;
    }

    /**
     * Kind 1; onClick, onChange and onClear fill arg2, arg3 and arg1.
     */
    public ScreenActionLambda(Modifier modifier, boolean flag, String text, Producer0 onClick, Transform1 onChange, Producer0 onClear, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.flag = flag;
        this.value = text;
        this.arg2 = onClick;
        this.arg3 = onChange;
        this.arg1 = onClear;
    }

    public ScreenActionLambda(Modifier modifier, boolean flag, String first, String second, String third, String fourth, int changed) {
        this.kind = 5;
        this.modifier = modifier;
        this.flag = flag;
        this.value = first;
        this.arg1 = second;
        this.arg3 = third;
        this.arg2 = fourth;
    }

    /**
     * Kind 7; the list sits in arg1 and the text in value, and both are forwarded before the two
     * callbacks.
     */
    public ScreenActionLambda(Modifier modifier, boolean flag, List list, String text, Transform1 onSelect, Producer0 onClick, int changed) {
        this.kind = 7;
        this.modifier = modifier;
        this.flag = flag;
        this.arg1 = list;
        this.value = text;
        this.arg3 = onSelect;
        this.arg2 = onClick;
    }
}
