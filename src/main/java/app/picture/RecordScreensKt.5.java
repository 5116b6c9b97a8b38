/*
 * Builds three picture-related Compose pieces. The first is an editor: a clickable picture box
 * with an overlay icon and label, beside a comment text field. The second is a lazy list of
 * picture entries, and the third is a summary row with a thumbnail, three text lines and a
 * trailing arrow. Each method runs the same sequence: call composer.b0 with a fixed integer and
 * fold a per-argument comparison into a dirty mask. It then either emits its layout blocks or
 * calls composer.U, and finally sets a lambda on the restart scope carrying the original
 * arguments. Objects built inside are cached through composer.M and composer.k0, and rebuilt only
 * when the marker b3.p_2.a comes back or a captured input tested as changed.
 */
package app.picture;

import android.content.Context;

import app.editor.FocusStateLambda;
import app.editor.RecomposeLambda;
import app.form.ClearCommentLambda;
import app.form.FocusEventLambda;
import app.form.KeyboardDoneLambda;
import app.form.ListComposables;
import app.health.AttachmentType;
import app.health.PictureImageInfo;
import app.record.RestartScopeLambda;
import app.semantics.SemanticsLambda;
import app.state.InitialStateLambda;
import app.state.PictureItemLambda;
import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.theme.AppTypography;
import app.theme.AppTypographyKt;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;
import app.support.le_2;
import app.support.me_2;
import app.support.ya_2;
import java.util.List;

import net.elrivex.mysos.R;

import app.sync4.e3_2;
import app.sync4.e7_2;
import app.sync4.j7_2;
import app.sync4.q4;
import app.sync4.z4_2;

import y1.b2_2;
import y1.g1_2;
import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

public abstract class RecordScreensKt {
    public static final int initialFlags = 0;
    public static final int defaultFlags = 0;
    public static final int defaultState = 0;
    public static final int defaultOptions = 0;
    public static final j3.e_2 contentTemplate;
    /**
     * Passed as the sixth argument of z4_2.b, so every PictureEditor shares this one content
     * object.
     */
    public static final j3.e_2 commentPlaceholder;
    /**
     * Passed as the eighth argument of z4_2.b in every PictureEditor.
     */
    public static final j3.e_2 commentSupportingText;
    public static final j3.e_2 secondaryContentTemplate;
    /**
     * Handed by PictureList to ListComposables.LazyItemList next to the picture list; the same
     * instance serves every list.
     */
    public static final j3.e_2 emptyPictureListContent;

