/*
 * Dispatches a two-argument render callback to one of twenty-nine branches, chosen by the index
 * given at construction. apply casts its first argument to a RenderContext and its second to an
 * integer change mask, then asks the context whether to compose. If it should, the stored
 * ItemRepository is rendered through a host together with a remembered ServiceContainer lambda; if
 * not, the context is told to skip the rest. Every branch but one renders through ItemHost.render,
 * and index 2 uses DrawerHostDefaults.DrawerHost instead. Every branch returns NoValue.INSTANCE,
 * so the only effect of a call is what it does to the context.
 */
package app.elvotra;

import common.NoValue;
import app.ui.drawer.DrawerHostDefaults;
import app.functions2.Transform2;
import items.ItemHost;
import app.sync4.ItemRepository;
import lambdas.ComposableLambdas;
import runtime.RenderContext;

/**
 * Both fields are final, so one instance always renders the same branch with the same repository;
 * to render another block, create another instance with a different index.
 */
public final class ComposableContent implements Transform2 {
    /**
     * Selects the switch branch in apply: the values 0 through 27 have their own cases, and any
     * other value, whether negative or 28 and up, falls to the default branch.
     */
    public final int index;
    /**
     * Passed as is to the host call and to each ServiceContainer built in apply, with no null
     * check here.
     */
    public final ItemRepository context;

    /**
     * Takes the repository first and the index second, the reverse of the field order; swapped
     * arguments at a call site will not compile because the types differ.
     */
    public ComposableContent(ItemRepository context, int index) {
        this.index = index;
        this.context = context;
    }

