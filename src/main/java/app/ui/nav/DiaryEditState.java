/*
 * Routes a one-argument callback to one of many state updates, chosen by the kind number fixed at
 * construction, so one class serves as many separate handlers. The handlers cover the vitals, web
 * page, SyriNor edit, calendar, profile and profile edit view models. Each branch casts the
 * argument and the inherited field A to the types it expects, builds a new state object from the
 * current one with a copy call, and writes it back in a loop that ends only when j on the state
 * holder returns true. The error branches turn HTTP status codes into different state flags or
 * launch a SuspendWorker. The calendar branch launches a refresh after it changes the year. Every
 * path that does not throw returns b0_2.a.
 */
package app.ui.nav;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.a1_2;

import app.account.ui.ProfileEditUiState;
import app.editing.DateItem;
import app.editing.EditingUser;
import app.health.BraraDor;
import app.syrinor.CalendarViewModel;
import app.syrinor.HideState;
import app.syrinor.SyriNorDateItem;
import app.syrinor.SyriNorEditUiState;
import app.syrinor.SyriNorListState;
import app.syrinor.SyriNorTextItem;
import app.syrinor.SyriNorTimeItem;
import app.syrinor.SyriNorViewModel;
import app.syrinor.SyriNorViewModel3;
import app.syrinor.ProfileViewModel;
import app.syrinor.SessionUiState;
import app.navigation.RefreshLambda;
import app.network2.SuspendWorker;
import app.profile.ProfileEditViewModel;
import app.ui.NavigationBack;
import app.ui.NavigationDirection;
import app.ui.NavigationForward;
import app.vitals.HealthInfoVitalAddUiState;
import app.vitals.HealthInfoVitalViewModel;
import app.vitals.PageErrorState;
import app.vitals.PageState;
import app.vitals.PageUiState;
import app.vitals.UiState2;
import app.vitals.ElleNixViewModel;
import app.vitals.WebPageViewModel;
import app.webview2.ErrorStatus;
import app.webview2.HttpStatusError;

import app.functions2.c_2;

import cn.i_2;
import cn.k;

import java.time.LocalDate;
import java.time.LocalTime;

import mm.b0_2;

import net.elrivex.mysos.R;

import app.flow.c1_2;
import app.flow.m0_2;

/**
 * Extends i_2 and implements c_2, and b is the only entry point here. Argument types differ from
 * kind to kind, so a caller must pass a value of the type the selected branch casts to, or the
 * cast throws ClassCastException before any state is read.
 */
