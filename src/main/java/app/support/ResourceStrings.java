/*
 * Looks up string resources through the Resources object the composer returns for p4.m0_2.c, and
 * copies an e5.x_2 text and its selection into an ExtractedText.
 */
package app.support;

import android.content.res.Resources;
import android.view.inputmethod.ExtractedText;

import java.util.Arrays;

public abstract class ResourceStrings {
    public static final String getStringRes(int sr, b3.v_2 composer) {
        return ((Resources) composer.j(p4.m0_2.c)).getString(sr);
    }
    public static final String getFormattedString(int v, Object[] obj, b3.v_2 composer) {
        // The arguments are copied before being passed as format arguments.
        return ((Resources) composer.j(p4.m0_2.c)).getString(v, Arrays.copyOf(obj, obj.length));
    }
    public static final ExtractedText toExtractedText(e5.x_2 text) {
        ExtractedText extractedText = new ExtractedText();
        String str = text.a.A;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        // -1 marks a full-text report. flags becomes 1, ExtractedText.FLAG_SINGLE_LINE, when
        // kn.h_2.q(text, '\n') is false.
        extractedText.partialStartOffset = -1;
        long selection = text.b;
        extractedText.selectionStart = z4.m0_2.f(selection);
        extractedText.selectionEnd = z4.m0_2.e(selection);
        extractedText.flags = !kn.h_2.q(text.a.A, '\n') ? 1 : 0;
        return extractedText;
    }
}
