/*
 * Holds every argument of one of two composable screen calls so the runtime can run that call
 * again later. apply casts the stored state and host callback back to the types its kind expects,
 * refreshes both changed-flag words and calls RegisterContent or EditBody again with the stored
 * values. Each constructor sets kind and fills all fields in its own parameter order, and apply
 * passes them back in that same order, so a field name means nothing shared between the two kinds.
 */
package app.account.ui;

import app.core.ComposeCaptured;
import app.core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.brarador.BraraDorRegisterUiState;
import app.brarador.BraraDorScreens;

import app.runtime.ComposeSession;
import app.runtime.ComposerOps;

import app.ui.dialog.ScreenUiState;

/**
 * Restart body for a composable: it runs the same screen again with the captured arguments. kind 0
 * restarts RegisterContent and kind 1 restarts BraraDorScreens.EditBody.
 */
public final class PageBodyLambda implements Transform2 {
    /**
     * Set only by the constructors, to 0 or 1. apply treats any value other than 0 as the EditBody
     * case.
     */
    public final int kind;
    /**
     * Typed as the common ScreenUiState so one field serves both kinds. apply casts it to
     * RegisterAccountUiState for kind 0 and to BraraDorRegisterUiState otherwise, so a state that
     * does not match kind fails there with ClassCastException.
     */
    public final ScreenUiState mLoad;
    public final Producer0 leading;
    public final Transform1 trailing;
    public final Transform1 header;
    public final Transform1 footer;
    public final Transform1 title;
    public final Transform1 subtitle;
    public final Transform1 actions;
    public final Transform1 drawer;
    public final Producer0 transform;
    public final Transform1 content;
    public final Producer0 fab;
    public final Producer0 sheet;
    /**
     * Holds a Transform1 for kind 0 and a Producer0 for kind 1, and apply casts it to match.
     */
    public final ComposeCaptured host2;
    public final Producer0 scroll;
    public final Producer0 listener;
    public final Producer0 theme;
    public final Producer0 flags;
    /**
     * The two changed-flag words from the first call, replayed on every restart.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Kind 0 constructor. Its parameter order matches the RegisterContent call in apply, so each
     * stored value reaches RegisterContent in the position it came from.
     */
    public PageBodyLambda(RegisterAccountUiState mLoad, Producer0 leading, Transform1 trailing, Transform1 header,
            Transform1 footer, Transform1 title, Transform1 subtitle, Transform1 actions, Transform1 drawer,
            Producer0 transform, Transform1 content, Producer0 fab, Producer0 sheet, Transform1 host2,
            Producer0 scroll, Producer0 listener, Producer0 theme, Producer0 flags, int flagsA, int flagsB) {
        kind = 0;
        this.mLoad = mLoad;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.drawer = drawer;
        this.transform = transform;
        this.content = content;
        this.fab = fab;
        this.sheet = sheet;
        this.host2 = host2;
        this.scroll = scroll;
        this.listener = listener;
        this.theme = theme;
        this.flags = flags;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // Restarts the composable with the captured arguments and changed flags
        switch (kind) {
            case 0:
                {
                    RegisterAccountUiState registerState = (RegisterAccountUiState) mLoad;
                    Transform1 hostCallback = (Transform1) host2;
                    ComposeSession composer = (ComposeSession) composerArg;
                    // Sets the lowest bit of the first flag word before refreshing it. The second
                    // word is refreshed without that bit.
                    int changedA = ComposerOps.updateChangedFlags(flagsA | 1);
                    int changedB = ComposerOps.updateChangedFlags(flagsB);
                    AccountScreensKt.RegisterContent(registerState, leading, trailing, header, footer, title, subtitle,
                            actions, drawer, transform, content, fab, sheet, hostCallback, scroll, listener, theme,
                            flags, composer, changedA, changedB);
                    break;
                }
            default:
                {
                    BraraDorRegisterUiState doctorRegisterUiState = (BraraDorRegisterUiState) mLoad;
                    Producer0 hostCallback = (Producer0) host2;
                    ComposeSession composer = (ComposeSession) composerArg;
                    int changedA = ComposerOps.updateChangedFlags(flagsA | 1);
                    int changedB = ComposerOps.updateChangedFlags(flagsB);
                    // Arguments follow the kind 1 constructor's order rather than the field
                    // declaration order, so trailing goes in before leading and transform comes
                    // third.
                    BraraDorScreens.EditBody(doctorRegisterUiState, trailing, leading, transform, header, fab,
                            footer, sheet, title, scroll, subtitle, listener, actions, theme, drawer, flags, content,
                            hostCallback, composer, changedA, changedB);
                    break;
                }
        }
        // The result is Unit for both kinds.
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor, taking trailing before leading and a Producer0 host callback. apply
     * passes the fields to EditBody in this same order.
     */
    public PageBodyLambda(BraraDorRegisterUiState mLoad, Transform1 trailing, Producer0 leading,
            Producer0 transform, Transform1 header, Producer0 fab, Transform1 footer, Producer0 sheet,
            Transform1 title, Producer0 scroll, Transform1 subtitle, Producer0 listener, Transform1 actions,
            Producer0 theme, Transform1 drawer, Producer0 flags, Transform1 content, Producer0 host2, int flagsA,
            int flagsB) {
        kind = 1;
        this.mLoad = mLoad;
        this.trailing = trailing;
        this.leading = leading;
        this.transform = transform;
        this.header = header;
        this.fab = fab;
        this.footer = footer;
        this.sheet = sheet;
        this.title = title;
        this.scroll = scroll;
        this.subtitle = subtitle;
        this.listener = listener;
        this.actions = actions;
        this.theme = theme;
        this.drawer = drawer;
        this.flags = flags;
        this.content = content;
        this.host2 = host2;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
