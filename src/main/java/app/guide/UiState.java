/*
 * Immutable guide-screen state: a page title, a loading flag and two history-back flags.
 * copy$default builds changed copies under a bit mask, and equals, hashCode and toString each
 * cover all four fields.
 */
package app.guide;

import cn.k;

import ge.p_2;

import n.e0_2;

public final class UiState {
    public final String pageTitle;
    public final boolean isLoading;
    public final boolean doHistoryBack;
    public final boolean canHistoryBack;

    public UiState(String pageTitle, boolean isLoading, boolean doHistoryBack, boolean canHistoryBack) {
        this.pageTitle = pageTitle;
        this.isLoading = isLoading;
        this.doHistoryBack = doHistoryBack;
        this.canHistoryBack = canHistoryBack;
    }

    // Fields whose bit is set in the mask keep the given state's value; isLoading otherwise becomes false.
    public static UiState copy$default(UiState state, String pageTitle, boolean doHistoryBack, boolean canHistoryBack, int mask) {
        // For example, mask 2 with title "T", doHistoryBack true and canHistoryBack false keeps
        // only isLoading from state and takes the other three values from the arguments.
        String newPageTitle = (mask & 1) != 0 ? state.pageTitle : pageTitle;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : false;
        boolean newDoHistoryBack = (mask & 4) != 0 ? state.doHistoryBack : doHistoryBack;
        boolean newCanHistoryBack = (mask & 8) != 0 ? state.canHistoryBack : canHistoryBack;
        return new UiState(newPageTitle, newIsLoading, newDoHistoryBack, newCanHistoryBack);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // All four fields take part: the title through k.a and the three flags by direct
        // comparison.
        if (!k.a(this.pageTitle, uiState.pageTitle) || this.isLoading != uiState.isLoading || this.doHistoryBack != uiState.doHistoryBack || this.canHistoryBack != uiState.canHistoryBack) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.pageTitle;
        // A null title hashes as 0; the flags are folded in the same order as in equals with
        // multiplier 31, the last one added through Boolean.hashCode.
        return Boolean.hashCode(this.canHistoryBack) + e0_2.e(e0_2.e((title == null ? 0 : title.hashCode()) * 31, this.isLoading, 31), this.doHistoryBack, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(pageTitle=");
        sb.append(this.pageTitle);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", doHistoryBack=");
        return p_2.p(sb, this.doHistoryBack, ", canHistoryBack=", this.canHistoryBack, ")");
    }
}
