/*
 * Static screen: it sets the title and body text from string resources and closes when the back
 * image is tapped. It keeps no state and returns no result.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.elrivex.mysos.R;

/**
 * AEDの説明画面（周辺検索画面のAEDボタンから開く）。
 */
public class AedInfomationActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aed_infomation);

        ((TextView) findViewById(R.id.title)).setText(R.string.AedInfomationTitle);
        ((TextView) findViewById(R.id.aedInfomationText)).setText(R.string.AedInfomationText);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
