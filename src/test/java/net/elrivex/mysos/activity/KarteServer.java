package net.elrivex.mysos.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.AppInitData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support for the record screens: the server stand-in, signed in the way the app's
 * first start signs in (AppInitFirst, tokens and user id kept in the preferences).
 */
final class KarteServer {

    /**
     * The running stub server; tests use it directly to seed studies and campaigns.
     */
    final StubServer server;

    KarteServer() throws Exception {
        // Started on port 0; every URL is then taken from baseUrl(), never from a fixed port.
        server = StubServer.start(0);
        // WebAPI reads its base URL from this system property, so it must be set before the first
        // WebAPI is built; stop() clears it again.
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        // Holds the answer the listener receives, so the wait below can see when it has arrived.
        AtomicReference<JSONObject> init = new AtomicReference<>();
        WebAPI webApi = new WebAPI(context, false);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                init.set(response);
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                // Any error or cancel from the init call fails the test right away instead of
                // leaving the wait to time out.
                throw new AssertionError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
                throw new AssertionError(response);
            }
        };
        AppInitData data = new AppInitData();
        data.setLang("ja");
        // Sends the first-start init with Japanese as the language; the answer arrives through the
        // listener above.
        webApi.AppInitFirst(data);
        waitFor(() -> init.get() != null);
        JSONObject answer = init.get();
        PreferenceUtil.setAppId(context, answer.getString("appid"));
        PreferenceUtil.setAccessToken(context, answer.getString("access_token"));
        PreferenceUtil.setRefreshToken(context, answer.getString("refresh_token"));
        // optString is used here because, unlike getString, it does not throw when the answer has
        // no user_id.
        PreferenceUtil.saveUserId(context, answer.optString("user_id"));
    }

    /** Posts a form straight to the server stand-in as the signed-in app does, to seed or read back records. */
    JSONObject post(String path, String... fields) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        StringBuilder body = new StringBuilder();
        // Fields come in name/value pairs; a trailing field with no value is skipped, because the
        // loop needs i + 1 in range.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            // Only values are URL-encoded, and the first pair has no leading "&"; for example
            // "a","1","b","x y" gives a=1&b=x+y.
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("X-mysos-token", PreferenceUtil.getAccessToken(context));
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // For an error status, HttpURLConnection throws when the input stream is read, so a
        // refused post fails the test.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    void stop() {
        // The property is cleared first, so nothing started later is pointed at a stopped server.
        System.clearProperty(WebAPI.PROP_BASE_URL);
        server.stop();
    }

    /** The texts the views under root show, one a line. */
    static String shownText(View root) {
        // A TextView, which includes buttons, gives its own text and a newline; its children are
        // not visited.
        if (root instanceof TextView) {
            return ((TextView) root).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        // Views that are neither text nor groups add nothing; groups are walked depth first in
        // child order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(shownText(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A finger on the middle of the view where the laid-out window shows it, as the window delivers it. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; a view at (10, 20) that is 100 by 40 is tapped at (60,
        // 40).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Dispatching from the root view lets the normal hit-testing pick the target, so a view
        // that is hidden or covered does not receive the tap.
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down at time 0 and up at 50 ms, on the same spot, makes a short press that counts as a
        // click, not a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers and anything they post before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers arrive on it), at most 30 s. */
    static void waitFor(BooleanSupplier condition) {
        // At most 1500 rounds of 20 ms, about 30 s; each round first runs what has reached the
        // main looper, then sleeps so background answers can arrive.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop, so an answer that arrived during the final sleep
        // still counts before the wait fails.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
