/*
 * Supplies the body of a padded content slot as a Transform3 taking the padding values, the
 * Composer and the changed-flag int. Both variants run the same steps: decide from the changed
 * bits whether to recompose, build a padding modifier that adds window-inset padding unless the
 * slide screen is shown, fetch or create a remembered Transform2, and pass it with the fourteen
 * captured values to WebContent. They differ only in which remembered object they create and in
 * their replace-group keys.
 */
package raldenex;

import account.AccountLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.base.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.lang.Intrinsics;
import app.ui.ActionLambdas;
import app.webcontent.WebContentKt;
import app.webview2.MyKarteWebViewUiState;
import java.util.WeakHashMap;
import layout.Alignment;
import layout.ColumnLayout;
import layout.LayoutItems;
import layout.WeakLayoutCache;
import modifier.Modifier2;
import modifier.ModifierCompanion;

public final class RaldeNexScaffold implements Transform3 {

    /**
     * 0 selects renderAccountVariant; any other value selects renderActionVariant.
     */
    public final int variant;
    /**
     * Only shapes the modifier; it is not forwarded to WebContent.
     */
    public final boolean isSlideScreen;
    public final MyKarteWebViewUiState uiState;
    public final String text;
    public final Producer0 firstAction;
    public final Producer0 secondAction;
    public final Transform1 firstListener;
    public final Producer0 thirdAction;
    public final Transform1 secondListener;
    public final Producer0 fourthAction;
    public final Producer0 fifthAction;
    public final Transform1 thirdListener;
    public final Producer0 sixthAction;
    public final Producer0 seventhAction;
    public final Transform1 fourthListener;
    public final Producer0 eighthAction;

    public RaldeNexScaffold(boolean z, MyKarteWebViewUiState myKarteWebViewUiState, String str, Producer0 producer0, Producer0 producer02, Transform1 transform1, Producer0 producer03, Transform1 transform12, Producer0 producer04, Producer0 producer05, Transform1 transform13, Producer0 producer06, Producer0 producer07, Transform1 transform14, Producer0 producer08, int i) {
        this.variant = i;
        this.isSlideScreen = z;
        this.uiState = myKarteWebViewUiState;
        this.text = str;
        this.firstAction = producer0;
        this.secondAction = producer02;
        this.firstListener = transform1;
        this.thirdAction = producer03;
        this.secondListener = transform12;
        this.fourthAction = producer04;
        this.fifthAction = producer05;
        this.thirdListener = transform13;
        this.sixthAction = producer06;
        this.seventhAction = producer07;
        this.fourthListener = transform14;
        this.eighthAction = producer08;
    }

    private final Unit renderAccountVariant(LayoutItems layoutItems, Composer composer, int i) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(layoutItems, "paddingValues");
        // If the caller left bits 2 and 4 unset, the padding's change state is unknown, so the
        // composer is asked: 4 when it changed, 2 when not. Example: i = 0 with equal padding
        // becomes 2.
        if ((i & 6) == 0) {
            i |= composer.changed(layoutItems) ? 4 : 2;
        }
        // The body is skipped only when (i & 19) == 18, meaning the padding is known unchanged (2)
        // with the 16 bit set and bit 1 clear. Continuing the example, 2 & 19 = 2, so it runs; i =
        // 18 would go to skipToGroupEnd.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            boolean z = this.isSlideScreen;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierA;
            // Each branch opens a replace group with its own key so the composer can tell the two
            // layouts apart when isSlideScreen changes between recompositions.
            if (z) {
                composer.startReplaceGroup(-656531819);
                composer.endGroup(false);
                modifierA = ColumnLayout.padding(modifierCompanion, layoutItems);
            } else {
                composer.startReplaceGroup(-656460550);
                Modifier2 padded = ColumnLayout.padding(modifierCompanion, layoutItems);
                WeakHashMap views = WeakLayoutCache.views;
                // Window-inset padding is applied after the scaffold padding, reading the insets
                // from the composition's current Alignment value.
                modifierA = ColumnLayout.windowInsetsPadding(padded, Alignment.current(composer).insets);
                composer.endGroup(false);
            }
            // The remembered slot returns ComposerEmpty.EMPTY on first composition; the object
            // created then is stored and reused on later recompositions, so WebContent receives
            // the same Transform2 instance each time.
            Object objM = composer.rememberedValue();
            if (objM == ComposerEmpty.EMPTY) {
                objM = new AccountLambdas(21);
                composer.updateRememberedValue(objM);
            }
            // The remembered object goes in ninth position, after secondListener; the argument
            // before composer is null and three fixed int arguments follow it.
            WebContentKt.WebContent(modifierA, this.uiState, this.text, this.firstAction, this.secondAction, this.firstListener, this.thirdAction, this.secondListener, (Transform2) objM, this.fourthAction, this.fifthAction, this.thirdListener, this.sixthAction, this.seventhAction, this.fourthListener, this.eighthAction, null, composer, 100663296, 0, 65536);
        } else {
            // Nothing is recomposed; the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return unit;
    }

    private final Unit renderActionVariant(LayoutItems layoutItems, Composer composer, int i) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(layoutItems, "paddingValues");
        if ((i & 6) == 0) {
            i |= composer.changed(layoutItems) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            boolean z = this.isSlideScreen;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierA;
            if (z) {
                composer.startReplaceGroup(-2048754764);
                composer.endGroup(false);
                modifierA = ColumnLayout.padding(modifierCompanion, layoutItems);
            } else {
                composer.startReplaceGroup(-2048683495);
                Modifier2 padded = ColumnLayout.padding(modifierCompanion, layoutItems);
                WeakHashMap views = WeakLayoutCache.views;
                modifierA = ColumnLayout.windowInsetsPadding(padded, Alignment.current(composer).insets);
                composer.endGroup(false);
            }
            Object objM = composer.rememberedValue();
            if (objM == ComposerEmpty.EMPTY) {
                // Same remember pattern as the other variant, but creating an ActionLambdas
                // instead of an AccountLambdas.
                objM = new ActionLambdas(29);
                composer.updateRememberedValue(objM);
            }
            WebContentKt.WebContent(modifierA, this.uiState, this.text, this.firstAction, this.secondAction, this.firstListener, this.thirdAction, this.secondListener, (Transform2) objM, this.fourthAction, this.fifthAction, this.thirdListener, this.sixthAction, this.seventhAction, this.fourthListener, this.eighthAction, null, composer, 100663296, 0, 65536);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    @Override // app.functions2.Transform3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The casts throw unless apply is called with padding values, a Composer and an
                // Integer, in that order.
                return renderAccountVariant((LayoutItems) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return renderActionVariant((LayoutItems) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
