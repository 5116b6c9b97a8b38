/*
 * Holds the arguments for one of two screen calls, including two boolean switches and a
 * caller-supplied flag value, and replays them when invoked as a Transform2. Branch 0 calls
 * DiaryEditScreenKt.diaryRoute and branch 1 calls ActionScreens.Content, each with the first
 * argument as the composer. The Object fields change type with the branch, so the constructor used
 * and the casts in apply must agree.
 */
package app.diary2;

import actions.ActionState;

import app.compose.screens.MyKarteTabViewModel;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.health.UserParcelable;

import app.karte.navigation.MyKarteNavigationEvents;

import app.support.ActionScreens;

import lang.UnitResult;

import navigation.ScreenNavigator;

import runtime.ChangedFlags;
import runtime.UiComposer;

public final class ScreenSetupLambda implements Transform2 {
    public final int branch;
    public final boolean enabled;
    public final boolean visible;
    public final Object target;
    public final Object source;
    public final Object callback;
    public final Object handler;
    public final Object scope;
    /**
     * A caller-supplied int that apply ORs with 1 before ChangedFlags.update. For example, 6
     * becomes 7, while 1 or 7 stays unchanged.
     */
    public final int flags;

    /**
     * Always branch 0. The navigator, user, navigation events and two view models go into the
     * generic fields, and the last int is kept as flags.
     */
    public ScreenSetupLambda(ScreenNavigator navController, UserParcelable userParcelable, boolean enabled, MyKarteNavigationEvents myKarteNavigationEvents, boolean visible, FamilyListViewModel familyListViewModel, MyKarteTabViewModel myKarteTabViewModel, int i) {
        this.branch = 0;
        this.target = navController;
        this.source = userParcelable;
        this.enabled = enabled;
        this.callback = myKarteNavigationEvents;
        this.visible = visible;
        this.handler = familyListViewModel;
        this.scope = myKarteTabViewModel;
        this.flags = i;
    }

    /**
     * Always branch 1. The action state goes to target and the four producers go to source,
     * callback, handler and scope in the order given.
     */
    public ScreenSetupLambda(ActionState actionState, boolean enabled, Producer0 producer0, Producer0 producer02, boolean visible, Producer0 producer03, Producer0 producer04, int i) {
        this.branch = 1;
        this.target = actionState;
        this.enabled = enabled;
        this.source = producer0;
        this.callback = producer02;
        this.visible = visible;
        this.handler = producer03;
        this.scope = producer04;
        this.flags = i;
    }

    @Override
    public final Object apply(Object listener, Object context) {
        switch (this.branch) {
            case 0:
                ScreenNavigator navController = (ScreenNavigator) this.target;
                UserParcelable userParcelable = (UserParcelable) this.source;
                MyKarteNavigationEvents myKarteNavigationEvents = (MyKarteNavigationEvents) this.callback;
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.handler;
                MyKarteTabViewModel myKarteTabViewModel = (MyKarteTabViewModel) this.scope;
                // The two booleans are passed third and fifth, between the object arguments,
                // matching the constructor's parameter order.
                DiaryEditScreenKt.diaryRoute(navController, userParcelable, this.enabled, myKarteNavigationEvents, this.visible, familyListViewModel, myKarteTabViewModel, (UiComposer) listener, ChangedFlags.update(this.flags | 1));
                return UnitResult.INSTANCE;
            default:
                ActionState actionState = (ActionState) this.target;
                Producer0 producer0 = (Producer0) this.source;
                Producer0 producer02 = (Producer0) this.callback;
                Producer0 producer03 = (Producer0) this.handler;
                Producer0 producer04 = (Producer0) this.scope;
                // As in branch 0, enabled and visible sit in the second and fifth positions, and
                // only the producers come from the generic fields.
                ActionScreens.Content(actionState, this.enabled, producer0, producer02, this.visible, producer03, producer04, (UiComposer) listener, ChangedFlags.update(this.flags | 1));
                return UnitResult.INSTANCE;
        }
    }
}
