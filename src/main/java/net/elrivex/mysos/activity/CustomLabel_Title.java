/*
 * 22 sp bold text with a 12 dp indent and no rules, the largest of the label styles.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの大見出し。
 */
public class CustomLabel_Title extends CustomLabel_Nomal {

    public CustomLabel_Title(Context context) {
        super(context, 22, true, Color.rgb(0xCC, 0x00, 0x00), 12, false, false, "");
    }
}
