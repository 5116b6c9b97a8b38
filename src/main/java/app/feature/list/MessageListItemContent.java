/*
 * Builds an item callback for the message list from the captured MessageUiState and
 * MessageNavigationEvents. Selector 0 emits NoticeScreenKt.InstitutionItem, followed by a y1.e_2.h
 * call built from m_2.b and 16. Any other selector emits NoticeScreenKt.NoticeList with the whole
 * state. Both branches first require a non-null item scope and then run their content only when
 * the composer's R check passes.
 */
package app.feature.list;

import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p3.m_2;

import y1.b2_2;

public final class MessageListItemContent implements Function3 {
    public final MessageNavigationEvents $navigationEvents;
    public final MessageUiState $state;
    public final int $$default;

    public MessageListItemContent(MessageUiState messageUiState, MessageNavigationEvents messageNavigationEvents, int i) {
        this.$$default = i;
        this.$state = messageUiState;
        this.$navigationEvents = messageNavigationEvents;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.$$default;
        a2.d_2 itemScope = (a2.d_2) obj;
        v_2 composer = (v_2) obj2;
        // Casting through Number accepts any boxed numeric type. The low bits of this value decide
        // whether content is emitted.
        int intValue = ((Number) obj3).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // R receives the lowest bit and whether the bits 1 and 16 together differ from
                // just 16. Flags 16 make the second argument false, while 0 or 17 make it true.
                // When R returns false, only U is called.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Only hasChatUnread is taken from the state here, with null as the first
                    // argument and 0 as the last.
                    NoticeScreenKt.InstitutionItem(null, this.$state.hasChatUnread, this.$navigationEvents, composer, 0);
                    y1.e_2.h(composer, b2_2.c(m_2.b, 16));
                } else {
                    composer.U();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike the first branch, this passes the whole state and adds no y1.e_2.h
                    // call afterwards.
                    NoticeScreenKt.NoticeList(null, this.$state, this.$navigationEvents, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
