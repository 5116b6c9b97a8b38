/*
 * Two-argument lambda that re-invokes one of three composables with captured arguments, chosen by
 * the constructor used: AgreementRoute (kind 0), ChangeHistoryContent (kind 1) or WebContent (kind
 * 2). The content and arg fields change type per kind, and apply casts them to match. Each call
 * passes changed | 1 through ComposerKt.updateChangedFlags together with the stored defaultFlags;
 * the incoming changed argument is only cast and null-checked.
 */
package app.sync2;

import app.compose.Composer;
import app.compose.ComposerKt;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.lang.Unit;
import app.modifier.Modifier2;
import app.support.AgreementScreenKt;
import app.ui.ChangeHistoryViewModel;
import app.ui.ComponentsKt;

public final class ScreenContentLambda2 implements Transform2 {
    /**
     * Holds an AgreementViewModel for kind 0, a ChangeHistoryViewModel for kind 1 and a Modifier2
     * for kind 2.
     */
    public final Object content;
    public final boolean flag;
    /**
     * Holds a Producer0 for kind 0, a Modifier2 for kind 1 and the URL String for kind 2.
     */
    public final Object arg;
    public final Producer0 block;
    public final int changed;
    public final int defaultFlags;
    public final int kind;

    public ScreenContentLambda2(AgreementViewModel content, boolean flag, Producer0 block, Producer0 arg, int changed, int defaultFlags) {
        this.kind = 0;
        this.content = content;
        this.flag = flag;
        this.block = block;
        this.arg = arg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ScreenContentLambda2(ChangeHistoryViewModel content, Modifier2 arg, boolean flag, Producer0 block, int changed, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.arg = arg;
        this.flag = flag;
        this.block = block;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The parameter order differs from the other two constructors: here arg is the String and
     * content is the Modifier2.
     */
    public ScreenContentLambda2(int changed, int defaultFlags, Producer0 block, String arg, Modifier2 content, boolean flag) {
        this.kind = 2;
        this.content = content;
        this.flag = flag;
        this.arg = arg;
        this.block = block;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int i = this.kind;
        Object contentValue = this.content;
        Object argValue = this.arg;
        switch (i) {
            case 0:
                AgreementViewModel viewModel = (AgreementViewModel) contentValue;
                Producer0 producer = (Producer0) argValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Or-ing 1 into changed sets the lowest bit before updateChangedFlags. For
                // example, a stored changed of 6 is passed as updateChangedFlags(7).
                AgreementScreenKt.AgreementRoute(viewModel, this.flag, this.block, producer, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.instance;
            case 1:
                ChangeHistoryViewModel changeHistory = (ChangeHistoryViewModel) contentValue;
                Modifier2 modifier = (Modifier2) argValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.ChangeHistoryContent(changeHistory, modifier, this.flag, this.block, composer2, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.instance;
            default:
                Modifier2 webModifier = (Modifier2) contentValue;
                String url = (String) argValue;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other two calls, WebContent takes the flags first and the modifier
                // and flag last.
                ComponentsKt.WebContent(ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer3, this.block, url, webModifier, this.flag);
                return Unit.instance;
        }
    }
}