public final class DiaryEditState extends i_2 implements c_2 {
    /**
     * Picks the branch in b. Kinds 0 through 27 each have their own case, 28 forwards to
     * showMessage, and every other value, including negative ones, runs the default branch that
     * handles a LocalDate.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to the i_2 constructor, and only the eighth is kept,
     * as kind. Nothing checks its range, because any unmatched value still has a branch to land
     * in.
     */
    public DiaryEditState(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    /**
     * Handles kind 28. It casts the argument to String, passes it through k.e with the label p0 as
     * the inline cases do, then hands it to showMessage on A cast to ProfileEditViewModel. It
     * touches no state flow directly.
     */
    private final Object showMessage(Object obj) {
        String str = (String) obj;
        k.e(str, "p0");
        ((ProfileEditViewModel) A).showMessage(str);
        return b0_2.a;
    }

    // Each kind is a different bound callback; state updates retry until the compare-and-set succeeds.
    @Override
    public final Object b(Object obj) {
        // String branches come in two styles. Kinds 1, 4, 6, 8 and 10 pass the value through k.e.
        // Kinds 2, 5, 9, 14 to 16, 19 to 21 and 26 instead map a null argument to an empty string
        // before it reaches the new state, so those callers may send null.
        switch (this.kind) {
            case 0:
                // Unboxing the Boolean throws NullPointerException on a null argument. The sixth
                // position of the new state gets the negation, so passing true stores false there
                // and passing false stores true.
                boolean booleanValue = (Boolean) obj;
                c1_2 mutableStateFlow = ((PaymentWebViewModel) A).state;
                // The new state is built from the same snapshot that is handed to j. If j returns
                // false, the next pass reads the value again and rebuilds the copy, so a change
                // made in between is carried forward rather than lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, UnitedAiUiState.copy$default((UnitedAiUiState) value, null, null, false, false, false, !booleanValue, false, 191))) {
                        return b0_2.a;
                    }
                }
            case 1:
                String str = (String) obj;
                k.e(str, "p0");
                HealthInfoVitalViewModel healthInfoVitalViewModel = (HealthInfoVitalViewModel) A;
                // The getClass result is discarded. Its only effect is that a null A would throw
                // NullPointerException here, before uiState is read.
                healthInfoVitalViewModel.getClass();
                c1_2 mutableStateFlow2 = healthInfoVitalViewModel.uiState;
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    // Only the second position receives the argument; every other argument is a
                    // fixed placeholder, so this kind writes just the one text value taken from
                    // the caller.
                    if (mutableStateFlow2.j(value, HealthInfoVitalAddUiState.copyState$default((HealthInfoVitalAddUiState) value, null, str, null, false, false, false, false, false, false, 131007))) {
                        return b0_2.a;
                    }
                }
            case 2:
                String str3 = (String) obj;
                HealthInfoVitalViewModel healthInfoVitalViewModel1 = (HealthInfoVitalViewModel) A;
                // Null becomes an empty string so that the third position of the vitals state
                // never receives null from this callback.
                if (str3 == null) {
                    str3 = "";
                }
                c1_2 mutableStateFlow3 = healthInfoVitalViewModel1.uiState;
                while (true) {
                    Object value = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.j(value, HealthInfoVitalAddUiState.copyState$default((HealthInfoVitalAddUiState) value, null, null, str3, false, false, false, false, false, false, 130431))) {
                        return b0_2.a;
                    }
                }
            case 3:
                PageState pageState = (PageState) obj;
                k.e(pageState, "p0");
                HealthInfoVitalViewModel healthInfoVitalViewModel2 = (HealthInfoVitalViewModel) A;
                Context context = healthInfoVitalViewModel2.context;
                c1_2 mutableStateFlow4 = healthInfoVitalViewModel2.uiState;
                // Only PageErrorState carries a status code. Any other PageState takes the final
                // else branch, which writes the app name with none of the boolean positions set
                // true.
                if (pageState instanceof PageErrorState) {
                    Integer statusCode = ((PageErrorState) pageState).statusCode;
                    // statusCode is a boxed Integer, so each test checks for null before unboxing.
                    // Worked cases: 400 and 404 share the first branch, 401 takes the second, 403
                    // launches a worker, and a null code or any other code, such as 500, matches
                    // nothing and falls through to the return without touching uiState.
                    if ((statusCode != null && statusCode.intValue() == 400) || (statusCode != null && statusCode.intValue() == 404)) {
                        while (true) {
                            Object value = mutableStateFlow4.getValue();
                            HealthInfoVitalAddUiState healthInfoVitalAddUiState = (HealthInfoVitalAddUiState) value;
                            // The text written is the app name resource, read from the view
                            // model's context, not anything taken from pageState. Because it is
                            // read inside the loop, each retry fetches it again.
                            String string = context.getString(R.string.app_name);
                            k.d(string, "getString(...)");
                            // This group sets the sixth position true, while the 401 branch below
                            // sets the eighth. The two status groups therefore leave states that
                            // differ in which flag is raised, while both carry the same text.
                            if (mutableStateFlow4.j(value, HealthInfoVitalAddUiState.copyState$default(healthInfoVitalAddUiState, null, string, null, false, false, true, false, false, false, 120767))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode != null && statusCode.intValue() == 401) {
                        while (true) {
                            Object value = mutableStateFlow4.getValue();
                            HealthInfoVitalAddUiState healthInfoVitalAddUiState2 = (HealthInfoVitalAddUiState) value;
                            String string2 = context.getString(R.string.app_name);
                            k.d(string2, "getString(...)");
                            if (mutableStateFlow4.j(value, HealthInfoVitalAddUiState.copyState$default(healthInfoVitalAddUiState2, null, string2, null, false, false, false, false, true, false, 96191))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode != null && statusCode.intValue() == 403) {
                        // A 403 leaves uiState alone. Instead, nn.b0_2.x is called with the value
                        // a1_2.h gives for this view model and a new SuspendWorker bound to it
                        // with its own trailing integer, and the method then returns b0_2.a.
                        nn.b0_2.x(a1_2.h(healthInfoVitalViewModel2), null, null, new SuspendWorker(healthInfoVitalViewModel2, null, 15), 3);
                    }
                } else {
                    while (true) {
                        Object value = mutableStateFlow4.getValue();
                        HealthInfoVitalAddUiState healthInfoVitalAddUiState3 = (HealthInfoVitalAddUiState) value;
                        String string3 = context.getString(R.string.app_name);
                        k.d(string3, "getString(...)");
                        // The non-error path uses the same text but sets no boolean position true.
                        // It is the only outcome here for a PageState that is not a
                        // PageErrorState.
                        if (mutableStateFlow4.j(value, HealthInfoVitalAddUiState.copyState$default(healthInfoVitalAddUiState3, null, string3, null, false, false, false, false, false, false, 128959))) {
                            return b0_2.a;
                        }
                    }
                }
                return b0_2.a;
            case 4:
                String str5 = (String) obj;
                k.e(str5, "p0");
                WebPageViewModel webPageViewModel = (WebPageViewModel) A;
                webPageViewModel.getClass();
                // Kinds 4, 5 and 6 all write into the web page view model's mutableState, each
                // into a different text position: second, fourth and third in that order.
                c1_2 mutableStateFlow5 = webPageViewModel.mutableState;
                while (true) {
                    Object value = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.j(value, PageUiState.copy$default((PageUiState) value, null, str5, null, null, false, false, false, false, false, false, false, false, false, 4194239))) {
                        return b0_2.a;
                    }
                }
            case 5:
                String str7 = (String) obj;
                Object obj2 = A;
                // Null is turned into an empty string before the retry loop, so every pass writes
                // the same non-null text.
                if (str7 == null) {
                    str7 = "";
                }
                c1_2 mutableStateFlow6 = ((WebPageViewModel) obj2).mutableState;
                while (true) {
                    Object value = mutableStateFlow6.getValue();
                    // Unlike kinds 4 and 6, this update also sets the sixth position true along
                    // with writing the text into the fourth, so one call changes two fields at
                    // once.
                    if (mutableStateFlow6.j(value, PageUiState.copy$default((PageUiState) value, null, null, null, str7, false, true, false, false, false, false, false, false, false, 4193023))) {
                        return b0_2.a;
                    }
                }
            case 6:
                String str9 = (String) obj;
                k.e(str9, "p0");
                WebPageViewModel webPageViewModel1 = (WebPageViewModel) A;
                webPageViewModel1.getClass();
                c1_2 mutableStateFlow7 = webPageViewModel1.mutableState;
                while (true) {
                    Object value = mutableStateFlow7.getValue();
                    // The argument lands in the third position, which kind 5's null-tolerant
                    // handler does not write. Kinds 4 and 6 reject null through k.e, so they
                    // cannot clear their field to empty the way kind 5 can.
                    if (mutableStateFlow7.j(value, PageUiState.copy$default((PageUiState) value, null, null, str9, null, false, false, false, false, false, false, false, false, false, 4194175))) {
                        return b0_2.a;
                    }
                }
            case 7:
                PageState pageState2 = (PageState) obj;
                k.e(pageState2, "p0");
                WebPageViewModel webPageViewModel2 = (WebPageViewModel) A;
                Context context2 = webPageViewModel2.context;
                c1_2 mutableStateFlow8 = webPageViewModel2.mutableState;
                // Mirrors kind 3's status mapping on the web page state. 400 and 404 set the
                // eighth position true, 401 sets the tenth, 403 launches a SuspendWorker, and
                // other codes or a null code leave mutableState untouched.
                if (pageState2 instanceof PageErrorState) {
                    Integer statusCode2 = ((PageErrorState) pageState2).statusCode;
                    if ((statusCode2 != null && statusCode2.intValue() == 400) || (statusCode2 != null && statusCode2.intValue() == 404)) {
                        while (true) {
                            Object value = mutableStateFlow8.getValue();
                            PageUiState pageUiState = (PageUiState) value;
                            String string5 = context2.getString(R.string.app_name);
                            k.d(string5, "getString(...)");
                            if (mutableStateFlow8.j(value, PageUiState.copy$default(pageUiState, null, string5, null, null, false, false, false, true, false, false, false, false, false, 4173759))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode2 != null && statusCode2.intValue() == 401) {
                        while (true) {
                            Object value = mutableStateFlow8.getValue();
                            PageUiState pageUiState2 = (PageUiState) value;
                            String string6 = context2.getString(R.string.app_name);
                            k.d(string6, "getString(...)");
                            if (mutableStateFlow8.j(value, PageUiState.copy$default(pageUiState2, null, string6, null, null, false, false, false, false, false, true, false, false, false, 4124607))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode2 != null && statusCode2.intValue() == 403) {
                        // The worker here is bound to the web page view model and gets a different
                        // trailing integer from the ones used in kinds 3, 11 and 25. Otherwise the
                        // launch call has the same shape.
                        nn.b0_2.x(a1_2.h(webPageViewModel2), null, null, new SuspendWorker(webPageViewModel2, null, 16), 3);
                    }
                } else {
                    while (true) {
                        Object value = mutableStateFlow8.getValue();
                        PageUiState pageUiState3 = (PageUiState) value;
                        String string7 = context2.getString(R.string.app_name);
                        k.d(string7, "getString(...)");
                        // A non-error PageState writes the app name with no flag raised. It is the
                        // only outcome shared by every PageState that is not a PageErrorState.
                        if (mutableStateFlow8.j(value, PageUiState.copy$default(pageUiState3, null, string7, null, null, false, false, false, false, false, false, false, false, false, 4190143))) {
                            return b0_2.a;
                        }
                    }
                }
                return b0_2.a;
            case 8:
                String str11 = (String) obj;
                k.e(str11, "p0");
                ElleNixViewModel elleNixViewModel = (ElleNixViewModel) A;
                elleNixViewModel.getClass();
                // Kinds 8 to 11 repeat kinds 4 to 7 position for position, but on
                // ElleNixViewModel's uiState with UiState2 in place of PageUiState. A change to
                // one set usually needs the matching change in the other.
                c1_2 mutableStateFlow9 = elleNixViewModel.uiState;
                while (true) {
                    Object value = mutableStateFlow9.getValue();
                    if (mutableStateFlow9.j(value, UiState2.copy$default((UiState2) value, null, str11, null, null, false, false, false, false, false, false, false, false, false, 4194239))) {
                        return b0_2.a;
                    }
                }
            case 9:
                String str13 = (String) obj;
                Object obj3 = A;
                if (str13 == null) {
                    str13 = "";
                }
                c1_2 mutableStateFlow10 = ((ElleNixViewModel) obj3).uiState;
                while (true) {
                    Object value = mutableStateFlow10.getValue();
                    // As in kind 5, a null argument becomes an empty string in the fourth
                    // position, and the sixth position is set true in the same write.
                    if (mutableStateFlow10.j(value, UiState2.copy$default((UiState2) value, null, null, null, str13, false, true, false, false, false, false, false, false, false, 4193023))) {
                        return b0_2.a;
                    }
                }
            case 10:
                String str15 = (String) obj;
                k.e(str15, "p0");
                ElleNixViewModel elleNixViewModel1 = (ElleNixViewModel) A;
                elleNixViewModel1.getClass();
                c1_2 mutableStateFlow11 = elleNixViewModel1.uiState;
                while (true) {
                    Object value = mutableStateFlow11.getValue();
                    if (mutableStateFlow11.j(value, UiState2.copy$default((UiState2) value, null, null, str15, null, false, false, false, false, false, false, false, false, false, 4194175))) {
                        return b0_2.a;
                    }
                }
            case 11:
                PageState pageState3 = (PageState) obj;
                k.e(pageState3, "p0");
                ElleNixViewModel elleNixViewModel2 = (ElleNixViewModel) A;
                Context context3 = elleNixViewModel2.context;
                c1_2 mutableStateFlow12 = elleNixViewModel2.uiState;
                // Same status mapping as kind 7: 400 or 404 raise the eighth position, 401 the
                // tenth, and 403 launches a SuspendWorker bound to this view model. Other codes,
                // or none, change nothing.
                if (pageState3 instanceof PageErrorState) {
                    Integer statusCode3 = ((PageErrorState) pageState3).statusCode;
                    if ((statusCode3 != null && statusCode3.intValue() == 400) || (statusCode3 != null && statusCode3.intValue() == 404)) {
                        while (true) {
                            Object value = mutableStateFlow12.getValue();
                            UiState2 uiState2 = (UiState2) value;
                            String string9 = context3.getString(R.string.app_name);
                            k.d(string9, "getString(...)");
                            if (mutableStateFlow12.j(value, UiState2.copy$default(uiState2, null, string9, null, null, false, false, false, true, false, false, false, false, false, 4173759))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode3 != null && statusCode3.intValue() == 401) {
                        while (true) {
                            Object value = mutableStateFlow12.getValue();
                            UiState2 uiState22 = (UiState2) value;
                            String string10 = context3.getString(R.string.app_name);
                            k.d(string10, "getString(...)");
                            if (mutableStateFlow12.j(value, UiState2.copy$default(uiState22, null, string10, null, null, false, false, false, false, false, true, false, false, false, 4124607))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode3 != null && statusCode3.intValue() == 403) {
                        nn.b0_2.x(a1_2.h(elleNixViewModel2), null, null, new SuspendWorker(elleNixViewModel2, null, 17), 3);
                    }
                } else {
                    while (true) {
                        Object value = mutableStateFlow12.getValue();
                        UiState2 uiState23 = (UiState2) value;
                        String string11 = context3.getString(R.string.app_name);
                        k.d(string11, "getString(...)");
                        if (mutableStateFlow12.j(value, UiState2.copy$default(uiState23, null, string11, null, null, false, false, false, false, false, false, false, false, false, 4190143))) {
                            return b0_2.a;
                        }
                    }
                }
                return b0_2.a;
            case 12:
                LocalDate localDate = (LocalDate) obj;
                SyriNorViewModel syriNorViewModel = (SyriNorViewModel) A;
                // A null date makes no change, and this kind, like kind 23, returns b0_2.a without
                // entering the loop.
                if (localDate != null) {
                    c1_2 mutableStateFlow13 = syriNorViewModel.uiState;
                    while (true) {
                        Object value = mutableStateFlow13.getValue();
                        SyriNorEditUiState syriNorEditUiState = (SyriNorEditUiState) value;
                        // The stored date is read from uiStateFlow's state, not from the value
                        // being replaced in uiState. If that stored date is null, the new item
                        // holds null, so this callback cannot fill an empty date, only change one
                        // that is already set.
                        LocalDate currentDate = ((SyriNorEditUiState) ((c1_2) syriNorViewModel.uiStateFlow.s).getValue()).dateItem.date;
                        // Year, month and day are replaced in that order. withMonth clamps an
                        // impossible day to the month's last valid day, and withDayOfMonth then
                        // sets the argument's own day. Example: a stored day 31 with an argument
                        // of day 28 in February passes through day 28 or 29 of February and ends
                        // exactly on the argument's date.
                        LocalDate newDate = currentDate != null ? currentDate.withYear(localDate.getYear()).withMonth(localDate.getMonthValue()).withDayOfMonth(localDate.getDayOfMonth()) : null;
                        if (mutableStateFlow13.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState, null, false, new SyriNorDateItem(newDate, 2), null, null, null, null, null, null, null, false, false, false, false, null, null, null, 1048571))) {
                            return b0_2.a;
                        }
                    }
                } else {
                    syriNorViewModel.getClass();
                }
                return b0_2.a;
            case 13:
                LocalTime localTime = (LocalTime) obj;
                k.e(localTime, "p0");
                SyriNorViewModel syriNorViewModel1 = (SyriNorViewModel) A;
                syriNorViewModel1.getClass();
                c1_2 mutableStateFlow14 = syriNorViewModel1.uiState;
                while (true) {
                    Object value = mutableStateFlow14.getValue();
                    SyriNorEditUiState syriNorEditUiState2 = (SyriNorEditUiState) value;
                    LocalTime currentTime = ((SyriNorEditUiState) ((c1_2) syriNorViewModel1.uiStateFlow.s).getValue()).timeItem.time;
                    // Hour and minute come from the argument, while seconds and nanoseconds are
                    // kept from the stored time. Example: stored 09:15:30 with argument 14:05
                    // gives 14:05:30. A null stored time gives a null time item.
                    LocalTime newTime = currentTime != null ? currentTime.withHour(localTime.getHour()).withMinute(localTime.getMinute()) : null;
                    if (mutableStateFlow14.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState2, null, false, null, new SyriNorTimeItem(2, newTime), null, null, null, null, null, null, false, false, false, false, null, null, null, 1048567))) {
                        return b0_2.a;
                    }
                }
            case 14:
                String str17 = (String) obj;
                c1_2 mutableStateFlow15 = ((SyriNorViewModel) A).uiState;
                while (true) {
                    Object value = mutableStateFlow15.getValue();
                    SyriNorEditUiState syriNorEditUiState3 = (SyriNorEditUiState) value;
                    String str18 = str17 == null ? "" : str17;
                    // Kinds 14, 15 and 16 each wrap the null-mapped text in a new SyriNorTextItem
                    // and place it in the eighth, ninth and tenth position respectively. The
                    // item's second argument is null here, whereas kind 17 passes 2.
                    if (mutableStateFlow15.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState3, null, false, null, null, null, null, null, new SyriNorTextItem(str18, null), null, null, false, false, false, false, null, null, null, 1048447))) {
                        return b0_2.a;
                    }
                }
            case 15:
                String str19 = (String) obj;
                c1_2 mutableStateFlow16 = ((SyriNorViewModel) A).uiState;
                while (true) {
                    Object value = mutableStateFlow16.getValue();
                    SyriNorEditUiState syriNorEditUiState4 = (SyriNorEditUiState) value;
                    String str20 = str19 == null ? "" : str19;
                    if (mutableStateFlow16.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState4, null, false, null, null, null, null, null, null, new SyriNorTextItem(str20, null), null, false, false, false, false, null, null, null, 1048319))) {
                        return b0_2.a;
                    }
                }
            case 16:
                String str21 = (String) obj;
                c1_2 mutableStateFlow17 = ((SyriNorViewModel) A).uiState;
                while (true) {
                    Object value = mutableStateFlow17.getValue();
                    SyriNorEditUiState syriNorEditUiState5 = (SyriNorEditUiState) value;
                    String str22 = str21 == null ? "" : str21;
                    if (mutableStateFlow17.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState5, null, false, null, null, null, null, null, null, null, new SyriNorTextItem(str22, null), false, false, false, false, null, null, null, 1048063))) {
                        return b0_2.a;
                    }
                }
            case 17:
                BraraDor braraDor = (BraraDor) obj;
                SyriNorViewModel syriNorViewModel5 = (SyriNorViewModel) A;
                m0_2 readOnlyStateFlow = syriNorViewModel5.uiStateFlow;
                c1_2 mutableStateFlow18 = syriNorViewModel5.uiState;
                while (true) {
                    Object value = mutableStateFlow18.getValue();
                    SyriNorEditUiState syriNorEditUiState6 = (SyriNorEditUiState) value;
                    HideState hideState = HideState.DEFAULT;
                    // Each of the three values falls back on its own. If braraDor is null, or only
                    // its institute is null, the hospital name item is taken from uiStateFlow's
                    // current state. Example: an institute with a null docName replaces the
                    // hospital item but keeps the stored doctor item.
                    SyriNorTextItem syriNorTextItem = (braraDor == null || braraDor.institute == null) ? ((SyriNorEditUiState) ((c1_2) readOnlyStateFlow.s).getValue()).hospitalNameItem : new SyriNorTextItem(braraDor.institute, 2);
                    String str23 = (braraDor == null || braraDor.dept == null) ? ((SyriNorEditUiState) ((c1_2) readOnlyStateFlow.s).getValue()).department : braraDor.dept;
                    SyriNorTextItem syriNorTextItem2 = (braraDor == null || braraDor.docName == null) ? ((SyriNorEditUiState) ((c1_2) readOnlyStateFlow.s).getValue()).doctorNameItem : new SyriNorTextItem(braraDor.docName, 2);
                    // Whatever braraDor holds, the sixteenth position is set to HideState.DEFAULT
                    // in the same write that updates the hospital name, department and doctor
                    // name.
                    if (mutableStateFlow18.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState6, null, false, null, null, syriNorTextItem, str23, syriNorTextItem2, null, null, null, false, false, false, false, null, hideState, null, 786319))) {
                        return b0_2.a;
                    }
                }
            case 18:
                LocalTime localTime3 = (LocalTime) obj;
                k.e(localTime3, "p0");
                // Kinds 18 to 23 repeat kinds 13 to 17 and 12 for SyriNorViewModel3. Here the
                // roles of the names are swapped: writes go to mutableUiState and the stored date,
                // time and fallback values are read from uiState.
                SyriNorViewModel3 historyViewModel3 = (SyriNorViewModel3) A;
                historyViewModel3.getClass();
                c1_2 mutableStateFlow19 = historyViewModel3.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow19.getValue();
                    SyriNorEditUiState syriNorEditUiState7 = (SyriNorEditUiState) value;
                    LocalTime localTime4 = ((SyriNorEditUiState) ((c1_2) historyViewModel3.uiState.s).getValue()).timeItem.time;
                    // Same rule as kind 13: the argument's hour and minute replace those of the
                    // stored time and its seconds survive, and a null stored time yields a null
                    // time.
                    LocalTime newTime2 = localTime4 != null ? localTime4.withHour(localTime3.getHour()).withMinute(localTime3.getMinute()) : null;
                    if (mutableStateFlow19.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState7, null, false, null, new SyriNorTimeItem(2, newTime2), null, null, null, null, null, null, false, false, false, false, null, null, null, 1048567))) {
                        return b0_2.a;
                    }
                }
            case 19:
                String str24 = (String) obj;
                c1_2 mutableStateFlow20 = ((SyriNorViewModel3) A).mutableUiState;
                while (true) {
                    Object value = mutableStateFlow20.getValue();
                    SyriNorEditUiState syriNorEditUiState8 = (SyriNorEditUiState) value;
                    String str25 = str24 == null ? "" : str24;
                    // These three kinds match kinds 14 to 16 position for position, including the
                    // empty string used for a null argument.
                    if (mutableStateFlow20.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState8, null, false, null, null, null, null, null, new SyriNorTextItem(str25, null), null, null, false, false, false, false, null, null, null, 1048447))) {
                        return b0_2.a;
                    }
                }
            case 20:
                String str26 = (String) obj;
                c1_2 mutableStateFlow21 = ((SyriNorViewModel3) A).mutableUiState;
                while (true) {
                    Object value = mutableStateFlow21.getValue();
                    SyriNorEditUiState syriNorEditUiState9 = (SyriNorEditUiState) value;
                    String str27 = str26 == null ? "" : str26;
                    if (mutableStateFlow21.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState9, null, false, null, null, null, null, null, null, new SyriNorTextItem(str27, null), null, false, false, false, false, null, null, null, 1048319))) {
                        return b0_2.a;
                    }
                }
            case 21:
                String str28 = (String) obj;
                c1_2 mutableStateFlow22 = ((SyriNorViewModel3) A).mutableUiState;
                while (true) {
                    Object value = mutableStateFlow22.getValue();
                    SyriNorEditUiState syriNorEditUiState10 = (SyriNorEditUiState) value;
                    String str29 = str28 == null ? "" : str28;
                    if (mutableStateFlow22.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState10, null, false, null, null, null, null, null, null, null, new SyriNorTextItem(str29, null), false, false, false, false, null, null, null, 1048063))) {
                        return b0_2.a;
                    }
                }
            case 22:
                BraraDor braraDor2 = (BraraDor) obj;
                SyriNorViewModel3 syriNorViewModel35 = (SyriNorViewModel3) A;
                m0_2 readOnlyStateFlow2 = syriNorViewModel35.uiState;
                c1_2 mutableStateFlow23 = syriNorViewModel35.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow23.getValue();
                    SyriNorEditUiState syriNorEditUiState11 = (SyriNorEditUiState) value;
                    HideState hideState2 = HideState.DEFAULT;
                    // Field-by-field fallback as in kind 17, reading the stored hospital name,
                    // department and doctor name from uiState whenever braraDor or that field is
                    // null.
                    SyriNorTextItem syriNorTextItem3 = (braraDor2 == null || braraDor2.institute == null) ? ((SyriNorEditUiState) ((c1_2) readOnlyStateFlow2.s).getValue()).hospitalNameItem : new SyriNorTextItem(braraDor2.institute, 2);
                    String str30 = (braraDor2 == null || braraDor2.dept == null) ? ((SyriNorEditUiState) ((c1_2) readOnlyStateFlow2.s).getValue()).department : braraDor2.dept;
                    SyriNorTextItem syriNorTextItem4 = (braraDor2 == null || braraDor2.docName == null) ? ((SyriNorEditUiState) ((c1_2) readOnlyStateFlow2.s).getValue()).doctorNameItem : new SyriNorTextItem(braraDor2.docName, 2);
                    if (mutableStateFlow23.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState11, null, false, null, null, syriNorTextItem3, str30, syriNorTextItem4, null, null, null, false, false, false, false, null, hideState2, null, 786319))) {
                        return b0_2.a;
                    }
                }
            case 23:
                LocalDate localDate2 = (LocalDate) obj;
                SyriNorViewModel3 syriNorViewModel36 = (SyriNorViewModel3) A;
                if (localDate2 != null) {
                    c1_2 mutableStateFlow24 = syriNorViewModel36.mutableUiState;
                    while (true) {
                        Object value = mutableStateFlow24.getValue();
                        SyriNorEditUiState syriNorEditUiState12 = (SyriNorEditUiState) value;
                        LocalDate localDate3 = ((SyriNorEditUiState) ((c1_2) syriNorViewModel36.uiState.s).getValue()).dateItem.date;
                        // As in kind 12, a non-null stored date ends on exactly the argument's
                        // date after the year, month and day replacements, and a null stored date
                        // stays null.
                        LocalDate newDate2 = localDate3 != null ? localDate3.withYear(localDate2.getYear()).withMonth(localDate2.getMonthValue()).withDayOfMonth(localDate2.getDayOfMonth()) : null;
                        if (mutableStateFlow24.j(value, SyriNorEditUiState.copy$default(syriNorEditUiState12, null, false, new SyriNorDateItem(newDate2, 2), null, null, null, null, null, null, null, false, false, false, false, null, null, null, 1048571))) {
                            return b0_2.a;
                        }
                    }
                } else {
                    syriNorViewModel36.getClass();
                }
                return b0_2.a;
            case 24:
                NavigationDirection navigationDirection = (NavigationDirection) obj;
                k.e(navigationDirection, "p0");
                CalendarViewModel calendarViewModel = (CalendarViewModel) A;
                calendarViewModel.getClass();
                c1_2 mutableStateFlow25 = calendarViewModel.stateFlow;
                while (true) {
                    Object value = mutableStateFlow25.getValue();
                    SyriNorListState syriNorListState = (SyriNorListState) value;
                    int year;
                    // Forward adds one to the stored year and Back subtracts one, so a list
                    // showing year N moves to N+1 or N-1. Any other direction throws h0_2 before
                    // the state is written, so the refresh below is never launched.
                    if (navigationDirection.equals(NavigationForward.INSTANCE)) {
                        year = syriNorListState.year + 1;
                    } else {
                        if (!navigationDirection.equals(NavigationBack.INSTANCE)) {
                            throw new h0_2(0);
                        }
                        year = syriNorListState.year - 1;
                    }
                    if (mutableStateFlow25.j(value, SyriNorListState.copy$default(syriNorListState, false, null, null, year, 7))) {
                        // This loop uses break rather than return so that the refresh below is
                        // launched only after the new year is in stateFlow.
                        break;
                    }
                }
                // Launches a RefreshLambda bound to the calendar view model with true through
                // nn.b0_2.x on the value a1_2.h gives for it. It runs on every successful year
                // change.
                nn.b0_2.x(a1_2.h(calendarViewModel), null, null, new RefreshLambda(calendarViewModel, true, null, 2), 3);
                return b0_2.a;
            case 25:
                ErrorStatus errorStatus = (ErrorStatus) obj;
                k.e(errorStatus, "p0");
                ProfileViewModel profileViewModel = (ProfileViewModel) A;
                c1_2 mutableStateFlow26 = profileViewModel.uiState;
                // Only HttpStatusError carries a status code. 400 and 404 set the eleventh
                // position of SessionUiState true, 401 sets the twelfth, and 403 launches a
                // SuspendWorker. Other codes, or a null code, change nothing, while any other
                // ErrorStatus writes the state with both of those positions false.
                if (errorStatus instanceof HttpStatusError) {
                    Integer statusCode4 = ((HttpStatusError) errorStatus).statusCode;
                    if ((statusCode4 != null && statusCode4.intValue() == 400) || (statusCode4 != null && statusCode4.intValue() == 404)) {
                        while (true) {
                            Object value = mutableStateFlow26.getValue();
                            if (mutableStateFlow26.j(value, SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, true, false, false, false, false, 1011711))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode4 != null && statusCode4.intValue() == 401) {
                        while (true) {
                            Object value = mutableStateFlow26.getValue();
                            if (mutableStateFlow26.j(value, SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, true, false, false, false, 978943))) {
                                return b0_2.a;
                            }
                        }
                    } else if (statusCode4 != null && statusCode4.intValue() == 403) {
                        nn.b0_2.x(a1_2.h(profileViewModel), null, null, new SuspendWorker(profileViewModel, null, 20), 3);
                    }
                } else {
                    while (true) {
                        Object value = mutableStateFlow26.getValue();
                        if (mutableStateFlow26.j(value, SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1044479))) {
                            return b0_2.a;
                        }
                    }
                }
                return b0_2.a;
            case 26:
                String str31 = (String) obj;
                c1_2 mutableStateFlow27 = ((ProfileViewModel) A).uiState;
                while (true) {
                    Object value = mutableStateFlow27.getValue();
                    SessionUiState sessionUiState5 = (SessionUiState) value;
                    String str32 = str31 == null ? "" : str31;
                    // The ninth position is set true together with the null-mapped text in the
                    // tenth, so one call both stores the text and raises that flag.
                    if (mutableStateFlow27.j(value, SessionUiState.copy$default(sessionUiState5, null, null, false, false, null, null, false, false, true, str32, false, false, false, false, false, 1023999))) {
                        return b0_2.a;
                    }
                }
            case 27:
                Uri uri = (Uri) obj;
                c1_2 mutableStateFlow28 = ((ProfileEditViewModel) A).uiState;
                while (true) {
                    Object value = mutableStateFlow28.getValue();
                    ProfileEditUiState profileEditUiState = (ProfileEditUiState) value;
                    EditingUser editingUser = profileEditUiState.user;
                    // The Uri is stored as its string form in the fifteenth position of a copy of
                    // the editing user, and a null Uri stores null. When the state has no user,
                    // null is what is passed as the user, so a picked Uri is not kept.
                    EditingUser copy$default = editingUser != null ? EditingUser.copy$default(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, uri != null ? uri.toString() : null, null, 98303) : null;
                    if (mutableStateFlow28.j(value, ProfileEditUiState.copy$default(profileEditUiState, copy$default, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        return b0_2.a;
                    }
                }
            case 28:
                // Kind 28 delegates to the private helper instead of updating state inline.
                return showMessage(obj);
            default:
                LocalDate localDate4 = (LocalDate) obj;
                c1_2 mutableStateFlow29 = ((ProfileEditViewModel) A).uiState;
                while (true) {
                    Object value = mutableStateFlow29.getValue();
                    ProfileEditUiState profileEditUiState2 = (ProfileEditUiState) value;
                    EditingUser editingUser2 = profileEditUiState2.user;
                    // Any kind not matched above lands here, so the argument must be a LocalDate
                    // or null. It is wrapped in a DateItem without a null check and placed in the
                    // sixth position of a copy of the user. As in kind 27, a state without a user
                    // passes null as the user.
                    EditingUser updatedUser = editingUser2 != null ? EditingUser.copy$default(editingUser2, null, null, null, null, null, new DateItem(localDate4, null, 6), null, null, null, null, null, null, null, null, null, null, 131007) : null;
                    if (mutableStateFlow29.j(value, ProfileEditUiState.copy$default(profileEditUiState2, updatedUser, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097022))) {
                        return b0_2.a;
                    }
                }
        }
    }
}
