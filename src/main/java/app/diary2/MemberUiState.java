/*
 * Immutable snapshot of a member diary screen. It holds identity, access token, diary and hospital
 * data, a download selection, boolean flags for navigation, loading, network errors, web view and
 * reload, and an event exposed through EventSource. The constructor derives the header map and
 * hasAccessToken from the token, so both always follow accessToken. copy builds a new instance in
 * which each set mask bit keeps the old field. equals and hashCode cover all twenty constructor
 * fields, and toString prints them.
 */
package app.diary2;

import app.callbacks.ArgChecker;
import app.health.DiaryInfo;
import app.health.MediaType;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import mm.Pair;
import n.ErrorFactory;
import nm.MapsKt;
import t1.ProgressIndicator;

public final class MemberUiState implements EventSource {
    public final String familyType;
    public final Long userId;
    public final String userName;
    public final String accessToken;
    public final Long diaryId;
    public final DiaryInfo diaryInfo;
    public final String hospitalName;
    public final MediaType selectedDownloadImageType;
    public final Long selectedDownloadItemId;
    public final boolean shouldOpenImageViewer;
    public final boolean shouldNavigationBack;
    public final boolean shouldNavigationBackTemp;
    public final boolean isPageLoading;
    public final boolean isWebViewLoading;
    public final boolean shouldShowNetworkErrorModal;
    public final boolean isConnected;
    public final boolean shouldShowErrorPage;
    public final boolean isWebViewVisible;
    public final boolean shouldReload;
    public final UiEvent errorModalState;
    /**
     * Single entry that maps the token header name to accessToken; a null token gives an entry
     * with a null value.
     */
    public final Map headers;
    /**
     * True only when accessToken is non-null and non-empty.
     */
    public final boolean hasAccessToken;

    public MemberUiState(String str, Long l, String str2, String str3, Long l2, DiaryInfo diaryInfo, String str4, MediaType mediaType, Long l3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, UiEvent uiEvent) {
        this.familyType = str;
        this.userId = l;
        this.userName = str2;
        this.accessToken = str3;
        this.diaryId = l2;
        this.diaryInfo = diaryInfo;
        this.hospitalName = str4;
        this.selectedDownloadImageType = mediaType;
        this.selectedDownloadItemId = l3;
        this.shouldOpenImageViewer = z;
        this.shouldNavigationBack = z2;
        this.shouldNavigationBackTemp = z3;
        this.isPageLoading = z4;
        this.isWebViewLoading = z5;
        this.shouldShowNetworkErrorModal = z6;
        this.isConnected = z7;
        this.shouldShowErrorPage = z8;
        this.isWebViewVisible = z9;
        this.shouldReload = z10;
        this.errorModalState = uiEvent;
        // Rebuilt in every constructor call, so an instance made by copy never keeps a header from
        // its source.
        this.headers = MapsKt.mapOf(new Pair("X-mysos-token", str3));
        // The token is read back through the map rather than from str3. A null or empty token
        // gives hasAccessToken false, and any token with at least one character gives true.
        CharSequence sequence = (CharSequence) this.headers.get("X-mysos-token");
        this.hasAccessToken = !(sequence == null || sequence.length() == 0);
    }

