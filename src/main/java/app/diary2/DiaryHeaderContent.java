/*
 * A Function2 that takes a Composer as its first argument, ignores the second, and renders
 * DiaryEditScreenKt.DiaryCommentWebView with the ten captured values in constructor order. The
 * captured mask is forwarded with bit 1 set, passed through w_2.H as the last argument.
 */
package app.diary2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class DiaryHeaderContent implements Function2 {
    public final Function0 canGoBack;
    public final Function0 canReload;
    public final long diaryId;
    public final Function0 hasError;
    public final Function0 isOnline;
    public final Function1 onResult;
    public final Map queryParams;
    public final boolean reload;
    public final boolean showHeader;
    public final boolean showWebView;
    public final int mask;

    public DiaryHeaderContent(long diaryId, Map queryParams, Function0 isOnline, Function0 hasError, boolean showWebView, Function1 onResult, boolean reload, Function0 canReload, boolean showHeader, Function0 canGoBack, int mask) {
        this.diaryId = diaryId;
        this.queryParams = queryParams;
        this.isOnline = isOnline;
        this.hasError = hasError;
        this.showWebView = showWebView;
        this.onResult = onResult;
        this.reload = reload;
        this.canReload = canReload;
        this.showHeader = showHeader;
        this.canGoBack = canGoBack;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        long j = this.diaryId;
        Map map = this.queryParams;
        Function0 function0 = this.isOnline;
        Function0 function02 = this.hasError;
        boolean z = this.showWebView;
        Function1 function1 = this.onResult;
        boolean z2 = this.reload;
        Function0 function03 = this.canReload;
        boolean z3 = this.showHeader;
        Function0 function04 = this.canGoBack;
        // The arguments follow the constructor's parameter order exactly, so any reordering of the
        // constructor must be mirrored here.
        DiaryEditScreenKt.DiaryCommentWebView(j, map, function0, function02, z, function1, z2, function03, z3, function04, composer, w_2.H(this.mask | 1));
        return Unit.INSTANCE;
    }
}
