/*
 * Immutable state for the picture list screen. It holds the member, the pictures, the selected
 * year and type, and a loading flag. The constructor computes isEmpty, isRecent and isPastYear
 * from those inputs. copy builds a new state from an old one, keeping a field from the old state
 * when its mask bit is set. equals and hashCode cover only the five stored inputs.
 */
package app.picture;

import com.google.android.gms.internal.measurement.StringBuilderUtils;

import java.time.LocalDate;
import java.util.List;

import app.health.UserParcelable;

import app.checks.Intrinsics;

import app.hash.HashUtils;

import app.common.ErrorFactory;

import app.text.MessageFormatter;

public final class ImageListUiState {
    public final UserParcelable member;
    public final List pictureInfoList;
    public final int year;
    public final int type;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isRecent;
    public final boolean isPastYear;

    public ImageListUiState(UserParcelable userParcelable, List pictureInfoList, int i, int i2, boolean z) {
        this.member = userParcelable;
        this.pictureInfoList = pictureInfoList;
        this.year = i;
        this.type = i2;
        this.isLoading = z;
        // Derived at construction, so pictureInfoList must be non-null.
        this.isEmpty = pictureInfoList.isEmpty();
        // For example, year 2016 gives true and year 2015 gives false.
        this.isRecent = i > 2015;
        // Compared with the clock's year when the state is built, and not recomputed later; the
        // current year itself gives false.
        this.isPastYear = i < LocalDate.now().getYear();
    }

    /**
     * A set mask bit keeps the old value: 1 member, 2 list, 4 year, 16 isLoading. type is always
     * taken from the old state. For example, mask 27 (1+2+8+16) replaces only year.
     */
    public static ImageListUiState copy(ImageListUiState imageListUiState, UserParcelable userParcelable, List pictureInfoList, int i, boolean z, int i2) {
        UserParcelable userParcelable2 = (i2 & 1) != 0 ? imageListUiState.member : userParcelable;
        List pictureInfoList2 = (i2 & 2) != 0 ? imageListUiState.pictureInfoList : pictureInfoList;
        int i3 = (i2 & 4) != 0 ? imageListUiState.year : i;
        int i4 = imageListUiState.type;
        boolean z2 = (i2 & 16) != 0 ? imageListUiState.isLoading : z;
        return new ImageListUiState(userParcelable2, pictureInfoList2, i3, i4, z2);
    }

    /**
     * The derived flags are not compared; three of them follow from the compared fields, but
     * isPastYear also depends on when the state was built.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageListUiState)) {
            return false;
        }
        ImageListUiState imageListUiState = (ImageListUiState) obj;
        if (!Intrinsics.areEqual(this.member, imageListUiState.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureInfoList, imageListUiState.pictureInfoList)) {
            return false;
        }
        if (this.year == imageListUiState.year && this.type == imageListUiState.type && this.isLoading == imageListUiState.isLoading) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same five fields that equals compares, with a null member contributing 0.
     */
    public final int hashCode() {
        UserParcelable userParcelable = this.member;
        return Boolean.hashCode(this.isLoading) + ErrorFactory.hashInt(this.type, ErrorFactory.hashInt(this.year, HashUtils.combine((userParcelable == null ? 0 : userParcelable.hashCode()) * 31, 31, this.pictureInfoList), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(member=");
        sb.append(this.member);
        sb.append(", pictureInfoList=");
        sb.append(this.pictureInfoList);
        sb.append(", year=");
        StringBuilderUtils.appendFields(sb, this.year, ", type=", this.type, ", isLoading=");
        return MessageFormatter.appendAndBuild(sb, this.isLoading, ")");
    }
}
