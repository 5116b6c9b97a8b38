/*
 * 14 sp black text indented 20 dp; setText puts the mark in front of every text it is given.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * 日赤ページの箇条書き：先頭に中点「・」を付けた本文ラベル。
 */
public class CustomLabel_Midpoint extends CustomLabel_Nomal {

    public CustomLabel_Midpoint(Context context) {
        super(context, 14, false, Color.BLACK, 20, false, false, "\u30fb");
    }
}
