/*
 * Captures every argument of SearchScreens.SearchLocationSearch and replays that call as a
 * two-argument callback that receives the composer. The constructor only stores the values: the ui
 * state, a modifier, thirteen callbacks and two flag words. Each call to apply reads the values
 * back, refreshes the two flag words and forwards everything in the same order, with the composer
 * placed after the last callback. The integer argument of apply is unboxed and otherwise ignored.
 */
package app.domain.search;

import app.compose.ChangedFlags;
import app.compose.CompositionHandle;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.screen.ScreenModifier;
import kotlin.Unit;

public final class ScreenStateLambda implements Transform2 {

    /**
     * Despite its name, this field holds the ui state, not a view model, and it is forwarded as
     * the first argument.
     */
    public final SearchFacilityUiState viewModel;
    public final ScreenModifier modifier;
    public final Producer0 onClickFirst;
    public final Producer0 onClickSecond;
    public final Producer0 onClickThird;
    public final Producer0 onClickFourth;
    public final Transform1 content;
    public final Producer0 onSelect;
    public final Producer0 onDismiss;
    public final Transform1 onRetry;
    public final Transform1 onOpen;
    public final Producer0 onClose;
    public final Producer0 onRefresh;
    public final Producer0 onShare;
    public final Transform1 footer;
    /**
     * Before forwarding, apply ORs 1 into these flags and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags on its own, without the extra bit.
     */
    public final int defaultFlags;

    public ScreenStateLambda(SearchFacilityUiState viewModel, ScreenModifier modifier, Producer0 onClickFirst, Producer0 onClickSecond, Producer0 onClickThird, Producer0 onClickFourth, Transform1 content, Producer0 onSelect, Producer0 onDismiss, Transform1 onRetry, Transform1 onOpen, Producer0 onClose, Producer0 onRefresh, Producer0 onShare, Transform1 footer, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
        this.onClickFourth = onClickFourth;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object apply(Object p1, Object p2) {
        CompositionHandle composer = (CompositionHandle) p1;
        ((Integer) p2).intValue();
        // Only the first word gets the low bit. For example, a stored 0 becomes
        // updateChangedFlags(1), while the second word stays updateChangedFlags(0).
        int changedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = ChangedFlags.updateChangedFlags(this.defaultFlags);
        SearchFacilityUiState viewModel = this.viewModel;
        ScreenModifier modifier = this.modifier;
        Producer0 onClickFirst = this.onClickFirst;
        Producer0 onClickSecond = this.onClickSecond;
        Producer0 onClickThird = this.onClickThird;
        Producer0 onClickFourth = this.onClickFourth;
        Transform1 content = this.content;
        Producer0 onSelect = this.onSelect;
        Producer0 onDismiss = this.onDismiss;
        Transform1 onRetry = this.onRetry;
        Transform1 onOpen = this.onOpen;
        Producer0 onClose = this.onClose;
        Producer0 onRefresh = this.onRefresh;
        Producer0 onShare = this.onShare;
        Transform1 footer = this.footer;
        // The order must match the callee's parameter list: ui state, modifier, the four click
        // callbacks, content, onSelect, onDismiss, onRetry, onOpen, onClose, onRefresh, onShare,
        // footer, composer, then the two flag words.
        SearchScreens.SearchLocationSearch(viewModel, modifier, onClickFirst, onClickSecond, onClickThird, onClickFourth, content, onSelect, onDismiss, onRetry, onOpen, onClose, onRefresh, onShare, footer, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
