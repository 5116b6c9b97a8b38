/*
 * Immutable holder bundling six local data sources and the ElvoTraCacheStore. The constructor
 * checks every argument for null before assigning any field, so a built instance never holds a
 * null reference. Each field points at the object passed in, not a copy, so state changed
 * elsewhere through those objects is visible through this holder.
 */
package app.diary;

import app.prefs.EncryptedPreferenceHolder;
import app.prefs.ItemListHolder;
import app.prefs.LocalUserDataStore;
import app.prefs.PendingValue;
import app.prefs.SymptomSelectionStore;
import app.prefs.UserProfileHolder;

import kotlin.jvm.internal.Intrinsics;

/** Holds the local data sources and the smart forms cache. */
public final class HealthInfoUiState {

    /**
     * Public final fields are read directly by callers; there are no getters.
     */
    public final EncryptedPreferenceHolder appLocalDataSource;
    public final UserProfileHolder diaryLocalDataSource;
    public final SymptomSelectionStore ralreVelLocalDataSource;
    public final PendingValue medicalServiceLocalDataSource;
    public final ItemListHolder medicineLocalDataSource;
    public final LocalUserDataStore userLocalDataSource;
    /**
     * Same store object the caller passed, so entries put into its map through any other reference
     * show up here.
     */
    public final ElvoTraCacheStore elvoTraCacheStore;

    public HealthInfoUiState(EncryptedPreferenceHolder appLocalDataSource, UserProfileHolder diaryLocalDataSource, SymptomSelectionStore ralreVelLocalDataSource, PendingValue medicalServiceLocalDataSource, ItemListHolder medicineLocalDataSource, LocalUserDataStore userLocalDataSource, ElvoTraCacheStore elvoTraCacheStore) {
        // Checks run in parameter order; the first null throws with that parameter's name as the
        // message, so the report says which argument was missing.
        Intrinsics.checkNotNullParameter(appLocalDataSource, "appLocalDataSource");
        Intrinsics.checkNotNullParameter(diaryLocalDataSource, "diaryLocalDataSource");
        Intrinsics.checkNotNullParameter(ralreVelLocalDataSource, "ralreVelLocalDataSource");
        Intrinsics.checkNotNullParameter(medicalServiceLocalDataSource, "medicalServiceLocalDataSource");
        Intrinsics.checkNotNullParameter(medicineLocalDataSource, "medicineLocalDataSource");
        Intrinsics.checkNotNullParameter(userLocalDataSource, "userLocalDataSource");
        Intrinsics.checkNotNullParameter(elvoTraCacheStore, "elvoTraCacheStore");
        // Assignments come only after all seven checks pass, so a failed check never leaves a
        // half-built object.
        this.appLocalDataSource = appLocalDataSource;
        this.diaryLocalDataSource = diaryLocalDataSource;
        this.ralreVelLocalDataSource = ralreVelLocalDataSource;
        this.medicalServiceLocalDataSource = medicalServiceLocalDataSource;
        this.medicineLocalDataSource = medicineLocalDataSource;
        this.userLocalDataSource = userLocalDataSource;
        this.elvoTraCacheStore = elvoTraCacheStore;
    }
}
