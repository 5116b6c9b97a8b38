/*
 * Holds a numeric kind plus two untyped objects and, when produce() is called, runs one of thirty
 * branches chosen by kind, casting payload and target to the types that branch expects. Most
 * branches read a value from a state holder, UI state or view model and hand it to a callback, or
 * pick one view-model call depending on which sheet state is showing. Others open the app-details
 * settings screen, launch coroutines or fill in layout results. The three-argument constructor
 * checks nothing, so a kind paired with objects of the wrong types fails only at the cast inside
 * produce(). Cases 15 and 16 return a computed value, and every other branch returns Unit.
 */
package app.syrinor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.account.ui.ProfileEditUiState;
import app.chat.Ranges;
import androidx.compose.runtime.StateHolder;
import app.editing.EditingUser;
import app.editing.TextItem;
import app.flow.StateFlowCell;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.health.IllnessCategory;
import app.health.Kinship;
import app.health.PictureCategory;
import app.health.PictureImageInfo;
import app.health.PictureInfo;
import app.health.BraraDor;
import app.health.SicknessCategory;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;
import app.karte.imageqr.ErrorState;
import app.karte.imageqr.LoadingState;
import app.karte.imageqr.QrCodeViewModel;
import app.karte.imageqr.ScreenState;
import app.karte.imageqr.SuccessState;
import medicalhistory.MedicalHistoryRegisterUiState;
import medicalhistory.MedicalHistoryRegisterViewModel;
import medicalhistory.ShowEvent;
import medicalhistory.ShowState;
import app.picture.ImageDetailViewModel;
import app.picture.ImageGalleryViewModel;
import app.picture.ImageListUiState;
import app.picture.ImageRegisterUiState;
import app.picture.PictureDownloadUiState;
import app.picture.PictureDownloadViewModel;
import app.picture.ShowPictureCategory;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileViewModel;
import app.support.CollectionUtils;
import app.sync2.SyncCoroutine;
import app.tasks2.GestureAxis;
import app.tasks2.GestureTarget;
import app.tasks2.TextLayout;
import app.ui.dialog.AppTextStyle;
import app.ellenix.ElleNixViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import lang.ClassRef;
import lang.ResultHolder;

import collections.CollectionSize;
import collections.ListUtils;

import coroutines.CoroutineLauncher;

import coroutinesjvm.SuspendBlock;

import datasource.Source;

import layoutnode.LayoutHolder;
import layoutnode.LayoutPosition;
import measure.LayoutUtils;
import measure.MeasureContext;
import alignment.AlignmentDefaults;
import selection.GestureSwitchMaps;
import selection.GestureView;
import sizes.PackedSize;
import offsets.Distance;
import textlayout.FlingState;
import textlayout.LineLayout;
import textlayout.ParagraphLayout;
import textlayout.StyledText;

import java.util.ArrayList;

public final class DispatchAction implements Producer0 {
    /**
     * Selects the branch in produce(): 0 to 28 each have their own case, and any other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * The type and role of payload depend on kind. For a callback branch it can be the callback
     * (case 3) or the value source (case 1), so the roles must match the casts of the chosen case.
     */
    public final Object payload;
    /**
     * Counterpart of payload whose expected type also depends on kind. In case 1 it is the
     * callback, and in case 3 it is the view model being read.
     */
    public final Object target;

