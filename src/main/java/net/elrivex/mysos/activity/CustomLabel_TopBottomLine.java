/*
 * 14 sp dark grey text with a 12 dp indent and rules both above and below.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの案内文：上下に線を引いた本文ラベル。
 */
public class CustomLabel_TopBottomLine extends CustomLabel_Nomal {

    public CustomLabel_TopBottomLine(Context context) {
        super(context, 14, false, Color.DKGRAY, 12, true, true, "");
    }
}
