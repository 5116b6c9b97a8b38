/*
 * Builds the account screens: login, a settings menu, a password-reset request, account
 * registration, and two pages shown after a mail is sent. Each *Screen function takes its view
 * model from the caller or from the current store owner, reads uiState through pf_2.a, keys effect
 * objects on event fields of that state, wraps view-model methods as callback objects and hands
 * state plus callbacks to the matching *Scaffold function. The scaffolds pass those values into
 * content objects made through j3.k.d, while the form and content functions lay out fields, links
 * and buttons from a state value and callbacks alone. Every function computes change masks in
 * which each parameter owns a 3-bit slot, forwards shifted parts of them to the functions it
 * calls, and at the end stores an object holding its arguments and the caller's changed value on
 * the scope from composer.s() when that is non-null. The static j3.e_2 values are built once and
 * shared by several of these functions.
 */
package app.account.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.n1_2;

import app.sync2.x0_2;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.ag_2;
import app.support.c1_2;
import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.tg_2;

import app.webview.u0_2;

import app.navigation.v0_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.tasks2.s0_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.health.Gender;
import app.health.PasswordItem;
import app.health.UserProfile;

import app.form.BirthdayField;
import app.form.EmailField;
import app.form.ErrorValidation;
import app.form.ProfileForm;
import app.editing.ValidationMessage;

import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;

import app.dialog.DatePickerDialogKt;
import app.ui.dialog.DialogsKt;
import app.dialog.ErrorModalState;

import app.profile.GenderSelectorKt;

import app.ui.ActionItem;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ui.FocusChangeHandler;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import net.elrivex.mysos.R;

import p4.f2_2;
import p4.g1_2;

import s1.p1_2;

import app.sync4.e3_2;
import app.sync4.e7_2;
import app.sync4.j7_2;
import app.sync4.q4;
import app.sync4.r5_2;
import app.sync4.z4_2;

import y1.b2_2;
import y1.r0_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Holds only static members. Throughout, an object read from composer.M() is reused unless that
 * spot's change test holds or the object is the sentinel b3.p_2.a (kept in locals named empty); a
 * rebuilt object is handed to composer.k0. In every mask the first parameter's slot is bits 1-3,
 * the next bits 4-6 and so on; a check writes the lower value (2, 16, 128, 1024 ...) or twice it
 * (4, 32, 256, 2048 ...) depending on what composer.f, g or h returns.
 */
public abstract class AccountScreensKt {
    public static final int stableAgreementRow = 0;
    public static final int stableEmailField = 0;
    public static final int stableLinkText = 0;
    public static final int stableLoginForm = 0;
    public static final int stableLoginScreen = 0;
    public static final int stableSettingsMenu = 0;
    public static final int stableUserHeader = 0;
    public static final int stableSettingsScreen = 0;
    public static final int stableSignUpMailSent = 0;
    public static final int stablePasswordReset = 0;
    public static final int stableRegister = 0;
    /**
     * Unlike its siblings this field has no initializer on its declaration; the static block
     * assigns it 0, so all twelve stable* constants end up 0.
     */
    public static final int stableProfileMailSent;
    /**
     * Built once in the static block and shared: settingsTopBar goes to settingsScaffold, the
     * resetBirthday pair to passwordResetForm, the registerBirthday pair to registerForm and the
     * emailField pair to emailDisplayField.
     */
    public static final j3.e_2 settingsTopBar;
    public static final j3.e_2 secondaryTopBar;
    public static final j3.e_2 resetBirthdayStart;
    public static final j3.e_2 resetBirthdayEnd;
    public static final j3.e_2 registerBirthdayStart;
    public static final j3.e_2 registerBirthdayEnd;
    public static final j3.e_2 emailFieldStart;
    public static final j3.e_2 emailFieldEnd;

    static {
        stableProfileMailSent = 0;
        // Each value pairs a fixed integer key with a content object and the flag false; the
        // a2.c0_2 objects differ only by their index, 21 through 27 in declaration order.
        a2.c0_2 settingsTopBarContent = new a2.c0_2(21, (byte) 0);
        settingsTopBar = new j3.e_2(1104789123, settingsTopBarContent, false);
        br.a_2 secondaryTopBarContent = new br.a_2(6);
        secondaryTopBar = new j3.e_2(1586049313, secondaryTopBarContent, false);
        a2.c0_2 resetBirthdayStartContent = new a2.c0_2(22, (byte) 0);
        resetBirthdayStart = new j3.e_2(-556932442, resetBirthdayStartContent, false);
        a2.c0_2 resetBirthdayEndContent = new a2.c0_2(23, (byte) 0);
        resetBirthdayEnd = new j3.e_2(-691515131, resetBirthdayEndContent, false);
        a2.c0_2 registerBirthdayStartContent = new a2.c0_2(24, (byte) 0);
        registerBirthdayStart = new j3.e_2(1206130408, registerBirthdayStartContent, false);
        a2.c0_2 registerBirthdayEndContent = new a2.c0_2(25, (byte) 0);
        registerBirthdayEnd = new j3.e_2(-704396247, registerBirthdayEndContent, false);
        a2.c0_2 emailFieldStartContent = new a2.c0_2(26, (byte) 0);
        emailFieldStart = new j3.e_2(-309216074, emailFieldStartContent, false);
        a2.c0_2 emailFieldEndContent = new a2.c0_2(27, (byte) 0);
        emailFieldEnd = new j3.e_2(1621014775, emailFieldEndContent, false);
    }

    /**
     * Lays out a full-width row with a checkbox, an 8-unit gap and agreement text in which the
     * terms phrase and the privacy-policy phrase get the link color and their own listeners. The
     * text comes from three string resources, so the two link strings must appear verbatim inside
     * msg_pass_2, terms first.
     */
    public static final void agreementRow(p3.p_2 modifier, boolean checked, bn.c_2 onCheckChanged, bn.a_2 onClickTerms,
            bn.a_2 onClickPrivacyPolicy, boolean enabled, b3.v_2 composer, int changed) {
        cn.k.e(onCheckChanged, "onCheckChanged");
        cn.k.e(onClickTerms, "onClickTerms");
        cn.k.e(onClickPrivacyPolicy, "onClickPrivacyPolicy");
        composer.b0(1908597685);
        // Slot 0 (modifier) is fixed at 6 without asking the composer, so the modifier never
        // counts as changed; the enabled slot gets the same treatment below.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCheckChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClickTerms) ? 2048 : 1024;
        }
        // The privacy-policy slot (bits 13-15) is computed only when the caller left it 0; then
        // 0x30000 fixes the enabled slot (bits 16-18) regardless of the value passed.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.h(onClickPrivacyPolicy) ? 16384 : 8192) : dirty)
                | 0x30000;
        p3.p_2 currentModifier;
        // The second argument is true unless the masked bits equal 0x12492 (74898), that is bit 0
        // clear and each of slots 0-5 showing only its lower value 2, 16, 128, 1024, 8192 or
        // 65536. Slots 0 and 5 are forced above to values that always match, so only checked and
        // the three callbacks decide the test.
        if (composer.R(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            p3.m_2 companion = p3.m_2.b;
            // Width and alignment are built on the companion p3.m_2.b, not on the modifier
            // parameter, so a modifier from the caller does not reach this row.
            p3.p_2 rowModifier = b2_2.b(companion, 1.0F);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.e, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            // Node setup that recurs in every layout in this class: composer.k(nodeFactory) when
            // composer.S is true, composer.n0() otherwise, then policy, local map, composite key,
            // b3.w_2.z and the materialized modifier in that order; the block is paired with a
            // composer.q(true) after its children.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // The checkbox gets checked and onCheckChanged plus bits of dirtyAll; dirtyAll >> 6 &
            // 0x1c00 moves the enabled slot from bits 16-18 down to bits 10-12.
            ComponentsKt.checkbox(checked, onCheckChanged, true, composer, dirtyAll & 0x3fe | dirtyAll >> 6 & 0x1c00);
            y1.e_2.h(composer, b2_2.o(companion, 8));
            String termsLink = me_2.a(R.string.com_link_terms, composer);
            String policyLink = me_2.a(R.string.com_link_policy, composer);
            // Three strings are read in one pass; the offsets below are positions inside fullText,
            // so the link texts must match the wording of msg_pass_2 character for character.
            String fullText = me_2.a(R.string.msg_pass_2, composer);
            // Split the agreement text around the terms and privacy policy phrases.
            int termsStart = kn.h_2.w(fullText, termsLink, 0, false, 6);
            int termsEnd = termsLink.length() + termsStart;
            int policyStart = kn.h_2.w(fullText, policyLink, 0, false, 6);
            int policyEnd = policyLink.length() + policyStart;
            String beforeTerms = fullText.substring(0, termsStart);
            cn.k.d(beforeTerms, "substring(...)");
            String betweenLinks = fullText.substring(termsEnd, policyStart);
            cn.k.d(betweenLinks, "substring(...)");
            String afterPolicy = fullText.substring(policyEnd, fullText.length());
            cn.k.d(afterPolicy, "substring(...)");
            composer.a0(820354430);
            z4.d_2 builder = new z4.d_2();
            builder.a(beforeTerms);
            i3_2 colorsLocal;
            // Both link spans take the link color from SosTheme.localColors; colorsLocal is
            // assigned inside this expression and reused for the policy span.
            z4.l0_2 termsStyles = new z4.l0_2(new z4.f0_2(((SosColors) composer.j(colorsLocal = SosTheme.localColors)).link,
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null);
            // termsChanged is 1 only when the onClickTerms slot (mask 0x1c00) equals 2048, meaning
            // composer.h reported a change; a slot value of 1024 gives 0 and keeps the stored
            // listener.
            int termsChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object termsRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (termsChanged != 0 || termsRemembered == empty) {
                // d0_2 with index 0 wraps the terms callback; index 1 below wraps the
                // privacy-policy callback. Each listener goes into a z4.l annotation with its own
                // tag, termsTag or privacyTag.
                termsRemembered = new d0_2(0, onClickTerms);
                composer.k0(termsRemembered);
            }
            d0_2 termsListener = (d0_2) termsRemembered;
            // The index returned by builder.e is passed to builder.d in finally, so the two calls
            // stay paired around the appended link text even if appending throws; the policy span
            // repeats the same shape.
            int termsIndex = builder.e(new z4.l("termsTag", termsStyles, termsListener));
            try {
                builder.a(termsLink);
            } finally {
                builder.d(termsIndex);
            }
            builder.a(betweenLinks);
            z4.l0_2 policyStyles = new z4.l0_2(new z4.f0_2(((SosColors) composer.j(colorsLocal)).link, 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null);
            // Same rule for onClickPrivacyPolicy: its slot mask is 0xe000 and the changed value is
            // 16384.
            int policyChanged = (0xe000 & dirtyAll) == 16384 ? 1 : 0;
            Object policyRemembered = composer.M();
            if (policyChanged != 0 || policyRemembered == empty) {
                policyRemembered = new d0_2(1, onClickPrivacyPolicy);
                composer.k0(policyRemembered);
            }
            d0_2 policyListener = (d0_2) policyRemembered;
            int policyIndex = builder.e(new z4.l("privacyTag", policyStyles, policyListener));
            try {
                builder.a(policyLink);
            } finally {
                builder.d(policyIndex);
            }
            builder.a(afterPolicy);
            z4.g_2 annotated = builder.g();
            composer.q(false);
            // Drawn with the small typography style; the click listeners travel inside the
            // annotations rather than on a modifier.
            j7_2.c(annotated, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    ((SosTypography) composer.j(Typography.localTypography)).small, composer, 0, 262142);
            composer.q(true);
            // After a full pass the values captured for the scope are the companion and true, not
            // the received modifier and enabled; a skipped pass keeps the received ones.
            currentModifier = companion;
            enabled = true;
        } else {
            composer.U();
            currentModifier = modifier;
        }
        // The scope's d field gets an e0_2 built from the arguments and the caller's changed
        // value, not dirtyAll.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new e0_2(currentModifier, checked, onCheckChanged, onClickTerms, onClickPrivacyPolicy, enabled,
                    changed);
        }
    }