    /**
     * Stores the three values as given. Whether they fit kind is only discovered when produce()
     * casts them.
     */
    public DispatchAction(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object produce() {
        int kindValue = kind;
        // Stays null unless a branch finds an optional string. Callbacks in cases 4, 7, 8 and 17
        // therefore receive null whenever any link in the chain is missing.
        String result = null;
        Unit unit = Unit.INSTANCE;
        Object targetObj = target;
        Object payloadObj = payload;
        // Any kind above 28 falls to the default branch, which expects a ElleNixViewModel
        // payload and a Producer0 target.
        switch (kindValue) {
            // If the doctor-list sheet is the current sheet state, clearError() is called;
            // otherwise refreshState() is called. Only one of the two ever runs.
            case 0:
                {
                    DetailViewModel viewModel = (DetailViewModel) payloadObj;
                    if (((SyriNorEditUiState) ((StateHolder) targetObj).getValue()).selectBraraDorSheetState instanceof ShowDoctorList) {
                        viewModel.clearError();
                    } else {
                        viewModel.refreshState();
                    }
                    return unit;
                }
            case 1:
                {
                    ((Transform1) targetObj).apply(((DetailViewModel) payloadObj).userName);
                    return unit;
                }
            // Same sheet test as case 0, but on SyriNorViewModel3, with updateCancelSheet() as the
            // fallback.
            case 2:
                {
                    SyriNorViewModel3 viewModel = (SyriNorViewModel3) payloadObj;
                    if (((SyriNorEditUiState) ((StateHolder) targetObj).getValue()).selectBraraDorSheetState instanceof ShowDoctorList) {
                        viewModel.clearError();
                    } else {
                        viewModel.updateCancelSheet();
                    }
                    return unit;
                }
            // Here the callback is payload and the view model is target, the reverse of case 1.
            case 3:
                {
                    ((Transform1) payloadObj).apply(((SyriNorViewModel3) targetObj).userName);
                    return unit;
                }
            case 4:
                {
                    MyKarteNavigationEvents navigationEvents = (MyKarteNavigationEvents) payloadObj;
                    StateHolder stateHolder = (StateHolder) targetObj;
                    Transform2 transform = navigationEvents.onNavigateHospitalRegister;
                    // userId becomes null when either the member or its user profile is null. Both
                    // values are then passed together, so the callback can receive (null, null).
                    UserParcelable user = ((SyriNorListState) stateHolder.getValue()).member;
                    UserProfile profile;
                    Long userId;
                    if (user != null && (profile = user.getUser()) != null) {
                        userId = profile.userId;
                    } else {
                        userId = null;
                    }
                    // The state is read a second time for the name, so the two values come from
                    // separate getValue() calls.
                    UserParcelable user2 = ((SyriNorListState) stateHolder.getValue()).member;
                    if (user2 != null) {
                        UserProfile profile1 = user2.getUser();
                        if (profile1 != null) {
                            result = profile1.getFullName();
                        }
                    }
                    transform.apply(userId, result);
                    return unit;
                }
            case 5:
                {
                    ((Transform1) payloadObj).apply((BraraDor) targetObj);
                    return unit;
                }
            case 6:
                {
                    // clearLoading() runs before the producer, so the producer sees the cleared
                    // view-model state.
                    ProfileViewModel viewModel = (ProfileViewModel) payloadObj;
                    Producer0 producer = (Producer0) targetObj;
                    viewModel.clearLoading();
                    producer.produce();
                    return unit;
                }
            case 7:
                {
                    Transform2 transform = (Transform2) payloadObj;
                    ProfileEditUiState state = (ProfileEditUiState) targetObj;
                    SicknessCategory sicknessCategory = state.selectedUsage;
                    // A missing selection is replaced by SicknessCategory.Unselected, so the first
                    // callback argument is never null; the memo text may still be null.
                    if (sicknessCategory == null) {
                        sicknessCategory = SicknessCategory.Unselected;
                    }
                    EditingUser user = state.user;
                    if (user != null) {
                        TextItem usageMemo = user.usageMemo;
                        if (usageMemo != null) {
                            result = usageMemo.text;
                        }
                    }
                    transform.apply(sicknessCategory, result);
                    return unit;
                }
            case 8:
                {
                    Transform3 transform = (Transform3) payloadObj;
                    ProfileEditUiState state = (ProfileEditUiState) targetObj;
                    // A fixed -1 is always passed as the first callback argument, ahead of the
                    // prefecture and city texts, either of which may be null.
                    Integer integer = -1;
                    EditingUser user = state.user;
                    TextItem prefecture;
                    String prefectureText;
                    if (user != null && (prefecture = user.prefecture) != null) {
                        prefectureText = prefecture.text;
                    } else {
                        prefectureText = null;
                    }
                    if (user != null) {
                        TextItem city = user.city;
                        if (city != null) {
                            result = city.text;
                        }
                    }
                    transform.apply(integer, prefectureText, result);
                    return unit;
                }
            case 9:
                {
                    Context context = (Context) payloadObj;
                    ProfileEditViewModel viewModel = (ProfileEditViewModel) targetObj;
                    // Builds a package: URI from this app's package name and opens the system
                    // app-details settings screen for it.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    // Runs only after startActivity returns. If starting the activity throws, the
                    // view-model state is not reset.
                    viewModel.resetState();
                    return unit;
                }
            case 10:
                {
                    ((Transform1) payloadObj).apply((Kinship) targetObj);
                    return unit;
                }
            case 11:
                {
                    ((Transform1) payloadObj).apply((SicknessCategory) targetObj);
                    return unit;
                }
            case 12:
                {
                    LayoutHolder holder = (LayoutHolder) payloadObj;
                    MeasureContext scope = (MeasureContext) targetObj;
                    // Replaces the holder's layoutResult with a fresh one built from the scope's
                    // density, layout direction and the scope itself.
                    holder.layoutResult = holder.layoutFactory.create(scope.owner.getDensity(), scope.getLayoutDirection(), scope);
                    return unit;
                }
            case 13:
                ((ResultHolder) payloadObj).result = LayoutUtils.measure((LayoutPosition) targetObj, AlignmentDefaults.DEFAULT);
                return unit;
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) payloadObj;
                    SuspendBlock lambda = (SuspendBlock) targetObj;
                    // CoroutineStart.UNDISPATCHED makes the task start running on the calling
                    // thread until its first suspension. The block is passed to CalendarSyncTask
                    // as a Transform1, so it must implement both interfaces.
                    CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, new CalendarSyncTask((Transform1) lambda, null), 1);
                    return unit;
                }
            case 15:
                {
                    GestureView gestureView = (GestureView) payloadObj;
                    // Packed size read from the state holder. Its high 32 bits, halved, become the
                    // maximum horizontal drift allowed below.
                    long offset = ((PackedSize) ((StateHolder) targetObj).getValue()).packedValue;
                    Distance distance = gestureView.getPosition();
                    // Starting packed value. It is returned unchanged whenever a lookup is
                    // missing, the selection is empty, the axis is null or x drifts too far from
                    // the line.
                    long packed = 9205357640488583168L;
                    if (distance != null) {
                        long distancePacked = distance.packedValue;
                        StyledText text = gestureView.getSelection();
                        if (text != null && text.text.length() != 0) {
                            GestureAxis axis = (GestureAxis) gestureView.axisState.getValue();
                            int axisIndex;
                            if (axis == null) {
                                axisIndex = -1;
                            } else {
                                // A null axis maps to -1, which skips the computation. Any mapped
                                // index other than 1, 2 or 3 throws.
                                axisIndex = GestureSwitchMaps.$SwitchMap$app$tasks2$GestureAxis[axis.ordinal()];
                            }
                            if (axisIndex != -1) {
                                long coordinate;
                                // Indices 1 and 2 take the high 32 bits of the bounds, and index 3
                                // takes the low 32 bits. The truncated value is the position
                                // passed to offsetForPosition.
                                if (axisIndex != 1 && axisIndex != 2) {
                                    if (axisIndex != 3) {
                                        throw new androidx.fragment.app.h0_2(0);
                                    }
                                    long bounds = gestureView.getBounds().packedSize;
                                    int count = FlingState.COUNT;
                                    coordinate = bounds & 0xffffffffL;
                                } else {
                                    long bounds = gestureView.getBounds().packedSize;
                                    int count = FlingState.COUNT;
                                    coordinate = bounds >> 32;
                                }
                                int position = (int) coordinate;
                                GestureTarget gestureTarget = gestureView.target;
                                if (gestureTarget != null) {
                                    TextLayout textLayout = gestureTarget.getTextLayout();
                                    if (textLayout != null) {
                                        GestureTarget currentTarget = gestureView.target;
                                        if (currentTarget != null) {
                                            StyledText layoutText = currentTarget.textLayout.text;
                                            if (layoutText != null) {
                                                // The text offset is clamped to [0, text length].
                                                // For example, a 12-character text with a computed
                                                // offset of 15 becomes 12, which keeps lineForOffset
                                                // within the text.
                                                int textOffset = Ranges.clampInt(gestureView.layoutHelper.offsetForPosition(position), 0, layoutText.text.length());
                                                // The high 32 bits of the packed result for the
                                                // gesture position are reinterpreted as a float to
                                                // give the raw x coordinate.
                                                float x = Float.intBitsToFloat((int) (textLayout.packedAt(distancePacked) >> 32));
                                                ParagraphLayout multi = textLayout.multiParagraph;
                                                LineLayout lineLayout = multi.lineLayout;
                                                int line = lineLayout.lineForOffset(textOffset);
                                                float top = multi.getLineTop(line);
                                                float bottom = multi.getLineBottom(line);
                                                // The x coordinate is clamped between the line's start
                                                // and end, whichever is smaller first.
                                                float lineStart = lineLayout.getStart(line);
                                                float lineEnd = lineLayout.getEnd(line);
                                                float clamped = Ranges.clampFloat(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                // The result is only accepted if the packed size
                                                // equals zero or x lies within half the size's high
                                                // value of the clamped x. Example: a high value of
                                                // 41 gives a limit of 20 by integer division; with a
                                                // line spanning 10 to 120, x = 130 clamps to 120 and
                                                // passes (drift 10), while x = 150 drifts 30 and the
                                                // initial value is kept.
                                                if (PackedSize.equalsPacked(offset, 0L)
                                                        || !(Math.abs(x - clamped) > (int) (offset >> 32) / 2)) {
                                                    float lineCenter = (bottom - top) / 2 + top;
                                                    // Packs the clamped value into the high 32 bits and
                                                    // the line's vertical centre into the low 32 bits,
                                                    // as raw float bits.
                                                    packed = (long) Float.floatToRawIntBits(clamped) << 32
                                                            | Float.floatToRawIntBits(lineCenter) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new Distance(packed);
                }
            case 16:
                {
                    Source source = (Source) payloadObj;
                    ClassRef classRef = (ClassRef) targetObj;
                    // Unlike most branches, this one returns the wrapped (source, classRef) pair
                    // instead of Unit.
                    return CollectionUtils.ofPair(new Pair(source, classRef));
                }
            case 17:
                {
                    Transform4 transform = (Transform4) payloadObj;
                    PictureDownloadUiState state = (PictureDownloadUiState) targetObj;
                    Long userId = state.userId;
                    String userName = state.userName;
                    Long pictureId = state.pictureId;
                    PictureInfo pictureInfo = state.pictureInfo;
                    // The ids become a comma-joined string, for example items with ids 5 and 9
                    // give "5,9". If pictureInfo or its item list is null, the callback receives
                    // null. An empty list yields whatever joinToString produces for no elements.
                    if (pictureInfo != null) {
                        Iterable imageItems = pictureInfo.imageItems;
                        if (imageItems != null) {
                            // The list's initial capacity comes from CollectionSize.sizeOrDefault
                            // with 10 as the fallback.
                            ArrayList ids = new ArrayList<>(CollectionSize.sizeOrDefault(imageItems, 10));
                            for (PictureImageInfo imageItem : (Iterable<PictureImageInfo>) imageItems) {
                                ids.add(Long.valueOf(imageItem.pictureItemId));
                            }
                            result = ListUtils.joinToString(ids, ",", null, null, null, 62);
                        }
                    }
                    transform.apply(userId, userName, pictureId, result);
                    return unit;
                }
            case 18:
                {
                    PictureDownloadViewModel viewModel = (PictureDownloadViewModel) payloadObj;
                    Context context = (Context) targetObj;
                    // Fails immediately on a null context, before any coroutine is launched.
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Launches SyncCoroutine with the context and view model, using
                    // a1_2.h(viewModel) as the first launch argument.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(viewModel), null, null, new SyncCoroutine(context, viewModel, null, 18), 3);
                    return unit;
                }
            case 19:
                {
                    ImageGalleryViewModel viewModel = (ImageGalleryViewModel) payloadObj;
                    // When the picture-category sheet state is ShowPictureCategory,
                    // showDeleteDialog() is called; otherwise updateSaveState() is called.
                    if (((ImageRegisterUiState) ((StateHolder) targetObj).getValue()).pictureCategorySheetState instanceof ShowPictureCategory) {
                        viewModel.showDeleteDialog();
                    } else {
                        viewModel.updateSaveState();
                    }
                    return unit;
                }
            case 20:
                {
                    Context context = (Context) payloadObj;
                    ImageGalleryViewModel viewModel = (ImageGalleryViewModel) targetObj;
                    // Same settings-screen flow as case 9, followed by dismissDialog() on the
                    // gallery view model.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    viewModel.dismissDialog();
                    return unit;
                }
            case 21:
                {
                    ImageDetailViewModel viewModel = (ImageDetailViewModel) payloadObj;
                    if (((ImageRegisterUiState) ((StateHolder) targetObj).getValue()).pictureCategorySheetState instanceof ShowPictureCategory) {
                        viewModel.showDeleteDialog();
                    } else {
                        viewModel.updateSaveState();
                    }
                    return unit;
                }
            case 22:
                {
                    Context context = (Context) payloadObj;
                    ImageDetailViewModel viewModel = (ImageDetailViewModel) targetObj;
                    // Same settings-screen flow as case 9, followed by dismissDialog() on the
                    // detail view model.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    viewModel.dismissDialog();
                    return unit;
                }
            case 23:
                {
                    ImageListUiState state = (ImageListUiState) payloadObj;
                    Transform2 transform = (Transform2) targetObj;
                    UserParcelable member = state.member;
                    // Nothing is called when there is no member. getUser() is called twice and is
                    // not null-checked here, unlike case 4.
                    if (member != null) {
                        transform.apply(member.getUser().userId, member.getUser().getFullName());
                    }
                    return unit;
                }
            case 24:
                {
                    ((Transform1) payloadObj).apply((PictureCategory) targetObj);
                    return unit;
                }
            case 25:
                {
                    QrCodeViewModel viewModel = (QrCodeViewModel) payloadObj;
                    Producer0 producer = (Producer0) targetObj;
                    StateFlowCell flow = viewModel.mutableUiState;
                    ScreenState value = (ScreenState) flow.getValue();
                    // Rebuilds the current screen state with AppTextStyle.DEFAULT while keeping
                    // its kind. A success state keeps its image URL and QR bitmap, and a null
                    // bitmap fails the check.
                    boolean isLoading = value instanceof LoadingState;
                    AppTextStyle style = AppTextStyle.DEFAULT;
                    Object newState;
                    if (isLoading) {
                        newState = new LoadingState(style);
                    } else if (value instanceof SuccessState) {
                        SuccessState success = (SuccessState) value;
                        String imageUrl = success.profileImageUrl;
                        Bitmap qrBitmap = success.qrCodeBitmap;
                        Intrinsics.checkNotNullParameter(qrBitmap, "qrCodeBitmap");
                        newState = new SuccessState(imageUrl, qrBitmap, style);
                    } else {
                        // Any state other than loading, success or error throws.
                        if (!(value instanceof ErrorState)) {
                            throw new androidx.fragment.app.h0_2(0);
                        }
                        newState = new ErrorState(style);
                    }
                    // The new state is written before the producer runs, so the producer already
                    // sees the restyled state.
                    flow.setValue(null, newState);
                    producer.produce();
                    return unit;
                }
            case 26:
                {
                    MedicalHistoryRegisterViewModel viewModel = (MedicalHistoryRegisterViewModel) payloadObj;
                    StateHolder stateHolder = (StateHolder) targetObj;
                    // Checked in priority order: an open category sheet is dismissed first,
                    // otherwise an open name sheet, and only when neither is showing is submit()
                    // called.
                    if (((MedicalHistoryRegisterUiState) stateHolder.getValue()).illnessCategorySheetState instanceof ShowEvent) {
                        viewModel.dismissCategorySheet();
                    } else if (((MedicalHistoryRegisterUiState) stateHolder.getValue()).illnessNameSheetState instanceof ShowState) {
                        viewModel.dismissNameSheet();
                    } else {
                        viewModel.submit();
                    }
                    return unit;
                }
            case 27:
                {
                    ((Transform1) payloadObj).apply((IllnessCategory) targetObj);
                    return unit;
                }
            case 28:
                {
                    ((Transform1) payloadObj).apply((Integer) targetObj);
                    return unit;
                }
            default:
                {
                    ElleNixViewModel viewModel = (ElleNixViewModel) payloadObj;
                    Producer0 producer = (Producer0) targetObj;
                    // onDialogDismissed() runs before the producer, the same ordering as case 6.
                    viewModel.onDialogDismissed();
                    producer.produce();
                    return unit;
                }
        }
    }

    // switch case 1: DetailViewModel の userName を transform に渡す
    public DispatchAction(Transform1 transform, DetailViewModel viewModel) {
        this.kind = 1;
        // The callback goes into target and the view model into payload, matching the casts in
        // case 1.
        this.target = transform;
        this.payload = viewModel;
    }

    // switch case 14: CoroutineScope で CalendarSyncTask を CoroutineStart.UNDISPATCHED スケジュール
    public DispatchAction(CoroutineScope scope, Transform1 transform) {
        this.kind = 14;
        this.payload = scope;
        // The cast runs here, so a transform that is not also a SuspendBlock fails at construction
        // rather than in produce().
        this.target = (SuspendBlock) transform;
    }
}
