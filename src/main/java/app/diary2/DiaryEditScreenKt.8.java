/*
 * Assembles the pieces of a diary screen through the `composer` parameter. `addImageSection` lays
 * out an 80-unit image tile with a change-image icon and label; when no stored image exists for
 * the diary it adds a download link that states the size in megabytes. `showPictureList` hands the
 * diary list to `DiaryImageList`, and `showDiaryCard` builds one row with a thumbnail, title,
 * comment, date, a status icon or draft label, and an arrow. `showDiaryEditor` wraps
 * `DiaryEditorContent` in a padded column and adds an optional delete button. Every function
 * builds a `dirty` mask from `changed`, runs its body or calls `composer.U()`, and then hands its
 * own arguments to the scope from `composer.s()`.
 */
package app.diary2;

import android.content.Context;

import app.account.ui.AccountScreensKt;
import alarm.AlarmListLambda;
import app.dialysis.ui.DialysisContentLambda;
import app.dialysis.ui.DialysisRecomposeLambda;
import app.editor.DiaryEditorContent;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.form.ui.FormRecomposeLambda;
import app.health.DiaryImageInfo;
import app.fenralia.ConsumerLambda;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;

import app.support.le_2;
import app.support.me_2;
import app.support.ya_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import app.sync4.e3_2;
import app.sync4.j7_2;

/**
 * Only static composable-style functions and constant fields; nothing here is ever instantiated.
 */
public abstract class DiaryEditScreenKt {
    public static final int DefaultAlpha = 0;
    public static final int DefaultSpacing = 0;
    public static final int FLAGS_NONE = 0;
    /**
     * Assigned in the static block rather than inline, but its value is still 0, the same as every
     * other flag constant.
     */
    public static final int FLAGS_ALL;

    static {
        FLAGS_ALL = 0;
    }

    public static final int FLAGS_ZERO = 0;

    public static final j3.e_2 ImageStyle;

