/*
 * Zero-argument function object whose invoke returns one of the two shared ElvoTraMessageCodec
 * instances by kind: 0 gives the kind-0 codec, and any other value gives the kind-1 codec.
 */
package app.syteno;

import app.functions2.Producer0;

import runtime.FunctionBase;

public final class ConfigCodecFactory extends FunctionBase implements Producer0 {
    public static final ConfigCodecFactory zeroKindInstance = new ConfigCodecFactory(0, 0);
    public static final ConfigCodecFactory oneKindInstance = new ConfigCodecFactory(0, 1);
    public final int kind;

    public ConfigCodecFactory(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ElvoTraMessageCodec.zeroKindInstance;
			default:
				return ElvoTraMessageCodec.oneKindInstance;
		}
	}
}
