/*
 * 16 sp bold text indented 16 dp with a rule below in its own colour, all built by
 * CustomLabel_Nomal.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの見出し（h2）：太字の色付き文字に下線。
 */
public class CustomLabel_Bold_Under_Color_h2 extends CustomLabel_Nomal {

    public CustomLabel_Bold_Under_Color_h2(Context context) {
        super(context, 16, true, Color.rgb(0xCC, 0x00, 0x00), 16, false, true, "");
    }
}
