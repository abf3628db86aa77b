/*
 * Robolectric checks of the My Story tab, run with native graphics. Stories are saved through the
 * app's repository with real PNG files and must appear in the grid. Delete needs a confirming yes
 * and removes only that catalog's layers. Share sends a FileProvider content URI inside a chooser.
 * A tap opens StoryEditActivity with the catalog's id, name and is_local flag. A RESULT_OK coming
 * back reloads the grid without duplicates, and no stories shows the no-data label.
 */
package com.prilevio.instastory.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.db.DataRepository;
import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.db.dbentity.MotionLayer;
import com.prilevio.instastory.ui.MainActivity;
import com.prilevio.instastory.ui.StoryEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import static android.os.Looper.getMainLooper;
import static com.prilevio.instastory.TestSupport.api;
import static com.prilevio.instastory.TestSupport.onBackground;
import static com.prilevio.instastory.TestSupport.startApi;
import static com.prilevio.instastory.TestSupport.stopApi;
import static com.prilevio.instastory.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes createBitmap, eraseColor and compress produce real pixels, so the
 * grid can decode the saved PNGs into drawables.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyStoryFragmentTest {
    private MockWebServer server;
    private DataRepository repository;
    /**
     * Catalog ids returned by saveStory, in save order. They are used to check layer counts after
     * a delete and the id sent to the editor.
     */
    private final List<Integer> ids = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Empty categories and an empty ad config let MainActivity start without 404 responses.
        server = startApi(api("/category", "[]", "/addata", "{}"));
        // Uses the application's own repository, so the fragment reads the stories saved here.
        repository = ((BaseApplication) RuntimeEnvironment.getApplication()).getRepository();
    }

    @After
    public void tearDown() throws Exception {
        stopApi(server);
    }

    /**
     * Writes a 20x30 PNG of one colour to filesDir/stories/<name>.png. It then saves a catalog
     * pointing at that file, named after the story, with a single layer. saveStory runs through
     * onBackground because Room refuses database work on the main thread.
     */
    private void saveStory(String name, int color) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stories");
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final Catalog catalog = new Catalog();
        catalog.setImageUrl(file.getAbsolutePath());
        catalog.setCategoryName(name);
        final MotionLayer layer = new MotionLayer(0, 1, 0, 0, false, null);
        onBackground(() -> ids.add(repository.saveStory(catalog, Collections.singletonList(layer))));
    }

    private RecyclerView openMyStories(MainActivity activity) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        MyStoryFragment fragment = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyStoryFragment) {
                fragment = (MyStoryFragment) f;
            }
        }
        return fragment.getView().findViewById(R.id.recycler);
    }

    /**
     * The count is read on a background thread. A one-element array carries the result out of the
     * lambda, because a lambda cannot assign a local variable.
     */
    private int layerCount(int catId) throws Exception {
        final int[] count = new int[1];
        onBackground(() -> count[0] = repository.loadLayers(catId).size());
        return count[0];
    }

    /**
     * Runs the action with the background reload held back, checks that the next frame shows no
     * rows, then lets the reload run.
     */
    private static void emptiesTheNextFrameBeforeTheReload(RecyclerView recycler, Runnable action) {
        // overrideExecutor queues AsyncTask work in this list instead of running it, which holds
        // the reload back while the main looper idles.
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        action.run();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, recycler.getChildCount());
        // Restores the normal executor and runs only the first queued task on its own thread. If
        // the action queued nothing, get(0) throws and the check fails.
        ShadowPausedAsyncTask.reset();
        new Thread(background.get(0)).start();
    }

    @Test
    public void savedStoriesShowTheirPicturesAndAreDeletedOnYesOnly() throws Exception {
        saveStory("first", Color.RED);
        saveStory("second", Color.BLUE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = openMyStories(activity);
        waitUntil(() -> recycler.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // txt_layer is the row's ImageView. A non-null drawable shows that the saved PNG was
            // loaded.
            assertNotNull(((ImageView) recycler.getChildAt(i).findViewById(R.id.txt_layer)).getDrawable());
        }

        recycler.getChildAt(0).findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping No closes the dialog. waitUntil(() -> true) idles the looper once, and both
        // stories are still listed afterwards.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        waitUntil(() -> true);
        assertEquals(2, recycler.getAdapter().getItemCount());

        emptiesTheNextFrameBeforeTheReload(recycler, () -> {
            recycler.getChildAt(0).findViewById(R.id.img_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        });
        // After Yes and the reload, one row remains. The first saved story was the one deleted:
        // its layers are gone while the second story keeps its one layer.
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1 && recycler.getChildCount() == 1);
        assertEquals(0, layerCount(ids.get(0)));
        assertEquals(1, layerCount(ids.get(1)));
    }

    @Test
    public void shareSendsThePictureThroughTheFileProvider() throws Exception {
        saveStory("first", Color.RED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = openMyStories(activity);
        waitUntil(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).findViewById(R.id.img_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.prilevio.instastory.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("first.png"));
    }

    @Test
    public void tapOpensTheEditorAndASavedResultReloadsWithoutDuplicates() throws Exception {
        saveStory("first", Color.RED);
        saveStory("second", Color.BLUE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = openMyStories(activity);
        waitUntil(() -> recycler.getChildCount() == 2);
        // Tapping the second row opens the editor. category_id carries the second saved catalog
        // id, category_name carries "second", and is_local is true.
        recycler.getChildAt(1).findViewById(R.id.card_view).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals((int) ids.get(1), intent.getIntExtra("category_id", 0));
        assertEquals("second", intent.getStringExtra("category_name"));
        assertTrue(intent.getBooleanExtra("is_local", false));

        // Delivering RESULT_OK to the activity triggers the reload. The frame before the reload
        // runs must show no rows.
        emptiesTheNextFrameBeforeTheReload(recycler,
                () -> shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent()));
        waitUntil(() -> recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() == 2);
        // Idles the looper once more after the two rows appear. The count must still be 2, so no
        // second load appended duplicate rows.
        waitUntil(() -> true);
        assertEquals(2, recycler.getAdapter().getItemCount());
    }

    @Test
    public void noStoriesShowTheNoDataLabel() {
        // With no saved stories, the no-data label beside the grid becomes visible once loading
        // finishes.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recycler = openMyStories(activity);
        View noData = ((View) recycler.getParent()).findViewById(R.id.txt_no_data);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }
}
