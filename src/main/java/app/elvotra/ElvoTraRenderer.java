/*
 * Captures every argument of one WebPageScreens.WebPageContent call so the call can be replayed
 * later with only a composer. The captured arguments are the view model, the UI state, the header,
 * footer, button, dialog, loading and flag providers and callbacks, a form repository and three
 * changed-bit words. Each apply call reuses the same captured values, so a renderer built for an
 * older state keeps drawing that state.
 */
package app.elvotra;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import app.runtime.ComposeUpdater;
import app.runtime.UiComposer;

import app.sync4.ItemRepository;

import kotlin.Unit;

public final class ElvoTraRenderer implements Transform2 {
    public final WebViewModel stateHolder;
    public final UiState state;
    public final Producer0 headerProvider;
    public final Producer0 footerProvider;
    public final Transform1 onNavigate;
    public final Transform1 onError;
    public final Producer0 errorProvider;
    public final Producer0 contentProvider;
    public final Transform3 content;
    public final Producer0 leftButtonProvider;
    public final Producer0 rightButtonProvider;
    public final Transform1 onRightButton;
    public final Producer0 dialogProvider;
    public final Transform1 onDialog;

    public final Producer0 loadingProvider;
    public final Transform1 onLoading;
    public final Producer0 flagProvider;
    public final Transform1 onFlag;
    public final Transform1 onOther;
    public final Transform1 onExtra;
    public final Producer0 extraProvider;
    public final Producer0 trailingProvider;
    public final Producer0 sideProvider;
    public final Producer0 bottomProvider;
    public final ItemRepository formState;

    /**
     * The three int fields are changed-bit words given at construction; they reach WebPageContent
     * as its last three arguments after passing through ComposeUpdater.updateChangedFlags.
     */
    public final int flags;
    public final int mode;
    public final int step;

    /**
     * Arguments are stored exactly as given, with no null checks. The parameter order differs from
     * ElvoTraContent's, so check positions when passing values between the two.
     */
    public ElvoTraRenderer(WebViewModel stateHolder, UiState state, Producer0 headerProvider, Producer0 footerProvider, Transform1 onNavigate, Transform1 onError, Producer0 errorProvider, Producer0 contentProvider, Transform3 content, Producer0 leftButtonProvider, Producer0 rightButtonProvider, Transform1 onRightButton, Producer0 dialogProvider, Transform1 onDialog, Producer0 loadingProvider, Transform1 onLoading, Producer0 flagProvider, Transform1 onFlag, Transform1 onOther, Transform1 onExtra, Producer0 extraProvider, Producer0 trailingProvider, Producer0 sideProvider, Producer0 bottomProvider, ItemRepository formState, int flags, int mode, int step) {
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.stateHolder = stateHolder;
        this.state = state;
        this.onNavigate = onNavigate;
        this.onError = onError;
        this.errorProvider = errorProvider;
        this.contentProvider = contentProvider;
        this.content = content;
        this.leftButtonProvider = leftButtonProvider;
        this.rightButtonProvider = rightButtonProvider;
        this.onRightButton = onRightButton;
        this.dialogProvider = dialogProvider;
        this.onDialog = onDialog;
        this.loadingProvider = loadingProvider;
        this.onLoading = onLoading;
        this.flagProvider = flagProvider;
        this.onFlag = onFlag;
        this.onOther = onOther;
        this.onExtra = onExtra;
        this.extraProvider = extraProvider;
        this.trailingProvider = trailingProvider;
        this.sideProvider = sideProvider;
        this.bottomProvider = bottomProvider;
        this.formState = formState;
        this.flags = flags;
        this.mode = mode;
        this.step = step;
    }

    @Override
    public final Object apply(Object param1, Object param2) {
        // The composer is the only per-call input; the second argument is unboxed and ignored, so
        // replays do not depend on the caller's changed bits.
        UiComposer composer = (UiComposer) param1;
        ((Integer) param2).intValue();
        // ORing 1 sets the lowest bit of the first word whatever it held: flags 6 reaches
        // updateChangedFlags as 7, and flags 7 stays 7. Mode and step go in without that bit.
        WebPageScreens.WebPageContent(
                this.stateHolder,
                this.state,
                this.headerProvider,
                this.footerProvider,
                this.onNavigate,
                this.onError,
                this.errorProvider,
                this.contentProvider,
                this.content,
                this.leftButtonProvider,
                this.rightButtonProvider,
                this.onRightButton,
                this.dialogProvider,
                this.onDialog,
                this.loadingProvider,
                this.onLoading,
                this.flagProvider,
                this.onFlag,
                this.onOther,
                this.onExtra,
                this.extraProvider,
                this.trailingProvider,
                this.sideProvider,
                this.bottomProvider,
                this.formState,
                composer,
                ComposeUpdater.updateChangedFlags(this.flags | 1),
                ComposeUpdater.updateChangedFlags(this.mode),
                ComposeUpdater.updateChangedFlags(this.step));
        // Returns Unit in every case, since the call's effect is what it emits through the
        // composer.
        return Unit.INSTANCE;
    }
}
