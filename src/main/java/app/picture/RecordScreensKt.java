/*
 * Builds the picture screen's UI pieces: a category row with a radio button, an empty-data
 * message, an error alert, a gesture-driven image preview and a grid tile with download overlay
 * and caption. It also holds twelve static j3.e_2 holders built once at class load, and a
 * suspending helper that runs a PointerGestureBlock. Each UI method follows the same sequence. It
 * folds per-argument comparisons into an int bitmask, then either emits its nodes or calls
 * composer.U(). Last, it attaches an object carrying the same arguments to the non-null result of
 * composer.s().
 */
package app.picture;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.content.ContentLambdas;
import app.diary2.DiaryPointerInputHandler;
import app.diary2.DiaryRestartLambda;
import app.diary2.OffsetLayerBlock;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.gesture.GestureLambdas;
import app.health.AttachmentType;
import app.health.PictureCategory;
import app.health.PictureImageInfo;
import app.syrinor.DispatchAction;
import app.navigation.ActionLambda;
import app.navigation.ComposableLambdaWrapper;
import app.shared.SharedLambdas;
import app.ui.dialog.DialogsKt;

import account.MenuItemLambda;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;
import app.support.le_2;
import app.support.me_2;

import net.elrivex.mysos.R;

import app.sync4.i5;
import app.sync4.j7_2;
import app.sync4.k5_2;

import y1.b2_2;
import y1.g1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Composables for the picture list and image preview.
 */
public abstract class RecordScreensKt {
    /**
     * Eleven ContentLambdas holders (10 to 20) and one SharedLambdas holder, each assigned exactly
     * once in the static block below.
     */
    public static final j3.e_2 contentLambda10;
    public static final j3.e_2 contentLambda11;
    public static final j3.e_2 contentLambda12;
    public static final j3.e_2 contentLambda13;
    public static final j3.e_2 contentLambda14;
    public static final j3.e_2 contentLambda15;
    public static final j3.e_2 contentLambda16;
    public static final j3.e_2 contentLambda17;
    public static final j3.e_2 contentLambda18;
    public static final j3.e_2 contentLambda19;
    public static final j3.e_2 sharedLambda12;
    public static final j3.e_2 contentLambda20;

    // Composable lambda singletons
    static {
        // Each holder gets a fixed int constant, a body whose constructor index matches the
        // field's numeric suffix, and false.
        ContentLambdas body10 = new ContentLambdas(10);
        contentLambda10 = new j3.e_2(-2066182518, body10, false);
        ContentLambdas body11 = new ContentLambdas(11);
        contentLambda11 = new j3.e_2(-236976181, body11, false);
        ContentLambdas body12 = new ContentLambdas(12);
        contentLambda12 = new j3.e_2(-1186502143, body12, false);
        ContentLambdas body13 = new ContentLambdas(13);
        contentLambda13 = new j3.e_2(39163650, body13, false);
        ContentLambdas body14 = new ContentLambdas(14);
        contentLambda14 = new j3.e_2(-72658016, body14, false);
        ContentLambdas body15 = new ContentLambdas(15);
        contentLambda15 = new j3.e_2(-1945871553, body15, false);
        ContentLambdas body16 = new ContentLambdas(16);
        contentLambda16 = new j3.e_2(2050054876, body16, false);
        ContentLambdas body17 = new ContentLambdas(17);
        contentLambda17 = new j3.e_2(-736383913, body17, false);
        ContentLambdas body18 = new ContentLambdas(18);
        contentLambda18 = new j3.e_2(-1755465940, body18, false);
        ContentLambdas body19 = new ContentLambdas(19);
        contentLambda19 = new j3.e_2(1983587261, body19, false);
        // Index 12 appears twice: once here for SharedLambdas and once for ContentLambdas in
        // contentLambda12. These are separate bodies in separate fields.
        SharedLambdas sharedBody12 = new SharedLambdas(12);
        sharedLambda12 = new j3.e_2(-249625640, sharedBody12, false);
        ContentLambdas body20 = new ContentLambdas(20);
        contentLambda20 = new j3.e_2(-1400804046, body20, false);
    }

