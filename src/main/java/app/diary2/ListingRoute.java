/*
 * Bound three-argument callback that launches a coroutine in the receiver view model's scope,
 * chosen by kind. Kind 0 loads an entry on FamilyMemberViewModel from a context, a media type and
 * an id. Kind 1 and every other value start PictureIdUpdateCoroutine on PictureDownloadViewModel
 * or PictureViewerViewModel with an attachment type, an id and a text. Each call returns Unit at
 * once, without waiting for the coroutine.
 */
package app.diary2;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import app.health.AttachmentType;
import app.health.MediaType;
import app.picture.PictureDownloadViewModel;
import app.picture.PictureIdUpdateCoroutine;
import app.picture2.PictureViewerViewModel;
import callables.BoundFunctionReference;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// One function reference class shared by several call sites; kind picks the target.
public final class ListingRoute extends BoundFunctionReference implements Function3 {
    /**
     * Selects the case in invoke, and with it the argument types and receiver type expected; a
     * mismatch raises ClassCastException.
     */
    public final int kind;

    public ListingRoute(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) p0;
                MediaType mediaType = (MediaType) p1;
                // Any Number is accepted and widened to long, so an Int id works as well as a
                // Long.
                long id = ((Number) p2).longValue();
                FamilyMemberViewModel viewModel = (FamilyMemberViewModel) this.receiver;
                // The lambda ignores its scope argument and runs a new LoadEntryCoroutine with the
                // captured arguments on the given continuation.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> new LoadEntryCoroutine(viewModel, id, context, mediaType).invoke((Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                AttachmentType attachmentType = (AttachmentType) p0;
                long id = ((Number) p1).longValue();
                String text = (String) p2;
                PictureDownloadViewModel pictureDownloadViewModel = (PictureDownloadViewModel) this.receiver;
                // Apart from the receiver, the only difference from the default case is the
                // trailing 0 instead of 1.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pictureDownloadViewModel), null, null, new PictureIdUpdateCoroutine(pictureDownloadViewModel, attachmentType, id, text, null, 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                AttachmentType attachmentType = (AttachmentType) p0;
                long id = ((Number) p1).longValue();
                String text = (String) p2;
                PictureViewerViewModel pictureViewerViewModel = (PictureViewerViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pictureViewerViewModel), null, null, new PictureIdUpdateCoroutine(pictureViewerViewModel, attachmentType, id, text, null, 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
