/*
 * A Function2 that renders DiaryEditScreenKt.PostScreen with the Composer from its first argument
 * and the values it captured: a modifier, the diary state, four strings, the diary info and ten
 * callbacks. The second argument is ignored.
 */
package app.diary2;

import androidx.compose.runtime.Composer;
import app.health.DiaryInfo;
import androidx.compose.runtime.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DiaryScreenContent implements Function2 {
    public final Function0 canNavigate;
    public final Function0 canPublish;
    public final Function0 canRetry;
    public final Function0 canSave;
    public final String contents;
    public final DiaryInfo info;
    public final Function0 isEnabled;
    public final Function1 onClose;
    public final Function3 onRemove;
    public final Function1 onReload;
    public final Function3 onSave;
    public final Function3 onSelect;
    public final p3.p_2 modifier;
    public final DiaryUiState4 state;
    public final String title;
    public final String writer;
    public final String url;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        p3.p_2 modifier = this.modifier;
        DiaryUiState4 diaryUiState4 = this.state;
        String str = this.title;
        String str2 = this.contents;
        String str3 = this.writer;
        String str4 = this.url;
        DiaryInfo diaryInfo = this.info;
        Function3 function3 = this.onSelect;
        Function1 function1 = this.onClose;
        Function3 function32 = this.onSave;
        Function3 function33 = this.onRemove;
        Function0 function0 = this.canSave;
        Function0 function02 = this.canPublish;
        Function0 function03 = this.isEnabled;
        // Arguments go to PostScreen in constructor order: the third to sixth constructor
        // arguments become PostScreen's third to sixth. The final argument is a fixed constant
        // passed through w_2.H, not taken from any field.
        DiaryEditScreenKt.PostScreen(modifier, diaryUiState4, str, str2, str3, str4, diaryInfo, function3, function1, function32, function33, function0, function02, function03, this.onReload, this.canRetry, this.canNavigate, composer, w_2.H(2097153));
        return Unit.INSTANCE;
    }

    /**
     * The four String parameters are stored in order as title, contents, writer and url. invoke
     * forwards them in that same order.
     */
    public DiaryScreenContent(p3.p_2 modifier, DiaryUiState4 diaryUiState4, String str, String str2, String str3, String str4, DiaryInfo diaryInfo, Function3 function3, Function1 function1, Function3 function32, Function3 function33, Function0 function0, Function0 function02, Function0 function03, Function1 function12, Function0 function04, Function0 function05, int i) {
        this.modifier = modifier;
        this.state = diaryUiState4;
        this.title = str;
        this.contents = str2;
        this.writer = str3;
        this.url = str4;
        this.info = diaryInfo;
        this.onSelect = function3;
        this.onClose = function1;
        this.onSave = function32;
        this.onRemove = function33;
        this.canSave = function0;
        this.canPublish = function02;
        this.isEnabled = function03;
        this.onReload = function12;
        this.canRetry = function04;
        this.canNavigate = function05;
    }
}
