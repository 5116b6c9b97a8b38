/*
 * Lets a single qm.f_2 element act as a whole context. Lookup and key removal compare only against
 * the element's own key. plus returns the element unchanged when the added context is qm.i_2.s;
 * otherwise it folds the added context through o with ContextLambda(4), starting from this
 * element.
 */
package app.support;

import app.lambdas.ContextLambda;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContextKt {
    public static qm.f_2 getElementOrNull(qm.f_2 coroutineContext, qm.g_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(coroutineContext.getKey(), key) ? coroutineContext : null;
    }

    public static qm.h_2 minusKey(qm.f_2 coroutineContext, qm.g_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(coroutineContext.getKey(), key) ? qm.i_2.s : coroutineContext;
    }

    public static qm.h_2 plus(qm.f_2 coroutineContext, qm.h_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context == qm.i_2.s ? coroutineContext : (qm.h_2) context.o(new ContextLambda(4), coroutineContext);
    }
}
