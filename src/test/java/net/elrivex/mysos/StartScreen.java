/*
 * Runs one activity in Robolectric with native graphics against a StubServer and dumps what it
 * shows. The class comes from start.activity or, when that is empty, from the launcher entry the
 * package manager resolves. After setup and about a second of main-looper idling, every window
 * root is printed as an indented view tree and, when it has been laid out, drawn to a PNG.
 */
package net.elrivex.mysos;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.activity.PediatricEmergencyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): starts the server stand-in, the Application and the manifest's launcher,
 * or the activity named by -Dstart.activity with -Dstart.extras=key=value,key=int:1,key=bool:true, then prints each view of
 * each window (id name, class, text, state) and writes a PNG of each window to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PediatricEmergencyActivityTest.FrameworkTabHost.class, PediatricEmergencyActivityTest.FrameworkTabSpec.class})
public class StartScreen {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Set before the Application and the activity run, so anything that reads mysos.baseUrl
        // during startup sees this server.
        System.setProperty("mysos.baseUrl", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());
        try {
            android.content.Context app = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent();
            String name = System.getProperty("start.activity", "");
            if (name.isEmpty()) {
                // With no name given, the launcher intent itself becomes the start intent, so the
                // activity sees ACTION_MAIN and the launcher category as it would on a real
                // launch.
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
                name = info.activityInfo.name;
                intent = main;
            }
            intent.setComponent(new ComponentName(app.getPackageName(), name));
            // Example: id=int:3,name=abc gives an int extra id of 3 and a String extra name of
            // abc. An empty property yields one empty entry, which has no '=' and is skipped. Only
            // the first '=' splits key from value, and a comma always ends a value.
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String key = pair.substring(0, eq), value = pair.substring(eq + 1);
                if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
                else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
                else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
                else intent.putExtra(key, value);
            }
            // setup runs create, start, post-create and resume and makes the activity visible
            // before anything is read.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
            // Twenty rounds of idling with 50 ms sleeps give background work about one second to
            // post its results to the main thread before the dump.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            File dir = new File("target/start");
            dir.mkdirs();
            // n counts every window, including those skipped for zero size, so PNG names match the
            // printed window numbers.
            int n = 0;
            for (View root : rootViews()) {
                System.out.println("-- window " + n + ": " + root.getClass().getSimpleName());
                print(root, "  ");
                // A root that was never laid out has zero width or height, and createBitmap would
                // reject it.
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    File png = new File(dir, "window-" + n + ".png");
                    try (FileOutputStream out = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("-- png: " + png.getAbsolutePath());
                }
                n++;
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        // mViews is Android's private list of window roots in the order they were added; a copy is
        // returned so that later window changes do not affect the loop.
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint; an empty TextView with no hint prints only its class and id.
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            else if (text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        if (view instanceof Checkable) line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        if (!view.isEnabled()) line.append(" [disabled]");
        if (view.isSelected()) line.append(" [selected]");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
