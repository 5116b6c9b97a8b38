/*
 * Test helper shared by the health screens' tests. The constructor starts a StubServer and points
 * WebAPI at it through the PROP_BASE_URL system property. It then runs the app's own AppInitFirst
 * call and keeps the returned app id and tokens in PreferenceUtil, so screens built afterwards act
 * as that user. A HealthServer must therefore exist before any screen that calls the server is
 * built, and stop() clears the property again. The static await, shows and listShows let tests
 * poll and inspect views. post sends raw form requests with the kept token to read or seed server
 * data.
 */
package net.elrivex.mysos.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.AppInitData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * For the health screens' tests: the server stand-in with a user signed in as the app's first start
 * does it (AppInitFirst, tokens kept), and a look at what the server holds for that user.
 */
public final class HealthServer {
    /**
     * Public so tests can stop it early or read its base URL.
     */
    public final StubServer server;
    /** The signed-in user's id, for data the server's other side leaves for that user. */
    public final String userId;

    public HealthServer() throws Exception {
        server = StubServer.start(0);
        // Set before any request is made, so the screens' WebAPI calls reach this server.
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        // Holds the AppInitFirst answer written by the listener and read by the polling loop
        // below.
        AtomicReference<JSONObject> init = new AtomicReference<>();
        WebAPI webApi = new WebAPI(context, false);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                init.set(response);
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                // Errors and cancels throw AssertionError where the callback runs, rather than
                // leaving the answer unset.
                throw new AssertionError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
                throw new AssertionError(response);
            }
        };
        webApi.AppInitFirst(new AppInitData());
        // If no answer arrives within await's limit, init.get() is still null and the next line
        // throws NullPointerException.
        await(() -> init.get() != null);
        // optString returns "" for a key missing from the answer.
        PreferenceUtil.setAppId(context, init.get().optString("appid"));
        PreferenceUtil.setAccessToken(context, init.get().optString("access_token"));
        PreferenceUtil.setRefreshToken(context, init.get().optString("refresh_token"));
        userId = init.get().optString("user_id");
    }

    public void stop() {
        System.clearProperty(WebAPI.PROP_BASE_URL);
        server.stop();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void await(BooleanSupplier done) {
        // At most 1500 rounds of idling the main looper and sleeping 20 ms, about 30 seconds. It
        // returns quietly on timeout, so each caller asserts the condition itself afterwards.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs tasks posted by the last answer, even when the condition already held
        // on entry.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view or one inside it is a TextView showing the text. */
    public static boolean shows(View view, String text) {
        // Matches the whole text exactly, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // For a view that is not a ViewGroup the loop condition is false at once, so only the view
        // itself is checked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a row the list's adapter binds shows the text (rows below the screen's end included). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean listShows(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows the RecyclerView has
            // not laid out are checked too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (shows(row.itemView, text)) {
                return true;
            }
        }
        return false;
    }

    /** Posts the form fields (name, value, ...) to api/<path>.aspx as the signed-in user and returns the answer. */
    public JSONObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        // Fields go in name-value pairs. A trailing name with no value is dropped, because i + 1
        // must stay below the length.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            // Only values are URL-encoded; names are sent as given. "&" goes before every pair but
            // the first.
            body.append(body.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path + ".aspx").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token is read at each call, so requests act as whichever user's token is kept at
        // that moment.
        c.setRequestProperty("X-mysos-token", PreferenceUtil.getAccessToken(ApplicationProvider.getApplicationContext()));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException for an HTTP error status, so a failed request fails
        // the test rather than returning a body.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
