/*
 * Turns a three-argument callback into a one-argument one: given a diary id, it calls the callback
 * with the captured state's userId and userName followed by that id, then returns Unit.
 */
package app.diary2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DiaryIdCallback implements Function1 {
    public final int variant;
    public final Function3 callback;
    public final DiaryUiState4 state;

    public DiaryIdCallback(Function3 function3, DiaryUiState4 diaryUiState4, int i) {
        this.variant = i;
        this.callback = function3;
        this.state = diaryUiState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Long diaryId = (Long) obj;
        // Both branches make the same call, so the variant value does not change what happens.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.state.userId, this.state.userName, diaryId);
                break;
            default:
                this.callback.invoke(this.state.userId, this.state.userName, diaryId);
                break;
        }
        return Unit.INSTANCE;
    }
}
