/*
 * Holds one immutable snapshot of the facility search screen: map category, loading and location
 * flags, the facility list, camera and selection state, which prompts to show, and the error modal
 * exposed through EventSource. New snapshots come from copy$default, which keeps each field whose
 * mask bit is set and otherwise takes the passed value. They also come from the short constructor,
 * which fills defaults chosen by its own mask. equals, hashCode and toString walk every field in
 * declaration order, so two snapshots are equal only when each field matches. getZoomForDistance
 * derives a map zoom level from the first facility's distance.
 */
package app.domain.search;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.callbacks.ArgChecker;
import app.health.Facility;
import app.health.LocationBounds;
import app.ui.ViewModelCoroutineScope;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import collections.EmptyList;
import collections.ListUtils;
import core.Pair2;
import format.MessageFormatter;
import hashing.ErrorFactory;
import intrinsics.Intrinsics;
import sheets.DetailBottomSheetState;

public final class SearchFacilityUiState implements EventSource {
    public final MapCategory mapCategory;
    public final boolean isLoading;
    public final String userName;
    public final boolean isReadyToGetLocation;
    /**
     * Both constructor paths check this for null, and getZoomForDistance reads its first element.
     */
    public final List facilityList;
    public final LatLng myLocation;
    public final MemberFormViewModel mapCameraStatus;
    public final String distance;
    public final Pair2 scalePosition;
    /**
     * Compared by identity in equals and hashed without a null guard; the full constructor rejects
     * null here.
     */
    public final ViewModelCoroutineScope selectedState;
    public final LocationBounds locationInfo;
    public final boolean isFirstCameraMoving;
    public final boolean shouldShowExplanationDialog;
    public final boolean shouldShowLocationPermissionSettingDialog;
    public final boolean shouldShowPreciseLocationPermissionSettingDialog;
    public final boolean shouldShowGpsOn;
    public final boolean shouldShowLocationPermissionRequest;
    public final boolean shouldShowSearchView;
    public final boolean shouldShowConfirmSetBraraDor;
    public final boolean onCompleteSelectBraraDor;
    public final Facility selectedFacility;
    public final DetailBottomSheetState detailFacilityBottomSheetState;
    public final String searchKeyword;
    public final ExamSource transitionSource;
    public final UiEvent errorModalState;

    /**
     * Only facilityList and selectedState are null-checked here. hashCode also calls hashCode()
     * directly on mapCameraStatus, detailFacilityBottomSheetState, transitionSource and
     * errorModalState, so those need non-null values too.
     */
    public SearchFacilityUiState(MapCategory mapCategory, boolean isLoading, String userName, boolean isReadyToGetLocation, List facilityList, 
                LatLng myLocation, MemberFormViewModel mapCameraStatus, String distance, Pair2 scalePosition,
            ViewModelCoroutineScope selectedState, LocationBounds locationInfo, boolean isFirstCameraMoving,
            boolean shouldShowExplanationDialog, boolean shouldShowLocationPermissionSettingDialog,
            boolean shouldShowPreciseLocationPermissionSettingDialog, boolean shouldShowGpsOn,
            boolean shouldShowLocationPermissionRequest, boolean shouldShowSearchView,
            boolean shouldShowConfirmSetBraraDor, boolean onCompleteSelectBraraDor, 
                Facility selectedFacility, 
                DetailBottomSheetState detailFacilityBottomSheetState, 
                String searchKeyword,
                ExamSource transitionSource, UiEvent errorModalState)
    {
        
        // Both checks run before any field is assigned, so a null list or selection fails before
        // the object is built.
        Intrinsics.checkNotNull(facilityList, "facilityList");
        Intrinsics.checkNotNull(selectedState, "selectedState");
        
        this.mapCategory = mapCategory;
        this.isLoading = isLoading;
        this.userName = userName;
        this.isReadyToGetLocation = isReadyToGetLocation;
        this.facilityList = facilityList;
        this.myLocation = myLocation;
        this.mapCameraStatus = mapCameraStatus;
        this.distance = distance;
        this.scalePosition = scalePosition;
        this.selectedState = selectedState;
        this.locationInfo = locationInfo;
        this.isFirstCameraMoving = isFirstCameraMoving;
        this.shouldShowExplanationDialog = shouldShowExplanationDialog;
        this.shouldShowLocationPermissionSettingDialog = shouldShowLocationPermissionSettingDialog;
        this.shouldShowPreciseLocationPermissionSettingDialog = shouldShowPreciseLocationPermissionSettingDialog;
        this.shouldShowGpsOn = shouldShowGpsOn;
        this.shouldShowLocationPermissionRequest = shouldShowLocationPermissionRequest;
        this.shouldShowSearchView = shouldShowSearchView;
        this.shouldShowConfirmSetBraraDor = shouldShowConfirmSetBraraDor;
        this.onCompleteSelectBraraDor = onCompleteSelectBraraDor;
        this.selectedFacility = selectedFacility;
        this.detailFacilityBottomSheetState = detailFacilityBottomSheetState;
        this.searchKeyword = searchKeyword;
        this.transitionSource = transitionSource;
        this.errorModalState = errorModalState;
    }

