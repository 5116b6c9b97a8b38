/*
 * Runs one of twenty-nine short coroutine bodies, chosen by caseIndex, over five shared captured
 * values: a flag, a scope, a navigator, a repository and an item id. Calling invoke with a scope
 * and a completion makes create build a fresh copy bound to that completion, then runs
 * invokeSuspend on the copy with Unit. When saveOnFinish is true, each body builds a task object
 * from repository and itemId and passes it with scope to b0_2.x. It then reads a key from the
 * handle of the BackStackEntry obtained through the navigator. Every body returns Unit.INSTANCE
 * without suspending, and the bodies differ only in the task variant they build and the key they
 * read.
 */
package app.elvotra;

import androidx.lifecycle.x0_2;
import app.ralrevel.ui.SessionRefreshTask;
import app.navigation3.AppNavigator;
import app.navigation3.BackStackEntry;
import app.sync4.ItemRepository;
import com.google.android.gms.internal.measurement.b4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import nn.b0_2;

public final class SaveStateLambda extends SuspendLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    /**
     * Read only in invokeSuspend, through navigator.b.h(), to reach a BackStackEntry that may be
     * null; the constructor receives this value under the parameter name stateHolder.
     */
    public final AppNavigator navigator;
    /**
     * Passed unchanged as the first argument of every task object invokeSuspend builds, whether
     * SuspendTaskLambda or SessionRefreshTask.
     */
    public final ItemRepository repository;
    /**
     * Passed as the second argument of each task, right after repository; create copies it through
     * a local first, which leaves the value itself unchanged.
     */
    public final String itemId;
    /**
     * Gates all work in invokeSuspend: when false, every case only hands obj to b4_2.b and returns
     * Unit, so no task is built and no back-stack entry is read.
     */
    public final boolean saveOnFinish;
    /**
     * The scope handed to b0_2.x in every case; it is fixed at construction, because create
     * ignores its obj argument and the scope given to invoke is never stored.
     */
    public final CoroutineScope scope;

    /**
     * Parameter order differs from field order, with the flag first, the continuation second to
     * last and caseIndex last, so callers must follow this order exactly or values land in the
     * wrong fields.
     */
    public SaveStateLambda(boolean saveOnFinish, CoroutineScope scope, AppNavigator stateHolder, ItemRepository repository, String itemId, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2, whose invoke receives the receiver scope and the completion
        // continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.saveOnFinish = saveOnFinish;
        this.scope = scope;
        this.navigator = stateHolder;
        this.repository = repository;
        this.itemId = itemId;
    }

    /**
     * Every branch of the chain below, for n from 0 to 27 and the final fallback for any other n,
     * does the same thing: create a copy bound to completion and run its invokeSuspend with
     * Unit.INSTANCE. The result is therefore whatever invokeSuspend returns, which is
     * Unit.INSTANCE in every case.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The selector is read once from the final field, so it cannot change while the chain is
        // evaluated.
        int n = this.caseIndex;
        // The cast runs before any branch is chosen and throws ClassCastException if obj is not a
        // CoroutineScope, even though create never reads the scope afterwards.
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        // Because all branches are identical, a change to how one case is started must be copied
        // into each branch. Running on a fresh copy rather than on this instance gives each call
        // its own continuation while reusing the same captured values.
        return n != 0 ?
                n != 1 ?
                        n != 2 ?
                                n != 3 ?
                                        n != 4 ?
                                                n != 5 ?
                                                        n != 6 ?
                                                                n != 7 ?
                                                                        n != 8 ?
                                                                                n != 9 ?
                                                                                        n != 10 ?
                                                                                                n != 11 ?
                                                                                                        n != 12 ?
                                                                                                                n != 13 ?
                                                                                                                        n != 14 ?
                                                                                                                                n != 15 ?
                                                                                                                                        n != 16 ?
                                                                                                                                                n != 17 ?
                                                                                                                                                        n != 18 ?
                                                                                                                                                                n != 19 ?
                                                                                                                                                                        n != 20 ?
                                                                                                                                                                                n != 21 ? n != 22 ? n != 23 ? n != 24 ? n != 25 ? n != 26 ? n != 27 ? ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE) : ((SaveStateLambda)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns a new instance with the same five captured values, attached to the given
     * continuation; obj is never read. A caseIndex from 0 to 27 is copied as is. The default
     * branch writes 28, so a caseIndex of 28 or of -1 both produce a copy whose caseIndex is 28,
     * which invokeSuspend then runs through its default branch.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case passes its own number as the last constructor argument, which keeps the copy
        // on the same body as this instance.
        switch (this.caseIndex) {
            case 0: {
                // Every case reads itemId into a local in the same way before constructing the
                // copy.
                String itemId = this.itemId;
                // Arguments follow the constructor order, flag first and selector last, not the
                // field declaration order.
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 0);
            }
            case 1: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 1);
            }
            case 2: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 2);
            }
            case 3: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 3);
            }
            case 4: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 4);
            }
            case 5: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 5);
            }
            case 6: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 6);
            }
            case 7: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 7);
            }
            case 8: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 8);
            }
            case 9: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 9);
            }
            case 10: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 10);
            }
            case 11: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 11);
            }
            case 12: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 12);
            }
            case 13: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 13);
            }
            case 14: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 14);
            }
            case 15: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 15);
            }
            case 16: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 16);
            }
            case 17: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 17);
            }
            case 18: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 18);
            }
            case 19: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 19);
            }
            case 20: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 20);
            }
            case 21: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 21);
            }
            case 22: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 22);
            }
            case 23: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 23);
            }
            case 24: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 24);
            }
            case 25: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 25);
            }
            case 26: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 26);
            }
            case 27: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 27);
            }

            // Reached for any caseIndex outside 0 to 27 and pinned to 28; since 28 itself lands
            // here too, repeated copying stays at 28.
            default: {
                String itemId = this.itemId;
                return new SaveStateLambda(this.saveOnFinish, this.scope, this.navigator, this.repository, itemId, continuation, 28);
            }
        }
    }

    /**
     * Every branch returns Unit.INSTANCE and never the COROUTINE_SUSPENDED marker, so the
     * coroutine completes on its first run. Nothing here awaits the task passed to b0_2.x; control
     * returns as soon as the key has been read.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Cases 0 to 27 each have their own body, and default covers 28 as well as any other
        // value, so no selector value can fall through without a result.
        switch (this.caseIndex) {
            // Case 0 builds SuspendTaskLambda variant 1 and reads the key save_finish; the cases
            // after it follow the same step order.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes to b4_2.b first, on every path, before the flag is
                // checked.
                b4_2.b(obj);
                // With saveOnFinish false, control skips to the return, so neither the task nor
                // the back-stack handle is touched.
                if (saveOnFinish) {
                    // b0_2.x receives scope, two nulls, the new task and 3; the task receives
                    // repository, itemId, a null and its variant number, here 1.
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 1), 3);
                    // The task is passed to b0_2.x before the entry is fetched; the entry may be
                    // null, and then no key is read.
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        // The handle may also be null; both null checks must stay to avoid a
                        // NullPointerException on the read below.
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            // The stored value is cast to Boolean: a value of another type throws
                            // ClassCastException, while null passes the cast.
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                // Returned whether or not the flag was set and whether or not an entry or handle
                // existed.
                return Unit.INSTANCE;
            }
            // Case 1 repeats case 0 step by step, but builds SuspendTaskLambda variant 2.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    // Only the trailing variant number differs from case 0; scope, the two nulls
                    // and the 3 stay the same.
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 2), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 2 builds variant 3; up to case 3 the variant number is the case number plus 1.
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 3), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 3 builds variant 4 and reads save_finish like its neighbours.
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 4), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 4 builds variant 7; the number jumps from 4 to 7, so no case in this class
            // builds variants 5 or 6.
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 7), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 5 builds variant 8; from here through case 15 the variant is the case number
            // plus 3, for example case 9 builds 12.
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 8), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 6 builds variant 9, following the plus-3 rule, and reads save_finish.
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 9), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 7 builds variant 10 under the same rule.
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 10), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 8 builds variant 11.
            case 8: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 11), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 9 builds variant 12: 9 plus 3, as in the worked example above.
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 12), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 10 builds variant 13 and is the only case that reads delete_finish instead of
            // save_finish.
            case 10: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 13), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            // A different key from every other case; a value stored under
                            // save_finish is not seen here.
                            Boolean bool = (Boolean) handle.d("delete_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 11 builds variant 14 and goes back to reading save_finish.
            case 11: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 14), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 12 builds variant 15.
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 15), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 13 builds variant 16 and reads SAVE_EDIT_FINISH, an upper-case key that is
            // distinct from save_finish because string keys compare case-sensitively.
            case 13: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 16), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            // The same Boolean cast applies, so a non-Boolean value under this key
                            // throws ClassCastException just as in the other cases.
                            Boolean bool = (Boolean) handle.d("SAVE_EDIT_FINISH");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 14 builds variant 17 and reads SAVE_COMMENT_FINISH, the only case using that
            // key.
            case 14: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 17), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("SAVE_COMMENT_FINISH");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 15 builds variant 18, the last case under the plus-3 rule, and reads
            // save_finish.
            case 15: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 18), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 16 builds variant 20; the offset becomes 4 from here through case 25, so
            // variant 19 is never built, and for example case 20 builds 24.
            case 16: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 20), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 17 builds variant 21 under the plus-4 rule.
            case 17: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 21), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 18 builds variant 22.
            case 18: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 22), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 19 builds variant 23.
            case 19: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 23), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 20 builds variant 24, matching the worked example above.
            case 20: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 24), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 21 builds variant 25.
            case 21: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 25), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 22 builds variant 26.
            case 22: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 26), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 23 builds variant 27.
            case 23: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 27), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 24 builds variant 28.
            case 24: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 28), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 25 builds variant 29, the highest SuspendTaskLambda variant built here.
            case 25: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SuspendTaskLambda(this.repository, this.itemId, null, 29), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 26 switches to SessionRefreshTask, variant 0, with the same argument pattern:
            // repository, itemId, a null and the variant number.
            case 26: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    // Same call shape as the SuspendTaskLambda cases, so b0_2.x receives scope,
                    // two nulls, this task and 3.
                    b0_2.x(scope, null, null, new SessionRefreshTask(this.repository, this.itemId, null, 0), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Case 27 builds SessionRefreshTask variant 1 and reads save_finish.
            case 27: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    b0_2.x(scope, null, null, new SessionRefreshTask(this.repository, this.itemId, null, 1), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            // Handles caseIndex 28, the value create assigns to any selector outside 0 to 27, and
            // any other value not listed above; it builds SessionRefreshTask variant 2.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (saveOnFinish) {
                    // Variant 2 completes the sequence 0, 1, 2 used by the last three bodies.
                    b0_2.x(scope, null, null, new SessionRefreshTask(this.repository, this.itemId, null, 2), 3);
                    BackStackEntry entry = navigator.b.h();
                    if (entry != null) {
                        x0_2 handle = entry.a();
                        if (handle != null) {
                            Boolean bool = (Boolean) handle.d("save_finish");
                        }
                    }
                }

                // As in every case, Unit.INSTANCE is returned directly, so invoke also hands back
                // Unit for this selector.
                return Unit.INSTANCE;
            }
        }
    }
}