    /**
     * Loads imageInfo.imageUrl into a box sized from the value 80, and clicking that box calls
     * onClickImageEdit through ImageEditClickLambda. Beside it, a text field shows
     * imageInfo.comment.text and passes edits to CommentChangeLambda together with onValueChange.
     * The trailing icon gets clearComment and the focused state. modifier is only used in the skip
     * branch, where it goes to the restart lambda.
     */
    public static final void PictureEditor(p3.p_2 modifier, Context context, PictureImageInfo imageInfo, bn.e_2 onValueChange,
            bn.a_2 clearComment, bn.c_2 onClickImageEdit, b3.v_2 composer, int changed) {
        composer.b0(-142991675);
        // The modifier slot is never compared: ORing in 6 sets both 0x2 and 0x4, so those bits are
        // always present in dirty.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // Each slot gets one of two bits: the higher (32 here) when composer.h returns true,
            // the lower (16) when false. A slot whose bits the caller already set in changed is
            // left as passed.
            dirty |= composer.h(context) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // imageInfo is compared with composer.f unless bit 0x200 of changed is set. For
            // example, changed = 0x200 leaves 0x180 clear but selects composer.h(imageInfo).
            dirty |= ((changed & 0x200) == 0 ? composer.f(imageInfo) : composer.h(imageInfo)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(clearComment) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClickImageEdit) ? 131072 : 65536;
        }
        p3.p_2 usedModifier;
        // 0x12493 is 74899, and 74898 differs from it only in bit 0. Take bit 0 clear with every
        // slot on its lower bit (2, 16, 128, 1024, 8192, 65536): the mask gives exactly 74898, so
        // the second argument is false. Any higher bit drops a lower one and makes it true.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The object is built once and kept while composer.M returns something other than the
            // marker. It is attached to the outer column and also captured by FocusEventLambda, so
            // both hold one instance.
            if (remembered == empty) {
                remembered = new e2.c_2();
                composer.k0(remembered);
            }
            e2.c_2 viewRequester = (e2.c_2) remembered;
            p3.m_2 baseModifier = p3.m_2.b;
            p3.p_2 columnModifier = e2.d_2.a(baseModifier, viewRequester);
            y1.f_2 topArrangement = y1.j_2.c;
            p3.f_2 startAlignment = p3.c_2.x0;
            y1.x_2 columnPolicy = y1.w_2.a(topArrangement, startAlignment, composer, 0);
            // Every layout block reads a key hash from composer.T, locals from composer.l and a
            // modifier through p3.a_2.c. It then writes policy, locals, key hash and modifier in
            // that order, through the same o4.g_2 setters.
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, columnModifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            // composer.S selects composer.k(nodeFactory) or composer.n0(); the identical choice
            // repeats for each block below.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 applyKeyHash = o4.g_2.h;
            b3.w_2.z(composer, applyKeyHash);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnMaterialized);
            // Read once per run and later captured by KeyboardDoneLambda, which is rebuilt when
            // composer.h(focusManager) is true.
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            Object[] noInputs = new Object[0];
            Object initialState = composer.M();
            if (initialState == empty) {
                initialState = new InitialStateLambda(13);
                composer.k0(initialState);
            }
            // The initializer InitialStateLambda(13) is cached on first run only, with no inputs.
            // The resulting focused value is shared by FocusStateLambda and ClearCommentLambda.
            f1_2 focused = (f1_2) m3.j_2.d(noInputs, (bn.a_2) initialState, composer, 48);
            // A new holder every run, seeded from imageInfo.comment.text; it is the same object
            // later given to CommentChangeLambda.
            cn.w_2 commentText = new cn.w_2();
            commentText.s = imageInfo.comment.text;
            Object scopeValue = composer.M();
            // The value from b3.w_2.o is created on first run and reused, so FocusEventLambda
            // keeps the same scope across runs.
            if (scopeValue == empty) {
                scopeValue = b3.w_2.o(composer);
                composer.k0(scopeValue);
            }
            nn.z_2 coroutineScope = (nn.z_2) scopeValue;
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            v1_2 rowLocals = composer.l();
            p3.p_2 rowMaterialized = p3.a_2.c(composer, baseModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            b3.w_2.D(composer, setLocals, rowLocals);
            t1.g_2.i(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, rowMaterialized);
            // 80 goes to both b2_2.c and b2_2.o for the picture box and again to b2_2.c for the
            // field column, so one edit here changes both.
            float imageSize = 80;
            p3.p_2 imageBoxSize = b2_2.o(b2_2.c(baseModifier, imageSize), imageSize);
            float smallSpacing = 8;
            p3.p_2 clippedBox = t3.g_2.b(imageBoxSize, g2.e_2.a(smallSpacing));
            // editChanged is 1 when the callback slot (0x70000) equals 131072. clickInvalid also
            // turns 1 when the imageInfo slot (0x380) equals 256, or bit 0x200 is set and
            // composer.h(imageInfo) is true. Either case rebuilds ImageEditClickLambda with the
            // current callback and imageInfo.
            int editChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            int clickInvalid = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.h(imageInfo)) ? 0 : 1)
                    | editChanged;
            Object clickAction = composer.M();
            if (clickInvalid != 0 || clickAction == empty) {
                clickAction = new ImageEditClickLambda(onClickImageEdit, imageInfo, 1);
                composer.k0(clickAction);
            }
            p3.p_2 clickableBox = s1.l.k(clippedBox, false, null, (bn.a_2) clickAction, 15);
            p3.h_2 center = p3.c_2.X;
            m4.s0_2 boxPolicy = y1.p_2.d(center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocals = composer.l();
            p3.p_2 boxMaterialized = p3.a_2.c(composer, clickableBox);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocals, boxLocals);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, boxMaterialized);
            p3.p_2 imageModifier = y1.e_2.k(baseModifier);
            ge.d_2 requestBuilder = new ge.d_2(context);
            requestBuilder.c = imageInfo.imageUrl;
            // ic_medicine_placeholder goes in as the fifth argument; the request carries only
            // imageInfo.imageUrl besides the context.
            td.j_2.c(requestBuilder.a(), null, imageModifier, null, le_2.a(R.drawable.ic_medicine_placeholder, 0, composer),
                    null, m4.h_2.a, composer, 33200, 31720);
            y1.t_2 boxScope = y1.t_2.a;
            // Dimmed overlay over the picture.
            y1.p_2.a(s1.l.f(t3.g_2.a(boxScope.b(), 0.6F), w3.o_2.b, w3.v_2.b), composer, 0);
            // The overlay column is placed at center inside the box, on top of the 0.6 overlay
            // drawn just above it.
            p3.p_2 overlayModifier = boxScope.a(baseModifier, center);
            y1.x_2 overlayPolicy = y1.w_2.a(topArrangement, startAlignment, composer, 0);
            int overlayKeyHash = Long.hashCode(composer.T);
            v1_2 overlayLocals = composer.l();
            p3.p_2 overlayMaterialized = p3.a_2.c(composer, overlayModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, overlayPolicy);
            b3.w_2.D(composer, setLocals, overlayLocals);
            t1.g_2.i(overlayKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, overlayMaterialized);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.r0_2 iconAlignment = new y1.r0_2(centerHorizontally);
            a4.b_2 changeIcon = le_2.a(R.drawable.ic_change_image, 0, composer);
            // Both the change icon and its label use this tint, so they stay the same color.
            long overlayTint = w3.o_2.c;
            e3_2.a(changeIcon, null, iconAlignment, overlayTint, composer, 3128, 0);
            // A 4-unit spacer from b2_2.c separates the icon from the label.
            y1.e_2.h(composer, b2_2.c(baseModifier, 4));
            y1.r0_2 labelAlignment = new y1.r0_2(centerHorizontally);
            z4.n0_2 labelStyle = ya_2.c(composer).g;
            j7_2.b(me_2.a(R.string.lb_img_chg, composer), labelAlignment, overlayTint, 0L, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 384, 0, 131064);
            // These two calls pair, by order, with the blocks for the overlay column and the
            // picture box. The field column that follows is then opened inside the row, not the
            // box.
            composer.q(true);
            composer.q(true);
            // The field column gets the same 80 as the picture box and 1.0 through b2_2.b; it uses
            // arrangement y1.j_2.e rather than the top arrangement.
            p3.p_2 fieldColumnModifier = b2_2.b(b2_2.c(baseModifier, imageSize), 1.0F);
            y1.x_2 fieldColumnPolicy = y1.w_2.a(y1.j_2.e, startAlignment, composer, 6);
            int fieldColumnKeyHash = Long.hashCode(composer.T);
            v1_2 fieldColumnLocals = composer.l();
            p3.p_2 fieldColumnMaterialized = p3.a_2.c(composer, fieldColumnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, fieldColumnPolicy);
            b3.w_2.D(composer, setLocals, fieldColumnLocals);
            t1.g_2.i(fieldColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, fieldColumnMaterialized);
            // Only the first float is non-zero (smallSpacing, 8) before the final 14.
            p3.p_2 paddedField = y1.e_2.F(b2_2.c, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            // FocusStateLambda is rebuilt when composer.f reports focused as changed.
            boolean focusedChanged = composer.f(focused);
            Object focusStateAction = composer.M();
            if (focusedChanged || focusStateAction == empty) {
                focusStateAction = new FocusStateLambda(focused, 16);
                composer.k0(focusStateAction);
            }
            p3.p_2 focusTracked = u3.d_2.s(paddedField, (bn.c_2) focusStateAction);
            // The non-short-circuit | calls composer.h for both coroutineScope and viewRequester
            // on every run, even when the first returns true.
            boolean scrollInvalid = composer.h(coroutineScope) | composer.h(viewRequester);
            Object focusEventAction = composer.M();
            if (scrollInvalid || focusEventAction == empty) {
                focusEventAction = new FocusEventLambda(coroutineScope, viewRequester, 2);
                composer.k0(focusEventAction);
            }
            // The focus-state lambda is applied first and the focus-event lambda wraps its result,
            // so that order is kept in fieldModifier.
            p3.p_2 fieldModifier = u3.d_2.t(focusTracked, (bn.c_2) focusEventAction);
            String value = (String) commentText.s;
            // A null comment text reaches the field as an empty string, so z4_2.b never gets null
            // here.
            if (value == null) {
                value = "";
            }
            z4.n0_2 fieldStyle = ya_2.c(composer).c;
            g2.d_2 fieldShape = g2.e_2.a(16);
            h2.s0_2 keyboardOptions = new h2.s0_2(1, 1, 115);
            boolean focusManagerChanged = composer.h(focusManager);
            Object doneAction = composer.M();
            // Rebuilt whenever composer.h(focusManager) is true, so the done action always holds
            // the current focusManager.
            if (focusManagerChanged || doneAction == empty) {
                doneAction = new KeyboardDoneLambda(focusManager, 2);
                composer.k0(doneAction);
            }
            bn.c_2 onDone = (bn.c_2) doneAction;
            h2.r0_2 keyboardActions = new h2.r0_2(onDone, null, 59);
            q4 textFieldDefaults = q4.a;
            long textColor = ya_2.b(composer).a;
            long secondaryTextColor = ya_2.b(composer).i;
            long focusedContainerColor = ya_2.b(composer).m;
            long disabledContainerColor = ya_2.b(composer).n_3;
            // Focused and unfocused containers take the same color field m; disabled uses n_3 and
            // error uses o.
            long unfocusedContainerColor = ya_2.b(composer).m;
            long errorContainerColor = ya_2.b(composer).o;
            long cursorColor = ya_2.b(composer).j;
            // The same transparent value fills three consecutive color arguments of q4.c.
            long transparent = w3.o_2.f;
            e7_2 fieldColors = q4.c(0L, textColor, secondaryTextColor, focusedContainerColor, unfocusedContainerColor,
                    disabledContainerColor, errorContainerColor, cursorColor, transparent, transparent, transparent,
                    ya_2.b(composer).g, ya_2.b(composer).g, ya_2.b(composer).b, ya_2.b(composer).i, composer, 134186755);
            // Built fresh each run rather than cached, capturing commentText, onValueChange and
            // imageInfo.
            CommentChangeLambda onCommentChange = new CommentChangeLambda(commentText, onValueChange, imageInfo, 0);
            // Wrapped by j3.k.d under a fixed key; ClearCommentLambda captures clearComment and
            // focused.
            j3.e_2 trailingIcon = j3.k.d(1020883038, new ClearCommentLambda(clearComment, focused, 1), composer);
            z4_2.b(value, onCommentChange, fieldModifier, true, fieldStyle, commentPlaceholder, trailingIcon,
                    commentSupportingText, null, false, null, keyboardOptions, keyboardActions, false, 0, 1, fieldShape,
                    fieldColors, composer, 817892352, 818088966, 1333584);
            // These three calls pair, by order, with the field column, the row and the outer
            // column.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            // After a full run the restart lambda receives baseModifier; after the skip branch it
            // receives the caller's modifier.
            usedModifier = baseModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // Re-invoked with the same arguments when this scope recomposes.
            restartScope.d = new RecomposeLambda(usedModifier, context, imageInfo, onValueChange, clearComment,
                    onClickImageEdit, changed);
        }
    }

    /**
     * Shows uiState.items through ListComposables.LazyItemList, with spacing 16, 8, 16 and 112,
     * and PictureItemLambda as item content. emptyPictureListContent is passed as the fifth
     * argument.
     */
    public static final void PictureList(p3.p_2 modifier, ImageListUiState uiState, bn.g_2 showPictureDetail,
            b3.v_2 composer, int changed) {
        composer.b0(1839360499);
        int dirty;
        // Here the modifier is compared with composer.f: 4 when it reports true, 2 when false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showPictureDetail) ? 256 : 128;
        }
        boolean detailChanged = false;
        // 0x93 is 147 and 146 is 0x92. With bit 0 clear and slots on 2, 16 and 128, the mask
        // equals 146 and the second argument is false.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier is extended with b2_2.c before reaching the list.
            p3.p_2 listModifier = modifier.f(b2_2.c);
            List pictures = uiState.items;
            float horizontalPadding = 16;
            r1_2 contentPadding = new r1_2(horizontalPadding, 8, horizontalPadding, 112);
            // True when composer.h(uiState) is true or the callback slot (0x380) equals 256;
            // otherwise it falls back to detailChanged, which stays false.
            boolean itemsInvalid = composer.h(uiState) | ((dirty & 0x380) == 256 ? true : detailChanged);
            Object itemContent = composer.M();
            if (itemsInvalid || itemContent == b3.p_2.a) {
                // Captures both uiState and showPictureDetail, which is why either change triggers
                // a rebuild.
                itemContent = new PictureItemLambda(4, uiState, showPictureDetail);
                composer.k0(itemContent);
            }
            ListComposables.LazyItemList(listModifier, pictures, contentPadding, (bn.e_2) itemContent,
                    emptyPictureListContent, composer, 24960, 0);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // The trailing 24 is passed to RestartScopeLambda together with the original changed
            // value.
            restartScope.d = new RestartScopeLambda(modifier, uiState, showPictureDetail, changed, 24);
        }
    }

    /**
     * Emits one row: a thumbnail loaded from imageData, then a weighted column with imageName,
     * imageDate and imageDesc, then an arrow icon. iconType selects the thumbnail's placeholder
     * and error drawables.
     */
    public static final void PictureSummaryRow(p3.p_2 modifier, AttachmentType iconType, String imageName,
            String imageDate, String imageDesc, String imageData, b3.v_2 composer, int changed) {
        composer.b0(1177076586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // iconType is compared by ordinal with composer.d, so it must be non-null; the
            // switches below dereference it too.
            dirty |= composer.d(iconType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(imageName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(imageDate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(imageDesc) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(imageData) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            float largeSpacing = 16;
            float iconSize = 24;
            // iconSize (24) and largeSpacing (16) are passed with the caller's modifier; 24 is
            // reused for the arrow and 16 for the spacer after the thumbnail.
            p3.p_2 paddedRow = y1.e_2.C(modifier, iconSize, largeSpacing);
            // SemanticsLambda(11) has no inputs, so it is built only on the first run and reused.
            Object semanticsAction = composer.M();
            if (semanticsAction == b3.p_2.a) {
                semanticsAction = new SemanticsLambda(11);
                composer.k0(semanticsAction);
            }
            p3.p_2 rowModifier = w4.p_2.b(paddedRow, true, (bn.c_2) semanticsAction);
            y1.d_2 startArrangement = y1.j_2.a;
            x1_2 rowPolicy = w1_2.a(startArrangement, p3.c_2.u0, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            v1_2 rowLocals = composer.l();
            p3.p_2 rowMaterialized = p3.a_2.c(composer, rowModifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, rowKey, setKeyHash);
            o4.d_2 applyKeyHash = o4.g_2.h;
            b3.w_2.z(composer, applyKeyHash);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, rowMaterialized);
            y1.c1_2 intrinsicMin = y1.c1_2.Min;
            p3.m_2 baseModifier = p3.m_2.b;
            // The inner row is built from y1.e_2.t on baseModifier plus b2_2.b with 1.0, and
            // centered with p3.c_2.v0.
            p3.p_2 contentRowModifier = b2_2.b(y1.e_2.t(baseModifier), 1.0F);
            x1_2 contentRowPolicy = w1_2.a(startArrangement, p3.c_2.v0, composer, 48);
            int contentRowKeyHash = Long.hashCode(composer.T);
            v1_2 contentRowLocals = composer.l();
            p3.p_2 contentRowMaterialized = p3.a_2.c(composer, contentRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, contentRowPolicy);
            b3.w_2.D(composer, setLocals, contentRowLocals);
            t1.g_2.i(contentRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, contentRowMaterialized);
            // The thumbnail uses 64 through b2_2.k and is clipped with shape value 8.
            p3.p_2 thumbnailShape = t3.g_2.b(b2_2.k(baseModifier, 64), g2.e_2.a(8));
            i3_2 localColors = AppColorsKt.LocalAppColors;
            // The background comes from LocalAppColors.thumbnailBackground, so it follows the app
            // color set in scope.
            p3.p_2 thumbnailModifier = s1.l.f(thumbnailShape, ((AppColors) composer.j(localColors)).thumbnailBackground,
                    w3.v_2.b);
            // The context is read through composer.j(p4.m0_2.b) instead of being passed in as in
            // PictureEditor.
            ge.d_2 requestBuilder = new ge.d_2((Context) composer.j(p4.m0_2.b));
            requestBuilder.c = imageData;
            // ge.h_2.a is applied to the builder after imageData is set and before the request is
            // built by a().
            ge.h_2.a(requestBuilder);
            ge.g_2 request = requestBuilder.a();
            int placeholderRes;
            // IMAGE maps to ic_change_image; every other AttachmentType maps to
            // ic_pdf_placeholder.
            switch (iconType) {
                case IMAGE:
                    placeholderRes = R.drawable.ic_change_image;
                    break;
                default:
                    placeholderRes = R.drawable.ic_pdf_placeholder;
                    break;
            }
            a4.b_2 placeholder = le_2.a(placeholderRes, 0, composer);
            int errorRes;
            // Same mapping as the placeholder, so error and placeholder drawables always agree.
            switch (iconType) {
                case IMAGE:
                    errorRes = R.drawable.ic_change_image;
                    break;
                default:
                    errorRes = R.drawable.ic_pdf_placeholder;
                    break;
            }
            td.j_2.c(request, null, thumbnailModifier, placeholder, le_2.a(errorRes, 0, composer), null, m4.h_2.a,
                    composer, 36912, 31712);
            y1.e_2.h(composer, b2_2.o(baseModifier, largeSpacing));
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with true lets the text column take the width left between thumbnail and
            // arrow.
            g1_2 weightModifier = new g1_2(1.0F, true);
            y1.x_2 textColumnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.T);
            v1_2 textColumnLocals = composer.l();
            p3.p_2 textColumnMaterialized = p3.a_2.c(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, textColumnPolicy);
            b3.w_2.D(composer, setLocals, textColumnLocals);
            t1.g_2.i(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, textColumnMaterialized);
            i3_2 localTypography = AppTypographyKt.LocalAppTypography;
            z4.n0_2 nameStyle = ((AppTypography) composer.j(localTypography)).caption;
            long nameColor = ((AppColors) composer.j(localColors)).textPrimary;
            // The name's slot bits move into the first-argument position. For example, imageName
            // set 256: 256 >> 6 = 4, 4 & 0xe = 4, and 4 | 0x30 = 52.
            j7_2.b(imageName, b2_2.b(baseModifier, 1.0F), nameColor, 0L, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer,
                    dirty >> 6 & 0xe | 0x30, 24960, 110584);
            z4.n0_2 dateStyle = ((AppTypography) composer.j(localTypography)).body;
            // The date slot shifts by 9, so 2048 becomes 4; the date uses the body style and
            // textPrimary.
            j7_2.b(imageDate, null, ((AppColors) composer.j(localColors)).textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0,
                    dateStyle, composer, dirty >> 9 & 0xe, 24960, 110586);
            z4.n0_2 descStyle = ((AppTypography) composer.j(localTypography)).caption;
            // The description slot shifts by 12, so 16384 becomes 4; it uses the caption style
            // with textSecondary.
            j7_2.b(imageDesc, null, ((AppColors) composer.j(localColors)).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0,
                    descStyle, composer, dirty >> 12 & 0xe, 24960, 110586);
            // Pairs with the text column block; the next two pair with the inner row and the outer
            // row.
            composer.q(true);
            p3.p_2 arrowModifier = b2_2.k(baseModifier, iconSize);
            // The arrow is sized with the same 24 as the row padding and tinted w3.o_2.g.
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, arrowModifier, w3.o_2.g, composer, 3512, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // All six arguments and the original changed value are captured, with 10 as the last
            // RecomposeLambda argument.
            restartScope.d = new RecomposeLambda(modifier, iconType, imageName, imageDate, imageDesc, imageData, changed, 10);
        }
    }
}
