/*
 * Extends uCrop's crop screen so that, after the parent's onCreate has run, the com_btn_edit
 * string is handed to the support action bar.
 */
package net.elrivex.mysos.feature.common;

import android.os.Bundle;

import com.yalantis.ucrop.UCropActivity;

import j.a_2;

import net.elrivex.mysos.R;

/**
 * UCropActivityのアクションバーにcom_btn_editの文字列を表示するための上書きクラス
 */
public final class MySosUCropActivity extends UCropActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final a_2 actionBar = getSupportActionBar();
        // With no support action bar, nothing is applied.
        if (actionBar != null) {
            actionBar.s(getString(R.string.com_btn_edit));
        }
    }

}
