/*
 * An immutable snapshot of the upload web page's UI: loading, error and navigation flags, WebView
 * visibility, shouldShowCompleteDownloadImage, the camera and storage permission prompts,
 * startChoseIntent, and the access token with a header map derived from it. Updates go through
 * copy, which picks each field from the arguments or the old state by a bit mask. equals, hashCode
 * and toString cover the ten fields but not headers.
 */
package app.chat3;

import app.callbacks.ArgChecker;

import common.ErrorFactory;

import format.MessageFormatter;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

// ui状態
public final class UploadUiState {
    public final boolean isLoading;
    public final boolean shouldShowServerError;
    public final boolean shouldNavigationBack;
    public final String accessToken;
    public final boolean shouldShowErrorPage;
    public final boolean isWebViewVisible;
    public final boolean shouldShowCompleteDownloadImage;
    public final boolean shouldShowCameraPermissionRequest;
    public final boolean shouldShowStoragePermissionRequest;
    public final boolean startChoseIntent;
    /**
     * Built once from accessToken in the constructor. Since equals skips it, two states with equal
     * tokens compare equal, and their header maps then match too.
     */
    public final Map headers;

    /**
     * Parameters follow field order, with the token fourth, unlike ChatUiState, where it comes
     * first.
     */
    public UploadUiState(boolean isLoading, boolean shouldShowServerError, boolean shouldNavigationBack,
            String accessToken, boolean shouldShowErrorPage, boolean isWebViewVisible,
            boolean shouldShowCompleteDownloadImage, boolean shouldShowCameraPermissionRequest,
            boolean shouldShowStoragePermissionRequest, boolean startChoseIntent) {
        this.isLoading = isLoading;
        this.shouldShowServerError = shouldShowServerError;
        this.shouldNavigationBack = shouldNavigationBack;
        this.accessToken = accessToken;
        this.shouldShowErrorPage = shouldShowErrorPage;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowCompleteDownloadImage = shouldShowCompleteDownloadImage;
        this.shouldShowCameraPermissionRequest = shouldShowCameraPermissionRequest;
        this.shouldShowStoragePermissionRequest = shouldShowStoragePermissionRequest;
        this.startChoseIntent = startChoseIntent;
        // An unmodifiable single-entry map. A null token yields the key mapped to null, not an
        // empty map.
        headers = Collections.singletonMap("X-mysos-token", accessToken);
    }

