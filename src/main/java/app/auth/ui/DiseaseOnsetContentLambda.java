/*
 * Renders one of two screens from a single Function3, and caseIndex, which each constructor fixes,
 * picks the branch. Branch 0 takes padding values and calls ComposeHelper.Screen with the stored
 * web-view state, the title and the callbacks, plus seven helper objects that are built only when
 * M returns the emptyMarker. Branch 1 turns the two SymptomItem lists into SymptomSheetState
 * entries and keeps selection and local state through m3.j_2.d. It then hands a top bar, a
 * snackbar host and a content body to w2.r5_2.a. The same fields hold different types in each
 * branch, so each branch casts them back to what its constructor stored.
 */
package app.auth.ui;

import actions.IndexedTransform;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.health.SymptomItem;
import app.ralrevel.ui.RalreVelRegisterScreen;
import app.ralrevel.ui.SymptomSheetState;
import app.medicine.ContentLambda;
import app.navigation.ContactAction;
import app.navigation.graph.RouteFactory;
import app.picture2.ShareImageScreenLambda;
import app.webview2.MyKarteWebViewUiState;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import app.functions2.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import mm.Function;
import mm.Unit;

import p3.Modifier;

import screens.ComposeHelper;

public final class DiseaseOnsetContentLambda implements Function3 {
    /**
     * Set to 0 by the MyKarteWebViewUiState constructor and to 1 by the List constructor; invoke
     * treats every value other than 0 as branch 1.
     */
    public final int caseIndex;
    /**
     * Holds a MyKarteWebViewUiState for branch 0, and for branch 1 the List whose items each
     * become one SymptomSheetState.
     */
    public final Object navigationData;
    /**
     * Holds a Function0 for branch 0, and for branch 1 the List whose ids decide which items are
     * flagged.
     */
    public final Object predictionList;
    public final Function1 onBackClick;
    public final String title;
    public final Function0 onNavigate;
    /**
     * Holds a Function0 in branch 0 and a w2.m6_2 in branch 1, where it goes to the snackbar host
     * lambda.
     */
    public final Object onShare;
    /**
     * Holds a Function1 in branch 0 and a Function2 in branch 1, matching the constructor that set
     * it; onClose follows the same rule.
     */
    public final Function onError;
    public final Function onClose;
    public final boolean isSlideScreen;

    /**
     * Sets caseIndex to 0. The parameters arrive in a different order from the fields, so callers
     * must match this signature exactly; for example, predictionList is the fifth argument.
     */
    public DiseaseOnsetContentLambda(boolean isSlideScreen, MyKarteWebViewUiState navigationData, String title, Function0 onNavigate, Function0 predictionList, Function1 onBackClick, Function1 onError, Function1 onClose, Function0 onShare) {
        this.caseIndex = 0;
        this.isSlideScreen = isSlideScreen;
        this.navigationData = navigationData;
        this.title = title;
        this.onNavigate = onNavigate;
        this.predictionList = predictionList;
        this.onBackClick = onBackClick;
        this.onError = onError;
        this.onClose = onClose;
        this.onShare = onShare;
    }

