/*
 * Packs thirty small callbacks into one class that implements bn.c_2. Each instance stores an
 * action number and two captured values, and b(input) switches on that number to run one body that
 * casts the captured values and the input to the types that case expects. The bodies cover several
 * kinds of work: row and span constraints, state-flow updates, list and layout placement, text
 * style and highlight building, navigation graph setup, lifecycle observer wiring, and web view
 * prompts. Cases 4 and 15 are linked, because case 15 builds a nested graph by creating a new
 * dispatcher with action 4 whose body is invoke$lambda$4.
 */
package app.functions;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import app.elvotra.StateSetter;

import app.functions.b_2;
import app.functions.l;
import app.functions.m_2;
import app.functions.u_2;
import app.functions.v_2;

import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.e2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.m1_2;
import androidx.compose.runtime.p1_2;

import app.support.NetworkUtils;

import app.navigation.NavRouteLambda;

import c2.a1_2;
import c2.z0_2;

import app.chat.a6_2;
import app.chat.b6_2;
import app.chat.h7_2;
import app.chat.z5_2;

import app.chat.ChatNavigation;

import app.domain.search.CoarseLocationViewModel;
import app.domain.search.ExamSource;

import family.FamilyRouteContent;

import app.tasks2.r1_2;
import app.tasks2.s1_2;
import app.tasks2.t0_2;
import app.tasks2.u0_2;

import ib.c0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import m4.h1_2;

import n1.j0_2;

import nn.l1_2;

import o4.h0_2;

import p1.e1_2;
import p1.g1_2;
import p1.m0_2;
import p1.r0_2;

import q1.x1_2;
import q1.y1_2;

import app.flow.c1_2;

import app.syrinor.MultiCaseFunction1;

import w3.g0_2;

import z4.f0_2;
import z4.l0_2;

public final class ActionDispatcher implements bn.c_2 {
    /**
     * Chooses the switch branch in b. It is fixed at construction, so one instance always runs the
     * same body. Any value outside 0 to 28 reaches the default list-building branch.
     */
    public final int action;
    /**
     * The second captured value. Its runtime type must match the cast used by the case that action
     * selects, or b throws ClassCastException.
     */
    public final Object context;
    /**
     * The first captured value. Like context, each case casts it to its own type, so the caller
     * must pair each action with the right objects.
     */
    public final Object selection;

    /**
     * General constructor. The argument order is action, selection, context, while the fields are
     * assigned as selection then context, so callers must pass selection before context.
     */
    public ActionDispatcher(int i, Object selection, Object context) {
        this.action = i;
        this.selection = selection;
        this.context = context;
    }

    /**
     * Fixes action 1. The constraints provider goes to context and the line scope to selection,
     * matching how case 1 reads them back.
     */
    public ActionDispatcher(m_2 constraintsProvider, l lineScope) {
        this.action = 1;
        this.context = constraintsProvider;
        this.selection = lineScope;
    }

    /**
     * Fixes action 20 and keeps only range as selection and linkState as context, which are the
     * two values case 20 casts.
     */
    public ActionDispatcher(s1_2 selectionState, z4.e_2 range, u0_2 linkState) {
        this.action = 20;
        this.selection = range;
        this.context = linkState;
    }

    /**
     * Turns one line index into a list of mm.l pairs, one per span on that line. Each key is an
     * item index counting up from line.a, and each value boxes what constraintsProvider.a returns
     * for the running start offset and that span's width. For example, with line.a = 5 and span
     * widths 2, 1 and 3, it returns keys 5, 6 and 7 built from a(0,2), a(2,1) and a(3,3).
     */
    private final Object invoke$lambda$0(v_2 spanProvider, m_2 constraintsProvider, Object lineIndex) {
        u_2 line = spanProvider.c((Integer) lineIndex);
        int itemIndex = line.a;
        List spans;
        // Pre-sizes the list to the span count, so a line with no spans returns an empty list.
        ArrayList result = new ArrayList<>((spans = line.b).size());
        int size = spans.size();
        int startSpan = 0;
        for (int index = 0; index < size; index++) {
            int span = (int) ((b_2) spans.get(index)).a;
            Integer key = itemIndex;
            long constraints = constraintsProvider.a(startSpan, span);
            l5.a_2 boxedConstraints = new l5.a_2(constraints);
            result.add(new mm.l(key, boxedConstraints));
            // Both counters advance after each span. The next item gets the next key, and its
            // start is the sum of all earlier widths.
            itemIndex++;
            startSpan += span;
        }
        return result;
    }

    /**
     * Computes a single item's value, always starting at offset 0 with the width that
     * spanProvider.g gives for this index, then passes it to lineScope.U together with
     * lineScope.O.
     */
    private final Object invoke$lambda$1(m_2 constraintsProvider, l lineScope, int index) {
        v_2 spanProvider = constraintsProvider.e;
        int spanCount = spanProvider.f;
        int span = spanProvider.g(index);
        long constraints = constraintsProvider.a(0, span);
        return lineScope.U(index, 0, span, lineScope.O, constraints);
    }

