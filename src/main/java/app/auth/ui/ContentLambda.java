/*
 * Stores the arguments for one of two composable calls so they can be run later through k. The
 * constructor that is used sets tag, and k switches on it to forward the stored values to
 * HealthCheckScreensKt.ListContent (tag 0) or RecordScreensKt.EditFormBody (tag 1). Both shapes
 * share the same fields, so a field's type depends on tag, and k casts each field back to the type
 * its branch expects. The first argument of k is cast to b3.v_2 and passed on, and both branches
 * return mm.b0_2.a.
 */
package app.auth.ui;

import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RecordScreensKt;
import app.webview2.MyKarteWebViewUiState;

public final class ContentLambda implements bn.e_2 {
	/**
	 * Holds a MyKarteWebViewUiState for tag 0 and a p3.p_2 modifier for tag 1.
	 */
	public final Object firstArg;
	public final boolean flag;
	/**
	 * Bit value passed through b3.w_2.H to the target call; tag 0 takes it from n and tag 1 from
	 * n2.
	 */
	public final int changedBits;
	/**
	 * A String for tag 0 and a RalreVelEditUiState for tag 1.
	 */
	public final Object secondArg;
	/**
	 * A String for tag 0 but the fourth bn.c_2 for tag 1, so its declared type has to be Object.
	 */
	public final Object thirdArg;
	public final bn.c_2 transformA;
	public final bn.a_2 producerA;
	public final bn.a_2 producerB;
	public final bn.c_2 transformB;
	public final bn.a_2 producerC;
	public final bn.a_2 producerD;
	public final bn.c_2 transformC;
	public final bn.a_2 producerE;
	/**
	 * 0 selects ListContent and 1 selects EditFormBody; only the constructors set it.
	 */
	public final int tag;

	/**
	 * Builds the tag 0 shape, with arguments kept in ListContent's parameter order and n stored
	 * last as changedBits.
	 */
	public ContentLambda(final MyKarteWebViewUiState listContent, final String s, final String s2, final boolean b, final bn.c_2 transform1, final bn.a_2 producer0, final bn.a_2 producer2, final bn.c_2 transform2, final bn.a_2 producer3, final bn.a_2 producer4, final bn.c_2 transform3, final bn.a_2 producer5, final int n) {
		this.tag = 0;
		this.firstArg = listContent;
		this.secondArg = s;
		this.thirdArg = s2;
		this.flag = b;
		this.transformA = transform1;
		this.producerA = producer0;
		this.producerB = producer2;
		this.transformB = transform2;
		this.producerC = producer3;
		this.producerD = producer4;
		this.transformC = transform3;
		this.producerE = producer5;
		this.changedBits = n;
	}

	/**
	 * Builds the tag 1 shape; transform4 goes into thirdArg because transformA to transformC are
	 * already filled, and n2, not n, becomes changedBits.
	 */
	public ContentLambda(final p3.p_2 modifier, final RalreVelEditUiState ralreVelEditUiState, final bn.a_2 producer0, final bn.a_2 producer2, final bn.c_2 transform1, final bn.c_2 transform2, final bn.c_2 transform3, final bn.a_2 producer3, final bn.c_2 transform4, final bn.a_2 producer4, final bn.a_2 producer5, final boolean b, final int n, final int n2) {
		this.tag = 1;
		this.firstArg = modifier;
		this.secondArg = ralreVelEditUiState;
		this.producerA = producer0;
		this.producerB = producer2;
		this.transformA = transform1;
		this.transformB = transform2;
		this.transformC = transform3;
		this.producerC = producer3;
		this.thirdArg = transform4;
		this.producerD = producer4;
		this.producerE = producer5;
		this.flag = b;
		this.changedBits = n2;
	}

	@Override
	public final Object k(final Object o, final Object o2) {
		// Tag 1 falls into default, so any tag other than 0 calls EditFormBody.
		switch (this.tag) {
			default: {
				final p3.p_2 modifier = (p3.p_2) this.firstArg;
				final RalreVelEditUiState ralreVelEditUiState = (RalreVelEditUiState) this.secondArg;
				final bn.a_2 producer0 = this.producerA;
				final bn.a_2 producer2 = this.producerB;
				final bn.c_2 transform1 = this.transformA;
				final bn.c_2 transform2 = this.transformB;
				final bn.c_2 transform3 = this.transformC;
				final bn.a_2 producer3 = this.producerC;
				final bn.c_2 transform4 = (bn.c_2) this.thirdArg;
				final bn.a_2 producer4 = this.producerD;
				final bn.a_2 producer5 = this.producerE;
				final boolean flag = this.flag;
				// Passes b3.w_2.H(0x1) and b3.w_2.H(changedBits) as two separate trailing
				// arguments.
				RecordScreensKt.EditFormBody(modifier, ralreVelEditUiState, producer0, producer2, transform1, transform2, transform3, producer3, transform4, producer4, producer5, flag, (b3.v_2) o, b3.w_2.H(0x1 | 0x1), b3.w_2.H(this.changedBits));
				return mm.b0_2.a;
			}
			case 0: {
				final MyKarteWebViewUiState myKarteWebViewUiState = (MyKarteWebViewUiState) this.firstArg;
				final String s = (String) this.secondArg;
				final String s2 = (String) this.thirdArg;
				// Unlike the EditFormBody branch, ORs 0x1 into changedBits and passes a single
				// b3.w_2.H value.
				HealthCheckScreensKt.ListContent(myKarteWebViewUiState, s, s2, this.flag, this.transformA, this.producerA, this.producerB, this.transformB, this.producerC, this.producerD, this.transformC, this.producerE, (b3.v_2) o, b3.w_2.H(this.changedBits | 0x1));
				return mm.b0_2.a;
			}
		}
	}
}
