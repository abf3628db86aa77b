/*
 * Runs the category screen under Robolectric against a mock API that answers category 1 with two
 * templates and category 3 with an empty list. Each test starts its own server inside open, and
 * tearDown stops it. The activity loads the category named by the category_id extra, then either
 * fills the recycler or shows the no-data label. Tapping a template starts the editor for a
 * result.
 */
package com.prilevio.instastory.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.utill.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.MockWebServer;

import static com.prilevio.instastory.TestSupport.api;
import static com.prilevio.instastory.TestSupport.startApi;
import static com.prilevio.instastory.TestSupport.stopApi;
import static com.prilevio.instastory.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubMainActivityTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        stopApi(server);
    }

    private SubMainActivity open(String categoryId) throws Exception {
        server = startApi(api("/story?category_id=1",
                "[{\"story_id\":\"101\",\"image\":\"a.png\"},{\"story_id\":\"102\",\"image\":\"b.png\"}]",
                "/story?category_id=3", "[]"));
        Intent intent = new Intent().putExtra("category_id", categoryId);
        return Robolectric.buildActivity(SubMainActivity.class, intent).setup().get();
    }

    @Test
    public void aCategoryShowsItsTemplatesAndATapOpensTheEditor() throws Exception {
        SubMainActivity activity = open("1");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        waitUntil(() -> recycler.getChildCount() == 2);
        // takeRequest returns the first request the server recorded; it does not wait here because
        // the list has already loaded.
        assertEquals("/story?category_id=1", server.takeRequest().getPath());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_data).getVisibility());

        // The second card opens template 102, with its image as bg_story and REQUEST_RESULT_SAVE
        // as the request code.
        recycler.getChildAt(1).findViewById(R.id.card_view).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StoryEditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("102", started.intent.getStringExtra("story_id"));
        assertEquals("b.png", started.intent.getStringExtra("bg_story"));
        assertEquals(Constants.REQUEST_RESULT_SAVE, started.requestCode);

        // An OK result from the editor is passed on as this activity's own result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCategoryWithoutTemplatesShowsTheNoDataLabel() throws Exception {
        SubMainActivity activity = open("3");
        View noData = activity.findViewById(R.id.txt_no_data);
        // The empty answer arrives after setup returns, so the label is waited for instead of
        // checked at once.
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
