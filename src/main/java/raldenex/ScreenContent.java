/*
 * Composable-lambda wrapper that forwards one UI state, a title and thirteen callbacks to a
 * full-screen composable. Variant 0 calls RaldeNexScreensKt.DeleteWebContent, and every other
 * variant calls HealthCheckScreensKt.RegisterContent with identical arguments. The composer comes
 * from apply's first argument, and the two trailing ints are computed with ChangedFlags.update.
 */
package raldenex;

import app.auth.ui.HealthCheckScreensKt;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.runtime.ChangedFlags;
import app.runtime.ComposerHandle;

import app.webview2.MyKarteWebViewUiState;

import kotlin.Unit;

public final class ScreenContent implements Transform2 {
    public final int variant;
    public final MyKarteWebViewUiState state;
    public final String title;
    public final Transform1 onItemClick;
    public final Producer0 onBack;
    public final Producer0 onDismissUpdateAlert;
    public final Transform1 onNavigateToDiary;
    public final Producer0 onClose;
    public final Producer0 onMainTabSelected;
    public final Producer0 onRetry;
    public final Producer0 onConfirm;
    public final Producer0 onDelete;
    public final Producer0 onEdit;
    public final Transform1 onSort;
    public final Transform1 onSearch;
    public final Producer0 onToggleFilterDrawer;
    /**
     * Taken from the constructor's second-to-last int and passed through ChangedFlags.update on
     * every call; the last int becomes variant.
     */
    public final int changed;

    /**
     * Arguments arrive in field order: the state and title first, then the callbacks in the exact
     * order they are later forwarded.
     */
    public ScreenContent(MyKarteWebViewUiState raldeNexUiState, String string, Transform1 transform1, Producer0 interfaceC0Var, Producer0 interfaceC0Var2, Transform1 transform12, Producer0 interfaceC0Var3, Producer0 interfaceC0Var4, Producer0 interfaceC0Var5, Producer0 interfaceC0Var6, Producer0 interfaceC0Var7, Producer0 interfaceC0Var8, Transform1 transform13, Transform1 transform14, Producer0 interfaceC0Var9, int r37, int r38, int r39) {
        super();
        variant = r39;
        state = raldeNexUiState;
        title = string;
        onItemClick = transform1;
        onBack = interfaceC0Var;
        onDismissUpdateAlert = interfaceC0Var2;
        onNavigateToDiary = transform12;
        onClose = interfaceC0Var3;
        onMainTabSelected = interfaceC0Var4;
        onRetry = interfaceC0Var5;
        onConfirm = interfaceC0Var6;
        onDelete = interfaceC0Var7;
        onEdit = interfaceC0Var8;
        onSort = transform13;
        onSearch = transform14;
        onToggleFilterDrawer = interfaceC0Var9;
        changed = r38;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                // The first flag word is always derived from the constant 1, independent of the
                // stored changed value. Both updates run on every call, before the screen is
                // invoked.
                int intValue = ChangedFlags.update(1);
                int changed = ChangedFlags.update(this.changed);
                // Callbacks are forwarded as stored, so a null callback reaches the screen
                // composable unchanged.
                RaldeNexScreensKt.DeleteWebContent(state, title, onItemClick, onBack, onDismissUpdateAlert, onNavigateToDiary, onClose, onMainTabSelected, onRetry, onConfirm, onDelete, onEdit, onSort, onSearch, onToggleFilterDrawer, composer, intValue, changed);
                break;
            }
            // Any variant other than 0 lands here, including negative values.
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = ChangedFlags.update(1);
                int changed = ChangedFlags.update(this.changed);
                HealthCheckScreensKt.RegisterContent(state, title, onItemClick, onBack, onDismissUpdateAlert, onNavigateToDiary, onClose, onMainTabSelected, onRetry, onConfirm, onDelete, onEdit, onSort, onSearch, onToggleFilterDrawer, composer, intValue, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
