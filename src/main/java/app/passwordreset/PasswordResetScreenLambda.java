/*
 * Three composable lambdas share one class, chosen by index; each takes a receiver, the composer
 * and change flags. Index 0 draws the password-reset body: a box holding h5_2.a while isLoading,
 * then TransferScreen.Content fed with the state and the captured callback. Index 1 draws the
 * top-bar send button, enabled by canSubmit and wired to the captured click handler. Any other
 * index draws an edit button in a picture viewer's top bar, but only when the ownership checks
 * pass.
 */
package app.passwordreset;

import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import app.support.me_2;

import app.functions2.f_2;

import app.chat.TransferScreen;

import cn.k;

import app.ui.dialog.EventSource;

import app.health.PictureInfo;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.ralrevel.ui.SymptomRegisterEffect;

import m4.s0_2;

import mm.b0_2;
import mm.e_2;

import net.elrivex.mysos.R;

import o4.g_2;
import o4.h_2;

import app.picture2.ViewerUiState;

import app.ui.ComponentsKt;

import app.sync4.h5_2;

import y1.b2_2;
import y1.f0_2;
import y1.n1_2;
import y1.o2_2;
import y1.y1_2;

public final class PasswordResetScreenLambda implements f_2 {
    public final int index;
    public final EventSource state;
    public final e_2 callbacks;

    public PasswordResetScreenLambda(EventSource eventSource, e_2 composeCaptured, int i) {
        this.index = i;
        this.state = eventSource;
        this.callbacks = composeCaptured;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int flags = ((Integer) obj3).intValue();
        int i = this.index;
        EventSource eventSource = this.state;
        b0_2 unit = b0_2.a;
        final e_2 composeCaptured = this.callbacks;
        switch (i) {
            case 0:
                n1_2 columnLayout = (n1_2) obj;
                v_2 composer = (v_2) obj2;
                final PasswordResetUiState uiState = (PasswordResetUiState) eventSource;
                final bn.c_2 transform1 = (bn.c_2) composeCaptured;
                k.e(columnLayout, "it");
                // When bits 1 and 2 of flags are both clear, the receiver's change status is not
                // yet known, so the composer is asked: 4 means changed, 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.f(columnLayout) ? 4 : 2;
                }
                // R decides from the flags whether this pass composes the body; if it does not,
                // only composer.U runs.
                boolean changed = composer.R(flags & 1, (flags & 19) != 18);
                if (changed) {
                    // Each branch opens a group with its own key through a0 and closes it with
                    // q(false), so loading and idle passes keep separate group structure.
                    if (uiState.isLoading) {
                        composer.a0(46951495);
                        f0_2 surfaceScope = b2_2.c;
                        s0_2 stateValue = y1.p_2.d(p3.c_2.X, false);
                        int keyHash = Long.hashCode(composer.T);
                        v1_2 stateHolder = composer.l();

                        p3.p_2 modifier = p3.a_2.c(composer, surfaceScope);
                        h_2.h0.getClass();
                        o4.f_2 updater = g_2.b;
                        composer.d0();

                        // S chooses between building a new node with updater from g_2.b and
                        // calling n0. The w_2 calls then apply stateValue, stateHolder, keyHash
                        // and modifier under g_2 keys.
                        if (composer.S) {
                            composer.k(updater);
                        } else {
                            composer.n0();
                        }
                        w_2.D(composer, g_2.f, stateValue);
                        w_2.D(composer, g_2.e, stateHolder);
                        w_2.u(composer, keyHash, g_2.g);
                        w_2.z(composer, g_2.h);

                        w_2.D(composer, g_2.d, modifier);
                        h5_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);

                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.a0(47104294);
                        composer.q(false);
                    }
                    // The content is drawn on every composing pass, after the optional loading
                    // box. It is padded from columnLayout and aligned with alignment.e.
                    f0_2 surfaceScope = b2_2.c;
                    p3.p_2 paddedModifier = y1.e_2.A(surfaceScope, columnLayout);
                    WeakHashMap weakHashMap = o2_2.w;
                    y1.d_2 alignment = y1.d_2.e(composer);
                    TransferScreen.Content(uiState, transform1, y1.e_2.L(paddedModifier, alignment.e), composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                y1_2 DefaultTopAppBar = (y1_2) obj;
                v_2 composer2 = (v_2) obj2;
                PasswordResetUiState state = (PasswordResetUiState) eventSource;
                final bn.a_2 onClick = (bn.a_2) composeCaptured;
                k.e(DefaultTopAppBar, "$this$DefaultTopAppBar");
                boolean changed3 = composer2.R(flags & 1, (flags & 17) != 16);
                if (changed3) {
                    // me_2.a resolves the send label from resources. The button follows canSubmit,
                    // so it stays disabled while loading or while email or password fails the
                    // h_2.y test.
                    ComponentsKt.TopBarTextButton(0, 1, composer2, onClick, me_2.a(R.string.com_btn_send, composer2), null, state.canSubmit);
                } else {
                    composer2.U();
                }
                return unit;
            default:
                y1_2 DefaultTopAppBar2 = (y1_2) obj;
                v_2 composer4 = (v_2) obj2;
                ViewerUiState state3 = (ViewerUiState) eventSource;
                final bn.g_2 onEdit = (bn.g_2) composeCaptured;
                k.e(DefaultTopAppBar2, "$this$DefaultTopAppBar");
                boolean changed5 = composer4.R(flags & 1, (flags & 17) != 16);
                if (changed5) {
                    PictureInfo current = state3.picture;
                    ownerCheck: {
                        // Edit is offered only when familyType is not "PARENT", a picture with
                        // status 0 is present, its ownerId appears in ownerIds, and detail is
                        // non-null. Any failed check falls through to the empty group below.
                        if (!"PARENT".equals(state3.familyType) && current != null && current.status == 0) {
                            List potentialOwners = state3.ownerIds;
                            if (!potentialOwners.isEmpty()) {
                                Iterator iterator = potentialOwners.iterator();
                                do {
                                    // Running out of ids without a match leaves ownerCheck, and an
                                    // empty ownerIds list reaches the same result earlier.
                                    // Example: with ownerIds ["a","b"] and ownerId "b", the loop
                                    // stops on its second step.
                                    if (!iterator.hasNext()) {
                                        break ownerCheck;
                                    }
                                } while (!k.a((String) iterator.next(), current.ownerId));
                                if (state3.detail != null) {
                                    composer4.a0(-1069479973);
                                    String edit = me_2.a(R.string.com_btn_edit, composer4);
                                    boolean changed7 = composer4.f(onEdit) | composer4.h(state3);
                                    Object rememberedValue = composer4.M();
                                    // The SymptomRegisterEffect click handler is rebuilt only when
                                    // onEdit or state3 changed or nothing has been remembered yet;
                                    // it is then stored back with k0.
                                    if (changed7 || rememberedValue == b3.p_2.a) {
                                        rememberedValue = new SymptomRegisterEffect(1, onEdit, state3);
                                        composer4.k0(rememberedValue);
                                    }
                                    ComponentsKt.TopBarTextButton(0, 3, composer4, (bn.a_2) rememberedValue, edit, null, false);
                                    composer4.q(false);
                                    return unit;
                                }
                            }
                        }
                    }
                    composer4.a0(-1068953345);
                    composer4.q(false);
                } else {
                    composer4.U();
                }
                return unit;
        }
    }
}
