/*
 * Captures the arguments of one of five screen functions so the same call can be replayed later
 * with a new Composer. Each constructor stores its arguments in the shared slots $arg0 to $arg10
 * in its own arrangement and fixes $$arity. invoke switches on that tag, casts each slot back to
 * the type its constructor put there and forwards the stored change masks. Because the slots are
 * reused with different types per tag, a constructor and its matching case must be changed
 * together, or invoke fails with a ClassCastException.
 */
package app.goalsetting;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryRegisterUiState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.syrinor.SyriNorEditUiState;
import app.syrinor.ReservationScreensKt;
import app.job.Job;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RecordScreensKt;
import app.memberform.MemberFormViewModel;
import app.memberform.ValueAction;
import app.modifier.Modifier2;
import app.runtime.ComposableLambda;
import app.sync4.ContextLocal;
import app.sync4.SyncPreferences;
import app.sync4.SyncScreenKt;

import kotlin.Function;
import kotlin.Unit;

import java.util.Locale;

// Restart callback shared by several composables; $$arity selects which one is invoked again.
public final class GoalSettingAction implements Transform2 {
    /**
     * Set once by the constructor and never changed: 1 comes from the Context constructor, 0 from
     * UiState, 2 from SyriNorEditUiState, 3 from Modifier2 with Long, and 4 from
     * RalreVelEditUiState.
     */
    public final int $$arity;
    /**
     * These are generic slots whose meaning depends on $$arity; for example, $arg1 holds a
     * DiaryRegisterUiState under tag 1, a Producer0 under tags 0 and 4, and a ValueAction under
     * tag 3.
     */
    public final Object $arg0;
    public final Object $arg1;
    public final Object $arg2;
    public final Object $arg3;
    /**
     * Typed as Function because tag 3 stores ComposableLambda values here, while every other tag
     * stores Producer0 values.
     */
    public final Function $arg4;
    public final Function $arg5;
    /**
     * This is the only slot with the same type under every tag, so it is passed on without a cast.
     */
    public final Transform1 $arg6;
    public final Object $arg7;
    public final Object $arg8;
    public final Object $arg9;
    public final Object $arg10;
    /**
     * These are the change masks received from the caller; invoke passes $changed with its lowest
     * bit set and $changed1 unchanged, both through updateChangedFlags.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Tag 1 stores every argument in the slot of the same number, with the Context in $arg0 and
     * the UI state in $arg1.
     */
    public GoalSettingAction(Context context, DiaryRegisterUiState uiState, Producer0 arg2, Producer0 arg3, Producer0 arg4, Producer0 arg5, Transform1 arg6, Transform1 arg7, Producer0 arg8, Transform1 arg9, Transform1 arg10, int changed, int changed1) {
        this.$$arity = 1;
        this.$arg0 = context;
        this.$arg1 = uiState;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg6 = arg6;
        this.$arg7 = arg7;
        this.$arg8 = arg8;
        this.$arg9 = arg9;
        this.$arg10 = arg10;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as obj, and obj2 is not read. For example, with $changed of 4 the
        // callee receives updateChangedFlags(5).
        switch (this.$$arity) {
            case 0:
                // Tag 0 passes the stored arguments in a different order from the slot numbers,
                // with $arg1 last as a Producer0.
                VitalsScreensKt.EntryContent((UiState) this.$arg0, (Producer0) this.$arg2, (Producer0) this.$arg3, this.$arg6, (Producer0) this.$arg4, (Transform1) this.$arg7, (Producer0) this.$arg5, (Transform1) this.$arg9, (Producer0) this.$arg8, (Transform1) this.$arg10, (Producer0) this.$arg1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
                break;
            case 1:
                DiaryEditScreenKt.editScreen((Context) this.$arg0, (DiaryRegisterUiState) this.$arg1, (Producer0) this.$arg2, (Producer0) this.$arg3, (Producer0) this.$arg4, (Producer0) this.$arg5, this.$arg6, (Transform1) this.$arg7, (Producer0) this.$arg8, (Transform1) this.$arg9, (Transform1) this.$arg10, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
                break;
            case 2:
                // Tag 2 reads the String from $arg10 and places it third.
                ReservationScreensKt.ReservationContent((Modifier2) this.$arg0, (SyriNorEditUiState) this.$arg1, (String) this.$arg10, (Producer0) this.$arg2, (Producer0) this.$arg3, this.$arg6, (Transform1) this.$arg7, (Transform1) this.$arg9, (Producer0) this.$arg4, (Producer0) this.$arg5, (Producer0) this.$arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
                break;
            case 3:
                // Tag 3 keeps a Long in $arg2, a Locale in $arg7 and a Job in $arg10, so no other
                // tag's casts apply to those slots.
                SyncScreenKt.MemberEditScreen((Modifier2) this.$arg0, (Long) this.$arg2, this.$arg6, (MemberFormViewModel) this.$arg3, (ComposableLambda) this.$arg4, (ComposableLambda) this.$arg5, (SyncPreferences) this.$arg8, (ValueAction) this.$arg1, (Locale) this.$arg7, (ContextLocal) this.$arg9, (Job) this.$arg10, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
                break;
            // Any value other than 0 to 3 lands here; only the RalreVelEditUiState constructor sets
            // 4.
            default:
                RecordScreensKt.SymptomListContent((RalreVelEditUiState) this.$arg0, (Producer0) this.$arg2, (Producer0) this.$arg3, (Producer0) this.$arg4, (Producer0) this.$arg5, this.$arg6, (Transform1) this.$arg7, (Transform1) this.$arg9, (Producer0) this.$arg8, (Transform1) this.$arg10, (Producer0) this.$arg1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
                break;
        }
        // Every branch returns Unit, so callers get no result from the replay.
        return Unit.INSTANCE;
    }

    /**
     * Tag 0 puts the trailing Producer0 into $arg1, the slot that tag 1 uses for its UI state.
     */
    public GoalSettingAction(UiState state, Producer0 arg2, Producer0 arg3, Transform1 arg6, Producer0 arg4, Transform1 arg7, Producer0 arg5, Transform1 arg9, Producer0 arg8, Transform1 arg10, Producer0 arg1, int changed, int changed1) {
        this.$$arity = 0;
        this.$arg0 = state;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg6 = arg6;
        this.$arg4 = arg4;
        this.$arg7 = arg7;
        this.$arg5 = arg5;
        this.$arg9 = arg9;
        this.$arg8 = arg8;
        this.$arg10 = arg10;
        this.$arg1 = arg1;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Tag 3 chooses slots by parameter name, so the Locale lands in $arg7 and the Long value in
     * $arg2.
     */
    public GoalSettingAction(Modifier2 modifier, Long value, Transform1 arg6, MemberFormViewModel arg3, ComposableLambda arg4, ComposableLambda arg5, SyncPreferences arg8, ValueAction arg1, Locale locale, ContextLocal arg9, Job arg10, int changed, int changed1) {
        this.$$arity = 3;
        this.$arg0 = modifier;
        this.$arg2 = value;
        this.$arg6 = arg6;
        this.$arg3 = arg3;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg8 = arg8;
        this.$arg1 = arg1;
        this.$arg7 = locale;
        this.$arg9 = arg9;
        this.$arg10 = arg10;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Tag 2 stores the text parameter in $arg10, where other tags keep a Transform1 or a Job.
     */
    public GoalSettingAction(Modifier2 modifier, SyriNorEditUiState uiState, String text, Producer0 arg2, Producer0 arg3, Transform1 arg6, Transform1 arg7, Transform1 arg9, Producer0 arg4, Producer0 arg5, Producer0 arg8, int changed, int changed1) {
        this.$$arity = 2;
        this.$arg0 = modifier;
        this.$arg1 = uiState;
        this.$arg10 = text;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg6 = arg6;
        this.$arg7 = arg7;
        this.$arg9 = arg9;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg8 = arg8;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Tag 4 fills the same slots with the same types as tag 0, except for $arg0, and only takes
     * them in a different parameter order.
     */
    public GoalSettingAction(RalreVelEditUiState uiState, Producer0 arg2, Producer0 arg3, Producer0 arg4, Producer0 arg5, Transform1 arg6, Transform1 arg7, Transform1 arg9, Producer0 arg8, Transform1 arg10, Producer0 arg1, int changed, int changed1) {
        this.$$arity = 4;
        this.$arg0 = uiState;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg6 = arg6;
        this.$arg7 = arg7;
        this.$arg9 = arg9;
        this.$arg8 = arg8;
        this.$arg10 = arg10;
        this.$arg1 = arg1;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
