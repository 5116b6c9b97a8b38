/*
 * Serves as a four-argument callback in several unrelated roles chosen by classId. Index 0 draws
 * one page of a horizontal pager as a column of image, title and body text. Index 2 shows the
 * account settings route for a navigation destination, and indices 1, 3 and 4 only check their
 * last argument. Any other index builds and returns a TextClassifierHolder, the only branch whose
 * result is not Unit.
 */
package app.sync2;

import android.content.Context;

import app.functions2.Transform4;

import app.ruler.PagerScope;

import app.support.ImageResolver;
import app.support.ResourceStrings;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import account.AccountSettingsScreensKt;

import classifier.ClassifierConfig;

import continuations.CoroutineScopeHolder;

import image.ImageComposables;

import jvm.Intrinsics;

import layout.Arrangements;
import layout.BoxScopeInstance;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.FractionModifiers;
import layout.HorizontalAlignModifier;
import layout.LayoutOps;
import layout.SizeModifiers;

import lang.Unit;

import material.TextComposables;

import modifier.AlignmentPresets;
import modifier.BoxAlignment;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;

import navcontent.NavContentScope;

import navhost.BackStackEntry;

import net.elrivex.mysos.R;

import node.NodeFactory;
import node.NodeOps;
import node.UiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import runtime.CompositionLocalKey;
import runtime.LocalMap;

import textalign.TextAlignment;

import textclassifier.TextClassifierHolder;
import textclassifier.TextClassifierKind;

import textstyle.TextStyle;

public final class ScreenContentLambda implements Transform4 {
    /**
     * No other state is kept, so all inputs arrive through the four arguments of apply.
     */
    public final int classId;

    public ScreenContentLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2, Object o3) {
        switch (this.classId) {
            case 0:
                {
                    // For index 0 the arguments are the pager scope, the page number, the Composer
                    // and the changed flags, which are only null-checked.
                    PagerScope pagerScope = (PagerScope) o;
                    // Unboxing makes a null page throw NullPointerException.
                    int page = (Integer) o1;
                    Composer composer = (Composer) o2;
                    ((Integer) o3).getClass();
                    Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The column fills the page's width and is aligned inside the page box.
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    BoxAlignment boxAlignment = AlignmentPresets.BOX_ALIGNMENT;
                    Modifier aligned = BoxScopeInstance.INSTANCE.align(fullWidth, boxAlignment);
                    // The column stacks children from the top. Its measure policy, the composite
                    // key hash and the current locals are captured now and written into the node
                    // below.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AlignmentPresets.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, aligned);
                    UiNode.Companion.getClass();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    // Opens the column node. On first composition a new node is created with the
                    // constructor; otherwise the existing one is reused. The setters that follow
                    // apply to it until end(true) closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    ComposerKt.set(composer, NodeOps.SET_LOCAL_MAP, localMap);
                    ComposerKt.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                    ComposerKt.initialize(composer, NodeOps.INIT);
                    ComposerKt.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // The image fills the column width and gets padding of 8.
                    Modifier imageModifier = LayoutOps.paddingDefault(SizeModifiers.fillMaxWidth(FractionModifiers.of(1.0F), 1.0F), 8, 0.0F, 2);
                    // raw drawable ids of the three guidance pages
                    ImageComposables.image(ImageResolver.painterResource(page != 0 ? page != 1 ? 2131231004 : 2131231003 : 2131231002, 0, composer), null,
                            imageModifier, null, null, 0.0F, composer, 56, 120);
                    // One spacing of 13 separates image, title and text and also follows the text,
                    // giving three identical gaps.
                    float spacing = 13;
                    LayoutOps.spacer(composer, SizeModifiers.height(companion, spacing));
                    // The page choice mirrors the image: 0 gives the first title, 1 the second,
                    // and any other value, such as 2 or 7, the third.
                    String title = ResourceStrings.stringResource(page != 0
                            ? page != 1 ? R.string.guidance_03_title : R.string.guidance_02_title
                            : R.string.guidance_01_title, composer);
                    CompositionLocalKey typographyLocal = SosTypography.LOCAL;
                    // Style and colour come from composition locals, so the title follows
                    // whichever theme is provided above this pager.
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
                    long titleColor = ((SosColors) composer.consume(SosTheme.LOCAL_COLORS)).titleColor;
                    HorizontalAlignment textAlignment = AlignmentPresets.TEXT_ALIGNMENT;
                    TextComposables.text(title, new HorizontalAlignModifier(textAlignment), titleColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
                    LayoutOps.spacer(composer, SizeModifiers.height(companion, spacing));
                    String text = ResourceStrings.stringResource(page != 0
                            ? page != 1 ? R.string.guidance_03_text : R.string.guidance_02_text
                            : R.string.guidance_01_text, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                    // The body text takes the body style with padding of 24 and, unlike the title,
                    // no colour from SosColors.
                    TextComposables.text(text, LayoutOps.paddingDefault(new HorizontalAlignModifier(textAlignment), 24, 0.0F, 2), 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 130044);
                    LayoutOps.spacer(composer, SizeModifiers.height(companion, spacing));
                    // Closes the column node opened by startReusableNode, keeping the composer's
                    // node structure balanced.
                    composer.end(true);
                    break;
                }
            case 1:
                {
                    // Indices 1, 3 and 4 ignore the first three arguments and only check the
                    // fourth, cast to String; a non-String value fails the cast.
                    Intrinsics.checkNotNullParameter((String) o3, "<unused var>");
                    break;
                }
            case 2:
                {
                    NavContentScope navContentScope = (NavContentScope) o;
                    BackStackEntry backStackEntry = (BackStackEntry) o1;
                    Composer composer = (Composer) o2;
                    ((Integer) o3).intValue();
                    // Receives the navigation content scope and back stack entry, checks both, and
                    // draws the account settings route with flags 0.
                    Intrinsics.checkNotNullParameter(navContentScope, "$this$composable");
                    Intrinsics.checkNotNullParameter(backStackEntry, "it");
                    AccountSettingsScreensKt.AccountSettingsRoute(0, composer);
                    break;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter((String) o3, "<unused var>");
                    break;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter((String) o3, "<unused var>");
                    break;
                }
            default:
                {
                    // The four arguments become the TextClassifierHolder constructor arguments in
                    // the same order, and the new holder is returned in place of Unit.
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) o;
                    Context context = (Context) o1;
                    TextClassifierKind kind = (TextClassifierKind) o2;
                    ClassifierConfig config = (ClassifierConfig) o3;
                    return new TextClassifierHolder(scopeHolder, context, kind, config);
                }
        }
        return Unit.INSTANCE;
    }
}
