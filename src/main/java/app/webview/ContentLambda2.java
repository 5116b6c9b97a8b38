/*
 * Packs the arguments of one of eight screen composables, or of a URL router, into a single
 * Function2 whose invoke replays that call. Each constructor fixes kind and spreads its arguments
 * over ten untyped slots. Invoke casts each slot back to the type that constructor stored, so a
 * slot such as callbackA can hold a callback in one kind and a String in another. For the screen
 * kinds the two invoke arguments are a Composer and an Integer; for kind 6 they are a URL String
 * and a Boolean. The int flags parameter that most constructors take is never stored, and each
 * case passes its own constant to updateChangedFlags.
 */
package app.webview;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.activity.ActivityLauncher;
import alarm.AlarmEditScreensKt;
import app.auth.ui.HealthCheckLongIdViewModel;
import app.auth.ui.LoginViewModel;
import app.chat.InquiryScreenKt;
import app.chat.SessionScreenKt;
import app.domain.search.SearchFacilityUiState;
import app.form.InputState;
import app.goalsetting.UiState;
import app.goalsetting.VitalsScreensKt;
import app.syrinor.SessionUiState;
import app.layout.ScreenLayout;
import app.license.LicenseInfo;
import app.location.LocationState;
import app.profile.UserProfile;
import app.refs.FunctionRef;
import app.support.SupportScreensKt;
import app.visit.VisitFormUiState;
import app.webview2.MyKarteWebViewScreenKt;
import app.webview2.MyKarteWebViewUiState;
import medicalhistory.MedicalHistoryRegisterUiState;
import medicalhistory.MedicalHistoryScreens;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// The kind selects which screen content (or URL router) this lambda stands for.
public final class ContentLambda2 implements Function2 {
   /**
    * Set only by the constructor that was called: 0 search map, 1 alarm edit, 2 vitals, 3 inquiry,
    * 4 session, 5 support, 6 URL router, 7 MyKarte web view, 8 medical history.
    */
   public final int kind;
   /**
    * The ten slots have no fixed meaning. Read the constructor for a given kind to see what each
    * slot holds, and keep it matched with the cast in that kind's case, or invoke throws
    * ClassCastException.
    */
   public final Object contextOrArg;
   public final Object secondArg;
   public final Object listArg;
   public final Object thirdArg;
   /**
    * fourthArg and callbackB are typed Function, so these two slots only ever hold function
    * values, even in kinds where other slots carry strings or state.
    */
   public final Function fourthArg;
   public final Object callbackA;
   public final Function callbackB;
   public final Object fifthArg;
   public final Object actionArg;
   public final Object sixthArg;

   /**
    * Kind 1 is the alarm edit screen. Every constructor must assign all ten slots because they are
    * final, and a value that does not fit a slot's name still goes into it, as the launcher does
    * in fifthArg.
    */
   public ContentLambda2(Context context, InputState inputState, List list, Function2 thirdArg, Function2 fourthArg, Function1 callbackA, Function1 callbackB, ActivityLauncher launcher, Function0 action, Modifier modifier, int flags) {
      this.kind = 1;
      this.contextOrArg = context;
      this.secondArg = inputState;
      this.listArg = list;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.fifthArg = launcher;
      this.actionArg = action;
      this.sixthArg = modifier;
   }

