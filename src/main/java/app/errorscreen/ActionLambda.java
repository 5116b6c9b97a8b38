/*
 * Packs four small callbacks into one Transform1 whose kind picks the branch in apply. The
 * branches set navigation options for a navigate call, enable handlers and wrap them with the
 * lifecycle observer in a BackCallbackSwitch, or set a graphics layer's alpha. The payload and
 * flag are fixed at construction, and the argument to apply is the per-call target. Each kind
 * therefore needs a matching payload and target type, or the casts fail.
 */
package app.errorscreen;

import app.backpress.CallbackPair;
import app.chat.PrivacyConsentScreenKt;
import app.checks.Intrinsics;
import app.core.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.graphics.GraphicsLayerScope;
import app.lifecycle.LifecycleObserver;
import app.navigator.NavController;
import app.navigator.NavGraph;
import app.navigator.NavOptionsBuilder;
import app.navigator.PopUpToBuilder;
import app.screens.MemberUiState;
import app.screens.QrNavigation;
import app.util.BackCallbackSwitch;
import app.util.OnBackHandler;
import app.navigation.PictureCategorySheetState;

public final class ActionLambda implements Transform1 {
    /**
     * Selects the branch in apply. Kinds 0, 1 and 2 have their own cases, and every other value
     * takes the alpha branch, including the 3 set by the second constructor.
     */
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public ActionLambda(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object target) {
        LifecycleObserver observer;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                NavController controller = (NavController) payload;
                NavOptionsBuilder builder = (NavOptionsBuilder) target;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                int flags = NavGraph.FLAGS;
                // Pop up to the graph's start destination; state is saved and restored unless flag is set.
                builder.popUpToId = PrivacyConsentScreenKt.findLast(controller.impl.getGraph()).impl.id;
                builder.popUpToInclusive = false;
                PopUpToBuilder options = new PopUpToBuilder();
                options.saveState = !flag;
                builder.popUpToInclusive = options.inclusive;
                builder.popUpToSaveState = options.saveState;
                builder.launchSingleTop = true;
                builder.restoreState = !flag;
                return unit;
            }
            case 1: {
                CallbackPair state = (PictureCategorySheetState) payload;
                observer = (LifecycleObserver) target;
                ((QrNavigation) state.first).setEnabled(flag);
                ((MemberUiState) state.second).setEnabled(flag);
                return new BackCallbackSwitch(observer, state, 0);
            }
            case 2: {
                OnBackHandler handler = (OnBackHandler) payload;
                observer = (LifecycleObserver) target;
                handler.setEnabled(flag);
                return new BackCallbackSwitch(observer, handler, 1);
            }
            default: {
                Producer0 producer = (Producer0) payload;
                ((GraphicsLayerScope) target).setAlpha(flag ? 1.0F : ((Number) producer.produce()).floatValue());
                return unit;
            }
        }
    }

    /**
     * Builds the alpha kind directly, fixing kind at 3 so that apply takes its default branch.
     */
    public ActionLambda(Producer0 producer, boolean flag) {
        this.kind = 3;
        this.flag = flag;
        this.payload = producer;
    }
}
