/*
 * Builds the passcode feature's composable screens: a settings screen with a passcode toggle, a
 * registration flow and an unlock screen, all colored and typed from the SosColors and
 * SosTypography locals. PasscodeScreen, RegistrationRoute and UnlockRoute each resolve their view
 * model and collect its uiState. Each also hands an effect to b3.w_2.f when the state reports
 * requiresRegistration, isCompleted or isUnlocked, and passes the current state plus
 * view-model-bound key handlers down to a scaffold. Below that, PasscodeContent and UnlockContent
 * stack a title over PasscodeEntry, which places PasscodeIndicator above NumericKeypad. Every
 * function packs per-parameter comparison results into an int, derives from it the second argument
 * to composer.R, and finally stores an object holding its own inputs on the non-null scope from
 * composer.s().
 */
package app.passcode;

import android.content.res.Configuration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.a1_2;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.v1_2;

import app.support.me_2;
import app.support.pf_2;
import app.support.ya_2;

import buttons.DeleteKeyButtonRestart;

import callbacks.IndexedCallback;

import app.chat.c0_2;
import app.chat.u9_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import components.ContentLambdas;
import components.IconLambdas;
import components.SettingRowsKt;

import content.ContentRestartLambda;
import content.ScaffoldContentLambda;

import ib.i0;

import java.util.Iterator;

import m4.s0_2;

import app.health.Passcode;

import net.elrivex.mysos.R;

import p4.m0_2;

import restarts.FiveArgRestartLambda;
import restarts.NumericKeypadRestart;
import restarts.SingleArgRestartLambda;
import restarts.ThreeArgRestartLambda;

import routes.RouteRestartLambda;

import scaffolds.ScaffoldRestartLambda;

import settings.IndexedRestartLambda;
import settings.ScaffoldBodyLambda;

import app.passcode.PasscodeStep;

import app.feature.pref.SosColors;
import theme.SosColorsKt;
import app.feature.pref.SosTypography;
import theme.SosTypographyKt;

import toggles.ToggleRestartLambda;

import topbars.TopBarLambda;

import app.sync4.h0_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

import y1.w1_2;
import y1.x1_2;

import z4.n0_2;

/**
 * Composable screens for enabling, registering and unlocking with a passcode.
 */
public abstract class PasscodeScreensKt {
    /**
     * Six public int constants, each set to 0; no method in this class reads any of them.
     */
    public static final int NUMBER_KEY_STABILITY = 0;
    public static final int KEYPAD_STABILITY = 0;
    public static final int INDICATOR_STABILITY = 0;
    public static final int ENTRY_STABILITY = 0;
    public static final int TITLE_STABILITY = 0;
    public static final int SCAFFOLD_STABILITY = 0;
    /**
     * Built once in the static block from ContentLambdas(4) with a fixed key and false, so every
     * reader shares the same instance.
     */
    public static final j3.e_2 sectionContent;
    /**
     * Shared content for DeleteKeyButton, handed to h0_2.e as its sixth argument; built once from
     * IconLambdas(23).
     */
    public static final j3.e_2 keyButtonContent;

    static {
        ContentLambdas sectionContentLambda = new ContentLambdas(4);
        sectionContent = new j3.e_2(1364981341, sectionContentLambda, false);
        IconLambdas keyButtonContentLambda = new IconLambdas(23);
        keyButtonContent = new j3.e_2(-683401183, keyButtonContentLambda, false);
    }

