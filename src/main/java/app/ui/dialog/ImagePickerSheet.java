/*
 * Emits the content of a media-choice sheet: a centered title, then an inner column of option
 * rows. Image and photo rows always appear. Video and PDF rows appear only when their callbacks
 * are non-null, and a delete row appears when an image or PDF is present. The final row closes the
 * sheet through a remembered CloseSheet built from the coroutine scope, sheet state and onCancel.
 * Layout nodes are emitted directly through the composer, so the two opened columns are closed in
 * reverse order at the end.
 */
package app.ui.dialog;

import app.sheets.CloseSheet;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.feature.pref.SosTheme;
import app.feature.pref.Typography;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.me_2;
import app.support.xd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import net.elrivex.mysos.R;

import app.sync4.f6_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.r0_2;

import z4.n0_2;

/**
 * Invoked with a receiver, the composer and change flags. The constructor values are fixed for the
 * instance, so different callbacks need a new instance.
 */
public final class ImagePickerSheet implements Function3 {

    public final String title;

    /**
     * onSelectImage and onTakePhoto are always shown; a null onSelectVideo or onSelectPdf hides
     * that row.
     */
    public final Function0 onSelectImage;
    public final Function0 onTakePhoto;
    public final Function0 onSelectVideo;
    public final Function0 onSelectPdf;
    /**
     * hasImage and hasPdf only decide whether the delete row shows and which label it uses;
     * onDelete serves both cases.
     */
    public final boolean hasImage;

    public final boolean hasPdf;
    public final Function0 onDelete;
    /**
     * The scope and sheetState are read only to build the cancel row's CloseSheet action, together
     * with onCancel.
     */
    public final CoroutineScope coroutineScope;
    public final f6_2 sheetState;

    public final Function0 onCancel;

    public ImagePickerSheet(String str, Function0 onSelectImage, Function0 onTakePhoto,
                            Function0 onSelectVideo,
                            Function0 onSelectPdf,
                            boolean hasImage,
                            boolean hasPdf,
                            Function0 onDelete,
                            CoroutineScope coroutineScope,
                            f6_2 sheetState,
                            Function0 onCancel) {

        this.title = str;
        this.onSelectImage = onSelectImage;
        this.onTakePhoto = onTakePhoto;
        this.onSelectVideo = onSelectVideo;
        this.onSelectPdf = onSelectPdf;
        this.hasImage = hasImage;
        this.hasPdf = hasPdf;
        this.onDelete = onDelete;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        y1.y_2 sheetScope = (y1.y_2) receiver;
        b3.v_2 composer = (b3.v_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the runtime reports nothing changed, in which case composer.U()
        // skips it.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 sheetModifier = xd_2.a(s1.l.f(y1.e_2.D(companion, 16, 0.0F, 2), w3.o_2.f, w3.v_2.b));
            y1.f_2 arrangement = y1.j_2.c;
            p3.f_2 alignment = p3.c_2.x0;

            // outer column: title and option list
            y1.x_2 measurePolicy = y1.w_2.a(arrangement, alignment, composer, 0);
            // The composite key comes from composer.T, and a node is created from nodeFactory only
            // when composer.S is set. The setters then apply the measure policy, locals, key and
            // modifier, and the inner column repeats this sequence with the same setter objects.
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, sheetModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, measurePolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, compositeKey, setCompositeKey);
            o4.d_2 applyKey = o4.g_2.h;
            b3.w_2.z(composer, applyKey);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);

