/*
 * A property reference used as a value producer: produce simply calls get. For mode 3, get returns
 * the simple class name of the receiver; for every other mode it reads the receiver's current
 * State value. describe hands back the reference itself.
 */
package app.lazy;

import internal.PropertyRef;
import internal.Reflection;

import reflect.CallableRef;
import in.Provider2;

import runtime.State;

public final class CommentWebViewLambda extends PropertyRef implements Provider2 {
    public final int mode;

    public CommentWebViewLambda(int flags, int mode, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object produce() {
        return get();
    }

    @Override
    public final CallableRef describe() {
        Reflection.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return ((State) receiver).getValue();
            case 1:
                return ((State) receiver).getValue();
            case 2:
                return ((State) receiver).getValue();
            case 3:
                // This is the only mode that does not treat the receiver as a State, so it works
                // for any non-null receiver.
                return receiver.getClass().getSimpleName();
            case 4:
                return ((State) receiver).getValue();
            default:
              return ((State) receiver).getValue();
        }
    }
}
