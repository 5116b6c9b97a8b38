/*
 * Plain 14 sp black text like the default label, but indented 28 dp instead of 12.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの字下げした本文ラベル。
 */
public class CustomLabel_Indent extends CustomLabel_Nomal {

    public CustomLabel_Indent(Context context) {
        super(context, 14, false, Color.BLACK, 28, false, false, "");
    }
}
