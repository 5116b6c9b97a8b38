/*
 * Passes 15 sp bold text, a 12 dp indent and a rule above in the text colour, with no mark, to
 * CustomLabel_Nomal.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの項目名：上に線を引いた太字の色付き文字。
 */
public class CustomLabel_Bold_Top_Color extends CustomLabel_Nomal {

    public CustomLabel_Bold_Top_Color(Context context) {
        super(context, 15, true, Color.rgb(0xCC, 0x00, 0x00), 12, true, false, "");
    }
}