    // shouldNavigationBackTemp and isWebViewLoading take fixed values unless their mask bits are set
    public static MemberUiState copy(MemberUiState memberUiState, Long l, String str, Long l2, DiaryInfo diaryInfo, String str2, MediaType mediaType, Long l3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, UiEvent uiEvent, int i) {
        // familyType and userName always come from the source, because copy has no parameters for
        // them; mask bits 1 and 4 are never tested for the same reason.
        String str3 = memberUiState.familyType;
        // A set bit keeps the source's field and ignores the argument, and a clear bit uses the
        // argument as given. E.g. i = 2 keeps userId, while i = 0 takes l even when it is null.
        if ((i & 2) != 0) {
            l = memberUiState.userId;
        }
        Long l4 = l;
        String str4 = memberUiState.userName;
        if ((i & 8) != 0) {
            str = memberUiState.accessToken;
        }
        String str5 = str;
        if ((i & 16) != 0) {
            l2 = memberUiState.diaryId;
        }
        Long l5 = l2;
        if ((i & 32) != 0) {
            diaryInfo = memberUiState.diaryInfo;
        }
        DiaryInfo diaryInfo2 = diaryInfo;
        if ((i & 64) != 0) {
            str2 = memberUiState.hospitalName;
        }
        String str6 = str2;
        if ((i & 128) != 0) {
            mediaType = memberUiState.selectedDownloadImageType;
        }
        MediaType mediaType2 = mediaType;
        if ((i & 256) != 0) {
            l3 = memberUiState.selectedDownloadItemId;
        }
        // The flags follow the same rule from bit 512 up; e.g. i = 512 | 1024 keeps
        // shouldOpenImageViewer and shouldNavigationBack from the source.
        boolean z11 = (i & 512) != 0 ? memberUiState.shouldOpenImageViewer : z;
        boolean z12 = (i & 1024) != 0 ? memberUiState.shouldNavigationBack : z2;
        boolean z13 = (i & 2048) != 0 ? memberUiState.shouldNavigationBackTemp : true;
        // The parameters skip the two fixed flags, so z3 feeds isPageLoading and z4 feeds
        // shouldShowNetworkErrorModal, one or two places later than in the constructor.
        boolean z14 = (i & 4096) != 0 ? memberUiState.isPageLoading : z3;
        boolean z15 = (i & 8192) != 0 ? memberUiState.isWebViewLoading : false;
        boolean z16 = (i & 16384) != 0 ? memberUiState.shouldShowNetworkErrorModal : z4;
        boolean z17 = (i & 32768) != 0 ? memberUiState.isConnected : z5;
        boolean z18 = (65536 & i) != 0 ? memberUiState.shouldShowErrorPage : z6;
        boolean z19 = (131072 & i) != 0 ? memberUiState.isWebViewVisible : z7;
        boolean z20 = (262144 & i) != 0 ? memberUiState.shouldReload : z8;
        UiEvent uiEvent2 = (i & 524288) != 0 ? memberUiState.errorModalState : uiEvent;
        memberUiState.getClass();
        // A null event is rejected whether it came from the argument or from the source, so copy
        // never returns an instance with a null errorModalState.
        Intrinsics.checkNotNullParameter(uiEvent2, "errorModalState");
        return new MemberUiState(str3, l4, str4, str5, l5, diaryInfo2, str6, mediaType2, l3, z11, z12, z13, z14, z15, z16, z17, z18, z19, z20, uiEvent2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberUiState)) {
            return false;
        }
        MemberUiState memberUiState = (MemberUiState) obj;
        if (!Intrinsics.areEqual(this.familyType, memberUiState.familyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, memberUiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, memberUiState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, memberUiState.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diaryId, memberUiState.diaryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diaryInfo, memberUiState.diaryInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalName, memberUiState.hospitalName)) {
            return false;
        }
        // Compared by reference with != instead of areEqual, unlike the other object fields.
        if (this.selectedDownloadImageType != memberUiState.selectedDownloadImageType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDownloadItemId, memberUiState.selectedDownloadItemId)) {
            return false;
        }
        if (this.shouldOpenImageViewer != memberUiState.shouldOpenImageViewer) {
            return false;
        }
        if (this.shouldNavigationBack != memberUiState.shouldNavigationBack) {
            return false;
        }
        if (this.shouldNavigationBackTemp != memberUiState.shouldNavigationBackTemp) {
            return false;
        }
        if (this.isPageLoading != memberUiState.isPageLoading) {
            return false;
        }
        if (this.isWebViewLoading != memberUiState.isWebViewLoading) {
            return false;
        }
        if (this.shouldShowNetworkErrorModal != memberUiState.shouldShowNetworkErrorModal) {
            return false;
        }
        if (this.isConnected != memberUiState.isConnected) {
            return false;
        }
        if (this.shouldShowErrorPage != memberUiState.shouldShowErrorPage) {
            return false;
        }
        if (this.isWebViewVisible != memberUiState.isWebViewVisible) {
            return false;
        }
        if (this.shouldReload != memberUiState.shouldReload) {
            return false;
        }
        // headers and hasAccessToken are not compared; both are derived from accessToken, which
        // is.
        if (!Intrinsics.areEqual(this.errorModalState, memberUiState.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        // The event exposed to EventSource consumers is errorModalState itself.
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // i stays 0 and is the hash contribution of a null selectedDownloadItemId.
        int i = 0;
        String str = this.familyType;
        // Multiplier-31 chaining in the same field order as equals, with every null field counting
        // as 0, e.g. a null familyType starts the chain at 0.
        int i1 = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.userId;
        int i2 = (i1 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.userName;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accessToken;
        int i4 = (i3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l2 = this.diaryId;
        int i5 = (i4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        DiaryInfo diaryInfo = this.diaryInfo;
        int i6 = (i5 + (diaryInfo == null ? 0 : diaryInfo.hashCode())) * 31;
        String str4 = this.hospitalName;
        int i7 = (i6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        MediaType mediaType = this.selectedDownloadImageType;
        int i8 = (i7 + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        Long l3 = this.selectedDownloadItemId;
        // Each boolean is folded in through ErrorFactory.appendHash with 31, in constructor order.
        int m = ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash(ErrorFactory.appendHash((i8 + (l3 != null ? l3.hashCode() : i)) * 31, this.shouldOpenImageViewer, 31), this.shouldNavigationBack, 31), this.shouldNavigationBackTemp, 31), this.isPageLoading, 31), this.isWebViewLoading, 31), this.shouldShowNetworkErrorModal, 31), this.isConnected, 31), this.shouldShowErrorPage, 31), this.isWebViewVisible, 31), this.shouldReload, 31);
        // errorModalState is added last without a multiplier, and a null value here makes hashCode
        // throw NullPointerException.
        return this.errorModalState.hashCode() + m;
    }

    @Override
    public final String toString() {
        // The printed label starts with UiState, not with this class's name, and the output
        // includes accessToken.
        StringBuilder builder = new StringBuilder("UiState(familyType=");
        builder.append(this.familyType);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        // The helper calls get values and labels in alternating order, and each must end with the
        // label of the next field so the output stays in field order.
        ProgressIndicator.appendValues(builder, this.userName, ", accessToken=", this.accessToken, ", diaryId=");
        builder.append(this.diaryId);
        builder.append(", diaryInfo=");
        builder.append(this.diaryInfo);
        builder.append(", hospitalName=");
        builder.append(this.hospitalName);
        builder.append(", selectedDownloadImageType=");
        builder.append(this.selectedDownloadImageType);
        builder.append(", selectedDownloadItemId=");
        builder.append(this.selectedDownloadItemId);
        builder.append(", shouldOpenImageViewer=");
        builder.append(this.shouldOpenImageViewer);
        builder.append(", shouldNavigationBack=");
        ArgChecker.appendFlags(builder, this.shouldNavigationBack, ", shouldNavigationBackTemp=", this.shouldNavigationBackTemp, ", isPageLoading=");
        ArgChecker.appendFlags(builder, this.isPageLoading, ", isWebViewLoading=", this.isWebViewLoading, ", shouldShowNetworkErrorModal=");
        ArgChecker.appendFlags(builder, this.shouldShowNetworkErrorModal, ", isConnected=", this.isConnected, ", shouldShowErrorPage=");
        ArgChecker.appendFlags(builder, this.shouldShowErrorPage, ", isWebViewVisible=", this.isWebViewVisible, ", shouldReload=");
        // Closes with the last flag, the event and a closing parenthesis.
        return builder.append(this.shouldReload).append(", errorModalState=").append(this.errorModalState).append(")").toString();
    }
}
