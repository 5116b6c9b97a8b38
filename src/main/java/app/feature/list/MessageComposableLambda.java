/*
 * Holds one of three sets of captured arguments and replays them into a composable when called
 * with an object cast to v_2 and a number. Each constructor fixes the selector at 0, 1 or 2 and
 * fills the two Object fields with different types. invoke must therefore cast them back to
 * exactly the types its constructor stored. Selector 0 calls NoticeScreenKt.InstitutionItem, 1
 * calls SupportComposables.SupportContent, and 2 calls GestureComposables.GestureContent.
 */
package app.feature.list;

import app.gesture.GestureView;
import app.state.ListState;

import app.support.GestureComposables;
import app.support.SupportComposables;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p3.p_2;

public final class MessageComposableLambda implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final boolean $state;
    /**
     * Holds the p_2 value for selectors 0 and 1, but a ListState for selector 2. The cast in
     * invoke is correct only while $$default matches the constructor that ran.
     */
    public final Object $browserToolbarViewModel$delegate;
    /**
     * Holds a MessageNavigationEvents for selector 0, a Function0 for selector 1, or a GestureView
     * for selector 2.
     */
    public final Object $onSystemBarStyle;

    public MessageComposableLambda(p_2 modifier, boolean z, MessageNavigationEvents messageNavigationEvents, int i) {
        this.$$default = 0;
        this.$browserToolbarViewModel$delegate = modifier;
        this.$state = z;
        this.$onSystemBarStyle = messageNavigationEvents;
        this.$$changed = i;
    }

    public MessageComposableLambda(int i, Function0 function0, p_2 modifier, boolean z) {
        this.$$default = 1;
        this.$browserToolbarViewModel$delegate = modifier;
        this.$onSystemBarStyle = function0;
        this.$state = z;
        this.$$changed = i;
    }

    public MessageComposableLambda(boolean z, ListState listState, GestureView gestureView, int i) {
        this.$$default = 2;
        this.$state = z;
        this.$browserToolbarViewModel$delegate = listState;
        this.$onSystemBarStyle = gestureView;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 2 reaches the default branch. Any other value outside 0 and 1 would land there
        // too; only the three constructors keep the value within 0 to 2.
        int i = this.$$default;
        switch (i) {
            case 0:
                v_2 composer = (v_2) obj;
                ((Number) obj2).intValue();
                // The number argument is ignored. The stored changed value goes through w_2.H with
                // its lowest bit set, so 6 becomes 7; the same holds in the other two branches.
                NoticeScreenKt.InstitutionItem((p_2) this.$browserToolbarViewModel$delegate, this.$state, (MessageNavigationEvents) this.$onSystemBarStyle, composer, w_2.H(this.$$changed | 1));
                break;
            case 1:
                v_2 composer2 = (v_2) obj;
                ((Number) obj2).intValue();
                SupportComposables.SupportContent(w_2.H(this.$$changed | 1), composer2, (Function0) this.$onSystemBarStyle, (p_2) this.$browserToolbarViewModel$delegate, this.$state);
                break;
            default:
                v_2 composer3 = (v_2) obj;
                ((Number) obj2).intValue();
                // The argument order differs between targets: the boolean comes first here, while
                // SupportContent receives the flags and composer first.
                GestureComposables.GestureContent(this.$state, (ListState) this.$browserToolbarViewModel$delegate, (GestureView) this.$onSystemBarStyle, composer3, w_2.H(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