   /**
    * Each screen case rebuilds the typed argument list from the slots, calls its composable with
    * the given Composer, then breaks to the shared return of Unit. The Integer argument is cast
    * and unboxed, so a null or non-Integer value throws, but the value itself is never used; each
    * call gets a fixed flag word instead.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier)this.sixthArg;
            SearchFacilityUiState uiState = (SearchFacilityUiState)this.contextOrArg;
            LocationState locationState = (LocationState)this.secondArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function1 callbackB = (Function1)this.callbackB;
            Function0 action = (Function0)this.actionArg;
            Function0 thirdArg = (Function0)this.thirdArg;
            Function0 fourthArg = (Function0)this.fourthArg;
            Function0 fifthArg = (Function0)this.fifthArg;
            Function1 listArg = (Function1)this.listArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            // Arguments go out in the same order the kind 0 constructor received them. Flag word 1
            // is used for this screen and also for kinds 2, 4, 7 and 8.
            MapScreenKt.MapContent(modifier, uiState, locationState, callbackA, callbackB, action, thirdArg, fourthArg, fifthArg, listArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         case 1: {
            // Kind 1 is the only case whose first slot holds an Android Context and whose fifthArg
            // holds an ActivityLauncher.
            Context context = (Context)this.contextOrArg;
            InputState inputState = (InputState)this.secondArg;
            List list = (List)this.listArg;
            Function2 thirdArg = (Function2)this.thirdArg;
            Function2 fourthArg = (Function2)this.fourthArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function1 callbackB = (Function1)this.callbackB;
            ActivityLauncher launcher = (ActivityLauncher)this.fifthArg;
            Function0 action = (Function0)this.actionArg;
            Modifier modifier = (Modifier)this.sixthArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            // Alarm edit, inquiry and support each pass their own fixed constant to
            // updateChangedFlags instead of 1. None of these values comes from the stored
            // arguments.
            AlarmEditScreensKt.AlarmEditScreen(context, inputState, list, thirdArg, fourthArg, callbackA, callbackB, launcher, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(822083585));
            break;
         }
         case 2: {
            Modifier modifier = (Modifier)this.sixthArg;
            // Kind 2 stores a Function1 in secondArg, which is passed as the ninth argument of
            // VitalsScreen.
            UiState uiState = (UiState)this.contextOrArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function0 action = (Function0)this.actionArg;
            Function1 callbackB = (Function1)this.callbackB;
            Function0 thirdArg = (Function0)this.thirdArg;
            Function1 listArg = (Function1)this.listArg;
            Function0 fourthArg = (Function0)this.fourthArg;
            Function1 secondArg = (Function1)this.secondArg;
            Function0 fifthArg = (Function0)this.fifthArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            VitalsScreensKt.VitalsScreen(modifier, uiState, callbackA, action, callbackB, thirdArg, listArg, fourthArg, secondArg, fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         case 3: {
            // Kind 3 keeps the view model in contextOrArg, the ScreenLayout in actionArg and the
            // Map in thirdArg, so those slots hold non-function values here.
            HealthCheckLongIdViewModel viewModel = (HealthCheckLongIdViewModel)this.contextOrArg;
            FunctionRef functionRef = (FunctionRef)this.secondArg;
            Modifier modifier = (Modifier)this.sixthArg;
            ScreenLayout layout = (ScreenLayout)this.actionArg;
            Map map = (Map)this.thirdArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function1 callbackB = (Function1)this.callbackB;
            Function1 listArg = (Function1)this.listArg;
            Function1 fourthArg = (Function1)this.fourthArg;
            Function1 fifthArg = (Function1)this.fifthArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            InquiryScreenKt.InquiryScreen(viewModel, functionRef, modifier, layout, map, callbackA, callbackB, listArg, fourthArg, fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(918552577));
            break;
         }
         case 4: {
            // The Function0 passed just before the Modifier comes from secondArg, a slot that
            // holds state or a Context in other kinds.
            SessionUiState uiState = (SessionUiState)this.contextOrArg;
            Function0 action = (Function0)this.actionArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function0 thirdArg = (Function0)this.thirdArg;
            Function1 callbackB = (Function1)this.callbackB;
            Function0 fourthArg = (Function0)this.fourthArg;
            Function1 listArg = (Function1)this.listArg;
            Function0 fifthArg = (Function0)this.fifthArg;
            Function0 secondArg = (Function0)this.secondArg;
            Modifier modifier = (Modifier)this.sixthArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            SessionScreenKt.SessionScreen(uiState, action, callbackA, thirdArg, callbackB, fourthArg, listArg, fifthArg, secondArg, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         case 5: {
            // Kind 5 receives two lists. The first lives in contextOrArg and the second in
            // listArg, and they reach SupportScreen in that order.
            List list = (List)this.contextOrArg;
            Modifier modifier = (Modifier)this.sixthArg;
            ScreenLayout layout = (ScreenLayout)this.secondArg;
            Function0 action = (Function0)this.actionArg;
            List listArg = (List)this.listArg;
            LicenseInfo licenseInfo = (LicenseInfo)this.thirdArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function1 callbackB = (Function1)this.callbackB;
            Function2 fourthArg = (Function2)this.fourthArg;
            LoginViewModel loginViewModel = (LoginViewModel)this.fifthArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            SupportScreensKt.SupportScreen(list, modifier, layout, action, listArg, licenseInfo, callbackA, callbackB, fourthArg, loginViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
            break;
         }
         case 6: {
            // Kind 6 routes a URL rather than composing a screen. Its prefixes sit in sixthArg,
            // callbackA, listArg and thirdArg, each paired with the Function5 handler that the
            // kind 6 constructor stored beside it.
            String firstPrefix = (String)this.sixthArg;
            Function5 firstHandler = (Function5)this.contextOrArg;
            UserProfile profile = (UserProfile)this.secondArg;
            String secondPrefix = (String)this.callbackA;
            Function5 secondHandler = (Function5)this.callbackB;
            String thirdPrefix = (String)this.listArg;
            Function5 thirdHandler = (Function5)this.actionArg;
            String fourthPrefix = (String)this.thirdArg;
            Function5 fourthHandler = (Function5)this.fourthArg;
            // The form state is read on each call, not captured once, so handlers see the
            // VisitFormUiState current when the URL arrives. Its value must be a VisitFormUiState
            // or the cast fails.
            State formState = (MutableState)this.fifthArg;
            // The first invoke argument is the URL here, not a Composer; invoking this kind with a
            // Composer throws ClassCastException.
            String url = (String)first;
            Boolean flag = (Boolean)second;
            // Calling getClass dereferences the flag, so a null Boolean throws before any handler
            // runs.
            flag.getClass();
            Intrinsics.checkNotNullParameter(url, "url");
            // The URL goes to the handler of the first prefix it starts with.
            if (StringsKt.startsWith(url, firstPrefix, false)) {
               // Matching is case-sensitive. With prefixes "a" then "ab", the URL "abc" reaches
               // only firstHandler, and a URL matching none of the four is dropped with no call.
               // Each handler receives the URL, the profile's userName, isMe, userId and the
               // Boolean, in that order.
               firstHandler.invoke(url, profile.userName, ((VisitFormUiState)formState.getValue()).isMe, ((VisitFormUiState)formState.getValue()).userId, flag);
            } else if (StringsKt.startsWith(url, secondPrefix, false)) {
               secondHandler.invoke(url, profile.userName, ((VisitFormUiState)formState.getValue()).isMe, ((VisitFormUiState)formState.getValue()).userId, flag);
            } else if (StringsKt.startsWith(url, thirdPrefix, false)) {
               thirdHandler.invoke(url, profile.userName, ((VisitFormUiState)formState.getValue()).isMe, ((VisitFormUiState)formState.getValue()).userId, flag);
            } else if (StringsKt.startsWith(url, fourthPrefix, false)) {
               fourthHandler.invoke(url, profile.userName, ((VisitFormUiState)formState.getValue()).isMe, ((VisitFormUiState)formState.getValue()).userId, flag);
            }

            // Returns directly instead of breaking; the result is the same Unit the screen cases
            // return.
            return Unit.INSTANCE;
         }
         case 7: {
            Modifier modifier = (Modifier)this.sixthArg;
            // Kind 7 keeps a String in secondArg, passed to MyKarteWebViewScreen as its third
            // argument.
            MyKarteWebViewUiState uiState = (MyKarteWebViewUiState)this.contextOrArg;
            String text = (String)this.secondArg;
            Function0 action = (Function0)this.actionArg;
            Function0 thirdArg = (Function0)this.thirdArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function0 fourthArg = (Function0)this.fourthArg;
            Function1 callbackB = (Function1)this.callbackB;
            Function0 fifthArg = (Function0)this.fifthArg;
            Function1 listArg = (Function1)this.listArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            MyKarteWebViewScreenKt.MyKarteWebViewScreen(modifier, uiState, text, action, thirdArg, callbackA, fourthArg, callbackB, fifthArg, listArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         // Only kind 8 reaches here, since every other kind a constructor can set has its own
         // case.
         default: {
            // This kind keeps its UI state in sixthArg, the slot other screens use for the
            // Modifier. Every other slot holds a Function0 except callbackA, which holds a
            // Function1.
            MedicalHistoryRegisterUiState uiState = (MedicalHistoryRegisterUiState)this.sixthArg;
            Function0 action = (Function0)this.actionArg;
            Function0 thirdArg = (Function0)this.thirdArg;
            Function1 callbackA = (Function1)this.callbackA;
            Function0 fourthArg = (Function0)this.fourthArg;
            Function0 fifthArg = (Function0)this.fifthArg;
            Function0 contextOrArg = (Function0)this.contextOrArg;
            Function0 secondArg = (Function0)this.secondArg;
            Function0 callbackB = (Function0)this.callbackB;
            Function0 listArg = (Function0)this.listArg;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            MedicalHistoryScreens.MedicalHistoryRegisterScreen(uiState, action, thirdArg, callbackA, fourthArg, fifthArg, contextOrArg, secondArg, callbackB, listArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Kind 3 is the inquiry screen; flags is ignored.
    */
   public ContentLambda2(HealthCheckLongIdViewModel viewModel, FunctionRef functionRef, Modifier modifier, ScreenLayout layout, Map map, Function1 callbackA, Function1 callbackB, Function1 listArg, Function1 fourthArg, Function1 fifthArg, int flags) {
      this.kind = 3;
      this.contextOrArg = viewModel;
      this.secondArg = functionRef;
      this.sixthArg = modifier;
      this.actionArg = layout;
      this.thirdArg = map;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.listArg = listArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
   }

