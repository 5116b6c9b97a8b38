/*
 * Runs one of thirteen actions against a ShareImageRegisterViewModel when invoked with no
 * arguments. The view model is held in the inherited field A, and classId, fixed at construction,
 * picks the branch. Three branches call view-model methods, and one hands a qn.g0_2 and the view
 * model's scope to nn.b0_2.x. The rest rewrite uiStateFlow directly with one pattern: read the
 * current state, build a copy whose mask clears exactly one field bit, and repeat while
 * uiStateFlow.j returns false for that pair. Every branch returns Unit.INSTANCE.
 */
package app.picture2;

import androidx.lifecycle.ViewModelKt;

import app.picture.ShowPictureCategory;
import app.ui.dialog.AppTextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function reference bound to the view model; {@link #classId} selects the action to run. */
public final class ShareImageRegisterAction extends cn.i_2 implements Function0 {
    /**
     * Values 0 to 11 each select a case in invoke; any other value, negatives included, falls to
     * the default branch, which closes the save confirmation.
     */
    public final int classId;

    /**
     * The first seven arguments go unchanged to the cn.i_2 constructor; only classId is kept in
     * this class.
     */
    public ShareImageRegisterAction(int i, Object obj, Class owner, String name, String signature, int i2, int i3, int classId) {
        super(i, obj, owner, name, signature, i2, i3);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((ShareImageRegisterViewModel) this.A).onBackPressed();
                return Unit.INSTANCE;
            // Mask 134213631 is the full 27-bit mask 134217727 minus 4096, so only
            // showSaveConfirmDialog takes its argument, true; every other null or false argument
            // is ignored because its bit keeps the current value.
            case 1: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                // Each pass re-reads the state and rebuilds the copy from that fresh value, so a
                // retry never reuses a copy made from an older read.
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, true, false, false, false, false, null, null, false, false, false, false, null, false, null, 134213631)));
                return Unit.INSTANCE;
            }
            // Mask 134152191 is the full mask minus 65536, so only showDatePickerDialog changes,
            // to true.
            case 2: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, true, null, null, false, false, false, false, null, false, null, 134152191)));
                return Unit.INSTANCE;
            }
            // Mask 134086655 is the full mask minus 131072, so only
            // selectPictureCategorySheetState is replaced, with a ShowPictureCategory.
            case 3: {
                ShareImageRegisterViewModel shareImageRegisterViewModel = (ShareImageRegisterViewModel) this.A;
                qn.m0_2 stateHolder = shareImageRegisterViewModel.stateHolder;
                qn.c1_2 uiStateFlow = shareImageRegisterViewModel.uiStateFlow;
                Object value;
                ShareImageRegisterUiState shareImageRegisterUiState;
                ShowPictureCategory showPictureCategory;
                do {
                    value = uiStateFlow.getValue();
                    shareImageRegisterUiState = (ShareImageRegisterUiState) value;
                    qn.k0_2 stateFlow = stateHolder.s;
                    // The sheet state is built from userName and selectedCategory read through
                    // stateHolder.s, not from the value just read from uiStateFlow, and it is
                    // rebuilt on every retry.
                    showPictureCategory = new ShowPictureCategory(((ShareImageRegisterUiState) ((qn.c1_2) stateFlow).getValue()).userName, ((ShareImageRegisterUiState) ((qn.c1_2) stateFlow).getValue()).selectedCategory);
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy(shareImageRegisterUiState, null, null, null, null, null, null, false, false, false, false, false, showPictureCategory, null, false, false, false, false, null, false, null, 134086655)));
                return Unit.INSTANCE;
            }
            // Mask 133955583 is the full mask minus 262144, so only selectHospitalSheetState is
            // replaced, with a ShowState.
            case 4: {
                ShareImageRegisterViewModel shareImageRegisterViewModel2 = (ShareImageRegisterViewModel) this.A;
                qn.m0_2 stateHolder = shareImageRegisterViewModel2.stateHolder;
                qn.c1_2 uiStateFlow = shareImageRegisterViewModel2.uiStateFlow;
                Object value;
                ShareImageRegisterUiState shareImageRegisterUiState2;
                ShowState showState;
                do {
                    value = uiStateFlow.getValue();
                    shareImageRegisterUiState2 = (ShareImageRegisterUiState) value;
                    qn.k0_2 stateFlow2 = stateHolder.s;
                    // ShowState carries userName, hospitalNameText and hospitalNameList, again
                    // read through stateHolder.s on each retry; hospitalNameText is never null
                    // because the state's constructor turns a null text into an empty string.
                    showState = new ShowState(((ShareImageRegisterUiState) ((qn.c1_2) stateFlow2).getValue()).userName, ((ShareImageRegisterUiState) ((qn.c1_2) stateFlow2).getValue()).hospitalNameText, ((ShareImageRegisterUiState) ((qn.c1_2) stateFlow2).getValue()).hospitalNameList);
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy(shareImageRegisterUiState2, null, null, null, null, null, null, false, false, false, false, false, null, showState, false, false, false, false, null, false, null, 133955583)));
                return Unit.INSTANCE;
            }
            // Mask 132120575 is the full mask minus 2097152, so only showEditPhotoDialog changes,
            // to true.
            case 5: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, true, false, null, false, null, 132120575)));
                return Unit.INSTANCE;
            }
            // resetCategory puts selectPictureCategorySheetState back to HideEvent.instance,
            // reversing what case 3 sets.
            case 6:
                ((ShareImageRegisterViewModel) this.A).resetCategory();
                return Unit.INSTANCE;
            // hideSelectHospitalSheet sets selectHospitalSheetState to HideState.HIDE, reversing
            // what case 4 sets.
            case 7:
                ((ShareImageRegisterViewModel) this.A).hideSelectHospitalSheet();
                return Unit.INSTANCE;
            // Mask 67108863 is 134217727 minus 67108864, so only errorModalState changes, to
            // AppTextStyle.INSTANCE, the same value a freshly built state starts with.
            case 8: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, AppTextStyle.INSTANCE, 67108863)));
                return Unit.INSTANCE;
            }
            // Mask 134184959 is the full mask minus 32768, so showExitConfirmDialog becomes false;
            // onBackPressed is the method that sets it true.
            case 9: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134184959)));
                return Unit.INSTANCE;
            }
            // Uses the same mask as case 2 but passes false, so it closes the date picker that
            // case 2 opens.
            case 10: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134152191)));
                return Unit.INSTANCE;
            }
            case 11: {
                ShareImageRegisterViewModel shareImageRegisterViewModel3 = (ShareImageRegisterViewModel) this.A;
                // getClass() throws NullPointerException if A is null, before the scope is
                // fetched.
                shareImageRegisterViewModel3.getClass();
                // The view model, a null argument and the number 17 go into a qn.g0_2, which is
                // passed with the view model's viewModelScope to nn.b0_2.x; the return value is
                // discarded.
                nn.b0_2.x(ViewModelKt.getViewModelScope(shareImageRegisterViewModel3), null, null, new qn.g0_2(shareImageRegisterViewModel3, null, 17), 3);
                return Unit.INSTANCE;
            }
            // Same mask as case 1 but with false, so this branch closes the save confirmation that
            // case 1 opens; it also handles every classId outside 0 to 11.
            default: {
                qn.c1_2 uiStateFlow = ((ShareImageRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134213631)));
                return Unit.INSTANCE;
            }
        }
    }
}
