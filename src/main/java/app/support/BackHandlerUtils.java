/*
 * Composable helpers that register a back-navigation callback with the NavigationEventDispatcher
 * provided in the composition, plus a lenient string formatter. backHandler remembers three
 * producers and forwards to installBackHandler, shifting its change bits into installBackHandler's
 * parameter slots. installBackHandler keeps a remembered BackCallbackState per owner and hands
 * sideEffect a BackHandlerEffect that holds that state and the current arguments. It ties
 * registration to a disposable effect keyed on owner, state and dispatcher. Both functions leave a
 * restart block so that recomposition can call them again with the same arguments.
 */
package app.support;

import app.backhandler.BackCallbackState;
import app.backhandler.BackHandlerEffect;
import app.backhandler.BackHandlerOwner;
import app.backhandler.LocalNavigationEventDispatcherOwner;
import app.compose.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.compose.EffectsKt;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import app.diary2.ScreenSetupLambda;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.holder2.ActionLambda;
import app.navigation.graph.RouteFactory;
import app.navigationevent.NavigationEventDispatcher;
import app.navigationevent.NavigationEventDispatcherOwner;
import app.navigationevent.NavigationEventHandler;
import app.state.ScreenContentLambda;
import app.webview.EffectAction;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BackHandlerUtils {
    /**
     * Only owner, z and producer02 feed the change bits. The producers passed on are remembered
     * instances, not producer0.
     */
    public static final void backHandler(final BackHandlerOwner owner, final boolean z, final Producer0 producer0, final Producer0 producer02, Composer composer, final int i) {
        Producer0 producer03;
        composer.startRestartGroup(1220469155);
        // Change flags for each parameter, packed into the composition bit mask.
        int i2 = (composer.changed(owner) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | 384 | (composer.changedInstance(producer02) ? 2048 : 1024);
        // The second argument is false only when bit 0 is clear and bits 2, 16, 128 and 1024 are
        // all set. Those bits mean owner unchanged, z unchanged, the constant 128 and producer02
        // unchanged. In that case the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (rememberedValue == empty) {
                // Each of the three slots gets its own RouteFactory(19) on first composition and
                // keeps that instance afterwards, because a slot is filled only while it still
                // holds the empty marker.
                rememberedValue = new RouteFactory(19);
                composer.updateRememberedValue(rememberedValue);
            }
            Producer0 producer04 = (Producer0) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new RouteFactory(19);
                composer.updateRememberedValue(rememberedValue2);
            }
            producer03 = producer04;
            Producer0 producer05 = (Producer0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new RouteFactory(19);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The mask moves change bits into installBackHandler's slots. Owner bits stay within
            // 14. z's 16 and 32 shift left by 9 to 8192 and 16384 for z2. producer02's 1024 and
            // 2048 become 524288 and 1048576 for producer04. 3504 and 196608 mark the remaining
            // slots as static.
            installBackHandler(owner, false, producer05, (Producer0) rememberedValue3, z, producer04, producer02, composer, (i2 & 14) | 3504 | ((i2 << 9) & 57344) | 196608 | ((i2 << 9) & 3670016));
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's producer0 is the one kept for the restart
            // block.
            producer03 = producer0;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda(owner, z, producer03, producer02, i, 4);
        }
    }

    public static final void installBackHandler(BackHandlerOwner backHandlerOwner, boolean z, Producer0 producer0, Producer0 producer02, boolean z2, Producer0 producer03, Producer0 producer04, Composer composer, int i) {
        composer.startRestartGroup(898330592);
        // Each parameter's change bits are computed here only when the caller left that slot's
        // bits at zero. Otherwise the caller's bits are used, as backHandler supplies them.
        int i2 = (i & 6) == 0 ? i | (composer.changed(backHandlerOwner) ? 4 : 2) : i;
        if ((i & 24576) == 0) {
            i2 |= composer.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(producer03) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.changedInstance(producer04) ? 1048576 : 524288;
        }
        // Mask 599187 holds bit 0 together with the unchanged bits 2, 16, 128, 1024, 8192, 65536
        // and 524288. The body is skipped only when all of those unchanged bits are set and bit 0
        // is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            NavigationEventDispatcherOwner current = LocalNavigationEventDispatcherOwner.current(composer);
            // Fails at once when no dispatcher owner is provided, because there would be no
            // dispatcher to register the callback with.
            if (current == null) {
                throw new IllegalStateException("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
            }
            NavigationEventDispatcher navigationEventDispatcher = current.getNavigationEventDispatcher();
            // Owner bits equal to 4 mean the owner changed, which forces a new BackCallbackState.
            // Otherwise the remembered state survives recomposition.
            boolean z3 = (i2 & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (z3 || rememberedValue == empty) {
                rememberedValue = new BackCallbackState((NavigationEventHandler) backHandlerOwner.dispatcherState.getValue(), new ActionLambda(5, backHandlerOwner));
                composer.updateRememberedValue(rememberedValue);
            }
            BackCallbackState backCallbackState = (BackCallbackState) rememberedValue;
            // The effect object is rebuilt when z2, the callback state, producer03, producer04 or
            // the owner changed. A change to only z, producer0 or producer02 keeps the old object.
            boolean z4 = ((i2 & 57344) == 16384) | composer.changedInstance(backCallbackState) | ((i2 & 458752) == 131072) | ((3670016 & i2) == 1048576) | ((i2 & 14) == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (z4 || rememberedValue2 == empty) {
                rememberedValue2 = new BackHandlerEffect(backCallbackState, z, producer0, producer02, z2, producer03, producer04, backHandlerOwner);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.sideEffect((Producer0) rememberedValue2, composer);
            boolean changed = (((i2 & 14) == 4) | composer.changedInstance(backCallbackState)) | composer.changedInstance(navigationEventDispatcher);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new EffectAction(backHandlerOwner, backCallbackState, navigationEventDispatcher, 18);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Keyed on the registration action, so a new owner, callback state or dispatcher
            // disposes the previous registration before the new one runs.
            EffectsKt.disposableEffect(rememberedValue3, (Transform1) rememberedValue3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls this function again with the same arguments and the original
            // mask i.
            endRestartGroup.block = new ScreenSetupLambda(backHandlerOwner, z, producer0, producer02, z2, producer03, producer04, i);
        }
    }

    /**
     * Replaces each %s, in order, with the string form of the next argument. It writes those
     * strings back into objArr, so the caller's array is changed. For example, ("%s of %s", 1)
     * gives "1 of %s", and ("%s", 1, 2) gives "1 [2]".
     */
    public static String lenientFormat(String str, Object... objArr) {
        for (int i = 0; i < objArr.length; i++) {
            String str2 = null;
            Object obj = objArr[i];
            // A null argument becomes "null". A toString that throws is logged as a warning and
            // replaced by a marker naming the object's class, its identity hash and the exception
            // class.
            if (obj != null) {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String str3 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
                    str2 = com.google.android.gms.internal.measurement.b6_2.l("<", str3, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            } else {
                str2 = "null";
            }
            objArr[i] = str2;
        }
        // The initial capacity assumes 16 characters per argument, and the builder grows if more
        // are needed.
        StringBuilder sb2 = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        while (true) {
            int length = objArr.length;
            if (i2 >= length) {
                break;
            }
            // The loop stops when the arguments run out or no %s is left. Any extra placeholders
            // stay as literal text.
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb2.append((CharSequence) str, i3, indexOf);
            sb2.append(objArr[i2]);
            i2++;
            i3 = indexOf + 2;
        }
        sb2.append((CharSequence) str, i3, str.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (i2 < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb2.append(", ");
                sb2.append(objArr[i4]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }
}
