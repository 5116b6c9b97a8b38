/*
 * Builds the diary comment editing screen and its pieces as composable functions that all take a
 * b3.v_2 composer and a changed bit set. DiaryEditScreen resolves a DiaryViewModel, collects its
 * uiStateFlow and feeds the resulting DiaryCommentUiState into effects, dialogs and
 * CommentScaffold, which places a top bar and the content inside r5_2.a. CommentInput shows the
 * comment text field, DiaryMedia draws one diary image or video with its actions, and
 * DiaryCommentWebView hosts a WebView loading a per-diary comment URL with an optional failure
 * message. Each function derives per-argument change fields from changed, then either runs its
 * body or calls composer.U, and finally stores a lambda built from its original arguments on the
 * scope returned by composer.s(). Callbacks are read back with composer.M and rebuilt, then passed
 * to composer.k0, only when a key check reports a change or the value read back is the
 * emptyMarker.
 */
package app.diary2;

import android.content.Context;
import android.webkit.WebView;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.goalsetting.ScreenLambda;
import app.health.DiaryImageInfo;
import app.health.MediaType;
import app.media.MediaLambda;
import app.fenralia.ActionReference;
import app.navigation.BackNavigation;
import app.elvotra.ComposeBlock;
import app.elvotra.ContentLambda;
import app.elvotra.SaveFinishSignaler;
import app.elvotra.ElvoTraLambda;
import app.elvotra.StateWatcher;
import app.elvotra.ValueReporter;
import app.elvotra.ViewProvider;
import app.tasks2.TaskDispatcher;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.tg_2;
import raldenex.EventDispatcher;
import java.util.Map;
import net.elrivex.mysos.R;
import app.sync4.j7_2;
import app.sync4.r5_2;

/**
 * Holds only static members, so the screen functions are called without an instance.
 */
public abstract class DiaryEditScreenKt {

    public static final int DefaultSpacing = 0;

    public static final int DefaultAlpha = 0;

    public static final j3.e_2 ImageStyle;

    /**
     * Passed to w2.h0_2.e when DiaryMedia draws the extra control shown over a video.
     */
    public static final j3.e_2 ErrorStateLocal;

    public static final j3.e_2 defaultShape;

    public static final j3.e_2 defaultColors;

    public static final j3.e_2 ModifierFlagA;

