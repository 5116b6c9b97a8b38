/*
 * Wraps one call to DiaryEditScreenKt.dispatchClick as a Function0, capturing every argument at
 * construction. All three caseIndex branches make the identical call, so caseIndex does not change
 * the result, and each invoke returns Unit.
 */
package app.diary2;

import android.content.Context;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function3;
import mm.Unit;
import app.health.DiaryImageInfo;

public final class DiaryScreenAction implements Function0 {
    public final int caseIndex;
    public final Context appContext;
    public final Function3 callback;
    public final boolean enabled;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final DiaryImageInfo state;

    /**
     * caseIndex is stored, but any value, including values other than 0 and 1, leads to the same
     * dispatchClick call.
     */
    public DiaryScreenAction(boolean enabled, DiaryImageInfo diaryImageInfo, Function1 onSuccess, Function1 onFailure, Function3 callback, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.state = diaryImageInfo;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.callback = callback;
        this.appContext = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The arguments go through in the constructor's own order: enabled, state,
                // onSuccess, onFailure, callback, appContext.
                DiaryEditScreenKt.dispatchClick(this.enabled, this.state, this.onSuccess, this.onFailure, this.callback, this.appContext);
                break;
            case 1:
                DiaryEditScreenKt.dispatchClick(this.enabled, this.state, this.onSuccess, this.onFailure, this.callback, this.appContext);
                break;
            default:
                DiaryEditScreenKt.dispatchClick(this.enabled, this.state, this.onSuccess, this.onFailure, this.callback, this.appContext);
                break;
        }
        return Unit.INSTANCE;
    }
}
