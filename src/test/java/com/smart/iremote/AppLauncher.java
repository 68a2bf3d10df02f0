package com.smart.iremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


/**
 * The start: creates the app as Android does (the manifest's Application, then its launcher activity),
 * runs the main looper through the splash, follows every activity that is started, and then prints the
 * activity in front with the texts on its screen and saves a screenshot.
 * Not a test (surefire runs it only when named): {@code mvn -B test -Dtest=AppLauncher}.
 * Options: -Dlaunch.clicks=id,id,... taps those views (by id name) one after the other, each on the screen
 * in front; -Dlaunch.seconds=N main-looper seconds after each step; -Dlaunch.png=FILE the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private Activity front;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("start: " + app.getClass().getName() + " -> " + intent.getComponent().getClassName());
        open(intent);
        run();
        String clicks = System.getProperty("launch.clicks", "");
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            View view = find(front.getWindow().getDecorView(),
                    app.getResources().getIdentifier(name.trim(), "id", app.getPackageName()));
            System.out.println("tap " + name.trim() + (view == null ? ": not on this screen" : ""));
            // a touch on a view that takes no click reaches the nearest parent that does (a list row)
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                run();
            }
        }
        System.out.println("in front: " + front.getClass().getName());
        printTexts(front.getWindow().getDecorView());
        screenshot(new File(System.getProperty("launch.png", "target/launcher.png")));
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        front = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("opened " + type.getName());
    }

    /** Runs the main looper, opening each activity that the one in front starts. */
    private void run() throws Exception {
        long seconds = Long.getLong("launch.seconds", 10);
        for (long i = 0; i < seconds * 10; i++) {
            // real time too, for the work that Glide, the database copy and the ad SDK do on other threads
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric hands out the latest start first: open them in the order they were started
            java.util.ArrayDeque<Intent> started = new java.util.ArrayDeque<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.push(next);
            }
            for (Intent intent : started) {
                if (intent.getComponent() != null) {
                    open(intent);
                }
            }
        }
    }

    /** The view with that id that is on screen (a ViewPager holds one per page), else the first one. */
    private static View find(View root, int id) {
        View first = null;
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.getId() == id) {
                if (view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                    return view;
                }
                first = first == null ? view : first;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return first;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void screenshot(File file) throws Exception {
        View root = front.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
