/*
 * Bundles a scroll state and a coroutine scope, both required to be non-null, with a mutable index
 * that stays null until a caller sets it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * スクロール状態とコルーチンスコープを保持するクラス。
 */
public final class ScrollStateHolder {
    public final s1.p1_2 scrollState;
    public final CoroutineScope coroutineScope;
    /**
     * The constructor never sets this field, so anything that reads it must allow null.
     */
    public Integer index;

    public ScrollStateHolder(s1.p1_2 scrollState, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
