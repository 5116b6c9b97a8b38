/*
 * 15 sp bold text indented 20 dp with a rule below; no click handling is set in this class itself.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの目次の項目（h3）：押すとその見出しへ移る、下線付きの色付き文字。
 */
public class CustomLabel_Bold_Under_Color_h3 extends CustomLabel_Nomal {

    public CustomLabel_Bold_Under_Color_h3(Context context) {
        super(context, 15, true, Color.rgb(0x00, 0x66, 0xCC), 20, false, true, "");
    }
}
