/*
 * Packs many small callbacks into one two-argument function, with kind choosing the behaviour and
 * delegate supplying the wrapped work. Kinds 0, 2 and 3 unbox a Long, require a non-null String
 * name and forward both to the delegate. Kind 1 checks that each item of the delegate's list can
 * be saved and copies it. Kind 4 runs the delegate as content. Kind 5 and above, including any
 * kind outside 0 to 9, first emit a layout node, run the content inside it and then close it. In
 * kinds 4 and above, the Integer second argument is a bit field that decides whether the body runs
 * or U is called instead.
 */
package app.goalsetting;

import androidx.compose.runtime.saveable.SaverScope;

import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.BoxOps;
import layout.TextStyleConfig;

import modifier.Background;
import modifier.DimensionTokens;
import modifier.Modifier2;
import modifier.ModifierCompanion;

import node.ComposeNodeOps;
import node.NodeFactory;
import node.NodeType;
import node.NodeUpdater;

import progress.ProgressIndicator;

import state.StateValue;

public final class ScopedBlockInvoker implements Function2 {
    /**
     * Read on every invoke. Values above 9 or below 0 fall to the default branch, which behaves
     * like kinds 7, 8 and 9.
     */
    public final int kind;
    public final Function2 delegate;

    public ScopedBlockInvoker(int kind, Function2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Passes the value and its name on to the delegate.
                Long dirty = (Long) a;
                // The unboxed value is discarded. The call only makes a null value fail with
                // NullPointerException before the name is checked.
                dirty.longValue();
                String key = (String) b;
                // A null name throws here, so the delegate is never reached with a null name.
                Intrinsics.checkNotNullParameter(key, "name");
                delegate.invoke(dirty, key);
                break;
            }

