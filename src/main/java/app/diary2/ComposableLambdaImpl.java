/*
 * Wraps six different composable calls behind one two-argument function object, so a caller can
 * re-invoke any of them with only a Composer. Each constructor captures the arguments of one call
 * and fixes variant from 0 to 5. apply switches on variant, casts the shared fields back to the
 * types that call needs, and invokes it with change flags rebuilt from the captured ones. Fields
 * are reused across variants with different types, so a constructor and its branch in apply must
 * stay in step.
 */
package app.diary2;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.health.BraraDor;
import app.brarador.BraraDorScreens;
import app.runtime.ComposableLambda;
import app.ui.dialog.DialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.StateHolder;
import controls.ItemStyle;
import controls.ItemViews;
import core.Unit;
import coroutines.CoroutineScope;
import graphics.Shape;
import material.IconButtonColors;
import material.IconButtons;
import androidx.compose.runtime.SheetState;
import navigation.NavigationState;
import sheets.SheetScaffolds;
import ui.Modifier;

public final class ComposableLambdaImpl implements Transform2 {
    /**
     * Fixed by the constructor that was used, 0 through 5. apply switches on it, and 5 falls to
     * the default branch.
     */
    public final int variant;
    /**
     * inner, androidContext, repository, other and last hold different types in each variant, and
     * their names do not describe what they hold. Each constructor's assignments and the matching
     * casts in apply must agree, or apply throws ClassCastException.
     */
    public final Object inner;
    public final Object androidContext;
    public final boolean enabled;
    public final Object repository;
    public final Object other;
    public final Object last;
    /**
     * Change flags captured when the object was built. Each apply call ORs in bit 0 and passes the
     * result through updateChangedFlags, leaving the stored value unchanged.
     */
    public final int $changed;

    /**
     * Variant 4, the item card. The third Producer0 goes to androidContext and the fourth to last,
     * matching the order in which ItemCard receives them in apply.
     */
    public ComposableLambdaImpl(BraraDor braraDor, Producer0 producer0, Producer0 producer02, Producer0 producer03, boolean z, Producer0 producer04, int i) {
        this.variant = 4;
        this.inner = braraDor;
        this.repository = producer0;
        this.other = producer02;
        this.androidContext = producer03;
        this.enabled = z;
        this.last = producer04;
        this.$changed = i;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                DiaryUiState3 diaryUiState3 = (DiaryUiState3) this.inner;
                Producer0 producer0 = (Producer0) this.repository;
                Producer0 producer02 = (Producer0) this.other;
                Context context = (Context) this.androidContext;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.last;
                Composer composer = (Composer) obj;
                // Example: a stored $changed of 6 becomes 7 here, before updateChangedFlags is
                // applied.
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                DiaryScreens.ShareScaffoldContent(diaryUiState3, this.enabled, producer0, producer02, context, lifecycleOwner, composer, changed);
                break;
            }
            case 1: {
                String str = (String) this.inner;
                String str2 = (String) this.androidContext;
                Producer0 producer03 = (Producer0) this.repository;
                Producer0 producer04 = (Producer0) this.other;
                Modifier modifier = (Modifier) this.last;
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                DialogsKt.showImageLoadDialog(str, str2, this.enabled, producer03, producer04, modifier, composer, changed);
                break;
            }
            case 2: {
                String str3 = (String) this.inner;
                ItemStyle itemStyle = (ItemStyle) this.other;
                Modifier modifier = (Modifier) this.androidContext;
                Transform3 transform3 = (Transform3) this.last;
                Producer0 producer0 = (Producer0) this.repository;
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                ItemViews.Item(str3, this.enabled, itemStyle, modifier, transform3, producer0, composer, changed);
                break;
            }
            case 3: {
                Modifier modifier2 = (Modifier) this.inner;
                Producer0 producer05 = (Producer0) this.repository;
                Shape shape = (Shape) this.other;
                IconButtonColors colors = (IconButtonColors) this.androidContext;
                Transform2 transform2 = (Transform2) this.last;
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                IconButtons.IconButton(modifier2, producer05, this.enabled, shape, colors, transform2, composer, changed);
                break;
            }
            case 4: {
                BraraDor braraDor = (BraraDor) this.inner;
                Producer0 producer0 = (Producer0) this.repository;
                Producer0 producer02 = (Producer0) this.other;
                Producer0 producer03 = (Producer0) this.androidContext;
                Producer0 producer04 = (Producer0) this.last;
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                BraraDorScreens.ItemCard(braraDor, producer0, producer02, producer03, this.enabled, producer04, composer, changed);
                break;
            }
            // Variant 5, built only by the constructor that takes a NavigationState.
            default: {
                NavigationState navigationState = (NavigationState) this.inner;
                SheetState sheetState = (SheetState) this.repository;
                CoroutineScope coroutineScope = (CoroutineScope) this.other;
                StateHolder stateHolder = (StateHolder) this.androidContext;
                ComposableLambda content = (ComposableLambda) this.last;
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.$changed | 1);
                SheetScaffolds.SheetScaffold(navigationState, sheetState, coroutineScope, this.enabled, stateHolder, content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1, the image-load dialog. The second string is kept in androidContext, not in
     * repository.
     */
    public ComposableLambdaImpl(String str, String str2, boolean z, Producer0 producer0, Producer0 producer02, Modifier modifier, int i) {
        this.variant = 1;
        this.inner = str;
        this.androidContext = str2;
        this.enabled = z;
        this.repository = producer0;
        this.other = producer02;
        this.last = modifier;
        this.$changed = i;
    }

    /**
     * Variant 2, the item row. The modifier sits in androidContext and the Producer0 in
     * repository.
     */
    public ComposableLambdaImpl(String str, boolean z, ItemStyle itemStyle, Modifier modifier, Transform3 transform3, Producer0 producer0, int i) {
        this.variant = 2;
        this.inner = str;
        this.enabled = z;
        this.other = itemStyle;
        this.androidContext = modifier;
        this.last = transform3;
        this.repository = producer0;
        this.$changed = i;
    }

    /**
     * Variant 3, the icon button. Its colors are stored in androidContext.
     */
    public ComposableLambdaImpl(Modifier modifier, Producer0 producer0, boolean z, Shape shape, IconButtonColors colors, Transform2 transform2, int i) {
        this.variant = 3;
        this.inner = modifier;
        this.repository = producer0;
        this.enabled = z;
        this.other = shape;
        this.androidContext = colors;
        this.last = transform2;
        this.$changed = i;
    }

    /**
     * Variant 0, the share scaffold. Here androidContext really holds the Context, and last holds
     * the LifecycleOwner.
     */
    public ComposableLambdaImpl(DiaryUiState3 diaryUiState3, boolean z, Producer0 producer0, Producer0 producer02, Context context, LifecycleOwner lifecycleOwner, int i) {
        this.variant = 0;
        this.inner = diaryUiState3;
        this.enabled = z;
        this.repository = producer0;
        this.other = producer02;
        this.androidContext = context;
        this.last = lifecycleOwner;
        this.$changed = i;
    }

    /**
     * Variant 5, the sheet scaffold. The SheetState goes in repository and the content lambda in
     * last.
     */
    public ComposableLambdaImpl(NavigationState navigationState, SheetState sheetState, CoroutineScope coroutineScope, boolean z, StateHolder stateHolder, ComposableLambda content, int i) {
        this.variant = 5;
        this.inner = navigationState;
        this.repository = sheetState;
        this.other = coroutineScope;
        this.enabled = z;
        this.androidContext = stateHolder;
        this.last = content;
        this.$changed = i;
    }
}
