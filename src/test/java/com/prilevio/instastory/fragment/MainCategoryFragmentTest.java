/*
 * Robolectric screen checks of MainActivity's categories tab, with the app pointed at
 * MockWebServer. The grid is filled from /category, and the two-page pager follows tab taps. A
 * card tap starts SubMainActivity for a result. Empty, 404 and offline answers show the no-data
 * label, and being offline also shows an "UnSuccess" toast. A banner ad appears below the grid
 * only when the stored ad config holds a type1 entry.
 */
package com.prilevio.instastory.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.apicall.apimodel.AdData;
import com.prilevio.instastory.ui.MainActivity;
import com.prilevio.instastory.ui.SubMainActivity;
import com.prilevio.instastory.utill.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockWebServer;

import static com.prilevio.instastory.TestSupport.api;
import static com.prilevio.instastory.TestSupport.startApi;
import static com.prilevio.instastory.TestSupport.stopApi;
import static com.prilevio.instastory.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainCategoryFragmentTest {
    /**
     * Two categories. The second has category_id "2", which the card-tap check expects in the
     * intent.
     */
    private static final String CATEGORIES = "[{\"category_id\":\"1\",\"name\":\"Birthday\",\"image\":\"x.png\"},"
            + "{\"category_id\":\"2\",\"name\":\"Travel\",\"image\":\"y.png\"}]";
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // stopApi shuts the server down, clears the base-URL property and tears Glide down, so
        // each check starts from a clean state.
        stopApi(server);
    }

    private MainActivity start() {
        // setup() drives a new activity through its lifecycle until it is visible. Each call
        // creates a fresh screen that issues its own requests.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theMainScreenShowsTheTabsAndTheCategoriesGrid() throws Exception {
        // "/addata" answers "{}", so the ad-config request succeeds with no lists in it.
        server = startApi(api("/category", CATEGORIES, "/addata", "{}"));
        MainActivity activity = start();
        assertEquals("InstaStory", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The request completes off the main thread. waitUntil keeps idling the main looper until
        // both rows are laid out.
        waitUntil(() -> recycler.getChildCount() == 2);
        assertEquals("Birthday", ((TextView) recycler.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Travel", ((TextView) recycler.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_data).getVisibility());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Category", pager.getAdapter().getPageTitle(0));
        ArrayList<View> tabs = new ArrayList<>();
        // The "My Story" tab is found by its text. Tapping it moves the pager to page 1, and the
        // pager is then set back to page 0 before a card is tapped.
        activity.findViewById(R.id.indicator).findViewsWithText(tabs, "My Story", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);

        // Tapping the second card starts SubMainActivity for a result, passing category_id "2" and
        // the REQUEST_RESULT_SAVE request code.
        recycler.getChildAt(1).findViewById(R.id.card_view).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubMainActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("2", started.intent.getStringExtra("category_id"));
        assertEquals(Constants.REQUEST_RESULT_SAVE, started.requestCode);
    }

    @Test
    public void anEmptyListShowsTheNoDataLabel() throws Exception {
        server = startApi(api("/category", "[]", "/addata", "{}"));
        MainActivity activity = start();
        View noData = activity.findViewById(R.id.txt_no_data);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedCallShowsTheNoDataLabelAndSaysUnSuccessWhenOffline() throws Exception {
        // An empty map makes every path answer 404, so the failed response still ends with the
        // no-data label.
        server = startApi(api());
        View answeredWithAnError = start().findViewById(R.id.txt_no_data);
        waitUntil(() -> answeredWithAnError.getVisibility() == View.VISIBLE);
        // Once the server is down, the next screen's request cannot connect. That path shows the
        // "UnSuccess" toast as well as the no-data label.
        server.shutdown();
        View offline = start().findViewById(R.id.txt_no_data);
        waitUntil(() -> "UnSuccess".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, offline.getVisibility());
    }

    @Test
    public void theBannerLiesUnderTheGridOnlyWhenTheConfigHasOne() throws Exception {
        server = startApi(api("/category", CATEGORIES, "/addata", "{}"));
        // The first start happens before any ad config is stored, so no adView exists.
        MainActivity without = start();
        waitUntil(() -> ((RecyclerView) without.findViewById(R.id.recycler)).getChildCount() == 2);
        assertNull(without.findViewById(R.id.adView));
        // Waits until the "{}" from /addata has been stored. The next screen then reads an AdData
        // with no lists and still shows no banner.
        waitUntil(() -> BaseApplication.getInstance().getPreferences().getAdData() != null);
        MainActivity withAnEmptyConfig = start();
        waitUntil(() -> ((RecyclerView) withAnEmptyConfig.findViewById(R.id.recycler)).getChildCount() == 2);
        assertNull(withAnEmptyConfig.findViewById(R.id.adView));

        // A config whose type1 list holds a Banner entry makes the third screen add an adView.
        BaseApplication.getInstance().getPreferences().setAdData(
                new Gson().fromJson("{\"type1\":[{\"platform_type\":\"Banner\"}]}", AdData.class));
        MainActivity with = start();
        waitUntil(() -> with.findViewById(R.id.adView) != null && with.findViewById(R.id.adView).getHeight() > 0);
        View adView = with.findViewById(R.id.adView);
        View recycler = with.findViewById(R.id.recycler);
        View parent = (View) adView.getParent();
        assertNotNull(parent);
        // The banner spans the parent's full width with its bottom on the parent's bottom edge,
        // and the grid ends at or above the banner's top.
        assertEquals(parent.getHeight(), adView.getBottom());
        assertTrue(recycler.getBottom() <= adView.getTop());
        assertEquals(parent.getWidth(), adView.getWidth());
    }
}
