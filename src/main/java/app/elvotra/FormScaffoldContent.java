/*
 * Builds the body content of a screen from padding values, a composer and flags. It pads and
 * aligns a modifier and passes it, with all stored state and callbacks, to
 * WebPageScreens.SurveyFormScreen. When the flags and the composer show nothing to redo, it skips
 * the group instead of calling the screen.
 */
package app.elvotra;

import core.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.functions2.Transform6;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;
import layout.Alignment;
import layout.ColumnLayout;
import layout.ComposeCache;
import layout.LayoutItems;
import modifier.Modifier;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;

public final class FormScaffoldContent implements Transform3 {
    public final WebViewUiState state;
    public final String tag;
    public final Producer0 onBack;
    public final Producer0 onSave;
    public final Transform1 onChange;
    public final Producer0 onClear;
    public final Transform1 onSubmit;
    public final Transform1 onOpen;
    public final Transform3 header;
    public final Producer0 onCancel;
    public final Producer0 onDelete;
    public final Producer0 onRefresh;
    public final Transform1 onSelect;
    public final Producer0 onFilter;
    public final Producer0 onSort;
    public final Transform1 onPage;
    public final Producer0 onExpand;
    public final Transform1 onCollapse;
    public final Producer0 onRetry;
    public final Transform1 onShare;
    public final Transform1 onPrint;
    public final Producer0 onExport;
    public final Transform1 onImport;
    public final Transform6 footer;

    public FormScaffoldContent(WebViewUiState state, String tag, Producer0 onBack, Producer0 onSave, Transform1 onChange, Producer0 onClear, Transform1 onSubmit, Transform1 onOpen, Transform3 header, Producer0 onCancel, Producer0 onDelete, Producer0 onRefresh, Transform1 onSelect, Producer0 onFilter, Producer0 onSort, Transform1 onPage, Producer0 onExpand, Transform1 onCollapse, Producer0 onRetry, Transform1 onShare, Transform1 onPrint, Producer0 onExport, Transform1 onImport, Transform6 footer) {
        this.state = state;
        this.tag = tag;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onChange = onChange;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onOpen = onOpen;
        this.header = header;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onPage = onPage;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onPrint = onPrint;
        this.onExport = onExport;
        this.onImport = onImport;
        this.footer = footer;
    }

    @Override // app.functions2.Transform3
    public final Object apply(Object paddingArg, Object composerArg, Object flagsArg) {
        LayoutItems paddingValues = (LayoutItems) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // A null padding argument is rejected with an exception before the composer is touched.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When neither of the bits in 6 is set, the flags get 4 if the composer reports the
        // padding as changed and 2 otherwise; flags that already carry one of those bits are kept.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Worked cases: flags 0 with unchanged padding become 2, and 2 & 19 is 2, so the first
        // argument is true. Flags 16 with unchanged padding become 18, and 18 & 19 is 18, so it is
        // false and the composer may skip. Flags 16 with changed padding become 20, and 20 & 19 is
        // 16, so it is true again.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The padding is applied first, and the alignment read from Alignment.current for this
            // composer is then added on top of it.
            Modifier modifier = ColumnLayout.padding(ModifierCompanion.INSTANCE, paddingValues);
            WeakHashMap weakHashMap = ComposeCache.cache;
            // The screen gets 0 as its changed flags, so none of the flags computed above reach
            // it.
            WebPageScreens.SurveyFormScreen(ColumnLayout.withAlignment(modifier, Alignment.current(composer).value), this.state, this.tag, this.onBack, this.onSave, this.onChange, this.onClear, this.onSubmit, this.onOpen, this.header, this.onCancel, this.onDelete, this.onRefresh, this.onSelect, this.onFilter, this.onSort, this.onPage, this.onExpand, this.onCollapse, this.onRetry, this.onShare, this.onPrint, this.onExport, this.onImport, this.footer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