    /**
     * Shows an email string in a full-width field clipped to radius 16, with fixed colors and a
     * value-change object that never depends on the parameters. Its parameter order (changed,
     * composer, email, modifier) differs from the rest of the class; both callers pass changed 0,
     * so each slot here is computed fresh.
     */
    public static final void emailDisplayField(int changed, b3.v_2 composer, String email, p3.p_2 modifier) {
        composer.b0(2078567423);
        // Both slots are computed even when the caller set them: modifier gets 4 or 2 and email 32
        // or 16, ORed onto changed.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.f(email) ? 32 : 16);
        // Passes unless the masked low bits equal 18, i.e. modifier and email both show only their
        // lower values 2 and 16 and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            p3.p_2 widthModifier = b2_2.b(modifier, 1.0F);
            float radius = 16;
            p3.p_2 clipped = t3.g_2.b(widthModifier, g2.e_2.a(radius));
            // The field style from SosTypography is combined through its d method with an extra
            // z4.n0_2, so edits to SosTypography.field still reach this field.
            z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.localTypography)).field
                    .d(new z4.n0_2(0L, 0L, null, 0L, 3, 0L, 16744447));
            g2.d_2 shape = g2.e_2.a(radius);
            s0_2 keyboardOptions = new s0_2(0, 0, 119);
            q4 defaults = q4.a;
            i3_2 colorsLocal = SosTheme.localColors;
            long textColor = ((SosColors) composer.j(colorsLocal)).text;
            // unfocusedOutline and focusedOutline read the same outline color, so the two outline
            // arguments to q4.c are equal; both container arguments get w3.o_2.f.
            long unfocusedOutline = ((SosColors) composer.j(colorsLocal)).outline;
            long focusedOutline = ((SosColors) composer.j(colorsLocal)).outline;
            long transparent = w3.o_2.f;
            e7_2 colors = q4.c(0L, textColor, 0L, 0L, focusedOutline, unfocusedOutline, 0L, 0L, transparent, transparent,
                    0L, 0L, ((SosColors) composer.j(colorsLocal)).accent, 0L, 0L, composer, 1879035803);
            // The only rebuild test is the sentinel, so once a2.j_2(20) is stored it is reused on
            // every later pass.
            Object onValueChange = composer.M();
            if (onValueChange == b3.p_2.a) {
                onValueChange = new a2.j_2(20);
                composer.k0(onValueChange);
            }
            // dirty >> 3 & 0xe moves the email slot from bits 4-6 to bits 1-3, which is z4_2.b's
            // first parameter, email itself. emailFieldStart and emailFieldEnd are the shared
            // static values.
            z4_2.b(email, (bn.c_2) onValueChange, clipped, false, textStyle, null, null, emailFieldStart, emailFieldEnd,
                    false, null, keyboardOptions, null, false, 0, 0, shape, colors, composer,
                    dirty >> 3 & 0xe | 0xc30, 196662, 2061264);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // n0_2 gets email, modifier, the caller's changed value and the selector 0.
            scope.d = new n0_2(email, modifier, changed, 0);
        }
    }

    /**
     * Renders message with messageLinkHere in the link color and the rest in the text color, adds
     * an annotation tagged messageLink + "Tag" where the phrase begins, and passes an action built
     * from onClick into the modifier of the whole text.
     */
    public static final void linkMessageText(String message, String messageLinkHere, String messageLink,
            bn.a_2 onClick, b3.v_2 composer, int changed) {
        cn.k.e(message, "message");
        cn.k.e(messageLinkHere, "messageLinkHere");
        cn.k.e(onClick, "onClick");
        composer.b0(1028852749);
        int dirty;
        // Each slot is computed only when the caller left its two low bits 0; otherwise the
        // caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(messageLinkHere) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(messageLink) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low value of slots 0-3; the pass is skipped only when the
        // result equals 1170 (0x492).
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // messageLinkHere must occur in message, or substring throws
            // IndexOutOfBoundsException. Example: "Tap here to retry" with "here" gives linkStart
            // 4, linkEnd 8, beforeLink "Tap " and afterLink " to retry".
            int linkStart = kn.h_2.w(message, messageLinkHere, 0, false, 6);
            int linkEnd = messageLinkHere.length() + linkStart;
            String beforeLink = message.substring(0, linkStart);
            cn.k.d(beforeLink, "substring(...)");
            String afterLink = message.substring(linkEnd, message.length());
            cn.k.d(afterLink, "substring(...)");
            composer.a0(885025203);
            z4.d_2 builder = new z4.d_2();
            composer.a0(885026902);
            i3_2 colorsLocal;
            // The outer span gives all text the theme text color; its index is closed in the outer
            // finally after afterLink, so the link span below sits inside it.
            int textIndex = builder.f(new z4.f0_2(((SosColors) composer.j(colorsLocal = SosTheme.localColors)).text, 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.a(beforeLink);
                // messageLink has concat called on it, so a null value throws
                // NullPointerException. Callers pass literals: "backToRegister" becomes
                // "backToRegisterTag", "goToFAQ" becomes "goToFAQTag".
                String tag = messageLink.concat("Tag");
                // The annotation's start is builder.s.length() taken after beforeLink is appended;
                // the same object is added to both builder.A and builder.B, and builder.c() after
                // the link span is the matching closing call.
                z4.c_2 annotation = new z4.c_2(new z4.h0_2(""), builder.s.length(), 0, tag, 4);
                ArrayList list = builder.A;
                list.add(annotation);
                builder.B.add(annotation);
                list.size();
                int linkIndex = builder.f(new z4.f0_2(((SosColors) composer.j(colorsLocal)).link, 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // The link span is closed in finally, as with the terms link in agreementRow,
                    // before builder.c() and afterLink.
                    builder.a(messageLinkHere);
                } finally {
                    builder.d(linkIndex);
                }
                builder.c();
                builder.a(afterLink);
            } finally {
                builder.d(textIndex);
            }
            composer.q(false);
            z4.g_2 annotated = builder.g();
            composer.q(false);
            Object interactionRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (interactionRemembered == empty ? n.e0_2.x(composer)
                    : interactionRemembered);
            z4.n0_2 bodyStyle = ((SosTypography) composer.j(Typography.localTypography)).body;
            // Rebuilt when the onClick slot (0x1c00) equals 2048; aq.e_2 index 6 here, 4 and 5 in
            // loginForm.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickRemembered = composer.M();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new aq.e_2(6, onClick);
                composer.k0(clickRemembered);
            }
            bn.a_2 clickAction = (bn.a_2) clickRemembered;
            // clickAction goes into the modifier from s1.l.j for the whole text, together with the
            // interaction source; the annotation itself carries no callback.
            j7_2.c(annotated, s1.l.j(p3.m_2.b, interactionSource, null, false, null, clickAction, 28), 0L, 0L, 0L, 0L,
                    0, false, 0, 0, null, null, bodyStyle, composer, 0, 262140);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // x0_2 with selector 5; faqLinkText and the two mail-sent scaffolds use x0_2 with
            // selectors 4, 2 and 3.
            scope.d = new x0_2(message, messageLinkHere, messageLink, onClick, changed, 5);
        }
    }

    /**
     * Lays out the login column: a 100-unit gap, the logo, a 40-unit gap, the email and password
     * fields, a forgot-password link, a 32-unit gap, the login button and a sign-up link.
     * state.email and state.password may be null; email then gets a null value and error, password
     * an empty value and null error.
     */
    public static final void loginForm(LoginUiState state, boolean loginEnabled, bn.c_2 onEmailChange,
            bn.a_2 onClearEmail, bn.c_2 onPasswordChange, bn.a_2 onForgotPassword, bn.a_2 onLogin, bn.a_2 onSignUp,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-301416229);
        // Every slot is computed and ORed onto changed, so caller bits can only add flags. Slots
        // 0-8 are state, loginEnabled, the six callbacks and modifier, the last at bits 25-27
        // (67108864 or 33554432).
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.g(loginEnabled) ? 32 : 16)
                | (composer.h(onEmailChange) ? 256 : 128) | (composer.h(onClearEmail) ? 2048 : 1024)
                | (composer.h(onPasswordChange) ? 16384 : 8192) | (composer.h(onForgotPassword) ? 131072 : 65536)
                | (composer.h(onLogin) ? 1048576 : 524288) | (composer.h(onSignUp) ? 8388608 : 4194304)
                | (composer.f(modifier) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low value of all nine slots; 38347922 is 0x2492492, so the
        // test fails only when every slot shows its lower value and bit 0 is clear.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Built once and never rebuilt, since the only test is the sentinel: the e2.c_2
            // requester here and the coroutine scope from b3.w_2.o below; the email field uses
            // both.
            Object requesterRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (requesterRemembered == empty) {
                requesterRemembered = new e2.c_2();
                composer.k0(requesterRemembered);
            }
            e2.c_2 bringIntoViewRequester = (e2.c_2) requesterRemembered;
            Object scopeRemembered = composer.M();
            if (scopeRemembered == empty) {
                scopeRemembered = b3.w_2.o(composer);
                composer.k0(scopeRemembered);
            }
            nn.z_2 coroutineScope = (nn.z_2) scopeRemembered;
            float padding = 16;
            // Horizontal padding 16 wraps the caller's modifier, then s1.l.q adds the state from
            // s1.l.p with true.
            p3.p_2 columnModifier = s1.l.q(y1.e_2.D(modifier, padding, 0.0F, 2), s1.l.p(composer), true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, columnModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            p3.m_2 companion = p3.m_2.b;
            y1.e_2.h(composer, b2_2.c(companion, 100));
            a4.b_2 logo = le_2.a(R.drawable.ic_mysos_letter_logo, 0, composer);
            long unspecified = w3.o_2.g;
            p3.f_2 centerHorizontally = p3.c_2.y0;
            e3_2.a(logo, null, new r0_2(centerHorizontally), unspecified, composer, 3128, 0);
            y1.e_2.h(composer, b2_2.c(companion, 40));
            // The fields and the button carry the tags "emailField", "passwordField" and
            // "loginButton" through tg_2.b.
            p3.p_2 emailModifier = b2_2.b(tg_2.b(companion, "emailField"), 1.0F);
            cn.k.e(emailModifier, "<this>");
            cn.k.e(coroutineScope, "coroutineScope");
            cn.k.e(bringIntoViewRequester, "bringIntoViewRequester");
            // The same requester is attached by e2.d_2.a and also handed, with the coroutine
            // scope, to FocusChangeHandler with 3, so both refer to one requester object.
            p3.p_2 emailFieldModifier = u3.d_2.t(e2.d_2.a(emailModifier, bringIntoViewRequester),
                    new FocusChangeHandler(coroutineScope, bringIntoViewRequester, 3));
            String emailLabel = me_2.a(R.string.com_mail, composer);
            Boolean required = Boolean.TRUE;
            EmailField emailField = state.email;
            PasswordItem passwordItem = state.password;
            // A missing state.email gives a null value and a null error, so emailErrorText stays
            // null and the null branch pairs composer.a0 with composer.q(false) on its own key.
            String emailValue = emailField != null ? emailField.value : null;
            ValidationMessage emailError;
            if (emailField != null) {
                emailError = emailField.error;
            } else {
                emailError = null;
            }
            String emailErrorText;
            if (emailError == null) {
                composer.a0(-1842618713);
                composer.q(false);
                emailErrorText = null;
            } else {
                emailErrorText = n.e0_2.m(composer, -752175974, emailError, composer, false);
            }
            String emailPlaceholder = me_2.a(R.string.com_not_entered, composer);
            // shifted moves onEmailChange from bits 7-9 to bits 13-15, textField's fifth slot
            // where its value-change callback sits; dirty << 12 moves onClearEmail from bits 10-12
            // to bits 22-24, its eighth slot. Example: a changed onEmailChange sets 256, which
            // becomes 16384.
            int shifted = dirty << 6;
            ComponentsKt.textField(emailFieldModifier, emailLabel, required, emailValue, onEmailChange, emailErrorText,
                    false, onClearEmail, emailPlaceholder, 6, null, 6, false, 0, null, null, null, null, null, composer,
                    shifted & 0xe000 | 0x30000180 | dirty << 12 & 0x1c00000, 48, 521280);
            y1.e_2.h(composer, b2_2.c(companion, padding));
            p3.p_2 passwordModifier = tg_2.b(companion, "passwordField");
            String passwordLabel = me_2.a(R.string.com_password, composer);
            String passwordRaw;
            if (passwordItem != null) {
                passwordRaw = passwordItem.value;
            } else {
                passwordRaw = null;
            }
            // The password field always gets a string: a null item or value becomes "", whereas
            // the email field can receive null.
            String passwordValue = passwordRaw == null ? "" : passwordRaw;
            String passwordPlaceholder = me_2.a(R.string.com_not_entered, composer);
            ErrorValidation passwordError;
            if (passwordItem != null) {
                passwordError = passwordItem.error;
            } else {
                passwordError = null;
            }
            String passwordErrorText;
            if (passwordError == null) {
                composer.a0(-1841901404);
                composer.q(false);
                passwordErrorText = null;
            } else {
                // The error branch keeps the same shape as the null branch: one composer.a0 key,
                // the message call, then composer.q(false); removing either call on one side alone
                // breaks the pairing.
                composer.a0(-752152835);
                passwordErrorText = passwordError.message(composer);
                composer.q(false);
            }
            // dirty & 0xe000 passes onPasswordChange without a shift because it is the fifth
            // parameter in both loginForm and passwordField.
            ComponentsKt.passwordField(passwordModifier, passwordLabel, required, passwordValue, onPasswordChange,
                    passwordErrorText, passwordPlaceholder, 7, 1, false, composer, dirty & 0xe000 | 0x6c00180, 512);
            String forgotText = n.e0_2.q(companion, padding, composer, R.string.com_passsfoget, composer);
            i3_2 typographyLocal = Typography.localTypography;
            z4.n0_2 forgotStyle = ((SosTypography) composer.j(typographyLocal)).small;
            i3_2 colorsLocal = SosTheme.localColors;
            long forgotColor = ((SosColors) composer.j(colorsLocal)).link;
            r0_2 forgotAlign = new r0_2(centerHorizontally);
            // Rebuilt when the onForgotPassword slot (0x70000) equals 131072; the action reaches
            // the text through s1.l.k with centered alignment.
            int forgotChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object forgotRemembered = composer.M();
            if (forgotChanged != 0 || forgotRemembered == empty) {
                forgotRemembered = new aq.e_2(4, onForgotPassword);
                composer.k0(forgotRemembered);
            }
            j7_2.b(forgotText, s1.l.k(forgotAlign, false, null, (bn.a_2) forgotRemembered, 15), forgotColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, forgotStyle, composer, 0, 0, 131064);
            y1.e_2.h(composer, b2_2.c(companion, 32));
            p3.p_2 loginButtonModifier = b2_2.b(tg_2.b(companion, "loginButton"), 1.0F);
            // shifted & 0x1c00 moves loginEnabled from bits 4-6 to bits 10-12, primaryButton's
            // enabled slot; dirty >> 6 & 0xe000 moves onLogin from bits 19-21 to bits 13-15, its
            // onClick slot. Example: a changed onLogin sets 1048576, which becomes 16384.
            ComponentsKt.primaryButton(me_2.a(R.string.com_login, composer), ButtonStyle.Size56, loginButtonModifier,
                    loginEnabled, onLogin, composer, shifted & 0x1c00 | 0x30 | dirty >> 6 & 0xe000, 0);
            String signUpText = n.e0_2.q(companion, padding, composer, R.string.com_signup, composer);
            z4.n0_2 signUpStyle = ((SosTypography) composer.j(typographyLocal)).small;
            long signUpColor = ((SosColors) composer.j(colorsLocal)).link;
            r0_2 signUpAlign = new r0_2(centerHorizontally);
            // Rebuilt when the onSignUp slot (0x1c00000) equals 8388608.
            int signUpChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object signUpRemembered = composer.M();
            if (signUpChanged != 0 || signUpRemembered == empty) {
                signUpRemembered = new aq.e_2(5, onSignUp);
                composer.k0(signUpRemembered);
            }
            j7_2.b(signUpText, s1.l.k(signUpAlign, false, null, (bn.a_2) signUpRemembered, 15), signUpColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, signUpStyle, composer, 0, 0, 131064);
            // Closes the column opened by the node setup above.
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a2.c_2(state, loginEnabled, onEmailChange, onClearEmail, onPasswordChange, onForgotPassword,
                    onLogin, onSignUp, modifier, changed);
        }
    }

    /**
     * Drives the login page from a LoginStateHolder: resolves the view model, reads uiState, keys
     * four effect objects on it, shows the error modal and passes view-model methods as callbacks
     * to loginScaffold. navigateBack reaches only the effect keyed on loginCompleted; the other
     * two navigation callbacks go straight to the scaffold.
     */
    public static final void loginScreen(bn.a_2 navigateBack, bn.a_2 navigateToForgotPassword,
            bn.a_2 navigateToSignUp, LoginStateHolder viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navigateBack, "navigateBack");
        cn.k.e(navigateToForgotPassword, "navigateToForgotPassword");
        cn.k.e(navigateToSignUp, "navigateToSignUp");
        composer.b0(-299249010);
        // The viewModel slot (bits 10-12) is fixed at 0x400 instead of being computed, so it
        // always matches the lower value in the skip test and the view model never counts as
        // changed there.
        int dirty = changed | (composer.h(navigateBack) ? 4 : 2) | (composer.h(navigateToForgotPassword) ? 32 : 16)
                | (composer.h(navigateToSignUp) ? 256 : 128) | 0x400;
        LoginStateHolder currentViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // Between composer.W() and composer.r() the view model is resolved: with bit 0 of
            // changed set and composer.z() false the passed one is kept; otherwise one comes from
            // the store owner and the viewModel argument is not used at all.
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Both branches clear bits 10-12 with ~0x1c00, dropping the viewModel slot from
                // the mask used for the rest of the pass.
                dirtyDefaults = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                // Without a store owner no view model can be made, so the pass stops with
                // IllegalStateException rather than going on with null.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(storeOwner, composer);
                // Owners that are androidx.lifecycle.n_2 supply their default creation extras; any
                // other owner gets x8.a_2.b.
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (LoginStateHolder) cg.c0_2.b(cn.x_2.a(LoginStateHolder.class), storeOwner, factory,
                        extras, composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 uiState = pf_2.a(currentViewModel.uiState, composer);
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.a0_2) composer.j(v8.d_2.a)).getLifecycle();
            boolean lifecycleChanged = composer.h(currentViewModel) | composer.h(lifecycle);
            Object lifecycleEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (lifecycleChanged || lifecycleEffect == empty) {
                // Rebuilt when either the view model or the lifecycle instance changes; keyed on
                // the view model. passwordResetScreen and registerScreen build the same kind of
                // object with 9 and 11.
                lifecycleEffect = new androidx.lifecycle.k(currentViewModel, lifecycle, null, 8);
                composer.k0(lifecycleEffect);
            }
            b3.w_2.f(composer, (bn.e_2) lifecycleEffect, currentViewModel);
            boolean viewModelChanged = composer.h(currentViewModel);
            Object startEffect = composer.M();
            if (viewModelChanged || startEffect == empty) {
                // d_2 is rebuilt when the view model changes, yet its key is the constant
                // mm.b0_2.a, so the key alone never changes between passes.
                startEffect = new d_2(currentViewModel, null, 0);
                composer.k0(startEffect);
            }
            b3.w_2.f(composer, (bn.e_2) startEffect, mm.b0_2.a);
            // Keyed on loginCompleted, so any change of that value, including to or from null,
            // gives a new key; the object is rebuilt when uiState, the navigateBack slot (value 4)
            // or the view model changes.
            Boolean loginCompleted = ((LoginUiState) uiState.getValue()).loginCompleted;
            boolean completedChanged = composer.f(uiState) | (dirtyDefaults & 0xe) == 4 | composer.h(currentViewModel);
            Object completedEffect = composer.M();
            if (completedChanged || completedEffect == empty) {
                aq.l0_2 effect = new aq.l0_2(navigateBack, currentViewModel, uiState, null, 7);
                composer.k0(effect);
                completedEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) completedEffect, loginCompleted);
            // Keyed on pendingEvent and rebuilt only when uiState changes; as.e_2 index 1 here, 2
            // in passwordResetScreen and 3 in registerScreen.
            Boolean pendingEvent = ((LoginUiState) uiState.getValue()).pendingEvent;
            boolean stateChanged = composer.f(uiState);
            Object pendingEffect = composer.M();
            if (stateChanged || pendingEffect == empty) {
                pendingEffect = new as.e_2(uiState, null, 1);
                composer.k0(pendingEffect);
            }
            b3.w_2.f(composer, (bn.e_2) pendingEffect, pendingEvent);
            LoginUiState value = (LoginUiState) uiState.getValue();
            boolean dismissChanged = composer.h(currentViewModel);
            Object dismissRef = composer.M();
            if (dismissChanged || dismissRef == empty) {
                // Each callback object is built from the view model, its class, a method name and
                // that method's descriptor; the descriptor ()V names a method taking nothing and
                // returning void, (Ljava/lang/String;)V one taking a String.
                br.w_2 ref = new br.w_2(0, currentViewModel, LoginStateHolder.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 26);
                composer.k0(ref);
                dismissRef = ref;
            }
            // The error modal receives the whole state value, read again from uiState on this
            // pass.
            DialogsKt.errorModal(value, (bn.a_2) (cn.i_2) dismissRef, null, composer, 0);
            LoginUiState formValue = (LoginUiState) uiState.getValue();
            // loginEnabled is read from the state and passed beside it, so loginScaffold and
            // loginForm get it as a separate argument.
            boolean loginEnabled = ((LoginUiState) uiState.getValue()).loginEnabled;
            boolean emailChanged = composer.h(currentViewModel);
            Object emailRef = composer.M();
            if (emailChanged || emailRef == empty) {
                u0_2 ref = new u0_2(1, currentViewModel, LoginStateHolder.class, "onEmailChange",
                        "onEmailChange(Ljava/lang/String;)V", 0, 0, 14);
                composer.k0(ref);
                emailRef = ref;
            }
            bn.c_2 onEmailChange = (bn.c_2) (cn.i_2) emailRef;
            boolean clearChanged = composer.h(currentViewModel);
            Object clearRef = composer.M();
            if (clearChanged || clearRef == empty) {
                br.w_2 ref = new br.w_2(0, currentViewModel, LoginStateHolder.class, "clearEmail", "clearEmail()V", 0, 0,
                        27);
                composer.k0(ref);
                clearRef = ref;
            }
            bn.a_2 onClearEmail = (bn.a_2) (cn.i_2) clearRef;
            boolean passwordChanged = composer.h(currentViewModel);
            Object passwordRef = composer.M();
            if (passwordChanged || passwordRef == empty) {
                u0_2 ref = new u0_2(1, currentViewModel, LoginStateHolder.class, "onPasswordChange",
                        "onPasswordChange(Ljava/lang/String;)V", 0, 0, 15);
                composer.k0(ref);
                passwordRef = ref;
            }
            bn.c_2 onPasswordChange = (bn.c_2) (cn.i_2) passwordRef;
            boolean submitChanged = composer.h(currentViewModel);
            Object submitRef = composer.M();
            if (submitChanged || submitRef == empty) {
                submitRef = new br.w_2(0, currentViewModel, LoginStateHolder.class, "onSubmitButtonClick",
                        "onSubmitButtonClick()V", 0, 0, 28);
                composer.k0(submitRef);
            }
            // dirtyDefaults << 9 & 0xe000 moves navigateToForgotPassword from bits 4-6 to bits
            // 13-15 (loginScaffold's onForgotPassword), and << 15 & 0x1c00000 moves
            // navigateToSignUp from bits 7-9 to bits 22-24 (onSignUp). Example: 32 becomes 16384
            // and 256 becomes 8388608.
            loginScaffold(formValue, loginEnabled, onEmailChange, onClearEmail, navigateToForgotPassword,
                    onPasswordChange, (bn.a_2) (cn.i_2) submitRef, navigateToSignUp, composer,
                    dirtyDefaults << 15 & 0x1c00000 | 0xe000 & dirtyDefaults << 9);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.p_2(navigateBack, navigateToForgotPassword, navigateToSignUp, currentViewModel, changed);
        }
    }

    /**
     * Puts the login content into r5_2.a with the theme background and an outer modifier that
     * clears focus through br.r_2. Its parameter order puts onForgotPassword before
     * onPasswordChange, the reverse of loginForm.
     */
    public static final void loginScaffold(LoginUiState state, boolean loginEnabled, bn.c_2 onEmailChange,
            bn.a_2 onClearEmail, bn.a_2 onForgotPassword, bn.c_2 onPasswordChange, bn.a_2 onLogin, bn.a_2 onSignUp,
            b3.v_2 composer, int changed) {
        composer.b0(-312100840);
        int dirty;
        // Each slot is computed only when the caller left it 0, so the onForgotPassword and
        // onSignUp bits set by loginScreen are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(loginEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEmailChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClearEmail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onForgotPassword) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPasswordChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onLogin) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onSignUp) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low value of slots 0-7; 4793490 is 0x492492.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            Object interactionRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (interactionRemembered == empty ? n.e0_2.x(composer)
                    : interactionRemembered);
            // The focus-clearing object (br.r_2 with 2) is rebuilt when either the focus manager
            // or the keyboard controller changes; passwordResetScaffold and registerScaffold use 3
            // and 4.
            boolean clearFocusChanged = composer.h(focusManager) | composer.f(keyboardController);
            Object clearFocusRemembered = composer.M();
            if (clearFocusChanged || clearFocusRemembered == empty) {
                clearFocusRemembered = new br.r_2(focusManager, keyboardController, 2);
                composer.k0(clearFocusRemembered);
            }
            bn.a_2 clearFocus = (bn.a_2) clearFocusRemembered;
            // clearFocus and the interaction source go into the outer modifier through s1.l.j. The
            // content object as.k receives onPasswordChange before onForgotPassword, matching
            // loginForm's order rather than this function's.
            r5_2.a(s1.l.j(p3.m_2.b, interactionSource, null, false, null, clearFocus, 28), null, null, null, null, 0,
                    ((SosColors) composer.j(SosTheme.localColors)).background, 0L, null,
                    j3.k.d(1774961449, new as.k(state, loginEnabled, onEmailChange, onClearEmail, onPasswordChange,
                            onForgotPassword, onLogin, onSignUp), composer),
                    composer, 805306368, 446);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new b_2(state, loginEnabled, onEmailChange, onClearEmail, onForgotPassword, onPasswordChange,
                    onLogin, onSignUp, changed);
        }
    }

    /**
     * Builds four menu sections from state and actions: an untitled account section, then titled
     * chart, app and others sections. showPayment, showLanguage and showMyCode each add one item
     * and a non-null state.userProfile adds the QR item, so the sections hold 4-6, 4, 3-4 and 6-7
     * items.
     */
    public static final void settingsMenu(SettingsUiState state, boolean showLanguage, boolean showPayment,
            boolean showMyCode, SettingsMenuActions actions, String version, b3.v_2 composer, int changed) {
        composer.b0(-575012744);
        // All six slots are computed and ORed onto changed; slot 5 is version (131072 or 65536).
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.g(showLanguage) ? 32 : 16)
                | (composer.g(showPayment) ? 256 : 128) | (composer.g(showMyCode) ? 2048 : 1024)
                | (composer.f(actions) ? 16384 : 8192) | (composer.f(version) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low value of the six slots; 74898 is 0x12492.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            p3.m_2 companion = p3.m_2.b;
            float padding = 16;
            p3.p_2 accountSectionModifier = y1.e_2.D(companion, padding, 0.0F, 2);
            // The composer.a0 here pairs with composer.q(false) after c1_2.c(accountItems); the
            // items appear in the order they are added.
            composer.a0(1463546008);
            om.b_2 accountItems = c1_2.d();
            String profileLabel = me_2.a(R.string.menu_profile, composer);
            bn.a_2 onProfileClicked = actions.onProfileClicked;
            // Items that take an actions field directly pick up whatever callback actions holds;
            // every row uses 58 and a null last argument except the app-info row.
            accountItems.add(new ActionItem(58, onProfileClicked, profileLabel, null));
            String accountLabel = me_2.a(R.string.menu_account, composer);
            bn.a_2 onAccountClicked = actions.onAccountClicked;
            accountItems.add(new ActionItem(58, onAccountClicked, accountLabel, null));
            String familyLabel = me_2.a(R.string.menu_family, composer);
            bn.a_2 onFamilyClicked = actions.onFamilyClicked;
            accountItems.add(new ActionItem(58, onFamilyClicked, familyLabel, null));
            UserProfile userProfile = state.userProfile;
            b3.i_2 empty = b3.p_2.a;
            // The QR item exists only when state.userProfile is non-null; its ad.j_2(16, actions,
            // userProfile) is rebuilt when the actions slot equals 16384 or userProfile changes.
            if (userProfile == null) {
                composer.a0(347857404);
                composer.q(false);
            } else {
                composer.a0(347857405);
                String qrLabel = me_2.a(R.string.menu_qr_reader, composer);
                boolean qrChanged = (dirty & 0xe000) == 16384 | composer.h(userProfile);
                Object qrRemembered = composer.M();
                if (qrChanged || qrRemembered == empty) {
                    qrRemembered = new ad.j_2(16, actions, userProfile);
                    composer.k0(qrRemembered);
                }
                bn.a_2 onQrClicked = (bn.a_2) qrRemembered;
                accountItems.add(new ActionItem(58, onQrClicked, qrLabel, null));
                composer.q(false);
            }
            String hospitalLabel = me_2.a(R.string.menu_hosp_setting, composer);
            // stateChanged is 1 when the state slot equals 4 or composer.h(state) reports a
            // change. Example: stateBits 2 with composer.h false gives 0, so j_2 is reused unless
            // the actions slot equals 16384.
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits != 4 && !composer.h(state) ? 0 : 1;
            int actionsBits = dirty & 0xe000;
            int hospitalChanged = stateChanged | (actionsBits == 16384 ? 1 : 0);
            Object hospitalRemembered = composer.M();
            if (hospitalChanged != 0 || hospitalRemembered == empty) {
                // j_2 with 0, 1 and 2 builds the hospital, health and goals callbacks from the
                // same state and actions.
                hospitalRemembered = new j_2(state, actions, 0);
                composer.k0(hospitalRemembered);
            }
            bn.a_2 onHospitalClicked = (bn.a_2) hospitalRemembered;
            accountItems.add(new ActionItem(58, onHospitalClicked, hospitalLabel, null));
            if (showPayment) {
                composer.a0(348395255);
                String paymentLabel = me_2.a(R.string.menu_payment, composer);
                bn.a_2 onPaymentClicked = actions.onPaymentClicked;
                accountItems.add(new ActionItem(58, onPaymentClicked, paymentLabel, null));
                composer.q(false);
            } else {
                composer.a0(348616285);
                composer.q(false);
            }
            om.b_2 accountList = c1_2.c(accountItems);
            composer.q(false);
            // The account section passes null as its title with 6 and 2; the titled sections pass
            // 6 and 0.
            ComponentsKt.menuSection(accountSectionModifier, null, accountList, composer, 6, 2);
            String chartTitle = n.e0_2.q(companion, padding, composer, R.string.menu_mychart_setting, composer);
            p3.p_2 chartSectionModifier = y1.e_2.D(companion, padding, 0.0F, 2);
            String healthLabel = me_2.a(R.string.menu_health_setting, composer);
            // Same test as the hospital item: rebuilt when state or actions reports a change.
            int healthChanged = (stateBits != 4 && !composer.h(state) ? 0 : 1) | (actionsBits == 16384 ? 1 : 0);
            Object healthRemembered = composer.M();
            if (healthChanged != 0 || healthRemembered == empty) {
                healthRemembered = new j_2(state, actions, 1);
                composer.k0(healthRemembered);
            }
            bn.a_2 onHealthClicked = (bn.a_2) healthRemembered;
            ActionItem healthItem = new ActionItem(58, onHealthClicked, healthLabel, null);
            String goalsLabel = me_2.a(R.string.menu_goals_setting, composer);
            int goalsChanged = (stateBits != 4 && !composer.h(state) ? 0 : 1) | (actionsBits == 16384 ? 1 : 0);
            Object goalsRemembered = composer.M();
            if (goalsChanged != 0 || goalsRemembered == empty) {
                goalsRemembered = new j_2(state, actions, 2);
                composer.k0(goalsRemembered);
            }
            // The chart section always holds four entries in this fixed order: health, goals,
            // alarm, my-number.
            ActionItem[] chartItems = new ActionItem[4];
            chartItems[0] = healthItem;
            bn.a_2 onGoalsClicked = (bn.a_2) goalsRemembered;
            chartItems[1] = new ActionItem(58, onGoalsClicked, goalsLabel, null);
            String alarmLabel = me_2.a(R.string.menu_alarm, composer);
            bn.a_2 onAlarmClicked = actions.onAlarmClicked;
            chartItems[2] = new ActionItem(58, onAlarmClicked, alarmLabel, null);
            String myNumberLabel = me_2.a(R.string.men_myna_setting, composer);
            bn.a_2 onMyNumberClicked = actions.onMyNumberAlignmentClicked;
            chartItems[3] = new ActionItem(58, onMyNumberClicked, myNumberLabel, null);
            // Built from the array through c1_2.h rather than a list from c1_2.d.
            ComponentsKt.menuSection(chartSectionModifier, chartTitle, c1_2.h(chartItems), composer, 6, 0);
            String appTitle = n.e0_2.q(companion, padding, composer, R.string.men_app_setting, composer);
            p3.p_2 appSectionModifier = y1.e_2.D(companion, padding, 0.0F, 2);
            composer.a0(1463629271);
            om.b_2 appItems = c1_2.d();
            String passcodeLabel = me_2.a(R.string.menu_passcode, composer);
            bn.a_2 onPasscodeClicked = actions.onPasscodeClicked;
            appItems.add(new ActionItem(58, onPasscodeClicked, passcodeLabel, null));
            String groupCodeLabel = me_2.a(R.string.menu_groupcode, composer);
            bn.a_2 onGroupCodeClicked = actions.onGroupCodeClicked;
            appItems.add(new ActionItem(58, onGroupCodeClicked, groupCodeLabel, null));
            // The language item sits between group code and notification only when showLanguage is
            // true.
            if (showLanguage) {
                composer.a0(-2067007865);
                String languageLabel = me_2.a(R.string.menu_language, composer);
                bn.a_2 onLanguageClicked = actions.onLanguageClicked;
                appItems.add(new ActionItem(58, onLanguageClicked, languageLabel, null));
                composer.q(false);
            } else {
                composer.a0(-2066773381);
                composer.q(false);
            }
            String notificationLabel = me_2.a(R.string.menu_notifi, composer);
            bn.a_2 onNotificationClicked = actions.onAdNotificationSettingClicked;
            appItems.add(new ActionItem(58, onNotificationClicked, notificationLabel, null));
            om.b_2 appList = c1_2.c(appItems);
            composer.q(false);
            ComponentsKt.menuSection(appSectionModifier, appTitle, appList, composer, 6, 0);
            String othersTitle = n.e0_2.q(companion, padding, composer, R.string.com_sel_others, composer);
            p3.p_2 othersSectionModifier = y1.e_2.D(companion, padding, 0.0F, 2);
            composer.a0(1463666738);
            om.b_2 otherItems = c1_2.d();
            String faqLabel = me_2.a(R.string.menu_faq, composer);
            bn.a_2 onFaqClicked = actions.onOthersFaq;
            otherItems.add(new ActionItem(58, onFaqClicked, faqLabel, null));
            String inquiryLabel = me_2.a(R.string.menu_inquiry, composer);
            bn.a_2 onInquiryClicked = actions.onInquiryClicked;
            otherItems.add(new ActionItem(58, onInquiryClicked, inquiryLabel, null));
            String termsLabel = me_2.a(R.string.menu_termsofuse, composer);
            bn.a_2 onTermsClicked = actions.onTermsClicked;
            otherItems.add(new ActionItem(58, onTermsClicked, termsLabel, null));
            String policyLabel = me_2.a(R.string.menu_policy, composer);
            bn.a_2 onPolicyClicked = actions.onPrivacyPolicyClicked;
            otherItems.add(new ActionItem(58, onPolicyClicked, policyLabel, null));
            // The my-code item sits between the policy and license items only when showMyCode is
            // true.
            if (showMyCode) {
                composer.a0(120547758);
                String myCodeLabel = me_2.a(R.string.menu_mycode, composer);
                bn.a_2 onMyCodeClicked = actions.onMyCodeClicked;
                otherItems.add(new ActionItem(58, onMyCodeClicked, myCodeLabel, null));
                composer.q(false);
            } else {
                composer.a0(120778398);
                composer.q(false);
            }
            String licenseLabel = me_2.a(R.string.menu_license, composer);
            bn.a_2 onLicenseClicked = actions.onLicenseInformation;
            otherItems.add(new ActionItem(58, onLicenseClicked, licenseLabel, null));
            String appInfoLabel = me_2.a(R.string.menu_app_info, composer);
            Object appInfoRemembered = composer.M();
            // bs.e_2(19) is built once and tested only against the sentinel, so it never depends
            // on state or actions.
            if (appInfoRemembered == empty) {
                appInfoRemembered = new bs.e_2(19);
                composer.k0(appInfoRemembered);
            }
            bn.a_2 onAppInfoClicked = (bn.a_2) appInfoRemembered;
            // The app-info row is the only one built with 34 and a non-null fourth argument, the
            // version string.
            otherItems.add(new ActionItem(34, onAppInfoClicked, appInfoLabel, version));
            om.b_2 otherList = c1_2.c(otherItems);
            composer.q(false);
            ComponentsKt.menuSection(othersSectionModifier, othersTitle, otherList, composer, 6, 0);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new k(state, showLanguage, showPayment, showMyCode, actions, version, changed);
        }
    }

    /**
     * Lays out a column, full width, centered horizontally, padded 16 at the sides and bottom and
     * 36 on top, holding a 100-unit avatar clipped with g2.e_2.a, a 16-unit gap and name in the
     * headline style and primary color.
     */
    public static final void userHeader(String name, Uri avatar, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(1774712917);
        // Only name (4 or 2) and avatar (32 or 16) are checked; the modifier slot is left as the
        // caller set it.
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.h(avatar) ? 32 : 16);
        p3.p_2 currentModifier;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 widthModifier = b2_2.b(companion, 1.0F);
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.E(widthModifier, padding, 36, padding, padding);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, paddedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            p3.p_2 avatarModifier = t3.g_2.b(b2_2.k(new r0_2(centerHorizontally), 100), g2.e_2.a);
            ge.d_2 requestBuilder = new ge.d_2((Context) composer.j(p4.m0_2.b));
            // avatar is set as the request's c field before requestBuilder.a() builds the request.
            requestBuilder.c = avatar;
            // The same ic_user_blank drawable is passed in both image-argument positions after the
            // modifier.
            td.j_2.c(requestBuilder.a(), null, avatarModifier, le_2.a(R.drawable.ic_user_blank, 0, composer),
                    le_2.a(R.drawable.ic_user_blank, 0, composer), null, m4.h_2.a, composer, 36912, 31712);
            y1.e_2.h(composer, b2_2.c(companion, padding));
            r0_2 nameAlign = new r0_2(centerHorizontally);
            long nameColor = ((SosColors) composer.j(SosTheme.localColors)).primary;
            z4.n0_2 nameStyle = ((SosTypography) composer.j(Typography.localTypography)).headline;
            j7_2.b(name, nameAlign, nameColor, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, nameStyle, composer,
                    dirty & 0xe, 0, 130040);
            composer.q(true);
            // The modifier parameter is not used in the body; after a full pass the scope captures
            // the companion instead.
            currentModifier = companion;
        } else {
            composer.U();
            currentModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.f0_2(name, avatar, currentModifier, changed, 11);
        }
    }

    /**
     * Drives the settings page: resolves a SettingsViewModel, reads uiState and eventState, keys
     * two effect objects on event fields, then builds a SettingsMenuActions of twenty callbacks.
     * Some callbacks are taken straight from navigation; others are wrapped so they can read
     * uiState, the context or strings read here.
     */
    public static final void settingsScreen(bn.a_2 navigateToFamilyList, SettingsNavigation navigation,
            SettingsViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navigateToFamilyList, "navigateToFamilyList");
        composer.b0(9838804);
        // The viewModel slot (bits 7-9) is fixed at 0x80 instead of computed, and both view-model
        // branches clear it with ~0x380.
        int dirty = changed | (composer.h(navigateToFamilyList) ? 4 : 2) | (composer.f(navigation) ? 32 : 16) | 0x80;
        SettingsViewModel currentViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            SettingsViewModel activeViewModel;
            int dirtyDefaults;
            // As in loginScreen, the passed viewModel is kept only when bit 0 of changed is set
            // and composer.z() is false.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                activeViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                activeViewModel = (SettingsViewModel) cg.c0_2.b(cn.x_2.a(SettingsViewModel.class), storeOwner, factory,
                        extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            f1_2 uiState = pf_2.a(activeViewModel.uiState, composer);
            h3_2 eventState = pf_2.a(activeViewModel.eventState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            // The FAQ address and the license title are read as strings here, so the m_2 callbacks
            // below capture text rather than resource ids.
            String faqUri = me_2.a(R.string.others_faq_uri, composer);
            String licenseTitle = me_2.a(R.string.menu_license, composer);
            Boolean navigationEvent = ((SettingsEventState) eventState.getValue()).navigationEvent;
            // Rebuilt when the navigateToFamilyList slot shows 4, eventState changes or the view
            // model changes; keyed on navigationEvent.
            boolean navigationChanged = (dirtyDefaults & 0xe) == 4 | composer.f(eventState) | composer.h(activeViewModel);
            Object navigationRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (navigationChanged || navigationRemembered == empty) {
                navigationRemembered = new aq.l0_2(navigateToFamilyList, activeViewModel, eventState, null, 8);
                composer.k0(navigationRemembered);
            }
            b3.w_2.f(composer, (bn.e_2) navigationRemembered, navigationEvent);
            Boolean intentEvent = ((SettingsEventState) eventState.getValue()).intentEvent;
            // The intent effect captures the context and is rebuilt when eventState, the context
            // or the view model changes; keyed on intentEvent.
            boolean intentChanged = composer.f(eventState) | composer.h(context) | composer.h(activeViewModel);
            Object intentRemembered = composer.M();
            currentViewModel = activeViewModel;
            if (intentChanged || intentRemembered == empty) {
                aq.l0_2 effect = new aq.l0_2(context, currentViewModel, eventState, null, 9);
                composer.k0(effect);
                intentRemembered = effect;
            }
            b3.w_2.f(composer, (bn.e_2) intentRemembered, intentEvent);
            SettingsUiState value = (SettingsUiState) uiState.getValue();
            // navigationBits == 32 means composer.f reported navigation as changed; every callback
            // built from navigation is rebuilt then.
            int navigationBits = dirtyDefaults & 0x70;
            int accountChanged = navigationBits == 32 ? 1 : 0;
            Object accountRemembered = composer.M();
            if (accountChanged != 0 || accountRemembered == empty) {
                // b1_2(14, navigation) backs the account item even though other items take
                // navigation fields directly.
                accountRemembered = new b1_2(14, navigation);
                composer.k0(accountRemembered);
            }
            bn.a_2 onAccountClicked = (bn.a_2) accountRemembered;
            int qrChanged = navigationBits == 32 ? 1 : 0;
            Object qrRemembered = composer.M();
            if (qrChanged != 0 || qrRemembered == empty) {
                qrRemembered = new a2.v_2(16, navigation);
                composer.k0(qrRemembered);
            }
            bn.c_2 onQrCodeReaderClicked = (bn.c_2) qrRemembered;
            // The three l objects (0, 1, 2) and ad.j_2(17, ...) capture uiState as well, so they
            // are also rebuilt when uiState changes.
            boolean medicalChanged = composer.f(uiState) | navigationBits == 32;
            Object medicalRemembered = composer.M();
            if (medicalChanged || medicalRemembered == empty) {
                medicalRemembered = new l(navigation, uiState, 0);
                composer.k0(medicalRemembered);
            }
            bn.e_2 onMedicalServiceClicked = (bn.e_2) medicalRemembered;
            boolean myNumberChanged = composer.f(uiState) | navigationBits == 32;
            Object myNumberRemembered = composer.M();
            if (myNumberChanged || myNumberRemembered == empty) {
                myNumberRemembered = new ad.j_2(17, navigation, uiState);
                composer.k0(myNumberRemembered);
            }
            bn.a_2 onMyNumberAlignmentClicked = (bn.a_2) myNumberRemembered;
            boolean adChanged = composer.h(currentViewModel);
            Object adRef = composer.M();
            if (adChanged || adRef == empty) {
                br.w_2 ref = new br.w_2(0, currentViewModel, SettingsViewModel.class, "openAdNotificationSetting",
                        "openAdNotificationSetting()V", 0, 0, 29);
                composer.k0(ref);
                adRef = ref;
            }
            bn.a_2 onAdNotificationSettingClicked = (bn.a_2) (cn.i_2) adRef;
            boolean vitalChanged = composer.f(uiState) | navigationBits == 32;
            Object vitalRemembered = composer.M();
            if (vitalChanged || vitalRemembered == empty) {
                vitalRemembered = new l(navigation, uiState, 1);
                composer.k0(vitalRemembered);
            }
            bn.e_2 onElleNixSettingClicked = (bn.e_2) vitalRemembered;
            boolean goalChanged = composer.f(uiState) | navigationBits == 32;
            Object goalRemembered = composer.M();
            if (goalChanged || goalRemembered == empty) {
                goalRemembered = new l(navigation, uiState, 2);
                composer.k0(goalRemembered);
            }
            bn.e_2 onGoalSettingClicked = (bn.e_2) goalRemembered;
            boolean faqChanged = composer.f(faqUri) | composer.h(context);
            Object faqRemembered = composer.M();
            if (faqChanged || faqRemembered == empty) {
                // m_2 is built two ways by argument order: (faqUri, context) for the FAQ and
                // (context, licenseTitle) for the license.
                faqRemembered = new m_2(faqUri, context);
                composer.k0(faqRemembered);
            }
            bn.a_2 onOthersFaq = (bn.a_2) faqRemembered;
            boolean licenseChanged = composer.h(context) | composer.f(licenseTitle);
            Object licenseRemembered = composer.M();
            if (licenseChanged || licenseRemembered == empty) {
                licenseRemembered = new m_2(context, licenseTitle);
                composer.k0(licenseRemembered);
            }
            bn.a_2 onLicenseInformation = (bn.a_2) licenseRemembered;
            cn.k.e(onAccountClicked, "onAccountClicked");
            cn.k.e(onQrCodeReaderClicked, "onQrCodeReaderClicked");
            cn.k.e(onMedicalServiceClicked, "onMedicalServiceClicked");
            cn.k.e(onMyNumberAlignmentClicked, "onMyNumberAlignmentClicked");
            cn.k.e(onAdNotificationSettingClicked, "onAdNotificationSettingClicked");
            cn.k.e(onElleNixSettingClicked, "onElleNixSettingClicked");
            cn.k.e(onGoalSettingClicked, "onGoalSettingClicked");
            cn.k.e(onOthersFaq, "onOthersFaq");
            cn.k.e(onLicenseInformation, "onLicenseInformation");
            // SettingsMenuActions takes its twenty callbacks by position, so their order here must
            // match the constructor's; swapping two would wire a menu row to the wrong action.
            settingsScaffold(value, new SettingsMenuActions(navigation.onProfileClicked, onAccountClicked,
                    navigation.onFamilyClicked, onQrCodeReaderClicked, onMedicalServiceClicked,
                    navigation.onPaymentClicked, onElleNixSettingClicked, onGoalSettingClicked,
                    onMyNumberAlignmentClicked, onAdNotificationSettingClicked, navigation.onAlarmClicked, onOthersFaq,
                    navigation.onPasscodeClicked, navigation.onGroupCodeClicked, navigation.onLanguageClicked,
                    navigation.onInquiryClicked, navigation.onTermsClicked, navigation.onPrivacyPolicyClicked,
                    navigation.onMyCodeClicked, onLicenseInformation), composer, 8);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.f0_2(navigateToFamilyList, navigation, currentViewModel, changed, 12);
        }
    }

    /**
     * Puts the menu content into r5_2.a with the static settingsTopBar, zero insets and the theme
     * background; i_2(state, actions, 1) holds the state and actions for the content.
     */
    public static final void settingsScaffold(SettingsUiState state, SettingsMenuActions actions, b3.v_2 composer,
            int changed) {
        composer.b0(-393911873);
        // Both slots are computed: state with composer.h, actions with composer.f.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            j3.e_2 content = j3.k.d(-2116447410, new i_2(state, actions, 1), composer);
            r5_2.a(null, settingsTopBar, null, null, null, 0, background, 0L, insets, content, composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.i0(changed, 10, state, actions);
        }
    }

    /**
     * Lays out a column with two weighted spacers of weight 1: the first above a top block padded
     * 32 (title, subtitle, email), the second below it, then a bottom block padded 24 on a
     * background with three link texts. state.email may be null and is shown as "".
     */
    public static final void signUpMailSentContent(SignUpState state, bn.a_2 onBackToRegister, bn.a_2 onGoToLogin,
            UrlRouter urlLinkHandler, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-601242103);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onBackToRegister) ? 32 : 16)
                | (composer.h(onGoToLogin) ? 256 : 128) | (composer.h(urlLinkHandler) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low value of slots 0-4; 9362 is 0x2492.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            y1.f_2 verticalArrangement = y1.j_2.c;
            p3.f_2 startAlignment = p3.c_2.x0;
            y1.x_2 columnPolicy = y1.w_2.a(verticalArrangement, startAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setPolicy = o4.g_2.f;
            b3.w_2.D(composer, setPolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyValue = compositeKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, keyValue, setCompositeKey);
            o4.d_2 applyNode = o4.g_2.h;
            b3.w_2.z(composer, applyNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            // 1.0F > 0.0 is always true, so z1.a_2.a is never reached, and 1.0F > Float.MAX_VALUE
            // is false, so the weight passed on is 1.0.
            float weight = 1.0F;
            // Inlined weight(1f) argument check.
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.e_2.h(composer, new y1.g1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            p3.m_2 companion = p3.m_2.b;
            // The top block's modifier is the companion with padding 32 on all sides, not the
            // caller's modifier.
            p3.p_2 topModifier = y1.e_2.B(companion, 32);
            y1.x_2 topPolicy = y1.w_2.a(verticalArrangement, startAlignment, composer, 0);
            int topKey = Long.hashCode(composer.T);
            v1_2 topLocalMap = composer.l();
            p3.p_2 topMaterialized = p3.a_2.c(composer, topModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setPolicy, topPolicy);
            b3.w_2.D(composer, setLocalMap, topLocalMap);
            // t1.g_2.i takes the key, composer and the two setters in place of the separate calls
            // used for the outer column.
            t1.g_2.i(topKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, topMaterialized);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            // The title is centered horizontally and given 73% of the width.
            p3.p_2 titleModifier = b2_2.b(new r0_2(centerHorizontally), 0.73F);
            String title = me_2.a(R.string.msg_signup3, composer);
            i3_2 typographyLocal = Typography.localTypography;
            z4.n0_2 titleStyle = ((SosTypography) composer.j(typographyLocal)).title;
            j7_2.b(title, titleModifier, 0L, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130044);
            float spacing = 24;
            String subtitle = n.e0_2.q(companion, spacing, composer, R.string.msg_signup9, composer);
            z4.n0_2 subtitleStyle = ((SosTypography) composer.j(typographyLocal)).subtitle;
            j7_2.b(subtitle, b2_2.b(companion, 1.0F), 0L, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, subtitleStyle,
                    composer, 48, 0, 130044);
            float smallSpacing = 8;
            y1.e_2.h(composer, b2_2.c(companion, smallSpacing));
            r0_2 emailAlign = new r0_2(centerHorizontally);
            String email = state.email;
            // changed 0 makes emailDisplayField compute both its slots itself.
            emailDisplayField(0, composer, email == null ? "" : email, emailAlign);
            // Closes the top block before the second weighted spacer, so both spacers sit in the
            // outer column, one above and one below the block.
            composer.q(true);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.e_2.h(composer, new y1.g1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // The bottom block's background from w3.o_2.c and w3.v_2.b is set before its padding
            // of 24.
            p3.p_2 bottomModifier = y1.e_2.B(s1.l.f(companion, w3.o_2.c, w3.v_2.b), spacing);
            y1.x_2 bottomPolicy = y1.w_2.a(verticalArrangement, startAlignment, composer, 0);
            int bottomKey = Long.hashCode(composer.T);
            v1_2 bottomLocalMap = composer.l();
            p3.p_2 bottomMaterialized = p3.a_2.c(composer, bottomModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setPolicy, bottomPolicy);
            b3.w_2.D(composer, setLocalMap, bottomLocalMap);
            t1.g_2.i(bottomKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, bottomMaterialized);
            String notReceived = me_2.a(R.string.msg_signup8, composer);
            z4.n0_2 bodyStyle = ((SosTypography) composer.j(typographyLocal)).body;
            long textColor = ((SosColors) composer.j(SosTheme.localColors)).text;
            j7_2.b(notReceived, b2_2.b(companion, 1.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 48, 0, 131064);
            String linkHere = n.e0_2.q(companion, smallSpacing, composer, R.string.com_link_here, composer);
            // dirty << 6 & 0x1c00 moves onBackToRegister from bits 4-6 to bits 10-12,
            // linkMessageText's onClick slot; 0x180 fills the messageLink slot, since
            // "backToRegister" is a literal.
            linkMessageText(me_2.a(R.string.msg_signup5, composer), linkHere, "backToRegister", onBackToRegister,
                    composer, dirty << 6 & 0x1c00 | 0x180);
            String loginMessage = n.e0_2.q(companion, smallSpacing, composer, R.string.msg_signup10, composer);
            int shifted = dirty << 3;
            // shifted & 0x1c00 moves onGoToLogin from bits 7-9 to bits 10-12, again
            // linkMessageText's onClick slot.
            linkMessageText(loginMessage, linkHere, "goToLogin", onGoToLogin, composer, shifted & 0x1c00 | 0x180);
            String faqUrl = n.e0_2.q(companion, smallSpacing, composer, R.string.account_faq_uri, composer);
            // 0xe000 & shifted moves urlLinkHandler from bits 10-12 to bits 13-15, faqLinkText's
            // router slot; 0x8000 in 0x8180 makes faqLinkText check the router with composer.h
            // instead of composer.f.
            faqLinkText(me_2.a(R.string.msg_signup7, composer), linkHere, faqUrl, urlLinkHandler, composer,
                    0x8180 | 0xe000 & shifted);
            // Two composer.q(true) calls close the bottom block and then the outer column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ar.h_2(state, onBackToRegister, onGoToLogin, urlLinkHandler, modifier, changed, 3);
        }
    }

    /**
     * Drives the sign-up mail-sent page: resolves a SignUpViewModel, reads uiState, builds one
     * UrlRouter and hands both navigation callbacks to signUpMailSentScaffold.
     */
    public static final void signUpMailSentScreen(bn.a_2 navigateBack, bn.a_2 navigateToLogin,
            SignUpViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navigateBack, "navigateBack");
        cn.k.e(navigateToLogin, "navigateToLogin");
        composer.b0(-2121510997);
        // The viewModel slot is fixed at 0x80 and cleared with ~0x380 in both branches below.
        int dirty = (composer.h(navigateBack) ? 4 : 2) | changed | (composer.h(navigateToLogin) ? 32 : 16) | 0x80;
        SignUpViewModel currentViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (SignUpViewModel) cg.c0_2.b(cn.x_2.a(SignUpViewModel.class), storeOwner, factory,
                        extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            h3_2 uiState = pf_2.a(currentViewModel.uiState, composer);
            Object routerRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // addHandler runs only when the router is first built, so a reused router is never
            // given a second UrlHandlerFactory.
            if (routerRemembered == empty) {
                UrlRouter router = new UrlRouter();
                routerRemembered = router;
                router.addHandler(new UrlHandlerFactory(0));
                composer.k0(routerRemembered);
            }
            UrlRouter urlRouter = (UrlRouter) routerRemembered;
            boolean viewModelChanged = composer.h(currentViewModel);
            Object disposableRemembered = composer.M();
            if (viewModelChanged || disposableRemembered == empty) {
                disposableRemembered = new a2.v_2(17, currentViewModel);
                composer.k0(disposableRemembered);
            }
            bn.c_2 disposableEffect = (bn.c_2) disposableRemembered;
            // a2.v_2(17, viewModel) is rebuilt when the view model changes and passed to b3.w_2.c
            // with the constant key mm.b0_2.a.
            b3.w_2.c(mm.b0_2.a, disposableEffect, composer);
            // dirtyDefaults << 3 & 0x3f0 shifts navigateBack and navigateToLogin one slot up, to
            // bits 4-9 where the scaffold has them; 0x1000 asks the scaffold to check the router
            // with composer.h.
            signUpMailSentScaffold((SignUpState) uiState.getValue(), navigateBack, navigateToLogin, urlRouter, composer,
                    dirtyDefaults << 3 & 0x3f0 | 0x1000);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.f0_2(navigateBack, navigateToLogin, currentViewModel, changed, 13);
        }
    }

    /**
     * Puts the mail-sent content into r5_2.a with a top-bar object u_2(0, navigateBack) and
     * content v_2(..., 0); profileMailSentScaffold uses v_2(..., 1) and no top bar.
     */
    public static final void signUpMailSentScaffold(SignUpState state, bn.a_2 navigateBack, bn.a_2 navigateToLogin,
            UrlRouter urlLinkHandler, b3.v_2 composer, int changed) {
        composer.b0(2001409738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(navigateBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(navigateToLogin) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // With bit 12 set the router is checked by composer.h, otherwise by composer.f;
            // signUpMailSentScreen sets it.
            dirty |= ((changed & 0x1000) == 0 ? composer.f(urlLinkHandler) : composer.h(urlLinkHandler)) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low value of slots 0-3; 1170 is 0x492.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            r5_2.a(null, j3.k.d(1747378054, new u_2(0, navigateBack), composer), null, null, null, 0, background, 0L,
                    null, j3.k.d(816014299, new v_2(state, navigateBack, navigateToLogin, urlLinkHandler, 0), composer),
                    composer, 805306416, 445);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new x0_2((Object) state, (Object) navigateBack, (Object) navigateToLogin, (Object) urlLinkHandler,
                    changed, 2);
        }
    }

    /**
     * Lays out a padded column: an intro text, a required email field and a required birthday
     * field that opens via onBirthdayClick. state.email must be non-null, since its value and
     * error are read without a check; state.birthday and its date may be null.
     */
    public static final void passwordResetForm(EmailUiState state, bn.c_2 onEmailChange, bn.a_2 onBirthdayClick,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(1114338609);
        // All four slots are computed and ORed onto changed.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onEmailChange) ? 32 : 16)
                | (composer.h(onBirthdayClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            p1_2 scrollState = s1.l.p(composer);
            float padding = 16;
            p3.p_2 columnModifier = s1.l.q(y1.e_2.D(modifier, padding, 0.0F, 2), scrollState, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, columnModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            p3.m_2 companion = p3.m_2.b;
            j7_2.b(n.e0_2.q(companion, 8, composer, R.string.msg_passres1, composer), null, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ((SosTypography) composer.j(Typography.localTypography)).body, composer, 0, 0, 131070);
            p3.p_2 emailModifier = n.e0_2.w(companion, 40, composer, companion, 1.0F);
            String emailLabel = me_2.a(R.string.com_mail, composer);
            EmailField emailField = state.email;
            BirthdayField birthday = state.birthday;
            // Unlike loginForm, a null state.email would throw NullPointerException here.
            String emailValue = emailField.value;
            ValidationMessage emailError = emailField.error;
            String birthdayErrorText = null;
            String emailErrorText;
            if (emailError == null) {
                composer.a0(-56635043);
                composer.q(false);
                emailErrorText = null;
            } else {
                emailErrorText = n.e0_2.m(composer, 968004388, emailError, composer, false);
            }
            String emailPlaceholder = me_2.a(R.string.com_not_entered, composer);
            Boolean required = Boolean.TRUE;
            // aq.u0_2(onEmailChange, 1) is rebuilt when the onEmailChange slot (0x70) equals 32.
            int emailChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clearRemembered = composer.M();
            if (emailChanged != 0 || clearRemembered == b3.p_2.a) {
                clearRemembered = new aq.u0_2(onEmailChange, 1);
                composer.k0(clearRemembered);
            }
            // dirty << 9 & 0xe000 moves onEmailChange from bits 4-6 to bits 13-15, textField's
            // value-change slot.
            ComponentsKt.textField(emailModifier, emailLabel, required, emailValue, onEmailChange, emailErrorText, false,
                    (bn.a_2) clearRemembered, emailPlaceholder, 6, null, 6, false, 0, null, null, null, null, null,
                    composer, dirty << 9 & 0xe000 | 0x30000186, 48, 521280);
            p3.p_2 birthdayModifier = n.e0_2.w(companion, padding, composer, companion, 1.0F);
            String birthdayLabel = me_2.a(R.string.lb_birthday, composer);
            LocalDate date;
            String birthdayText;
            // A birthday with a date is formatted by ag_2.d; a missing birthday or date gives "",
            // so the field always gets a string.
            if (birthday != null && (date = birthday.date) != null) {
                birthdayText = ag_2.d(date);
            } else {
                birthdayText = null;
            }
            if (birthdayText == null) {
                birthdayText = "";
            }
            ValidationMessage birthdayError;
            if (birthday != null) {
                birthdayError = birthday.error;
            } else {
                birthdayError = null;
            }
            // birthdayErrorText keeps its initial null unless the birthday has an error.
            if (birthdayError == null) {
                composer.a0(-55703555);
                composer.q(false);
            } else {
                birthdayErrorText = n.e0_2.m(composer, 968034436, birthdayError, composer, false);
            }
            // dirty >> 6 & 0xe moves onBirthdayClick from bits 7-9 to bits 1-3 of dateField's
            // second mask.
            ComponentsKt.dateField(birthdayModifier, birthdayLabel, birthdayText, resetBirthdayStart, resetBirthdayEnd,
                    birthdayErrorText, required, false, null, false, onBirthdayClick, composer, 1600518,
                    dirty >> 6 & 0xe, 896);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.p_2(changed, 10, onBirthdayClick, state, modifier, onEmailChange);
        }
    }

    /**
     * Drives the password-reset page from a PasswordResetViewModel: reads uiState, keys effect
     * objects on the view model, mailSent and pendingEvent, shows a date picker while
     * showDatePicker is true and the error modal, then calls passwordResetScaffold. onMailSent
     * reaches only the mailSent effect.
     */
    public static final void passwordResetScreen(bn.a_2 onNavigationClick, bn.a_2 onMailSent,
            PasswordResetViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onMailSent, "onMailSent");
        composer.b0(-1538022632);
        // The viewModel slot (bits 7-9) is fixed at 0x80 and cleared with ~0x380 in both branches.
        int dirty = changed | (composer.h(onNavigationClick) ? 4 : 2) | (composer.h(onMailSent) ? 32 : 16) | 0x80;
        PasswordResetViewModel currentViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (PasswordResetViewModel) cg.c0_2.b(cn.x_2.a(PasswordResetViewModel.class),
                        storeOwner, factory, extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            f1_2 uiState = pf_2.a(currentViewModel.uiState, composer);
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.a0_2) composer.j(v8.d_2.a)).getLifecycle();
            boolean lifecycleChanged = composer.h(currentViewModel) | composer.h(lifecycle);
            Object lifecycleEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new androidx.lifecycle.k(currentViewModel, lifecycle, null, 9);
                composer.k0(lifecycleEffect);
            }
            b3.w_2.f(composer, (bn.e_2) lifecycleEffect, currentViewModel);
            Boolean mailSent = ((EmailUiState) uiState.getValue()).mailSent;
            // Rebuilt when uiState, the onMailSent slot (0x70 equal to 32) or the view model
            // changes; keyed on mailSent.
            boolean mailSentChanged = composer.f(uiState) | (dirtyDefaults & 0x70) == 32 | composer.h(currentViewModel);
            Object mailSentEffect = composer.M();
            if (mailSentChanged || mailSentEffect == empty) {
                mailSentEffect = new aq.l0_2(onMailSent, currentViewModel, uiState, null, 10);
                composer.k0(mailSentEffect);
            }
            b3.w_2.f(composer, (bn.e_2) mailSentEffect, mailSent);
            Boolean pendingEvent = ((EmailUiState) uiState.getValue()).pendingEvent;
            boolean stateChanged = composer.f(uiState);
            Object pendingEffect = composer.M();
            if (stateChanged || pendingEffect == empty) {
                pendingEffect = new as.e_2(uiState, null, 2);
                composer.k0(pendingEffect);
            }
            b3.w_2.f(composer, (bn.e_2) pendingEffect, pendingEvent);
            h3_2 currentState;
            // While showDatePicker is true the dialog gets the birthday's date, or null when there
            // is no birthday, plus callbacks for onBirthdateChange and onDismissDatePickerDialog.
            if (((EmailUiState) uiState.getValue()).showDatePicker) {
                composer.a0(-520230977);
                BirthdayField birthday = ((EmailUiState) uiState.getValue()).birthday;
                LocalDate date = birthday != null ? birthday.date : null;
                boolean birthdateChanged = composer.h(currentViewModel);
                Object birthdateRef = composer.M();
                if (birthdateChanged || birthdateRef == empty) {
                    u0_2 ref = new u0_2(1, currentViewModel, PasswordResetViewModel.class, "onBirthdateChange",
                            "onBirthdateChange(Ljava/time/LocalDate;)V", 0, 0, 16);
                    composer.k0(ref);
                    birthdateRef = ref;
                }
                cn.i_2 birthdateReference = (cn.i_2) birthdateRef;
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    y_2 ref = new y_2(0, currentViewModel, PasswordResetViewModel.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 0);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                cn.i_2 dismissReference = (cn.i_2) dismissRef;
                bn.c_2 onDateChange = (bn.c_2) birthdateReference;
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                // Both branches set currentState to the same uiState, so the reads below do not
                // depend on which branch ran.
                currentState = uiState;
                DatePickerDialogKt.datePickerDialog(date, onDateChange, onDismiss, null, true, false, null, composer,
                        24576, 104);
                composer.q(false);
            } else {
                currentState = uiState;
                composer.a0(-519999190);
                composer.q(false);
            }
            EmailUiState value = (EmailUiState) currentState.getValue();
            boolean errorDismissChanged = composer.h(currentViewModel);
            Object errorDismissRef = composer.M();
            if (errorDismissChanged || errorDismissRef == empty) {
                y_2 ref = new y_2(0, currentViewModel, PasswordResetViewModel.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 1);
                composer.k0(ref);
                errorDismissRef = ref;
            }
            DialogsKt.errorModal(value, (bn.a_2) (cn.i_2) errorDismissRef, null, composer, 0);
            EmailUiState formValue = (EmailUiState) currentState.getValue();
            boolean emailChanged = composer.h(currentViewModel);
            Object emailRef = composer.M();
            if (emailChanged || emailRef == empty) {
                u0_2 ref = new u0_2(1, currentViewModel, PasswordResetViewModel.class, "onEmailChange",
                        "onEmailChange(Ljava/lang/String;)V", 0, 0, 17);
                composer.k0(ref);
                emailRef = ref;
            }
            bn.c_2 onEmailChange = (bn.c_2) (cn.i_2) emailRef;
            boolean showPickerChanged = composer.h(currentViewModel);
            Object showPickerRef = composer.M();
            if (showPickerChanged || showPickerRef == empty) {
                y_2 ref = new y_2(0, currentViewModel, PasswordResetViewModel.class, "onShowDatePickerDialog",
                        "onShowDatePickerDialog()V", 0, 0, 2);
                composer.k0(ref);
                showPickerRef = ref;
            }
            bn.a_2 onShowDatePicker = (bn.a_2) (cn.i_2) showPickerRef;
            boolean submitChanged = composer.h(currentViewModel);
            Object submitRef = composer.M();
            if (submitChanged || submitRef == empty) {
                y_2 ref = new y_2(0, currentViewModel, PasswordResetViewModel.class, "onClickSubmitButton",
                        "onClickSubmitButton()V", 0, 0, 3);
                composer.k0(ref);
                submitRef = ref;
            }
            // dirtyDefaults << 3 & 0x70 moves onNavigationClick from bits 1-3 to bits 4-6, the
            // scaffold's second slot; the other slots are left 0 for the scaffold to compute.
            passwordResetScaffold(formValue, onNavigationClick, onEmailChange, onShowDatePicker,
                    (bn.a_2) (cn.i_2) submitRef, composer, dirtyDefaults << 3 & 0x70);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.f0_2(onNavigationClick, onMailSent, currentViewModel, changed, 15);
        }
    }

    /**
     * Puts the reset form into r5_2.a with an outer focus-clearing modifier, zero insets and the
     * theme background. The top-bar object aq.f0_2 gets onNavigationClick, state and onSubmit, so
     * the submit callback is wired there, while aq.f_2 gets state, onEmailChange and
     * onShowDatePicker for the body.
     */
    public static final void passwordResetScaffold(EmailUiState state, bn.a_2 onNavigationClick,
            bn.c_2 onEmailChange, bn.a_2 onShowDatePicker, bn.a_2 onSubmit, b3.v_2 composer, int changed) {
        composer.b0(1877484906);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEmailChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onShowDatePicker) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSubmit) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low value of the five slots; 9362 is 0x2492.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            Object interactionRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (interactionRemembered == empty ? n.e0_2.x(composer)
                    : interactionRemembered);
            boolean clearFocusChanged = composer.h(focusManager) | composer.f(keyboardController);
            Object clearFocusRemembered = composer.M();
            if (clearFocusChanged || clearFocusRemembered == empty) {
                clearFocusRemembered = new br.r_2(focusManager, keyboardController, 3);
                composer.k0(clearFocusRemembered);
            }
            bn.a_2 clearFocus = (bn.a_2) clearFocusRemembered;
            p3.p_2 scaffoldModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, clearFocus, 28);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            r5_2.a(scaffoldModifier, j3.k.d(1751962414, new aq.f0_2(onNavigationClick, state, onSubmit, 14), composer),
                    null, null, null, 0, background, 0L, insets,
                    j3.k.d(983069369, new aq.f_2(state, onEmailChange, onShowDatePicker, 6), composer), composer,
                    805306416, 188);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // v0_2 receives state cast to ErrorModalState and the two callbacks cast to mm.e_2, so
            // those objects must be of those types when this line runs.
            scope.d = new v0_2((ErrorModalState) state, onNavigationClick, onEmailChange, (mm.e_2) onShowDatePicker,
                    (mm.e_2) onSubmit, changed, 1);
        }
    }

    /**
     * Lays out the registration column: intro, email, password, password confirmation with a hint,
     * last and first name, the two kana fields when showKana is true, gender selector, birthday,
     * agreement row and the register button. One focus requester is attached to every field that
     * has an error while focusOnError is true; an effect keyed on focusOnError gets that requester
     * and onFocusedError.
     */
    public static final void registerForm(RegisterAccountUiState state, boolean submitEnabled, bn.c_2 onEmailChange,
            bn.c_2 onPasswordChange, bn.c_2 onPasswordConfirmChange, bn.c_2 onLastNameChange,
            bn.c_2 onFirstNameChange, bn.c_2 onLastKanaChange, bn.c_2 onFirstKanaChange, bn.a_2 onGenderClick,
            bn.c_2 onGenderSelect, bn.a_2 onGenderDismiss, bn.a_2 onBirthdayClick, bn.c_2 onAgreementCheckChanged,
            bn.a_2 onClickTerms, bn.a_2 onClickPrivacyPolicy, bn.a_2 onSubmit, bn.a_2 onFocusedError,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(2083688573);
        // Twenty parameters do not fit one int at three bits each, so dirty holds state through
        // onGenderClick (ten slots) and dirty1 holds onGenderSelect through modifier (nine slots).
        int dirtyState = changed | (composer.h(state) ? 4 : 2);
        int dirtyEnabled = dirtyState | (composer.g(submitEnabled) ? 32 : 16);
        int dirtyEmail = dirtyEnabled | (composer.h(onEmailChange) ? 256 : 128);
        int dirtyPassword = dirtyEmail | (composer.h(onPasswordChange) ? 2048 : 1024);
        int dirtyConfirm = dirtyPassword | (composer.h(onPasswordConfirmChange) ? 16384 : 8192);
        int dirtyLastName = dirtyConfirm | (composer.h(onLastNameChange) ? 131072 : 65536);
        int dirtyFirstName = dirtyLastName | (composer.h(onFirstNameChange) ? 1048576 : 524288);
        int dirtyLastKana = dirtyFirstName | (composer.h(onLastKanaChange) ? 8388608 : 4194304);
        int dirty = dirtyLastKana | (composer.h(onFirstKanaChange) ? 67108864 : 33554432)
                | (composer.h(onGenderClick) ? 536870912 : 268435456);
        // dirty1 is not combined with any caller mask; each of its slots is computed here.
        int dirty1 = (!composer.h(onGenderSelect) ? 2 : 4) | (!composer.h(onGenderDismiss) ? 16 : 32)
                | (composer.h(onBirthdayClick) ? 256 : 128) | (composer.h(onAgreementCheckChanged) ? 2048 : 1024)
                | (composer.h(onClickTerms) ? 16384 : 8192) | (composer.h(onClickPrivacyPolicy) ? 131072 : 65536)
                | (composer.h(onSubmit) ? 1048576 : 524288) | (composer.h(onFocusedError) ? 8388608 : 4194304)
                | (composer.f(modifier) ? 67108864 : 33554432);
        // The pass is skipped only when dirty masked with 0x12492493 equals 0x12492492 and dirty1
        // masked with 0x2492493 equals 0x2492492, i.e. every slot in both masks shows its lower
        // value.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            p1_2 scrollState = s1.l.p(composer);
            Object requesterRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (requesterRemembered == empty) {
                // A single u3.y_2 requester, built once, is shared by all fields.
                requesterRemembered = new u3.y_2();
                composer.k0(requesterRemembered);
            }
            u3.y_2 focusRequester = (u3.y_2) requesterRemembered;
            boolean focusOnErrorKey = state.focusOnError;
            PasswordItem passwordConfirm = state.passwordConfirm;
            PasswordItem password = state.password;
            EmailField email = state.email;
            boolean focusOnError = state.focusOnError;
            ProfileForm profile = state.profile;
            Boolean focusKey = focusOnErrorKey;
            // Rebuilt when state changes or the onFocusedError slot (0x1c00000) equals 8388608.
            boolean focusChanged = composer.h(state) | (dirty1 & 0x1c00000) == 8388608;
            Object focusEffect = composer.M();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new aq.l0_2(state, focusRequester, onFocusedError, null, 11);
                composer.k0(focusEffect);
            }
            // Keyed on focusOnError, so the effect gets a new key each time that flag flips.
            b3.w_2.f(composer, (bn.e_2) focusEffect, focusKey);
            float padding = 16;
            p3.p_2 columnModifier = s1.l.q(y1.e_2.D(modifier, padding, 0.0F, 2), scrollState, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, columnModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            p3.m_2 companion = p3.m_2.b;
            String intro = ge.p_2.l(n.e0_2.q(companion, 10, composer, R.string.msg_signup1, composer),
                    me_2.a(R.string.msg_signup2, composer));
            i3_2 typographyLocal = Typography.localTypography;
            j7_2.b(intro, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.j(typographyLocal)).body, composer, 0, 0, 131070);
            // The requester modifier from u3.d_2.j is added only when focusOnError is true and
            // email.hasError is true; otherwise the companion adds nothing.
            p3.p_2 emailModifier = n.e0_2.w(companion, padding, composer, companion, 1.0F)
                    .f(focusOnError && email.hasError ? u3.d_2.j(focusRequester) : companion);
            String emailLabel = me_2.a(R.string.com_mail, composer);
            // state.email must be non-null: hasError, value and error are read without a check.
            String emailValue = email.value;
            ValidationMessage emailError = email.error;
            String emailErrorText;
            if (emailError == null) {
                composer.a0(-26563067);
                composer.q(false);
                emailErrorText = null;
            } else {
                emailErrorText = n.e0_2.m(composer, 1246069116, emailError, composer, false);
            }
            String emailPlaceholder = me_2.a(R.string.com_not_entered, composer);
            Boolean required = Boolean.TRUE;
            // aq.u0_2 indices: 3 for email, 4 last name, 5 first name, 6 last kana, 2 first kana.
            int emailChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object emailClearRemembered = composer.M();
            if (emailChanged != 0 || emailClearRemembered == empty) {
                emailClearRemembered = new aq.u0_2(onEmailChange, 3);
                composer.k0(emailClearRemembered);
            }
            bn.a_2 onClearEmail = (bn.a_2) emailClearRemembered;
            int shifted = dirty << 6;
            // shifted & 0xe000 moves onEmailChange from bits 7-9 to bits 13-15, textField's
            // value-change slot.
            ComponentsKt.textField(emailModifier, emailLabel, required, emailValue, onEmailChange, emailErrorText, false,
                    onClearEmail, emailPlaceholder, 6, null, 6, false, 0, null, null, null, null, null, composer,
                    shifted & 0xe000 | 0x30000180, 48, 521280);
            String passwordLabel = n.e0_2.q(companion, padding, composer, R.string.com_password, composer);
            String passwordValue = password != null ? password.value : null;
            ErrorValidation passwordError;
            if (password != null) {
                passwordError = password.error;
            } else {
                passwordError = null;
            }
            String passwordErrorText;
            if (passwordError == null) {
                composer.a0(-26011422);
                composer.q(false);
                passwordErrorText = null;
            } else {
                composer.a0(1246086911);
                passwordErrorText = passwordError.message(composer);
                composer.q(false);
            }
            // dirty << 3 & 0xe000 moves onPasswordChange from bits 10-12 to bits 13-15; the
            // confirm field below takes dirty & 0xe000 because onPasswordConfirmChange already
            // sits there.
            ComponentsKt.passwordField(b2_2.b(companion, 1.0F)
                    .f(focusOnError && password != null && password.hasError ? u3.d_2.j(focusRequester) : companion),
                    passwordLabel, required, passwordValue, onPasswordChange, passwordErrorText, null, 7, 6, false,
                    composer, dirty << 3 & 0xe000 | 0x6c00180, 576);
            // The confirm label joins the password label and lb_pass_conf through ge.p_2.l.
            String confirmLabel = ge.p_2.l(n.e0_2.q(companion, padding, composer, R.string.com_password, composer),
                    me_2.a(R.string.lb_pass_conf, composer));
            String confirmValue = passwordConfirm != null ? passwordConfirm.value : null;
            ErrorValidation confirmError;
            if (passwordConfirm != null) {
                confirmError = passwordConfirm.error;
            } else {
                confirmError = null;
            }
            String confirmErrorText;
            if (confirmError == null) {
                composer.a0(-25128542);
                composer.q(false);
                confirmErrorText = null;
            } else {
                composer.a0(1246115391);
                confirmErrorText = confirmError.message(composer);
                composer.q(false);
            }
            ComponentsKt.passwordField(b2_2.b(companion, 1.0F).f(focusOnError && passwordConfirm != null
                    && passwordConfirm.hasError ? u3.d_2.j(focusRequester) : companion), confirmLabel, required,
                    confirmValue, onPasswordConfirmChange, confirmErrorText, null, 7, 6, false, composer,
                    dirty & 0xe000 | 0x6c00180, 576);
            String passwordHint = n.e0_2.q(companion, 6, composer, R.string.msg_pass_1, composer);
            z4.n0_2 captionStyle = ((SosTypography) composer.j(typographyLocal)).caption;
            j7_2.b(passwordHint, null, ((SosColors) composer.j(SosTheme.localColors)).text, 0L, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, 0, 0, 131066);
            // When profile is non-null its lastName, firstName, lastKana, firstKana and gender
            // must be non-null, since their fields are read without checks; only profile.birthday
            // is checked for null.
            p3.p_2 lastNameModifier = n.e0_2.w(companion, padding, composer, companion, 1.0F).f(focusOnError
                    && profile != null && profile.lastName.hasError ? u3.d_2.j(focusRequester) : companion);
            String lastNameLabel = me_2.a(R.string.lb_lastname, composer);
            String lastNameValue;
            if (profile != null) {
                lastNameValue = profile.lastName.value;
            } else {
                lastNameValue = null;
            }
            ValidationMessage lastNameError;
            if (profile != null) {
                lastNameError = profile.lastName.error;
            } else {
                lastNameError = null;
            }
            String lastNameErrorText;
            if (lastNameError == null) {
                composer.a0(-23676347);
                composer.q(false);
                lastNameErrorText = null;
            } else {
                lastNameErrorText = n.e0_2.m(composer, 1246162236, lastNameError, composer, false);
            }
            // Rebuilt when the onLastNameChange slot (0x70000) equals 131072.
            int lastNameChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object lastNameClear = composer.M();
            if (lastNameChanged != 0 || lastNameClear == empty) {
                lastNameClear = new aq.u0_2(onLastNameChange, 4);
                composer.k0(lastNameClear);
            }
            // dirty >> 3 & 0xe000 moves onLastNameChange from bits 16-18 to bits 13-15; the
            // first-name, last-kana and first-kana fields shift by 6, 9 and 12 for the same
            // reason.
            ComponentsKt.textField(lastNameModifier, lastNameLabel, required, lastNameValue, onLastNameChange,
                    lastNameErrorText, false, (bn.a_2) lastNameClear, null, 1, null, 6, false, 0, null, null, null,
                    null, null, composer, dirty >> 3 & 0xe000 | 0x30000180, 48, 521536);
            p3.p_2 firstNameModifier = n.e0_2.w(companion, padding, composer, companion, 1.0F).f(focusOnError
                    && profile != null && profile.firstName.hasError ? u3.d_2.j(focusRequester) : companion);
            String firstNameLabel = me_2.a(R.string.lb_firstname, composer);
            String firstNameValue;
            if (profile != null) {
                firstNameValue = profile.firstName.value;
            } else {
                firstNameValue = null;
            }
            ValidationMessage firstNameError;
            if (profile != null) {
                firstNameError = profile.firstName.error;
            } else {
                firstNameError = null;
            }
            String firstNameErrorText;
            if (firstNameError == null) {
                composer.a0(-22803387);
                composer.q(false);
                firstNameErrorText = null;
            } else {
                firstNameErrorText = n.e0_2.m(composer, 1246190396, firstNameError, composer, false);
            }
            int firstNameChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object firstNameClear = composer.M();
            if (firstNameChanged != 0 || firstNameClear == empty) {
                firstNameClear = new aq.u0_2(onFirstNameChange, 5);
                composer.k0(firstNameClear);
            }
            ComponentsKt.textField(firstNameModifier, firstNameLabel, required, firstNameValue, onFirstNameChange,
                    firstNameErrorText, false, (bn.a_2) firstNameClear, null, 1, null, 6, false, 0, null, null, null,
                    null, null, composer, dirty >> 6 & 0xe000 | 0x30000180, 48, 521536);
            y1.e_2.h(composer, b2_2.c(companion, padding));
            // The kana fields and their trailing spacer appear only when state.showKana is true;
            // the else branch pairs an empty composer.a0 with composer.q(false).
            if (state.showKana) {
                composer.a0(-22421714);
                p3.p_2 lastKanaModifier = b2_2.b(companion, 1.0F).f(focusOnError && profile != null
                        && profile.lastKana.hasError ? u3.d_2.j(focusRequester) : companion);
                String lastKanaLabel = me_2.a(R.string.lb_lastkana, composer);
                String lastKanaValue = profile != null ? profile.lastKana.value : null;
                ValidationMessage lastKanaError;
                if (profile != null) {
                    lastKanaError = profile.lastKana.error;
                } else {
                    lastKanaError = null;
                }
                String lastKanaErrorText;
                if (lastKanaError == null) {
                    composer.a0(-21836187);
                    composer.q(false);
                    lastKanaErrorText = null;
                } else {
                    lastKanaErrorText = n.e0_2.m(composer, 1246221596, lastKanaError, composer, false);
                }
                int lastKanaChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object lastKanaClear = composer.M();
                if (lastKanaChanged != 0 || lastKanaClear == empty) {
                    lastKanaClear = new aq.u0_2(onLastKanaChange, 6);
                    composer.k0(lastKanaClear);
                }
                ComponentsKt.textField(lastKanaModifier, lastKanaLabel, required, lastKanaValue, onLastKanaChange,
                        lastKanaErrorText, false, (bn.a_2) lastKanaClear, null, 1, null, 6, false, 0, null, null, null,
                        null, null, composer, dirty >> 9 & 0xe000 | 0x30000180, 48, 521536);
                p3.p_2 firstKanaModifier = n.e0_2.w(companion, padding, composer, companion, 1.0F).f(focusOnError
                        && profile != null && profile.firstKana.hasError ? u3.d_2.j(focusRequester) : companion);
                String firstKanaLabel = me_2.a(R.string.lb_firstkana, composer);
                String firstKanaValue;
                if (profile != null) {
                    firstKanaValue = profile.firstKana.value;
                } else {
                    firstKanaValue = null;
                }
                ValidationMessage firstKanaError;
                if (profile != null) {
                    firstKanaError = profile.firstKana.error;
                } else {
                    firstKanaError = null;
                }
                String firstKanaErrorText;
                if (firstKanaError == null) {
                    composer.a0(-20871963);
                    composer.q(false);
                    firstKanaErrorText = null;
                } else {
                    firstKanaErrorText = n.e0_2.m(composer, 1246252700, firstKanaError, composer, false);
                }
                // Rebuilt when the onFirstKanaChange slot (0xe000000) equals 67108864.
                int firstKanaChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object firstKanaClear = composer.M();
                if (firstKanaChanged != 0 || firstKanaClear == empty) {
                    firstKanaClear = new aq.u0_2(onFirstKanaChange, 2);
                    composer.k0(firstKanaClear);
                }
                ComponentsKt.textField(firstKanaModifier, firstKanaLabel, required, firstKanaValue, onFirstKanaChange,
                        firstKanaErrorText, false, (bn.a_2) firstKanaClear, null, 1, null, 6, false, 0, null, null,
                        null, null, null, composer, dirty >> 12 & 0xe000 | 0x30000180, 48, 521536);
                t1.g_2.m(companion, padding, composer, false);
            } else {
                composer.a0(-20544881);
                composer.q(false);
            }
            boolean focusGender;
            // The gender selector receives focusGender as an argument as well as the requester
            // modifier.
            if (focusOnError && profile != null && profile.gender.hasError) {
                focusGender = true;
            } else {
                focusGender = false;
            }
            p3.p_2 genderModifier = focusGender ? u3.d_2.j(focusRequester) : companion;
            String genderLabel = me_2.a(R.string.lb_gender, composer);
            List genders = state.genders;
            Gender selectedGender = state.selectedGender;
            ValidationMessage genderError;
            if (profile != null) {
                genderError = profile.gender.error;
            } else {
                genderError = null;
            }
            String genderErrorText;
            if (genderError == null) {
                composer.a0(-19884923);
                composer.q(false);
                genderErrorText = null;
            } else {
                genderErrorText = n.e0_2.m(composer, 1246284540, genderError, composer, false);
            }
            // dirty1 << 12 & 0xe000 moves onGenderSelect from bits 1-3 to bits 13-15, dirty >> 9 &
            // 0x380000 moves onGenderClick from bits 28-30 to bits 19-21, and dirty1 << 21 &
            // 0xe000000 moves onGenderDismiss from bits 4-6 to bits 25-27, matching their fifth,
            // seventh and ninth parameter positions.
            GenderSelectorKt.genderSelector(genderModifier, genderLabel, genders, selectedGender, onGenderSelect,
                    genderErrorText, onGenderClick, state.genderExpanded, onGenderDismiss, focusGender, composer,
                    dirty1 << 21 & 0xe000000 | (dirty1 << 12 & 0xe000 | dirty >> 9 & 0x380000), 0);
            y1.e_2.h(composer, b2_2.c(companion, padding));
            BirthdayField birthdayForFocus;
            boolean focusBirthday;
            if (focusOnError && profile != null && (birthdayForFocus = profile.birthday) != null
                    && birthdayForFocus.hasError) {
                focusBirthday = true;
            } else {
                focusBirthday = false;
            }
            p3.p_2 birthdayModifier = b2_2.b(companion, 1.0F).f(focusBirthday ? u3.d_2.j(focusRequester) : companion);
            String birthdayLabel = me_2.a(R.string.lb_birthday, composer);
            // The text comes from state.birthdayText(), not from profile.birthday; null becomes
            // "".
            String birthdayText = state.birthdayText();
            if (birthdayText == null) {
                birthdayText = "";
            }
            BirthdayField birthday;
            ValidationMessage birthdayError;
            if (profile != null && (birthday = profile.birthday) != null) {
                birthdayError = birthday.error;
            } else {
                birthdayError = null;
            }
            String birthdayErrorText;
            if (birthdayError == null) {
                composer.a0(-18693531);
                composer.q(false);
                birthdayErrorText = null;
            } else {
                birthdayErrorText = n.e0_2.m(composer, 1246322972, birthdayError, composer, false);
            }
            int dirty1Shifted = dirty1 >> 6;
            int birthdayClickBits = dirty1Shifted & 0xe;
            // birthdayClickBits moves onBirthdayClick from bits 7-9 of dirty1 to bits 1-3 of
            // dateField's second mask; the shared registerBirthday values fill the two slots after
            // the text.
            ComponentsKt.dateField(birthdayModifier, birthdayLabel, birthdayText, registerBirthdayStart,
                    registerBirthdayEnd, birthdayErrorText, required, false, null, focusBirthday, onBirthdayClick,
                    composer, 1600512, birthdayClickBits, 384);
            y1.e_2.h(composer, b2_2.c(companion, padding));
            // dirty1 >> 3 & 0xff80 moves onAgreementCheckChanged, onClickTerms and
            // onClickPrivacyPolicy from bits 10-18 to bits 7-15, agreementRow's third to fifth
            // slots. The null modifier and false are passed, but agreementRow replaces both with
            // its own values.
            agreementRow(null, state.agreed, onAgreementCheckChanged, onClickTerms, onClickPrivacyPolicy, false, composer,
                    dirty1 >> 3 & 0xff80);
            p3.p_2 buttonModifier = n.e0_2.w(companion, 21, composer, companion, 1.0F);
            // shifted & 0x1c00 moves submitEnabled from bits 4-6 to bits 10-12, and dirty1Shifted
            // & 0xe000 moves onSubmit from bits 19-21 to bits 13-15, primaryButton's enabled and
            // onClick slots.
            ComponentsKt.primaryButton(me_2.a(R.string.btn_regist, composer), ButtonStyle.Size56, buttonModifier,
                    submitEnabled, onSubmit, composer, shifted & 0x1c00 | 0x1b0 | dirty1Shifted & 0xe000, 0);
            t1.g_2.m(companion, 75, composer, true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new c0_2(state, submitEnabled, onEmailChange, onPasswordChange, onPasswordConfirmChange,
                    onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick,
                    onGenderSelect, onGenderDismiss, onBirthdayClick, onAgreementCheckChanged, onClickTerms,
                    onClickPrivacyPolicy, onSubmit, onFocusedError, modifier, changed);
        }
    }

    /**
     * Drives registration from a RegisterAccountViewModel: date picker, mailSent effect, exit
     * confirmation, pendingEvent effect, a handler object passed to jd_2.a, an exitRequested
     * effect, the error modal, then registerScaffold. onNavigationClick reaches only the exit
     * dialog and the exitRequested effect; the scaffold's back callback is the view model's
     * checkStillOnEdit.
     */
    public static final void registerScreen(bn.a_2 onNavigationClick, bn.a_2 onClickTerms,
            bn.a_2 onClickPrivacyPolicy, bn.a_2 onMailSent, RegisterAccountViewModel viewModel, b3.v_2 composer,
            int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onClickTerms, "onClickTerms");
        cn.k.e(onClickPrivacyPolicy, "onClickPrivacyPolicy");
        cn.k.e(onMailSent, "onMailSent");
        composer.b0(-482813471);
        // The viewModel slot (bits 13-15) is fixed at 0x2000 and cleared with ~0xe000 in both
        // branches.
        int dirty = changed | (composer.h(onNavigationClick) ? 4 : 2) | (composer.h(onClickTerms) ? 32 : 16)
                | (composer.h(onClickPrivacyPolicy) ? 256 : 128) | (composer.h(onMailSent) ? 2048 : 1024) | 0x2000;
        RegisterAccountViewModel currentViewModel;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            RegisterAccountViewModel activeViewModel;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0xe000;
                activeViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                activeViewModel = (RegisterAccountViewModel) cg.c0_2.b(cn.x_2.a(RegisterAccountViewModel.class),
                        storeOwner, factory, extras, composer);
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.r();
            f1_2 uiState = pf_2.a(activeViewModel.uiState, composer);
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.a0_2) composer.j(v8.d_2.a)).getLifecycle();
            boolean lifecycleChanged = composer.h(activeViewModel) | composer.h(lifecycle);
            Object lifecycleEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new androidx.lifecycle.k(activeViewModel, lifecycle, null, 11);
                composer.k0(lifecycleEffect);
            }
            b3.w_2.f(composer, (bn.e_2) lifecycleEffect, activeViewModel);
            currentViewModel = activeViewModel;
            // The date picker gets profile.birthday.date, or null when the profile or birthday is
            // missing.
            if (((RegisterAccountUiState) uiState.getValue()).showDatePicker) {
                composer.a0(350013008);
                ProfileForm profile = ((RegisterAccountUiState) uiState.getValue()).profile;
                BirthdayField birthday;
                LocalDate date;
                if (profile != null && (birthday = profile.birthday) != null) {
                    date = birthday.date;
                } else {
                    date = null;
                }
                boolean birthDateChanged = composer.h(currentViewModel);
                Object birthDateRef = composer.M();
                if (birthDateChanged || birthDateRef == empty) {
                    birthDateRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onBirthDateChange",
                            "onBirthDateChange(Ljava/time/LocalDate;)V", 0, 0, 26);
                    composer.k0(birthDateRef);
                }
                cn.i_2 birthDateReference = (cn.i_2) birthDateRef;
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class,
                            "onDismissDatePickerDialog", "onDismissDatePickerDialog()V", 0, 0, 10);
                    composer.k0(dismissRef);
                }
                cn.i_2 dismissReference = (cn.i_2) dismissRef;
                DatePickerDialogKt.datePickerDialog(date, (bn.c_2) birthDateReference, (bn.a_2) dismissReference, null,
                        true, false, null, composer, 24576, 104);
                composer.q(false);
            } else {
                composer.a0(350250561);
                composer.q(false);
            }
            Boolean mailSent = ((RegisterAccountUiState) uiState.getValue()).mailSent;
            // Rebuilt when uiState, the onMailSent slot (0x1c00 equal to 2048) or the view model
            // changes; keyed on mailSent.
            boolean mailSentChanged = composer.f(uiState) | (dirtyDefaults & 0x1c00) == 2048
                    | composer.h(currentViewModel);
            Object mailSentEffect = composer.M();
            if (mailSentChanged || mailSentEffect == empty) {
                mailSentEffect = new i0(onMailSent, currentViewModel, uiState, null);
                composer.k0(mailSentEffect);
            }
            b3.w_2.f(composer, (bn.e_2) mailSentEffect, mailSent);
            // While showExitConfirm is true the dialog gets the onNavigationClick bits,
            // onNavigationClick and a dismiss callback for onDismissExitConfirmDialog.
            if (((RegisterAccountUiState) uiState.getValue()).showExitConfirm) {
                composer.a0(350446946);
                boolean exitDismissChanged = composer.h(currentViewModel);
                Object exitDismissRef = composer.M();
                if (exitDismissChanged || exitDismissRef == empty) {
                    exitDismissRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 11);
                    composer.k0(exitDismissRef);
                }
                DialogsKt.exitConfirmDialog(dirtyDefaults & 0xe, composer, onNavigationClick,
                        (bn.a_2) (cn.i_2) exitDismissRef, null);
                composer.q(false);
            } else {
                composer.a0(350599745);
                composer.q(false);
            }
            Boolean pendingEvent = ((RegisterAccountUiState) uiState.getValue()).pendingEvent;
            boolean stateChanged = composer.f(uiState);
            Object pendingEffect = composer.M();
            if (stateChanged || pendingEffect == empty) {
                pendingEffect = new as.e_2(uiState, null, 3);
                composer.k0(pendingEffect);
            }
            b3.w_2.f(composer, (bn.e_2) pendingEffect, pendingEvent);
            boolean backChanged = composer.h(currentViewModel);
            Object backRemembered = composer.M();
            if (backChanged || backRemembered == empty) {
                backRemembered = new b1_2(15, currentViewModel);
                composer.k0(backRemembered);
            }
            // b1_2(15, viewModel) is rebuilt only when the view model changes and is passed to
            // jd_2.a with false.
            jd_2.a(false, (bn.a_2) backRemembered, composer, 0, 1);
            Boolean exitRequested = ((RegisterAccountUiState) uiState.getValue()).exitRequested;
            // i0 is built two ways by argument order: (onMailSent, viewModel, ...) above and
            // (viewModel, onNavigationClick, ...) here; this one is keyed on exitRequested.
            boolean exitChanged = (dirtyDefaults & 0xe) == 4 | (composer.f(uiState) | composer.h(currentViewModel));
            Object exitEffect = composer.M();
            if (exitChanged || exitEffect == empty) {
                exitEffect = new i0(currentViewModel, onNavigationClick, uiState, null);
                composer.k0(exitEffect);
            }
            b3.w_2.f(composer, (bn.e_2) exitEffect, exitRequested);
            RegisterAccountUiState value = (RegisterAccountUiState) uiState.getValue();
            boolean errorDismissChanged = composer.h(currentViewModel);
            Object errorDismissRef = composer.M();
            if (errorDismissChanged || errorDismissRef == empty) {
                errorDismissRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 12);
                composer.k0(errorDismissRef);
            }
            DialogsKt.errorModal(value, (bn.a_2) (cn.i_2) errorDismissRef, null, composer, 0);
            RegisterAccountUiState formValue = (RegisterAccountUiState) uiState.getValue();
            boolean editChanged = composer.h(currentViewModel);
            Object editRef = composer.M();
            if (editChanged || editRef == empty) {
                editRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "checkStillOnEdit",
                        "checkStillOnEdit()V", 0, 0, 4);
                composer.k0(editRef);
            }
            // checkStillOnEdit becomes registerScaffold's onBackClick, so the top bar calls into
            // the view model rather than navigating directly.
            bn.a_2 checkStillOnEdit = (bn.a_2) (cn.i_2) editRef;
            boolean emailChanged = composer.h(currentViewModel);
            Object emailRef = composer.M();
            if (emailChanged || emailRef == empty) {
                emailRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onEmailChange",
                        "onEmailChange(Ljava/lang/String;)V", 0, 0, 18);
                composer.k0(emailRef);
            }
            bn.c_2 onEmailChange = (bn.c_2) (cn.i_2) emailRef;
            boolean passwordChanged = composer.h(currentViewModel);
            Object passwordRef = composer.M();
            if (passwordChanged || passwordRef == empty) {
                passwordRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onPasswordChange",
                        "onPasswordChange(Ljava/lang/String;)V", 0, 0, 19);
                composer.k0(passwordRef);
            }
            bn.c_2 onPasswordChange = (bn.c_2) (cn.i_2) passwordRef;
            boolean confirmChanged = composer.h(currentViewModel);
            Object confirmRef = composer.M();
            if (confirmChanged || confirmRef == empty) {
                confirmRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onPasswordConfirmChange",
                        "onPasswordConfirmChange(Ljava/lang/String;)V", 0, 0, 20);
                composer.k0(confirmRef);
            }
            bn.c_2 onPasswordConfirmChange = (bn.c_2) (cn.i_2) confirmRef;
            boolean lastNameChanged = composer.h(currentViewModel);
            Object lastNameRef = composer.M();
            if (lastNameChanged || lastNameRef == empty) {
                lastNameRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onLastNameChange",
                        "onLastNameChange(Ljava/lang/String;)V", 0, 0, 21);
                composer.k0(lastNameRef);
            }
            bn.c_2 onLastNameChange = (bn.c_2) (cn.i_2) lastNameRef;
            boolean firstNameChanged = composer.h(currentViewModel);
            Object firstNameRef = composer.M();
            if (firstNameChanged || firstNameRef == empty) {
                firstNameRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onFirstNameChange",
                        "onFirstNameChange(Ljava/lang/String;)V", 0, 0, 22);
                composer.k0(firstNameRef);
            }
            bn.c_2 onFirstNameChange = (bn.c_2) (cn.i_2) firstNameRef;
            boolean lastKanaChanged = composer.h(currentViewModel);
            Object lastKanaRef = composer.M();
            if (lastKanaChanged || lastKanaRef == empty) {
                lastKanaRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onLastKanaChange",
                        "onLastKanaChange(Ljava/lang/String;)V", 0, 0, 23);
                composer.k0(lastKanaRef);
            }
            bn.c_2 onLastKanaChange = (bn.c_2) (cn.i_2) lastKanaRef;
            boolean firstKanaChanged = composer.h(currentViewModel);
            Object firstKanaRef = composer.M();
            if (firstKanaChanged || firstKanaRef == empty) {
                firstKanaRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onFirstKanaChange",
                        "onFirstKanaChange(Ljava/lang/String;)V", 0, 0, 24);
                composer.k0(firstKanaRef);
            }
            bn.c_2 onFirstKanaChange = (bn.c_2) (cn.i_2) firstKanaRef;
            boolean genderClickChanged = composer.h(currentViewModel);
            Object genderClickRef = composer.M();
            if (genderClickChanged || genderClickRef == empty) {
                genderClickRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "onGenderClick",
                        "onGenderClick()V", 0, 0, 5);
                composer.k0(genderClickRef);
            }
            bn.a_2 onGenderClick = (bn.a_2) (cn.i_2) genderClickRef;
            boolean genderSelectChanged = composer.h(currentViewModel);
            Object genderSelectRef = composer.M();
            if (genderSelectChanged || genderSelectRef == empty) {
                genderSelectRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onGenderSelect",
                        "onGenderSelect(Lnet/elrivex/mysos/core/model/Gender;)V", 0, 0, 25);
                composer.k0(genderSelectRef);
            }
            bn.c_2 onGenderSelect = (bn.c_2) (cn.i_2) genderSelectRef;
            boolean genderDismissChanged = composer.h(currentViewModel);
            Object genderDismissRef = composer.M();
            if (genderDismissChanged || genderDismissRef == empty) {
                genderDismissRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "onGenderDismiss",
                        "onGenderDismiss()V", 0, 0, 6);
                composer.k0(genderDismissRef);
            }
            bn.a_2 onGenderDismiss = (bn.a_2) (cn.i_2) genderDismissRef;
            boolean birthdayChanged = composer.h(currentViewModel);
            Object birthdayRef = composer.M();
            if (birthdayChanged || birthdayRef == empty) {
                birthdayRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "onBirthdayClick",
                        "onBirthdayClick()V", 0, 0, 7);
                composer.k0(birthdayRef);
            }
            bn.a_2 onBirthdayClick = (bn.a_2) (cn.i_2) birthdayRef;
            boolean agreementChanged = composer.h(currentViewModel);
            Object agreementRef = composer.M();
            if (agreementChanged || agreementRef == empty) {
                agreementRef = new u0_2(1, currentViewModel, RegisterAccountViewModel.class, "onAgreementCheckChanged",
                        "onAgreementCheckChanged(Z)V", 0, 0, 27);
                composer.k0(agreementRef);
            }
            bn.c_2 onAgreementCheckChanged = (bn.c_2) (cn.i_2) agreementRef;
            boolean submitChanged = composer.h(currentViewModel);
            Object submitRef = composer.M();
            if (submitChanged || submitRef == empty) {
                submitRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "onClickSubmitButton",
                        "onClickSubmitButton()V", 0, 0, 8);
                composer.k0(submitRef);
            }
            bn.a_2 onSubmit = (bn.a_2) (cn.i_2) submitRef;
            boolean focusedErrorChanged = composer.h(currentViewModel);
            Object focusedErrorRef = composer.M();
            if (focusedErrorChanged || focusedErrorRef == empty) {
                focusedErrorRef = new y_2(0, currentViewModel, RegisterAccountViewModel.class, "onFocusedError",
                        "onFocusedError()V", 0, 0, 9);
                composer.k0(focusedErrorRef);
            }
            // changed is 0, so registerScaffold computes its first ten slots; dirtyDefaults << 9 &
            // 0x7e000 moves onClickTerms and onClickPrivacyPolicy from bits 4-9 to bits 13-18 of
            // changed1.
            registerScaffold(formValue, checkStillOnEdit, onEmailChange, onPasswordChange, onPasswordConfirmChange,
                    onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick,
                    onGenderSelect, onGenderDismiss, onBirthdayClick, onAgreementCheckChanged, onClickTerms,
                    onClickPrivacyPolicy, onSubmit, (bn.a_2) (cn.i_2) focusedErrorRef, composer, 0,
                    dirtyDefaults << 9 & 0x7e000);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ar.h_2(onNavigationClick, onClickTerms, onClickPrivacyPolicy, onMailSent, currentViewModel,
                    changed);
        }
    }

    /**
     * Puts the registration form into r5_2.a with a top-bar object u_2(1, onBackClick), an outer
     * focus-clearing modifier, zero insets and the theme background. The content object f0_2 also
     * receives the focus manager and keyboard controller.
     */
    public static final void registerScaffold(RegisterAccountUiState state, bn.a_2 onBackClick, bn.c_2 onEmailChange,
            bn.c_2 onPasswordChange, bn.c_2 onPasswordConfirmChange, bn.c_2 onLastNameChange,
            bn.c_2 onFirstNameChange, bn.c_2 onLastKanaChange, bn.c_2 onFirstKanaChange, bn.a_2 onGenderClick,
            bn.c_2 onGenderSelect, bn.a_2 onGenderDismiss, bn.a_2 onBirthdayClick, bn.c_2 onAgreementCheckChanged,
            bn.a_2 onClickTerms, bn.a_2 onClickPrivacyPolicy, bn.a_2 onSubmit, bn.a_2 onFocusedError,
            b3.v_2 composer, int changed, int changed1) {
        composer.b0(-1915925180);
        // The state slot is always computed and ORed onto changed; the other slots are computed
        // only when the caller left them 0.
        int dirty = (composer.h(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEmailChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPasswordChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPasswordConfirmChange) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onLastNameChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onFirstNameChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onLastKanaChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onFirstKanaChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onGenderClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onGenderSelect) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onGenderDismiss) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onBirthdayClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onAgreementCheckChanged) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onClickTerms) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onClickPrivacyPolicy) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onSubmit) ? 1048576 : 524288;
        }
        // The onFocusedError slot completes dirty1 into dirtyAll.
        int dirtyAll = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.h(onFocusedError) ? 8388608 : 4194304)
                : dirty1;
        // Skipped only when dirty masked with 0x12492493 equals 306783378 (0x12492492) and
        // dirtyAll masked with 0x492493 equals 4793490 (0x492492).
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll & 0x492493) != 4793490)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            Object interactionRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (interactionRemembered == empty ? n.e0_2.x(composer)
                    : interactionRemembered);
            boolean clearFocusChanged = composer.h(focusManager) | composer.f(keyboardController);
            Object clearFocusRemembered = composer.M();
            if (clearFocusChanged || clearFocusRemembered == empty) {
                clearFocusRemembered = new br.r_2(focusManager, keyboardController, 4);
                composer.k0(clearFocusRemembered);
            }
            bn.a_2 clearFocus = (bn.a_2) clearFocusRemembered;
            p3.p_2 scaffoldModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, clearFocus, 28);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            r5_2.a(scaffoldModifier, j3.k.d(811704320, new u_2(1, onBackClick), composer), null, null, null, 0,
                    background, 0L, insets,
                    j3.k.d(-424978475,
                            new f0_2(state, onEmailChange, onPasswordChange, onPasswordConfirmChange, onLastNameChange,
                                    onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick,
                                    onGenderSelect, onGenderDismiss, onBirthdayClick, focusManager, keyboardController,
                                    onAgreementCheckChanged, onClickTerms, onClickPrivacyPolicy, onSubmit,
                                    onFocusedError),
                            composer),
                    composer, 805306416, 188);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new g0_2(state, onBackClick, onEmailChange, onPasswordChange, onPasswordConfirmChange,
                    onLastNameChange, onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick,
                    onGenderSelect, onGenderDismiss, onBirthdayClick, onAgreementCheckChanged, onClickTerms,
                    onClickPrivacyPolicy, onSubmit, onFocusedError, changed, changed1);
        }
    }

    /**
     * Same layout as signUpMailSentContent, with the logo and a 24-unit gap at the head of the top
     * block, subtitle msg_signup4 and login message msg_signup6 in place of msg_signup9 and
     * msg_signup10.
     */
    public static final void profileMailSentContent(ProfileRegisterPrefix state, bn.a_2 onBackToRegister,
            bn.a_2 onGoToLogin, UrlRouter urlLinkHandler, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-71182855);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onBackToRegister) ? 32 : 16)
                | (composer.h(onGoToLogin) ? 256 : 128) | (composer.h(urlLinkHandler) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low value of slots 0-4; 9362 is 0x2492.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            y1.f_2 verticalArrangement = y1.j_2.c;
            p3.f_2 startAlignment = p3.c_2.x0;
            y1.x_2 columnPolicy = y1.w_2.a(verticalArrangement, startAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setPolicy = o4.g_2.f;
            b3.w_2.D(composer, setPolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyValue = compositeKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, keyValue, setCompositeKey);
            o4.d_2 applyNode = o4.g_2.h;
            b3.w_2.z(composer, applyNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            float weight = 1.0F;
            // Inlined weight(1f) argument check.
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.e_2.h(composer, new y1.g1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 topModifier = y1.e_2.B(companion, 32);
            y1.x_2 topPolicy = y1.w_2.a(verticalArrangement, startAlignment, composer, 0);
            int topKey = Long.hashCode(composer.T);
            v1_2 topLocalMap = composer.l();
            p3.p_2 topMaterialized = p3.a_2.c(composer, topModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setPolicy, topPolicy);
            b3.w_2.D(composer, setLocalMap, topLocalMap);
            t1.g_2.i(topKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, topMaterialized);
            a4.b_2 logo = le_2.a(R.drawable.ic_mysos_letter_logo, 0, composer);
            long unspecified = w3.o_2.g;
            p3.f_2 centerHorizontally = p3.c_2.y0;
            e3_2.a(logo, null, new r0_2(centerHorizontally), unspecified, composer, 3128, 0);
            float spacing = 24;
            y1.e_2.h(composer, b2_2.c(companion, spacing));
            p3.p_2 titleModifier = b2_2.b(new r0_2(centerHorizontally), 0.73F);
            String title = me_2.a(R.string.msg_signup3, composer);
            i3_2 typographyLocal = Typography.localTypography;
            z4.n0_2 titleStyle = ((SosTypography) composer.j(typographyLocal)).title;
            j7_2.b(title, titleModifier, 0L, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130044);
            String subtitle = n.e0_2.q(companion, spacing, composer, R.string.msg_signup4, composer);
            z4.n0_2 subtitleStyle = ((SosTypography) composer.j(typographyLocal)).subtitle;
            j7_2.b(subtitle, b2_2.b(companion, 1.0F), 0L, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, subtitleStyle,
                    composer, 48, 0, 130044);
            float smallSpacing = 8;
            y1.e_2.h(composer, b2_2.c(companion, smallSpacing));
            r0_2 emailAlign = new r0_2(centerHorizontally);
            String email = state.email;
            // state.email may be null and is shown as "".
            emailDisplayField(0, composer, email == null ? "" : email, emailAlign);
            composer.q(true);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.e_2.h(composer, new y1.g1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            p3.p_2 bottomModifier = y1.e_2.B(s1.l.f(companion, w3.o_2.c, w3.v_2.b), spacing);
            y1.x_2 bottomPolicy = y1.w_2.a(verticalArrangement, startAlignment, composer, 0);
            int bottomKey = Long.hashCode(composer.T);
            v1_2 bottomLocalMap = composer.l();
            p3.p_2 bottomMaterialized = p3.a_2.c(composer, bottomModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setPolicy, bottomPolicy);
            b3.w_2.D(composer, setLocalMap, bottomLocalMap);
            t1.g_2.i(bottomKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, bottomMaterialized);
            String notReceived = me_2.a(R.string.msg_signup8, composer);
            z4.n0_2 bodyStyle = ((SosTypography) composer.j(typographyLocal)).body;
            long textColor = ((SosColors) composer.j(SosTheme.localColors)).text;
            j7_2.b(notReceived, b2_2.b(companion, 1.0F), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 48, 0, 131064);
            String linkHere = n.e0_2.q(companion, smallSpacing, composer, R.string.com_link_here, composer);
            // The link masks match signUpMailSentContent: onBackToRegister and onGoToLogin are
            // moved into linkMessageText's onClick slot, bits 10-12.
            linkMessageText(me_2.a(R.string.msg_signup5, composer), linkHere, "backToRegister", onBackToRegister,
                    composer, dirty << 6 & 0x1c00 | 0x180);
            String loginMessage = n.e0_2.q(companion, smallSpacing, composer, R.string.msg_signup6, composer);
            int shifted = dirty << 3;
            linkMessageText(loginMessage, linkHere, "goToLogin", onGoToLogin, composer, shifted & 0x1c00 | 0x180);
            String faqUrl = n.e0_2.q(companion, smallSpacing, composer, R.string.account_faq_uri, composer);
            // 0x8000 makes faqLinkText check the router with composer.h.
            faqLinkText(me_2.a(R.string.msg_signup7, composer), linkHere, faqUrl, urlLinkHandler, composer,
                    0x8180 | 0xe000 & shifted);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ar.h_2(state, onBackToRegister, onGoToLogin, urlLinkHandler, modifier, changed, 5);
        }
    }

    /**
     * Drives the profile mail-sent page: resolves a ProfileEmailViewModel, reads uiState, builds
     * one UrlRouter and calls profileMailSentScaffold.
     */
    public static final void profileMailSentScreen(bn.a_2 navigateBack, bn.a_2 navigateToLogin,
            ProfileEmailViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navigateBack, "navigateBack");
        cn.k.e(navigateToLogin, "navigateToLogin");
        composer.b0(-860808525);
        // The viewModel slot is fixed at 0x80 and cleared with ~0x380 in both branches.
        int dirty = (composer.h(navigateBack) ? 4 : 2) | changed | (composer.h(navigateToLogin) ? 32 : 16) | 0x80;
        ProfileEmailViewModel currentViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (ProfileEmailViewModel) cg.c0_2.b(cn.x_2.a(ProfileEmailViewModel.class), storeOwner,
                        factory, extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            h3_2 uiState = pf_2.a(currentViewModel.uiState, composer);
            Object routerRemembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (routerRemembered == empty) {
                UrlRouter router = new UrlRouter();
                routerRemembered = router;
                // addHandler runs only when the router is first built, as in signUpMailSentScreen.
                router.addHandler(new UrlHandlerFactory(0));
                composer.k0(routerRemembered);
            }
            UrlRouter urlRouter = (UrlRouter) routerRemembered;
            boolean viewModelChanged = composer.h(currentViewModel);
            Object startEffect = composer.M();
            if (viewModelChanged || startEffect == empty) {
                // o0 is rebuilt when the view model changes but keyed on the constant mm.b0_2.a.
                startEffect = new o0(currentViewModel, null, 0);
                composer.k0(startEffect);
            }
            b3.w_2.f(composer, (bn.e_2) startEffect, mm.b0_2.a);
            // Same mask as in signUpMailSentScreen: the navigation slots shift up by one and
            // 0x1000 selects composer.h for the router.
            profileMailSentScaffold((ProfileRegisterPrefix) uiState.getValue(), navigateBack, navigateToLogin, urlRouter,
                    composer, dirtyDefaults << 3 & 0x3f0 | 0x1000);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new aq.f0_2(navigateBack, navigateToLogin, currentViewModel, changed, 16);
        }
    }

    /**
     * Puts the profile content into r5_2.a with no top bar and the theme background; v_2(..., 1)
     * holds the state, both callbacks and the router.
     */
    public static final void profileMailSentScaffold(ProfileRegisterPrefix state, bn.a_2 navigateBack,
            bn.a_2 navigateToLogin, UrlRouter urlLinkHandler, b3.v_2 composer, int changed) {
        composer.b0(1732782026);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(navigateBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(navigateToLogin) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 12 of changed selects composer.h over composer.f for the router.
            dirty |= ((changed & 0x1000) == 0 ? composer.f(urlLinkHandler) : composer.h(urlLinkHandler)) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            r5_2.a(null, null, null, null, null, 0, ((SosColors) composer.j(SosTheme.localColors)).background, 0L, null,
                    j3.k.d(547386587, new v_2(state, navigateBack, navigateToLogin, urlLinkHandler, 1), composer),
                    composer, 805306368, 447);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new x0_2((Object) state, (Object) navigateBack, (Object) navigateToLogin, (Object) urlLinkHandler,
                    changed, 3);
        }
    }

    /**
     * Builds the FAQ link text: an action from a2.q_2 over the router, context and url, passed
     * with the literal "goToFAQ" to linkMessageText, so the annotation tag is "goToFAQTag".
     */
    public static final void faqLinkText(String message, String messageLinkHere, String url,
            UrlRouter urlLinkHandler, b3.v_2 composer, int changed) {
        cn.k.e(message, "message");
        cn.k.e(url, "url");
        cn.k.e(urlLinkHandler, "urlLinkHandler");
        composer.b0(-2066333892);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(messageLinkHere) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The literal "goToFAQ" gets its own slot (bits 7-9) so the mask lines up with
            // linkMessageText's messageLink slot.
            dirty |= composer.f("goToFAQ") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(url) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // With bit 15 (0x8000) set the router is checked by composer.h, otherwise by
            // composer.f.
            dirty |= ((changed & 0x8000) == 0 ? composer.f(urlLinkHandler) : composer.h(urlLinkHandler)) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(p4.m0_2.b);
            // Rebuilt when the router slot equals 16384, or bit 15 is set and composer.h reports
            // the router as changed, or the context changes, or the url slot (0x1c00) equals 2048.
            boolean clickChanged = ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer.h(urlLinkHandler))
                    | composer.h(context) | (dirty & 0x1c00) == 2048;
            Object clickRemembered = composer.M();
            if (clickChanged || clickRemembered == b3.p_2.a) {
                clickRemembered = new a2.q_2(urlLinkHandler, context, url, 9);
                composer.k0(clickRemembered);
            }
            // dirty & 0x3fe passes the message, messageLinkHere and "goToFAQ" slots through
            // unchanged and leaves the onClick slot 0, so linkMessageText computes that one
            // itself.
            linkMessageText(message, messageLinkHere, "goToFAQ", (bn.a_2) clickRemembered, composer, dirty & 0x3fe);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // x0_2 with selector 4 receives the arguments and the caller's changed value.
            scope.d = new x0_2(message, messageLinkHere, url, urlLinkHandler, changed, 4);
        }
    }
}