    /**
     * The `modifier` argument is not read when the body runs; layout starts from `p3.m_2.b`
     * instead. `changed` is expected to carry two-bit or three-bit slots per argument; a slot
     * already nonzero means the caller settled that argument and the `composer` checks for it are
     * skipped.
     */
    public static final void addImageSection(p3.p_2 modifier, Context context, Long diaryId, DiaryImageInfo imageInfo,
            Function1 onClickImageRegister, Function1 onClickDownload, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickImageRegister, "onClickImageRegister");
        Intrinsics.checkNotNullParameter(onClickDownload, "onClickDownload");
        composer.b0(-403978849);
        // OR-ing 6 fills the first slot (bits 1-2), so `modifier` never goes through a `composer`
        // check here.
        int flags = changed | 6;
        if ((changed & 0x30) == 0) {
            flags |= composer.h(context) ? 32 : 16;
        }
        // `imageInfo`'s slot (0x1c00) is always refreshed, whatever `changed` holds, while
        // `diaryId` is checked only when its 0x180 slot is empty. For example, a true result for
        // both gives 256 | 2048.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.f(diaryId) ? 256 : 128) : flags)
                | (composer.h(imageInfo) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClickImageRegister) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClickDownload) ? 131072 : 65536;
        }
        p3.p_2 restartModifier;
        // 74898 is 0x12492, so this test is true whenever any checked slot in 0x12493 differs from
        // the low bit of each three-bit group. An all-unchanged mask therefore skips to `U()`
        // unless `dirty & 1` decides otherwise.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Fetched once and kept across calls: `e2.c_2` is built only when the stored value
            // equals the `b3.p_2.a` sentinel.
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (remembered == empty) {
                remembered = new e2.c_2();
                composer.k0(remembered);
            }
            e2.c_2 scrollState = (e2.c_2) remembered;
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 scrollModifier = e2.d_2.a(companion, scrollState);
            y1.f_2 top = y1.j_2.c;
            p3.f_2 start = p3.c_2.x0;
            y1.x_2 columnPolicy = y1.w_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b3.v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, scrollModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            // Opens the outer column node; this opening, and those at 112, 138 and 158, each need
            // a matching `q(true)`, closed in reverse order at 178, 179, 209 and 210.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, boxedKeyHash, setKeyHash);
            o4.d_2 initNode = o4.g_2.h;
            b3.w_2.z(composer, initNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            p3.g_2 centerVertically = p3.c_2.v0;
            y1.x1_2 rowPolicy = y1.w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            b3.v1_2 rowLocalMap = composer.l();
            p3.p_2 rowModifier = p3.a_2.c(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            b3.w_2.D(composer, setLocalMap, rowLocalMap);
            t1.g_2.i(rowKeyHash, composer, setKeyHash, composer, initNode);
            b3.w_2.D(composer, setModifier, rowModifier);
            // The same 80 goes into both `y1.b2_2` calls, and 8 into `g2.e_2.a` for the tile's
            // frame.
            float imageSize = 80;
            p3.p_2 imageFrame = t3.g_2.b(y1.b2_2.o(y1.b2_2.c(companion, imageSize), imageSize), g2.e_2.a(8));
            // Keeps `imageInfo`'s three-bit slot; 2048 means the earlier check found a change, and
            // any other value forces a fresh `composer.h(imageInfo)` call.
            int imageInfoFlags = dirty & 0x1c00;
            // The handler is rebuilt when `onClickImageRegister`'s slot equals 16384 or
            // `imageInfo` tests as changed; otherwise the stored `ImageClickLambda` is reused.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | (imageInfoFlags != 2048 && !composer.h(imageInfo) ? 0 : 1);
            Object onImageClick = composer.M();
            if (invalid != 0 || onImageClick == empty) {
                // The last argument 0 selects the register behaviour; the download handler at 200
                // passes 1 with a different callback.
                onImageClick = new ImageClickLambda(onClickImageRegister, imageInfo, 0);
                composer.k0(onImageClick);
            }
            p3.p_2 clickableFrame = s1.l.k(imageFrame, false, null, (Function0) onImageClick, 15);
            p3.h_2 center = p3.c_2.X;
            m4.s0_2 boxPolicy = y1.p_2.d(center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            b3.v1_2 boxLocalMap = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, clickableFrame);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocalMap);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, initNode);
            b3.w_2.D(composer, setModifier, boxModifier);
            p3.p_2 imageModifier = y1.e_2.k(companion);
            // The bitmap comes straight from `imageInfo.imageBitmap`, so it is read on every run
            // of the body.
            td.j_2.a(imageInfo.imageBitmap, imageModifier, m4.h_2.a, composer, 1573296, 1976);
            y1.t_2 boxScope = y1.t_2.a;
            // Translucent overlay drawn over the image, under the "change image" label
            y1.p_2.a(s1.l.f(t3.g_2.a(boxScope.b(), 0.6F), w3.o_2.b, w3.v_2.b), composer, 0);
            p3.p_2 labelModifier = boxScope.a(companion, center);
            y1.x_2 labelPolicy = y1.w_2.a(top, start, composer, 0);
            int labelKeyHash = Long.hashCode(composer.T);
            b3.v1_2 labelLocalMap = composer.l();
            p3.p_2 labelMaterialized = p3.a_2.c(composer, labelModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, labelPolicy);
            b3.w_2.D(composer, setLocalMap, labelLocalMap);
            t1.g_2.i(labelKeyHash, composer, setKeyHash, composer, initNode);
            b3.w_2.D(composer, setModifier, labelMaterialized);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.r0_2 iconAlign = new y1.r0_2(centerHorizontally);
            // Icon and label share `labelColor` (`w3.o_2.c`) and a horizontal-centre alignment, so
            // they stack centred over the overlay.
            a4.b_2 changeIcon = le_2.a(R.drawable.ic_change_image, 0, composer);
            long labelColor = w3.o_2.c;
            e3_2.a(changeIcon, null, iconAlign, labelColor, composer, 3128, 0);
            y1.e_2.h(composer, y1.b2_2.c(companion, 4));
            y1.r0_2 textAlign = new y1.r0_2(centerHorizontally);
            // The label style is read from the typography that `composer.j` returns for
            // `Typography.LocalFontCallbacks`, cast to `SosTypography`.
            z4.n0_2 labelStyle = ((SosTypography) composer.j(Typography.LocalFontCallbacks)).labelB10;
            j7_2.b(me_2.a(R.string.lb_img_chg, composer), textAlign, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 384, 0, 131064);
            // Closes the label column and then the box; after these two only the row and the outer
            // column remain open.
            composer.q(true);
            composer.q(true);
            // The download link is only composed when `hasStoredImage` is false for this context
            // and `diaryId`. Each branch opens its own `a0` group and closes it with `q(false)`,
            // so both paths leave the group balanced.
            if (!imageInfo.hasStoredImage(context, diaryId)) {
                composer.a0(-1451167800);
                y1.e_2.h(composer, y1.b2_2.o(companion, 24));
                double unit = 1024;
                // Bytes are divided by 1024 twice, so 1048576 bytes gives 1.0; the `BigDecimal` is
                // built from the resulting double.
                BigDecimal megabytes = new BigDecimal(imageInfo.size / unit / unit);
                // Smaller sizes get more decimal places
                String sizeText;
                // `compareTo` returns 1 when the threshold is larger. For example, 5000 bytes is
                // about 0.00477 MB, which rounds HALF_UP at scale 3 to "0.005".
                if (new BigDecimal(0.01).compareTo(megabytes) == 1) {
                    sizeText = megabytes.setScale(3, RoundingMode.HALF_UP).toPlainString();
                } else if (new BigDecimal(0.1).compareTo(megabytes) == 1) {
                    sizeText = megabytes.setScale(2, RoundingMode.HALF_UP).toPlainString();
                } else {
                    // From 0.1 MB upward one decimal is kept: 1572864 bytes is 1.5 MB and gives
                    // "1.5".
                    sizeText = megabytes.setScale(1, RoundingMode.HALF_UP).toPlainString();
                }
                Intrinsics.checkNotNullExpressionValue(sizeText, "let(...)");
                // `sizeText` is inserted as the single format argument of
                // `R.string.lb_download_mb`.
                String downloadLabel = me_2.b(R.string.lb_download_mb, new Object[]{sizeText}, composer);
                // Rebuilt when `onClickDownload`'s slot equals 131072 or `imageInfo` tests as
                // changed, in the same way as the register handler at 125.
                int downloadChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                int invalidDownload = (imageInfoFlags != 2048 && !composer.h(imageInfo) ? 0 : 1) | downloadChanged;
                Object onDownload = composer.M();
                if (invalidDownload != 0 || onDownload == empty) {
                    onDownload = new ImageClickLambda(onClickDownload, imageInfo, 1);
                    composer.k0(onDownload);
                }
                // The formatted label is passed as both of the first two arguments, with an empty
                // third string.
                AccountScreensKt.MessageWithLink(downloadLabel, downloadLabel, "", (Function0) onDownload, composer, 384);
                composer.q(false);
            } else {
                composer.a0(-1450767063);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            // The restart at 218 gets `companion` after a full run, but the caller's `modifier`
            // after a skip.
            restartModifier = companion;
        } else {
            composer.U();
            restartModifier = modifier;
        }
        // When the scope is non-null, its `d` field receives every original argument plus
        // `changed`, with tag 8 for `FormRecomposeLambda`.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FormRecomposeLambda(restartModifier, context, diaryId, imageInfo, onClickImageRegister,
                    onClickDownload, changed, 8);
        }
    }

    /**
     * Only three argument slots are tracked: `modifier` (bits 1-2), `uiState` (0x30) and
     * `showPictureDetail` (0x180).
     */
    public static final void showPictureList(p3.p_2 modifier, DiaryListUiState uiState, Function4 showPictureDetail,
            b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(showPictureDetail, "showPictureDetail");
        composer.b0(274159451);
        int dirty;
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
        // 146 is 0x92, so the body runs when any of the three slots in 0x93 reads other than
        // unchanged, or when `dirty & 1` decides it.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // `y1.b2_2.c` is chained onto the caller's modifier, so the caller's settings are
            // applied first.
            p3.p_2 listModifier = modifier.f(y1.b2_2.c);
            List diaryInfoList = uiState.diaryInfoList;
            float horizontal = 16;
            // 16 is used for both horizontal sides, 8 and 112 for the other two.
            y1.r1_2 contentPadding = new y1.r1_2(horizontal, 8, horizontal, 112);
            // The click handler depends on both `uiState` and `showPictureDetail`, so either one
            // changing rebuilds the `AlarmListLambda` (tag 19).
            boolean invalid = composer.h(uiState) | ((dirty & 0x380) == 256 ? true : detailChanged);
            Object onItemClick = composer.M();
            if (invalid || onItemClick == b3.p_2.a) {
                onItemClick = new AlarmListLambda(19, uiState, showPictureDetail);
                composer.k0(onItemClick);
            }
            // The item content is a `DialysisContentLambda` (tag 3) holding `uiState`, passed
            // through `j3.k.d` with its own key.
            ComponentsKt.DiaryImageList(listModifier, diaryInfoList, contentPadding, (Function2) onItemClick,
                    j3.k.d(-2045246181, new DialysisContentLambda(3, uiState), composer), composer, 24960, 0);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // Tag 18 on `DialysisRecomposeLambda` goes with the same three arguments and
            // `changed`.
            scope.d = new DialysisRecomposeLambda(modifier, uiState, showPictureDetail, changed, 18);
        }
    }

    /**
     * There is no null check here, so any of the strings may be null. `index` goes only into the
     * restart lambda at 410 and is not read in the body.
     */
    public static final void showDiaryCard(p3.p_2 modifier, String title, String comment, String dateTime,
            String imageUrl, Integer iconRes, int index, b3.v_2 composer, int changed) {
        composer.b0(1258363759);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The slots run in argument order: `title` 0x30, `comment` 0x180, `dateTime` 0xc00,
            // `imageUrl` 0x6000 and `iconRes` 0x30000.
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(comment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(dateTime) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(imageUrl) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(iconRes) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            float spacing = 16;
            float iconSize = 24;
            // Both `iconSize` (24) and `spacing` (16) go into `y1.e_2.C` on the caller's modifier.
            p3.p_2 paddedModifier = y1.e_2.C(modifier, iconSize, spacing);
            // With no invalidation test, the `ConsumerLambda` (tag 28) is built once and reused on
            // every later run.
            Object semantics = composer.M();
            if (semantics == b3.p_2.a) {
                semantics = new ConsumerLambda(28);
                composer.k0(semantics);
            }
            p3.p_2 mergedModifier = w4.p_2.b(paddedModifier, true, (Function1) semantics);
            y1.d_2 arrangementStart = y1.j_2.a;
            y1.x1_2 rowPolicy = y1.w1_2.a(arrangementStart, p3.c_2.u0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b3.v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, mergedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            // Opens the outer row; the inner row at 328 and the column at 354 nest inside it, and
            // they close at 374, 403 and 404.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, boxedKeyHash, setKeyHash);
            o4.d_2 initNode = o4.g_2.h;
            b3.w_2.z(composer, initNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            y1.c1_2 minSize = y1.c1_2.Min;
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 innerRowModifier = y1.b2_2.b(y1.e_2.t(companion), 1.0F);
            y1.x1_2 innerRowPolicy = y1.w1_2.a(arrangementStart, p3.c_2.v0, composer, 48);
            int innerKeyHash = Long.hashCode(composer.T);
            b3.v1_2 innerLocalMap = composer.l();
            p3.p_2 innerMaterialized = p3.a_2.c(composer, innerRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, innerRowPolicy);
            b3.w_2.D(composer, setLocalMap, innerLocalMap);
            t1.g_2.i(innerKeyHash, composer, setKeyHash, composer, initNode);
            b3.w_2.D(composer, setModifier, innerMaterialized);
            p3.p_2 thumbnailModifier = s1.l.f(t3.g_2.b(y1.b2_2.k(companion, 64), g2.e_2.a(8)), ya_2.b(composer).Q,
                    w3.v_2.b);
            // A new `ge.d_2` is built on every run from the `Context` that `composer.j(p4.m0_2.b)`
            // returns, with `imageUrl` stored in its `c` field before `ge.h_2.a` and
            // `request.a()`.
            ge.d_2 request = new ge.d_2((Context) composer.j(p4.m0_2.b));
            request.c = imageUrl;
            ge.h_2.a(request);
            // The same `ic_change_image` drawable is passed twice alongside the request.
            td.j_2.c(request.a(), null, thumbnailModifier, le_2.a(R.drawable.ic_change_image, 0, composer),
                    le_2.a(R.drawable.ic_change_image, 0, composer), null, m4.h_2.a, composer, 36912, 31712);
            y1.e_2.h(composer, y1.b2_2.o(companion, spacing));
            // The weight is the constant 1.0F, so this guard never reaches the error call.
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            b3.v1_2 columnLocalMap = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, columnLocalMap);
            t1.g_2.i(columnKeyHash, composer, setKeyHash, composer, initNode);
            b3.w_2.D(composer, setModifier, columnMaterialized);
            z4.n0_2 titleStyle = ya_2.c(composer).i;
            long titleColor = ya_2.b(composer).a;
            // `dirty >> 3 & 0xe` moves `title`'s slot down to bits 1-3; a changed title (32)
            // becomes 4. Comment (256 >> 6) and date (2048 >> 9) below give 4 the same way.
            j7_2.b(title, y1.b2_2.b(companion, 1.0F), titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, dirty >> 3 & 0xe | 0x30, 24960, 110584);
            z4.n0_2 commentStyle = ya_2.c(composer).b;
            j7_2.b(comment, null, ya_2.b(composer).a, 0L, 0L, null, 0L, 2, false, 1, 0, commentStyle, composer,
                    dirty >> 6 & 0xe, 24960, 110586);
            z4.n0_2 dateStyle = ya_2.c(composer).i;
            j7_2.b(dateTime, null, ya_2.b(composer).b, 0L, 0L, null, 0L, 2, false, 1, 0, dateStyle, composer,
                    dirty >> 9 & 0xe, 24960, 110586);
            // Closes the text column, so the spacer and the icon after it sit in the inner row.
            composer.q(true);
            y1.e_2.h(composer, y1.b2_2.o(companion, spacing));
            Unit iconShown;
            // `iconShown` records which branch ran; it is null exactly when `iconRes` is null.
            if (iconRes == null) {
                composer.a0(2007338591);
                composer.q(false);
                iconShown = null;
            } else {
                composer.a0(2007338592);
                s1.l.c(le_2.a(iconRes.intValue(), 0, composer), null, y1.b2_2.k(new y1.l2_2(), iconSize), null,
                        null, 0.0F, composer, 56, 120);
                composer.q(false);
                iconShown = Unit.INSTANCE;
            }
            // Without a status icon the entry is shown as a draft
            if (iconShown == null) {
                composer.a0(2007638300);
                String draftLabel = me_2.a(R.string.lb_draft, composer);
                z4.n0_2 draftStyle = ya_2.c(composer).i;
                j7_2.b(draftLabel, null, ya_2.b(composer).q, 0L, 0L, null, 0L, 2, false, 1, 0, draftStyle, composer,
                        0, 24960, 110586);
                composer.q(false);
            } else {
                composer.a0(341847146);
                composer.q(false);
            }
            y1.e_2.h(composer, y1.b2_2.o(companion, 4));
            p3.p_2 arrowModifier = y1.b2_2.k(companion, iconSize);
            // The trailing arrow is always drawn at `iconSize` 24, whether or not a status icon or
            // draft label precedes it.
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, arrowModifier, w3.o_2.g, composer, 3512, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DiaryCardRecomposeLambda(modifier, title, comment, dateTime, imageUrl, iconRes, index,
                    changed);
        }
    }

    /**
     * Bit 1 of `defaults` marks `modifier` as not supplied. `changed` holds the slots up to
     * `onTitleChange`, and `changed1` holds `onContentsChange`'s slot.
     */
    public static final void showDiaryEditor(p3.p_2 modifier, Context context, boolean deletable,
            DiaryEditUiState uiState, Function0 onDeleteClick, Function0 onShowSelectHospitalName,
            Function0 onClickImageAdd, Function1 onClickImageRegister, Function1 onClickDownload,
            Function1 onTitleChange, Function1 onContentsChange, b3.v_2 composer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onShowSelectHospitalName, "onShowSelectHospitalName");
        Intrinsics.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        Intrinsics.checkNotNullParameter(onClickImageRegister, "onClickImageRegister");
        Intrinsics.checkNotNullParameter(onClickDownload, "onClickDownload");
        Intrinsics.checkNotNullParameter(onTitleChange, "onTitleChange");
        Intrinsics.checkNotNullParameter(onContentsChange, "onContentsChange");
        composer.b0(487870248);
        int modifierDefault = defaults & 1;
        int dirty;
        p3.p_2 modifierValue;
        if (modifierDefault != 0) {
            // A defaulted `modifier` is marked settled with 6, and the real value is swapped for
            // `companion` at 463, inside the body.
            dirty = changed | 6;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        // `context` (0x30) and `uiState` (0xc00) are checked unconditionally; `deletable` gets no
        // bits in this mask.
        int dirtyArgs = dirty | (composer.h(context) ? 32 : 16) | (composer.h(uiState) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyArgs |= composer.h(onDeleteClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyArgs |= composer.h(onShowSelectHospitalName) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyArgs |= composer.h(onClickImageAdd) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyArgs |= composer.h(onClickImageRegister) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyArgs |= composer.h(onClickDownload) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirtyArgs | (composer.h(onTitleChange) ? 536870912 : 268435456)
                : dirtyArgs;
        // The second word holds one two-bit slot, so 4 means `onContentsChange` changed and 2
        // means it did not.
        int dirtyContents = (changed1 & 6) == 0 ? changed1 | (composer.h(onContentsChange) ? 4 : 2) : changed1;
        // 306783378 is 0x12492492, the all-unchanged pattern over mask 0x12492493; the body also
        // runs when `onContentsChange`'s slot is not 2.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyContents & 3) != 2)) {
            p3.p_2 companion = p3.m_2.b;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            p3.p_2 fillModifier = modifierValue.f(y1.b2_2.c);
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.B(fillModifier, padding);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b3.v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, paddedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            // The single column opened here is closed by the `q(true)` at 511, after the optional
            // button.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            // `DiaryEditorContent` is rebuilt if `uiState`, `context` or any of the six callbacks
            // it holds has changed. `onDeleteClick` is not part of this test because only the
            // button uses it.
            boolean invalid = composer.h(uiState) | composer.h(context) | (dirtyAll & 0x70000) == 131072
                    | (dirtyAll & 0x380000) == 1048576 | (dirtyAll & 0x1c00000) == 8388608
                    | (dirtyAll & 0xe000000) == 67108864 | (dirtyAll & 0x70000000) == 536870912
                    | (dirtyContents & 0xe) == 4;
            Object content = composer.M();
            if (invalid || content == b3.p_2.a) {
                DiaryEditorContent editorContent = new DiaryEditorContent(uiState, context, onShowSelectHospitalName,
                        onClickImageAdd, onClickImageRegister, onClickDownload, onTitleChange, onContentsChange);
                composer.k0(editorContent);
                content = editorContent;
            }
            // `weight` (1.0F, true) and the cached content are the only non-default arguments; 510
            // is passed as the final int.
            a.a_2.a(weight, null, null, null, null, null, false, null, (Function1) content, composer, 0, 510);
            // The button branch and the empty branch each open an `a0` group and close it with
            // `q(false)`.
            if (deletable) {
                composer.a0(1202031114);
                ComponentsKt.ActionButton(me_2.a(R.string.btn_del_diary, composer), ButtonStyle.DESTRUCTIVE,
                        y1.e_2.F(y1.b2_2.b(companion, 1.0F), 0.0F, padding, 0.0F, 8, 5), false, onDeleteClick,
                        composer, dirtyAll & 0xe000 | 0x1b0, 8);
                composer.q(false);
            } else {
                composer.a0(1202354320);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // `modifierValue` is `companion` when the default bit was set and the body ran, so a
            // restart reuses the substituted value.
            scope.d = new DiaryEditorRecomposeLambda(modifierValue, context, deletable, uiState, onDeleteClick,
                    onShowSelectHospitalName, onClickImageAdd, onClickImageRegister, onClickDownload, onTitleChange,
                    onContentsChange, changed, changed1, defaults);
        }
    }
}