            n0_2 titleStyle = ((AppTypography) composer.j(Typography.LocalTypography)).titleStyle;
            i3_2 localColors = SosTheme.LocalColors;
            long titleColor = ((AppColors) composer.j(localColors)).textPrimary;
            p3.f_2 centerAlignment = p3.c_2.y0;
            r0_2 alignModifier = new r0_2(centerAlignment);
            j7_2.b(this.title, alignModifier, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            float spacing = 24;
            // The spacing value 24 is used after the title and again in the inner column's
            // modifier, so changing it affects both.
            y1.e_2.h(composer, b2_2.c(companion, spacing));

            // inner column: the option rows
            p3.p_2 itemsModifier = b2_2.b(y1.e_2.D(s1.l.f(companion, w3.o_2.c, g2.e_2.a(spacing)), 0.0F, 8, 1), 1.0F);
            y1.x_2 measurePolicy2 = y1.w_2.a(arrangement, alignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            v1_2 localMap2 = composer.l();
            p3.p_2 materialized2 = p3.a_2.c(composer, itemsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, measurePolicy2);
            b3.w_2.D(composer, setLocalMap, localMap2);
            // t1.g_2.i receives hashCode2, the composite-key setter and applyKey in place of the
            // separate u and z calls used for the outer column.
            t1.g_2.i(hashCode2, composer, setCompositeKey, composer, applyKey);
            b3.w_2.D(composer, setModifier, materialized2);

            SheetItems.OptionRow(null, me_2.a(R.string.com_img_select, composer), null, 0L, onSelectImage, composer, 0, 13);
            SheetItems.OptionRow(null, me_2.a(R.string.com_img_take, composer), null, 0L, onTakePhoto, composer, 0, 13);
            // The absent and present cases of each optional row open groups with different keys,
            // so the two cases occupy distinct groups in the composer.
            Function0 onClick = onSelectVideo;
            if (onClick == null) {
                composer.a0(1275377051);
                composer.q(false);
            } else {
                composer.a0(1275377052);
                SheetItems.OptionRow(null, me_2.a(R.string.com_video_take, composer), null, 0L, onClick, composer, 0, 13);
                composer.q(false);
            }
            Function0 onClick2 = onSelectPdf;
            if (onClick2 == null) {
                composer.a0(1275608187);
                composer.q(false);
            } else {
                composer.a0(1275608188);
                SheetItems.OptionRow(null, me_2.a(R.string.com_pdf_select, composer), null, 0L, onClick2, composer, 0, 13);
                composer.q(false);
            }
            // The delete row shows when either flag is set, and hasImage decides the label. With
            // both flags true, the image delete text is shown; the PDF text appears only with
            // hasImage false and hasPdf true.
            boolean imagePresent = hasImage;
            if (!imagePresent && !hasPdf) {
                composer.a0(1276233799);
                composer.q(false);
            } else {
                composer.a0(1275870541);
                int deleteLabel = imagePresent ? R.string.com_img_del : R.string.com_pdf_del;
                SheetItems.OptionRow(null, me_2.a(deleteLabel, composer), null, ((AppColors) composer.j(localColors)).textAccent, onDelete, composer, 0, 5);
                composer.q(false);
            }
            w2.h0_2.d(null, 0.0F, 0L, composer, 0, 7);

            String cancelText = me_2.a(R.string.com_btn_cancel, composer);
            k5.k textAlign = new k5.k(3);
            long cancelColor = ((AppColors) composer.j(localColors)).textAccent;
            CoroutineScope scope = this.coroutineScope;
            boolean scopeChanged = composer.h(scope);
            f6_2 state = this.sheetState;
            boolean stateChanged = scopeChanged | composer.f(state);
            Function0 cancel = this.onCancel;
            boolean anyChanged = stateChanged | composer.f(cancel);
            // The cancel action is remembered and rebuilt only when the scope, sheet state or
            // onCancel differs from the last composition.
            Object cancelAction = composer.M();
            if (anyChanged || cancelAction == b3.p_2.a) {
                cancelAction = new CloseSheet(scope, state, cancel, 6);
                composer.k0(cancelAction);
            }
            SheetItems.OptionRow(null, cancelText, textAlign, cancelColor, (Function0) cancelAction, composer, 0, 1);

            // These calls close the inner column and then the outer one, matching the two nodes
            // opened above; dropping either call leaves the nesting unbalanced.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        // The result is always Unit, because the UI exists only as composer side effects.
        return Unit.INSTANCE;
    }
}
