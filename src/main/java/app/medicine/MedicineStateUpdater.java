/*
 * Provides one-argument callbacks that write a single value into a view model's state; the variant
 * chooses the view model, the state type and the target argument. Most branches read the flow's
 * current value, build a copy$default copy that differs in one argument, and call j with the old
 * and new values until j returns true. Variants 0–1 and 18–24 edit PrescriptionEditUiState.
 * Variants 2–17 edit PrescriptionMedicineEditUiState for two view models with matching layouts.
 * Variants 25–26 launch coroutines, and 27, 28 and every other value edit BraraDorRegisterUiState.
 */
package app.medicine;

import android.net.Uri;

import app.booking.BookingViewModel;
import app.booking.UiState;
import app.editing.TextItem;
import app.flow.SyncCoroutine;
import app.brarador.BraraDorRegisterUiState;
import app.brarador.ReservationViewModel;
import app.response.ClinicInfo;
import app.ui.dialog.ShowError;
import app.ui.dialog.ShowMessageException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared function reference class; variant selects which state field is updated.
public final class MedicineStateUpdater extends cn.i_2 implements Function1 {
    /**
     * The variant is fixed at construction, so one instance always performs the same update.
     */
    public final int variant;

    /**
     * The first seven arguments go unchanged to cn.i_2; only variant is kept here. Each branch
     * casts the object held in A to its own view model type, so a mismatched variant throws
     * ClassCastException in invoke.
     */
    public MedicineStateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects. The String, ServiceContainer and
        // ClinicInfo branches reject null through checkNotNullParameter before reading any state,
        // while the Uri branches accept null.
        switch (this.variant) {
            // Variant 0 puts the text, wrapped in a TextItem, in the 11th argument after the
            // current PrescriptionEditUiState. Every other argument is a null or false
            // placeholder, passed together with the trailing constant.
            case 0: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionRegisterViewModel viewModel = (PrescriptionRegisterViewModel) this.A;
                // getClass throws NullPointerException if A holds null, so that failure happens
                // before the flow is read.
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                // Each pass rereads the flow before building the copy. When j returns false, the
                // next attempt starts from the newer value rather than the one already used. The
                // loop has no retry limit.
                do {
                    current = flow.getValue();
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, null, null, new TextItem(text, null, 6), null, false, false, false, null, false, false, false, false, null, null, 67104767);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variant 1 works like variant 0, except the TextItem goes in the 12th argument and
            // the trailing constant changes with it.
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionRegisterViewModel viewModel = (PrescriptionRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, null, null, null, new TextItem(text, null, 6), false, false, false, null, false, false, false, false, null, null, 67100671);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variant 2 works on a PrescriptionDetailViewModel. The text becomes the message of a
            // ShowMessageException, which is wrapped in ShowError and passed as the 21st argument
            // of PrescriptionMedicineEditUiState.copy$default; no TextItem is built here.
            case 2: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Its trailing constant is the same as variant 10's, which makes the same
                    // error write on another view model.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, new ShowError(new ShowMessageException(text)), 536870911);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variants 3 through 8 differ only in where the TextItem goes: the 4th argument here,
            // then the 6th, 7th, 9th, 10th and 11th in variants 4 to 8.
            case 3: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Each slot across these branches has its own trailing constant, so moving the
                    // TextItem to another argument without changing the constant gives a different
                    // update.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, new TextItem(text, null, 6), null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741807);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // This branch targets the 6th argument of the PrescriptionDetailViewModel's state.
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, new TextItem(text, null, 6), null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741759);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // This branch targets the 7th argument.
            case 5: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, new TextItem(text, null, 6), null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741695);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // This branch targets the 9th argument; the 8th is never written by any branch of this
            // group.
            case 6: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, new TextItem(text, null, 6), null, null, null, false, false, false, false, false, false, false, false, null, 1073741311);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // This branch targets the 10th argument.
            case 7: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, new TextItem(text, null, 6), null, null, false, false, false, false, false, false, false, false, null, 1073740799);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // This branch targets the 11th argument, the last text slot before the Uri slot.
            case 8: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                PrescriptionDetailViewModel viewModel = (PrescriptionDetailViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, null, new TextItem(text, null, 6), null, false, false, false, false, false, false, false, false, null, 1073739775);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variant 9 takes a Uri that may be null. A non-null Uri is passed as its toString
            // form in the 12th argument, and a null one passes null there. This branch has no null
            // check and no getClass call on the view model.
            case 9: {
                Uri uri = (Uri) obj;
                // The cast to PrescriptionDetailViewModel is the only type check on A here; a null
                // A fails when uiState is read.
                qn.c1_2 flow = ((PrescriptionDetailViewModel) this.A).uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, null, null, uri != null ? uri.toString() : null, false, false, false, false, false, false, false, false, null, 1073737727);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variants 10 through 17 repeat variants 2 through 9 argument for argument, trailing
            // constants included, but read the flow of a MedicineEditViewModel. The two groups
            // share argument positions, so a change to
            // PrescriptionMedicineEditUiState.copy$default affects both.
            case 10: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Like variant 2, this branch turns the text into a ShowError in the 21st
                    // argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, new ShowError(new ShowMessageException(text)), 536870911);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch matches variant 3, with the TextItem in the 4th argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, new TextItem(text, null, 6), null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741807);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch matches variant 4, with the TextItem in the 6th argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, new TextItem(text, null, 6), null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741759);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch matches variant 5, with the TextItem in the 7th argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, new TextItem(text, null, 6), null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741695);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch matches variant 6, with the TextItem in the 9th argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, new TextItem(text, null, 6), null, null, null, false, false, false, false, false, false, false, false, null, 1073741311);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 15: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch matches variant 7, with the TextItem in the 10th argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, new TextItem(text, null, 6), null, null, false, false, false, false, false, false, false, false, null, 1073740799);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineEditViewModel viewModel = (MedicineEditViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch matches variant 8, with the TextItem in the 11th argument.
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, null, new TextItem(text, null, 6), null, false, false, false, false, false, false, false, false, null, 1073739775);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Like variant 9, a null Uri passes null in the 12th argument and a non-null one
            // passes its string form.
            case 17: {
                Uri uri = (Uri) obj;
                qn.c1_2 flow = ((MedicineEditViewModel) this.A).uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, null, null, null, null, uri != null ? uri.toString() : null, false, false, false, false, false, false, false, false, null, 1073737727);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variant 18 takes a ServiceContainer instead of text. It wraps the container in a new
            // ServiceContainerDialog and passes that as the 21st argument of
            // PrescriptionEditUiState.copy$default on a MedicineRegisterViewModel.
            case 18: {
                ServiceContainer container = (ServiceContainer) obj;
                Intrinsics.checkNotNullParameter(container, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, new ServiceContainerDialog(container), null, 50331647);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variants 19 to 24 put text into the 5th, 6th, 9th, 10th, 11th and 12th arguments of
            // PrescriptionEditUiState.copy$default on a MedicineRegisterViewModel.
            case 19: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Here the TextItem is the 5th argument, the first text slot these branches
                    // use.
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, new TextItem(text, null, 6), null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108799);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Here the TextItem is the 6th argument.
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, new TextItem(text, null, 6), null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108735);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Here the TextItem is the 9th argument.
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, new TextItem(text, null, 6), null, null, null, false, false, false, null, false, false, false, false, null, null, 67107839);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Here the TextItem is the 10th argument.
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, null, new TextItem(text, null, 6), null, null, false, false, false, null, false, false, false, false, null, null, 67106815);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Here the TextItem is the 11th argument, with the same trailing constant as
                    // variant 0, which writes that slot on a PrescriptionRegisterViewModel.
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, null, null, new TextItem(text, null, 6), null, false, false, false, null, false, false, false, false, null, null, 67104767);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.uiState;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // Here the TextItem is the 12th argument, with the same trailing constant as
                    // variant 1.
                    updated = PrescriptionEditUiState.copy$default((PrescriptionEditUiState) current, null, null, false, null, null, null, null, null, null, null, null, new TextItem(text, null, 6), false, false, false, null, false, false, false, false, null, null, 67100671);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Variant 25 changes no state here. It starts a SyncCoroutine carrying the
            // BookingViewModel and the clinic through nn.b0_2.x, on the object that
            // androidx.lifecycle.a1_2.h returns for the view model, and then returns Unit.
            case 25: {
                ClinicInfo clinic = (ClinicInfo) obj;
                Intrinsics.checkNotNullParameter(clinic, "p0");
                BookingViewModel viewModel = (BookingViewModel) this.A;
                viewModel.getClass();
                nn.b0_2.x(androidx.lifecycle.a1_2.h(viewModel), null, null, new SyncCoroutine(viewModel, clinic, null, 11), 3);
                return Unit.INSTANCE;
            }
            // Variant 26 first writes a UiState copy whose shown arguments are all null or false
            // and which leaves the text out. It then hands the text to app.sync2.SyncCoroutine.
            // The loop finishes before the coroutine is created, so the state write comes first.
            case 26: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                BookingViewModel viewModel = (BookingViewModel) this.A;
                viewModel.getClass();
                // This view model's flow is the state field, not uiState as in the other branches.
                qn.c1_2 flow = viewModel.state;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = UiState.copy$default((UiState) current, null, null, null, null, null, null, false, false, null, null, null, false, null, 16375);
                } while (!flow.j(current, updated));
                nn.b0_2.x(androidx.lifecycle.a1_2.h(viewModel), null, null, new app.sync2.SyncCoroutine(viewModel, text, null, 26), 3);
                return Unit.INSTANCE;
            }
            // Variants 27, 28 and the default branch write the text into the 2nd, 3rd and 4th
            // arguments of BraraDorRegisterUiState.copy$default through the stateFlow field of a
            // ReservationViewModel.
            case 27: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                ReservationViewModel viewModel = (ReservationViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.stateFlow;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) current, null, new TextItem(text, null, 6), null, null, null, null, null, null, false, false, false, null, 524271);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                ReservationViewModel viewModel = (ReservationViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.stateFlow;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    // This branch targets the 3rd argument and has its own trailing constant.
                    updated = BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) current, null, null, new TextItem(text, null, 6), null, null, null, null, null, false, false, false, null, 524255);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
            // Any variant not matched above, including negative values and values over 28, runs
            // this branch and writes the text into the 4th argument.
            default: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                ReservationViewModel viewModel = (ReservationViewModel) this.A;
                viewModel.getClass();
                qn.c1_2 flow = viewModel.stateFlow;
                Object current;
                Object updated;
                do {
                    current = flow.getValue();
                    updated = BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) current, null, null, null, new TextItem(text, null, 6), null, null, null, null, false, false, false, null, 524223);
                } while (!flow.j(current, updated));
                return Unit.INSTANCE;
            }
        }
    }
}
