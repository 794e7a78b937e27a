/*
 * Builds the launcher activity from the package manager's launch intent, advances the fake clock
 * five seconds so the splash starts its successor, then builds that one from the recorded intent;
 * show() prints and snapshots each.
 */
package com.telnetia.yehishqnovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher activity, lets the splash run out and shows the menu it opens:
 * each screen's class, title and visible texts, and a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Activity splash = show(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telnetia.yehishqnovel"));
        // Robolectric only records a started intent, so the next screen is built by hand from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        // The class comes by name from the intent; asSubclass throws if it is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println(type.getName() + ", title \"" + activity.getTitle() + "\"");
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view already has its size from setup(); a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree; text views print in depth-first child order.
        if (!view.isShown()) return;
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
