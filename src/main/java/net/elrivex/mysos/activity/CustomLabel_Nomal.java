/*
 * Builds the whole view once in the protected constructor. An optional rule, the TextView and
 * another optional rule are stacked vertically in that order. The display density turns the dp
 * values into pixels. Subclasses only choose the constructor arguments; text goes in later through
 * setText, which adds the mark, or through getTextView, which bypasses it.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 日赤ページ（NissekiViewController）の本文ラベル。
 * A vertical row holding one TextView; the other CustomLabel_* styles are built on it and differ
 * only in text size, weight, colour, indent, leading mark and the lines above or below the text.
 */
public class CustomLabel_Nomal extends LinearLayout {

    private final TextView textView;
    /** Leading mark put before the text, e.g. "・"; empty for none. */
    private final String mark;

    public CustomLabel_Nomal(Context context) {
        // Defaults are 14 sp regular black text, a 12 dp indent, no rules and no mark.
        this(context, 14, false, Color.BLACK, 12, false, false, "");
    }

    protected CustomLabel_Nomal(Context context, float textSizeSp, boolean bold, int textColor,
                                int indentDp, boolean lineTop, boolean lineBottom, String mark) {
        super(context);
        this.mark = mark;
        setOrientation(VERTICAL);
        // dp values are multiplied by density and truncated to ints. At density 2.75 the 12 dp
        // right padding becomes 33 px, and 6 dp becomes 16 px (16.5 truncated).
        float density = context.getResources().getDisplayMetrics().density;
        if (lineTop) {
            addView(line(context, textColor, density));
        }
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(textColor);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        int pad = (int) (6 * density);
        // The indent is only the left padding; the right is fixed at 12 dp, and the top and bottom
        // at 6 dp each.
        textView.setPadding((int) (indentDp * density), pad, (int) (12 * density), pad);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (lineBottom) {
            addView(line(context, textColor, density));
        }
    }

    private static View line(Context context, int color, float density) {
        View line = new View(context);
        line.setBackgroundColor(color);
        // A rule is one dp tall but never under 1 px. At density 0.75 the height truncates to 0
        // and is raised to 1; at density 3 it is 3 px.
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        return line;
    }

    public void setText(CharSequence text) {
        // An empty mark passes the text through untouched, keeping any spans. A non-empty mark
        // concatenates into a plain String, and a null text then shows as the mark followed by
        // "null".
        textView.setText(mark.isEmpty() ? text : mark + text);
    }

    public TextView getTextView() {
        return textView;
    }
}