    // A set bit in mask keeps the current value of the matching field;
    // without bit 0x100 the storage permission request is cleared
    public static UploadUiState copy(UploadUiState state, boolean isLoading, boolean shouldShowServerError,
            boolean shouldNavigationBack, String accessToken, boolean shouldShowErrorPage, boolean isWebViewVisible,
            boolean shouldShowCompleteDownloadImage, boolean shouldShowCameraPermissionRequest,
            boolean startChoseIntent, int mask) {
        // Bits follow field order: 1 isLoading, 2 shouldShowServerError, 4 shouldNavigationBack, 8
        // accessToken, 0x10 shouldShowErrorPage, 0x20 isWebViewVisible, 0x40
        // shouldShowCompleteDownloadImage, 0x80 shouldShowCameraPermissionRequest, 0x100
        // shouldShowStoragePermissionRequest, 0x200 startChoseIntent. A mask of 0x3FF copies the
        // state unchanged.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newShouldShowServerError = (mask & 2) != 0 ? state.shouldShowServerError : shouldShowServerError;
        boolean newShouldNavigationBack = (mask & 4) != 0 ? state.shouldNavigationBack : shouldNavigationBack;
        String newAccessToken = (mask & 8) != 0 ? state.accessToken : accessToken;
        boolean newShouldShowErrorPage = (mask & 0x10) != 0 ? state.shouldShowErrorPage : shouldShowErrorPage;
        boolean newIsWebViewVisible = (mask & 0x20) != 0 ? state.isWebViewVisible : isWebViewVisible;
        boolean newShouldShowCompleteDownloadImage = (mask & 0x40) != 0 ? state.shouldShowCompleteDownloadImage
                : shouldShowCompleteDownloadImage;
        boolean newShouldShowCameraPermissionRequest = (mask & 0x80) != 0 ? state.shouldShowCameraPermissionRequest
                : shouldShowCameraPermissionRequest;
        // There is no argument for this field, so a copy can only keep it or turn it off; turning
        // it on needs the constructor. For example, mask 767 (0x2FF) lacks 0x100 and yields false,
        // while 1017 (0x3F9) has it and keeps the old value.
        boolean newShouldShowStoragePermissionRequest = (mask & 0x100) != 0
                ? state.shouldShowStoragePermissionRequest : false;
        boolean newStartChoseIntent = (mask & 0x200) != 0 ? state.startChoseIntent : startChoseIntent;
        // The chosen token also rebuilds headers, so a copy with a new token and bit 8 clear
        // changes the header value as well.
        return new UploadUiState(newIsLoading, newShouldShowServerError, newShouldNavigationBack, newAccessToken,
                newShouldShowErrorPage, newIsWebViewVisible, newShouldShowCompleteDownloadImage,
                newShouldShowCameraPermissionRequest, newShouldShowStoragePermissionRequest, newStartChoseIntent);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadUiState)) {
            return false;
        }
        UploadUiState other = (UploadUiState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (shouldShowServerError != other.shouldShowServerError) {
            return false;
        }
        if (shouldNavigationBack != other.shouldNavigationBack) {
            return false;
        }
        // Objects.equals makes two null tokens equal, as in the initial state MainViewModel
        // creates.
        if (!Objects.equals(accessToken, other.accessToken)) {
            return false;
        }
        if (shouldShowErrorPage != other.shouldShowErrorPage) {
            return false;
        }
        if (isWebViewVisible != other.isWebViewVisible) {
            return false;
        }
        if (shouldShowCompleteDownloadImage != other.shouldShowCompleteDownloadImage) {
            return false;
        }
        if (shouldShowCameraPermissionRequest != other.shouldShowCameraPermissionRequest) {
            return false;
        }
        if (shouldShowStoragePermissionRequest != other.shouldShowStoragePermissionRequest) {
            return false;
        }
        return startChoseIntent == other.startChoseIntent;
    }

    @Override
    public final int hashCode() {
        // Chains ErrorFactory.hashStep with 31 over the same ten fields that equals compares, in
        // declaration order. A null token adds 0, and startChoseIntent is added last without a
        // further step.
        int result = ErrorFactory.hashStep(
                ErrorFactory.hashStep(Boolean.hashCode(isLoading) * 31, shouldShowServerError, 31),
                shouldNavigationBack, 31);
        String token = accessToken;
        int result1 = ErrorFactory.hashStep(ErrorFactory.hashStep(ErrorFactory.hashStep(ErrorFactory.hashStep(
                ErrorFactory.hashStep((result + (token == null ? 0 : token.hashCode())) * 31, shouldShowErrorPage,
                        31), isWebViewVisible, 31), shouldShowCompleteDownloadImage, 31),
                shouldShowCameraPermissionRequest, 31), shouldShowStoragePermissionRequest, 31);
        return Boolean.hashCode(startChoseIntent) + result1;
    }

    @Override
    public final String toString() {
        // Field labels are passed in declaration order, starting with the same UiState( prefix
        // that ChatUiState prints.
        StringBuilder builder = MessageFormatter.newBuilder("UiState(isLoading=", ", shouldShowServerError=",
                ", shouldNavigationBack=", isLoading, shouldShowServerError);
        ArgChecker.appendField(", accessToken=", accessToken, ", shouldShowErrorPage=", builder,
                shouldNavigationBack);
        ArgChecker.appendBooleanFields(builder, shouldShowErrorPage, ", isWebViewVisible=", isWebViewVisible,
                ", shouldShowCompleteDownloadImage=");
        ArgChecker.appendBooleanFields(builder, shouldShowCompleteDownloadImage,
                ", shouldShowCameraPermissionRequest=", shouldShowCameraPermissionRequest,
                ", shouldShowStoragePermissionRequest=");
        return MessageFormatter.finish(builder, shouldShowStoragePermissionRequest, ", startChoseIntent=",
                startChoseIntent, ")");
    }
}
