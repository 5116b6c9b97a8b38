/*
 * Deletes files under a named subdirectory of the app's private files directory, which it reaches
 * through the context held by a MediaStore2, and runs as a two-argument coroutine body. Kind 0
 * deletes the single file directoryName/fileName. Any other kind deletes every entry of
 * directoryName whose name starts with fileName. invoke and create both copy the three fields into
 * a fresh instance bound to the given continuation. invoke then runs invokeSuspend on that
 * instance at once, so the deletion happens on the calling thread.
 */
package app.prefs;

import com.google.android.gms.internal.measurement.b4_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.collections.CollectionSize;
import app.continuations.Continuation;
import app.core.Unit;
import app.functions2.Transform2;
import kotlin.jvm.internal.Intrinsics;
import app.intrinsics.CoroutineSingletons;
import app.media.MediaStore2;
import app.parse.StringUtils;
import app.suspend.SuspendLambda;

public final class CacheFileDeleter extends SuspendLambda implements Transform2 {
    // 0: deletes one file, other: deletes every matching file of the directory
    public final int kind;
    public final MediaStore2 mediaStore;
    public final String directoryName;
    public final String fileName;

    public CacheFileDeleter(MediaStore2 mediaStore2, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.mediaStore = mediaStore2;
        this.directoryName = str;
        this.fileName = str2;
    }

    @Override
    public final Object invoke(Object target, Object completion) {
        int i = this.kind;
        Continuation continuation = (Continuation) completion;
        // Kind 0 stays kind 0, and every other value, negatives included, is rebuilt as kind 1.
        switch (i) {
            case 0:
                MediaStore2 mediaStore2 = this.mediaStore;
                String str = this.directoryName;
                String str2 = this.fileName;
                // The target argument is ignored: only the completion is bound to the new
                // instance, and that instance's result is returned as it is.
                return new CacheFileDeleter(mediaStore2, str, str2, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                MediaStore2 mediaStore22 = this.mediaStore;
                String str3 = this.directoryName;
                String str4 = this.fileName;
                return new CacheFileDeleter(mediaStore22, str3, str4, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object target, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new CacheFileDeleter(this.mediaStore, this.directoryName, this.fileName, completion, 0);
            default:
                return new CacheFileDeleter(this.mediaStore, this.directoryName, this.fileName, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        String str = this.fileName;
        String str2 = this.directoryName;
        MediaStore2 mediaStore2 = this.mediaStore;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // The result of delete is dropped, so a missing file, a failed deletion and a
                // success all end with Unit.
                new File(new File(mediaStore2.context.getFilesDir(), str2), str).delete();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // listFiles yields null when the path is not a directory or cannot be read, and in
                // that case this branch returns null rather than an empty list.
                File[] listFiles = new File(mediaStore2.context.getFilesDir(), str2).listFiles();
                ArrayList arrayList = null;
                if (listFiles != null) {
                    arrayList = new ArrayList();
                    for (File file : listFiles) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Matching is a prefix test on the bare file name. With fileName "img_",
                        // the entries "img_1.png" and "img_2.png" are kept and "notes.txt" is
                        // skipped.
                        if (StringUtils.startsWith(name, str, false)) {
                            arrayList.add(file);
                        }
                    }
                }
                if (arrayList == null) {
                    return null;
                }
                // The result holds one Boolean per matched file, in listing order, each true only
                // if that file was deleted. For the example above, with both deletions succeeding,
                // the result is [true, true]. An existing directory with no matches gives an empty
                // list.
                ArrayList arrayList2 = new ArrayList(CollectionSize.sizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Boolean.valueOf(((File) it.next()).delete()));
                }
                return arrayList2;
        }
    }
}
