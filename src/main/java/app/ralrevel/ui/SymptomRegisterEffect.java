/*
 * Packs several unrelated no-argument actions into one callable object. The constructor stores an
 * action number and two objects, and invoke casts those objects to the types that number expects
 * before acting. The actions clear the family symptom selection, pass the viewer's ids to a
 * listener, start a sync in a view model's scope, route a back press to whichever sheet is open,
 * open the app's system settings page, or report a managing member's id and name. Every path
 * returns Unit.
 */
package app.ralrevel.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.collections.IterableJoins;
import app.collections.IterableSizes;
import app.coroutines.CoroutineLaunch;
import app.health.PictureImageInfo;
import app.health.PictureInfo;
import app.health.UserParcelable;
import app.picture.ShowPictureCategory;
import app.picture2.PictureListUiState;
import app.picture2.PictureViewerViewModel;
import app.picture2.ShareImageRegisterUiState;
import app.picture2.ShareImageRegisterViewModel;
import app.picture2.ShareImageViewModel;
import app.picture2.ShowState;
import app.picture2.ViewerUiState;
import app.prefs.SymptomSelectionStore;
import app.sync2.SyncCoroutine;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomRegisterEffect implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 6 select the numbered actions, and any other
     * value, including a negative one, falls to the member-click default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SymptomRegisterEffect(int i, Object obj0, Object value) {
        this.kind = i;
        this.first = obj0;
        this.second = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ExecuteContinuation executeContinuation = (ExecuteContinuation) this.first;
                Function0 onDone = (Function0) this.second;
                ((SymptomSelectionStore) executeContinuation.dependencies.symptomStore).familySymptoms = null;
                onDone.invoke();
                break;
            }
            case 1: {
                Function4 listener = (Function4) this.first;
                ViewerUiState it = (ViewerUiState) this.second;
                Long userId = it.userId;
                String userName = it.userName;
                Long pictureId = it.pictureId;
                PictureInfo pictureInfo = it.pictureInfo;
                Iterable imageItems;
                String imageIds;
                // Without picture info or image items, imageIds stays null rather than becoming an
                // empty string.
                if (pictureInfo != null && (imageItems = pictureInfo.imageItems) != null) {
                    // The list is presized to the item count when that is known, and to 10
                    // otherwise.
                    ArrayList list = new ArrayList<>(IterableSizes.collectionSizeOrDefault(imageItems, 10));
                    for (PictureImageInfo imageInfo : (Iterable<PictureImageInfo>) imageItems) {
                        list.add(Long.valueOf(imageInfo.id));
                    }
                    // Joins the ids with commas, so images with ids 5 and 9 give 5,9.
                    imageIds = IterableJoins.joinToString(list, ",", null, null, null, 62);
                } else {
                    imageIds = null;
                }
                listener.invoke(userId, userName, pictureId, imageIds);
                break;
            }
            case 2: {
                PictureViewerViewModel viewModel = (PictureViewerViewModel) this.first;
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(context, "context");
                // The sync runs in the view model's own scope, so it is cancelled when that view
                // model is cleared instead of outliving it.
                CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(context, viewModel, null, 28), 3);
                break;
            }
            case 3: {
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.first;
                State uiState$delegate = (MutableState) this.second;
                // Back handling checks the category sheet first, then the hospital sheet, and
                // calls refreshState only when neither is open. One press therefore closes at most
                // one layer.
                if (((ShareImageRegisterUiState) uiState$delegate.getValue()).selectPictureCategorySheetState instanceof ShowPictureCategory) {
                    shareImageViewModel.resetEditing();
                } else if (((ShareImageRegisterUiState) uiState$delegate.getValue()).selectHospitalSheetState instanceof ShowState) {
                    shareImageViewModel.clearSelection();
                } else {
                    shareImageViewModel.refreshState();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.first;
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.second;
                // Builds a package URI for this app so that the intent opens its system details
                // page; the editing state is cleared after the activity is started.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                shareImageViewModel.clearEditing();
                break;
            }
            case 5: {
                ShareImageRegisterViewModel shareImageRegisterViewModel = (ShareImageRegisterViewModel) this.first;
                State uiState$delegate2 = (MutableState) this.second;
                // Uses the same priority as the share view model's back handling: category sheet
                // first, then hospital sheet, then onBackPressed.
                if (((ShareImageRegisterUiState) uiState$delegate2.getValue()).selectPictureCategorySheetState instanceof ShowPictureCategory) {
                    shareImageRegisterViewModel.resetCategory();
                } else if (((ShareImageRegisterUiState) uiState$delegate2.getValue()).selectHospitalSheetState instanceof ShowState) {
                    shareImageRegisterViewModel.hideSelectHospitalSheet();
                } else {
                    shareImageRegisterViewModel.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Context context = (Context) this.first;
                ShareImageRegisterViewModel shareImageRegisterViewModel = (ShareImageRegisterViewModel) this.second;
                // Opens this app's system details page, then dismisses this view model's dialogs.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                shareImageRegisterViewModel.dismissDialogs();
                break;
            }
            default: {
                PictureListUiState $this$let = (PictureListUiState) this.first;
                Function2 onClickMember = (Function2) this.second;
                UserParcelable managedByMember = $this$let.member;
                // When there is no member, nothing is called; when there is one, the listener gets
                // the member user's id and name.
                if (managedByMember != null) {
                    onClickMember.invoke(managedByMember.getUser().id, managedByMember.getUser().getName());
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
