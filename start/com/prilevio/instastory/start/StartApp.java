package com.prilevio.instastory.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.ui.MainActivity;
import com.prilevio.instastory.utill.Constants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import storyapi.StoryApiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: the story API stand-in from stubs/server on this machine, then the launcher
 * activity under Robolectric (the app's host here) against it. It waits for the categories, prints
 * the texts the main screen shows and writes a PNG of it (target/main-screen.png).
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Robolectric runs an app only inside its runner, so the start is a runner class of its own.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public static class Host {
        @Test
        public void run() throws Exception {
            StoryApiServer server = new StoryApiServer(0, Paths.get("stubs/server/data"));
            server.start();
            System.setProperty(Constants.BASE_URL_SETTING, server.getBaseUrl());
            try {
                // The ad config is fetched and stored at the first start, and the banner shows from
                // the next one on, so the main screen is started twice.
                Robolectric.buildActivity(MainActivity.class).setup();
                waitFor(2000);
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                RecyclerView grid = activity.findViewById(R.id.recycler);
                long end = System.currentTimeMillis() + 15000;
                while ((grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0)
                        && System.currentTimeMillis() < end) {
                    waitFor(100);
                }
                waitFor(2000);
                View root = activity.getWindow().getDecorView();
                printTexts(root);
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Wrote target/main-screen.png");
            } finally {
                server.stop();
            }
        }

        /**
         * Lets the app's background work finish and runs what it posts to the main thread.
         */
        private static void waitFor(long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("text: " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
