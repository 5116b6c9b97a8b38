/*
 * Uses 18 sp bold text with a 12 dp indent and a rule below in the same colour, all built by
 * CustomLabel_Nomal.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの見出し（h1）：太字の色付き文字に下線。
 */
public class CustomLabel_Bold_Under_Color_h1 extends CustomLabel_Nomal {

    public CustomLabel_Bold_Under_Color_h1(Context context) {
        super(context, 18, true, Color.rgb(0xCC, 0x00, 0x00), 12, false, true, "");
    }
}