   /**
    * Kind 6 is the URL router and the only constructor without a flags parameter. The MutableState
    * itself is kept, not its current value, so later updates reach the router.
    */
   public ContentLambda2(String firstPrefix, Function5 firstHandler, UserProfile profile, String secondPrefix, Function5 secondHandler, String thirdPrefix, Function5 thirdHandler, String fourthPrefix, Function5 fourthHandler, MutableState formState) {
      this.kind = 6;
      this.sixthArg = firstPrefix;
      this.contextOrArg = firstHandler;
      this.secondArg = profile;
      this.callbackA = secondPrefix;
      this.callbackB = secondHandler;
      this.listArg = thirdPrefix;
      this.actionArg = thirdHandler;
      this.thirdArg = fourthPrefix;
      this.fourthArg = fourthHandler;
      this.fifthArg = formState;
   }

   /**
    * Kind 5 is the support screen.
    */
   public ContentLambda2(List list, Modifier modifier, ScreenLayout layout, Function0 action, List listArg, LicenseInfo licenseInfo, Function1 callbackA, Function1 callbackB, Function2 fourthArg, LoginViewModel loginViewModel, int flags) {
      this.kind = 5;
      this.contextOrArg = list;
      this.sixthArg = modifier;
      this.secondArg = layout;
      this.actionArg = action;
      this.listArg = listArg;
      this.thirdArg = licenseInfo;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.fourthArg = fourthArg;
      this.fifthArg = loginViewModel;
   }