    /**
     * Each field has one mask bit in declaration order, doubling from 1 for mapCategory to
     * 16777216 for errorModalState. For example, mask 33554429 sets every bit from 1 to 16777216
     * except 2, so it keeps all fields and takes only isLoading from the arguments.
     */
    public static SearchFacilityUiState copy$default(SearchFacilityUiState state, boolean isLoading, boolean isReadyToGetLocation, List facilityList, 
            LatLng myLocation, MemberFormViewModel mapCameraStatus, String distance, Pair2 scalePosition,
            ViewModelCoroutineScope selectedState, LocationBounds locationInfo,
            boolean shouldShowExplanationDialog, boolean shouldShowLocationPermissionSettingDialog,
            boolean shouldShowPreciseLocationPermissionSettingDialog, boolean shouldShowGpsOn,
            boolean shouldShowLocationPermissionRequest, boolean shouldShowSearchView,
            boolean shouldShowConfirmSetBraraDor, 
             Facility selectedFacility, 
             DetailBottomSheetState detailFacilityBottomSheetState, 
             String searchKeyword,
             ExamSource transitionSource, UiEvent errorModalState, int mask) {
        // A set bit in mask keeps the value already held by state
        MapCategory mapCategory2 = state.mapCategory;
        boolean isLoading2 = (mask & 2) != 0 ? state.isLoading : isLoading;
        // mapCategory and userName have no parameters here, so they are always copied from state
        // whatever bits 1 and 4 hold.
        String userName2 = state.userName;
        boolean isReadyToGetLocation2 = (mask & 8) != 0 ? state.isReadyToGetLocation : isReadyToGetLocation;
        List facilityList2 = (mask & 16) != 0 ? state.facilityList : facilityList;
        LatLng myLocation2 = (mask & 32) != 0 ? state.myLocation : myLocation;
        MemberFormViewModel mapCameraStatus2 = (mask & 64) != 0 ? state.mapCameraStatus : mapCameraStatus;
        String distance2 = (mask & 128) != 0 ? state.distance : distance;
        Pair2 scalePosition2 = (mask & 256) != 0 ? state.scalePosition : scalePosition;
        ViewModelCoroutineScope selectedState2 = (mask & 512) != 0 ? state.selectedState : selectedState;
        LocationBounds locationInfo2 = (mask & 1024) != 0 ? state.locationInfo : locationInfo;
        // isFirstCameraMoving has no parameter either; with bit 2048 clear the copy gets false,
        // not the passed-in state's value.
        boolean isFirstCameraMoving2 = (mask & 2048) != 0 ? state.isFirstCameraMoving : false;
        boolean shouldShowExplanationDialog2 = (mask & 4096) != 0 ? state.shouldShowExplanationDialog : shouldShowExplanationDialog;
        boolean shouldShowLocationPermissionSettingDialog2 = (mask & 8192) != 0 ? state.shouldShowLocationPermissionSettingDialog : shouldShowLocationPermissionSettingDialog;
        boolean shouldShowPreciseLocationPermissionSettingDialog2 = (mask & 16384) != 0 ? state.shouldShowPreciseLocationPermissionSettingDialog : shouldShowPreciseLocationPermissionSettingDialog;
        boolean shouldShowGpsOn2 = (32768 & mask) != 0 ? state.shouldShowGpsOn : shouldShowGpsOn;
        boolean shouldShowLocationPermissionRequest2 = (65536 & mask) != 0 ? state.shouldShowLocationPermissionRequest : shouldShowLocationPermissionRequest;
        boolean shouldShowSearchView2 = (131072 & mask) != 0 ? state.shouldShowSearchView : shouldShowSearchView;
        boolean shouldShowConfirmSetBraraDor2 = (262144 & mask) != 0 ? state.shouldShowConfirmSetBraraDor : shouldShowConfirmSetBraraDor;
        // There is no onCompleteSelectBraraDor parameter. With bit 524288 clear the copy gets
        // true, so callers must set that bit to keep the current value.
        boolean onCompleteSelectBraraDor2 = (524288 & mask) != 0 ? state.onCompleteSelectBraraDor : true;
        Facility selectedFacility2 = (1048576 & mask) != 0 ? state.selectedFacility : selectedFacility;
        DetailBottomSheetState detailFacilityBottomSheetState2 = (2097152 & mask) != 0 ? state.detailFacilityBottomSheetState : detailFacilityBottomSheetState;
        String searchKeyword2 = (4194304 & mask) != 0 ? state.searchKeyword : searchKeyword;
        ExamSource transitionSource2 = (8388608 & mask) != 0 ? state.transitionSource : transitionSource;
        UiEvent errorModalState2 = (mask & 16777216) != 0 ? state.errorModalState : errorModalState;
        
        // These checks run on the chosen values, so a null argument for any of these six fields is
        // rejected unless its mask bit keeps the old value, and a null already held by state fails
        // too.
        Intrinsics.checkNotNull(facilityList2, "facilityList");
        Intrinsics.checkNotNull(mapCameraStatus2, "mapCameraStatus");
        Intrinsics.checkNotNull(selectedState2, "selectedState");
        Intrinsics.checkNotNull(detailFacilityBottomSheetState2, "detailFacilityBottomSheetState");
        Intrinsics.checkNotNull(transitionSource2, "transitionSource");
        Intrinsics.checkNotNull(errorModalState2, "errorModalState");
        
        // Arguments are positional and must follow the full constructor's order; swapping two
        // booleans would still compile but would set the wrong flags.
        return new SearchFacilityUiState(mapCategory2, isLoading2, userName2, isReadyToGetLocation2, facilityList2, myLocation2, mapCameraStatus2,
                distance2, scalePosition2, selectedState2, locationInfo2,
                isFirstCameraMoving2, shouldShowExplanationDialog2, shouldShowLocationPermissionSettingDialog2,
                shouldShowPreciseLocationPermissionSettingDialog2, shouldShowGpsOn2,
                shouldShowLocationPermissionRequest2, shouldShowSearchView2, shouldShowConfirmSetBraraDor2,
                onCompleteSelectBraraDor2, selectedFacility2, detailFacilityBottomSheetState2, searchKeyword2,
                transitionSource2, errorModalState2);
    }

