/*
 * Callbacks bound to one receiver held in the inherited field A, with kind choosing the receiver
 * type it is cast to and the state change that runs. Most kinds read a MutableStateFlow and build
 * a copy of the state with copy$default, changing one or two values. They then loop until
 * compareAndSet installs that copy, so a concurrent write between the read and the write causes a
 * retry on the fresher value instead of being overwritten. Some kinds delegate to a receiver
 * method, hand a coroutine to nn.b0_2.x, or log before updating. Every kind returns Unit.
 */
package app.elvotra;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.compose.screens.MyKarteTabItem;
import app.compose.screens.MyKarteTabViewModel;
import app.core.ScopedCoroutine;
import app.domain.search.FacilityShow;
import app.domain.search.SearchFacilityDefaults;
import app.domain.search.SearchFacilityUiState;
import app.editing.Success;
import app.editing.TextItem;
import app.health.Facility;
import app.health.SicknessCategory;
import app.health.UserParcelable;
import app.health.VitalType;
import app.profile.SelectResidenceUiState;
import app.profile.ShowState;
import app.sync2.EditorViewModel;
import app.sync2.ErrorViewModel;
import app.sync2.FlowViewModel;
import app.sync2.MapSyncLambda;
import app.sync2.SelectionUiState;
import app.sync2.UiState3;
import app.sync2.UsageSelectionViewModel;
import app.sync2.UsageViewModel;
import app.ellenix.ElleNixUiState;
import app.webview.MapViewModel;
import app.webview2.ErrorStatus;
import app.webview2.HttpStatusError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import mm.Unit;

import net.elrivex.mysos.R;

import app.flow.MutableStateFlow;

