/*
 * Forwards a list-item click to a four-argument callback, and the constructor that built the
 * handler picks its behaviour. Mode 0 treats the clicked object as a Medicine and passes its id,
 * the view model's userId, and userName and isParent from the current MedicineUiState. Mode 1
 * treats it as a MynaItem and passes userId, the item's URL, userName and isMe. Both modes return
 * UnitValue.INSTANCE.
 */
package app.medicine;

import app.core.UnitValue;
import app.functions2.Transform1;
import app.functions2.Transform4;
import app.health.Medicine;
import app.runtime.WritableState;

public final class ItemClickHandler implements Transform1 {
    public final int mode;
    public final Transform4 callback;
    public final PrescriptionViewModel state;
    public final WritableState stateHolder;

    public ItemClickHandler(Transform4 transform4, PrescriptionViewModel prescriptionViewModel, WritableState stateHolder) {
        this.mode = 0;
        this.callback = transform4;
        this.state = prescriptionViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Medicine medicine = (Medicine) obj;
                this.callback.apply(medicine.id, this.state.userId, ((MedicineUiState) this.stateHolder.getValue()).userName, ((MedicineUiState) this.stateHolder.getValue()).isParent);
                return UnitValue.INSTANCE;
            default:
                MynaItem mynaItem = (MynaItem) obj;
                Long userId = this.state.userId;
                // In mode 1 a null userId skips the callback, so the click does nothing.
                if (userId != null) {
                    this.callback.apply(Long.valueOf(userId.longValue()), mynaItem.getUrl(), ((MedicineUiState) this.stateHolder.getValue()).userName, ((MedicineUiState) this.stateHolder.getValue()).isMe);
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Both constructors take the same three types, and only the argument order (view model first)
     * selects mode 1 here.
     */
    public ItemClickHandler(PrescriptionViewModel prescriptionViewModel, Transform4 transform4, WritableState stateHolder) {
        this.mode = 1;
        this.state = prescriptionViewModel;
        this.callback = transform4;
        this.stateHolder = stateHolder;
    }
}
