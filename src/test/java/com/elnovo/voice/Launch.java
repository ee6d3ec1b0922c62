/*
 * Boots the app under Robolectric at 360×640 dp, xhdpi. It first starts the backend on the port
 * taken from the app's api_domain. Starting from the splash, it builds each activity the current
 * screen starts, with its intent, until none is started within about five seconds. It then draws
 * the last screen's decor view to a PNG and prints the screen's class and the file's path.
 */
package com.elnovo.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.elnovo.voice.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.StubServer;

/**
 * The start command (see README): the host's part of starting the app. Starts the stand-in
 * backend, boots the app as Android would (CuckooApplication, then the launcher), follows the
 * screens it opens, prints the one it lands on and writes its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from the same api_domain string the app calls, so the server listens
        // where requests go.
        StubServer.start(Uri.parse(app.getString(R.string.api_domain)).getPort());
        // setup() takes the activity through create, start, resume and visible, so it can start
        // its next screen.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while ((next = nextStarted(app)) != null) {
            // asSubclass throws if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Each new screen replaces the reference, and earlier screens stay alive.
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        View decor = screen.getWindow().getDecorView();
        // At 360×640 dp and xhdpi (2 px per dp), the decor view would be 720×1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, or the stream fails to open.
        File out = new File("target", "start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Landed on " + screen.getClass().getSimpleName() + "; screenshot " + out.getAbsolutePath());
    }

    /** The next screen the app opens, or null when it opens none within five seconds. */
    private static Intent nextStarted(Application app) throws InterruptedException {
        // 500 rounds of at least 10 ms sleep make about five seconds, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // Running queued main-looper work first lets a posted startActivity happen before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed only once.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(10);
        }
        return null;
    }
}