   /**
    * Kind 4 is the session screen.
    */
   public ContentLambda2(SessionUiState uiState, Function0 action, Function1 callbackA, Function0 thirdArg, Function1 callbackB, Function0 fourthArg, Function1 listArg, Function0 fifthArg, Function0 secondArg, Modifier modifier, int flags) {
      this.kind = 4;
      this.contextOrArg = uiState;
      this.actionArg = action;
      this.callbackA = callbackA;
      this.thirdArg = thirdArg;
      this.callbackB = callbackB;
      this.fourthArg = fourthArg;
      this.listArg = listArg;
      this.fifthArg = fifthArg;
      this.secondArg = secondArg;
      this.sixthArg = modifier;
   }

   /**
    * Kind 0 is the facility search map.
    */
   public ContentLambda2(Modifier modifier, SearchFacilityUiState uiState, LocationState locationState, Function1 callbackA, Function1 callbackB, Function0 action, Function0 thirdArg, Function0 fourthArg, Function0 fifthArg, Function1 listArg, int flags) {
      this.kind = 0;
      this.sixthArg = modifier;
      this.contextOrArg = uiState;
      this.secondArg = locationState;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.actionArg = action;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.listArg = listArg;
   }

   /**
    * Kind 2 is the vitals screen.
    */
   public ContentLambda2(Modifier modifier, UiState uiState, Function1 callbackA, Function0 action, Function1 callbackB, Function0 thirdArg, Function1 listArg, Function0 fourthArg, Function1 secondArg, Function0 fifthArg, int flags) {
      this.kind = 2;
      this.sixthArg = modifier;
      this.contextOrArg = uiState;
      this.callbackA = callbackA;
      this.actionArg = action;
      this.callbackB = callbackB;
      this.thirdArg = thirdArg;
      this.listArg = listArg;
      this.fourthArg = fourthArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
   }

   /**
    * Kind 7 is the MyKarte web view screen.
    */
   public ContentLambda2(Modifier modifier, MyKarteWebViewUiState uiState, String text, Function0 action, Function0 thirdArg, Function1 callbackA, Function0 fourthArg, Function1 callbackB, Function0 fifthArg, Function1 listArg, int flags) {
      this.kind = 7;
      this.sixthArg = modifier;
      this.contextOrArg = uiState;
      this.secondArg = text;
      this.actionArg = action;
      this.thirdArg = thirdArg;
      this.callbackA = callbackA;
      this.fourthArg = fourthArg;
      this.callbackB = callbackB;
      this.fifthArg = fifthArg;
      this.listArg = listArg;
   }

   /**
    * Kind 8 is medical history registration. Parameters named after slots are stored in the slot
    * of the same name.
    */
   public ContentLambda2(MedicalHistoryRegisterUiState uiState, Function0 action, Function0 thirdArg, Function1 callbackA, Function0 fourthArg, Function0 fifthArg, Function0 contextOrArg, Function0 secondArg, Function0 callbackB, Function0 listArg, int flags) {
      this.kind = 8;
      this.sixthArg = uiState;
      this.actionArg = action;
      this.thirdArg = thirdArg;
      this.callbackA = callbackA;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.contextOrArg = contextOrArg;
      this.secondArg = secondArg;
      this.callbackB = callbackB;
      this.listArg = listArg;
   }
}
