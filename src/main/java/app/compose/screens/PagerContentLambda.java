/*
 * Supplies the body of a four-argument callback whose arguments arrive as Objects. The Object
 * fields are reused across kinds with different meanings set by the matching constructor, so each
 * branch casts them back to the types its constructor stored. Kind 0 looks up the item for a page
 * index and forwards it to FamilyScreens.MainScreenHost. Kind 1 reads four results from the
 * saved-state handle returned through controller.h(), combines an id and a name into a
 * selected-user pair, and keeps two StepRunner callbacks in composer slots before calling
 * RegistrationScreensKt.RegistrationRoute.
 */
package app.compose.screens;

import account.StepRunner;

import androidx.lifecycle.x0_2;

import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.v_2;

import app.errorscreen.RegistrationScreensKt;

import app.navigation.graph.NavGraphRegistrar;

import app.health.UserParcelable;

import ib.y_2;

import app.karte.navigation.MyKarteNavigationEvents;

import mm.b0_2;

import app.home.navigation.NavigationCallbacks;

import routes.RouteParams;

import app.elvotra.StateSetter;

// kind 0 draws one page of the pager, kind 1 draws the registration route destination.
public final class PagerContentLambda implements bn.g_2 {
    /**
     * Chooses the branch in i: 0 when built with the UiState constructor, 1 when built with the
     * NavGraphRegistrar constructor.
     */
    public final int kind;
    /**
     * Kind 0 stores the selected user id here, but kind 1 stores the StateSetter. The other Object
     * fields are repurposed the same way.
     */
    public final Object userId;
    public final Object key;
    public final Object label;
    public final y_2 holder;
    public final Object onAction;
    public final Object state;
    public final Object repository;

    public PagerContentLambda(UiState state, d2.c_2 repository, y_2 holder, Long userId, String key, String label, MyKarteNavigationEvents onAction) {
        this.kind = 0;
        this.state = state;
        this.repository = repository;
        this.holder = holder;
        this.onAction = onAction;
        this.key = key;
        this.userId = userId;
        this.label = label;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                UiState uiState = (UiState) this.state;
                d2.e0_2 pagerState = (d2.c_2) this.repository;
                MyKarteNavigationEvents events = (MyKarteNavigationEvents) this.onAction;
                String keyText = (String) this.key;
                Long selectedUserId = (Long) this.userId;
                String labelText = (String) this.label;
                // p1 carries the page index and p2 the composer; p0 and p3 are not read.
                int page = (Integer) p1;
                v_2 composer = (v_2) p2;
                UserParcelable user = uiState.user;
                boolean hasSelection = uiState.selection != null;
                // The item comes from nm.l.C(page, items). selected is true only when the pager
                // state's g() equals page, so g() = 1 marks page 1 selected and page 0 not.
                DateItem item = (DateItem) nm.l.C(page, uiState.items);
                boolean selected = ((m1_2) pagerState.d.B).g() == page;
                // The modifier argument is null. Following ScreenContentLambda's parameter order,
                // keyText fills the title slot and labelText fills the user-name slot.
                FamilyScreens.MainScreenHost(this.holder, item, hasSelection, user, null, events, keyText, selectedUserId, labelText, selected, composer, 0);
                break;
            }
            default: {
                NavGraphRegistrar registrar = (NavGraphRegistrar) this.state;
                RouteParams firstParams = (RouteParams) this.repository;
                RouteParams secondParams = (RouteParams) this.onAction;
                NavigationCallbacks callbacks = (NavigationCallbacks) this.key;
                NavGraphRegistrar secondRegistrar = (NavGraphRegistrar) this.label;
                StateSetter stateSetter = (StateSetter) this.userId;
                v_2 composer = (v_2) p2;
                y_2 navController = this.holder;
                lb.e_2 controller = navController.b;
                // Results left in the current entry's saved state by the screens opened from here
                ib.i_2 idEntry = controller.h();
                mm.l selectedUser = null;
                x0_2 idHandle;
                Number selectedId;
                // Each of the four lookups calls controller.h() again. Each yields null when the
                // entry or its handle is null, so a missing entry leaves all four results null
                // instead of throwing.
                if (idEntry != null && (idHandle = idEntry.a()) != null) {
                    selectedId = (Long) idHandle.b("selectedUserId");
                } else {
                    selectedId = null;
                }
                ib.i_2 nameEntry = controller.h();
                x0_2 nameHandle;
                String selectedName;
                if (nameEntry != null && (nameHandle = nameEntry.a()) != null) {
                    selectedName = (String) nameHandle.b("selectedUserName");
                } else {
                    selectedName = null;
                }
                ib.i_2 resultEntry = controller.h();
                x0_2 resultHandle;
                Boolean selectUserResult;
                if (resultEntry != null && (resultHandle = resultEntry.a()) != null) {
                    selectUserResult = (Boolean) resultHandle.b("selectUserResult");
                } else {
                    selectUserResult = null;
                }
                ib.i_2 agreementEntry = controller.h();
                x0_2 agreementHandle;
                Boolean agreementResult;
                if (agreementEntry != null && (agreementHandle = agreementEntry.a()) != null) {
                    agreementResult = (Boolean) agreementHandle.b("medicalServiceAgreementResult");
                } else {
                    agreementResult = null;
                }
                // A selected user is built only when both id and name are present. Id 42 with a
                // name gives mm.l(42, name); id 42 without a name, or a name without an id, leaves
                // selectedUser null.
                if (selectedId != null) {
                    long idValue = selectedId.longValue();
                    if (selectedName != null) {
                        selectedUser = new mm.l(idValue, selectedName);
                    }
                }
                // A StepRunner with 2 is created only when composer.h reports navController as
                // changed, or when the value read by M() is still the marker b3.p_2.a; k0 then
                // stores it. Otherwise the stored instance is reused.
                boolean changed = composer.h(navController);
                Object value = composer.M();
                b3.i_2 empty = b3.p_2.a;
                if (changed || value == empty) {
                    value = new StepRunner(navController, 2);
                    composer.k0(value);
                }
                bn.a_2 firstAction = (bn.a_2) value;
                // A second stored callback is built the same way with 3, read through its own M()
                // call after the first.
                boolean changed2 = composer.h(navController);
                Object value2 = composer.M();
                if (changed2 || value2 == empty) {
                    value2 = new StepRunner(navController, 3);
                    composer.k0(value2);
                }
                // The StepRunner built with 2 goes in before callbacks and the one built with 3
                // near the end; the changed flags are 0.
                RegistrationScreensKt.RegistrationRoute(null, registrar, firstParams, secondParams, selectedUser, selectUserResult, firstAction, callbacks, secondRegistrar, agreementResult, (bn.a_2) value2, stateSetter, composer, 0);
                break;
            }
        }
        return b0_2.a;
    }

    /**
     * Kind 1 constructor. holder's b field later supplies the controller, and the Object fields
     * keep the registrars, route params, callbacks and state setter under unrelated names.
     */
    public PagerContentLambda(y_2 holder, NavGraphRegistrar state, RouteParams repository, RouteParams onAction, NavigationCallbacks key, NavGraphRegistrar label, StateSetter userId) {
        this.kind = 1;
        this.holder = holder;
        this.state = state;
        this.repository = repository;
        this.onAction = onAction;
        this.key = key;
        this.label = label;
        this.userId = userId;
    }
}
