/*
 * Runs one of eight unrelated coroutine bodies, chosen by stateIndex and fixed at construction.
 * The five Object slots carry each body's captured values, with different types per index. scope
 * holds either the launching coroutine scope (index 0) or another captured value. invoke asks
 * create for a fresh copy bound to the given continuation and runs its invokeSuspend, which
 * dispatches on the index. The bodies launch two child jobs, update a view model's state flow and
 * route to a URL, copy a file, format a date into a text field, react to a booking navigation
 * event, or prefill registration fields.
 */
package app.compose.ui;

import android.content.Context;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.k;

import app.auth.ui.AuthViewModel;
import app.auth.UiState;
import app.booking.BookingUiState;
import app.booking.BookingViewModel;
import app.booking.NavigateBookingConfirmation;
import app.booking.NavigateMedicalServiceAgreement;
import app.booking.NavigateNone;
import app.booking.NavigationEvent;
import app.core.ScopedCoroutine;
import app.lazy.TaskRunner;
import app.media.MediaStore2;
import app.brarador.MemberViewModel;
import app.brarador.BraraDorRegisterUiState;
import app.jallebex.JalleBexUiState;
import app.jallebex.JalleBexViewModel;
import app.medicine.HospitalViewModel;
import app.medicine.PrescriptionListUiState;
import app.deeplink.UrlRouter;
import app.editing.TextItem;

import androidx.compose.runtime.f1_2;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;

import com.google.android.gms.internal.measurement.b4_2;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import mm.Unit;

import nn.CoroutineScope;
import nn.b0_2;

import o4.b1_2;

import qm.Continuation;

import app.flow.MutableStateFlow;

import rm.CoroutineSingletons;

import sm.SuspendLambda;

import y1.r1_2;

import y2.o_2;
import y2.p_2;

import z4.e0_2;