    /**
     * Each argument owns a 3-bit field in dirty, starting at bit 1 and stepping by 3, so
     * diaryImage uses 2/4, context 16/32, isReadOnly 128/256, pendingPosition 1024/2048, tapAction
     * 8192/16384, longTapAction 65536/131072 and deleteAction 524288/1048576. The higher value of
     * each pair is taken when the composer check returns true; bit 0 of changed is passed on
     * untouched. The media type is read once and decides between the video and image branches.
     */
    public static final void DiaryMedia(
            DiaryImageInfo diaryImage,
            Context context,
            boolean isReadOnly,
            int pendingPosition,
            bn.c_2 tapAction,
            bn.c_2 longTapAction,
            bn.f_2 deleteAction,
            b3.v_2 composer,
            int changed) {
        final MediaType mediaType = diaryImage.type;
        composer.b0(654587904);

        // Per-argument change flags: the higher bit of each pair marks a changed argument.
        int dirty;
        // For diaryImage alone, bit 8 of changed picks composer.h over composer.f for the check;
        // the same bit is reused in the key checks below, where a set bit forces a fresh
        // composer.h call on diaryImage.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0
                    ? composer.f(diaryImage)
                    : composer.h(diaryImage)) ? 4 :
                    2) | changed;
        } else {
            dirty = changed;
        }
        // A field is filled in only when the caller left it at zero; otherwise the caller's value
        // in changed is kept as it is.
        if ((changed & 48) == 0) {
            dirty |= (composer.h(context) ? 32 :
                    16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.g(isReadOnly) ? 256 :
                    128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.d(pendingPosition) ? 2048 :
                    1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composer.h(tapAction) ? 16384 :
                    8192);
        }
        if ((changed & 196608) == 0) {
            dirty |= (composer.h(longTapAction) ? 131072 :
                    65536);
        }
        if ((changed & 1572864) == 0) {
            dirty |= (composer.h(deleteAction) ? 1048576 :
                    524288);
        }
        // 599187 is bit 0 plus the lower value of every pair, and 599186 is the same without bit
        // 0. The second argument is therefore false only when every field holds its lower value
        // and bit 0 is clear; for example, if only tapAction reports a change, its field holds
        // 16384 instead of 8192, the masked value becomes 590994 and the test is true.
        if (composer.R(dirty & 1, (dirty & 599187) != 599186)) {
            final p3.m_2 modifier = p3.m_2.b;
            // Only a nonzero pendingPosition takes the branch that passes the modifier and 16 to
            // t1.g_2.m; zero opens a group under a different key and closes it straight away, so
            // both paths keep the a0/q calls paired.
            if (pendingPosition != 0) {
                composer.a0(1677016649);
                t1.g_2.m(modifier, 16, composer, false);
            } else {
                composer.a0(1677071426);
                composer.q(false);
            }
            // The same sequence appears again for the WebView error overlay and in CommentInput:
            // d0, then k with the node factory or n0 depending on composer.S, then five b3.w_2
            // calls carrying the measure policy, the local map, the key hash and the modifier.
            final m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final b3.v1_2 compositeLocal = composer.l();
            final p3.p_2 modifierC = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            final o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, compositeLocal);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, modifierC);
            final MediaType videoType = MediaType.TYPE_VIDEO;
            // Any type other than MediaType.TYPE_VIDEO is drawn as an image, so an unknown or new
            // type falls into the image branch.
            final boolean isVideo = mediaType == videoType;
            final b3.i_2 emptyMarker = b3.p_2.a;
            p3.p_2 imageModifier;
            if (isVideo) {
                composer.a0(285874521);
                final p3.p_2 base = y1.b2_2.b(tg_2.b(modifier, "diaryVideo"), 1.0F);
                // One flag per captured value: each masked field is compared with its higher
                // value, and context is checked directly because its own field is never consulted
                // here. The key list matches the six values passed to DiaryScreenAction, so adding
                // a constructor argument needs a matching key.
                final boolean akkuReferenceUpdater = (dirty & 896) == 256 |
                        ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.h(diaryImage)) |
                        (dirty & 57344) == 16384 |
                        (dirty & 458752) == 131072 |
                        (dirty & 3670016) == 1048576 |
                        composer.h(context);
                Object clickAction = composer.M();
                if (akkuReferenceUpdater || clickAction == emptyMarker) {
                    // The last argument, 0 here, 1 for the image and 2 for the video's extra
                    // control, is the only difference between the three actions built in this
                    // function.
                    final DiaryScreenAction local = new DiaryScreenAction(isReadOnly, diaryImage, tapAction, longTapAction, deleteAction, context, 0);
                    composer.k0(local);
                    clickAction = local;
                }
                // Only the video modifier is passed further through s1.l.f with w3.o_2.b and
                // w3.v_2.b and then t3.g_2.a with 0.8F; the image modifier stops after s1.l.k.
                imageModifier = t3.g_2.a(s1.l.f(s1.l.k(base, true, null, (bn.a_2) clickAction, 14), w3.o_2.b, w3.v_2.b), 0.8F);
                composer.q(false);
            } else {
                composer.a0(286432831);
                final p3.p_2 base2 = y1.b2_2.b(tg_2.b(modifier, "diaryImage"), 1.0F);
                // Same keys as the video branch, in a different order; the result does not depend
                // on the order because the single | operator evaluates every operand.
                final boolean akkuReferenceUpdater2 = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.h(diaryImage)) |
                        (dirty & 896) == 256 |
                        (dirty & 57344) == 16384 |
                        (dirty & 458752) == 131072 |
                        (dirty & 3670016) == 1048576 |
                        composer.h(context);
                Object clickAction = composer.M();
                if (akkuReferenceUpdater2 || clickAction == emptyMarker) {
                    final DiaryScreenAction local4 = new DiaryScreenAction(isReadOnly, diaryImage, tapAction, longTapAction, deleteAction, context, 1);
                    composer.k0(local4);
                    clickAction = local4;
                }
                // Both branches call s1.l.k with true, null and 14 around the cached action, so
                // the two cases differ only in test tag, action tag and the video-only wrapping.
                imageModifier = s1.l.k(base2, true, null, (bn.a_2) clickAction, 14);
                composer.q(false);
            }

            // A new request is built on every pass through this body and is not cached; its bitmap
            // and both ENABLED fields are set before imageRequest.a() is called for td.j_2.c.
            final ge.d_2 imageRequest = new ge.d_2(context);
            imageRequest.c = diaryImage.imageBitmap;
            imageRequest.j = imageRequest.i = ge.b_2.ENABLED;
            ge.h_2.a(imageRequest);

            // imageModifier carries the click action chosen above, so tap handling comes from the
            // branch taken for the media type.
            td.j_2.c(imageRequest.a(), null, imageModifier, null, null, null, m4.h_2.c, composer, 24624, 31720);

            // Repeats the video test, since the extra control has to be drawn after the media so
            // it follows it in call order.
            if ((mediaType == videoType ? 1 : 0) != 0) {
                composer.a0(287385771);
                final boolean akkuReferenceUpdater3 = (dirty & 896) == 256 |
                        ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.h(diaryImage)) |
                        (dirty & 57344) == 16384 |
                        (dirty & 458752) == 131072 |
                        (dirty & 3670016) == 1048576 |
                        composer.h(context);

                // Kept in its own slot with tag 2, separate from the click action cached in the
                // video branch, though both are keyed on the same values.
                Object playAction = composer.M();
                if (akkuReferenceUpdater3 || playAction == emptyMarker) {
                    DiaryScreenAction local = new DiaryScreenAction(isReadOnly, diaryImage, tapAction, longTapAction, deleteAction, context, 2);
                    composer.k0(local);
                    playAction = local;
                }
                w2.h0_2.e((bn.a_2) playAction, null, false, null, null, ErrorStateLocal, composer, 1572864, 62);
                composer.q(false);
            } else {
                composer.a0(287967176);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }

        // Receives the original changed, not dirty, together with all seven arguments; when
        // composer.s() returns null nothing is stored.
        b3.b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new MediaLambda(diaryImage, context, isReadOnly, pendingPosition, tapAction, longTapAction, deleteAction, changed);
        }
    }

    /**
     * Fields use the same 3-bit layout as DiaryMedia, ten in all, with onOpenOtherAppClick's pair
     * at 268435456/536870912. The WebView instance and two handlers are cached; one handler goes
     * to b3.w_2.f with the WebView as key, and the other goes to o5.k.a together with a
     * ViewProvider around the same WebView.
     */
    public static final void DiaryCommentWebView(
            long diaryId,
            Map params,
            bn.a_2 onLoadStart,
            bn.a_2 onLoadFinished,
            boolean showError,
            bn.c_2 onMessage,
            boolean isEnabled,
            bn.a_2 onReloadClick,
            boolean allowZoom,
            bn.a_2 onOpenOtherAppClick,
            b3.v_2 composer, int changed) {
        composer.b0(-2146666858);

        // diaryId, params, onLoadStart, onLoadFinished, showError, isEnabled and allowZoom are
        // checked every time and ORed onto changed without looking at their caller-supplied
        // fields; only onMessage, onReloadClick and onOpenOtherAppClick keep the zero-field guard.
        int flagA = changed | (composer.e(diaryId) ? 4 : 2) | (composer.h(params) ? 32 : 16)
                | (composer.h(onLoadStart) ? 256 : 128) | (composer.h(onLoadFinished) ? 2048 : 1024)
                | (composer.g(showError) ? 16384 : 8192);
        if ((changed & 196608) == 0) {
            flagA |= (composer.h(onMessage) ? 131072 :
                    65536);
        }
        flagA |= (composer.g(isEnabled) ? 1048576 :
                524288);
        if ((changed & 12582912) == 0) {
            flagA |= (composer.h(onReloadClick) ? 8388608 :
                    4194304);
        }
        flagA |= (composer.g(allowZoom) ? 67108864 :
                33554432);

        if ((changed & 805306368) == 0) {
            flagA |= (composer.h(onOpenOtherAppClick) ? 536870912 :
                    268435456);
        }

        // 306783379 is bit 0 plus the lower value of all ten pairs, so the second argument is
        // false only when no argument reports a change and bit 0 is clear.
        if (composer.R(flagA & 1, (flagA & 306783379) != 306783378)) {
            final Context context = (Context) composer.j(p4.m0_2.b);
            // The URL comes from R.string.diary_comment_uri with diaryId formatted as a decimal
            // string, so each diary id gives its own address.
            final String diaryUrl = me_2.b(R.string.diary_comment_uri, new Object[]{String.valueOf(diaryId)}, composer);
            Object localWebViewHolder = composer.M();
            final b3.i_2 emptyMarker = b3.p_2.a;
            // Built only when the slot holds the emptyMarker; no key is checked, so a different
            // Context or diaryId does not create a new WebView here.
            if (localWebViewHolder == emptyMarker) {
                localWebViewHolder = new WebView(context);
                composer.k0(localWebViewHolder);
            }
            final WebView webView = (WebView) localWebViewHolder;

            final boolean webViewChanged = composer.h(webView);
            final int onLoadFinishedBits = flagA & 7168;
            final int onMessageBits = flagA & 458752;
            final int isEnabledBits = flagA & 3670016;
            // Covers every value passed to WebViewLoader: onLoadStart (896 to 256), the WebView,
            // isEnabled (3670016 to 1048576), onLoadFinished (7168 to 2048), onMessage (458752 to
            // 131072), the URL, params and onReloadClick (29360128 to 8388608).
            final boolean keyResult = (flagA & 896) == 256 |
                    (webViewChanged | isEnabledBits == 1048576 | onLoadFinishedBits == 2048 | onMessageBits == 131072) |
                    composer.f(diaryUrl) |
                    composer.h(params) |
                    (flagA & 29360128) == 8388608;
            Object interfaceRegistration = composer.M();
            if (keyResult || interfaceRegistration == emptyMarker) {
                final WebViewLoader webViewLoader = new WebViewLoader(webView, isEnabled, onLoadFinished, diaryUrl, params, onMessage, onLoadStart, onReloadClick, null);
                composer.k0(webViewLoader);
                interfaceRegistration = webViewLoader;
            }

            // The WebView is the key passed with the cached WebViewLoader, so a different instance
            // in the slot would be handed over together with the handler.
            b3.w_2.f(composer, (bn.e_2) interfaceRegistration, webView);
            final y1.f0_2 modifier = y1.b2_2.c;
            final boolean webViewChangedAgain = composer.h(webView);
            Object webViewProvider = composer.M();
            if (webViewChangedAgain || webViewProvider == emptyMarker) {
                // Keyed on the WebView alone; the tag 1 is stored with it.
                webViewProvider = new ViewProvider(webView, 1);
                composer.k0(webViewProvider);
            }
            final bn.c_2 webViewFactory = (bn.c_2) webViewProvider;
            // Covers each value given to WebViewUpdater: isEnabled, allowZoom (234881024 to
            // 67108864), onLoadFinished, the URL, params, onOpenOtherAppClick (1879048192 to
            // 536870912) and onMessage. onLoadStart and onReloadClick are absent because the
            // updater does not take them.
            final boolean additionalKeyGen = isEnabledBits == 1048576 |
                    (flagA & 234881024) == 67108864 |
                    onLoadFinishedBits == 2048 |
                    composer.f(diaryUrl) |
                    composer.h(params) |
                    (flagA & 1879048192) == 536870912 |
                    onMessageBits == 131072;
            Object localNavigationProvider = composer.M();
            if (additionalKeyGen || localNavigationProvider == emptyMarker) {
                final WebViewUpdater local = new WebViewUpdater(isEnabled, allowZoom, onLoadFinished, diaryUrl, params, onOpenOtherAppClick, onMessage, 0);
                composer.k0(local);
                localNavigationProvider = local;
            }
            // The factory and the updater are passed together with y1.b2_2.c, the same modifier
            // later given to the error overlay.
            o5.k.a(webViewFactory, modifier, (bn.c_2) localNavigationProvider, composer, 48, 0);
            // The failure text is composed after the WebView call, so it comes later in the
            // layout; the WebView call runs either way.
            if (showError) {
                composer.a0(714018547);
                final m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                final int compositeKeyHash = Long.hashCode(composer.T);
                final b3.v1_2 stateRegistry = composer.l();
                final p3.p_2 errorOverlayStyle = p3.a_2.c(composer, modifier);
                o4.h_2.h0.getClass();
                final o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                b3.w_2.D(composer, o4.g_2.e, stateRegistry);
                b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, errorOverlayStyle);
                // The color is read from the subText field of SosColors via SosTheme.shapeCache,
                // and the style from labelR16 of SosTypography.
                final String failedMessage = me_2.a(R.string.com_display_failed, composer);
                final z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.fontFamily)).labelR16;
                j7_2.b(failedMessage, null, ((SosColors) composer.j(SosTheme.shapeCache)).subText, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(714350092);
                composer.q(false);
            }
        } else {
            composer.U();
        }

        // Stores all ten arguments and the original changed in a DiaryHeaderContent.
        b3.b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DiaryHeaderContent(diaryId, params, onLoadStart, onLoadFinished, showError, onMessage, isEnabled, onReloadClick, allowZoom, onOpenOtherAppClick, changed);
        }
    }

    /**
     * Lays out a column around one text field whose value is uiState.commentItem.text and whose
     * edits go to onCommentChange; the string in message is passed on to the field unchanged.
     */
    public static final void CommentInput(p3.p_2 modifier,
                                          DiaryCommentUiState uiState,
                                          bn.c_2 onCommentChange,
                                          String message,
                                          b3.v_2 composer,
                                          int changed) {
        composer.b0(444512797);

        // Four fields, 1171 being bit 0 plus 2, 16, 128 and 1024; no field from changed is
        // respected, every check runs.
        final int flagA = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16)
                | (composer.h(onCommentChange) ? 256 : 128) | (composer.f(message) ? 2048 : 1024);
        if (composer.R(flagA & 1, (flagA & 1171) != 1170)) {
            // Combines the caller's modifier with y1.b2_2.c and 16 before the column is built.
            final p3.p_2 columnModifier = y1.e_2.u(y1.e_2.B(modifier.f(y1.b2_2.c), 16));
            final y1.x_2 layoutResult = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final b3.v1_2 stateRegistry = composer.l();
            final p3.p_2 contentModifier = p3.a_2.c(composer, columnModifier);
            o4.h_2.h0.getClass();
            final o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, layoutResult);
            b3.w_2.D(composer, o4.g_2.e, stateRegistry);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, contentModifier);

            final p3.p_2 commentModifier = y1.b2_2.b(tg_2.b(p3.m_2.b, "diaryComment"), 1.0F);
            final String diaryCommentText = me_2.a(R.string.lb_diary_comm, composer);
            // Taken straight from the ui state, so the field always shows what the view model last
            // emitted and the text changes only through onCommentChange.
            final String dummyLabel = uiState.commentItem.text;
            final Boolean required = Boolean.TRUE;

            // Only onCommentChange's field decides whether the ValueReporter is rebuilt.
            final boolean akkuReferenceUpdater = (flagA & 896) == 256;
            Object interfaceRegistration = composer.M();
            if (akkuReferenceUpdater || interfaceRegistration == b3.p_2.a) {
                interfaceRegistration = new ValueReporter(onCommentChange, 9);
                composer.k0(interfaceRegistration);
            }

            final bn.a_2 val8 = (bn.a_2) interfaceRegistration;
            // Shifting by 6 moves a field three slots up. onCommentChange (bits 7 to 9) lands on
            // 0xe000, the fifth argument's slot, and message (bits 10 to 12) lands on 0x70000, the
            // sixth; for example a changed onCommentChange, 256, becomes 16384.
            final int greetingIndex = flagA << 6;

            // required is fixed to Boolean.TRUE, and both 1 arguments are constants, so their
            // change bits come only from the 0x30000180 part of the flags.
            ComponentsKt.TextFieldContent(commentModifier,
                    diaryCommentText,
                    required,
                    dummyLabel,
                    onCommentChange,
                    message,
                    false,
                    val8,
                    null,
                    1, null,
                    1,
                    false, 8, null, null, null, null,
                    null, composer, 0xe000 & greetingIndex | 0x30000180 | greetingIndex & 0x00070000, 3504, 509248);

            composer.q(true);
        } else {
            composer.U();
        }

        b3.b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // Stores the original modifier, uiState, onCommentChange, message and changed, tagged
            // 24.
            scopeUpdateScope.d = new ElvoTraLambda(modifier, uiState, onCommentChange, message, changed, 24);
        }
    }

    /**
     * Connects the view model to the screen: effects react to completeSend and navBack, dialogs
     * appear when their ui state flags are set, and view model methods are passed as callbacks to
     * CommentScaffold and the modals. The value of collectedState is read again before each use,
     * so every section sees the state of the current pass.
     */
    public static final void DiaryEditScreen(
            final ib.y_2 navController,
            final bn.a_2 onClose,
            final DiaryViewModel diaryViewModel,
            final b3.v_2 composer, final int changed) {
        composer.b0(65980563);

        // Fields are navController 2/4 and onClose 16/32, and 128 marks diaryViewModel as
        // unchanged without a check; 147 is bit 0 plus the three lower values.
        int flagsA = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 128;

        final DiaryViewModel viewModel;
        if (composer.R(flagsA & 1, (flagsA & 147) != 146)) {
            composer.W();
            // The passed diaryViewModel is reused only when bit 0 of changed is set and
            // composer.z() is false; every other pass looks one up from the nearest
            // ViewModelStoreOwner.
            if (((changed & 1) != 0) && !composer.z()) {
                composer.U();
                flagsA &= -897;
                viewModel = diaryViewModel;
            } else {
                final ViewModelStoreOwner localViewModelStoreOwner = y8.a_2.a(composer);
                if (localViewModelStoreOwner == null) {
                    // Failing here instead of later keeps a null owner from reaching the view
                    // model lookup.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final nl.f_2 localViewModelProvider = com.google.crypto.tink.shaded.protobuf.o1_2.a(localViewModelStoreOwner, composer);
                // Owners without HasDefaultViewModelProviderFactory fall back to x8.a_2.b as
                // extras.
                final x8.c_2 localCreationExtras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (DiaryViewModel) cg.c0_2.b(cn.x_2.a(DiaryViewModel.class), localViewModelStoreOwner, localViewModelProvider, localCreationExtras, composer);
                // -897 is the complement of 896 and clears the diaryViewModel field; both branches
                // do this so later masks ignore that argument.
                flagsA &= -897;
            }
            composer.r();
            // Every later read of the ui state goes through this one collected holder, so its
            // value is the one seen by all the effects and dialogs of this pass.
            final b3.f1_2 collectedState = pf_2.a(viewModel.uiStateFlow, composer);
            Object navBackLambda = composer.M();
            final b3.i_2 sentinelSnapshotMarker = b3.p_2.a;
            // Built once with no key, and shared by the navBack watcher and the exit dialog.
            if (navBackLambda == sentinelSnapshotMarker) {
                navBackLambda = new BackNavigation(navController, onClose, 3);
                composer.k0(navBackLambda);
            }
            final bn.a_2 naviCallback = (bn.a_2) navBackLambda;
            final Boolean nextStateValue = ((DiaryCommentUiState) collectedState.getValue()).completeSend;
            // Keyed on onClose's field (112 to 32), the collected state and navController, the
            // three values given to SaveFinishSignaler.
            final boolean finishKeysChanged = (flagsA & 112) == 32 | (composer.f(collectedState) | composer.h(navController));
            Object finishHandler = composer.M();
            if (finishKeysChanged || finishHandler == sentinelSnapshotMarker) {
                final SaveFinishSignaler local = new SaveFinishSignaler(navController, onClose, collectedState, null, 14);
                composer.k0(local);
                finishHandler = local;
            }

            // completeSend is the key, so the handler is tied to that flag rather than to the
            // whole state.
            b3.w_2.f(composer, (bn.e_2) finishHandler, nextStateValue);
            final Boolean popToBackState = ((DiaryCommentUiState) collectedState.getValue()).navBack;
            final boolean stateChanged = composer.f(collectedState);
            Object stateCollectionPayload = composer.M();
            // Follows the same pattern with navBack as key and the shared back callback.
            if (stateChanged || stateCollectionPayload == sentinelSnapshotMarker) {
                stateCollectionPayload = new StateWatcher(naviCallback, collectedState, null, 16);
                composer.k0(stateCollectionPayload);
            }
            b3.w_2.f(composer, (bn.e_2) stateCollectionPayload, popToBackState);
            final boolean payloadDecision = composer.h(viewModel);
            Object networkStateHandler = composer.M();
            if (payloadDecision || networkStateHandler == sentinelSnapshotMarker) {
                // Tag 22 with the view model, handed to jd_2.a with true.
                networkStateHandler = new TaskDispatcher(22, viewModel);
                composer.k0(networkStateHandler);
            }

            jd_2.a(true, (bn.a_2) networkStateHandler, composer, 6, 0);
            // Both modal actions point to onDismissNetworkErrorModal and differ only in their
            // final tag, 2 and 3.
            if (((DiaryCommentUiState) collectedState.getValue()).shouldShowNetworkErrorModal) {
                composer.a0(-1467074226);
                final boolean viewModelChanged = composer.h(viewModel);
                Object errorActionBinding = composer.M();
                if (viewModelChanged || errorActionBinding == sentinelSnapshotMarker) {
                    final ActionReference local7 = new ActionReference(0, viewModel, DiaryViewModel.class, "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 2);
                    composer.k0(local7);
                    errorActionBinding = local7;
                }
                final bn.a_2 onDismiss = (bn.a_2) errorActionBinding;
                final boolean viewModelChangedAgain = composer.h(viewModel);
                Object dismissActionBinding = composer.M();
                if (viewModelChangedAgain || dismissActionBinding == sentinelSnapshotMarker) {
                    dismissActionBinding = new ActionReference(0, viewModel, DiaryViewModel.class, "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 3);
                    composer.k0(dismissActionBinding);
                }

                DialogsKt.NetworkErrorModal(onDismiss, (bn.a_2) dismissActionBinding, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1466888753);
                composer.q(false);
            }

            // The back callback goes to ExitConfirmDialog together with the
            // onDismissExitConfirmDialog reference.
            if (((DiaryCommentUiState) collectedState.getValue()).showExitConfirmDialog) {
                composer.a0(-1466843214);
                final boolean viewModelChanged = composer.h(viewModel);
                Object exitDialogPayload = composer.M();
                if (viewModelChanged || exitDialogPayload == sentinelSnapshotMarker) {
                    final ActionReference local9 = new ActionReference(0, viewModel, DiaryViewModel.class, "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 4);
                    composer.k0(local9);
                    exitDialogPayload = local9;
                }
                DialogsKt.ExitConfirmDialog(6, composer, naviCallback, (bn.a_2) exitDialogPayload, null);
                composer.q(false);
            } else {
                composer.a0(-1466692337);
                composer.q(false);
            }

            final DiaryCommentUiState viewState = (DiaryCommentUiState) collectedState.getValue();
            final boolean var37 = composer.h(viewModel);
            Object payloadUpdateHandler = composer.M();
            if (var37 || payloadUpdateHandler == sentinelSnapshotMarker) {
                // checkStillOnEdit is passed to CommentScaffold in the onClose position, not the
                // navigation callback.
                final ActionReference local11 = new ActionReference(0, viewModel, DiaryViewModel.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 5);
                composer.k0(local11);
                payloadUpdateHandler = local11;
            }

            final bn.a_2 updateCallback = (bn.a_2) payloadUpdateHandler;
            final boolean var39 = composer.h(viewModel);
            Object saveActionLambda = composer.M();
            if (var39 || saveActionLambda == sentinelSnapshotMarker) {
                final ActionReference local12 = new ActionReference(0, viewModel, DiaryViewModel.class, "onSaveClick", "onSaveClick()V", 0, 0, 6);
                composer.k0(local12);
                saveActionLambda = local12;
            }

            final bn.a_2 saveTrigger = (bn.a_2) saveActionLambda;
            final boolean var41 = composer.h(viewModel);
            Object commentInputDispatch = composer.M();
            if (var41 || commentInputDispatch == sentinelSnapshotMarker) {
                commentInputDispatch = new EventDispatcher(1, viewModel, DiaryViewModel.class, "onCommentChange", "onCommentChange(Ljava/lang/String;)V", 0, 0, 17);
                composer.k0(commentInputDispatch);
            }

            // onSaveClick fills the onSendClick slot, and the one-argument onCommentChange
            // reference fills the text callback.
            CommentScaffold(viewState, updateCallback, saveTrigger, (bn.c_2) commentInputDispatch, composer, 0);
            final DiaryCommentUiState modalUiState = (DiaryCommentUiState) collectedState.getValue();
            final boolean modalKeyChanged = composer.h(viewModel);
            Object modalDismissAction = composer.M();
            if (modalKeyChanged || modalDismissAction == sentinelSnapshotMarker) {
                // ErrorModal gets the whole ui state and is called on every pass, unlike the two
                // flag-guarded dialogs above.
                modalDismissAction = new ActionReference(0, viewModel, DiaryViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 1);
                composer.k0(modalDismissAction);
            }

            DialogsKt.ErrorModal(modalUiState, (bn.a_2) modalDismissAction, null, composer, 0);

        } else {
            composer.U();
            // In the branch that skips the body the passed diaryViewModel is kept, so the stored
            // lambda always has a view model to pass on.
            viewModel = diaryViewModel;
        }

        b3.b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // Stores the view model actually used, not always the argument, with tag 25.
            scopeUpdateScope.d = new ScreenLambda(navController, onClose, viewModel, changed, 25);
        }
    }

    /**
     * Wraps r5_2.a with a click modifier, the surface color, a top bar built from uiState, onClose
     * and onSendClick, and content built from uiState and onCommentChange.
     */
    public static final void CommentScaffold(
            DiaryCommentUiState uiState,
            bn.a_2 onClose,
            bn.a_2 onSendClick,
            bn.c_2 onCommentChange,
            b3.v_2 composer,
            int changed) {
        composer.b0(1692791017);
        // Four fields with the same 1171 mask as CommentInput, all checked regardless of changed.
        final int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onSendClick) ? 256 : 128) | (composer.h(onCommentChange) ? 2048 : 1024);

        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            final u3.o_2 appPreferenceData = (u3.o_2) composer.j(p4.g1_2.i);
            final p4.f2_2 combinedConfiguration = (p4.f2_2) composer.j(p4.g1_2.p);
            final Object rememberedSource = composer.M();
            final b3.i_2 val3 = b3.p_2.a;
            // When the slot holds the emptyMarker a source is made through n.e0_2.x; otherwise the
            // stored one is reused.
            final w1.j_2 interactionSource = (w1.j_2) (rememberedSource == val3 ? n.e0_2.x(composer) : rememberedSource);

            // Keyed on the two values read from p4.g1_2.i and p4.g1_2.p, which are the two passed
            // to ComposeBlock.
            final boolean keysChanged = composer.h(appPreferenceData) | composer.f(combinedConfiguration);
            Object onClickLambda = composer.M();
            if (keysChanged || onClickLambda == val3) {
                onClickLambda = new ComposeBlock(appPreferenceData, combinedConfiguration, 15);
                composer.k0(onClickLambda);
            }

            final bn.a_2 onClickAction = (bn.a_2) onClickLambda;
            final p3.p_2 modifier2 = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onClickAction, 28);
            // Zero on both sides is passed to r5_2.a as the insets value.
            final y1.h0_2 topAppBarHeight = new y1.h0_2(0, 0);
            final long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            // The top bar and content are wrapped by j3.k.d with fixed keys and receive uiState,
            // so changes to it reach both parts through the lambdas.
            r5_2.a(modifier2, j3.k.d(-1126220635, new ScreenLambda(uiState, onClose, onSendClick, 26), composer), null, null, null, 0, containerColor,
                    0L, topAppBarHeight, j3.k.d(2136632634, new ContentLambda(29, uiState, onCommentChange), composer), composer, 805306416, 188);
        } else {
            composer.U();
        }

        b3.b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // Stores the original four arguments and changed, tagged 25.
            scopeUpdateScope.d = new ElvoTraLambda(uiState, onClose, onSendClick, onCommentChange, changed, 25);
        }
    }

}
