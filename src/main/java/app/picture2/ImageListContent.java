/*
 * Supplies two composable bodies driven by one ShareImageRegisterUiState and the same callbacks.
 * Variant 0 turns the state into display strings: the date, category label, hospital name and four
 * error messages. It hands these, with the image list, to ImageScreensKt.ShareImageForm. Any other
 * variant takes padding values. While isLoading, that variant emits a box node holding an h5_2
 * element; otherwise it calls ImageScreensKt.ImageEditForm with a padded modifier and a remembered
 * RouteFactory. Both paths pass the callbacks through unchanged.
 */
package app.picture2;

import android.content.Context;

import androidx.compose.runtime.v1_2;

import cn.k;

import common.ErrorFactory;

import app.editing.TextItem;
import app.editing.ValidationMessage;

import app.health.PictureCategory;

import java.util.List;
import java.util.WeakHashMap;

import m4.s0_2;

import app.navigation.graph.RouteFactory;

import p4.m0_2;

import app.sync4.h5_2;

import y1.b2_2;
import y1.n1_2;
import y1.o2_2;

public final class ImageListContent implements bn.f_2 {
    public final int variant;
    public final ShareImageRegisterUiState state;
    public final bn.a_2 onClick;
    public final bn.a_2 onDone;
    public final bn.a_2 onRetry;
    public final bn.a_2 onSave;
    public final bn.c_2 onInput;
    public final bn.e_2 content;
    public final bn.c_2 onValueChange;

