/*
 * Packs five small one-shot coroutine bodies into one suspend lambda, chosen by caseIndex and
 * acting on a payload of a different type per case. apply builds a fresh copy through create and
 * runs invokeSuspend on it at once, returning Unit. create carries the payload and caseIndex
 * forward. flag is copied from the current instance in cases 0, 1 and 3, and taken from the
 * Boolean first argument of apply in case 2 and the default case. The bodies update a survey UI
 * state, select the Home tab, toggle a receiver component, wipe app data, or run a sync trigger.
 */
package app.webview;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.google.android.gms.internal.measurement.b4_2;

import app.continuation.Continuation;
import app.core.Unit;
import app.files.FileDeletion;
import app.flow.MutableStateFlow;
import app.intrinsics.CoroutineSingletons;
import app.media.MediaStore2;
import app.navigation.NavigationHost;
import app.errorscreen.RegistrationScreensKt;
import app.scope.CoroutineScope;
import app.sync4.SyncTrigger;
import app.tabs.BottomTab;
import app.work.ComponentToggle;

import java.io.File;

public final class DataCleanupTask extends app.lambda.SuspendLambda implements app.functions2.Transform2 {
    /**
     * Selects the body: 0 survey state, 1 tab navigation, 2 component toggle, 3 data wipe,
     * anything else sync. Every method switches on it, so the payload's runtime type must match it
     * or the casts throw.
     */
    public final int caseIndex;
    /**
     * Not final because create, for case 2 and the default case, sets it after construction from
     * apply's Boolean argument.
     */
    public boolean flag;
    public final Object payload;

    public DataCleanupTask(final int n, final Object p0, final Continuation continuation, final boolean p1) {
        super(2, continuation);
        this.caseIndex = n;
        this.flag = p1;
        this.payload = p0;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                // In cases 0, 1 and 3 create ignores the scope argument. Only the new copy runs,
                // so this instance keeps its state and can be applied again.
                final DataCleanupTask task = (DataCleanupTask) create((CoroutineScope) object, (Continuation) object2);
                final Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                final DataCleanupTask task = (DataCleanupTask) create((CoroutineScope) object, (Continuation) object2);
                final Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                // Here the first argument is the Boolean that becomes the new task's flag. For
                // example, apply(true, c) on a case-2 task passes true as the enabled value.
                final DataCleanupTask task = (DataCleanupTask) create((Boolean) object, (Continuation) object2);
                final Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final DataCleanupTask task = (DataCleanupTask) create((CoroutineScope) object, (Continuation) object2);
                final Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                final DataCleanupTask task = (DataCleanupTask) create((Boolean) object, (Continuation) object2);
                final Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                final boolean currentFlag = this.flag;
                return new DataCleanupTask(0, (SurveyViewModel) this.payload, continuation, currentFlag);
            }
            case 1: {
                final boolean currentFlag = this.flag;
                return new DataCleanupTask(1, (NavigationHost) this.payload, continuation, currentFlag);
            }
            case 2: {
                // The three-argument constructor leaves flag false, so it is overwritten just
                // below from the Boolean passed to apply.
                final DataCleanupTask dataCleanupTask = new DataCleanupTask((Context) this.payload, continuation, 2);
                dataCleanupTask.flag = (Boolean) object;
                return dataCleanupTask;
            }
            case 3:
                return new DataCleanupTask((MediaStore2) this.payload, this.flag, continuation);
            default: {
                final DataCleanupTask dataCleanupTask = new DataCleanupTask((SyncTrigger) this.payload, continuation, 4);
                dataCleanupTask.flag = (Boolean) object;
                return dataCleanupTask;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final int caseIndex = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(object);
                if (this.flag) {
                    // The new value is a copy of the value just read with the listed fields
                    // changed. compareAndSet succeeds only if nothing replaced that value in
                    // between, so concurrent edits to other fields are not overwritten.
                    final MutableStateFlow uiState = ((SurveyViewModel) payload).uiState;
                    Object value;
                    // retry until the state update is applied atomically
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            SurveyUiState.copy((SurveyUiState) value, true, null, false, null, null, null, false, null, false, false,
                                    8190))) {}
                }
                return unit;
            }
            case 1: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(object);
                // The tab is selected only when flag is true. A false flag makes this case a
                // no-op.
                if (this.flag) {
                    RegistrationScreensKt.selectBottomTab((NavigationHost) payload, BottomTab.Home, false);
                }
                return unit;
            }
            case 2: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(object);
                final boolean enabled = this.flag;
                // The flag is passed straight through, so the same task shape both enables (true)
                // and disables (false) the component.
                ComponentToggle.setEnabled((Context) payload, RescheduleReceiver.class, enabled);
                return unit;
            }
            case 3: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(object);
                // Every path resolves against the files directory of the MediaStore2's context.
                // The directories are removed first and the database only afterwards, when flag is
                // true, so a false flag wipes the files but keeps the database.
                final Context context = ((MediaStore2) payload).context;
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "users"));
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "diary"));
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "diary_thumbnails"));
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "diary_item_thumbnails"));
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "medicines"));
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "picture_images"));
                FileDeletion.deleteRecursively(new File(context.getFilesDir(), "picture_image_thumbnails"));
                if (this.flag) {
                    context.deleteDatabase("MyMedicineDb");
                }
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(object);
                // This check is inverted compared with the other cases: the trigger runs only when
                // the Boolean given to apply is false.
                if (!this.flag) {
                    ((SyncTrigger) payload).run();
                }
                return unit;
            }
        }
    }

    /**
     * Used for case 2 and case 4. flag keeps its default false until create assigns it.
     */
    public DataCleanupTask(final Object p0, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseIndex = n;
        this.payload = p0;
    }

    /**
     * Fixes caseIndex to 3, so any caller of this constructor gets the data-wipe body, with flag
     * deciding whether the database is deleted.
     */
    public DataCleanupTask(final MediaStore2 mediaStore2, final boolean p1, final Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.payload = mediaStore2;
        this.flag = p1;
    }
}
