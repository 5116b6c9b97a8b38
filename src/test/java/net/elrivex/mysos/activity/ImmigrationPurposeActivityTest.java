package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The immigration use screen: registering starts with the guidance, which has not been read yet;
 * an account already linked sees that the service is available instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmigrationPurposeActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    @Test
    public void registeringStartsWithTheGuidance() {
        ImmigrationPurposeActivity purpose = Robolectric.buildActivity(ImmigrationPurposeActivity.class).setup().get();
        purpose.findViewById(R.id.register_button).performClick();
        assertEquals(ImmigrationGuidanceActivity.class.getName(),
                shadowOf(purpose).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("53", PreferenceUtil.getQRImmigrationId(app));
    }

    @Test
    public void linkedAccountSeesTheServiceAvailable() {
        PreferenceUtil.setImmigrationLinked(app, true);
        ImmigrationPurposeActivity purpose = Robolectric.buildActivity(ImmigrationPurposeActivity.class).setup().get();
        assertEquals(View.GONE, purpose.findViewById(R.id.immigration_description_area).getVisibility());
        assertEquals(View.VISIBLE, purpose.findViewById(R.id.immigration_available_description_area).getVisibility());
    }
}
