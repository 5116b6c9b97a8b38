/*
 * Singleton handler whose a method never returns normally: it throws the result of n.e0_2.i(error)
 * and ignores the second argument.
 */
package app.support;

public final class ErrorThrowingHandler implements nj.d_2 {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();
    static {
        a1.q_2.w(a1.q_2.o(ApiRequestExecutorSendRequestContinuation.class, new ArgumentBinder(1)));
    }

    @Override
    public final void a(Object error, Object unused) {
        throw n.e0_2.i(error);
    }
}
