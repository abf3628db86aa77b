/*
 * Drives the story editor under Robolectric against a local mock HTTP server that also serves a
 * 90×160 green PNG as the template background. Most tests open the editor, add text stickers
 * through the add-text button and select one by touching its centre, which brings up the edit
 * panel. They then move through the panel's pages with the view pager and assert on the sticker's
 * colour, angle, scale, typeface, shadow, alignment, opacity and position. The save test reads the
 * stored catalog and layers back through the app's repository, reopens the story as a local one
 * and saves again. openTemplate must run before the other editor helpers, since it sets the
 * activity and sticker view they read, and page and tabNames need a panel that tap has waited for.
 */
package com.prilevio.instastory.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.db.DataRepository;
import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.db.dbentity.MotionLayer;
import com.prilevio.instastory.fragment.ColorFragment;
import com.prilevio.instastory.fragment.MainEditFragment;
import com.prilevio.instastory.fragment.MyStoryFragment;
import com.prilevio.instastory.fragment.ZoomFragment;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static android.os.Looper.getMainLooper;
import static com.prilevio.instastory.TestSupport.api;
import static com.prilevio.instastory.TestSupport.onBackground;
import static com.prilevio.instastory.TestSupport.stopApi;
import static com.prilevio.instastory.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryEditActivityTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so no test sees another's recorded
     * requests.
     */
    private MockWebServer server;
    /**
     * Set by openTemplate; the save test swaps in the reopened editor so the helpers act on it.
     */
    private StoryEditActivity activity;
    private StickerView stickerView;

    @Before
    public void setUp() throws Exception {
        // Paths are paired with bodies: /category answers an empty JSON array and /addata an empty
        // object.
        server = com.prilevio.instastory.TestSupport.startApi(api("/category", "[]", "/addata", "{}"));
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes served.
        final Bitmap picture = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The existing dispatcher is read before it is replaced so the wrapper can hand every
        // other path to it; reading it after setDispatcher would make the wrapper call itself
        // forever.
        final Dispatcher api = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only the exact path /bg.png gets the image bytes; a path with a query string
                // would fall through to the API stub.
                return request.getPath().equals("/bg.png")
                        ? new MockResponse().setBody(new Buffer().write(png.toByteArray())) : api.dispatch(request);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        stopApi(server);
    }

    /**
     * Opens template 101 with the served PNG as its background; setup runs create, start and
     * resume, and the wait ends only once the background view holds a drawable, so every test
     * starts on a loaded template.
     */
    private void openTemplate() {
        Intent intent = new Intent().putExtra("story_id", "101").putExtra("bg_story", server.url("/bg.png").toString());
        activity = Robolectric.buildActivity(StoryEditActivity.class, intent).setup().get();
        stickerView = activity.findViewById(R.id.sticker_view);
        waitUntil(() -> activity.binding.imgBackground.getDrawable() != null);
    }

    /**
     * getMappedCenterPoint applies the sticker's matrix, so the down/up pair lands on the sticker
     * as drawn; the wait covers the panel fragment being attached with a view, since callers query
     * its pages right away.
     */
    private void tap(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        touch(stickerView, MotionEvent.ACTION_DOWN, center.x, center.y);
        touch(stickerView, MotionEvent.ACTION_UP, center.x, center.y);
        waitUntil(() -> panel() != null && panel().getView() != null);
    }

    /**
     * Down time and event time are both now and meta state is 0; for buttons the coordinates only
     * need to lie inside the view.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Relies on the new sticker being appended at the end of the sticker list.
     */
    private TextSticker addText() {
        activity.binding.imgAddText.performClick();
        List<Sticker> stickers = stickerView.getStickers();
        return (TextSticker) stickers.get(stickers.size() - 1);
    }

    /**
     * Null when no fragment sits in the frame container, which is how the cancel tests detect a
     * closed panel.
     */
    private MainEditFragment panel() {
        return (MainEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * Idling the main looper lets the pager create the chosen page's fragment view; without it
     * getView can still be null.
     */
    private View page(int position) {
        panel().viewPager.setCurrentItem(position);
        shadowOf(getMainLooper()).idle();
        return panel().viewPagerAdapter.getItem(position).getView();
    }

    /**
     * Titles in pager order; paired with getCurrentItem they also tell which tab is showing.
     */
    private List<String> tabNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < panel().viewPagerAdapter.getCount(); i++) {
            names.add(panel().viewPagerAdapter.getPageTitle(i).toString());
        }
        return names;
    }

    @Test
    public void addedTextIsSelectedIntoTheEightTabPanelAndItsCancelClosesIt() {
        openTemplate();
        TextSticker sticker = addText();
        tap(sticker);
        // A text sticker gets all eight pages, in this order.
        assertEquals("[Edit, Color, Rotation, Zoom, Font, Shadow, Alignment, Opacity]", tabNames().toString());
        // The tab strip holds one item per pager page.
        assertEquals(8, ((RecyclerView) panel().getView().findViewById(R.id.tab_recycler)).getAdapter().getItemCount());

        panel().getView().findViewById(R.id.img_cancel).performClick();
        // Runs the pending fragment transaction so the removal is visible before checking.
        shadowOf(getMainLooper()).idle();
        assertNull(panel());
    }

    @Test
    public void eachPanelPageChangesTheTextSticker() {
        openTemplate();
        TextSticker sticker = addText();
        tap(sticker);

        // The colour page reuses the font_recycler id for its swatch list.
        RecyclerView swatches = page(1).findViewById(R.id.font_recycler);
        swatches.getChildAt(2).performClick();
        assertEquals(Color.parseColor("#F44336"), sticker.getTextColor());
        ((ColorFragment) panel().viewPagerAdapter.getItem(1)).showColorDialog();
        // Accepting the dialog without picking applies its starting colour, which the test expects
        // to be blue.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Color.BLUE, sticker.getTextColor());

        ((SeekBar) page(2).findViewById(R.id.rotation_seekbar)).setProgress(90);
        // Rotation progress is taken as degrees: 90 → 90°.
        assertEquals(90f, sticker.getCurrentAngle(), 0.01f);

        ((SeekBar) page(3).findViewById(R.id.scale_seekbar)).setProgress(15);
        // Zoom progress is scale times ten: 15 → 1.5.
        assertEquals(1.5f, sticker.getCurrentScale(), 0.001f);

        RecyclerView fonts = page(4).findViewById(R.id.font_recycler);
        // The click goes to the row's txt_font view; row 1 is expected to be DejaVuSerif.
        fonts.getChildAt(1).findViewById(R.id.txt_font).performClick();
        assertEquals(activity.fontProvider.getTypeface("DejaVuSerif"), sticker.getTypeface());

        ((SeekBar) page(5).findViewById(R.id.shadow_seekbar)).setProgress(10);
        assertEquals(10, sticker.getShadow());

        View alignment = page(6);
        alignment.findViewById(R.id.img_left_alignment).performClick();
        // Left, right and centre map to ALIGN_NORMAL, ALIGN_OPPOSITE and ALIGN_CENTER, each click
        // replacing the last.
        assertEquals(Layout.Alignment.ALIGN_NORMAL, sticker.getTextAlign());
        alignment.findViewById(R.id.img_right_alignment).performClick();
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, sticker.getTextAlign());
        alignment.findViewById(R.id.img_center_alignment).performClick();
        assertEquals(Layout.Alignment.ALIGN_CENTER, sticker.getTextAlign());

        ((SeekBar) page(7).findViewById(R.id.shadow_seekbar)).setProgress(100);
        // The opacity page reuses the shadow_seekbar id; its progress is copied to the opacity
        // unchanged.
        assertEquals(100, sticker.getOpacity());
    }

    @Test
    public void rotationButtonsWrapAndZoomMapsScaleOneToTheMiddle() {
        openTemplate();
        tap(addText());
        View rotation = page(2);
        SeekBar seekBar = rotation.findViewById(R.id.rotation_seekbar);
        seekBar.setProgress(360);
        // At 360, clockwise wraps to 0; anticlockwise from 0 wraps back to 360.
        rotation.findViewById(R.id.btn_rotation_clock).performClick();
        assertEquals(0, seekBar.getProgress());
        rotation.findViewById(R.id.btn_rotation_anticlock).performClick();
        assertEquals(360, seekBar.getProgress());
        // From 1, anticlockwise also ends on 360 rather than 0.
        seekBar.setProgress(1);
        rotation.findViewById(R.id.btn_rotation_anticlock).performClick();
        assertEquals(360, seekBar.getProgress());
        seekBar.setProgress(30);

        // Moved 200 down so a tap at either centre selects only one sticker; sticker is whichever
        // one the activity holds as current after the add.
        TextSticker other = addText();
        other.getMatrix().postTranslate(0, 200);
        Sticker sticker = activity.currentSticker;
        View zoom = page(3);
        // Two clicks from scale 1 give 1.2, so each click adds 0.1.
        zoom.findViewById(R.id.btn_plus).performClick();
        zoom.findViewById(R.id.btn_plus).performClick();
        assertEquals(1.2f, sticker.getCurrentScale(), 0.001f);
        // Selecting away and back reloads the zoom page from the sticker: scale 1.2 shows as
        // progress 12.
        tap(other);
        tap(sticker);
        // Read from the adapter rather than through page() so the pager's current tab is left as
        // it is.
        zoom = panel().viewPagerAdapter.getItem(3).getView();
        SeekBar scale = zoom.findViewById(R.id.scale_seekbar);
        assertEquals(12, scale.getProgress());
        zoom.findViewById(R.id.btn_plus).performClick();
        assertEquals(1.3f, sticker.getCurrentScale(), 0.001f);
        zoom.findViewById(R.id.btn_minus).performClick();
        assertEquals(1.2f, sticker.getCurrentScale(), 0.001f);

        // Plus from progress 0 gives 0.1 (progress 1 ÷ 10). The recorded angle and mapped centre
        // must not change, so zoom scales around the sticker's centre.
        float angle = sticker.getCurrentAngle();
        PointF center = sticker.getMappedCenterPoint();
        scale.setProgress(0);
        zoom.findViewById(R.id.btn_plus).performClick();
        assertEquals(0.1f, sticker.getCurrentScale(), 0.001f);
        assertEquals(angle, sticker.getCurrentAngle(), 0.01f);
        assertEquals(center.x, sticker.getMappedCenterPoint().x, 0.01f);
        assertEquals(center.y, sticker.getMappedCenterPoint().y, 0.01f);
    }

    /**
     * Switches the pager to the page first, so the slider comes from a created view.
     */
    private SeekBar slider(int position, int id) {
        return page(position).findViewById(id);
    }

    @Test
    public void selectingAnotherStickerShowsItsValuesAndChangesNothingOnIt() {
        openTemplate();
        TextSticker first = addText();
        TextSticker second = addText();
        second.getMatrix().postTranslate(0, 200);
        tap(first);
        // first ends with angle 37, scale 1.1, shadow 10 and opacity 100.
        slider(2, R.id.rotation_seekbar).setProgress(37);
        page(3).findViewById(R.id.btn_plus).performClick();
        slider(5, R.id.shadow_seekbar).setProgress(10);
        slider(7, R.id.shadow_seekbar).setProgress(100);

        // Selecting another sticker keeps the current tab (Opacity, the last one shown) but loads
        // that sticker's values into every page. Loading must not write the old slider values onto
        // it: second keeps angle 0, scale 1 (progress 10), shadow 0 and opacity 255.
        tap(second);
        assertEquals("Opacity", tabNames().get(panel().viewPager.getCurrentItem()));
        assertEquals(255, slider(7, R.id.shadow_seekbar).getProgress());
        assertEquals(0, slider(2, R.id.rotation_seekbar).getProgress());
        assertEquals(10, slider(3, R.id.scale_seekbar).getProgress());
        assertEquals(0, slider(5, R.id.shadow_seekbar).getProgress());
        assertEquals(0f, second.getCurrentAngle(), 0.01f);
        assertEquals(1f, second.getCurrentScale(), 0.001f);
        assertEquals(0, second.getShadow());
        assertEquals(255, second.getOpacity());
        // Plus starts from second's own scale: 1.0 → 1.1.
        page(3).findViewById(R.id.btn_plus).performClick();
        assertEquals(1.1f, second.getCurrentScale(), 0.001f);

        // Leaves the pager on Rotation so the next check shows that reselecting keeps that tab.
        page(2);
        tap(first);
        assertEquals("Rotation", tabNames().get(panel().viewPager.getCurrentItem()));
        View rotation = panel().viewPagerAdapter.getItem(2).getView();
        assertEquals(37, ((SeekBar) rotation.findViewById(R.id.rotation_seekbar)).getProgress());
        // Clockwise adds one degree: 37 → 38.
        rotation.findViewById(R.id.btn_rotation_clock).performClick();
        assertEquals(38f, first.getCurrentAngle(), 0.01f);
        // first's opacity and shadow survived the edits made on second.
        assertEquals(100, slider(7, R.id.shadow_seekbar).getProgress());
        assertEquals(10, first.getShadow());
    }

    @Test
    public void heldArrowsMoveTheStickerAndTheEditButtonChangesItsText() {
        openTemplate();
        TextSticker sticker = addText();
        tap(sticker);
        View edit = page(0);
        PointF start = sticker.getMappedCenterPoint();
        View right = edit.findViewById(R.id.btn_right);
        // Pressing right moves one MOVE_STEP at once, and each MOVE_REPEAT_MS held adds one more,
        // so three intervals give 1 + 3 = 4 steps.
        touch(right, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(start.x + StoryEditActivity.MOVE_STEP, sticker.getMappedCenterPoint().x, 0.01f);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StoryEditActivity.MOVE_REPEAT_MS * 3));
        assertEquals(start.x + 4 * StoryEditActivity.MOVE_STEP, sticker.getMappedCenterPoint().x, 0.01f);
        // After release the repeats stop, so idling for the same time adds nothing.
        touch(right, MotionEvent.ACTION_UP, 1, 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StoryEditActivity.MOVE_REPEAT_MS * 3));
        assertEquals(start.x + 4 * StoryEditActivity.MOVE_STEP, sticker.getMappedCenterPoint().x, 0.01f);
        // A quick press on up moves one step with y decreasing, since screen y grows downward.
        touch(edit.findViewById(R.id.btn_up), MotionEvent.ACTION_DOWN, 1, 1);
        touch(edit.findViewById(R.id.btn_up), MotionEvent.ACTION_UP, 1, 1);
        assertEquals(start.y - StoryEditActivity.MOVE_STEP, sticker.getMappedCenterPoint().y, 0.01f);

        // Edit opens an AppCompat dialog whose text field starts with the new_text string; its
        // positive button writes the typed text to the sticker.
        edit.findViewById(R.id.btn_edit).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The field is found by walking the dialog's decor view rather than by id.
        EditText text = findEditText(dialog.getWindow().getDecorView());
        assertEquals(activity.getString(R.string.new_text), text.getText().toString());
        text.setText("Happy birthday");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Happy birthday", sticker.getText());
    }

    /**
     * Depth-first, returning the first EditText in child order, or null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theFontPagesCancelClosesThePanel() {
        openTemplate();
        tap(addText());
        // The font page has its own cancel button, which closes the whole panel just as the
        // panel's own cancel does.
        page(4).findViewById(R.id.img_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(panel());
    }

    /**
     * Lambdas cannot assign to locals, so results are added into a final list; the list is
     * complete only once onBackground has run the lambda.
     */
    private List<Catalog> catalogs() throws Exception {
        final List<Catalog> catalogs = new ArrayList<>();
        onBackground(() -> catalogs.addAll(repository().loadCatalog()));
        return catalogs;
    }

    private List<MotionLayer> layers(int catId) throws Exception {
        final List<MotionLayer> layers = new ArrayList<>();
        onBackground(() -> layers.addAll(repository().loadLayers(catId)));
        return layers;
    }

    /**
     * Uses the same Robolectric application instance the activity saves through.
     */
    private DataRepository repository() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getRepository();
    }

    @Test
    public void aSavedStoryReopensAsItWasAndSavingAgainUpdatesIt() throws Exception {
        openTemplate();
        TextSticker text = addText();
        tap(text);
        ((SeekBar) page(2).findViewById(R.id.rotation_seekbar)).setProgress(45);
        // The other properties go through the activity's callbacks directly, and land on the
        // selected sticker.
        activity.onChangeColor(Color.RED);
        activity.onFontChange("DejaVuSansMono", activity.fontProvider.getTypeface("DejaVuSansMono"));
        activity.onShadowChange(6);
        activity.onOpacityChange(200);
        activity.binding.imgSave.performClick();
        // Saving ends with the activity finishing with RESULT_OK; the wait covers the time the
        // save takes.
        waitUntil(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        List<Catalog> saved = catalogs();
        assertEquals(1, saved.size());
        // The catalog's image URL is a local file path, so the picture can be checked on disk.
        File picture = new File(saved.get(0).getImageUrl());
        assertTrue(picture.exists());
        // Two layers, in order: the background as TYPE_IMAGE at order 0, then the text layer
        // carrying the default new_text text.
        List<MotionLayer> layers = layers(saved.get(0).getId());
        assertEquals(2, layers.size());
        assertEquals(StoryEditActivity.TYPE_IMAGE, layers.get(0).getType());
        assertEquals(0, layers.get(0).getOrder());
        assertEquals(StoryEditActivity.TYPE_TEXT, layers.get(1).getType());
        assertEquals(activity.getString(R.string.new_text), layers.get(1).getText());

        // Reopens the saved catalog by id and name with is_local set.
        Intent intent = new Intent().putExtra("category_id", saved.get(0).getId())
                .putExtra("category_name", saved.get(0).getCategoryName()).putExtra("is_local", true);
        StoryEditActivity reopened = Robolectric.buildActivity(StoryEditActivity.class, intent).setup().get();
        activity = reopened;
        stickerView = reopened.findViewById(R.id.sticker_view);
        // The stickers are rebuilt after setup returns: the background is rebuilt as a
        // DrawableSticker at index 0 and the text at index 1.
        waitUntil(() -> stickerView.getStickers().size() == 2);
        DrawableSticker background = (DrawableSticker) stickerView.getStickers().get(0);
        TextSticker copy = (TextSticker) stickerView.getStickers().get(1);
        assertEquals(text.getText(), copy.getText());
        assertEquals(Color.RED, copy.getTextColor());
        assertEquals(6, copy.getShadow());
        assertEquals(200, copy.getOpacity());
        assertEquals(reopened.fontProvider.getTypeface("DejaVuSansMono"), copy.getTypeface());
        assertEquals(45f, copy.getCurrentAngle(), 0.01f);
        // Only the translation entries are compared; rotation is already checked through the
        // angle.
        float[] before = new float[9];
        float[] after = new float[9];
        text.getMatrix().getValues(before);
        copy.getMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X], after[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y], after[Matrix.MTRANS_Y], 0.01f);

        // A touch near the corner selects the background sticker; an image sticker gets only four
        // tabs.
        touch(stickerView, MotionEvent.ACTION_DOWN, 2, 2);
        waitUntil(() -> panel() != null && panel().getView() != null);
        assertEquals("[Edit, Rotation, Zoom, Opacity]", tabNames().toString());
        ((SeekBar) page(3).findViewById(R.id.shadow_seekbar)).setProgress(128);
        // Opacity is page 3 here because the tab list has shrunk to four.
        assertEquals(128, background.getOpacity());

        // The timestamp is pushed back 10 s so a rewrite shows even if the second save lands
        // within the same timestamp tick.
        long written = picture.lastModified();
        picture.setLastModified(written - 10000);
        reopened.binding.imgSave.performClick();
        waitUntil(() -> reopened.isFinishing());
        // Saving again updates the same catalog instead of adding one, and rewrites its picture.
        assertEquals(1, catalogs().size());
        assertNotEquals(written - 10000, picture.lastModified());
        // The layers are replaced rather than appended: still two, with the image first.
        List<MotionLayer> resaved = layers(saved.get(0).getId());
        assertEquals(2, resaved.size());
        assertEquals(StoryEditActivity.TYPE_IMAGE, resaved.get(0).getType());
        assertEquals("Your Text", resaved.get(1).getText());
    }

    @Test
    public void mySavedStoriesPageOpensTheEditorOnATemplate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyStoryFragment fragment = null;
        // If more than one MyStoryFragment is attached, the last one found is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyStoryFragment) {
                fragment = (MyStoryFragment) f;
            }
        }
        // The story id and background URL must reach the editor's Intent unchanged.
        fragment.openStoryEditActivity("101", "http://host/bg.png");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("story_id"));
        assertEquals("http://host/bg.png", intent.getStringExtra("bg_story"));
    }
}