    /**
     * Writes the value into state before notifying the optional callback, so a callback that reads
     * state sees the new value. A null callback is allowed and skipped.
     */
    private final Object invoke$lambda$2(d0_2 state, j0_2 callback, Object value) {
        state.B(value);
        if (callback != null) {
            callback.a(value);
        }
        return mm.b0_2.a;
    }

    /**
     * Records why the recomposer stopped and moves its state flow to ShutDown. When cause is null,
     * any error is dropped. When both are present, a non-cancellation error is attached to cause
     * through cl.c_2.a.
     */
    private final Object invoke$lambda$3(i2_2 recomposer, Throwable cause, Throwable error) {
        // Holds the lock on recomposer.c so that writing e and switching the flow happen as one
        // step against other code that locks the same object.
        synchronized (recomposer.c) {
            if (cause != null) {
                if (error != null) {
                    // a cancellation is not kept as a suppressed exception
                    if (error instanceof CancellationException) {
                        error = null;
                    }
                    if (error != null) {
                        cl.c_2.a(cause, error);
                    }
                }
            } else {
                cause = null;
            }
            recomposer.e = cause;
            c1_2 stateFlow = recomposer.u;
            e2_2 shutDown = e2_2.ShutDown;
            stateFlow.getClass();
            // The flow is set only after e is stored, so anything observing ShutDown can already
            // read the stored cause.
            stateFlow.m(null, shutDown);
        }
        return mm.b0_2.a;
    }

