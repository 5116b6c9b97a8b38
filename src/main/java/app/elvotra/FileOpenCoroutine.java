/*
 * Runs one of three one-shot coroutine bodies that read a UI state holder. Each body either opens
 * a navigation target through EntityWriter.openElvoTra or launches a system file picker for
 * import. invoke builds a fresh copy through create, which carries over kind, context, launcher
 * and state holder, and then runs invokeSuspend on that copy with Unit. Each body reads the state
 * when it runs rather than when the coroutine was created, never suspends, and returns Unit.
 */
package app.elvotra;

import android.content.Context;
import android.content.Intent;

import app.database.dao.EntityWriter;
import app.health.PortalRequestType;
import app.fenralia.TypeSectionUiState;
import app.pages.load.NavigationElvoTra;
import app.brarador.BraraDorUiState;
import app.support.ImageConverter;

import com.google.android.gms.internal.measurement.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.UtilData;
import runtime.MutableStateHolder;

public final class FileOpenCoroutine extends SuspendLambda implements Function2 {
    // 0: open smart forms from the web view state, 1: pick an import file, 2: open smart forms from the primary doctor state
    public final int kind;
    public final Context context;
    public final UtilData chooserLauncher;
    public final MutableStateHolder stateRef;

    /**
     * This constructor always produces kind 1, the import picker; kinds 0 and 2 come only from the
     * five-argument constructor below.
     */
    public FileOpenCoroutine(Context context, UtilData utilData, MutableStateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.context = context;
        this.chooserLauncher = utilData;
        this.stateRef = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy made by create rather than this instance, resumed with Unit.
        return ((FileOpenCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation obj) {
        // Kind 1 is rebuilt through the four-argument constructor because that constructor fixes
        // kind to 1. Any kind other than 0 and 1 is rebuilt as kind 2.
        return switch (kind) {
            case 0 -> new FileOpenCoroutine(FileOpenCoroutine.this.stateRef, FileOpenCoroutine.this.chooserLauncher, FileOpenCoroutine.this.context, obj, 0);
            case 1 -> new FileOpenCoroutine(FileOpenCoroutine.this.context, FileOpenCoroutine.this.chooserLauncher, FileOpenCoroutine.this.stateRef, obj);
            default -> new FileOpenCoroutine(FileOpenCoroutine.this.stateRef, FileOpenCoroutine.this.chooserLauncher, FileOpenCoroutine.this.context, obj, 2);
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        return switch (kind) {
            case 0 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                NavigationElvoTra navigationElvoTra = ((WebViewUiState) FileOpenCoroutine.this.stateRef.getValue()).navigationElvoTra;
                // With no pending navigation target the body does nothing. Otherwise every field
                // of the target is forwarded to openElvoTra.
                if (navigationElvoTra != null) {
                    EntityWriter.openElvoTra(FileOpenCoroutine.this.chooserLauncher, FileOpenCoroutine.this.context, navigationElvoTra.title, navigationElvoTra.userId, navigationElvoTra.id, navigationElvoTra.teamId, navigationElvoTra.outId, navigationElvoTra.curId, navigationElvoTra.jsonString, navigationElvoTra.response, navigationElvoTra.display);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                // The picker opens only while launchImport is set. The holder must contain a
                // TypeSectionUiState, or the cast fails.
                if (((TypeSectionUiState) FileOpenCoroutine.this.stateRef.getValue()).launchImport) {
                    PortalRequestType portalRequestType = ((TypeSectionUiState) FileOpenCoroutine.this.stateRef.getValue()).dataType;
                    // MIME types accepted for the selected data type
                    String[] strArr4 = switch (portalRequestType) {
                        case MEDICATION_INFORMATION, SPECIFIC_MEDICAL_CHECKUP, MEDICAL_BILL -> new String[]{"text/xml", "application/zip"};
                        case VACCINATION_RECORD -> new String[]{"application/json", "application/zip"};
                        default -> new String[0];
                    };
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", strArr4);
                    intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    // The chooser intent is handed to unlockAndDeliver together with the launcher
                    // and context instead of being started here.
                    ImageConverter.unlockAndDeliver(FileOpenCoroutine.this.chooserLauncher, FileOpenCoroutine.this.context, Intent.createChooser(intent, "Open a file"));
                }
                yield Unit.INSTANCE;
            }
            default -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                // While connected nothing is opened. Only a disconnected state with a pending
                // target reaches openElvoTra.
                if (((BraraDorUiState) FileOpenCoroutine.this.stateRef.getValue()).isConnected) {
                    // fall through, returns Unit.INSTANCE
                } else {
                    BraraDorUiState braraDorUiState = (BraraDorUiState) FileOpenCoroutine.this.stateRef.getValue();
                    NavigationElvoTra navigationElvoTra = braraDorUiState.navigationElvoTra;
                    if (navigationElvoTra != null) {
                        EntityWriter.openElvoTra(FileOpenCoroutine.this.chooserLauncher, FileOpenCoroutine.this.context, navigationElvoTra.title, navigationElvoTra.userId, navigationElvoTra.id, navigationElvoTra.teamId, navigationElvoTra.outId, navigationElvoTra.curId, navigationElvoTra.jsonString, navigationElvoTra.response, navigationElvoTra.display);
                    }
                }
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Takes kind explicitly and stores any value. invokeSuspend and create treat every kind other
     * than 0 and 1 like 2.
     */
    public FileOpenCoroutine(MutableStateHolder stateHolder, UtilData utilData, Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.stateRef = stateHolder;
        this.chooserLauncher = utilData;
        this.context = context;
    }
}
