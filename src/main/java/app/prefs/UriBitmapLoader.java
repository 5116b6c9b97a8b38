/*
 * Produces a Bitmap preview for a content Uri as a coroutine body, and the MIME type found for it
 * chooses the decoder. A PDF is copied to a path built from timestamp under picture_images, its
 * first page is rendered and the copy is deleted. An MP4 video yields a thumbnail. Anything else
 * is opened as a stream, passed through MediaStore2's scaling step and decoded. No MIME type or an
 * unopenable stream gives null; other exceptions give null or are rethrown, depending on
 * deleteOnFail.
 */
package app.prefs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.chat.Closeables;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.CoroutineScope;
import app.functions2.Transform2;
import app.kotlin.Unit;
import app.logging.Logger2;
import app.media.MediaStore2;
import app.support.FileUtil;

import com.google.android.gms.internal.measurement.b4_2;

import java.io.InputStream;

public final class UriBitmapLoader extends SuspendLambda implements Transform2 {

    public final MediaStore2 helper;
    public final Uri uri;
    public final String mimeHint;
    /**
     * Makes the temporary PDF path distinct per timestamp; the same path is used to create the
     * copy and to delete it.
     */
    public final long timestamp;
    /**
     * When true, any caught exception is rethrown to the caller, and when false it becomes a null
     * result. It is also forwarded to the image scaling step.
     */
    public final boolean deleteOnFail;
    public final boolean keepFile;

    public UriBitmapLoader(MediaStore2 mediaStore, Uri picture, boolean keep, long stamp, String mime, boolean del, Continuation completion) {
        super(2, completion);
        helper = mediaStore;
        uri = picture;
        deleteOnFail = keep;
        timestamp = stamp;
        mimeHint = mime;
        keepFile = del;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        CoroutineScope cs = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new UriBitmapLoader(helper, uri, deleteOnFail, timestamp, mimeHint, keepFile, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new UriBitmapLoader(helper, uri, deleteOnFail, timestamp, mimeHint, keepFile, completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        boolean deleteOnFail;
        Uri uri;
        MediaStore2 mediaStore;
        Context ctx;
        deleteOnFail = this.deleteOnFail;
        uri = this.uri;
        mediaStore = this.helper;
        ctx = this.helper.context;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        b4_2.b(obj);
        try {
            String mime = FileUtil.getMimeType(ctx, uri);
            if (mime == null) {
                // When no MIME type is found, no preview is tried and null is returned.
                return null;
            }
            long timestamp = this.timestamp;
            String mimeHint = this.mimeHint;
            boolean keepFile = this.keepFile;
            if (mime.equalsIgnoreCase("application/pdf")) {
                try {
                    // The finally block runs deletePdf for the same path whether rendering
                    // succeeds or throws.
                    return FileUtil.renderPdfFirstPage(FileUtil.copyUriToPdf(ctx, uri, "picture_images/" + timestamp, mimeHint));
                } finally {
                    MediaStore2.deletePdf(mediaStore, ctx, "picture_images/" + timestamp, mimeHint);
                }
            } else if (mime.equalsIgnoreCase("video/mp4")) {
                return MediaStore2.extractVideoThumbnail(mediaStore, ctx, uri);
            } else {
                InputStream stream = ctx.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    return null;
                }
                Bitmap result;
                try {
                    // The raw stream goes to the scaler with keepFile and deleteOnFail unchanged,
                    // and the bitmap is decoded from whatever stream it returns.
                    InputStream scaled = MediaStore2.scaleImageStream(mediaStore, stream, uri, keepFile, deleteOnFail);
                    result = BitmapFactory.decodeStream(scaled);
                } catch (Throwable throwable) {
                    // Closes the stream while keeping the original error, then rethrows it. An
                    // Exception then reaches the outer catch and its deleteOnFail rule.
                    Closeables.closeFinally(stream, throwable);
                    throw throwable;
                }
                // Closed here only on success, because the failure path closes it in the catch
                // above.
                stream.close();
                return result;
            }
        } catch (Exception err) {
            Logger2.ErrorLogger.logFailure(err);
            if (deleteOnFail) {
                throw sneakyThrow(err);
            } else {
                return null;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(err), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
