/*
 * Packages the arguments of one of two composable screen calls into a two-argument function that,
 * when invoked with a Composer and a changed-flags Integer, makes that call again. The mode field
 * picks the target: 0 calls AlarmEditScreensKt.AlarmListContent with an AlarmListUiState, and 1
 * calls RecordScreensKt.RecordEditScreen with an ImageRegisterUiState. Both constructors store
 * into the same loosely typed fields, and invoke casts them back according to mode, so each
 * field's runtime type depends on which constructor ran.
 */
package alarm;

import app.lazy.i0;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.picture.ImageRegisterUiState;
import app.picture.RecordScreensKt;
import app.sync4.ItemRepository;
import app.util.UtilData;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlarmContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the alarm-list one and 1 by the record-edit one; invoke
     * treats every nonzero value as the record-edit case.
     */
    public final int mode;
    public final Context context;
    public final Object state;
    public final Object navController;
    public final Function0 extra;
    public final Function2 content;
    public final Function onBack;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final Object onSelect;
    public final Function0 onEdit;
    public final Object onAction;
    public final int changedBits;
    public final int flags;

    /**
     * The parameter order here matches the argument order of the AlarmListContent call in invoke,
     * so the two must change together.
     */
    public AlarmContentLambda(Context context, AlarmListUiState state, i0 navController, Function0 extra, Function2 content, Function2 onBack, Function1 onConfirm, Function1 onDismiss, Function0 onRetry, UtilData onSelect, Function0 onEdit, ItemRepository onAction, int changedBits, int flags) {
        this.mode = 0;
        this.context = context;
        this.state = state;
        this.navController = navController;
        this.extra = extra;
        this.content = content;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * The same ordering rule applies here for RecordEditScreen; in this mode navController, onBack
     * and onSelect hold Function0 values and onAction holds a Function1.
     */
    public AlarmContentLambda(Context context, ImageRegisterUiState state, Function0 extra, Function0 onRetry, Function0 onEdit, Function0 navController, Function0 onBack, Function1 onConfirm, Function1 onDismiss, Function0 onSelect, Function2 content, Function1 onAction, int changedBits, int flags) {
        this.mode = 1;
        this.context = context;
        this.state = state;
        this.extra = extra;
        this.onRetry = onRetry;
        this.onEdit = onEdit;
        this.navController = navController;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.mode != 0) {
            ImageRegisterUiState streamUiState = (ImageRegisterUiState) this.state;
            Function0 onSnapshot = (Function0) this.navController;
            Function0 onPreview = (Function0) this.onBack;
            Function0 onAbandon = (Function0) this.onSelect;
            Function1 onGallery = (Function1) this.onAction;
            ((Integer) obj2).getClass();

            int txn = this.changedBits;
            // The first stored word gets bit 1 set before it goes through updateChangedFlags,
            // while the second word is passed through updateChangedFlags as stored.
            int withGuard = RecomposeScopeImplKt.updateChangedFlags(txn | 1);
            int bits = this.flags;
            int guarded = RecomposeScopeImplKt.updateChangedFlags(bits);
            RecordScreensKt.RecordEditScreen(this.context, streamUiState, this.extra, this.onRetry, this.onEdit, onSnapshot, onPreview, this.onConfirm, this.onDismiss, onAbandon, this.content, onGallery, (Composer) obj, withGuard, guarded);
            return Unit.INSTANCE;
        }

        // In mode 0 the shared slots hold i0, Function2, UtilData and ItemRepository values, cast
        // back exactly as the alarm-list constructor stored them.
        AlarmListUiState listUiState = (AlarmListUiState) this.state;
        i0 onFilter = (i0) this.navController;
        Function2 onSearch = (Function2) this.onBack;
        UtilData onOpen = (UtilData) this.onSelect;
        ItemRepository onAdd = (ItemRepository) this.onAction;
        ((Integer) obj2).getClass();

        int txn = this.changedBits;
        int withGuard = RecomposeScopeImplKt.updateChangedFlags(txn | 1);
        int bits = this.flags;
        int guarded = RecomposeScopeImplKt.updateChangedFlags(bits);
        Composer composer = (Composer) obj;
        AlarmEditScreensKt.AlarmListContent(this.context, listUiState, onFilter, this.extra, this.content, onSearch, this.onConfirm, this.onDismiss, this.onRetry, onOpen, this.onEdit, onAdd, composer, withGuard, guarded);
        return Unit.INSTANCE;
    }
}