            case 1: {
                // Copies the delegate's list into an ArrayList after checking
                // that every non-null item can be saved; an empty list gives null.
                SaverScope scope = (SaverScope) a;
                // The second argument is passed through unchanged. The delegate must return a
                // List, or the cast throws ClassCastException.
                List<?> list = (List<?>) delegate.invoke(scope, b);
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    Object empty = list.get(i);
                    // Null items skip canSave entirely. The first item that canSave rejects aborts
                    // the whole call: for [a, null, x] with x unsavable, the exception names index
                    // 2.
                    if (empty != null && !scope.canSave(empty)) {
                        throw new IllegalArgumentException(
                            "item at index " + i + " can't be saved: " + empty);
                    }
                }
                // A non-empty result is a new ArrayList, so later changes to the delegate's list
                // do not reach the returned copy.
                List<Object> restored = list.isEmpty() ? null : new ArrayList<>(list);
                return restored;
            }

            // Behaves exactly like kind 0, unboxing the value, checking the name and forwarding
            // both.
            case 2: {
                Long dirty = (Long) a;
                dirty.longValue();
                String key = (String) b;
                Intrinsics.checkNotNullParameter(key, "name");
                delegate.invoke(dirty, key);
                break;
            }

            // Behaves exactly like kinds 0 and 2.
            case 3: {
                Long dirty = (Long) a;
                dirty.longValue();
                String key = (String) b;
                Intrinsics.checkNotNullParameter(key, "name");
                delegate.invoke(dirty, key);
                break;
            }

            case 4: {
                // Runs the content unless the composer skips it.
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                // The flags give R its two arguments, force & 1 and (force & 3) != 2. For example,
                // force = 2 gives (0, false) and force = 3 gives (1, true). When R returns false,
                // only U runs.
                if (c.R(force & 1, (force & 3) != 2)) {
                    // The content receives 0 as its own flags argument, as in every composable
                    // kind here.
                    Integer arg = Integer.valueOf(0);
                    delegate.invoke(c, arg);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Emits a layout node with a measure policy and modifier
                // around the content.
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                if (c.R(force & 1, (force & 3) != 2)) {
                    // Only kind 5 uses FIRST_KEY. Kinds 6 to 9 and the default branch use
                    // SECOND_KEY.
                    StateValue key = BoxOps.stateOf(DimensionTokens.FIRST_KEY, false);
                    // Long.hashCode folds the long field T to an int by XOR of its high and low 32
                    // bits. This int is later compared with M() and used as the group key.
                    int hash = Long.hashCode(c.T);
                    v1_2 scope = c.l();
                    Modifier2 mod = Background.modifierOf(c, ModifierCompanion.EMPTY);
                    NodeType.Companion.getClass();
                    NodeUpdater ctor = ComposeNodeOps.CONSTRUCTOR;
                    c.d0();
                    // When S is true the node constructor is passed to k, otherwise n0 is called.
                    // In both paths the property updates below follow d0.
                    if (c.S) {
                        c.k(ctor);
                    } else {
                        c.n0();
                    }
                    // Applies the key, then the holder from l(), then the hash group and finally
                    // the modifier, all before the content runs.
                    w_2.D(c, ComposeNodeOps.SET_STATE_VALUE, key);
                    w_2.D(c, ComposeNodeOps.SET_STATE_HOLDER, scope);
                    NodeFactory emit = ComposeNodeOps.SET_FACTORY;
                    // The hash group is started whenever S is set, or when M() no longer equals
                    // the current hash. On a later pass with S false and an unchanged hash, it is
                    // left alone.
                    if (c.S || !Intrinsics.areEqual(c.M(), hash)) {
                        ProgressIndicator.startGroup(hash, c, hash, emit);
                    }
                    w_2.D(c, ComposeNodeOps.SET_MODIFIER, mod);
                    Integer ctxArg = Integer.valueOf(0);
                    delegate.invoke(c, ctxArg);
                    // q(true) runs only after the delegate returns. On the skip path, U is called
                    // and neither d0 nor q runs.
                    c.q(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Same node as above, with a weight of 1 as its modifier.
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                if (c.R(force & 1, (force & 3) != 2)) {
                    float w = 1.0f;
                    // With the constant 1.0 the check passes. A weight of 0, a negative weight or
                    // NaN (NaN > 0 is false) would throw here.
                    if (!(w > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Only positive infinity exceeds Float.MAX_VALUE, so it is the only value
                    // clamped. A weight of 1.0 passes unchanged, with true as the second argument.
                    TextStyleConfig weighted = new TextStyleConfig(
                        w > Float.MAX_VALUE ? Float.MAX_VALUE : w, true);
                    StateValue key = BoxOps.stateOf(DimensionTokens.SECOND_KEY, false);
                    int hash = Long.hashCode(c.T);
                    v1_2 scope = c.l();
                    // The weighted config takes the place of the EMPTY modifier that kind 5 uses.
                    Modifier2 mod = Background.modifierOf(c, weighted);
                    NodeType.Companion.getClass();
                    NodeUpdater ctor = ComposeNodeOps.CONSTRUCTOR;
                    c.d0();
                    if (c.S) {
                        c.k(ctor);
                    } else {
                        c.n0();
                    }
                    w_2.D(c, ComposeNodeOps.SET_STATE_VALUE, key);
                    w_2.D(c, ComposeNodeOps.SET_STATE_HOLDER, scope);
                    NodeFactory emit = ComposeNodeOps.SET_FACTORY;
                    if (c.S || !Intrinsics.areEqual(c.M(), hash)) {
                        ProgressIndicator.startGroup(hash, c, hash, emit);
                    }
                    w_2.D(c, ComposeNodeOps.SET_MODIFIER, mod);
                    Integer ctxArg = Integer.valueOf(0);
                    delegate.invoke(c, ctxArg);
                    c.q(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }

            // Same node sequence as kind 5, but keyed by SECOND_KEY, and the modifier is built
            // from EMPTY.
            case 7: {
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                if (c.R(force & 1, (force & 3) != 2)) {
                    StateValue key = BoxOps.stateOf(DimensionTokens.SECOND_KEY, false);
                    int hash = Long.hashCode(c.T);
                    v1_2 scope = c.l();
                    Modifier2 mod = Background.modifierOf(c, ModifierCompanion.EMPTY);
                    NodeType.Companion.getClass();
                    NodeUpdater ctor = ComposeNodeOps.CONSTRUCTOR;
                    c.d0();
                    if (c.S) {
                        c.k(ctor);
                    } else {
                        c.n0();
                    }
                    w_2.D(c, ComposeNodeOps.SET_STATE_VALUE, key);
                    w_2.D(c, ComposeNodeOps.SET_STATE_HOLDER, scope);
                    NodeFactory emit = ComposeNodeOps.SET_FACTORY;
                    if (c.S || !Intrinsics.areEqual(c.M(), hash)) {
                        ProgressIndicator.startGroup(hash, c, hash, emit);
                    }
                    w_2.D(c, ComposeNodeOps.SET_MODIFIER, mod);
                    Integer ctxArg = Integer.valueOf(0);
                    delegate.invoke(c, ctxArg);
                    c.q(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }

            // Identical to kind 7.
            case 8: {
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                if (c.R(force & 1, (force & 3) != 2)) {
                    StateValue key = BoxOps.stateOf(DimensionTokens.SECOND_KEY, false);
                    int hash = Long.hashCode(c.T);
                    v1_2 scope = c.l();
                    Modifier2 mod = Background.modifierOf(c, ModifierCompanion.EMPTY);
                    NodeType.Companion.getClass();
                    NodeUpdater ctor = ComposeNodeOps.CONSTRUCTOR;
                    c.d0();
                    if (c.S) {
                        c.k(ctor);
                    } else {
                        c.n0();
                    }
                    w_2.D(c, ComposeNodeOps.SET_STATE_VALUE, key);
                    w_2.D(c, ComposeNodeOps.SET_STATE_HOLDER, scope);
                    NodeFactory emit = ComposeNodeOps.SET_FACTORY;
                    if (c.S || !Intrinsics.areEqual(c.M(), hash)) {
                        ProgressIndicator.startGroup(hash, c, hash, emit);
                    }
                    w_2.D(c, ComposeNodeOps.SET_MODIFIER, mod);
                    Integer ctxArg = Integer.valueOf(0);
                    delegate.invoke(c, ctxArg);
                    c.q(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }

            // Identical to kind 7.
            case 9: {
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                if (c.R(force & 1, (force & 3) != 2)) {
                    StateValue key = BoxOps.stateOf(DimensionTokens.SECOND_KEY, false);
                    int hash = Long.hashCode(c.T);
                    v1_2 scope = c.l();
                    Modifier2 mod = Background.modifierOf(c, ModifierCompanion.EMPTY);
                    NodeType.Companion.getClass();
                    NodeUpdater ctor = ComposeNodeOps.CONSTRUCTOR;
                    c.d0();
                    if (c.S) {
                        c.k(ctor);
                    } else {
                        c.n0();
                    }
                    w_2.D(c, ComposeNodeOps.SET_STATE_VALUE, key);
                    w_2.D(c, ComposeNodeOps.SET_STATE_HOLDER, scope);
                    NodeFactory emit = ComposeNodeOps.SET_FACTORY;
                    if (c.S || !Intrinsics.areEqual(c.M(), hash)) {
                        ProgressIndicator.startGroup(hash, c, hash, emit);
                    }
                    w_2.D(c, ComposeNodeOps.SET_MODIFIER, mod);
                    Integer ctxArg = Integer.valueOf(0);
                    delegate.invoke(c, ctxArg);
                    c.q(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }

            // Any kind below 0 or above 9 lands here and behaves exactly like kind 7.
            default: {
                v_2 c = (v_2) a;
                int force = ((Integer) b).intValue();
                if (c.R(force & 1, (force & 3) != 2)) {
                    StateValue key = BoxOps.stateOf(DimensionTokens.SECOND_KEY, false);
                    int hash = Long.hashCode(c.T);
                    v1_2 scope = c.l();
                    Modifier2 mod = Background.modifierOf(c, ModifierCompanion.EMPTY);
                    NodeType.Companion.getClass();
                    NodeUpdater ctor = ComposeNodeOps.CONSTRUCTOR;
                    c.d0();
                    if (c.S) {
                        c.k(ctor);
                    } else {
                        c.n0();
                    }
                    w_2.D(c, ComposeNodeOps.SET_STATE_VALUE, key);
                    w_2.D(c, ComposeNodeOps.SET_STATE_HOLDER, scope);
                    NodeFactory emit = ComposeNodeOps.SET_FACTORY;
                    if (c.S || !Intrinsics.areEqual(c.M(), hash)) {
                        ProgressIndicator.startGroup(hash, c, hash, emit);
                    }
                    w_2.D(c, ComposeNodeOps.SET_MODIFIER, mod);
                    Integer ctxArg = Integer.valueOf(0);
                    delegate.invoke(c, ctxArg);
                    c.q(true);
                } else {
                    c.U();
                }
                return Unit.INSTANCE;
            }
        }

        // Reached only by kinds 0, 2 and 3, which break out of the switch. Every other kind
        // returns inside its own case.
        return Unit.INSTANCE;
    }
}
