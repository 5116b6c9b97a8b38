/*
 * Same 15 sp bold text, 20 dp indent and rule below as the h3 entry style, differing only in
 * colour.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの小見出し（h3）：太字の色付き文字に下線。
 */
public class CustomLabel_Bold_Under_Color_h3_2 extends CustomLabel_Nomal {

    public CustomLabel_Bold_Under_Color_h3_2(Context context) {
        super(context, 15, true, Color.rgb(0x33, 0x66, 0x99), 20, false, true, "");
    }
}