    /**
     * Fills the onboarding nested graph. Each call to h7_2.a adds one route class with its
     * deep-link list and a content lambda, and the lambda's integer tag picks which screen body
     * OnboardingRouteContent or NavRouteLambda draws.
     */
    private final Object invoke$lambda$4(ib.y_2 navController, app.navactions.NavActionLambda navAction, ib.w_2 builder) {
        cn.k.e(builder, "$this$navigation");
        app.onboarding.OnboardingRouteContent startContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 2);
        j3.e_2 startLambda = new j3.e_2(-1374608852, startContent, true);
        nm.q_2 noDeepLinks = nm.q_2.s;
        // Every route except login is added with the shared empty deep-link list nm.q_2.s.
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.StartRoute.class), noDeepLinks, startLambda);
        app.onboarding.OnboardingRouteContent inputEnhancementContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 7);
        j3.e_2 inputEnhancementLambda = new j3.e_2(-704396189, inputEnhancementContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.InputEnhancementRoute.class), noDeepLinks, inputEnhancementLambda);
        app.onboarding.OnboardingRouteContent termsContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 0);
        j3.e_2 termsLambda = new j3.e_2(580666340, termsContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.TermsRoute.class), noDeepLinks, termsLambda);
        app.onboarding.OnboardingRouteContent privacyPolicyContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 1);
        j3.e_2 privacyPolicyLambda = new j3.e_2(1865728869, privacyPolicyContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.PrivacyPolicyRoute.class), noDeepLinks, privacyPolicyLambda);
        NavRouteLambda guidanceContent = new NavRouteLambda(navController, 3);
        j3.e_2 guidanceLambda = new j3.e_2(-1144175898, guidanceContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.GuidanceRoute.class), noDeepLinks, guidanceLambda);
        // Builds the first of two login deep links. The URI is placed in field B, copied into the
        // spec's s field once it is checked to be non-null, and then wrapped in ib.r_2.
        hd.t_2 appLinkBuilder = new hd.t_2(18);
        appLinkBuilder.B = "acme-sampleapp://login";
        aj.y_2 appLinkSpec = (aj.y_2) appLinkBuilder.A;
        String appLinkUri = (String) appLinkBuilder.B;
        if (appLinkUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        appLinkSpec.s = appLinkUri;
        ib.r_2 appLink = new ib.r_2(appLinkSpec.s);
        hd.t_2 shortLinkBuilder = new hd.t_2(18);
        shortLinkBuilder.B = "sampleapp://login";
        aj.y_2 shortLinkSpec = (aj.y_2) shortLinkBuilder.A;
        String shortLinkUri = (String) shortLinkBuilder.B;
        if (shortLinkUri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        shortLinkSpec.s = shortLinkUri;
        // Both deep links are collected into one list so either URI form can open the login route.
        List loginDeepLinks = bg.c1_2.h(new ib.r_2[]{appLink, new ib.r_2(shortLinkSpec.s)});
        NavRouteLambda loginContent = new NavRouteLambda(navController, 4);
        j3.e_2 loginLambda = new j3.e_2(140886631, loginContent, true);
        // Login is the only destination in this graph registered with deep links.
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.LoginRoute.class), loginDeepLinks, loginLambda);
        NavRouteLambda registerAccountContent = new NavRouteLambda(navController, 5);
        j3.e_2 registerAccountLambda = new j3.e_2(1425949160, registerAccountContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.RegisterAccountRoute.class), noDeepLinks, registerAccountLambda);
        NavRouteLambda registerMailSentContent = new NavRouteLambda(navController, 6);
        j3.e_2 registerMailSentLambda = new j3.e_2(-1583955607, registerMailSentContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.RegisterMailSentRoute.class), noDeepLinks, registerMailSentLambda);
        NavRouteLambda passwordReissueContent = new NavRouteLambda(navController, 7);
        j3.e_2 passwordReissueLambda = new j3.e_2(-298893078, passwordReissueContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.PasswordReissueRoute.class), noDeepLinks, passwordReissueLambda);
        NavRouteLambda passwordMailSentContent = new NavRouteLambda(navController, 8);
        j3.e_2 passwordMailSentLambda = new j3.e_2(986169451, passwordMailSentContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.PasswordMailSentRoute.class), noDeepLinks, passwordMailSentLambda);
        NavRouteLambda profileContent = new NavRouteLambda(navController, 9);
        j3.e_2 profileLambda = new j3.e_2(-1119337287, profileContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.ProfileRoute.class), noDeepLinks, profileLambda);
        app.onboarding.OnboardingRouteContent selectUsageContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 3);
        j3.e_2 selectUsageLambda = new j3.e_2(165725242, selectUsageContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.SelectUsageRoute.class), noDeepLinks, selectUsageLambda);
        app.onboarding.OnboardingRouteContent selectResidenceContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 4);
        j3.e_2 selectResidenceLambda = new j3.e_2(1450787771, selectResidenceContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.SelectResidenceRoute.class), noDeepLinks, selectResidenceLambda);
        app.onboarding.OnboardingRouteContent healthSettingContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 5);
        j3.e_2 healthSettingLambda = new j3.e_2(-1559116996, healthSettingContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.HealthSettingRoute.class), noDeepLinks, healthSettingLambda);
        app.onboarding.OnboardingRouteContent familyListContent = new app.onboarding.OnboardingRouteContent(navController, navAction, 6);
        j3.e_2 familyListLambda = new j3.e_2(-274054467, familyListContent, true);
        h7_2.a(builder, cn.x_2.a(app.navigation.graph.FamilyListRoute.class), noDeepLinks, familyListLambda);
        // Profile and chat destinations are added into the same builder after the onboarding
        // routes, so they belong to this nested graph.
        family.ProfileScreensKt.addProfileDestinations(builder, navController);
        ChatNavigation.addChatDestinations(builder, navController);
        return mm.b0_2.a;
    }

    /**
     * Runs the body chosen by action on input and returns its result. Most branches return
     * mm.b0_2.a, some return a newly built object, and case 26 returns null.
     */
    @Override
    public final Object b(Object input) {
        int i = this.action;
        // Used only by case 27 as the visibility value for a hidden view.
        int hidden = 8;
        f0_2 lastStyle = null;
        r1_2 highlight = null;
        Object found = null;
        // Shared loop counter, starting at 0, used by the loops in cases 18 and 22. Only one case
        // runs per call, so the counter is never reused.
        int index = 0;
        switch (i) {
            // Cases 0 to 4 forward to the private helpers above, each with its own casts of
            // selection, context and input.
            case 0:
                return invoke$lambda$0((v_2) this.selection, (m_2) this.context, input);
            case 1:
                return invoke$lambda$1((m_2) this.context, (l) this.selection, (Integer) input);
            case 2:
                return invoke$lambda$2((d0_2) this.selection, (j0_2) this.context, input);
            case 3:
                return invoke$lambda$3((i2_2) this.selection, (Throwable) this.context, (Throwable) input);
            case 4:
                return invoke$lambda$4((ib.y_2) this.selection, (app.navactions.NavActionLambda) this.context, (ib.w_2) input);
            case 5:
                {
                    // Tears down two pending resources. It releases and clears effectNode.z0, then
                    // passes the shared result to pending.c through Z and clears it.
                    c2.d_2 effectNode = (c2.d_2) this.selection;
                    c2.e_2 pending = (c2.e_2) this.context;
                    mm.b0_2 unit = mm.b0_2.a;
                    x4.d_2 handle = effectNode.z0;
                    if (handle != null) {
                        handle.b();
                    }
                    // Clearing after release makes a repeated call skip both steps, because each
                    // step checks its field for null first.
                    effectNode.z0 = null;
                    l1_2 job = pending.c;
                    if (job != null) {
                        job.Z(unit);
                    }
                    pending.c = null;
                    return unit;
                }
            case 6:
                {
                    // Calls i on holder.B with the captured key, then returns a z0_2 built with
                    // tag 0 over the same holder and key.
                    a1_2 holder = (a1_2) this.selection;
                    Object key = this.context;
                    holder.B.i(key);
                    return new z0_2(0, holder, key);
                }
            case 7:
                {
                    // The input must be a Map, which is passed with the registry and saver to
                    // build a new a1_2.
                    m3.e_2 registry = (m3.e_2) this.selection;
                    m3.b_2 saver = (m3.b_2) this.context;
                    Map restored = (Map) input;
                    return new a1_2(registry, restored, saver);
                }
            case 8:
                {
                    // Stores the incoming text only when it is non-null. The ui-state update below
                    // runs in either case.
                    app.input.InputViewModel viewModel = (app.input.InputViewModel) this.selection;
                    f1_2 textState = (f1_2) this.context;
                    String text = (String) input;
                    if (text != null) {
                        textState.setValue(text);
                    }
                    c1_2 uiState = viewModel.uiState;
                    Object value;
                    // Reads the current value, builds a copy through InputUiState.copy, and
                    // retries with a newly read value until uiState.j accepts the pair.
                    while (!uiState.j(value = uiState.getValue(), app.input.InputUiState.copy((app.input.InputUiState) value, null, false, false, 9))) {}
                    return mm.b0_2.a;
                }
            case 9:
                {
                    app.listscreen.ListScreenState screenState = (app.listscreen.ListScreenState) this.selection;
                    app.listscreen.ListScreenActions actions = (app.listscreen.ListScreenActions) this.context;
                    a2.l listScope = (a2.l) input;
                    cn.k.e(listScope, "$this$LazyColumn");
                    app.home.ScreenSectionLambda header = new app.home.ScreenSectionLambda(3, screenState);
                    // Adds three entries in a fixed order: the header built from screenState, then
                    // the body using both state and actions, then the shared last item.
                    a2.l.p(listScope, new j3.e_2(1833572185, header, true));
                    app.listscreen.ListScreenItemContent body = new app.listscreen.ListScreenItemContent(screenState, actions, 0);
                    a2.l.p(listScope, new j3.e_2(-1373544254, body, true));
                    a2.l.p(listScope, app.listscreen.ListScreenSingletons.lastItem);
                    return mm.b0_2.a;
                }
            case 10:
                {
                    // Returns the NavHost transition. Both branches wrap the same animationSpec,
                    // and only the SlideOffsetLambda tag (3 or 4) differs, depending on the flag.
                    x1_2 animationSpec = (x1_2) this.selection;
                    h3_2 slideForward = (f1_2) this.context;
                    cn.k.e((p1.s_2) input, "$this$NavHost");
                    r0_2 transition;
                    // the stored flag picks the slide direction
                    if ((Boolean) slideForward.getValue()) {
                        MultiCaseFunction1 offset = new MultiCaseFunction1(1);
                        y1_2 threshold = m0_2.a;
                        app.common.SlideOffsetLambda slideOffset = new app.common.SlideOffsetLambda(offset, 3);
                        transition = new r0_2(new g1_2(null, new e1_2(slideOffset, animationSpec), null, null, null, 125));
                    } else {
                        MultiCaseFunction1 offset = new MultiCaseFunction1(1);
                        y1_2 threshold = m0_2.a;
                        app.common.SlideOffsetLambda slideOffset = new app.common.SlideOffsetLambda(offset, 4);
                        transition = new r0_2(new g1_2(null, new e1_2(slideOffset, animationSpec), null, null, null, 125));
                    }
                    return transition;
                }
            case 11:
                {
                    // Calls registry.a with the entry and returns a z0_2 with tag 2 over the same
                    // pair. Case 12 repeats this with a different entry type and tag 3.
                    e.a_2 registry = (e.a_2) this.selection;
                    d.g_2 entry = (d.g_2) this.context;
                    registry.a(entry);
                    return new z0_2(2, registry, entry);
                }
            case 12:
                {
                    e.a_2 registry = (e.a_2) this.selection;
                    d.j_2 entry = (d.j_2) this.context;
                    registry.a(entry);
                    return new z0_2(3, registry, entry);
                }
            case 13:
                {
                    // Places items through a d2.u_2 placer. The state value is read after
                    // placement, and the result is not used.
                    h3_2 state = (f1_2) this.selection;
                    ArrayList items = (ArrayList) this.context;
                    m4.g1_2 placementScope = (m4.g1_2) input;
                    d2.u_2 placer = new d2.u_2(items, 0);
                    // The scope's s flag is true only while placer.b runs and is reset afterwards,
                    // so other placement through the same scope sees it as false.
                    placementScope.s = true;
                    placer.b(placementScope);
                    placementScope.s = false;
                    state.getValue();
                    return mm.b0_2.a;
                }
            case 14:
                {
                    // Applies a new location to the view model's ui state. The branch depends on
                    // the examSource read from the captured state object, not from the flow it
                    // updates.
                    c1_2 stateFlow = ((CoarseLocationViewModel) this.selection).uiState;
                    h3_2 state = (f1_2) this.context;
                    app.location.LocationResult location = (app.location.LocationResult) input;
                    cn.k.e(location, "it");
                    ExamSource source = ((app.domain.search.CoarseLocationUiState) state.getValue()).examSource;
                    // When the source is neither a location source nor an area source, the search
                    // state is reset to DefaultSearchState and the location is stored as a
                    // LocationSelection.
                    if (!(source instanceof app.domain.search.LocationExamSource) && !(source instanceof app.domain.search.AreaExamSource)) {
                        Object current;
                        app.domain.search.CoarseLocationUiState currentState;
                        app.domain.search.LocationSelection selected;
                        // A new LocationSelection is built on every retry. The loop ends only when
                        // stateFlow.j accepts the value just read together with its copy.
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            currentState = (app.domain.search.CoarseLocationUiState) value;
                            selected = new app.domain.search.LocationSelection(location);
                        } while (!stateFlow.j(current,
                                app.domain.search.CoarseLocationUiState.copy(currentState, false, false, null, null, app.domain.search.DefaultSearchState.INSTANCE, null, null, null, null, false, false,
                                false, false, false, false, false, null, selected, null, null, null, 31457215)));
                    } else {
                        // For a location or area source, the copy sets a flag to true and stores
                        // the raw location, leaving the selection untouched.
                        Object current;
                        app.domain.search.CoarseLocationUiState currentState;
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            currentState = (app.domain.search.CoarseLocationUiState) value;
                        } while (!stateFlow.j(current,
                                app.domain.search.CoarseLocationUiState.copy(currentState, false, false, null, null, null, null, null, null, null, false, false,
                                false, false, false, false, true, location, null, null, null, null, 32243711)));
                    }
                    return mm.b0_2.a;
                }
            case 15:
                {
                    // Fills the root NavHost. It registers the top route with its callbacks, then
                    // the onboarding nested graph, then five family routes, all with no deep
                    // links.
                    ib.y_2 navController = (ib.y_2) this.selection;
                    f1_2 state = (f1_2) this.context;
                    ib.w_2 builder = (ib.w_2) input;
                    cn.k.e(builder, "$this$NavHost");
                    app.onboarding.OnboardingNavLambda onboardingCallback = new app.onboarding.OnboardingNavLambda(navController, 16);
                    app.navcallbacks.NavCallbackLambda firstNavCallback = new app.navcallbacks.NavCallbackLambda(navController, 4);
                    app.navcallbacks.NavCallbackLambda secondNavCallback = new app.navcallbacks.NavCallbackLambda(navController, 5);
                    app.navhelpers.NavGraphLambda graphCallback = new app.navhelpers.NavGraphLambda(2, navController);
                    app.onboarding.OnboardingNavLambda returnCallback = new app.onboarding.OnboardingNavLambda(navController, 15);
                    StateSetter stateSetter = new StateSetter(state, 3);
                    cn.k.e(navController, "navController");
                    app.home.TopRouteContent topContent = new app.home.TopRouteContent(navController, onboardingCallback, firstNavCallback, secondNavCallback, graphCallback, returnCallback, stateSetter);
                    j3.e_2 topLambda = new j3.e_2(1808193717, topContent, true);
                    nm.q_2 noDeepLinks = nm.q_2.s;
                    h7_2.a(builder, cn.x_2.a(app.routes.TopRoute.class), noDeepLinks, topLambda);
                    app.navactions.NavActionLambda navAction = new app.navactions.NavActionLambda(navController, 26);
                    app.navigation.graph.StartRoute startRoute = app.navigation.graph.StartRoute.INSTANCE;
                    // The onboarding graph body comes from a dispatcher with action 4, which runs
                    // invoke$lambda$4 on the nested builder, with StartRoute as the start
                    // destination.
                    ActionDispatcher graphBuilder = new ActionDispatcher(4, navController, navAction);
                    b6_2.b(builder, cn.x_2.a(app.routes.OnboardingGraphRoute.class), startRoute, graphBuilder);
                    FamilyRouteContent familyTopContent = new FamilyRouteContent(navController, 9);
                    j3.e_2 familyTopLambda = new j3.e_2(724394571, familyTopContent, true);
                    h7_2.a(builder, cn.x_2.a(app.routes.FamilyTopRoute.class), noDeepLinks, familyTopLambda);
                    FamilyRouteContent familyDetailContent = new FamilyRouteContent(navController, 10);
                    j3.e_2 familyDetailLambda = new j3.e_2(-1196792958, familyDetailContent, true);
                    h7_2.a(builder, cn.x_2.a(app.routes.FamilyDetailRoute.class), noDeepLinks, familyDetailLambda);
                    FamilyRouteContent familyEditContent = new FamilyRouteContent(navController, 11);
                    j3.e_2 familyEditLambda = new j3.e_2(597392387, familyEditContent, true);
                    h7_2.a(builder, cn.x_2.a(app.routes.FamilyEditRoute.class), noDeepLinks, familyEditLambda);
                    FamilyRouteContent familyAddContent = new FamilyRouteContent(navController, 12);
                    j3.e_2 familyAddLambda = new j3.e_2(-1903389564, familyAddContent, true);
                    h7_2.a(builder, cn.x_2.a(app.routes.FamilyAddRoute.class), noDeepLinks, familyAddLambda);
                    FamilyRouteContent familyInviteContent = new FamilyRouteContent(navController, 13);
                    j3.e_2 familyInviteLambda = new j3.e_2(-109204219, familyInviteContent, true);
                    h7_2.a(builder, cn.x_2.a(app.routes.FamilyInviteRoute.class), noDeepLinks, familyInviteLambda);
                    return mm.b0_2.a;
                }
            case 16:
                {
                    // Forwards input to onChange only when it differs from the captured previous
                    // value, compared with cn.k.a. An equal value does nothing.
                    e5.x_2 previous = (e5.x_2) this.selection;
                    bn.c_2 onChange = (bn.c_2) this.context;
                    e5.x_2 current = (e5.x_2) input;
                    if (!cn.k.a(previous, current)) {
                        onChange.b(current);
                    }
                    return mm.b0_2.a;
                }
            case 17:
                {
                    t0_2 fieldState = (t0_2) this.selection;
                    w3.l brush = (w3.l) this.context;
                    h0_2 drawScope = (h0_2) input;
                    drawScope.b();
                    // drawScope.b runs first for every call. The brush is drawn afterwards only
                    // when fieldState.s or fieldState.t holds true.
                    if ((Boolean) fieldState.s.getValue() || (Boolean) fieldState.t.getValue()) {
                        y3.d_2.B(drawScope, brush, 0L, 0L, 0.0F, null, 126);
                    }
                    return mm.b0_2.a;
                }
            case 18:
                {
                    // Places the items returned by h2.p0_2.l for the layout's a value.
                    List items = (List) this.selection;
                    h2.v0_2 layout = (h2.v0_2) this.context;
                    m4.g1_2 placementScope = (m4.g1_2) input;
                    ArrayList placeables = h2.p0_2.l(items, layout.a);
                    // A null result from h2.p0_2.l skips placement entirely.
                    if (placeables != null) {
                        int size = placeables.size();
                        for (; index < size; index++) {
                            mm.l entry = (mm.l) placeables.get(index);
                            h1_2 placeable = (h1_2) entry.s;
                            bn.a_2 position = (bn.a_2) entry.A;
                            // Each offset is taken from its supplier at placement time. An entry
                            // whose supplier is null is placed at 0L.
                            m4.g1_2.j(placementScope, placeable, position != null ? ((l5.j_2) position.a()).a : 0L);
                        }
                    }
                    return mm.b0_2.a;
                }
            case 19:
                {
                    // Returns a z0_2 with tag 5 over the captured state and interaction, without
                    // changing either.
                    f1_2 state = (f1_2) this.selection;
                    w1.j_2 interaction = (w1.j_2) this.context;
                    return new z0_2(5, state, interaction);
                }
            case 20:
                {
                    // Builds the style for a text link by layering the base style with the
                    // focused, hovered and pressed styles, chosen by bits 1, 2 and 4 of
                    // interactionState.g().
                    z4.e_2 range = (z4.e_2) this.selection;
                    m1_2 interactionState = ((u0_2) this.context).b;
                    h2.z0_2 styleScope = (h2.z0_2) input;
                    z4.n_2 link = (z4.n_2) range.a;
                    l0_2 styles = link.b();
                    f0_2 baseStyle;
                    if (styles != null) {
                        baseStyle = styles.a;
                    } else {
                        baseStyle = null;
                    }
                    // each interaction flag merges its own style over the previous one
                    f0_2 focusedStyle;
                    l0_2 focusedStyles;
                    // Each bit check calls link.b() again, so a link whose b() returns null
                    // contributes no style at that layer.
                    if ((interactionState.g() & 1) != 0 && (focusedStyles = link.b()) != null) {
                        focusedStyle = focusedStyles.b;
                    } else {
                        focusedStyle = null;
                    }
                    if (baseStyle != null) {
                        // With bits = 5 (focused and pressed): focusedStyle becomes
                        // base.c(focused). Bit 2 is off, so the hovered style starts as null and
                        // becomes focusedStyle.c(null). The last step then merges the pressed
                        // style over that.
                        focusedStyle = baseStyle.c(focusedStyle);
                    }
                    f0_2 hoveredStyle;
                    l0_2 hoveredStyles;
                    if ((interactionState.g() & 2) != 0 && (hoveredStyles = link.b()) != null) {
                        hoveredStyle = hoveredStyles.c;
                    } else {
                        hoveredStyle = null;
                    }
                    if (focusedStyle != null) {
                        hoveredStyle = focusedStyle.c(hoveredStyle);
                    }
                    // The pressed style is kept in lastStyle and also in found, so it is still
                    // returned when no earlier layer produced a style.
                    if ((interactionState.g() & 4) != 0) {
                        l0_2 pressedStyles = link.b();
                        if (pressedStyles != null) {
                            lastStyle = pressedStyles.d;
                            found = lastStyle;
                        }
                    }
                    // If no earlier layer is present, the pressed style alone (or null) is used.
                    // Otherwise it is merged over the hovered result.
                    Object mergedStyle = hoveredStyle != null ? hoveredStyle.c(lastStyle) : found;
                    cn.s_2 holder = new cn.s_2();
                    // Replaces styleScope.b with the result of passing a new bq.w_2 over the range
                    // and merged style to styleScope.a.b.
                    styleScope.b = styleScope.a.b(new bq.w_2(holder, range, mergedStyle, 8));
                    return mm.b0_2.a;
                }
            case 21:
                {
                    // Builds a highlight path for a text range and hands it to the graphics scope.
                    s1_2 selectionState = (s1_2) this.selection;
                    z4.e_2 range = (z4.e_2) this.context;
                    g0_2 graphicsScope = (g0_2) input;
                    z4.g_2 text = selectionState.b;
                    p1_2 layoutState = selectionState.a;
                    z4.k0_2 layout = (z4.k0_2) layoutState.getValue();
                    z4.g_2 layoutText;
                    z4.j0_2 layoutInput;
                    if (layout != null && (layoutInput = layout.a) != null) {
                        layoutText = layoutInput.a;
                    } else {
                        layoutText = null;
                    }
                    w3.f_2 path;
                    // The path is built only while the layout was computed for the same text that
                    // selectionState holds. Otherwise path stays null and nothing is set.
                    if (cn.k.a(text, layoutText)) {
                        z4.k0_2 currentLayout = (z4.k0_2) layoutState.getValue();
                        if (currentLayout != null) {
                            z4.o_2 paragraphs = currentLayout.b;
                            // A null result from s1_2.c for this range and layout also leaves path
                            // null.
                            z4.e_2 clippedRange = s1_2.c(range, currentLayout);
                            if (clippedRange != null) {
                                int end = clippedRange.c;
                                int start = clippedRange.b;
                                path = currentLayout.h(start, end);
                                v3.c_2 startBox = currentLayout.b(start);
                                int last = end - 1;
                                v3.c_2 endBox = currentLayout.b(last);
                                // When the first and last characters lie in the same paragraph,
                                // left is the smaller of their two box lefts. Otherwise it is 0,
                                // so a range that spans paragraphs keeps x unchanged.
                                float left = paragraphs.d(start) == paragraphs.d(last) ? Math.min(endBox.a, startBox.a) : 0.0F;
                                // Example: a range from start 4 to end 10 reads boxes 4 and 9. If
                                // both are in paragraph 0 with lefts 12 and 30, the path moves
                                // left by 12 and up by box 4's top.
                                float top = startBox.b;
                                // moves the path by the negated (left, top) offset packed into one long
                                path.i(((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        highlight = new r1_2(path);
                        found = highlight;
                    }
                    // found is set only together with highlight, so k and g(true) run only when a
                    // path was built.
                    if (found != null) {
                        graphicsScope.k(highlight);
                        graphicsScope.g(true);
                    }
                    return mm.b0_2.a;
                }
            case 22:
                {
                    // Places two optional lists in the same scope: first the measured entries with
                    // fixed offsets, then the lazily positioned ones.
                    List measured = (List) this.selection;
                    List lazyPlaced = (List) this.context;
                    m4.g1_2 placementScope = (m4.g1_2) input;
                    // A null list is skipped. Each measured entry's A value is used directly as
                    // its offset.
                    if (measured != null) {
                        int size = measured.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            mm.l entry = (mm.l) measured.get(i2);
                            m4.g1_2.j(placementScope, (h1_2) entry.s, ((l5.j_2) entry.A).a);
                        }
                    }
                    // Here offsets come from suppliers. A null supplier places the item at 0L.
                    if (lazyPlaced != null) {
                        int size = lazyPlaced.size();
                        for (; index < size; index++) {
                            mm.l entry = (mm.l) lazyPlaced.get(index);
                            h1_2 placeable = (h1_2) entry.s;
                            bn.a_2 position = (bn.a_2) entry.A;
                            m4.g1_2.j(placementScope, placeable, position != null ? ((l5.j_2) position.a()).a : 0L);
                        }
                    }
                    return mm.b0_2.a;
                }
            case 23:
                {
                    // Configures nav options for navigating to destination. It always zeroes two
                    // animation fields, and for a graph destination it may add pop-up settings.
                    ib.t_2 destination = (ib.t_2) this.selection;
                    lb.e_2 controllerImpl = ((ib.y_2) this.context).b;
                    c0_2 options = (c0_2) input;
                    cn.k.e(options, "$this$navOptions");
                    ib.a0_2 animations = options.a;
                    animations.e = 0;
                    animations.f = 0;
                    // Only an ib.v_2 destination walks its hierarchy. Any other destination gets
                    // just the zeroed animation fields.
                    if (destination instanceof ib.v_2) {
                        int destinationCompanion = ib.t_2.X;
                        Iterator iterator = z5_2.b(destination).iterator();
                        ib.t_2 ancestor;
                        ib.t_2 currentDestination;
                        // Walks the sequence from z5_2.b(destination) and stops as soon as an
                        // entry equals the B of the controller's current destination. In that case
                        // no pop-up options are set.
                        do {
                            if (!iterator.hasNext()) {
                                // not yet in the hierarchy: pop up to the graph's start destination
                                int graphCompanion = ib.v_2.Z;
                                // Sets d to the start destination's id from a6_2.d of the
                                // controller graph, and copies the two popUpTo flags into e and f,
                                // with b set to true.
                                options.d = a6_2.d(controllerImpl.j()).A.a;
                                options.e = false;
                                ib.m0_2 popUpTo = new ib.m0_2();
                                popUpTo.b = true;
                                options.e = popUpTo.a;
                                options.f = popUpTo.b;
                                break;
                            }
                            ancestor = (ib.t_2) iterator.next();
                            currentDestination = controllerImpl.i();
                        } while (!cn.k.a(ancestor, currentDestination != null ? currentDestination.B : null));
                    }
                    return mm.b0_2.a;
                }
            case 24:
                {
                    // Returns a z0_2 with tag 8 over the captured state and entry.
                    h3_2 state = (h3_2) this.selection;
                    jb.i_2 entry = (jb.i_2) this.context;
                    return new z0_2(8, state, entry);
                }
            case 25:
                {
                    // Moves the controller's lifecycle observer to a new owner and returns a new
                    // jb.w_2 each time.
                    ib.y_2 navController = (ib.y_2) this.selection;
                    androidx.lifecycle.a0_2 owner = (androidx.lifecycle.a0_2) this.context;
                    navController.getClass();
                    cn.k.e(owner, "owner");
                    lb.e_2 controllerImpl = navController.b;
                    hc.a_2 observer = controllerImpl.s;
                    // When the owner is unchanged, nothing is added or removed, so the observer is
                    // never registered twice on the same owner.
                    if (!owner.equals(controllerImpl.o)) {
                        androidx.lifecycle.a0_2 previousOwner = controllerImpl.o;
                        if (previousOwner != null) {
                            androidx.lifecycle.t_2 lifecycle = previousOwner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.b(observer);
                            }
                        }
                        // The observer is removed from the old owner's lifecycle before the new
                        // owner is stored and added, so only one lifecycle holds it.
                        controllerImpl.o = owner;
                        owner.getLifecycle().a(observer);
                    }
                    return new jb.w_2();
                }
            case 26:
                {
                    // Completes a pending JavaScript prompt using the reply.
                    app.common.JsPromptHandler handler = (app.common.JsPromptHandler) this.selection;
                    JsPromptResult result = (JsPromptResult) this.context;
                    app.common.JsPromptReply reply = (app.common.JsPromptReply) input;
                    // On failure the error is reported and the prompt result is neither confirmed
                    // nor cancelled. A failed reply with a null error throws from requireNonNull.
                    if (reply.failed) {
                        app.errors.ErrorReporter reporter = handler.bridge.errorReporter;
                        Throwable error = reply.error;
                        Objects.requireNonNull(error);
                        reporter.getClass();
                        app.errors.ErrorReporter.report(error);
                    } else {
                        String value = (String) reply.value;
                        // A non-null value confirms the prompt with that text, and a null value
                        // cancels it.
                        if (value != null) {
                            result.confirm(value);
                        } else {
                            result.cancel();
                        }
                    }
                    return null;
                }
            case 27:
                {
                    // Sets the web view's visibility from viewerState and, when the right button
                    // is enabled, either runs the offline callback or loads a script into the
                    // page.
                    app.webviewer.WebViewerState viewerState = (app.webviewer.WebViewerState) this.selection;
                    bn.a_2 onOffline = (bn.a_2) this.context;
                    WebView view = (WebView) input;
                    cn.k.e(view, "webView");
                    // 0 shows the view, 8 hides it
                    view.setVisibility(viewerState.visible ? 0 : hidden);
                    if (viewerState.rightButtonEnabled) {
                        Context context = view.getContext();
                        cn.k.d(context, "getContext(...)");
                        // The script runs only when NetworkUtils reports a connection. Without
                        // one, onOffline is called and nothing is loaded.
                        if (!NetworkUtils.isConnected(context)) {
                            onOffline.a();
                        } else {
                            view.loadUrl("javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('webview_right_button').getAttribute('data-method'));");
                        }
                    }
                    return mm.b0_2.a;
                }
            case 28:
                {
                    // Calls job.f(null) and then passes the event to the channel through j, in
                    // that order.
                    l1_2 job = (nn.s1_2) this.selection;
                    pn.r_2 channel = (pn.r_2) this.context;
                    kd.c_2 event = (kd.c_2) input;
                    job.f(null);
                    ((pn.q_2) channel).j(event);
                    return mm.b0_2.a;
                }
            default:
                {
                    // Used for every action without its own case. It adds items.size() entries to
                    // the list, with keys from ItemKeyLambda and content that passes onItemClick.
                    List items = (List) this.selection;
                    bn.c_2 onItemClick = (bn.c_2) this.context;
                    a2.l listScope = (a2.l) input;
                    cn.k.e(listScope, "$this$LazyColumn");
                    int size = items.size();
                    app.listkeys.ItemKeyLambda itemKey = new app.listkeys.ItemKeyLambda(1, items);
                    app.listitems.ItemContentLambda itemContent = new app.listitems.ItemContentLambda(items, onItemClick, 0);
                    listScope.q(size, itemKey, new j3.e_2(802480018, itemContent, true));
                    return mm.b0_2.a;
                }
        }
    }
}
