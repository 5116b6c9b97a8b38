/*
 * Runs one of thirty fixed UI actions, picked by caseIndex, each time invoke is called, so one
 * Function0 class can back many callbacks. Most actions read the current value of a state flow
 * held by the object in A, build a modified copy of it, and retry until the flow's j call returns
 * true. The other actions call a single view-model method, start background work through
 * nn.b0_2.x, or shut down a ConnectionHost. Every branch returns Unit.a when it completes, and any
 * Throwable leaves invoke unchanged through sneakyThrow.
 */
package app.ralrevel.ui;

import app.editing.Success;
import app.editing.ValidationMessage;
import app.picture2.PictureViewerViewModel;
import app.picture2.ShareImageRegisterUiState;
import app.picture2.ShareImageViewModel;
import app.picture2.ViewerUiState;
import app.ui.dialog.AppTextStyle;
import app.functions2.Function0;
import kotlin.jvm.internal.Intrinsics;
import connection.ConnectionHost;
import connection.ConnectionManager;
import mm.Unit;
import reminder.ReminderState;
import reminder.ReminderViewModel;

import java.io.Closeable;

/**
 * caseIndex is the only state this class adds. Each branch casts A to the type that branch
 * expects, so a caseIndex paired with an object of another type fails with ClassCastException.
 */
public final class RalreVelEditActionRunner extends cn.i_2 implements Function0 {
    public final int caseIndex;


