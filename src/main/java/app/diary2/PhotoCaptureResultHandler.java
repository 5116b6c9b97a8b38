/*
 * Handles a boolean result either by preparing a fresh file Uri and starting the launcher with it,
 * or by calling onCancelled. On success, the Uri is built from the current time and userId, stored
 * in imageUriState, read back and passed with context to ImageConverter.launchWithUri. kind picks
 * the name prefix, directory and helper: 0 uses getUserPngUri and 1 uses getFileUri with .mp4,
 * both under diary/<userId>. Kind 2 names the file <userId>_<millis> with no directory, 3 uses
 * picture_images/<userId>, and any other kind uses medicines/<userId> with a medicine prefix.
 */
package app.diary2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.support.FileUtil;
import app.support.ImageConverter;
import app.util.UtilData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import strings.MessageFormatter;

public final class PhotoCaptureResultHandler implements Function1 {
    public final Context context;
    public final String userId;
    public final Function0 onCancelled;
    public final UtilData photoLauncher;

    /**
     * Holds the last prepared Uri; it is written before launching, so the value outlives this
     * call.
     */
    public final MutableState<Uri> imageUriState;

    public PhotoCaptureResultHandler(Context context, String userId, UtilData photoLauncher, Function0 onCancelled, MutableState<Uri> imageUriState, int kind) {
        this.kind = kind;
        this.context = context;
        this.userId = userId;
        this.photoLauncher = photoLauncher;
        this.onCancelled = onCancelled;
        this.imageUriState = imageUriState;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument, so it must be a non-null Boolean.
        boolean isSuccess = (Boolean) p1;
        switch (this.kind) {
            case 0:
            if (isSuccess) {
                // The millisecond timestamp makes file names differ between calls made in
                // different milliseconds; with userId "u1", kind 0 targets the directory
                // "diary/u1".
                long timeTag = System.currentTimeMillis();
                String fileName = MessageFormatter.numbered(timeTag, "picture_image_tmp_");
                String directory = "diary/".concat(userId);
                Uri imageUri = FileUtil.getUserPngUri(context, fileName, 8, directory);
                imageUriState.setValue(imageUri);
                // Reading the value back and checking it for null makes a null Uri from FileUtil
                // throw here instead of reaching the launcher.
                Uri imageUri2 = (Uri) imageUriState.getValue();
                Intrinsics.checkNotNull(imageUri2);
                ImageConverter.launchWithUri(photoLauncher, context, imageUri2);
            } else {
                // A false result skips file creation and leaves imageUriState unchanged.
                onCancelled.invoke();
            }
            return Unit.INSTANCE;
            case 1:
            if (isSuccess) {
                long timeTag = System.currentTimeMillis();
                String fileName = MessageFormatter.numbered(timeTag, "picture_image_tmp_");
                String directory = "diary/".concat(userId);
                // Only this kind passes an explicit ".mp4" extension.
                Uri imageUri = FileUtil.getFileUri(context, fileName, directory, ".mp4");
                imageUriState.setValue(imageUri);
                Uri imageUri2 = (Uri) imageUriState.getValue();
                Intrinsics.checkNotNull(imageUri2);
                ImageConverter.launchWithUri(photoLauncher, context, imageUri2);
            } else {
                onCancelled.invoke();
            }
            return Unit.INSTANCE;
            case 2:
                if (isSuccess) {
                    long timeTag = System.currentTimeMillis();
                    // For userId "u1" and timeTag 1234 the name is "u1_1234", with no prefix.
                    String fileName = userId + "_" + timeTag;
                    // Unlike the other kinds, this one passes a null directory.
                    Uri imageUri = FileUtil.getUserPngUri(context, fileName, 12, null);
                    imageUriState.setValue(imageUri);
                    Uri imageUri2 = (Uri) imageUriState.getValue();
                    Intrinsics.checkNotNull(imageUri2);
                    ImageConverter.launchWithUri(photoLauncher, context, imageUri2);
                } else {
                    onCancelled.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (isSuccess) {
                    long timeTag = System.currentTimeMillis();
                    String fileName = MessageFormatter.numbered(timeTag, "picture_image_tmp_");
                    String directory = "picture_images/".concat(userId);
                    Uri imageUri = FileUtil.getUserPngUri(context, fileName, 8, directory);
                    imageUriState.setValue(imageUri);
                    Uri imageUri2 = (Uri) imageUriState.getValue();
                    Intrinsics.checkNotNull(imageUri2);
                    ImageConverter.launchWithUri(photoLauncher, context, imageUri2);
                } else {
                    onCancelled.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (isSuccess) {
                    long timeTag = System.currentTimeMillis();
                    // Medicine images get their own prefix and the medicines/ tree instead of the
                    // diary or picture_images directories.
                    String fileName = MessageFormatter.numbered(timeTag, "medicine_image_tmp_");
                    String directory = "medicines/".concat(userId);
                    Uri imageUri = FileUtil.getUserPngUri(context, fileName, 8, directory);
                    imageUriState.setValue(imageUri);
                    Uri imageUri2 = (Uri) imageUriState.getValue();
                    Intrinsics.checkNotNull(imageUri2);
                    ImageConverter.launchWithUri(photoLauncher, context, imageUri2);
                } else {
                    onCancelled.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    // Selects which capture target this handler serves.
    public final int kind;
}
