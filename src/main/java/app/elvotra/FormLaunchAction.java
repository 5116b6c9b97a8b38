/*
 * Packages the state, tag, repository and every callback that the edit page needs into one object,
 * so Compose can later call it as a two-argument function with a composer. apply forwards all the
 * stored values, unchanged and in declaration order, to WebPageScreens.EditPageContent. Adding or
 * reordering a parameter there means updating the fields, the constructor and the call together.
 */
package app.elvotra;

import core.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.sync4.ItemRepository;

public final class FormLaunchAction implements Transform2 {
    /**
     * The page state is captured at construction; apply always renders this value, never a newer
     * one.
     */
    public final WebViewUiState state;
    public final String tag;
    public final Transform1 onBack;
    public final Producer0 onSave;
    public final Transform1 onChange;
    public final Producer0 onClear;
    public final Transform1 onSubmit;
    public final Producer0 onOpen;
    public final Producer0 onClose;
    public final Producer0 onCancel;
    public final Producer0 onDelete;
    public final Producer0 onRefresh;
    public final Producer0 onSelect;
    public final Transform1 onFilter;
    public final Producer0 onSort;
    public final Transform1 onPage;
    public final Producer0 header;
    public final Transform3 content;
    public final Producer0 onExpand;
    public final Transform1 onCollapse;
    public final Producer0 onRetry;
    public final Transform1 onShare;
    public final Transform1 onPrint;
    public final Producer0 onExport;
    public final Producer0 onImport;
    public final ItemRepository client;
    public final Transform1 onReset;
    public final Transform6 footer;

    /**
     * Each argument is stored in the field of the same name, and the fields are final, so the
     * captured callbacks cannot be swapped after construction.
     */
    public FormLaunchAction(WebViewUiState state, String tag, Transform1 onBack, Producer0 onSave, Transform1 onChange, Producer0 onClear, Transform1 onSubmit, Producer0 onOpen, Producer0 onClose, Producer0 onCancel, Producer0 onDelete, Producer0 onRefresh, Producer0 onSelect, Transform1 onFilter, Producer0 onSort, Transform1 onPage, Producer0 header, Transform3 content, Producer0 onExpand, Transform1 onCollapse, Producer0 onRetry, Transform1 onShare, Transform1 onPrint, Producer0 onExport, Producer0 onImport, ItemRepository client, Transform1 onReset, Transform6 footer, int flags) {
        this.state = state;
        this.tag = tag;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onChange = onChange;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onPage = onPage;
        this.header = header;
        this.content = content;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onPrint = onPrint;
        this.onExport = onExport;
        this.onImport = onImport;
        this.client = client;
        this.onReset = onReset;
        this.footer = footer;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The changed flags for the inner call come from the constant 1 and not from flagsArg, so
        // this call yields the same changed flags whatever the caller passed.
        int changedFlags = ComposerKt.updateChangedFlags(1);
        // All composition work is delegated to EditPageContent with the composer from the first
        // argument, and the result is always Unit.INSTANCE.
        WebPageScreens.EditPageContent(this.state, this.tag, this.onBack, this.onSave, this.onChange, this.onClear, this.onSubmit, this.onOpen, this.onClose, this.onCancel, this.onDelete, this.onRefresh, this.onSelect, this.onFilter, this.onSort, this.onPage, this.header, this.content, this.onExpand, this.onCollapse, this.onRetry, this.onShare, this.onPrint, this.onExport, this.onImport, this.client, this.onReset, this.footer, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