    // Zoom level picked from the distance of the first facility in the list
    public float getZoomForDistance() {
        // Takes the head of facilityList through ListUtils.first, casts it to Facility and reads
        // its distance, which may be null.
        Number number = ((Facility) ListUtils.first(this.facilityList)).distance;
        // A null distance yields 17, the same as the lowest range.
        if (number != null) {
            long jLongValue = number.longValue();
            // Ranges are half-open and checked from the smallest up: 0 to 199 gives 17, 200 to 499
            // gives 16, 500 to 999 gives 15, 1000 to 2999 gives 14, 3000 to 5999 gives 13, and
            // 6000 to 11999 gives 12. longValue drops any fraction, so 750.9 becomes 750 and gives
            // 15.
            if (0 <= jLongValue && jLongValue < 200) {
                return (float) 17;
            }
            if (200 <= jLongValue && jLongValue < 500) {
                return (float) 16;
            }
            if (500 <= jLongValue && jLongValue < 1000) {
                return (float) 15;
            }
            if (1000 <= jLongValue && jLongValue < 3000) {
                return (float) 14;
            }
            if (3000 <= jLongValue && jLongValue < 6000) {
                return (float) 13;
            }
            if (6000 <= jLongValue && jLongValue < 12000) {
                return (float) 12;
            }
            // Reached for 12000 and above and also for negative values, since every range starts
            // at 0 or more, so -5 gives 11.
            return (float) 11;
        }
        return (float) 17;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFacilityUiState)) {
            return false;
        }

        SearchFacilityUiState that = (SearchFacilityUiState) other;

        // mapCategory and selectedState are compared by reference, booleans directly, and other
        // references through Intrinsics.areEqual. The first field that differs, in declaration
        // order, ends the check.
        if (this.mapCategory != that.mapCategory) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        if (this.isReadyToGetLocation != that.isReadyToGetLocation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facilityList, that.facilityList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myLocation, that.myLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapCameraStatus, that.mapCameraStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, that.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scalePosition, that.scalePosition)) {
            return false;
        }
        if (this.selectedState != that.selectedState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationInfo, that.locationInfo)) {
            return false;
        }
        if (this.isFirstCameraMoving != that.isFirstCameraMoving) {
            return false;
        }
        if (this.shouldShowExplanationDialog != that.shouldShowExplanationDialog) {
            return false;
        }
        if (this.shouldShowLocationPermissionSettingDialog != that.shouldShowLocationPermissionSettingDialog) {
            return false;
        }
        if (this.shouldShowPreciseLocationPermissionSettingDialog != that.shouldShowPreciseLocationPermissionSettingDialog) {
            return false;
        }
        if (this.shouldShowGpsOn != that.shouldShowGpsOn) {
            return false;
        }
        if (this.shouldShowLocationPermissionRequest != that.shouldShowLocationPermissionRequest) {
            return false;
        }
        if (this.shouldShowSearchView != that.shouldShowSearchView) {
            return false;
        }
        if (this.shouldShowConfirmSetBraraDor != that.shouldShowConfirmSetBraraDor) {
            return false;
        }
        if (this.onCompleteSelectBraraDor != that.onCompleteSelectBraraDor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFacility, that.selectedFacility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailFacilityBottomSheetState, that.detailFacilityBottomSheetState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchKeyword, that.searchKeyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transitionSource, that.transitionSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, that.errorModalState)) {
            return false;
        }
        // Reached only after every field has matched.
        return true;
    }

    @Override
    public final UiEvent getErrorModalState() {
        // Satisfies EventSource by handing back the stored error modal as is.
        return this.errorModalState;
    }
    
    @Override 
    public int hashCode() {
        // Each field folds in as hash = (hash + fieldHash) * 31 in declaration order, with 0 for a
        // null nullable field. Booleans go through ErrorFactory.hashBoolean and facilityList
        // through ArgChecker.hashObject.
        MapCategory mapCategory = this.mapCategory;
        int hash1 = ErrorFactory.hashBoolean((mapCategory == null ? 0 : mapCategory.hashCode()) * 31, this.isLoading, 31);
        String userName = this.userName;
        int hash2 = ArgChecker.hashObject(ErrorFactory.hashBoolean((hash1 + (userName == null ? 0 : userName.hashCode())) * 31, this.isReadyToGetLocation, 31), 31, this.facilityList);
        LatLng myLocation = this.myLocation;
        int hash3 = (hash2 + (myLocation == null ? 0 : myLocation.hashCode())) * 31;
        // mapCameraStatus, selectedState, detailFacilityBottomSheetState, transitionSource and
        // errorModalState are hashed with no null check, so these fields must be non-null before
        // hashCode runs.
        int hash4 = (this.mapCameraStatus.hashCode() + hash3) * 31;
        String distance = this.distance;
        int hash5 = (hash4 + (distance == null ? 0 : distance.hashCode())) * 31;
        Pair2 scalePosition = this.scalePosition;
        int hash6 = (hash5 + (scalePosition == null ? 0 : scalePosition.hashCode())) * 31;
        int hash7 = (this.selectedState.hashCode() + hash6) * 31;
        LocationBounds locationInfo = this.locationInfo;
        // Nine nested hashBoolean calls fold in the nine booleans from isFirstCameraMoving,
        // innermost, to onCompleteSelectBraraDor, outermost.
        int hash8 = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(
                ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((hash7
                + (locationInfo == null ? 0 : locationInfo.hashCode())) * 31, this.isFirstCameraMoving, 31),
                this.shouldShowExplanationDialog, 31), this.shouldShowLocationPermissionSettingDialog, 31),
                this.shouldShowPreciseLocationPermissionSettingDialog, 31), this.shouldShowGpsOn, 31),
                this.shouldShowLocationPermissionRequest, 31), this.shouldShowSearchView, 31),
                this.shouldShowConfirmSetBraraDor, 31), this.onCompleteSelectBraraDor, 31);
        Facility selectedFacility = this.selectedFacility;
        int hash9 = (hash8 + (selectedFacility == null ? 0 : selectedFacility.hashCode())) * 31;
        int hash10 = (this.detailFacilityBottomSheetState.hashCode() + hash9) * 31;
        String searchKeyword = this.searchKeyword;
        int hash11 = (hash10 + (searchKeyword != null ? searchKeyword.hashCode() : 0)) * 31;
        int hash12 = (this.transitionSource.hashCode() + hash11) * 31;
        // The last field is added without a final multiply by 31.
        return this.errorModalState.hashCode() + hash12;
    }
    
    @Override 
    public String toString() {
        // The output lists every field as name=value in declaration order inside
        // SearchFacilityUiState(...), and each helper call below gets the next labels and values
        // in that same order.
        StringBuilder sb2 = new StringBuilder("SearchFacilityUiState(mapCategory=");
        sb2.append(this.mapCategory);
        sb2.append(", isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", userName=");
        // This helper gets userName, the labels for isReadyToGetLocation and facilityList, the
        // builder and the flag; the facilityList value is appended right after it.
        MessageFormatter.appendStringAndBoolean(this.userName, ", isReadyToGetLocation=", ", facilityList=", sb2, this.isReadyToGetLocation);
        sb2.append(this.facilityList);
        sb2.append(", myLocation=");
        sb2.append(this.myLocation);
        sb2.append(", mapCameraStatus=");
        sb2.append(this.mapCameraStatus);
        sb2.append(", distance=");
        sb2.append(this.distance);
        sb2.append(", scalePosition=");
        sb2.append(this.scalePosition);
        sb2.append(", selectedState=");
        sb2.append(this.selectedState);
        sb2.append(", locationInfo=");
        sb2.append(this.locationInfo);
        sb2.append(", isFirstCameraMoving=");
        sb2.append(this.isFirstCameraMoving);
        sb2.append(", shouldShowExplanationDialog=");
        // Each appendBooleans call covers two boolean fields and the label of the field that
        // follows, so the next call or append picks up from there.
        ArgChecker.appendBooleans(sb2, this.shouldShowExplanationDialog, ", shouldShowLocationPermissionSettingDialog=", this.shouldShowLocationPermissionSettingDialog,
                ", shouldShowPreciseLocationPermissionSettingDialog=");
        ArgChecker.appendBooleans(sb2, this.shouldShowPreciseLocationPermissionSettingDialog, ", shouldShowGpsOn=", this.shouldShowGpsOn, ", shouldShowLocationPermissionRequest=");
        ArgChecker.appendBooleans(sb2, this.shouldShowLocationPermissionRequest, ", shouldShowSearchView=", this.shouldShowSearchView, ", shouldShowConfirmSetBraraDor=");
        ArgChecker.appendBooleans(sb2, this.shouldShowConfirmSetBraraDor, ", onCompleteSelectBraraDor=", this.onCompleteSelectBraraDor, ", selectedFacility=");
        // appendAndClose gets the builder, errorModalState and the closing parenthesis, and its
        // result is the string returned.
        return ArgChecker.appendAndClose(sb2.append(this.selectedFacility).append(", detailFacilityBottomSheetState=").append(this.detailFacilityBottomSheetState)
                .append(", searchKeyword=").append(this.searchKeyword).append(", transitionSource=").append(this.transitionSource)
                .append(", errorModalState="), this.errorModalState, ")");
    }

    /**
     * Short constructor where fields without an argument get fixed starting values. isLoading
     * starts false and isFirstCameraMoving true, and onCompleteSelectBraraDor and every shouldShow
     * flag except shouldShowSearchView start false. mapCameraStatus starts as
     * DiaryEditViewModel.INSTANCE, the bottom sheet as FacilityHide.INSTANCE, the transition
     * source as FromHome.instance and the error modal as AppTextStyle.INSTANCE.
     */
    public SearchFacilityUiState(MapCategory mapCategory, String userName, List facilityList, ViewModelCoroutineScope selectedState, int mask) {
        // Bits 8 and 131072 are inverted: clear gives true for isReadyToGetLocation and
        // shouldShowSearchView, set gives false. Bits 16 and 512 substitute EmptyList.INSTANCE and
        // ViewModelCoroutineScope.FIRST_SELECTED, so mask 0 uses every argument as given, while
        // mask 528 ignores the passed list and selection.
        this(
                (mask & 1) != 0 ? null : mapCategory,
                false,
                (mask & 4) != 0 ? null : userName,
                (mask & 8) == 0,
                (mask & 16) != 0 ? EmptyList.INSTANCE : facilityList,
                null, 
                DiaryEditViewModel.INSTANCE,
                null,
                null,
                (mask & 512) != 0 ? ViewModelCoroutineScope.FIRST_SELECTED : selectedState,
                null,
                true, 
                false, 
                false, 
                false,
                false,
                false,
                (mask & 131072) == 0,
                false,
                false,
                null, 
                FacilityHide.INSTANCE, 
                null,
                FromHome.instance, 
                AppTextStyle.INSTANCE); 
    }
}