    /**
     * Builds a PointerGestureBlock from a fresh GestureLambdas(19), the progress and error
     * callbacks, a new cn.v_2 and the success callback, then hands it to u1.g_2.i with the pointer
     * scope and continuation.
     */
    public static Object downloadAndSave(i4.z_2 pointerScope, bn.h_2 onProgress, bn.a_2 onSuccess,
            bn.a_2 onError, qm.c_2 continuation) {
        GestureLambdas initialCallback = new GestureLambdas(19);
        // A new cn.v_2 is made on every call and passed only to this block, so nothing carries
        // over between calls.
        cn.v_2 ref = new cn.v_2();
        Object result = u1.g_2.i(pointerScope,
                new PointerGestureBlock(initialCallback, onProgress, onError, ref, onSuccess, null), continuation);
        // The coroutine suspension marker must be passed through unchanged so the caller suspends.
        // Any other result is replaced by mm.b0_2.a.
        if (result == rm.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return mm.b0_2.a;
    }

    /**
     * Lays out a row holding a weighted column with the category's label, followed by a 32-sized
     * radio button whose click action captures transform1 and the category.
     */
    public static final void ItemTypeRow(PictureCategory category, boolean isSelected, bn.c_2 transform1,
            p3.p_2 modifier2, b3.v_2 composer, int i6) {
        composer.b0(-643757235);
        int i8;
        // Each argument owns a 3-bit slot in i8. The slot holds 4 (or 32, 256, 2048) when the
        // composer.d/g/h/f check returns true, and 2 (or 16, 128, 1024) otherwise. A slot already
        // set in i6 is kept as given.
        if ((i6 & 6) == 0) {
            i8 = (composer.d(category.ordinal()) ? 4 : 2) | i6;
        } else {
            i8 = i6;
        }
        if ((i6 & 48) == 0) {
            i8 |= composer.g(isSelected) ? 32 : 16;
        }
        if ((i6 & 384) == 0) {
            i8 |= composer.h(transform1) ? 256 : 128;
        }
        if ((i6 & 3072) == 0) {
            i8 |= composer.f(modifier2) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024 and 1171 adds bit 0. For example, if all four checks are false, i8
        // is 1170, so the second argument is false. If all four are true, i8 is 2340, 2340 & 1171
        // is 0, and it is true.
        if (composer.R(i8 & 1, (i8 & 1171) != 1170)) {
            p3.p_2 paddingModifier = b2_2.b(modifier2, 1.0F);
            float padding = 16;
            // Passes 24 followed by 16 three times as the paddings around the full-width row.
            p3.p_2 rowModifier = y1.e_2.E(paddingModifier, 24, padding, padding, padding);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int rowId = Long.hashCode(composer.T);
            v1_2 rowScope = composer.l();
            p3.p_2 modifier3 = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 rowFactory = o4.g_2.b;
            // The row and the nested column both use rowFactory and write their policy, scope, id
            // and modifier through the same four keys in the same order.
            composer.d0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.n0();
            }
            o4.e_2 rowPolicyKey = o4.g_2.f;
            b3.w_2.D(composer, rowPolicyKey, rowPolicy);
            o4.e_2 rowScopeKey = o4.g_2.e;
            b3.w_2.D(composer, rowScopeKey, rowScope);
            Integer rowIdValue = rowId;
            o4.e_2 rowIdKey = o4.g_2.g;
            b3.w_2.u(composer, rowIdValue, rowIdKey);
            o4.d_2 rowIdSetter = o4.g_2.h;
            b3.w_2.z(composer, rowIdSetter);
            o4.e_2 rowModifierKey = o4.g_2.d;
            b3.w_2.D(composer, rowModifierKey, modifier3);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with true becomes the column's modifier, so the label column and the
            // radio button share the row.
            g1_2 weight1 = new g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnId = Long.hashCode(composer.T);
            v1_2 columnScope = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, weight1);
            composer.d0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, rowPolicyKey, columnPolicy);
            b3.w_2.D(composer, rowScopeKey, columnScope);
            // Does the id write for the column in one call, in place of the separate u/z pair used
            // for the row.
            t1.g_2.i(columnId, composer, rowIdKey, composer, rowIdSetter);
            b3.w_2.D(composer, rowModifierKey, columnModifier);
            p3.p_2 modifier4 = b2_2.s();
            j7_2.b(me_2.a(category.getStringRes(), composer), modifier4, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.j(Typography.LocalTypography)).itemLabel, composer, 48, 0, 131068);
            // Closes the column before the radio button, so the button sits beside the label
            // rather than under it.
            composer.q(true);
            p3.p_2 modifier5 = b2_2.k(p3.m_2.b, 32);
            i3_2 colorsLocal = SosTheme.LocalColors;
            i5 radioButtonColors = w2.h0_2.l(((SosColors) composer.j(colorsLocal)).radioSelected,
                    ((SosColors) composer.j(colorsLocal)).radioUnselected, composer);
            // Pulls out the transform1 slot (896) and the category slot (14). The click action is
            // rebuilt only when one of them holds its "true" code (256 or 4), or when no value has
            // been stored yet (b3.p_2.a).
            int changed = ((i8 & 896) == 256 ? 1 : 0) | ((i8 & 14) == 4 ? 1 : 0);
            Object value = composer.M();
            if (changed != 0 || value == b3.p_2.a) {
                value = new DispatchAction(24, transform1, category);
                composer.k0(value);
            }
            // Shifting i8 right by 3 and masking with 14 moves isSelected's slot into the first
            // position. For example, 32 becomes 4 and 16 becomes 2. OR-ing in 384 sets the slot
            // for the third argument.
            k5_2.a(isSelected, (bn.a_2) value, modifier5, false, radioButtonColors, composer, i8 >> 3 & 14 | 384);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 updateScope = composer.s();
        if (updateScope != null) {
            // Stores the original i6, not i8, together with tag 8, so the stored object sees the
            // same flags this call received.
            updateScope.d = new ComposableLambdaWrapper(category, isSelected, transform1, modifier2, i6, 8);
        }
    }

    /**
     * Centres the no-data string inside a box built from the given modifier, with no typography
     * override.
     */
    public static final void NoDataMessage(p3.p_2 modifier, b3.v_2 composer, int i6) {
        composer.b0(388105075);
        // With a single argument, only bits 0 and 1 matter. The content is skipped only when the
        // slot is exactly 2 and bit 0 is clear.
        if (composer.R(i6 & 1, (i6 & 3) != 2)) {
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
            int boxId = Long.hashCode(composer.T);
            v1_2 boxScope = composer.l();
            p3.p_2 modifier2 = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 boxFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(boxFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, boxScope);
            b3.w_2.u(composer, boxId, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, modifier2);
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new ActionLambda(i6, 13, modifier);
        }
    }

    /**
     * Shows a fixed error alert with OK, wiring both callbacks into DialogsKt.showAlertDialog.
     */
    public static final void DownloadErrorDialog(bn.a_2 onDismiss, bn.a_2 onConfirm, b3.v_2 composer, int i6) {
        composer.b0(-657252699);
        // onDismiss uses slot 4/2 and onConfirm uses slot 32/16. 19 is 16|2|1, so the body is
        // skipped only when both checks are false and bit 0 is clear.
        int i7 = (composer.h(onDismiss) ? 4 : 2) | i6 | (composer.h(onConfirm) ? 32 : 16);
        if (composer.R(i7 & 1, (i7 & 19) != 18)) {
            String title = me_2.a(R.string.error_occured, composer);
            String message = me_2.a(R.string.msg_downloadimage, composer);
            String confirmText = me_2.a(R.string.com_btn_ok, composer);
            // Moves the flag slots to match the dialog's argument order. onConfirm's 32 shifted
            // left by 12 gives 0x20000, which lies inside 0x70000 (fifth slot). onDismiss's 4
            // shifted left by 18 gives 0x100000, which lies inside 0x380000 (sixth slot). The
            // dialog takes onConfirm before onDismiss.
            DialogsKt.showAlertDialog(title, message, confirmText, null, onConfirm, onDismiss, null, composer,
                    i7 << 12 & 0x70000 | i7 << 18 & 0x380000, 146);
        } else {
            composer.U();
        }
        b3.b2_2 updateScope = composer.s();
        if (updateScope != null) {
            updateScope.d = new MenuItemLambda(onDismiss, onConfirm, i6, 13);
        }
    }

    /**
     * Fills the given area with a box, and draws uiState.image there with gesture handling only
     * when the image is present.
     */
    public static final void ImageContent(p3.p_2 modifier, Context context, UiState uiState, b3.v_2 composer,
            int i6) {
        cn.k.e(context, "context");
        cn.k.e(uiState, "uiState");
        composer.b0(2039929777);
        // Slots are 4/2 for modifier, 32/16 for context and 256/128 for uiState. 147 is 128|16|2|1
        // and 146 is the all-false pattern.
        int i7 = i6 | (composer.f(modifier) ? 4 : 2) | (composer.h(context) ? 32 : 16)
                | (composer.h(uiState) ? 256 : 128);
        if (composer.R(i7 & 1, (i7 & 147) != 146)) {
            y1.f0_2 fillMaxSize = b2_2.c;
            p3.p_2 scopedModifier = modifier.f(fillMaxSize);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxId = Long.hashCode(composer.T);
            v1_2 boxScope = composer.l();
            p3.p_2 modifier1 = p3.a_2.c(composer, scopedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 boxFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(boxFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, boxScope);
            b3.w_2.u(composer, boxId, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, modifier1);
            PictureImageInfo pictureImageInfo = uiState.image;
            // The two group keys differ by one so the empty branch and the image branch never
            // share stored values.
            if (pictureImageInfo == null) {
                composer.a0(-1631444852);
                composer.q(false);
            } else {
                composer.a0(-1631444851);
                // The animation state and coroutine scope are each created once, the first time
                // their slot holds b3.p_2.a. Later calls reuse the stored objects, so gesture
                // state survives each pass through this code.
                Object value = composer.M();
                b3.i_2 empty = b3.p_2.a;
                if (value == empty) {
                    value = new PictureAnimationState();
                    composer.k0(value);
                }
                PictureAnimationState animationState = (PictureAnimationState) value;
                Object scopeValue = composer.M();
                if (scopeValue == empty) {
                    scopeValue = b3.w_2.o(composer);
                    composer.k0(scopeValue);
                }
                nn.z_2 coroutineScope = (nn.z_2) scopeValue;
                // The request's data is the image's imageData field, built fresh on each pass
                // through this branch.
                ge.d_2 imageRequestBuilder = new ge.d_2(context);
                imageRequestBuilder.c = pictureImageInfo.imageData;
                ge.g_2 imageRequest = imageRequestBuilder.a();
                p3.p_2 scopedModifier1 = y1.e_2.F(fillMaxSize, 0.0F, 0.0F, 0.0F, 148, 7);
                // Mode-2 OffsetLayerBlock depends only on animationState, so it is rebuilt only
                // when the composer.f check on it is true.
                boolean changed = composer.f(animationState);
                Object positionedValue = composer.M();
                if (changed || positionedValue == empty) {
                    positionedValue = new OffsetLayerBlock(animationState, 2);
                    composer.k0(positionedValue);
                }
                p3.p_2 positionedModifier = m4.z_2.n(scopedModifier1, (bn.c_2) positionedValue);
                // The input handler captures both the scope and the state, so a change to either
                // replaces it.
                boolean changed1 = composer.h(coroutineScope) | composer.f(animationState);
                Object handlerValue = composer.M();
                if (changed1 || handlerValue == empty) {
                    handlerValue = new DiaryPointerInputHandler(1, coroutineScope, animationState);
                    composer.k0(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                // mm.b0_2.a is a constant key, so changing it never restarts the handler. Only a
                // new handler object does.
                p3.p_2 pointerModifier = i4.j0_2.b(positionedModifier, mm.b0_2.a, handler);
                boolean changed2 = composer.f(animationState);
                Object layerValue = composer.M();
                if (changed2 || layerValue == empty) {
                    // A second OffsetLayerBlock, in mode 3, goes to w3.v_2.n, while mode 2 went to
                    // m4.z_2.n above.
                    layerValue = new OffsetLayerBlock(animationState, 3);
                    composer.k0(layerValue);
                }
                td.j_2.a(imageRequest, w3.v_2.n(pointerModifier, (bn.c_2) layerValue), m4.h_2.b, composer, 1572912,
                        1976);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 updateScope = composer.s();
        if (updateScope != null) {
            // Tag 19 plus the original i6 are stored with the three arguments.
            updateScope.d = new DiaryRestartLambda(modifier, context, uiState, i6, 19);
        }
    }

    /**
     * Builds one grid tile. A fixed-width column holds a clickable image over a tinted icon
     * placeholder, an optional download-size overlay and an optional caption.
     */
    public static final void ImageItem(Context context, Long pictureId, String requestKey, AttachmentType imageType,
            long imageResId, Bitmap bitmap, boolean isDownloaded, String caption, String downloadSize, int iconRes,
            bn.f_2 onDownloadPictureItem, bn.f_2 onImageViewerClick, bn.c_2 onPdfViewerClick, b3.v_2 composer,
            int changed) {
        cn.k.e(context, "context");
        cn.k.e(imageType, "imageType");
        cn.k.e(onDownloadPictureItem, "onDownloadPictureItem");
        cn.k.e(onImageViewerClick, "onImageViewerClick");
        cn.k.e(onPdfViewerClick, "onPdfViewerClick");
        composer.b0(607655235);
        // Ten arguments share i6, each in its own 3-bit slot from 4/2 up to 536870912/268435456.
        // The three callbacks go into a separate int, i7, using 4/2, 32/16 and 256/128.
        int i6 = changed | (composer.h(context) ? 4 : 2) | (composer.f(pictureId) ? 32 : 16)
                | (composer.f(requestKey) ? 256 : 128) | (composer.d(imageType.ordinal()) ? 2048 : 1024)
                | (composer.e(imageResId) ? 16384 : 8192) | (composer.h(bitmap) ? 131072 : 65536)
                | (composer.g(isDownloaded) ? 1048576 : 524288) | (composer.f(caption) ? 8388608 : 4194304)
                | (composer.f(downloadSize) ? 67108864 : 33554432) | (composer.d(iconRes) ? 536870912 : 268435456);
        int i7 = (composer.h(onDownloadPictureItem) ? 4 : 2) | (composer.h(onImageViewerClick) ? 32 : 16)
                | (composer.h(onPdfViewerClick) ? 256 : 128);
        // 306783378 is the sum of the ten "false" codes. The tile is skipped only when every check
        // in i6 and i7 is false and bit 0 of i6 is clear.
        if (composer.R(i6 & 1, (i6 & 306783379) != 306783378 || (i7 & 147) != 146)) {
            float gap = 16;
            // The value 2 is used both to double the gap and as the divisor that splits the width
            // into two columns.
            float padding = 2;
            // Two items per row: screen width minus outer paddings and the gap between them
            float screenWidth = (((Configuration) composer.j(p4.m0_2.a)).screenWidthDp - (gap * padding + 9))
                    / padding;
            // For a screenWidthDp of 360, screenWidth is (360 - 41) / 2 = 159.5. textOffset is
            // then 159.5 - 29.5 = about 130, and dimension below is 159.5 / 3.6 = about 44.3.
            float textOffset = screenWidth - screenWidth / 5.4F;
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 modifier = b2_2.p(companion, screenWidth);
            float dimension = screenWidth / 3.6F;
            y1.f_2 verticalArrangement = y1.j_2.c;
            p3.f_2 horizontalAlignment = p3.c_2.x0;
            y1.x_2 columnPolicy = y1.w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int identityHash = Long.hashCode(composer.T);
            v1_2 localScope5 = composer.l();
            p3.p_2 espressoModifier8 = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructorApplier3 = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructorApplier3);
            } else {
                composer.n0();
            }
            o4.e_2 setterApplier7 = o4.g_2.f;
            b3.w_2.D(composer, setterApplier7, columnPolicy);
            o4.e_2 setterApplier8 = o4.g_2.e;
            b3.w_2.D(composer, setterApplier8, localScope5);
            Integer identityHashValue = identityHash;
            o4.e_2 setterApplier2 = o4.g_2.g;
            b3.w_2.u(composer, identityHashValue, setterApplier2);
            o4.d_2 notReusable2 = o4.g_2.h;
            b3.w_2.z(composer, notReusable2);
            o4.e_2 setterApplier1 = o4.g_2.d;
            b3.w_2.D(composer, setterApplier1, espressoModifier8);
            // The same alignment is used for the outer box and the placeholder box, so the image
            // and the placeholder line up.
            p3.h_2 mediaStyle = p3.c_2.s;
            m4.s0_2 boxPolicy = y1.p_2.d(mediaStyle, false);
            int boxId = Long.hashCode(composer.T);
            v1_2 localScope7 = composer.l();
            p3.p_2 espressoModifier10 = p3.a_2.c(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.k(constructorApplier3);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setterApplier7, boxPolicy);
            b3.w_2.D(composer, setterApplier8, localScope7);
            t1.g_2.i(boxId, composer, setterApplier2, composer, notReusable2);
            b3.w_2.D(composer, setterApplier1, espressoModifier10);
            p3.p_2 modifier1 = b2_2.k(t3.g_2.b(companion, g2.e_2.a(gap)), screenWidth);
            // The click action is rebuilt if any of its nine captured inputs reports a change.
            // These are isDownloaded, imageType, onImageViewerClick, pictureId, requestKey,
            // imageResId, onPdfViewerClick, onDownloadPictureItem and downloadSize. Context,
            // bitmap, caption and iconRes are not part of it.
            int changedFlags = ((0x380000 & i6) == 1048576 ? 1 : 0) | ((i6 & 0x1c00) == 2048 ? 1 : 0)
                    | ((i7 & 0x70) == 32 ? 1 : 0) | ((i6 & 0x70) == 32 ? 1 : 0) | ((i6 & 0x380) == 256 ? 1 : 0)
                    | ((0xe000 & i6) == 16384 ? 1 : 0) | ((i7 & 0x380) == 256 ? 1 : 0) | ((i7 & 0xe) == 4 ? 1 : 0)
                    | ((0xe000000 & i6) == 67108864 ? 1 : 0);
            Object rememberedValue = composer.M();
            if (changedFlags != 0 || rememberedValue == b3.p_2.a) {
                MediaSendAction mediaSendAction = new MediaSendAction(isDownloaded, imageType, onImageViewerClick,
                        pictureId, requestKey, imageResId, onPdfViewerClick, onDownloadPictureItem, downloadSize, 0);
                composer.k0(mediaSendAction);
                rememberedValue = mediaSendAction;
            }
            p3.p_2 espressoModifier9 = s1.l.k(modifier1, true, null, (bn.a_2) rememberedValue, 14);
            ge.d_2 imageRequestBuilder = new ge.d_2(context);
            // bitmap may be null. The placeholder below handles that case.
            imageRequestBuilder.c = bitmap;
            // Sets both request fields i and j to ENABLED before ge.h_2.a adjusts the builder.
            imageRequestBuilder.j = imageRequestBuilder.i = ge.b_2.ENABLED;
            ge.h_2.a(imageRequestBuilder);
            ge.g_2 imageRequest = imageRequestBuilder.a();
            y1.f0_2 fillMaxSize = b2_2.c;
            p3.h_2 center = p3.c_2.X;
            y1.t_2 boxScope = y1.t_2.a;
            p3.p_2 orElse = b2_2.k(t3.g_2.b(boxScope.a(fillMaxSize, center), g2.e_2.a(gap)), screenWidth);
            i3_2 colorsLocal = SosTheme.LocalColors;
            long placeholderColor = ((SosColors) composer.j(colorsLocal)).imagePlaceholder;
            w3.f0_2 rectangleShape = w3.v_2.b;
            // The placeholder modifier gets 1.0 when bitmap is null and 0.0 otherwise, so the
            // tinted icon box shows only while there is no bitmap.
            p3.p_2 espressoModifier4 = t3.g_2.a(s1.l.f(orElse, placeholderColor, rectangleShape),
                    bitmap == null ? 1.0F : 0.0F);
            m4.s0_2 placeholderPolicy = y1.p_2.d(mediaStyle, false);
            int placeholderId = Long.hashCode(composer.T);
            v1_2 subscription7 = composer.l();
            p3.p_2 espressoModifier18 = p3.a_2.c(composer, espressoModifier4);
            composer.d0();
            if (composer.S) {
                composer.k(constructorApplier3);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setterApplier7, placeholderPolicy);
            b3.w_2.D(composer, setterApplier8, subscription7);
            t1.g_2.i(placeholderId, composer, setterApplier2, composer, notReusable2);
            b3.w_2.D(composer, setterApplier1, espressoModifier18);
            // Shifting i6 right by 27 and masking with 14 moves iconRes's slot to the first
            // position. For example, 536870912 becomes 4 and 268435456 becomes 2.
            s1.l.c(le_2.a(iconRes, i6 >> 27 & 14, composer), null,
                    boxScope.a(b2_2.k(companion, dimension), center).f(fillMaxSize), null, null, 0.0F, composer, 56,
                    120);
            composer.q(true);
            // The image is emitted after the placeholder box closes, inside the same outer box, so
            // it is drawn over the placeholder.
            td.j_2.c(imageRequest, null, espressoModifier9, null, td.j_2.e(composer), null, m4.h_2.b, composer, 48,
                    31720);
            // An item that is not downloaded gets a backdrop offset by textOffset, built with the
            // same t3.g_2.a call at 0.6. Over it sits a column with the size text formatted from
            // downloadSize.
            if (!isDownloaded) {
                composer.a0(926740233);
                y1.p_2.a(s1.l.f(t3.g_2.a(t3.g_2.b(y1.e_2.F(boxScope.b(), 0.0F, textOffset, 0.0F, 0.0F, 13),
                        g2.e_2.c(0.0F, 0.0F, gap, gap, 3)), 0.6F), w3.o_2.b, rectangleShape), composer, 0);
                p3.p_2 sizeModifier2 = boxScope.a(y1.e_2.F(companion, 0.0F, textOffset, 0.0F, 0.0F, 13), center);
                y1.x_2 overlayPolicy = y1.w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int identityHash2 = Long.hashCode(composer.T);
                v1_2 localScope4 = composer.l();
                p3.p_2 espressoModifier6 = p3.a_2.c(composer, sizeModifier2);
                composer.d0();
                if (composer.S) {
                    composer.k(constructorApplier3);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setterApplier7, overlayPolicy);
                b3.w_2.D(composer, setterApplier8, localScope4);
                t1.g_2.i(identityHash2, composer, setterApplier2, composer, notReusable2);
                b3.w_2.D(composer, setterApplier1, espressoModifier6);
                String toastText = me_2.b(R.string.lb_download_mb, new Object[]{downloadSize}, composer);
                long position = ((SosColors) composer.j(colorsLocal)).overlayText;
                z4.n0_2 overlayStyle = ((SosTypography) composer.j(Typography.LocalTypography)).overlayLabel;
                j7_2.b(toastText, null, position, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, overlayStyle, composer,
                        0, 0, 130042);
                // The first q(true) closes the overlay column. The q(false) after it closes the
                // branch group that opened with key 926740233.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(927626275);
                composer.q(false);
            }
            // Closes the outer image box before the caption, so the caption sits below the image
            // inside the column.
            composer.q(true);
            // A null caption yields an empty group. Otherwise an 8-high spacer comes before the
            // caption text.
            if (caption == null) {
                composer.a0(-120536366);
                composer.q(false);
            } else {
                composer.a0(-120536365);
                y1.e_2.h(composer, b2_2.c(companion, 8));
                long rowColor = ((SosColors) composer.j(colorsLocal)).captionText;
                z4.n0_2 captionStyle = ((SosTypography) composer.j(Typography.LocalTypography)).captionLabel;
                j7_2.b(caption, null, rowColor, 0L, 0L, new k5.k(5), 0L, 0, false, 0, 0, captionStyle, composer, 0,
                        0, 130042);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            // Receives the original changed value, not i6, plus every argument and a trailing 0.
            scopeUpdate.d = new PreviewContent(context, pictureId, requestKey, imageType, imageResId, bitmap,
                    isDownloaded, caption, downloadSize, iconRes, onDownloadPictureItem, onImageViewerClick,
                    onPdfViewerClick, changed, 0);
        }
    }
}