    /**
     * Draws the delete key by calling h0_2.e with onClick and the shared keyButtonContent.
     * onClick's slot occupies bits 1-3 (4 when h(onClick) is true, 2 otherwise), and 0x30 is
     * forced into the next slot. With changed = 0 the 0x13 mask yields 16 when h is true, so R's
     * second argument is true; when h is false it yields 18, and the argument is false unless bit
     * 0 of changed was set.
     */
    public static final void DeleteKeyButton(int changed, b3.v_2 composer, bn.a_2 onClick, p3.p_2 modifier) {
        cn.k.e(onClick, "onClick");
        composer.b0(1854843139);
        int flags = (composer.h(onClick) ? 4 : 2) | changed | 0x30;
        if (composer.R(flags & 1, (flags & 0x13) != 18)) {
            // On this path the caller's modifier is replaced with p3.m_2.b, and that replaced
            // value is the one captured at the end.
            modifier = p3.m_2.b;
            h0_2.e(onClick, y1.e_2.k(modifier), false, null, null, keyButtonContent, composer, flags & 0xe | 0x180000, 60);
        } else {
            composer.U();
        }
        // A non-null scope receives an object holding onClick, the modifier and the original
        // changed value, so the stored object carries the same inputs this call used.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DeleteKeyButtonRestart(onClick, modifier, changed);
        }
    }

    /**
     * Fills a key-sized cell with a box clipped by g2.e_2.a and filled with w3.o_2.f, with no
     * click handling. Because flags is changed | 6, flags & 3 is 2 when bit 0 of changed is clear
     * and 3 when it is set. Only a set bit 0 therefore makes R's second argument true.
     */
    public static final void EmptyKeySpace(p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1304525299);
        int flags = changed | 6;
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            modifier = p3.m_2.b;
            y1.p_2.a(s1.l.f(t3.g_2.b(y1.e_2.k(modifier), g2.e_2.a), w3.o_2.f, w3.v_2.b), composer, 0);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SingleArgRestartLambda(changed, 11, modifier);
        }
    }

    /**
     * Renders one digit key: a clipped box holding the digit as centered text of size u9_2.b(32).
     * The background and text colors switch between the normal and disabled SosColors entries
     * according to enabled. Its click handler is a CharClearAction built from onClick and value,
     * cached through M and k0.
     */
    public static final void NumberKeyButton(char value, bn.c_2 onClick, p3.p_2 modifier, boolean enabled, b3.v_2 composer, int changed) {
        cn.k.e(onClick, "onClick");
        composer.b0(143921529);
        int flags;
        // When the caller left slot 0 open, the digit is compared with the Character returned by
        // E(). An equal digit gives 2; otherwise the new value is written with l0 and the slot
        // gets 4. When E() returns something other than a Character, the 4 path is always taken.
        if ((changed & 6) == 0) {
            Object previous = composer.E();
            int valueFlag;
            if (previous instanceof Character && value == ((Character) previous).charValue()) {
                valueFlag = 2;
            } else {
                composer.l0(value);
                valueFlag = 4;
            }
            flags = changed | valueFlag;
        } else {
            flags = changed;
        }
        // Worked example with changed = 0, an unchanged digit, h(onClick) true and g(enabled)
        // false: 2 | 32 | 0x180 | 1024 = 1442. Then 1442 & 0x493 = 1154, which differs from 1170,
        // so the argument is true. With h false instead, 1426 & 0x493 = 1170 and the argument is
        // false.
        int bits = flags | (composer.h(onClick) ? 32 : 16) | 0x180 | (composer.g(enabled) ? 2048 : 1024);
        p3.p_2 restartModifier;
        if (composer.R(bits & 1, (bits & 0x493) != 1170)) {
            p3.m_2 base = p3.m_2.b;
            p3.p_2 clipped = t3.g_2.b(y1.e_2.k(base), g2.e_2.a);
            long backgroundColor;
            if (enabled) {
                // Both color branches call a0 with their own constant and are closed by the shared
                // q(false) below, so the calls match whichever color is chosen.
                composer.a0(869644389);
                backgroundColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).keyBackground;
            } else {
                composer.a0(869645540);
                backgroundColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).keyBackgroundDisabled;
            }
            composer.q(false);
            p3.p_2 backgroundModifier = s1.l.f(clipped, backgroundColor, w3.v_2.b);
            // The cached handler is rebuilt only when the digit slot reads 4, the onClick slot
            // reads 32, or M() returns b3.p_2.a. Otherwise the stored CharClearAction keeps its
            // earlier digit and callback.
            int changedOnClick = ((bits & 0xe) == 4 ? 1 : 0) | ((bits & 0x70) == 32 ? 1 : 0);
            Object clickHandler = composer.M();
            if (changedOnClick != 0 || clickHandler == b3.p_2.a) {
                clickHandler = new CharClearAction(onClick, value);
                composer.k0(clickHandler);
            }
            p3.p_2 clickableModifier = s1.l.k(backgroundModifier, false, null, (bn.a_2) clickHandler, 15);
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, clickableModifier);
            o4.f_2 constructor = o4.g_2.b;
            // Emit the layout node and apply its policy, locals and modifier.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // Text is placed inside the box with p3.c_2.X; String.valueOf gives a one-character
            // label, for example "7" for the digit '7'.
            p3.p_2 textModifier = y1.t_2.a.a(base, p3.c_2.X);
            String numberText = String.valueOf(value);
            long fontSize = u9_2.b(32);
            long textColor;
            if (enabled) {
                composer.a0(-2091873715);
                textColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).keyText;
            } else {
                composer.a0(-2091872500);
                textColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).keyTextDisabled;
            }
            composer.q(false);
            k5.k textAlign = new k5.k(3);
            // restartModifier becomes base on this path, so the captured modifier is p3.m_2.b
            // rather than the argument; the other path keeps the argument.
            restartModifier = base;
            j7_2.b(numberText, textModifier, textColor, fontSize, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
            composer.q(true);
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new NumberKeyButtonRestart(value, onClick, restartModifier, enabled, changed);
        }
    }

    /**
     * Draws the row of 16-size dots that shows how many digits have been typed. The second tracked
     * slot holds the constant 4, the dot count, which PasscodeEntry forwards together with the
     * length slot.
     */
    public static final void PasscodeIndicator(int passcodeLength, int changed, b3.v_2 composer, p3.p_2 modifier) {
        composer.b0(-366016962);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.d(passcodeLength) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // 0x180 forces the modifier slot. The 0x93 mask covers bit 0 plus the low bit of each of
        // the first three slots. It equals 146 (0x92) when the length slot reads 2, the count slot
        // reads 16 and bit 0 is clear.
        int bits = ((changed & 0x30) == 0 ? flags | (composer.d(4) ? 32 : 16) : flags) | 0x180;
        if (composer.R(bits & 1, (bits & 0x93) != 146)) {
            x1_2 measurePolicy = w1_2.a(y1.j_2.a, p3.c_2.u0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.m_2 base = p3.m_2.b;
            p3.p_2 materialized = p3.a_2.c(composer, base);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            composer.a0(1868656991);
            // One dot per digit, filled up to the entered length.
            Iterator iterator = new hn.d_2(1, 4, 1).iterator();
            while (((hn.c_2) iterator).B) {
                int position = ((nm.u_2) iterator).nextInt();
                // Worked example: passcodeLength 2 gives indicatorFilled to positions 1 and 2 and
                // indicatorEmpty to 3 and 4. A length of 0 leaves every dot empty, and any length
                // of 4 or more fills them all.
                if (position <= passcodeLength) {
                    composer.a0(-1888821207);
                    y1.p_2.a(s1.l.f(y1.b2_2.k(base, 16), ((SosColors) composer.j(SosColorsKt.LocalSosColors)).indicatorFilled, g2.e_2.a), composer, 0);
                    composer.q(false);
                } else {
                    composer.a0(-1888602037);
                    y1.p_2.a(s1.l.f(y1.b2_2.k(base, 16), ((SosColors) composer.j(SosColorsKt.LocalSosColors)).indicatorEmpty, g2.e_2.a), composer, 0);
                    composer.q(false);
                }
                // A 24-wide spacer follows every dot except position 4, so four dots get three
                // gaps. The empty a0/q(false) pair on the last position keeps the calls paired in
                // every iteration.
                if (position != 4) {
                    composer.a0(-1888357416);
                    y1.e_2.h(composer, y1.b2_2.o(base, 24));
                    composer.q(false);
                    continue;
                }
                composer.a0(-1888288224);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
            modifier = base;
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PasscodeIndicatorRestart(passcodeLength, changed, modifier);
        }
    }

    /**
     * Lays out the keypad by passing a fresh b2.a_2, equal 24-unit row and column arrangements and
     * a KeypadContent block to ya_2.a. The digit and delete callbacks and enabled reach the keys
     * only through KeypadContent.
     */
    public static final void NumericKeypad(bn.c_2 onClickNumber, bn.a_2 onClickDelete, p3.p_2 modifier, boolean enabled, b3.v_2 composer, int changed) {
        cn.k.e(onClickNumber, "onClickNumber");
        cn.k.e(onClickDelete, "onClickDelete");
        composer.b0(1285592977);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(onClickNumber) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int bits = ((changed & 0x30) == 0 ? flags | (composer.h(onClickDelete) ? 32 : 16) : flags) | 0x180;
        // The enabled slot sits at 0xc00 (2048 changed, 1024 same). The modifier slot at 0x180 is
        // always forced, so the caller's modifier never affects R's second argument.
        if ((changed & 0xc00) == 0) {
            bits |= composer.g(enabled) ? 2048 : 1024;
        }
        p3.p_2 restartModifier;
        if (composer.R(bits & 1, (bits & 0x493) != 1170)) {
            b2.a_2 keypad = new b2.a_2();
            float spacing = 24;
            y1.h_2 rowArrangement = y1.j_2.g(spacing);
            y1.h_2 columnArrangement = y1.j_2.g(spacing);
            // KeypadContent is rebuilt when onClickNumber reads 4, onClickDelete reads 32 or
            // enabled reads 2048. Toggling enabled alone is therefore enough to produce a new
            // content block.
            int changedCallbacks = ((bits & 0xe) == 4 ? 1 : 0) | ((bits & 0x1c00) == 2048 ? 1 : 0) | ((bits & 0x70) == 32 ? 1 : 0);
            Object content = composer.M();
            if (changedCallbacks != 0 || content == b3.p_2.a) {
                content = new KeypadContent(onClickNumber, enabled, onClickDelete);
                composer.k0(content);
            }
            bn.c_2 keypadContent = (bn.c_2) content;
            p3.m_2 keypadModifier = p3.m_2.b;
            // bits >> 3 & 0x70 turns the forced modifier slot 0x180 into 0x30 next to
            // keypadModifier; the remaining bits are the constant 0x1b0000.
            ya_2.a(keypad, keypadModifier, null, null, rowArrangement, columnArrangement, null, false, null, keypadContent, composer, bits >> 3 & 0x70 | 0x1b0000, 924);
            restartModifier = keypadModifier;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new NumericKeypadRestart(onClickNumber, onClickDelete, restartModifier, enabled, changed);
        }
    }

    /**
     * Shows one toggleRow titled with R.string.menu_passcode, checked according to isChecked,
     * whose change callback wraps onEnableCheckChanged in k3_2 with tag 8. Unlike most functions
     * here, it tracks and uses its modifier argument: full width first, then padding values 16,
     * 16, 16 and 0.
     */
    public static final void EnablePasscodeCheckbox(boolean isChecked, bn.c_2 onEnableCheckChanged, p3.p_2 modifier, b3.v_2 composer, int changed) {
        cn.k.e(onEnableCheckChanged, "onEnableCheckChanged");
        composer.b0(-105554060);
        int flags = changed | (composer.g(isChecked) ? 4 : 2) | (composer.h(onEnableCheckChanged) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            p3.p_2 fullWidth = y1.b2_2.b(modifier, 1.0F);
            float padding = 16;
            p3.p_2 padded = y1.e_2.F(fullWidth, padding, padding, padding, 0.0F, 8);
            y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, padded);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            String title = me_2.a(R.string.menu_passcode, composer);
            int changedCallback = (flags & 0x70) == 32 ? 1 : 0;
            Object onCheckedChange = composer.M();
            if (changedCallback != 0 || onCheckedChange == b3.p_2.a) {
                onCheckedChange = new k3_2(onEnableCheckChanged, 8);
                composer.k0(onCheckedChange);
            }
            // flags << 18 & 0x380000 moves isChecked's slot from 0xe up to 0x380000 and ORs in the
            // constant 0xc30000 for toggleRow's own changed value.
            SettingRowsKt.toggleRow(null, 0, title, null, null, true, isChecked, false, (bn.e_2) onCheckedChange, null, composer, flags << 18 & 0x380000 | 0xc30000, 539);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleRestartLambda(isChecked, onEnableCheckChanged, modifier, changed, 1);
        }
    }

    /**
     * Stacks PasscodeIndicator, a 40-high spacer and NumericKeypad in a horizontally centered
     * column whose side padding depends on the configured screen width. The dot count is fixed at
     * 4 and tracked as its own slot so PasscodeIndicator can receive it.
     */
    public static final void PasscodeEntry(int passcodeLength, bn.c_2 onClickCodeKey, bn.a_2 onClickDeleteKey, p3.p_2 modifier, boolean enabled, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(onClickCodeKey, "onClickCodeKey");
        cn.k.e(onClickDeleteKey, "onClickDeleteKey");
        composer.b0(-1976401342);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.d(passcodeLength) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.d(4) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(onClickCodeKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onClickDeleteKey) ? 2048 : 1024;
        }
        int bits = flags | 0x6000;
        // Bit 0x20 of defaults forces the enabled slot to 0x30000 and resets enabled to false
        // inside the body. Both callers in this class pass 16, and 16 & 0x20 = 0, so their enabled
        // value is used as given.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            bits = 0x36000 | flags;
        } else if ((0x30000 & changed) == 0) {
            bits |= composer.g(enabled) ? 131072 : 65536;
        }
        p3.p_2 restartModifier;
        // 0x12493 covers bit 0 and the low bit of each of the six slots. 74898 (0x12492) is the
        // result when every slot reads unchanged and bit 0 is clear; the modifier slot is already
        // forced through 0x6000.
        if (composer.R(bits & 1, (0x12493 & bits) != 74898)) {
            if (enabledDefault != 0) {
                enabled = false;
            }
            // The width comes from the Configuration provided through the m0_2.a local.
            float screenWidthDp = ((Configuration) composer.j(m0_2.a)).screenWidthDp;
            // Wider screens get more horizontal padding around the keypad.
            float horizontalPadding = l5.f_2.a(screenWidthDp, 1280) > 0 ? 780 : l5.f_2.a(screenWidthDp, 960) > 0 ? 480 : l5.f_2.a(screenWidthDp, 600) > 0 ? 190 : 60;
            p3.m_2 base = p3.m_2.b;
            p3.p_2 padded = y1.e_2.D(base, horizontalPadding, 0.0F, 2);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, padded);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // bits & 0x7e hands over the length and dot-count slots unchanged, because
            // PasscodeIndicator's first two slots sit at the same bit positions.
            PasscodeIndicator(passcodeLength, bits & 0x7e, composer, null);
            y1.e_2.h(composer, y1.b2_2.c(base, 40));
            // Shifting by 6 moves onClickCodeKey from 0x380 to 0xe, onClickDeleteKey from 0x1c00
            // to 0x70 and enabled from 0x70000 to 0x1c00, matching NumericKeypad's parameter
            // order. The 0x1c7e mask drops the modifier slot, which lands at 0x180.
            NumericKeypad(onClickCodeKey, onClickDeleteKey, null, enabled, composer, bits >> 6 & 0x1c7e);
            composer.q(true);
            restartModifier = base;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PasscodeEntryRestart(passcodeLength, onClickCodeKey, onClickDeleteKey, restartModifier, enabled, changed, defaults);
        }
    }

    /**
     * Settings entry point. It resolves an EnablePasscodeViewModel and may launch a refresh
     * requested through the back-stack entry. It also reacts to requiresRegistration and renders
     * PasscodeScaffold with a toggle callback bound to the view model and onUnLockPasscode.
     */
    public static final void PasscodeScreen(ib.i_2 backStackEntry, EnablePasscodeViewModel viewModel, bn.a_2 onArrowBackClicked, bn.a_2 onRequireRegistrationPasscode, bn.a_2 onUnLockPasscode, b3.v_2 composer, int changed) {
        cn.k.e(backStackEntry, "backStackEntry");
        cn.k.e(onArrowBackClicked, "onArrowBackClicked");
        cn.k.e(onRequireRegistrationPasscode, "onRequireRegistrationPasscode");
        cn.k.e(onUnLockPasscode, "onUnLockPasscode");
        composer.b0(-1056119251);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(backStackEntry) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // The viewModel slot is set to 16 without comparing the argument; bodyFlags clears
            // that slot again before anything is forwarded.
            flags |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(onArrowBackClicked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onRequireRegistrationPasscode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.h(onUnLockPasscode) ? 16384 : 8192;
        }
        EnablePasscodeViewModel resolvedViewModel;
        if (composer.R(flags & 1, (flags & 0x2493) != 9362)) {
            composer.W();
            int bodyFlags;
            // The passed viewModel is kept only when bit 0 of changed is set and z() is false. In
            // every other case a view model is obtained from the current ViewModelStoreOwner, and
            // the argument is ignored.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                bodyFlags = flags & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                // Without an owner no view model can be obtained, so the call throws
                // IllegalStateException instead of continuing.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // creation extras; any other owner falls back to x8.a_2.b.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (EnablePasscodeViewModel) c0_2.b(cn.x_2.a(EnablePasscodeViewModel.class), owner, factory, extras, composer);
                bodyFlags = flags & ~0x70;
            }
            composer.r();
            // The flag is read from the entry's a() container under
            // should_refresh_passcode_preferences. When it is true, the key is passed to d and a
            // ViewModelTask (mode 1) for the view model is launched through nn.b0_2.x on
            // a1_2.h(viewModel).
            if ((Boolean) pf_2.a(backStackEntry.a().c("should_refresh_passcode_preferences"), composer).getValue()) {
                backStackEntry.a().d("should_refresh_passcode_preferences");
                nn.b0_2.x(a1_2.h(resolvedViewModel), null, null, new ViewModelTask(resolvedViewModel, null, 1), 3);
            }
            h3_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            boolean requiresRegistration = ((EnablePasscodeUiState) uiState.getValue()).requiresRegistration;
            b3.i_2 empty = b3.p_2.a;
            // While requiresRegistration is set, an effect wrapping onRequireRegistrationPasscode
            // and the view model goes to b3.w_2.f with the fixed key mm.b0_2.a. It is rebuilt when
            // that callback's slot reads 2048 or h(viewModel) is true.
            if (requiresRegistration) {
                composer.a0(2082541478);
                boolean changedEffect = (bodyFlags & 0x1c00) == 2048 | composer.h(resolvedViewModel);
                Object effect = composer.M();
                if (changedEffect || effect == empty) {
                    effect = new androidx.lifecycle.u_2(onRequireRegistrationPasscode, resolvedViewModel, null, 13);
                    composer.k0(effect);
                }
                b3.w_2.f(composer, (bn.e_2) effect, mm.b0_2.a);
                composer.q(false);
            } else {
                composer.a0(2082678901);
                composer.q(false);
            }
            EnablePasscodeUiState value = (EnablePasscodeUiState) uiState.getValue();
            // The toggle callback is an IndexedCallback (tag 29) over the view model and
            // onUnLockPasscode. It is rebuilt when h(viewModel) is true or the onUnLockPasscode
            // slot reads 16384.
            boolean changedCallback = composer.h(resolvedViewModel) | (0xe000 & bodyFlags) == 16384;
            Object onEnableCheckChanged = composer.M();
            if (changedCallback || onEnableCheckChanged == empty) {
                onEnableCheckChanged = new IndexedCallback(29, resolvedViewModel, onUnLockPasscode);
                composer.k0(onEnableCheckChanged);
            }
            // bodyFlags >> 3 & 0x70 moves the onArrowBackClicked slot from 0x380 to 0x70, its
            // position in PasscodeScaffold. The state and callback slots arrive as 0, so
            // PasscodeScaffold compares them itself.
            PasscodeScaffold(value, onArrowBackClicked, (bn.c_2) onEnableCheckChanged, composer, bodyFlags >> 3 & 0x70);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // The captured view model is the resolved one, which differs from the argument
            // whenever a new one was obtained above.
            scope.d = new FiveArgRestartLambda((Object) backStackEntry, (Object) resolvedViewModel, (Object) onArrowBackClicked, (Object) onRequireRegistrationPasscode, (Object) onUnLockPasscode, changed, 9);
        }
    }

    /**
     * Calls r5_2.a with a TopBarLambda (tag 12) around onArrowBackClicked, the SosColors
     * background as container color, and a ScaffoldBodyLambda (tag 4) carrying uiState and
     * onEnableCheckChanged.
     */
    public static final void PasscodeScaffold(EnablePasscodeUiState uiState, bn.a_2 onArrowBackClicked, bn.c_2 onEnableCheckChanged, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onArrowBackClicked, "onArrowBackClicked");
        cn.k.e(onEnableCheckChanged, "onEnableCheckChanged");
        composer.b0(-1116395746);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(uiState) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(onArrowBackClicked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(onEnableCheckChanged) ? 256 : 128;
        }
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            long containerColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).background;
            r5_2.a(null, j3.k.d(359559898, new TopBarLambda(12, onArrowBackClicked), composer), null, null, null, 0, containerColor, 0L, null,
                    j3.k.d(-672554129, new ScaffoldBodyLambda(4, uiState, onEnableCheckChanged), composer), composer, 805306416, 445);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThreeArgRestartLambda(uiState, onArrowBackClicked, onEnableCheckChanged, changed, 19);
        }
    }

    /**
     * Shows the current step's title, looked up from step.titleResId, centered in the body
     * typography. The color is alert.base while isError is set and the normal text color
     * otherwise.
     */
    public static final void PasscodeTitle(RegisterPasscodeUiState uiState, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        composer.b0(2094031809);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects the comparison used for uiState: f when the bit is clear, h
            // when it is set. UnlockTitle and RegistrationScreen make the same choice.
            flags = changed | (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2);
        } else {
            flags = changed;
        }
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            p3.p_2 modifier = y1.e_2.D(p3.m_2.b, 40, 0.0F, 2);
            y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            String title = me_2.a(uiState.step.titleResId, composer);
            n0_2 typography = ((SosTypography) composer.j(SosTypographyKt.LocalSosTypography)).body;
            long color;
            if (uiState.isError) {
                composer.a0(-1334969993);
                color = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).alert.base;
            } else {
                composer.a0(-1334968845);
                color = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).text;
            }
            composer.q(false);
            j7_2.b(title, null, color, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, typography, composer, 0, 0, 130042);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a2.m_2(changed, 5, uiState);
        }
    }

    /**
     * Same layout as PasscodeTitle, but both string and color follow isFailure:
     * lb_passcode_failure in alert.base after a failure, lb_enter_passcode in the text color
     * otherwise.
     */
    public static final void UnlockTitle(UnlockUiState state, b3.v_2 composer, int changed) {
        cn.k.e(state, "state");
        boolean failed = state.isFailure;
        composer.b0(2128669238);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
        } else {
            flags = changed;
        }
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            p3.p_2 modifier = y1.e_2.D(p3.m_2.b, 40, 0.0F, 2);
            y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            String title = me_2.a(failed ? R.string.lb_passcode_failure : R.string.lb_enter_passcode, composer);
            n0_2 typography = ((SosTypography) composer.j(SosTypographyKt.LocalSosTypography)).body;
            long color;
            if (failed) {
                composer.a0(-2120525044);
                color = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).alert.base;
            } else {
                composer.a0(-2120523896);
                color = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).text;
            }
            composer.q(false);
            j7_2.b(title, null, color, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, typography, composer, 0, 0, 130042);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a2.m_2(changed, 6, state);
        }
    }

    /**
     * Fills the given modifier to max size with a centered column holding PasscodeTitle, a 40-high
     * spacer and PasscodeEntry. The current step decides which passcode supplies the dot count.
     */
    public static final void PasscodeContent(p3.p_2 modifier, RegisterPasscodeUiState uiState, bn.c_2 onClickCodeKey, bn.a_2 onClickDeleteKey, b3.v_2 composer, int changed) {
        cn.k.e(modifier, "modifier");
        cn.k.e(uiState, "uiState");
        Passcode passcode = uiState.newPasscode;
        cn.k.e(onClickCodeKey, "onClickCodeKey");
        cn.k.e(onClickDeleteKey, "onClickDeleteKey");
        composer.b0(1679469217);
        int flags = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(uiState) ? 32 : 16) | (composer.h(onClickCodeKey) ? 256 : 128)
                | (composer.h(onClickDeleteKey) ? 2048 : 1024);
        if (composer.R(flags & 1, (flags & 0x493) != 1170)) {
            p3.p_2 maxSize = modifier.f(y1.b2_2.c);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.e, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, maxSize);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // flags >> 3 & 0xe gives PasscodeTitle the uiState slot, which this function holds at
            // 0x70.
            PasscodeTitle(uiState, composer, flags >> 3 & 0xe);
            y1.e_2.h(composer, y1.b2_2.c(p3.m_2.b, 40));
            PasscodeStep step = uiState.step;
            // INPUT counts the digits of newPasscode, and CONFIRM or RECONFIRM counts
            // confirmPasscode. Any other step throws androidx.fragment.app.h0_2, so a step added
            // to StepCodes must also be handled here.
            if (!cn.k.a(step, StepCodes.INPUT)) {
                if (!cn.k.a(step, StepCodes.CONFIRM) && !cn.k.a(step, StepCodes.RECONFIRM)) {
                    throw new androidx.fragment.app.h0_2(0);
                }
                passcode = uiState.confirmPasscode;
            }
            String passcodeText = passcode.value;
            // A null value counts as 0 digits, leaving every dot empty. flags & 0x1f80 passes both
            // key-callback slots, which already sit where PasscodeEntry expects them, and defaults
            // 16 leaves bit 0x20 clear.
            PasscodeEntry(passcodeText != null ? passcodeText.length() : 0, onClickCodeKey, onClickDeleteKey, null, uiState.isError, composer, flags & 0x1f80, 16);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentRestartLambda(modifier, uiState, onClickCodeKey, onClickDeleteKey, changed, 29);
        }
    }

    /**
     * Registration scaffold: a TopBarLambda (tag 13) bound to onCancelRegistration, the background
     * color, zero inner padding from y1.h0_2(0, 0), and a ScaffoldContentLambda (tag 10) carrying
     * the state and both key callbacks.
     */
    public static final void RegistrationScreen(RegisterPasscodeUiState uiState, bn.c_2 onClickCodeKey, bn.a_2 onClickDeleteKey, bn.a_2 onCancelRegistration, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClickCodeKey, "onClickCodeKey");
        cn.k.e(onClickDeleteKey, "onClickDeleteKey");
        cn.k.e(onCancelRegistration, "onCancelRegistration");
        composer.b0(1789995018);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(onClickCodeKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(onClickDeleteKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onCancelRegistration) ? 2048 : 1024;
        }
        if (composer.R(flags & 1, (flags & 0x493) != 1170)) {
            y1.h0_2 innerPadding = new y1.h0_2(0, 0);
            long containerColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).background;
            r5_2.a(null, j3.k.d(1884927686, new TopBarLambda(13, onCancelRegistration), composer), null, null, null, 0, containerColor, 0L, innerPadding,
                    j3.k.d(531719067, new ScaffoldContentLambda(uiState, onClickCodeKey, onClickDeleteKey, 10), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScaffoldRestartLambda(uiState, onClickCodeKey, onClickDeleteKey, onCancelRegistration, changed, 17);
        }
    }

    /**
     * Resolves a RegisterPasscodeViewModel the same way PasscodeScreen does. It hands an effect
     * around onPopBackStack to b3.w_2.f while isCompleted is true, and renders RegistrationScreen
     * with key handlers bound to the view model.
     */
    public static final void RegistrationRoute(RegisterPasscodeViewModel viewModel, bn.a_2 onPopBackStack, b3.v_2 composer, int changed) {
        cn.k.e(onPopBackStack, "onPopBackStack");
        composer.b0(1981884776);
        // The viewModel slot is forced to 2 and later cleared from bodyFlags, so only the
        // onPopBackStack slot (32 changed, 16 same) and bit 0 affect R's second argument.
        int flags = changed | 2 | (composer.h(onPopBackStack) ? 32 : 16);
        RegisterPasscodeViewModel resolvedViewModel;
        if (composer.R(flags & 1, (flags & 0x13) != 18)) {
            composer.W();
            int bodyFlags;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                bodyFlags = flags & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (RegisterPasscodeViewModel) c0_2.b(cn.x_2.a(RegisterPasscodeViewModel.class), owner, factory, extras, composer);
                bodyFlags = flags & ~0xe;
            }
            composer.r();
            h3_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            boolean completed = ((RegisterPasscodeUiState) uiState.getValue()).isCompleted;
            b3.i_2 empty = b3.p_2.a;
            if (completed) {
                composer.a0(-585823763);
                // The effect is an InvokeCallbackEffect (mode 0) around onPopBackStack, rebuilt
                // only when that callback's slot reads 32 or M() returns b3.p_2.a.
                int changedCallback = (bodyFlags & 0x70) != 32 ? 0 : 1;
                Object effect = composer.M();
                if (changedCallback != 0 || effect == empty) {
                    effect = new InvokeCallbackEffect(onPopBackStack, null, 0);
                    composer.k0(effect);
                }
                b3.w_2.f(composer, (bn.e_2) effect, mm.b0_2.a);
                composer.q(false);
            } else {
                composer.a0(-585749766);
                composer.q(false);
            }
            RegisterPasscodeUiState value = (RegisterPasscodeUiState) uiState.getValue();
            // Both handlers depend only on h(viewModel): i0 with tag 26 for digit keys and h2.a0_2
            // with tag 23 for delete.
            boolean changedForCodeKey = composer.h(resolvedViewModel);
            Object codeKeyHandler = composer.M();
            if (changedForCodeKey || codeKeyHandler == empty) {
                codeKeyHandler = new i0(26, resolvedViewModel);
                composer.k0(codeKeyHandler);
            }
            bn.c_2 onClickCodeKey = (bn.c_2) codeKeyHandler;
            boolean changedForDeleteKey = composer.h(resolvedViewModel);
            Object deleteKeyHandler = composer.M();
            if (changedForDeleteKey || deleteKeyHandler == empty) {
                deleteKeyHandler = new h2.a0_2(23, resolvedViewModel);
                composer.k0(deleteKeyHandler);
            }
            // onPopBackStack also serves as onCancelRegistration. Shifting left by 6 moves its
            // slot from 0x70 to 0x1c00, RegistrationScreen's fourth slot, while the state and
            // handler slots go over as 0.
            RegistrationScreen(value, onClickCodeKey, (bn.a_2) deleteKeyHandler, onPopBackStack, composer, bodyFlags << 6 & 0x1c00);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RouteRestartLambda(changed, 20, resolvedViewModel, onPopBackStack);
        }
    }

    /**
     * Unlock counterpart of PasscodeContent: a centered column with UnlockTitle, a 40-high spacer
     * and PasscodeEntry sized from state.passcode. When the width check against 600 is positive,
     * the arrangement comes from y1.j_2.d instead of y1.j_2.e, and t1.g_2.m is called with 50
     * after the entry.
     */
    public static final void UnlockContent(UnlockUiState state, bn.c_2 onClickCodeKey, bn.a_2 onClickDeleteKey, p3.p_2 modifier, b3.v_2 composer, int changed) {
        cn.k.e(state, "state");
        Passcode passcode = state.passcode;
        cn.k.e(onClickCodeKey, "onClickCodeKey");
        cn.k.e(onClickDeleteKey, "onClickDeleteKey");
        composer.b0(1088496023);
        int flags = changed | (composer.f(state) ? 4 : 2) | (composer.h(onClickCodeKey) ? 32 : 16) | (composer.h(onClickDeleteKey) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.R(flags & 1, (flags & 0x493) != 1170)) {
            boolean isWide;
            if (l5.f_2.a(((Configuration) composer.j(m0_2.a)).screenWidthDp, 600) > 0) {
                isWide = true;
            } else {
                isWide = false;
            }
            p3.p_2 maxSize = modifier.f(y1.b2_2.c);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.x_2 measurePolicy = y1.w_2.a(isWide ? y1.j_2.d : y1.j_2.e, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, maxSize);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            UnlockTitle(state, composer, flags & 0xe);
            p3.m_2 base = p3.m_2.b;
            y1.e_2.h(composer, y1.b2_2.c(base, 40));
            String passcodeText = passcode.value;
            // Shifting left by 3 moves onClickCodeKey from 0x70 to 0x380 and onClickDeleteKey from
            // 0x380 to 0x1c00, PasscodeEntry's third and fourth slots. A null passcode value
            // counts as 0 digits.
            PasscodeEntry(passcodeText != null ? passcodeText.length() : 0, onClickCodeKey, onClickDeleteKey, null, state.isFailure, composer, flags << 3 & 0x1f80, 16);
            if (isWide) {
                composer.a0(120721076);
                t1.g_2.m(base, 50, composer, false);
            } else {
                composer.a0(120783541);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new UnlockContentRestart(state, onClickCodeKey, onClickDeleteKey, modifier, changed);
        }
    }

    /**
     * Calls r5_2.a with no top bar, a 0L container color, zero inner padding and a
     * ScaffoldContentLambda (tag 11) carrying the state and both key callbacks.
     */
    public static final void UnlockScaffold(UnlockUiState state, bn.c_2 onClickCodeKey, bn.a_2 onClickDeleteKey, b3.v_2 composer, int changed) {
        cn.k.e(state, "state");
        cn.k.e(onClickCodeKey, "onClickCodeKey");
        cn.k.e(onClickDeleteKey, "onClickDeleteKey");
        composer.b0(1336931454);
        int flags = changed | (composer.f(state) ? 4 : 2) | (composer.h(onClickCodeKey) ? 32 : 16) | (composer.h(onClickDeleteKey) ? 256 : 128);
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            r5_2.a(null, null, null, null, null, 0, 0L, 0L, new y1.h0_2(0, 0),
                    j3.k.d(-1029623089, new ScaffoldContentLambda(state, onClickCodeKey, onClickDeleteKey, 11), composer), composer, 805306368,
                    255);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IndexedRestartLambda(state, onClickCodeKey, onClickDeleteKey, changed, 4);
        }
    }

    /**
     * Resolves an UnlockViewModel and hands an InvokeCallbackEffect (mode 1) around onUnlocked to
     * b3.w_2.f while isUnlocked is true. It then renders UnlockScaffold with digit and delete
     * handlers, i0 (tag 27) and h2.a0_2 (tag 25), both bound to the view model.
     */
    public static final void UnlockRoute(UnlockViewModel viewModel, bn.a_2 onUnlocked, b3.v_2 composer, int changed) {
        cn.k.e(onUnlocked, "onUnlocked");
        composer.b0(-1376586233);
        int flags = changed | 2 | (composer.h(onUnlocked) ? 32 : 16);
        if (composer.R(flags & 1, (flags & 0x13) != 18)) {
            composer.W();
            // Here the resolved view model overwrites the viewModel parameter itself, so the
            // object stored at the end holds the view model actually used.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (UnlockViewModel) c0_2.b(cn.x_2.a(UnlockViewModel.class), owner, factory, extras, composer);
            }
            // bodyFlags drops the viewModel slot, which was forced to 2 and says nothing about the
            // view model now in use.
            int bodyFlags = flags & ~0xe;
            composer.r();
            h3_2 uiState = pf_2.a(viewModel.uiState, composer);
            boolean unlocked = ((UnlockUiState) uiState.getValue()).isUnlocked;
            b3.i_2 empty = b3.p_2.a;
            if (unlocked) {
                composer.a0(-1532520462);
                int changedCallback = (bodyFlags & 0x70) != 32 ? 0 : 1;
                Object effect = composer.M();
                if (changedCallback != 0 || effect == empty) {
                    effect = new InvokeCallbackEffect(onUnlocked, null, 1);
                    composer.k0(effect);
                }
                b3.w_2.f(composer, (bn.e_2) effect, mm.b0_2.a);
                composer.q(false);
            } else {
                composer.a0(-1532450309);
                composer.q(false);
            }
            UnlockUiState value = (UnlockUiState) uiState.getValue();
            boolean changedForCodeKey = composer.h(viewModel);
            Object codeKeyHandler = composer.M();
            if (changedForCodeKey || codeKeyHandler == empty) {
                codeKeyHandler = new i0(27, viewModel);
                composer.k0(codeKeyHandler);
            }
            bn.c_2 onClickCodeKey = (bn.c_2) codeKeyHandler;
            boolean changedForDeleteKey = composer.h(viewModel);
            Object deleteKeyHandler = composer.M();
            if (changedForDeleteKey || deleteKeyHandler == empty) {
                deleteKeyHandler = new h2.a0_2(25, viewModel);
                composer.k0(deleteKeyHandler);
            }
            // UnlockScaffold receives 0 as changed, so none of its slots arrive pre-decided and it
            // compares the state and both handlers itself.
            UnlockScaffold(value, onClickCodeKey, (bn.a_2) deleteKeyHandler, composer, 0);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RouteRestartLambda(changed, 21, viewModel, onUnlocked);
        }
    }
}
