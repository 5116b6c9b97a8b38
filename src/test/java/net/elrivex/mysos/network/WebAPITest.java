package net.elrivex.mysos.network;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.LangSettingActivity;
import net.elrivex.mysos.activity.RestartActivity;
import net.elrivex.mysos.activity.SettingActivity;
import net.elrivex.mysos.network.api.GetIllnessApi;
import net.elrivex.mysos.network.api.IllnessApi;
import net.elrivex.mysos.network.data.AppInitData;
import net.elrivex.mysos.network.data.IllnessData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WebAPI against the server stand-in: the first AppInit gives the tokens, then an illness is
 * saved and read back through the app's API classes; a refused token refresh ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAPITest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(WebAPI.PROP_BASE_URL);
        server.stop();
    }

    /** Runs the main looper until the answer has arrived. */
    private static <T> T await(Supplier<T> answer) throws InterruptedException {
        for (int i = 0; i < 1500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer.get();
    }

    @Test
    public void savesAndReadsIllness() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();

        AtomicReference<JSONObject> init = new AtomicReference<>();
        WebAPI webApi = new WebAPI(context, false);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                init.set(response);
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                throw new AssertionError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
                throw new AssertionError(response);
            }
        };
        AppInitData data = new AppInitData();
        data.setLang("ja");
        webApi.AppInitFirst(data);
        JSONObject answer = await(init::get);
        assertNotNull(answer);
        assertFalse(answer.getString("access_token").isEmpty());
        PreferenceUtil.setAppId(context, answer.getString("appid"));
        PreferenceUtil.setAccessToken(context, answer.getString("access_token"));
        PreferenceUtil.setRefreshToken(context, answer.getString("refresh_token"));

        AtomicReference<String> savedId = new AtomicReference<>();
        IllnessData illness = new IllnessData();
        illness.id = "0";
        illness.name = "asthma";
        illness.type = "1";
        new IllnessApi(context, new IllnessApi.IllnessApiCallback() {
            @Override
            public void illnessApiSuccessful(String id) {
                savedId.set(id);
            }

            @Override
            public void illnessApiResponseError(JSONObject response) {
                throw new AssertionError(response);
            }

            @Override
            public void illnessApiError(ErrorResponse errorResponse) {
                throw new AssertionError(errorResponse);
            }

            @Override
            public void illnessApiCancel(JSONObject response) {
                throw new AssertionError(response);
            }
        }, true).execIllnessApi(illness, true);
        assertNotNull(await(savedId::get));

        AtomicReference<List<IllnessData>> list = new AtomicReference<>();
        new GetIllnessApi(context, new GetIllnessApi.GetIllnessApiCallback() {
            @Override
            public void getIllnessApiSuccessful(List<IllnessData> illnessList) {
                list.set(illnessList);
            }

            @Override
            public void getIllnessApiResponseError(JSONObject response) {
                throw new AssertionError(response);
            }

            @Override
            public void getIllnessApiError(ErrorResponse errorResponse) {
                throw new AssertionError(errorResponse);
            }

            @Override
            public void getIllnessApiCancel(JSONObject response) {
                throw new AssertionError(response);
            }
        }, true).execGetIllnessApi(false);
        List<IllnessData> got = await(list::get);
        assertNotNull(got);
        assertEquals(1, got.size());
        assertEquals("asthma", got.get(0).name);
        assertEquals(savedId.get(), got.get(0).id);
    }

    @Test
    public void refusedTokenRefreshEndsTheSessionAndRestartsTheApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setAccessToken(app, "expired");
        PreferenceUtil.setRefreshToken(app, "refused");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.languageButton).performClick();
        LangSettingActivity lang = Robolectric.buildActivity(LangSettingActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        lang.findViewById(R.id.new_save_button).performClick();

        DialogFragment exit = await(() -> (DialogFragment) lang.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_EXIT"));
        assertNotNull(exit);
        AlertDialog dialog = (AlertDialog) exit.getDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("ERR00018"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RestartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