    /**
     * The first seven arguments go unchanged to the superclass constructor. caseIndex is final, so
     * a given instance always runs the same action.
     */
    public RalreVelEditActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra,int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from close() are rethrown unchanged
        try {
        // Indexes 0 to 28 have their own branches. Any other value, including a negative one,
        // falls through to default and calls cancelEdit.
        switch (this.caseIndex) {
            case 0:
                qn.c1_2 mutableStateFlow = ((RalreVelGraphViewModel) this.A).mutableUiState;
                Object value;
                // Each pass rebuilds the copy from a fresh getValue() instead of reusing the
                // earlier one, and the loop ends only when j returns true for that pair. Every
                // state-flow branch below uses the same pattern.
                do {
                    value = mutableStateFlow.getValue();
                } while (mutableStateFlow.j(value, RalreVelUiState.copy((RalreVelUiState) value, false, null, null, false, false, false, false, false, false, null, false, 2046)) == false);
                return Unit.a;
            case 1:
                // Cases 1 and 9 build the same copy (AppTextStyle.INSTANCE with mask 4095) but
                // write to different view models: SymptomRegisterViewModel2.stateFlow here, and
                // SymptomRegisterViewModel.uiState there. Cases 3 and 11, 4 and 12, 6 and 13, and
                // 8 and 15 pair up in the same way.
                qn.c1_2 mutableStateFlow2 = ((SymptomRegisterViewModel2) this.A).stateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (mutableStateFlow2.j(value2, SymptomRegisterUiState.copy((SymptomRegisterUiState) value2, null, false, false, false, false, null, AppTextStyle.INSTANCE, 4095)) == false);
                return Unit.a;
            case 2:
                ((SymptomRegisterViewModel2) this.A).refreshSaveState();
                return Unit.a;
            case 3:
                qn.c1_2 mutableStateFlow3 = ((SymptomRegisterViewModel2) this.A).stateFlow;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    ((SymptomRegisterUiState) value3).getClass();
                } while (mutableStateFlow3.j(value3, SymptomRegisterUiState.copy((SymptomRegisterUiState) value3, "", false, false, false, false, null, null, 8159)) == false);
                return Unit.a;
            case 4:
                qn.c1_2 mutableStateFlow4 = ((SymptomRegisterViewModel2) this.A).stateFlow;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (mutableStateFlow4.j(value4, SymptomRegisterUiState.copy((SymptomRegisterUiState) value4, null, false, false, false, false, null, null, 7679)) == false);
                return Unit.a;
            case 5:
                SymptomRegisterViewModel2 symptomRegisterViewModel2 = (SymptomRegisterViewModel2) this.A;
                // Both userId and symptomId must be non-null in the value read through
                // uiStateFlow.s. Otherwise case 5 changes nothing and still returns Unit.a.
                if (((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel2.uiStateFlow.s).getValue()).userId != null && ((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel2.uiStateFlow.s).getValue()).symptomId != null) {
                    qn.c1_2 mutableStateFlow5 = symptomRegisterViewModel2.stateFlow;
                    Object value5;
                    do {
                        value5 = mutableStateFlow5.getValue();
                    } while (mutableStateFlow5.j(value5, SymptomRegisterUiState.copy((SymptomRegisterUiState) value5, null, false, true, false, false, null, null, 8063)) == false);
                    nn.b0_2.x(androidx.lifecycle.a1_2.h(symptomRegisterViewModel2), null, null, new UpdateRemote(symptomRegisterViewModel2, null, 0), 3);
                }
                return Unit.a;
            case 6:
                qn.c1_2 mutableStateFlow6 = ((SymptomRegisterViewModel2) this.A).stateFlow;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (mutableStateFlow6.j(value6, SymptomRegisterUiState.copy((SymptomRegisterUiState) value6, null, false, false, false, false, null, null, 7935)) == false);
                return Unit.a;
            case 7:
                SymptomRegisterViewModel2 symptomRegisterViewModel22 = (SymptomRegisterViewModel2) this.A;
                qn.c1_2 mutableStateFlow7 = symptomRegisterViewModel22.stateFlow;
                // Case 7 uses the same guard as case 5, but it validates symptomName before
                // anything is saved.
                if (((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel22.uiStateFlow.s).getValue()).userId != null && ((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel22.uiStateFlow.s).getValue()).symptomId != null) {
                    ValidationMessage validationResult = symptomRegisterViewModel22.validators.validate(((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel22.uiStateFlow.s).getValue()).symptomName);
                    Object value7;
                    do {
                        value7 = mutableStateFlow7.getValue();
                    } while (mutableStateFlow7.j(value7, SymptomRegisterUiState.copy((SymptomRegisterUiState) value7, null, false, false, false, false, validationResult, null, 6143)) == false);
                    // Only Success.INSTANCE lets the save go ahead. It sets the same flag as case
                    // 5 and starts UpdateRemote with third argument 1 instead of 0. For example,
                    // an invalid name writes its message and returns without launching anything.
                    if (validationResult.equals(Success.INSTANCE)) {
                        qn.c1_2 mutableStateFlow8 = symptomRegisterViewModel22.stateFlow;
                        Object value8;
                        do {
                            value8 = mutableStateFlow8.getValue();
                        } while (mutableStateFlow8.j(value8, SymptomRegisterUiState.copy((SymptomRegisterUiState) value8, null, false, true, false, false, null, null, 8063)) == false);
                        nn.b0_2.x(androidx.lifecycle.a1_2.h(symptomRegisterViewModel22), null, null, new UpdateRemote(symptomRegisterViewModel22, null, 1), 3);
                    }
                }
                return Unit.a;
            case 8:
                qn.c1_2 mutableStateFlow9 = ((SymptomRegisterViewModel2) this.A).stateFlow;
                Object value9;
                do {
                    value9 = mutableStateFlow9.getValue();
                } while (mutableStateFlow9.j(value9, SymptomRegisterUiState.copy((SymptomRegisterUiState) value9, null, false, false, true, false, null, null, 7935)) == false);
                return Unit.a;
            case 9:
                qn.c1_2 mutableStateFlow10 = ((SymptomRegisterViewModel) this.A).uiState;
                Object value10;
                do {
                    value10 = mutableStateFlow10.getValue();
                } while (mutableStateFlow10.j(value10, SymptomRegisterUiState.copy((SymptomRegisterUiState) value10, null, false, false, false, false, null, AppTextStyle.INSTANCE, 4095)) == false);
                return Unit.a;
            case 10:
                ((SymptomRegisterViewModel) this.A).resetSaveState();
                return Unit.a;
            case 11:
                qn.c1_2 mutableStateFlow11 = ((SymptomRegisterViewModel) this.A).uiState;
                Object value11;
                do {
                    value11 = mutableStateFlow11.getValue();
                    ((SymptomRegisterUiState) value11).getClass();
                } while (mutableStateFlow11.j(value11, SymptomRegisterUiState.copy((SymptomRegisterUiState) value11, "", false, false, false, false, null, null, 8159)) == false);
                return Unit.a;
            case 12:
                qn.c1_2 mutableStateFlow12 = ((SymptomRegisterViewModel) this.A).uiState;
                Object value12;
                do {
                    value12 = mutableStateFlow12.getValue();
                } while (mutableStateFlow12.j(value12, SymptomRegisterUiState.copy((SymptomRegisterUiState) value12, null, false, false, false, false, null, null, 7679)) == false);
                return Unit.a;
            case 13:
                qn.c1_2 mutableStateFlow13 = ((SymptomRegisterViewModel) this.A).uiState;
                Object value13;
                do {
                    value13 = mutableStateFlow13.getValue();
                } while (mutableStateFlow13.j(value13, SymptomRegisterUiState.copy((SymptomRegisterUiState) value13, null, false, false, false, false, null, null, 7935)) == false);
                return Unit.a;
            case 14:
                SymptomRegisterViewModel symptomRegisterViewModel = (SymptomRegisterViewModel) this.A;
                qn.c1_2 mutableStateFlow14 = symptomRegisterViewModel.uiState;
                // Case 14 differs from case 7 in three ways. Only userId is checked, validation
                // goes through the validator field, and the task started is WorkTaskRunner with
                // third argument 1.
                if (((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel.uiStateFlow.s).getValue()).userId != null) {
                    ValidationMessage validationResult2 = symptomRegisterViewModel.validator.validate(((SymptomRegisterUiState) ((qn.c1_2) symptomRegisterViewModel.uiStateFlow.s).getValue()).symptomName);
                    Object value14;
                    do {
                        value14 = mutableStateFlow14.getValue();
                    } while (mutableStateFlow14.j(value14, SymptomRegisterUiState.copy((SymptomRegisterUiState) value14, null, false, false, false, false, validationResult2, null, 6143)) == false);
                    if (validationResult2.equals(Success.INSTANCE)) {
                        qn.c1_2 mutableStateFlow15 = symptomRegisterViewModel.uiState;
                        Object value15;
                        do {
                            value15 = mutableStateFlow15.getValue();
                        } while (mutableStateFlow15.j(value15, SymptomRegisterUiState.copy((SymptomRegisterUiState) value15, null, false, true, false, false, null, null, 8063)) == false);
                        nn.b0_2.x(androidx.lifecycle.a1_2.h(symptomRegisterViewModel), null, null, new WorkTaskRunner(symptomRegisterViewModel, null, 1), 3);
                    }
                }
                return Unit.a;
            case 15:
                qn.c1_2 mutableStateFlow16 = ((SymptomRegisterViewModel) this.A).uiState;
                Object value16;
                do {
                    value16 = mutableStateFlow16.getValue();
                } while (mutableStateFlow16.j(value16, SymptomRegisterUiState.copy((SymptomRegisterUiState) value16, null, false, false, true, false, null, null, 7935)) == false);
                return Unit.a;
            case 16:
                // Cases 16 to 18 differ only in what they pass to ReminderState.copy. Case 16
                // passes true with mask 55, while cases 17 and 18 pass false with masks 62 and 47.
                qn.c1_2 mutableStateFlow17 = ((ReminderViewModel) this.A).state;
                Object value17;
                do {
                    value17 = mutableStateFlow17.getValue();
                } while (mutableStateFlow17.j(value17, ReminderState.copy((ReminderState) value17, null, true, false, 55)) == false);
                return Unit.a;
            case 17:
                qn.c1_2 mutableStateFlow18 = ((ReminderViewModel) this.A).state;
                Object value18;
                do {
                    value18 = mutableStateFlow18.getValue();
                } while (mutableStateFlow18.j(value18, ReminderState.copy((ReminderState) value18, null, false, false, 62)) == false);
                return Unit.a;
            case 18:
                qn.c1_2 mutableStateFlow19 = ((ReminderViewModel) this.A).state;
                Object value19;
                do {
                    value19 = mutableStateFlow19.getValue();
                } while (mutableStateFlow19.j(value19, ReminderState.copy((ReminderState) value19, null, false, false, 47)) == false);
                return Unit.a;
            case 19:
                ConnectionHost host = (ConnectionHost) this.A;
                tn.d_2 scope = host.coroutineScope;
                // A null coroutineScope skips all teardown. It ends in Intrinsics.j with the field
                // name, followed by throw null.
                if (scope != null) {
                    // The scope goes through nn.b0_2.h and host.stop() runs before any resource is
                    // closed. connectionManager is checked only after that, so a null manager
                    // still leaves stop() having run.
                    nn.b0_2.h(scope, null);
                    host.stop();
                    ConnectionManager connectionManager = host.connectionManager;
                    if (connectionManager != null) {
                        // resource is closed first. If its close() throws, secondaryResource is
                        // not closed and the exception leaves through the catch below. A null
                        // secondaryResource is simply skipped.
                        connectionManager.resource.close();
                        Closeable closeable = connectionManager.secondaryResource;
                        if (closeable != null) {
                            closeable.close();
                        }
                        return Unit.a;
                    }
                    Intrinsics.j("connectionManager");
                    throw null;
                }
                Intrinsics.j("coroutineScope");
                throw null;
            case 20:
                ((PictureViewerViewModel) this.A).resetState();
                return Unit.a;
            case 21:
                qn.c1_2 mutableStateFlow20 = ((PictureViewerViewModel) this.A).state;
                Object value20;
                do {
                    value20 = mutableStateFlow20.getValue();
                } while (mutableStateFlow20.j(value20, ViewerUiState.copy((ViewerUiState) value20, null, false, null, null, null, null, false, null, false, false, AppTextStyle.INSTANCE, 32767)) == false);
                return Unit.a;
            case 22:
                ((PictureViewerViewModel) this.A).resetState();
                return Unit.a;
            case 23:
                qn.c1_2 mutableStateFlow21 = ((PictureViewerViewModel) this.A).state;
                Object value21;
                do {
                    value21 = mutableStateFlow21.getValue();
                } while (mutableStateFlow21.j(value21, ViewerUiState.copy((ViewerUiState) value21, null, false, null, null, null, null, false, null, false, false, null, 65503)) == false);
                return Unit.a;
            case 24:
                qn.c1_2 mutableStateFlow22 = ((ShareImageViewModel) this.A).stateFlow;
                Object value22;
                do {
                    value22 = mutableStateFlow22.getValue();
                } while (mutableStateFlow22.j(value22, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value22, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134209535)) == false);
                return Unit.a;
            case 25:
                ((ShareImageViewModel) this.A).finishLoading();
                return Unit.a;
            case 26:
                ((ShareImageViewModel) this.A).finishLoading();
                return Unit.a;
            case 27:
                ((ShareImageViewModel) this.A).clearEditing();
                return Unit.a;
            case 28:
                ((ShareImageViewModel) this.A).clearEditing();
                return Unit.a;
            default:
                ((ShareImageViewModel) this.A).cancelEdit();
                return Unit.a;
        }
        } catch (Throwable throwable) {
            // The throw keyword is only for the compiler. sneakyThrow never returns normally, so
            // this throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased at run time. The original Throwable,
     * checked or not, is therefore thrown as is, without wrapping. The RuntimeException return
     * type lets callers put throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
