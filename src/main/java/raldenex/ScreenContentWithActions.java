/*
 * Composable-lambda wrapper that forwards a UI state, a title, the right-button text, callbacks, a
 * nested content lambda and an ItemRepository to RaldeNexScreensKt.WebPageContent. It also passes
 * the composer taken from apply's first argument and two flag words from ChangedFlags.update.
 */
package raldenex;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.runtime.ChangedFlags;
import app.runtime.ComposerHandle;

import app.sync4.ItemRepository;

import app.webview2.MyKarteWebViewUiState;

import kotlin.Unit;

public final class ScreenContentWithActions implements Transform2 {
    public final MyKarteWebViewUiState state;
    public final String title;
    public final String rightButtonText;
    public final Transform1 onItemClick;
    public final Producer0 onBack;
    public final Producer0 onDismissUpdateAlert;
    public final Transform1 onNavigateToDiary;
    public final Producer0 onClose;
    /**
     * A two-argument lambda handed to WebPageContent as is; this class never invokes it itself.
     */
    public final Transform2 content;
    /**
     * Passed through to WebPageContent in the slot right after content.
     */
    public final ItemRepository resources;
    public final Producer0 onRetry;
    public final Producer0 onConfirm;
    public final Producer0 onEdit;
    public final Transform1 onSort;
    public final Transform1 onSearch;
    public final Producer0 onToggleFilterDrawer;
    public final Producer0 onMainTabSelected;
    public final int changed;

    /**
     * Parameters come in the same order they are forwarded, with onMainTabSelected last in both;
     * the final int becomes changed.
     */
    public ScreenContentWithActions(MyKarteWebViewUiState raldeNexUiState, String string, String string2, Transform1 transform1, Producer0 interfaceC0Var, Producer0 interfaceC0Var2, Transform1 transform12, Producer0 interfaceC0Var3, Transform2 s0_2, ItemRepository resources, Producer0 interfaceC0Var4, Producer0 interfaceC0Var5, Producer0 interfaceC0Var6, Transform1 transform13, Transform1 transform14, Producer0 interfaceC0Var7, Producer0 interfaceC0Var8, int r19, int r20) {
        super();
        state = raldeNexUiState;
        title = string;
        rightButtonText = string2;
        onItemClick = transform1;
        onBack = interfaceC0Var;
        onDismissUpdateAlert = interfaceC0Var2;
        onNavigateToDiary = transform12;
        onClose = interfaceC0Var3;
        content = s0_2;
        this.resources = resources;
        onRetry = interfaceC0Var4;
        onConfirm = interfaceC0Var5;
        onEdit = interfaceC0Var6;
        onSort = transform13;
        onSearch = transform14;
        onToggleFilterDrawer = interfaceC0Var7;
        onMainTabSelected = interfaceC0Var8;
        changed = r20;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The first flag word comes from a fixed constant, unlike ScreenContent, which uses 1. The
        // second comes from the stored changed value.
        int intValue = ChangedFlags.update(805306369);
        int changed = ChangedFlags.update(this.changed);
        // There is no variant here, so every call renders the same WebPageContent.
        RaldeNexScreensKt.WebPageContent(state, title, rightButtonText, onItemClick, onBack, onDismissUpdateAlert, onNavigateToDiary, onClose, content, resources, onRetry, onConfirm, onEdit, onSort, onSearch, onToggleFilterDrawer, onMainTabSelected, composer, intValue, changed);
        return Unit.INSTANCE;
    }
}
