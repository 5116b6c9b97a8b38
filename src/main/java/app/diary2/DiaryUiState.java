/*
 * Immutable snapshot of a diary screen: a member, a list of diary entries, a year, a type, loading
 * and notification flags and a sync counter. The constructor also derives three flags from those
 * inputs. copyWith$default builds a new snapshot from an old one, taking each argument or, where
 * its mask bit is set, the old value. Equality, hashing and the text form cover only the seven
 * constructor values.
 */
package app.diary2;

import app.callbacks.ArgChecker;
import app.hashing.ErrorFactory;
import app.health.UserParcelable;
import app.runtime.Intrinsics;
import app.strings.Strings;
import com.google.android.gms.internal.measurement.StringHelper;
import java.time.LocalDate;
import java.util.List;

public final class DiaryUiState {
    public final UserParcelable member;
    public final List diaryInfoList;
    public final int year;
    public final int type;
    public final boolean isLoading;
    public final boolean fromNotificationApiCompleted;
    public final int networkSyncVersion;
    public final boolean hasNoDiaries;
    public final boolean isAfter2024;
    public final boolean isPastYear;

    public DiaryUiState(UserParcelable member, List diaryInfoList, int year, int type,
                        boolean isLoading, boolean fromNotificationApiCompleted, int networkSyncVersion) {
        // The list may not be null because hasNoDiaries reads it below; member may be null and is
        // stored as given.
        Intrinsics.checkNotNullParameter(diaryInfoList, "diaryInfoList");
        this.member = member;
        this.diaryInfoList = diaryInfoList;
        this.year = year;
        this.type = type;
        this.isLoading = isLoading;
        this.fromNotificationApiCompleted = fromNotificationApiCompleted;
        this.networkSyncVersion = networkSyncVersion;
        // The three derived flags are recomputed on every construction, so a copy never carries
        // them over from its source, and equals and hashCode leave them out.
        this.hasNoDiaries = diaryInfoList.isEmpty();
        // Strict comparison: year 2024 gives false and 2025 gives true.
        this.isAfter2024 = year > 2024;
        // This depends on the clock when the object is built, so two states equal under equals can
        // disagree here if one was built in a later calendar year.
        this.isPastYear = year < LocalDate.now().getYear();
    }

    /**
     * Each set bit of n keeps the source's value instead of the argument: 1 member, 2 list, 4
     * year, 16 loading, 32 notification flag, 64 sync version. No type argument exists, so type is
     * always copied. Example: n = 5 keeps the old member and year and uses the given list and the
     * rest.
     */
    public static DiaryUiState copyWith$default(DiaryUiState copy, UserParcelable member, List diaryInfoList, int year, boolean isLoading, boolean fromNotificationApiCompleted, int networkSyncVersion, int n) {
        UserParcelable member2 = (n & 1) != 0 ? copy.member : member;
        List diaryInfoList2 = (n & 2) != 0 ? copy.diaryInfoList : diaryInfoList;
        int year2 = (n & 4) != 0 ? copy.year : year;
        int type = copy.type;
        boolean isLoading2 = (n & 16) != 0 ? copy.isLoading : isLoading;
        boolean fromNotificationApiCompleted2 = (n & 32) != 0 ? copy.fromNotificationApiCompleted : fromNotificationApiCompleted;
        int networkSyncVersion2 = (n & 64) != 0 ? copy.networkSyncVersion : networkSyncVersion;
        copy.getClass();
        // The resulting list must be non-null, so a null list argument with bit 2 clear fails
        // here.
        Intrinsics.checkNotNullParameter(diaryInfoList2, "diaryInfoList");
        return new DiaryUiState(member2, diaryInfoList2, year2, type, isLoading2, fromNotificationApiCompleted2, networkSyncVersion2);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DiaryUiState) {
            final DiaryUiState diaryUiState = (DiaryUiState)o;
            // Member and list are compared null-safely with their own equals, so two lists holding
            // equal entries in the same order match.
            if (Intrinsics.areEqual(this.member, diaryUiState.member) && Intrinsics.areEqual(this.diaryInfoList, diaryUiState.diaryInfoList) && this.year == diaryUiState.year && this.type == diaryUiState.type && this.isLoading == diaryUiState.isLoading && this.fromNotificationApiCompleted == diaryUiState.fromNotificationApiCompleted && this.networkSyncVersion == diaryUiState.networkSyncVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        UserParcelable member = this.member;
        // Fields are folded in the order member, list, year, type, loading, notification flag,
        // with a multiplier of 31 at each step, and the sync version's hash is added last. A null
        // member contributes 0.
        return Integer.hashCode(this.networkSyncVersion) + ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixInt(this.type, ErrorFactory.mixInt(this.year, ArgChecker.combineHash((member == null ? 0 : member.hashCode()) * 31, 31, this.diaryInfoList), 31), 31), this.isLoading, 31), this.fromNotificationApiCompleted, 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text begins with UiState rather than the class name.
        sb.append("UiState(member=");
        sb.append(this.member);
        sb.append(", diaryInfoList=");
        sb.append(this.diaryInfoList);
        sb.append(", year=");
        StringHelper.appendValues(sb, this.year, ", type=", this.type, ", isLoading=");
        ArgChecker.appendFields(sb, this.isLoading, ", fromNotificationApiCompleted=", this.fromNotificationApiCompleted, ", networkSyncVersion=");
        return Strings.closeAndAppend(this.networkSyncVersion, ")", sb);
    }
}
