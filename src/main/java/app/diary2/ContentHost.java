/*
 * Stores the full argument list for DiaryEditScreenKt.diaryForm and replays that call when invoked
 * as a two-argument function with a b3.v_2 value and an Integer. Nothing is computed from the
 * stored values. They are forwarded unchanged, followed by the b3.v_2 value and two integers
 * derived from changedBits and defaultBits, and the call returns Unit.
 */
package app.diary2;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentHost implements Function2 {
    /**
     * The fields are declared in the same order as diaryForm's parameters and are passed
     * positionally, so adding or reordering one means changing the call in invoke to match.
     */
    public final Context context;
    public final Long userId;
    public final boolean isEnabled;
    public final String title;
    public final List items;
    public final String subtitle;
    public final String description;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onShare;
    public final Function1 onOpen;
    public final boolean showActions;
    public final boolean showBadge;
    public final String label;
    public final String hint;
    public final String caption;
    public final String footer;
    /**
     * changedBits and defaultBits hold the constructor's changed and changed1 words unchanged
     * until invoke transforms them.
     */
    public final int changedBits;
    public final int defaultBits;

    public ContentHost(Context context, Long userId, boolean isEnabled, String title, List items,
            String subtitle, String description,
            Function0 onClick, Function0 onLongClick, Function1 onEdit,
            Function1 onDelete, Function1 onShare,
            Function1 onOpen, boolean showActions, boolean showBadge, String label, String hint,
            String caption, String footer, int changed, int changed1) {
        this.context = context;
        this.userId = userId;
        this.isEnabled = isEnabled;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.showActions = showActions;
        this.showBadge = showBadge;
        this.label = label;
        this.hint = hint;
        this.caption = caption;
        this.footer = footer;
        this.changedBits = changed;
        this.defaultBits = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b3.v_2 composer = (b3.v_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before the value goes through b3.w_2.H, so changedBits 6 enters as 7.
        // defaultBits goes through the same helper without that bit being set.
        int changed = b3.w_2.H(this.changedBits | 1);
        int changed2 = b3.w_2.H(this.defaultBits);
        DiaryEditScreenKt.diaryForm(
                this.context,
                this.userId,
                this.isEnabled,
                this.title,
                this.items,
                this.subtitle,
                this.description,
                this.onClick,
                this.onLongClick,
                this.onEdit,
                this.onDelete,
                this.onShare,
                this.onOpen,
                this.showActions,
                this.showBadge,
                this.label,
                this.hint,
                this.caption,
                this.footer,
                composer,
                changed,
                changed2);
        return Unit.INSTANCE;
    }
}