public final class MultiStepSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend; 0 to 6 each have their own branch, and
     * any other value runs the registration-field body.
     */
    public final int stateIndex;
    public final Object owner;
    public final Object context;
    public final Object text;
    public final Object state;
    /**
     * Not final because, on the index 0 path, create fills it after construction with the
     * coroutine scope.
     */
    public Object scope;

    /**
     * Used only for index 0; taskRunner lands in state and is later passed to the second child
     * start.
     */
    public MultiStepSuspendLambda(ConfigHolder configHolder, b1_2 coordinates, a7.a_2 rectSupplier, TaskRunner taskRunner, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.owner = configHolder;
        this.context = coordinates;
        this.text = rectSupplier;
        this.state = taskRunner;
    }

    /**
     * General form for indexes 1 to 7. Each create branch casts the slots to the types its index
     * expects, so passing other types fails there with ClassCastException.
     */
    public MultiStepSuspendLambda(Object scope, Object owner, Object context, Object text, Object state, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.scope = scope;
        this.owner = owner;
        this.context = context;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Indexes 0 and 2 pass on invokeSuspend's result: the second b0_2.x call's value, or the
        // file copy's Boolean. Every other index returns Unit.
        switch (this.stateIndex) {
            case 0:
                MultiStepSuspendLambda multiStepSuspendLambda = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit = Unit.INSTANCE;
                return multiStepSuspendLambda.invokeSuspend(unit);
            case 1:
                MultiStepSuspendLambda multiStepSuspendLambda2 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit2 = Unit.INSTANCE;
                multiStepSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MultiStepSuspendLambda multiStepSuspendLambda3 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit3 = Unit.INSTANCE;
                return multiStepSuspendLambda3.invokeSuspend(unit3);
            case 3:
                MultiStepSuspendLambda multiStepSuspendLambda4 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit4 = Unit.INSTANCE;
                multiStepSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                MultiStepSuspendLambda multiStepSuspendLambda5 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit5 = Unit.INSTANCE;
                multiStepSuspendLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                MultiStepSuspendLambda multiStepSuspendLambda6 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit6 = Unit.INSTANCE;
                multiStepSuspendLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                MultiStepSuspendLambda multiStepSuspendLambda7 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit7 = Unit.INSTANCE;
                multiStepSuspendLambda7.invokeSuspend(unit7);
                return unit7;
            default:
                MultiStepSuspendLambda multiStepSuspendLambda8 = (MultiStepSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit8 = Unit.INSTANCE;
                multiStepSuspendLambda8.invokeSuspend(unit8);
                return unit8;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                // Only index 0 keeps the argument, storing it as the scope its children start in;
                // the other branches ignore it and copy their existing scope value.
                MultiStepSuspendLambda multiStepSuspendLambda = new MultiStepSuspendLambda((ConfigHolder) this.owner, (b1_2) this.context, (a7.a_2) this.text, (TaskRunner) this.state, continuation);
                multiStepSuspendLambda.scope = obj;
                return multiStepSuspendLambda;
            case 1:
                return new MultiStepSuspendLambda((AuthViewModel) this.scope, (UrlRouter) this.owner, (Context) this.context, (String) this.text, (f1_2) this.state, continuation, 1);
            case 2:
                return new MultiStepSuspendLambda((MediaStore2) this.scope, (String) this.owner, (String) this.context, (String) this.text, (String) this.state, continuation, 2);
            case 3:
                return new MultiStepSuspendLambda((JalleBexViewModel) this.scope, (UrlRouter) this.owner, (Context) this.context, (String) this.text, (f1_2) this.state, continuation, 3);
            case 4:
                return new MultiStepSuspendLambda((HospitalViewModel) this.scope, (UrlRouter) this.owner, (Context) this.context, (String) this.text, (f1_2) this.state, continuation, 4);
            case 5:
                return new MultiStepSuspendLambda((Long) this.scope, (y2.i_2) this.owner, (o_2) this.context, (Locale) this.text, (f1_2) this.state, continuation, 5);
            case 6:
                return new MultiStepSuspendLambda((f1_2) this.scope, (Function0) this.owner, (BookingViewModel) this.context, (Function1) this.text, (Function0) this.state, continuation, 6);
            default:
                return new MultiStepSuspendLambda((String) this.scope, (String) this.owner, (String) this.context, (String) this.text, (MemberViewModel) this.state, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object coroutineScope) {
        int i = this.stateIndex;
        Unit _coroutine_suspended = Unit.INSTANCE;
        // The slots are read into locals up front. The types they hold depend on the index, so
        // each branch casts them itself.
        Object obj = this.state;
        Object obj2 = this.owner;
        Object obj3 = this.context;
        Object obj4 = this.text;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                // Two b0_2.x calls start child work in the same scope: the first with the
                // coordinates and rect supplier, the second with the taskRunner. Only the second
                // call's result is returned.
                b0_2.x(coroutineScope2, null, null, new ScopedCoroutine((ConfigHolder) obj2, (b1_2) obj3, (a7.a_2) obj4, null, 15), 3);
                return b0_2.x(coroutineScope2, null, null, new k((ConfigHolder) obj2, (TaskRunner) obj, null, 17), 3);
            case 1:
                AuthViewModel authViewModel = (AuthViewModel) this.scope;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                f1_2 stateHolder = (f1_2) obj;
                // When the flag is false nothing changes, and the method breaks out to return
                // Unit.
                if (((UiState) stateHolder.getValue()).shouldShowFenraLiaPage) {
                    authViewModel.dismissError();
                    // The error is dismissed before the flow update, and routing comes last. With
                    // Kotlin's copy$default, a set mask bit keeps that property's current value,
                    // so only properties with clear bits take the passed arguments. The URL is the
                    // text slot followed by keyQuery, read from stateHolder rather than from the
                    // flow; "/x?" and "k=1" give "/x?k=1".
                    MutableStateFlow stateFlow = authViewModel.state;
                    Object value;
                    // Retry until the updated state is set without a concurrent change in between.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy$default((UiState) value, false, null, null, false, false, false, false, false, false, null, false, 1279))) {
                    }
                    ((UrlRouter) obj2).route((Context) obj3, ((String) obj4) + ((UiState) stateHolder.getValue()).keyQuery);
                    return _coroutine_suspended;
                }
                break;
            case 2:
                // Paths are relative to the app's files directory: the source is owner/context and
                // the target is text/state. With owner "a", context "b.png", text "c" and state
                // "d.png", filesDir/a/b.png is copied to filesDir/c/d.png.
                Context context = ((MediaStore2) this.scope).context;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                try {
                    File file = new File(context.getFilesDir(), (String) obj2);
                    File file2 = new File(file, (String) obj3);
                    // A missing source returns false before the target folder is created.
                    if (!file2.exists()) {
                        return Boolean.FALSE;
                    }
                    File file3 = new File(context.getFilesDir(), (String) obj4);
                    if (!file3.exists()) {
                        // mkdirs also creates missing parent folders, so a nested text path such
                        // as "c/e" works.
                        file3.mkdirs();
                    }
                    xm.h_2.a(file2, new File(file3, (String) obj));
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // Any exception, including one from the copy, is passed to dt.d_2.a.d and
                    // reported as false rather than rethrown.
                    dt.d_2.a.d(e);
                    return Boolean.FALSE;
                }
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                f1_2 stateHolder2 = (f1_2) obj;
                // Same flow as the auth branch, but with no error-clearing call, with JalleBex
                // state, and with mask 639.
                if (((JalleBexUiState) stateHolder2.getValue()).shouldShowFenraLiaPage) {
                    JalleBexViewModel jalleBexViewModel = (JalleBexViewModel) this.scope;
                    MutableStateFlow stateFlow2 = jalleBexViewModel.uiState;
                    Object value2;
                    while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(), JalleBexUiState.copy$default((JalleBexUiState) value2, false, null, null, false, false, false, false, false, null, false, 639))) {
                    }
                    ((UrlRouter) obj2).route((Context) obj3, ((String) obj4) + ((JalleBexUiState) stateHolder2.getValue()).keyQuery);
                    return _coroutine_suspended;
                }
                break;
            case 4:
                HospitalViewModel hospitalViewModel = (HospitalViewModel) this.scope;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                f1_2 stateHolder3 = (f1_2) obj;
                // Same pattern as the auth branch, using clearError, mask 15999, and the
                // queryParam property as the URL suffix.
                if (((PrescriptionListUiState) stateHolder3.getValue()).shouldShowFenraLiaPage) {
                    hospitalViewModel.clearError();
                    MutableStateFlow stateFlow3 = hospitalViewModel.state;
                    Object value3;
                    while (!stateFlow3.compareAndSet(value3 = stateFlow3.getValue(), PrescriptionListUiState.copy$default((PrescriptionListUiState) value3, false, null, null, null, 0, false, false, false, null, null, null, null, false, false, 15999))) {
                    }
                    ((UrlRouter) obj2).route((Context) obj3, ((String) obj4) + ((PrescriptionListUiState) stateHolder3.getValue()).queryParam);
                    return _coroutine_suspended;
                }
                break;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                Long l = (Long) this.scope;
                // A null millisecond value leaves the text state untouched.
                if (l != null) {
                    y2.i_2 model = (y2.i_2) obj2;
                    o_2 format = (o_2) obj3;
                    Locale locale = (Locale) obj4;
                    f1_2 textState = (f1_2) obj;
                    long longValue = l.longValue();
                    String pattern = format.c;
                    // This cast requires the model to be a y2.k; otherwise ClassCastException is
                    // thrown.
                    y2.i_2 model2 = (y2.k) model;
                    ZoneId zoneId = y2.k.e;
                    DateTimeFormatter formatter = p_2.i(pattern, locale, model2.b);
                    // The instant is converted to a calendar date in zone y2.k.e. It is then
                    // formatted with a formatter that p_2.i builds from the pattern, the locale
                    // and the model's b.
                    String s = Instant.ofEpochMilli(longValue).atZone(y2.k.e).toLocalDate().format(formatter);
                    // The text value gets z4.m0_2.b for an empty string and otherwise
                    // e0_2.b(length, length); for a ten-character date both arguments are 10.
                    e5.x_2 fieldValue = new e5.x_2(s, s.length() == 0 ? z4.m0_2.b : e0_2.b(s.length(), s.length()), 4);
                    r1_2 unused = w2.k0_2.a;
                    textState.setValue(fieldValue);
                }
                break;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                // Reads the current booking state once; a null event does nothing and returns
                // Unit.
                NavigationEvent navigationEvent = ((BookingUiState) ((f1_2) this.scope).getValue()).navigationEvent;
                if (navigationEvent != null) {
                    Function0 function0 = (Function0) this.owner;
                    BookingViewModel bookingViewModel = (BookingViewModel) this.context;
                    Function1 function1 = (Function1) this.text;
                    Function0 function02 = (Function0) this.state;
                    // Each recognized event runs its callback and then resetState. NavigateNone
                    // runs the owner function, the agreement event passes its userName to the text
                    // function, and the confirmation event runs the state function.
                    if (navigationEvent.equals(NavigateNone.INSTANCE)) {
                        function0.invoke();
                        bookingViewModel.resetState();
                        return _coroutine_suspended;
                    }
                    if (navigationEvent instanceof NavigateMedicalServiceAgreement) {
                        function1.invoke(((NavigateMedicalServiceAgreement) navigationEvent).userName);
                        bookingViewModel.resetState();
                        return _coroutine_suspended;
                    }
                    if (!(navigationEvent instanceof NavigateBookingConfirmation)) {
                        // Any other NavigationEvent type throws h0_2, and resetState is then not
                        // called.
                        throw new h0_2(0);
                    }
                    function02.invoke();
                    bookingViewModel.resetState();
                    return _coroutine_suspended;
                }
                break;
            default:
                String str = (String) obj4;
                String str2 = (String) obj3;
                String str3 = (String) obj2;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(coroutineScope);
                String str4 = (String) this.scope;
                // Returns early only when all four strings are null or empty; otherwise the
                // registration state is updated even if some of them are empty.
                if ((str4 == null || str4.length() == 0) && ((str3 == null || str3.length() == 0) && ((str2 == null || str2.length() == 0) && (str == null || str.length() == 0)))) {
                    return _coroutine_suspended;
                }
                // Uses the same compare-and-set retry as the other branches, building a TextItem
                // from each of the four strings for copy$default.
                MutableStateFlow stateFlow4 = ((MemberViewModel) obj).uiState;
                Object value4;
                while (!stateFlow4.compareAndSet(value4 = stateFlow4.getValue(), BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) value4, null, new TextItem(str4, null, 6), null, null, new TextItem(str3, null, 6), new TextItem(str2, null, 6), new TextItem(str, null, 6), null, false, false, false, null, 523375))) {
                }
                break;
        }
        // Branches that break or find nothing to do end here with Unit.
        return _coroutine_suspended;
    }
}
