/*
 * Wraps a composable content function as a three-argument lambda, with index choosing which switch
 * arm runs. Every arm casts its arguments, reads the changed flags and asks the composer whether
 * to run. It then either calls content with the composer and 0 or skips to the group end, and
 * returns Unit. Arms 0 through 5 expect a LazyItemScope and reject a null one; any other index
 * falls to the default arm, which expects a ContentScope and does no null check.
 */
package app.syrinor;

import functions.Function2;
import functions.Function3;
import jvm.Intrinsics;
import lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import stdlib.Unit;
import ui.ContentScope;

public final class SyriNorItemLambda implements Function3 {

    /**
     * Fixed at construction, so a given object always takes the same arm.
     */
    public final int index;
    public final Function2 content;

    public SyriNorItemLambda(int index, Function2 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only the scope type and its null check differ between arms; the scope is not otherwise
        // used.
        switch (index) {
            default: {
                scope = (ContentScope)scope;
                composer = (Composer)composer;
                // changed must be a non-null Integer; a null would fail on unboxing.
                int flags = (Integer)changed;
                // The first argument is false only when the bits of value 1 and 16 read exactly
                // 16: flags 16 gives 16 & 0x11 = 16, so false, while flags 17 or 0 give true; the
                // low bit goes as the second argument.
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // content always receives 0 as its own changed flags, whatever flags this call
                    // got.
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 0: {
                scope = (LazyItemScope)scope;
                composer = (Composer)composer;
                int flags = (Integer)changed;
                // The check comes after the cast, which lets null through, so a null scope fails
                // here rather than at the cast.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Cases 1 through 5 repeat case 0 line for line.
            case 1: {
                scope = (LazyItemScope)scope;
                composer = (Composer)composer;
                int flags = (Integer)changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                scope = (LazyItemScope)scope;
                composer = (Composer)composer;
                int flags = (Integer)changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                scope = (LazyItemScope)scope;
                composer = (Composer)composer;
                int flags = (Integer)changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                scope = (LazyItemScope)scope;
                composer = (Composer)composer;
                int flags = (Integer)changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                scope = (LazyItemScope)scope;
                composer = (Composer)composer;
                int flags = (Integer)changed;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (((Composer) (composer)).shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    ((Composer) (composer)).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
