/*
 * Holds the same register inputs as AllergyRegisterItemContent. Each time it is invoked with a
 * list scope, it builds a new AllergyRegisterItemContent from them, wraps it in j3.e_2 and hands
 * it to a2.l.p. The stored fields pass through unchanged, so all state reading happens in the item
 * content.
 */
package medicalhistory;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AllergyRegisterLazyColumnContent implements Function1 {
    public final MedicalHistoryRegisterUiState state;
    public final Context context;
    public final Function1 transform;
    public final Function0 producer1;
    public final Function0 producer2;
    public final Function0 producer3;
    public final Function0 producer4;
    public final Function0 producer5;
    public final boolean allowEdit;
    public final boolean allowDelete;

    public AllergyRegisterLazyColumnContent(MedicalHistoryRegisterUiState state, Context context, Function1 transform, Function0 producer1, Function0 producer2, Function0 producer3, Function0 producer4, Function0 producer5, boolean allowEdit, boolean allowDelete) {
        this.state = state;
        this.context = context;
        this.transform = transform;
        this.producer1 = producer1;
        this.producer2 = producer2;
        this.producer3 = producer3;
        this.producer4 = producer4;
        this.producer5 = producer5;
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
    }

    @Override
    public final Object invoke(Object scope) {
        a2.l lazyListScope = (a2.l) scope;
        // Throws if the list scope is null, before anything is created.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // A new item content is built on every call, and it always gets exactly the state,
        // context, callbacks and flags stored here at construction.
        AllergyRegisterItemContent itemContent = new AllergyRegisterItemContent(state, context, transform, producer1, producer2, producer3, producer4, producer5, allowEdit, allowDelete);
        a2.l.p(lazyListScope, new j3.e_2(-624140012, itemContent, true));
        return Unit.INSTANCE;
    }
}
