/*
 * Coroutine body that records a picked attachment's type, item id and file size into a view
 * model's state flow, and for kind 0 also opens the download bottom sheet. stateKind picks which
 * view model is cast and updated. apply builds a fresh instance through create and runs
 * invokeSuspend once on it. The body never suspends: it returns Unit after a compareAndSet retry
 * loop has replaced the state.
 */
package app.picture;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.b4_2;

import app.flow.MutableStateFlow;
import app.functions2.Transform2;
import app.health.AttachmentType;
import app.picture2.PictureViewerViewModel;
import app.picture2.ViewerUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class PictureIdUpdateCoroutine extends SuspendLambda implements Transform2 {
    // 0 updates the download screen's state, any other value the viewer's state
    public final int stateKind;
    /**
     * Cast in create and in invokeSuspend to the type that stateKind selects, so the two must
     * agree or the cast fails.
     */
    public final ViewModel viewModel;
    public final AttachmentType type;
    public final long itemId;
    public final String fileSize;

    /**
     * super(2, ...) declares two parameters, which match the scope and continuation that apply
     * receives.
     */
    public PictureIdUpdateCoroutine(ViewModel viewModel, AttachmentType type, long itemId, String fileSize, Continuation continuation, int stateKind) {
        super(2, continuation);
        this.stateKind = stateKind;
        this.viewModel = viewModel;
        this.type = type;
        this.itemId = itemId;
        this.fileSize = fileSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateKind) {
            case 0: {
                PictureDownloadViewModel pictureDownloadViewModel = (PictureDownloadViewModel) this.viewModel;
                String str = this.fileSize;
                return new PictureIdUpdateCoroutine(pictureDownloadViewModel, this.type, this.itemId, str, continuation, 0);
            }
            default: {
                PictureViewerViewModel pictureViewerViewModel = (PictureViewerViewModel) this.viewModel;
                String str = this.fileSize;
                return new PictureIdUpdateCoroutine(pictureViewerViewModel, this.type, this.itemId, str, continuation, 1);
            }
        }
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        int i = this.stateKind;
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        switch (i) {
            case 0:
                PictureIdUpdateCoroutine create = (PictureIdUpdateCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            default:
                PictureIdUpdateCoroutine create2 = (PictureIdUpdateCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                create2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stateKind;
        ViewModel currentViewModel = this.viewModel;
        long selectedItemId = this.itemId;
        switch (i) {
            // The mask 32287 leaves bits 32, 64, 128 and 256 clear, so showDownloadBottomSheet
            // becomes true and the type, boxed item id and file size are replaced, while every
            // other field is kept. The loop retries if another update wins the compareAndSet.
            case 0: {
                b4_2.b(obj);
                MutableStateFlow mutableStateFlow = ((PictureDownloadViewModel) currentViewModel).uiState;
                Object value;
                PictureDownloadUiState updatedState;
                do {
                    value = mutableStateFlow.getValue();
                    PictureDownloadUiState pictureDownloadUiState = (PictureDownloadUiState) value;
                    Long boxedItemId = new Long(selectedItemId);
                    updatedState = PictureDownloadUiState.copy$default(pictureDownloadUiState, null, true, this.type, boxedItemId, this.fileSize, null, false, false, false, null, 32287);
                } while (!mutableStateFlow.compareAndSet(value, updatedState));
                return unit;
            }
            // Same retry pattern on the viewer's state flow, passing true, the type, the boxed
            // item id and the file size along with the viewer's own copy$default mask.
            default: {
                b4_2.b(obj);
                PictureViewerViewModel pictureViewerViewModel = (PictureViewerViewModel) currentViewModel;
                MutableStateFlow mutableStateFlow2 = pictureViewerViewModel.state;
                Object value2;
                ViewerUiState updatedViewerState;
                do {
                    value2 = mutableStateFlow2.getValue();
                    ViewerUiState viewerUiState = (ViewerUiState) value2;
                    Long boxedItemId = new Long(selectedItemId);
                    AttachmentType attachmentType = this.type;
                    String str = this.fileSize;
                    updatedViewerState = ViewerUiState.copy$default(viewerUiState, null, true, attachmentType, boxedItemId, str, null, false, null, false, false, null, 65055);
                } while (!mutableStateFlow2.compareAndSet(value2, updatedViewerState));
                return unit;
            }
        }
    }
}
