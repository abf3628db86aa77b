package com.prilevio.instastory;

import com.bumptech.glide.Glide;
import com.prilevio.instastory.utill.Constants;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the screen tests: an API on MockWebServer that the app is pointed at, waiting for
 * background work, and running database work off the main thread.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Serves each path (with its query) from the map; any other path gets 404. The app's base-URL
     * setting points at the server.
     */
    public static MockWebServer startApi(final Map<String, String> bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = bodies.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty(Constants.BASE_URL_SETTING, server.url("/").toString());
        return server;
    }

    public static Map<String, String> api(String... pathsAndBodies) {
        Map<String, String> bodies = new HashMap<>();
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            bodies.put(pathsAndBodies[i], pathsAndBodies[i + 1]);
        }
        return bodies;
    }

    public static void stopApi(MockWebServer server) throws Exception {
        server.shutdown();
        System.clearProperty(Constants.BASE_URL_SETTING);
        Glide.tearDown();
    }

    /**
     * Runs the main looper until the condition holds, while background threads do their work.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Runs database work on another thread, as Room requires, and waits for it.
     */
    public static void onBackground(Runnable work) throws Exception {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}