    public ImageListContent(ShareImageRegisterUiState shareImageRegisterUiState, bn.a_2 producer0, bn.a_2 producer02, bn.a_2 producer03, bn.a_2 producer04, bn.c_2 transform1, bn.e_2 transform2, bn.c_2 transform12, int i) {
        this.variant = i;
        this.state = shareImageRegisterUiState;
        this.onClick = producer0;
        this.onDone = producer02;
        this.onRetry = producer03;
        this.onSave = producer04;
        this.onInput = transform1;
        this.content = transform2;
        this.onValueChange = transform12;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        switch (this.variant) {
            case 0:
                a2.d_2 itemScope = (a2.d_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int intValue = (Integer) obj3;
                k.e(itemScope, "$this$item");
                // For flags 16, (16 & 17) == 16, so the second argument is false; for flags 0 or
                // 17 it is true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ShareImageRegisterUiState shareImageRegisterUiState = this.state;
                    String formattedDate = shareImageRegisterUiState.getFormattedDate();
                    ImageItem imageItem = shareImageRegisterUiState.capturedImage;
                    TextItem textItem = shareImageRegisterUiState.hospitalNameResult;
                    // The Context is read through composer.j with m0_2.b so that the category's
                    // string resource can be resolved.
                    Context context = (Context) composer.j(m0_2.b);
                    k.e(context, "context");
                    PictureCategory pictureCategory = shareImageRegisterUiState.selectedPictureCategory;
                    // A null selected category gives an empty category string, and a null hospital
                    // name text likewise becomes empty.
                    if (pictureCategory != null) {
                        str = context.getString(pictureCategory.getStringRes());
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                    String str6 = textItem.text;
                    if (str6 == null) {
                        str6 = "";
                    }
                    List list = imageItem.items;
                    // Adding is allowed while fewer than five images are still visible
                    boolean z = list.isEmpty() || imageItem.getVisibleImages().size() < 5;
                    ValidationMessage validationMessage = shareImageRegisterUiState.dateValidation.errorResult;
                    String stringRes = null;
                    // All four messages follow one pattern. When a message is null, a0 with a
                    // fixed key and q(false) are called, and the string stays null. Otherwise
                    // ErrorFactory.messageText builds it under another fixed key. The keys differ
                    // across all eight branches.
                    if (validationMessage == null) {
                        composer.a0(68021585);
                        str2 = null;
                        composer.q(false);
                    } else {
                        str2 = ErrorFactory.messageText(composer, -690542416, validationMessage, composer, false);
                    }
                    ValidationMessage validationMessage2 = shareImageRegisterUiState.categoryValidation.errorResult;
                    if (validationMessage2 == null) {
                        composer.a0(68103921);
                        str3 = null;
                        composer.q(false);
                    } else {
                        str3 = ErrorFactory.messageText(composer, -690539760, validationMessage2, composer, false);
                    }
                    ValidationMessage validationMessage3 = textItem.errorResult;
                    if (validationMessage3 == null) {
                        composer.a0(68194193);
                        str4 = null;
                        composer.q(false);
                    } else {
                        str4 = ErrorFactory.messageText(composer, -690536848, validationMessage3, composer, false);
                    }
                    ValidationMessage validationMessage4 = imageItem.errorResult;
                    if (validationMessage4 == null) {
                        composer.a0(68276529);
                        str5 = null;
                        composer.q(false);
                    } else {
                        str5 = ErrorFactory.messageText(composer, -690534192, validationMessage4, composer, false);
                        // Only the image error is copied into stringRes, and that is what
                        // ShareImageForm receives; the other three str variables are passed
                        // directly.
                        stringRes = str5;
                    }
                    // enabled is true only when the hospitalName list has two or more entries: one
                    // entry gives false, two give true.
                    ImageScreensKt.ShareImageForm(formattedDate, str, str6, list, this.onClick, this.onDone, this.onRetry, this.onSave, this.onInput, this.content, this.onValueChange, z, str2, str3, str4, stringRes, shareImageRegisterUiState.hospitalName.size() > 1, composer, 0);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            default:
                n1_2 paddingValues = (n1_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj2;
                int intValue2 = (Integer) obj3;
                k.e(paddingValues, "it");
                // When bits 2 and 4 of the flags are both clear, one of them is set from f's
                // result on paddingValues: 4 for true, 2 for false.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(paddingValues) ? 4 : 2;
                }
                // With flags 0 and f returning false, the mask becomes 2, and 2 & 19 is 2, not 18,
                // so the second argument to R is true.
                if (!composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composer2.U();
                } else {
                    ShareImageRegisterUiState shareImageRegisterUiState2 = this.state;
                    // While loading, a box node built from b2_2.c and boxPolicy holds only the
                    // h5_2 element, and the form is not called.
                    if (shareImageRegisterUiState2.isLoading) {
                        composer2.a0(-1819708567);
                        y1.f0_2 fillModifier = b2_2.c;
                        s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                        int hashCode = Long.hashCode(composer2.T);
                        v1_2 locals = composer2.l();
                        p3.p_2 modifier = p3.a_2.c(composer2, fillModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.n0();
                        }
                        b3.w_2.D(composer2, o4.g_2.f, boxPolicy);
                        b3.w_2.D(composer2, o4.g_2.e, locals);
                        b3.w_2.u(composer2, hashCode, o4.g_2.g);
                        b3.w_2.z(composer2, o4.g_2.h);
                        b3.w_2.D(composer2, o4.g_2.d, modifier);
                        h5_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer2, 0, 63);
                        // q(true) follows the node's child and q(false) pairs with the a0 above.
                        // The other branch pairs its own a0 with one q(false).
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.a0(-1819494140);
                        p3.p_2 paddedModifier = y1.e_2.A(p3.m_2.b, paddingValues);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 contentModifier = y1.e_2.u(y1.e_2.L(paddedModifier, y1.d_2.e(composer2).e));
                        // When M returns b3.p_2.a, a new RouteFactory(19) is created and passed to
                        // k0; otherwise the object M returned is used. Either way it fills
                        // ImageEditForm's fifth argument, the position ImageScreenLambda names
                        // onCancel.
                        Object remembered = composer2.M();
                        if (remembered == b3.p_2.a) {
                            remembered = new RouteFactory(19);
                            composer2.k0(remembered);
                        }
                        // false goes in as the enabled flag. 24576 and 2 fill the changed and
                        // defaults positions that ImageScreenLambda also forwards.
                        ImageScreensKt.ImageEditForm(contentModifier, false, shareImageRegisterUiState2, this.onClick, (bn.a_2) remembered, this.onDone, this.onRetry, this.onSave, this.onInput, this.content, this.onValueChange, composer2, 24576, 2);
                        composer2.q(false);
                    }
                }
                return mm.b0_2.a;
        }
    }
}
