package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The text screen: it shows the given title and text, or one of its preset texts.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralTextActivityTest {

    @Test
    public void showsTheGivenTextOrThePresetOne() {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        Intent given = new Intent(app, GeneralTextActivity.class).putExtra(GeneralTextActivity.KEY_MAIN_STRING, "Opening hours 9-17");
        GeneralTextActivity text = Robolectric.buildActivity(GeneralTextActivity.class, given).setup().get();
        assertEquals(app.getString(R.string.Information), ((TextView) text.findViewById(R.id.title)).getText().toString());
        assertEquals("Opening hours 9-17", ((TextView) text.findViewById(R.id.text1)).getText().toString());

        Intent preset = new Intent(app, GeneralTextActivity.class)
                .putExtra(GeneralTextActivity.PRESET_TEXT_NO, GeneralTextActivity.MYSOS_REGIST_TXT);
        text = Robolectric.buildActivity(GeneralTextActivity.class, preset).setup().get();
        assertEquals(app.getString(R.string.TeamID005), ((TextView) text.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) text.findViewById(R.id.text1)).getText().toString().contains(app.getString(R.string.TeamID006)));
    }
}
