/*
 * Exception handler registered under the key w_2.s whose m() discards every exception it receives,
 * neither logging nor rethrowing it.
 */
package app.threads;

import nn.w_2;
import nn.x_2;

import qm.a_2;
import qm.h_2;

public final class SilentExceptionHandler extends a_2 implements x_2 {
	private volatile Object _preHandler;

	public SilentExceptionHandler() {
		super(w_2.s);
		this._preHandler = this;
	}

	/** Ignores the exception. */
	@Override
	public final void m(Throwable exception, h_2 context) {
	}
}