    // Each index renders the repository with its own content lambda; skipped when nothing changed.
    @Override
    public final Object apply(Object object, Object object2) {
        // Every branch has the same guard, render-or-skip shape and differs only in the host call,
        // the remember key and the ServiceContainer index, so a change to one branch usually has
        // to be checked against all the others.
        switch (this.index) {
            case 0: {
                // Throws ClassCastException if the first argument is not a RenderContext, so
                // callers must pass the composer first and the mask second.
                RenderContext composer = (RenderContext) object;
                // Unboxing throws NullPointerException on a null mask and ClassCastException on
                // anything that is not an Integer.
                int changed = (Integer) object2;

                // The first argument is the mask's low bit, 0 or 1, and the second is false only
                // when the low two bits are exactly binary 10. For example, a mask of 2 or 6 gives
                // (0, false), 3 gives (1, true), and 0 gives (0, true); what shouldCompose decides
                // from these is up to RenderContext.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    // The remember key and the ServiceContainer index are the only inputs that
                    // change between ItemHost branches; the null, 384 and 2 arguments are the same
                    // in every one of them.
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-1253425164, new ServiceContainer(itemRepository, 0), composer), composer, 384, 2);
                } else {
                    // On this path nothing is rendered and no ServiceContainer is built, yet the
                    // caller still gets the same NoValue result.
                    composer.skipRemaining();
                }
                // Returning the shared NoValue instance meets the Object return type of Transform2
                // without producing any data.
                return NoValue.INSTANCE;
            }
            // Case 1 renders ServiceContainer 1 under its own remember key; like every branch, it
            // builds a new container on each call that passes the guard.
            case 1: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(609636788, new ServiceContainer(itemRepository, 1), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // This is the only branch that renders through DrawerHostDefaults.DrawerHost rather
            // than ItemHost.render, and its container index is still 2.
            case 2: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    // DrawerHost takes an extra false before the lambda and one trailing int,
                    // 24960, in place of the 384 and 2 that ItemHost receives, so a line copied
                    // from another branch will not fit here without reordering.
                    DrawerHostDefaults.DrawerHost(itemRepository, null, false, ComposableLambdas.remember(542830719, new ServiceContainer(itemRepository, 2), composer), composer, 24960);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 3 is the last branch whose ServiceContainer index equals its case index.
            case 3: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(648548958, new ServiceContainer(itemRepository, 3), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // From here on, each ServiceContainer index is the case index plus one, so case 4
            // builds container 5 and no branch builds container 4. Inserting or renumbering a case
            // means rechecking this offset for every later case.
            case 4: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(2114792017, new ServiceContainer(itemRepository, 5), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 5 builds ServiceContainer 6, which follows the plus-one offset.
            case 5: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-50555754, new ServiceContainer(itemRepository, 6), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 6 builds ServiceContainer 7, and its remember key differs from the key of every
            // other branch in this switch.
            case 6: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-726226851, new ServiceContainer(itemRepository, 7), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 7 builds ServiceContainer 8 and passes ItemHost the same fixed trailing
            // arguments as the branches around it.
            case 7: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-1026303387, new ServiceContainer(itemRepository, 8), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 8 builds ServiceContainer 9; a mask of 5 has low bits 01 and passes (1, true)
            // to the guard.
            case 8: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-976200398, new ServiceContainer(itemRepository, 9), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 9 builds ServiceContainer 10, the first container index with two digits.
            case 9: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1824698194, new ServiceContainer(itemRepository, 10), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 10 builds ServiceContainer 11.
            case 10: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1925040397, new ServiceContainer(itemRepository, 11), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 11 builds ServiceContainer 12 and hands it to remember along with the same
            // composer that the guard checked.
            case 11: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-1218278350, new ServiceContainer(itemRepository, 12), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 12 builds ServiceContainer 13.
            case 12: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1818846052, new ServiceContainer(itemRepository, 13), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 13 builds ServiceContainer 14; a mask of 10 has low bits 10 and passes (0,
            // false) to the guard.
            case 13: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-894899522, new ServiceContainer(itemRepository, 14), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 14 builds ServiceContainer 15.
            case 14: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1940928181, new ServiceContainer(itemRepository, 15), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 15 builds ServiceContainer 16.
            case 15: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1424578220, new ServiceContainer(itemRepository, 16), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 16 builds ServiceContainer 17.
            case 16: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-973110784, new ServiceContainer(itemRepository, 17), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 17 builds ServiceContainer 18.
            case 17: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-779783714, new ServiceContainer(itemRepository, 18), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 18 builds ServiceContainer 19.
            case 18: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-441835264, new ServiceContainer(itemRepository, 19), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 19 builds ServiceContainer 20.
            case 19: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-372438822, new ServiceContainer(itemRepository, 20), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 20 builds ServiceContainer 21.
            case 20: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1964465217, new ServiceContainer(itemRepository, 21), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 21 builds ServiceContainer 22.
            case 21: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-26549365, new ServiceContainer(itemRepository, 22), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 22 builds ServiceContainer 23.
            case 22: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(-1769964831, new ServiceContainer(itemRepository, 23), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 23 builds ServiceContainer 24.
            case 23: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(741760729, new ServiceContainer(itemRepository, 24), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 24 builds ServiceContainer 25.
            case 24: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(780763311, new ServiceContainer(itemRepository, 25), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 25 builds ServiceContainer 26.
            case 25: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1022275019, new ServiceContainer(itemRepository, 26), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 26 builds ServiceContainer 27.
            case 26: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1203513483, new ServiceContainer(itemRepository, 27), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Case 27 is the last explicit case and builds ServiceContainer 28, while an index of
            // 28 itself has no case and goes to the default branch.
            case 27: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(430254045, new ServiceContainer(itemRepository, 28), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            // Catches every index that is not listed above, including negative values and anything
            // from 28 up. An out-of-range index therefore renders this block instead of failing.
            default: {
                RenderContext composer = (RenderContext) object;
                int changed = (Integer) object2;

                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ItemRepository itemRepository = this.context;
                    // Container 29 is the highest index built in this switch, so the indices built
                    // overall run from 0 to 3 and then from 5 to 29.
                    ItemHost.render(itemRepository, null, ComposableLambdas.remember(1114468383, new ServiceContainer(itemRepository, 29), composer), composer, 384, 2);
                } else {
                    composer.skipRemaining();
                }
                // Returns the same value as every other branch, so a caller cannot tell from the
                // result which branch ran or whether it skipped.
                return NoValue.INSTANCE;
            }
        }
    }
}
