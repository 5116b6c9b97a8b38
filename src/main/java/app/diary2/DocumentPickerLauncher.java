/*
 * Opens the system document picker for one content type and hands the intent to
 * ImageConverter.unlockAndDeliver along with the stored launcher and context. Every kind first
 * calls onBeforeLaunch and then builds an ACTION_OPEN_DOCUMENT intent limited to openable
 * documents. kind picks the allowed types: 0 allows PNG, JPEG or MP4, 3 allows PDF, and 1, 2 and
 * the default allow images.
 */
package app.diary2;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import app.support.ImageConverter;
import app.util.UtilData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentPickerLauncher implements Function0 {
    // Selects which document picker this instance opens.
    public final int kind;
    public final Context context;
    public final UtilData photoLauncher;
    /**
     * Runs first on every kind, even when a null check that follows then fails.
     */
    public final Function0 onBeforeLaunch;

    public DocumentPickerLauncher(Function0 onBeforeLaunch, Context context, UtilData photoLauncher, int kind) {
        super();
        this.kind = kind;
        this.onBeforeLaunch = onBeforeLaunch;
        this.context = context;
        this.photoLauncher = photoLauncher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                onBeforeLaunch.invoke();
                Context context = this.context;
                // Kinds 0, 2 and 3 check context and photoLauncher for null and throw before any
                // intent is created; kind 1 and the default skip these checks.
                Intrinsics.checkNotNullParameter(context, "context");
                UtilData photoLauncher = this.photoLauncher;
                Intrinsics.checkNotNullParameter(photoLauncher, "photoLauncher");
                String[] mimeTypes = new String[]{"image/png", "image/jpeg", "video/mp4"};
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                // Only one document can be picked.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION; setFlags replaces any flags already
                // present instead of adding to them.
                intent.setFlags(1);
                ImageConverter.unlockAndDeliver(photoLauncher, context, intent);
                return Unit.INSTANCE;
            }
            case 1: {
                onBeforeLaunch.invoke();
                // Kinds 1, 2 and the default build the same image intent and differ only in the
                // null checks.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                ImageConverter.unlockAndDeliver(photoLauncher, context, intent);
                return Unit.INSTANCE;
            }
            case 2: {
                onBeforeLaunch.invoke();

                Context context = this.context;
                UtilData photoLauncher = this.photoLauncher;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(photoLauncher, "photoLauncher");

                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");

                ImageConverter.unlockAndDeliver(photoLauncher, context, intent);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onBeforeLaunch.invoke();
                Context context = this.context;
                UtilData photoLauncher = this.photoLauncher;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(photoLauncher, "photoLauncher");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.addCategory("android.intent.category.OPENABLE");
                // Restricts the picker to PDF documents.
                intent.setType("application/pdf");
                ImageConverter.unlockAndDeliver(photoLauncher, context, intent);
                return Unit.INSTANCE;
            }
            default: {
                this.onBeforeLaunch.invoke();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                ImageConverter.unlockAndDeliver(this.photoLauncher, this.context, intent);
                return Unit.INSTANCE;
            }
        }
    }
}