    /**
     * Sets caseIndex to 1. navigationData and predictionList must be Lists of SymptomItem, or the
     * casts in the default branch fail.
     */
    public DiseaseOnsetContentLambda(List navigationData, Function1 onBackClick, List predictionList, String title, Function0 onNavigate, w2.m6_2 onShare, boolean isSlideScreen, Function2 onError, Function2 onClose) {
        this.caseIndex = 1;
        this.navigationData = navigationData;
        this.onBackClick = onBackClick;
        this.predictionList = predictionList;
        this.title = title;
        this.onNavigate = onNavigate;
        this.onShare = onShare;
        this.isSlideScreen = isSlideScreen;
        this.onError = onError;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Each block below compares what M returns with this marker; on a match it builds a new
        // object and passes it to k0, and otherwise it reuses the returned object as is.
        b3.i_2 emptyMarker = b3.p_2.a;
        Function close = this.onClose;
        Function error = this.onError;
        Object share = this.onShare;
        Object predictions = this.predictionList;
        Object navigation = this.navigationData;
        switch (i) {
            case 0:
                y1.n1_2 paddingValues = (y1.n1_2) obj;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = ((Integer) obj3).intValue();
                // When the bits of mask 6 are both clear, one of them is set from
                // f(paddingValues): 4 if f returns true, 2 if it returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(paddingValues) ? 4 : 2;
                }
                // R receives bit 1 and whether bits 16, 2 and 1 together differ from exactly 18.
                // Example: obj3 = 16 with f false gives 18, so false is passed; obj3 = 0 with f
                // true gives 4, so true is passed. When R returns false, only U runs.
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    p3.m_2 companion = p3.m_2.b;
                    Modifier modifier;
                    // Slide screens get only the padding from A. Other screens also get L applied
                    // with the e field of y1.d_2.e(composer). Each path pairs a0 with q(false),
                    // and the two paths use different keys.
                    if (this.isSlideScreen) {
                        composer.a0(824798447);
                        composer.q(false);
                        modifier = y1.e_2.A(companion, paddingValues);
                    } else {
                        composer.a0(824869716);
                        Modifier paddedModifier = y1.e_2.A(companion, paddingValues);
                        WeakHashMap map = y1.o2_2.w;
                        modifier = y1.e_2.L(paddedModifier, y1.d_2.e(composer).e);
                        composer.q(false);
                    }
                    // Five of these seven blocks build RouteFactory(19), one builds
                    // ComposeLambda(2) and the last builds IndexedTransform(5); each is created
                    // only on a marker match.
                    Object firstActionValue = composer.M();
                    if (firstActionValue == emptyMarker) {
                        firstActionValue = new RouteFactory(19);
                        composer.k0(firstActionValue);
                    }
                    Function0 firstAction = (Function0) firstActionValue;
                    Object transformValue = composer.M();
                    if (transformValue == emptyMarker) {
                        transformValue = new ComposeLambda(2);
                        composer.k0(transformValue);
                    }
                    Function2 transform = (Function2) transformValue;
                    Object secondActionValue = composer.M();
                    if (secondActionValue == emptyMarker) {
                        secondActionValue = new RouteFactory(19);
                        composer.k0(secondActionValue);
                    }
                    Function0 secondAction = (Function0) secondActionValue;
                    Object thirdActionValue = composer.M();
                    if (thirdActionValue == emptyMarker) {
                        thirdActionValue = new RouteFactory(19);
                        composer.k0(thirdActionValue);
                    }
                    Function0 thirdAction = (Function0) thirdActionValue;
                    Object fourthActionValue = composer.M();
                    if (fourthActionValue == emptyMarker) {
                        fourthActionValue = new RouteFactory(19);
                        composer.k0(fourthActionValue);
                    }
                    Function0 fourthAction = (Function0) fourthActionValue;
                    Object fifthActionValue = composer.M();
                    if (fifthActionValue == emptyMarker) {
                        fifthActionValue = new RouteFactory(19);
                        composer.k0(fifthActionValue);
                    }
                    Function0 fifthAction = (Function0) fifthActionValue;
                    Object callbackValue = composer.M();
                    if (callbackValue == emptyMarker) {
                        callbackValue = new IndexedTransform(5);
                        composer.k0(callbackValue);
                    }
                    // The casts restore the constructor types: navigation becomes
                    // MyKarteWebViewUiState, predictions and share become Function0, and error and
                    // close become Function1. null fills the slot after share.
                    ComposeHelper.Screen(modifier, (MyKarteWebViewUiState) navigation, this.title, this.onNavigate, (Function0) predictions, this.onBackClick, firstAction, (Function1) error, transform, secondAction, thirdAction, (Function1) close, fourthAction, fifthAction, (Function1) callbackValue, (Function0) share, null, composer, 907542528, 28038, 65536);
                } else {
                    composer.U();
                }
                break;
            // Every caseIndex other than 0 lands here, and the constructors set only 0 or 1.
            default:
                List<SymptomItem> list = (List<SymptomItem>) navigation;
                List<SymptomItem> list2 = (List<SymptomItem>) predictions;
                w2.m6_2 hostState = (w2.m6_2) share;
                p1.x_2 visibilityScope = (p1.x_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // Each item in list becomes a SymptomSheetState, flagged by whether its id is
                // among list2's ids. Example: list ids 1, 2 and 3 with list2 id 2 give (1,false),
                // (2,true), (3,false). An empty list2 flags nothing, and an empty list yields no
                // states.
                ArrayList states = new ArrayList(nm.m_2.n(list, 10));
                for (SymptomItem symptomItem : list) {
                    ArrayList selectedIds = new ArrayList(nm.m_2.n(list2, 10));
                    for (SymptomItem symptomItem2 : list2) {
                        selectedIds.add(Long.valueOf(symptomItem2.id));
                    }
                    states.add(new SymptomSheetState(symptomItem, selectedIds.contains(symptomItem.id)));
                }
                Object[] noInputs = new Object[0];
                // h is called with states on every pass; a true result or a marker match rebuilds
                // yn.k(states, 1), so the initializer captures the newest list.
                boolean statesChanged = composer2.h(states);
                Object selectionInit = composer2.M();
                if (statesChanged || selectionInit == emptyMarker) {
                    selectionInit = new yn.k(states, 1);
                    composer2.k0(selectionInit);
                }
                // No key inputs are given here, only the initializer and flag 0. localState below
                // uses flag 48 and an initializer that is built only once.
                b3.f1_2 selectionState = (b3.f1_2) m3.j_2.d(noInputs, (Function0) selectionInit, composer2, 0);
                Object[] noInputs2 = new Object[0];
                Object localInit = composer2.M();
                if (localInit == emptyMarker) {
                    localInit = new w2.m1_2(20);
                    composer2.k0(localInit);
                }
                b3.f1_2 localState = (b3.f1_2) m3.j_2.d(noInputs2, (Function0) localInit, composer2, 48);
                Function1 onBack = this.onBackClick;
                // The non-short-circuit | makes both f calls run on every pass; with || the second
                // call would be skipped whenever the first returned true.
                boolean callbacksChanged = composer2.f(onBack) | composer2.f(selectionState);
                Object backAction = composer2.M();
                if (callbacksChanged || backAction == emptyMarker) {
                    // ContactAction(11, ...) captures the current selectionState and onBack, so it
                    // is rebuilt whenever either check reports true.
                    backAction = new ContactAction(11, selectionState, onBack);
                    composer2.k0(backAction);
                }
                bg.jd_2.a(true, (Function0) backAction, composer2, 6, 0);
                long containerColor = ((SosColors) composer2.j(SosTheme.shapeCache)).surface;
                y1.h0_2 insets = new y1.h0_2(0, 0);
                // The top bar, the snackbar host and the content are each wrapped by j3.k.d under
                // a fixed integer key. The content receives isSlideScreen, both states and the two
                // Function2 callbacks.
                j3.e_2 topBar = j3.k.d(1383381705, new ContentLambda(this.title, onBack, selectionState, this.onNavigate), composer2);
                j3.e_2 snackbarHost = j3.k.d(-124666873, new ShareImageScreenLambda(hostState, 1), composer2);
                j3.e_2 content = j3.k.d(1808774366, new RalreVelRegisterScreen(this.isSlideScreen, selectionState, localState, (Function2) error, (Function2) close), composer2);
                // containerColor is the surface colour read through SosTheme.shapeCache, and
                // insets is h0_2(0, 0); the null and zero arguments fill the remaining slots.
                w2.r5_2.a(p3.m_2.b, topBar, null, snackbarHost, null, 0, containerColor, 0L, insets, content, composer2, 805309488, 180);
                break;
        }
        return unit;
    }
}
