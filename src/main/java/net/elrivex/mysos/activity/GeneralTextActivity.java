/*
 * Shows a title and a body text on a plain screen with a back arrow that finishes it. The text
 * comes either from a preset number, where MYSOS_REGIST_TXT builds the registration text from
 * string resources, or from a title resource id and a string passed as extras. onCreate only
 * stores these values, and onResume puts them into the views.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.elrivex.mysos.R;

public class GeneralTextActivity extends BaseFragmentActivity implements View.OnClickListener {
    public static final String PRESET_TEXT_NO = "PRESET_TEXT_NO";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_MAIN_STRING = "KEY_MAIN_STRING";
    public static final int MYSOS_REGIST_TXT = 1;

    /**
     * String resource id of the title, filled in onCreate.
     */
    int titleNameNo = 0;
    String mainText = "";
    private TextView tView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);


        // 戻るボタン
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tView = findViewById(R.id.text1);

        Intent intent = getIntent();
        if (intent.hasExtra(PRESET_TEXT_NO)) {
            setPresetData(intent);
        } else {
            // Without KEY_TITLE the title is R.string.Information.
            titleNameNo = intent.getIntExtra(KEY_TITLE, R.string.Information);
            mainText = intent.getStringExtra(KEY_MAIN_STRING);
        }
    }

    @Override
    public void onResume(){
        // The texts are set in onResume, so they are applied again each time the screen comes
        // back.
        TextView title = findViewById(R.id.title);
        title.setText(titleNameNo);
        super.onResume();
        tView.setText(mainText);
    }

    private void setPresetData(Intent intent) {
        // A missing preset number reads as -1; only MYSOS_REGIST_TXT fills the title and text.
        int presetDataNo = intent.getIntExtra(PRESET_TEXT_NO, -1);
        if (presetDataNo == MYSOS_REGIST_TXT) {
            titleNameNo = R.string.TeamID005;
            String mysos_regist_txt = "\n";
            mysos_regist_txt += getString(R.string.TeamID006) + "\n";
            mysos_regist_txt += getString(R.string.TeamID008) + "\n";
            mysos_regist_txt += getString(R.string.TeamID007) + "\n\n";
            mysos_regist_txt += getString(R.string.TeamID010) + "\n";
            mainText = mysos_regist_txt;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

}
