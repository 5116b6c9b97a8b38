/*
 * Handles the result of a uCrop image-crop activity. On success it logs and passes the cropped
 * output Uri to onSuccess. On a uCrop error it logs the error and passes a localized invalid-file
 * message to onError. The PendingResult's resultCode picks the path, and its intent carries the
 * output or error that UCrop reads back. Any other result code runs no callback, and every path
 * returns Unit.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import app.functions2.Transform1;
import app.log.ErrorLogger;
import app.result.PendingResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;

public final class CropResultHandler implements Transform1 {
    /**
     * Selects the switch case in apply; case 0 and every other value run the same steps.
     */
    public final int classId;
    public final Transform1 onError;
    public final Transform1 onSuccess;
    public final Context context;

    public CropResultHandler(Transform1 onSuccess, Transform1 onError, Context context, int i) {
        this.classId = i;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.context = context;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        final int i = this.classId;
        // A non-PendingResult argument fails here with ClassCastException, before the null check
        // below.
        final PendingResult activityResult = (PendingResult) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                Intent intent = activityResult.intent;
                int resultCode = activityResult.resultCode;
                // Result code -1 is the platform's OK code; the intent must then be non-null,
                // since checkNotNull throws otherwise.
                if (resultCode == -1) {
                    ErrorLogger.INSTANCE.log("cropImage - RESULT_OK");
                    Intrinsics.checkNotNull(intent);
                    Uri output = UCrop.getOutput(intent);
                    onSuccess.apply(output);
                } else if (resultCode == 96) {
                    Intrinsics.checkNotNull(intent);
                    Throwable error = UCrop.getError(intent);
                    if (error != null) {
                        ErrorLogger.INSTANCE.log("cropImage - RESULT_ERROR:" + error);
                        final Context context = this.context;
                        // onError gets this fixed resource string, not the Throwable, so callers
                        // never see the error itself.
                        String string = context.getString(R.string.msg_invalid_file);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        this.onError.apply(string);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                Intent intent = activityResult.intent;
                int resultCode = activityResult.resultCode;
                if (resultCode == -1) {
                    ErrorLogger.INSTANCE.log("cropImage - RESULT_OK");
                    Intrinsics.checkNotNull(intent);
                    Uri output = UCrop.getOutput(intent);
                    onSuccess.apply(output);
                } else if (resultCode == 96) {
                    Intrinsics.checkNotNull(intent);
                    Throwable error = UCrop.getError(intent);
                    if (error != null) {
                        ErrorLogger.INSTANCE.log("cropImage - RESULT_ERROR:" + error);
                        final Context context2 = this.context;
                        String string = context2.getString(R.string.msg_invalid_file);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        this.onError.apply(string);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