// Bound view-model callbacks selected by kind; state updates retry until the compare-and-set succeeds.
public final class StateUpdater extends cn.i_2 implements Function1 {
    /**
     * Chooses the body in invoke and so the types the receiver A and the argument are cast to; a
     * kind paired with the wrong receiver throws ClassCastException.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the cn.i_2 constructor; only the last one, i4, is
     * kept here as kind.
     */
    public StateUpdater(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.e(str, "p0");
                // Kind 0 stores the string as the third value argument of the WebViewModel UiState
                // copy. Each pass rereads the flow and rebuilds the copy from that fresh value, so
                // a retry never installs a state built from a stale read.
                WebViewModel webViewModel = (WebViewModel) this.A;
                // getClass() throws NullPointerException on a null receiver, before the flow is
                // read.
                webViewModel.getClass();
                MutableStateFlow stateFlow = webViewModel.state;
                UiState uiState;
                do {
                    value = stateFlow.getValue();
                    uiState = (UiState) value;
                } while (!stateFlow.compareAndSet(value, UiState.copy$default(uiState, null, false, str, false, null, false, false, false, false, false, false, false, null, null, false, false, 67108607)));
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                // Kind 1 accepts null and stores an empty string in its place as the fifth value
                // argument. In the same copy it passes true as the tenth, so both change in one
                // atomic step.
                MutableStateFlow stateFlow2 = ((WebViewModel) this.A).state;
                UiState uiState2;
                do {
                    value = stateFlow2.getValue();
                    uiState2 = (UiState) value;
                } while (!stateFlow2.compareAndSet(value, UiState.copy$default(uiState2, null, false, null, false, str2 == null ? "" : str2, false, false, false, false, true, false, false, null, null, false, false, 66975743)));
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Kind 2 stores the boolean as the twelfth value argument.
                MutableStateFlow stateFlow3 = ((WebViewModel) this.A).state;
                UiState uiState3;
                do {
                    value = stateFlow3.getValue();
                    uiState3 = (UiState) value;
                } while (!stateFlow3.compareAndSet(value, UiState.copy$default(uiState3, null, false, null, false, null, false, false, false, false, false, false, booleanValue, null, null, false, false, 66060287)));
                return Unit.INSTANCE;
            case 3:
                ErrorStatus errorStatus = (ErrorStatus) obj;
                Intrinsics.e(errorStatus, "p0");
                WebViewModel webViewModel2 = (WebViewModel) this.A;
                Context context = webViewModel2.context;
                MutableStateFlow stateFlow4 = webViewModel2.state;
                // Errors that are not HttpStatusError fall to the last else branch. That branch
                // sets the title argument to the app_name string and sets no flag.
                if (errorStatus instanceof HttpStatusError) {
                    Integer num = ((HttpStatusError) errorStatus).statusCode;
                    // Status 400 and 404 share the else branch, which sets the title and passes
                    // true as the sixth value argument. A null status code fails both equality
                    // tests and so comes into this block.
                    if ((num == null || num.intValue() != 400) && (num == null || num.intValue() != 404)) {
                        // Status 401 takes the else branch, which sets the title and passes true
                        // as the seventh value argument. Any other code, including null, reaches
                        // the 403 test below.
                        if (num == null || num.intValue() != 401) {
                            // Only 403 acts here. It does so only when shouldShowRightButton2 is
                            // false in the state read through stateHolder.flow. It then hands a
                            // ScopedCoroutine built with 2 to nn.b0_2.x along with the view model
                            // scope. For example, a null code or 500 changes nothing.
                            if (num != null && num.intValue() == 403 && !((UiState) ((MutableStateFlow) webViewModel2.stateHolder.flow).getValue()).shouldShowRightButton2) {
                                nn.b0_2.x(ViewModelKt.getViewModelScope(webViewModel2), null, null, new ScopedCoroutine(webViewModel2, null, 2), 3);
                            }
                        } else {
                            UiState uiState4;
                            String string;
                            do {
                                value = stateFlow4.getValue();
                                uiState4 = (UiState) value;
                                // The title is fetched from the Context on every pass of the retry
                                // loop, so each attempt builds its copy from the current state
                                // plus the resource string.
                                string = context.getString(R.string.app_name);
                                Intrinsics.d(string, "getString(...)");
                            } while (!stateFlow4.compareAndSet(value, UiState.copy$default(uiState4, null, false, string, false, null, false, true, false, false, false, false, false, null, null, false, false, 67099903)));
                        }
                    } else {
                        UiState uiState5;
                        String string2;
                        do {
                            value = stateFlow4.getValue();
                            uiState5 = (UiState) value;
                            string2 = context.getString(R.string.app_name);
                            Intrinsics.d(string2, "getString(...)");
                        } while (!stateFlow4.compareAndSet(value, UiState.copy$default(uiState5, null, false, string2, false, null, true, false, false, false, false, false, false, null, null, false, false, 67103999)));
                    }
                } else {
                    UiState uiState6;
                    String string3;
                    do {
                        value = stateFlow4.getValue();
                        uiState6 = (UiState) value;
                        string3 = context.getString(R.string.app_name);
                        Intrinsics.d(string3, "getString(...)");
                    } while (!stateFlow4.compareAndSet(value, UiState.copy$default(uiState6, null, false, string3, false, null, false, false, false, false, false, false, false, null, null, false, false, 67108095)));
                }
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                Intrinsics.e(str3, "p0");
                WebViewModel webViewModel3 = (WebViewModel) this.A;
                webViewModel3.getClass();
                // Kind 4 stores the non-null string as the thirteenth value argument.
                MutableStateFlow stateFlow5 = webViewModel3.state;
                do {
                    value = stateFlow5.getValue();
                } while (!stateFlow5.compareAndSet(value, UiState.copy$default((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, str3, null, false, false, 65011711)));
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) obj;
                Intrinsics.e(str4, "p0");
                WebViewModel webViewModel4 = (WebViewModel) this.A;
                webViewModel4.getClass();
                // Kind 5 stores the non-null string as the fourteenth value argument.
                MutableStateFlow stateFlow6 = webViewModel4.state;
                do {
                    value = stateFlow6.getValue();
                } while (!stateFlow6.compareAndSet(value, UiState.copy$default((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, str4, false, false, 62914559)));
                return Unit.INSTANCE;
            case 6:
                Map map = (Map) obj;
                ((QuestionnaireCallback) this.A).didValidateQuestionnaireResponse(map);
                return Unit.INSTANCE;
            case 7:
                String str5 = (String) obj;
                Intrinsics.e(str5, "p0");
                // Kinds 7 to 14 act on UserProfileViewModel and its WebViewUiState flow. Kind 7
                // stores the non-null string as the sixth value argument.
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.A;
                userProfileViewModel.getClass();
                MutableStateFlow mutableStateFlow = userProfileViewModel.mutableState;
                WebViewUiState webViewUiState;
                do {
                    value = mutableStateFlow.getValue();
                    webViewUiState = (WebViewUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy$default(webViewUiState, null, null, false, false, false, str5, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -2049)));
                return Unit.INSTANCE;
            case 8:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Kind 8 stores the boolean as the fifth value argument.
                MutableStateFlow mutableStateFlow2 = ((UserProfileViewModel) this.A).mutableState;
                WebViewUiState webViewUiState2;
                do {
                    value = mutableStateFlow2.getValue();
                    webViewUiState2 = (WebViewUiState) value;
                } while (!mutableStateFlow2.compareAndSet(value, WebViewUiState.copy$default(webViewUiState2, null, null, false, false, booleanValue2, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -1025)));
                return Unit.INSTANCE;
            case 9:
                ErrorStatus errorStatus2 = (ErrorStatus) obj;
                Intrinsics.e(errorStatus2, "p0");
                UserProfileViewModel userProfileViewModel2 = (UserProfileViewModel) this.A;
                Context context2 = userProfileViewModel2.context;
                MutableStateFlow mutableStateFlow3 = userProfileViewModel2.mutableState;
                // Kind 9 branches on the status code in the same order as kind 3. Status 400 or
                // 404 sets the title and passes true as the thirteenth value argument. Status 401
                // sets the title and passes true as the fourteenth. Errors that are not
                // HttpStatusError only set the title.
                if (errorStatus2 instanceof HttpStatusError) {
                    Integer num2 = ((HttpStatusError) errorStatus2).statusCode;
                    if ((num2 == null || num2.intValue() != 400) && (num2 == null || num2.intValue() != 404)) {
                        if (num2 == null || num2.intValue() != 401) {
                            // As in kind 3, null and unlisted codes change nothing. For 403, a
                            // ScopedCoroutine built with 4 goes to nn.b0_2.x only while
                            // isSurveymonkey is false in the state read through state.flow.
                            if (num2 != null && num2.intValue() == 403 && !((WebViewUiState) ((MutableStateFlow) userProfileViewModel2.state.flow).getValue()).isSurveymonkey) {
                                nn.b0_2.x(ViewModelKt.getViewModelScope(userProfileViewModel2), null, null, new ScopedCoroutine(userProfileViewModel2, null, 4), 3);
                            }
                        } else {
                            WebViewUiState webViewUiState3;
                            do {
                                value = mutableStateFlow3.getValue();
                                webViewUiState3 = (WebViewUiState) value;
                            } while (!mutableStateFlow3.compareAndSet(value, WebViewUiState.copy$default(webViewUiState3, null, null, false, false, false, context2.getString(R.string.app_name), false, false, false, false, null, null, false, true, false, false, false, false, null, null, -2103297)));
                        }
                    } else {
                        WebViewUiState webViewUiState4;
                        do {
                            value = mutableStateFlow3.getValue();
                            webViewUiState4 = (WebViewUiState) value;
                        } while (!mutableStateFlow3.compareAndSet(value, WebViewUiState.copy$default(webViewUiState4, null, null, false, false, false, context2.getString(R.string.app_name), false, false, false, false, null, null, true, false, false, false, false, false, null, null, -1054721)));
                    }
                } else {
                    WebViewUiState webViewUiState5;
                    do {
                        value = mutableStateFlow3.getValue();
                        webViewUiState5 = (WebViewUiState) value;
                    } while (!mutableStateFlow3.compareAndSet(value, WebViewUiState.copy$default(webViewUiState5, null, null, false, false, false, context2.getString(R.string.app_name), false, false, false, false, null, null, false, false, false, false, false, false, null, null, -6145)));
                }
                return Unit.INSTANCE;
            case 10:
                String str6 = (String) obj;
                // Kind 10 mirrors kind 1: null becomes an empty string in the eleventh value
                // argument, and true goes into the tenth in the same copy.
                MutableStateFlow mutableStateFlow4 = ((UserProfileViewModel) this.A).mutableState;
                WebViewUiState webViewUiState6;
                do {
                    value = mutableStateFlow4.getValue();
                    webViewUiState6 = (WebViewUiState) value;
                } while (!mutableStateFlow4.compareAndSet(value, WebViewUiState.copy$default(webViewUiState6, null, null, false, false, false, null, false, false, false, true, str6 == null ? "" : str6, null, false, false, false, false, false, false, null, null, -98305)));
                return Unit.INSTANCE;
            case 11:
                String str7 = (String) obj;
                Intrinsics.e(str7, "p0");
                UserProfileViewModel userProfileViewModel3 = (UserProfileViewModel) this.A;
                userProfileViewModel3.getClass();
                // Kind 11 stores the non-null string as the twelfth value argument.
                MutableStateFlow mutableStateFlow5 = userProfileViewModel3.mutableState;
                do {
                    value = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value, WebViewUiState.copy$default((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, str7, false, false, false, false, false, false, null, null, -524289)));
                return Unit.INSTANCE;
            case 12:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                // Kind 12 stores the boolean as the sixteenth value argument.
                MutableStateFlow mutableStateFlow6 = ((UserProfileViewModel) this.A).mutableState;
                WebViewUiState webViewUiState7;
                do {
                    value = mutableStateFlow6.getValue();
                    webViewUiState7 = (WebViewUiState) value;
                } while (!mutableStateFlow6.compareAndSet(value, WebViewUiState.copy$default(webViewUiState7, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, booleanValue3, false, false, null, null, -8388609)));
                return Unit.INSTANCE;
            // Kind 13 passes the unboxed boolean to setFlagged and leaves the flow to the
            // receiver; a null argument throws on unboxing.
            case 13:
                ((UserProfileViewModel) this.A).setFlagged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 14:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                // Kind 14 stores the boolean as the eighteenth value argument.
                MutableStateFlow mutableStateFlow7 = ((UserProfileViewModel) this.A).mutableState;
                WebViewUiState webViewUiState8;
                do {
                    value = mutableStateFlow7.getValue();
                    webViewUiState8 = (WebViewUiState) value;
                } while (!mutableStateFlow7.compareAndSet(value, WebViewUiState.copy$default(webViewUiState8, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, booleanValue4, null, null, -67108865)));
                return Unit.INSTANCE;
            case 15:
                // Kind 15 reads tabItems at the given index twice. The first read logs
                // "selected_mykarte_tab:" plus that item's tabKey through wi.b_2.a().b. The second
                // stores the item as the fifth value argument. An index outside tabItems fails in
                // get before anything is logged or stored.
                int intValue = ((Number) obj).intValue();
                Object obj2 = this.A;
                MyKarteTabViewModel myKarteTabViewModel = (MyKarteTabViewModel) obj2;
                myKarteTabViewModel.getClass();
                wi.b_2.a().b("selected_mykarte_tab:".concat(((MyKarteTabItem) myKarteTabViewModel.getUiState2().tabItems.get(intValue)).tabKey));
                // Kinds 15 to 17 read with getUiState2 and write with setUiState in a single pass,
                // with no compareAndSet retry.
                myKarteTabViewModel.setUiState(app.compose.screens.UiState.copy$default(myKarteTabViewModel.getUiState2(), null, null, null, false, (MyKarteTabItem) ((MyKarteTabViewModel) obj2).getUiState2().tabItems.get(intValue), false, null, 111));
                return Unit.INSTANCE;
            case 16:
                // Kind 16 stores the boolean as the sixth value argument of the
                // MyKarteTabViewModel state.
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Object obj3 = this.A;
                MyKarteTabViewModel myKarteTabViewModel2 = (MyKarteTabViewModel) obj3;
                ((MyKarteTabViewModel) obj3).setUiState(app.compose.screens.UiState.copy$default(myKarteTabViewModel2.getUiState2(), null, null, null, false, null, booleanValue5, null, 95));
                return Unit.INSTANCE;
            case 17:
                // Kind 17 stores the non-null user as the first value argument of the
                // MyKarteTabViewModel state.
                UserParcelable userParcelable = (UserParcelable) obj;
                Intrinsics.e(userParcelable, "p0");
                ((MyKarteTabViewModel) this.A).setUiState(app.compose.screens.UiState.copy$default(((MyKarteTabViewModel) this.A).getUiState2(), userParcelable, null, null, false, null, false, null, 118));
                return Unit.INSTANCE;
            case 18:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                // Kinds 18 and 19 act on the SelectionUiState of ErrorViewModel. Kind 18 stores
                // the boolean as the first value argument.
                MutableStateFlow mutableStateFlow8 = ((ErrorViewModel) this.A).state;
                SelectionUiState selectionUiState;
                do {
                    value = mutableStateFlow8.getValue();
                    selectionUiState = (SelectionUiState) value;
                } while (!mutableStateFlow8.compareAndSet(value, SelectionUiState.copy$default(selectionUiState, booleanValue6, false, false, null, 123)));
                return Unit.INSTANCE;
            case 19:
                // Kind 19 stores the negation as the second value argument, so a caller passing
                // true leaves false there.
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow9 = ((ErrorViewModel) this.A).state;
                SelectionUiState selectionUiState2;
                do {
                    value = mutableStateFlow9.getValue();
                    selectionUiState2 = (SelectionUiState) value;
                } while (!mutableStateFlow9.compareAndSet(value, SelectionUiState.copy$default(selectionUiState2, false, !booleanValue7, false, null, 111)));
                return Unit.INSTANCE;
            case 20:
                // Kind 20 adds the vital type to elleNixSelectorStates only while the state read
                // through stateFlow.flow is not loading; during loading the call does nothing. The
                // updated state is written to the separate state flow.
                VitalType vitalType = (VitalType) obj;
                Intrinsics.e(vitalType, "p0");
                FlowViewModel flowViewModel = (FlowViewModel) this.A;
                flowViewModel.getClass();
                if (!((ElleNixUiState) ((MutableStateFlow) flowViewModel.stateFlow.flow).getValue()).isLoading) {
                    MutableStateFlow stateFlow7 = flowViewModel.state;
                    ElleNixUiState elleNixUiState;
                    do {
                        value = stateFlow7.getValue();
                        // add is applied to the freshly read state on each pass, and its return
                        // value, not the old collection, becomes the fifth value argument.
                        elleNixUiState = (ElleNixUiState) value;
                    } while (!stateFlow7.compareAndSet(value, ElleNixUiState.copy$default(elleNixUiState, null, false, null, null, elleNixUiState.elleNixSelectorStates.add(vitalType), null, null, false, false, false, null, null, 524159)));
                }
                return Unit.INSTANCE;
            case 21:
                VitalType vitalType2 = (VitalType) obj;
                Intrinsics.e(vitalType2, "p0");
                // Kind 21 removes the vital type the same way but has no loading check, so it
                // applies even while loading.
                FlowViewModel flowViewModel2 = (FlowViewModel) this.A;
                flowViewModel2.getClass();
                MutableStateFlow stateFlow8 = flowViewModel2.state;
                ElleNixUiState elleNixUiState2;
                do {
                    value = stateFlow8.getValue();
                    elleNixUiState2 = (ElleNixUiState) value;
                } while (!stateFlow8.compareAndSet(value, ElleNixUiState.copy$default(elleNixUiState2, null, false, null, null, elleNixUiState2.elleNixSelectorStates.remove(vitalType2), null, null, false, false, false, null, null, 524159)));
                return Unit.INSTANCE;
            case 22:
                String str8 = (String) obj;
                Intrinsics.e(str8, "p0");
                // Kind 22 stores the non-null string as the first value argument of
                // SelectResidenceUiState.
                UsageViewModel usageViewModel = (UsageViewModel) this.A;
                usageViewModel.getClass();
                MutableStateFlow mutableStateFlow10 = usageViewModel.state;
                do {
                    value = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.compareAndSet(value, SelectResidenceUiState.copy$default((SelectResidenceUiState) value, str8, null, false, null, false, false, false, null, 65533)));
                return Unit.INSTANCE;
            case 23:
                String str9 = (String) obj;
                Intrinsics.e(str9, "p0");
                // Kind 23 stores the string as the second value argument. Only after compareAndSet
                // has installed it does it hand a MapSyncLambda for this view model to nn.b0_2.x
                // with the view model scope.
                UsageViewModel usageViewModel2 = (UsageViewModel) this.A;
                usageViewModel2.getClass();
                MutableStateFlow mutableStateFlow11 = usageViewModel2.state;
                do {
                    value = mutableStateFlow11.getValue();
                } while (!mutableStateFlow11.compareAndSet(value, SelectResidenceUiState.copy$default((SelectResidenceUiState) value, null, str9, false, null, false, false, false, null, 65531)));
                nn.b0_2.x(ViewModelKt.getViewModelScope(usageViewModel2), null, null, new MapSyncLambda(usageViewModel2, null), 3);
                return Unit.INSTANCE;
            case 24:
                String str10 = (String) obj;
                Intrinsics.e(str10, "p0");
                // Kind 24 replaces the fourth value argument with a ShowState. The ShowState pairs
                // SicknessCategory.Other with a TextItem built from the string, Success.INSTANCE
                // and 4.
                UsageSelectionViewModel usageSelectionViewModel = (UsageSelectionViewModel) this.A;
                usageSelectionViewModel.getClass();
                MutableStateFlow mutableStateFlow12 = usageSelectionViewModel.state;
                UiState3 usageState;
                do {
                    value = mutableStateFlow12.getValue();
                    usageState = (UiState3) value;
                } while (!mutableStateFlow12.compareAndSet(value, UiState3.copy$default(usageState, false, null, null, new ShowState(SicknessCategory.Other, new TextItem(str10, Success.INSTANCE, 4)), null, 247)));
                return Unit.INSTANCE;
            case 25:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                // Kinds 25 and 26 act on the EditorViewModel UiState the same way kinds 18 and 19
                // do: 25 stores the boolean first, and 26 stores its negation second.
                MutableStateFlow mutableStateFlow13 = ((EditorViewModel) this.A).state;
                app.sync2.UiState uiState7;
                do {
                    value = mutableStateFlow13.getValue();
                    uiState7 = (app.sync2.UiState) value;
                } while (!mutableStateFlow13.compareAndSet(value, app.sync2.UiState.copy$default(uiState7, booleanValue8, false, false, null, 123)));
                return Unit.INSTANCE;
            case 26:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow14 = ((EditorViewModel) this.A).state;
                app.sync2.UiState uiState8;
                do {
                    value = mutableStateFlow14.getValue();
                    uiState8 = (app.sync2.UiState) value;
                } while (!mutableStateFlow14.compareAndSet(value, app.sync2.UiState.copy$default(uiState8, false, !booleanValue9, false, null, 111)));
                return Unit.INSTANCE;
            case 27:
                Facility facility = (Facility) obj;
                Intrinsics.e(facility, "p0");
                // Kinds 27 and 28 both wrap the facility in a new FacilityShow as the eighteenth
                // value argument. Kind 27 also passes SearchFacilityDefaults.INSTANCE as the
                // fifth, where kind 28 passes null.
                MapViewModel mapViewModel = (MapViewModel) this.A;
                mapViewModel.getClass();
                MutableStateFlow stateFlow9 = mapViewModel.uiState;
                SearchFacilityUiState searchFacilityUiState;
                do {
                    value = stateFlow9.getValue();
                    searchFacilityUiState = (SearchFacilityUiState) value;
                } while (!stateFlow9.compareAndSet(value, SearchFacilityUiState.copy$default(searchFacilityUiState, false, false, null, null, SearchFacilityDefaults.INSTANCE, null, null, null, null, false, false, false, false, false, false, false, null, new FacilityShow(facility), null, null, null, 31457215)));
                return Unit.INSTANCE;
            case 28:
                Facility facility2 = (Facility) obj;
                Intrinsics.e(facility2, "p0");
                MapViewModel mapViewModel2 = (MapViewModel) this.A;
                mapViewModel2.getClass();
                MutableStateFlow stateFlow10 = mapViewModel2.uiState;
                SearchFacilityUiState searchFacilityUiState2;
                do {
                    value = stateFlow10.getValue();
                    searchFacilityUiState2 = (SearchFacilityUiState) value;
                } while (!stateFlow10.compareAndSet(value, SearchFacilityUiState.copy$default(searchFacilityUiState2, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, new FacilityShow(facility2), null, null, null, 31457279)));
                return Unit.INSTANCE;
            default:
                // Every kind above 28 lands here, expecting a non-null mm.l pair that is stored as
                // the seventh value argument of the map state.
                mm.l pair2 = (mm.l) obj;
                Intrinsics.e(pair2, "p0");
                MapViewModel mapViewModel3 = (MapViewModel) this.A;
                mapViewModel3.getClass();
                MutableStateFlow stateFlow11 = mapViewModel3.uiState;
                SearchFacilityUiState searchFacilityUiState3;
                do {
                    value = stateFlow11.getValue();
                    searchFacilityUiState3 = (SearchFacilityUiState) value;
                } while (!stateFlow11.compareAndSet(value, SearchFacilityUiState.copy$default(searchFacilityUiState3, false, false, null, null, null, null, pair2, null, null, false, false, false, false, false, false, false, null, null, null, null, null, 33554175)));
                return Unit.INSTANCE;
        }
    }
}
