/*
 * Callback whose fixed mode chooses which singleton event it sends to navigator.onEvent: mode 0
 * sends DiaryEditViewModel.INSTANCE, any other mode sends DiaryEditState.INSTANCE, and it then
 * returns Unit.
 */
package app.medicine;

import app.functions2.Function0;
import mm.Unit;

public final class ScreenEventAction implements Function0 {
    public final int mode;
    public final AppContainer navigator;

    public ScreenEventAction(AppContainer navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.navigator.onEvent(DiaryEditViewModel.INSTANCE);
                break;
            default:
                this.navigator.onEvent(DiaryEditState.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
