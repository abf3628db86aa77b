/*
 * Tapping a sticker sets currentSticker and shows or updates MainEditFragment, and a fragment
 * lifecycle callback seeds each page view it creates from that sticker. Each page reports back
 * through one of the listener interfaces, and the matching method changes currentSticker's matrix
 * or style and then redraws the sticker view. Saving turns every sticker into a MotionLayer with
 * toLayer, and loading turns rows back into stickers with toSticker. The font name travels beside
 * each TextSticker in fontNames because a Typeface alone is not stored. The page callbacks use
 * currentSticker, so a panel only appears after onStickerSelected has set it.
 */
package com.prilevio.instastory.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.databinding.ActivityStoryEditBinding;
import com.prilevio.instastory.datamodel.Font;
import com.prilevio.instastory.db.DataRepository;
import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.db.dbentity.MotionLayer;
import com.prilevio.instastory.fragment.AlignmentFragment;
import com.prilevio.instastory.fragment.EditFragment;
import com.prilevio.instastory.fragment.MainEditFragment;
import com.prilevio.instastory.fragment.OpacityFragment;
import com.prilevio.instastory.fragment.RotationFragment;
import com.prilevio.instastory.fragment.ShadowFragment;
import com.prilevio.instastory.fragment.ZoomFragment;
import com.prilevio.instastory.listeners.OnActivityToFragment;
import com.prilevio.instastory.listeners.OnColorChangeListener;
import com.prilevio.instastory.listeners.OnFontChangeListeners;
import com.prilevio.instastory.utill.FontProvider;
import com.prilevio.instastory.viewmodel.StoryEditActivityModel;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The story editor. It opens a template (story_id, bg_story) or a saved story (category_id,
 * category_name, is_local), adds text stickers, shows MainEditFragment for the selected sticker
 * and applies each of its pages to that sticker, and saves the story's picture and layers.
 */
public class StoryEditActivity extends AppCompatActivity implements
        MainEditFragment.OnEditFragmentInteractionListener,
        EditFragment.OnEditFragmentToActivityInteractionListener,
        OnColorChangeListener,
        RotationFragment.OnRotationFragmentToActivityInteractionListener,
        ZoomFragment.OnScaleFragmentToActivityInteractionListener,
        OnFontChangeListeners,
        ShadowFragment.OnShadowFragmentToActivityInteractionListener,
        AlignmentFragment.OnAlingmentFragmentToActivityInteractionListener,
        OpacityFragment.OnOpacityFragmentToActivityInteractionListener {

    /**
     * Layer and sticker types, as MainEditFragment names them.
     */
    public static final int TYPE_IMAGE = 1;
    /**
     * These are also the type codes written to MotionLayer rows, so toLayer and toSticker depend
     * on the values staying as they are.
     */
    public static final int TYPE_TEXT = 2;
    /**
     * Pixels an arrow moves the sticker per step, and the pause between steps while it is held.
     */
    static final int MOVE_STEP = 4;
    /**
     * With these values a held arrow moves the sticker 4 px every 50 ms, which is about 80 px per
     * second.
     */
    static final long MOVE_REPEAT_MS = 50;
    /**
     * ZoomFragment's value at progress 0, and its values per unit of scale: progress 10 (value 25)
     * is the sticker's own size.
     */
    static final int ZOOM_MIN_VALUE = 15;
    /**
     * Worked example in onScaleOptionSelectedToActivity: value 35 gives (35 - 15) / 10 = 2.0,
     * double size, while value 15 gives 0, which is raised to MIN_SCALE.
     */
    static final float ZOOM_VALUES_PER_SCALE = 10f;
    /**
     * The smallest scale a sticker is given, so that its matrix keeps its place and angle and it
     * can grow back.
     */
    static final float MIN_SCALE = 0.01f;
    /**
     * Both keys are added to the Font JSON tree in toLayer and read in toSticker. Image layers
     * carry only the opacity key.
     */
    private static final String KEY_SHADOW = "font_shadow";
    private static final String KEY_OPACITY = "font_opacity";

    ActivityStoryEditBinding binding;
    StoryEditActivityModel model;
    DataRepository dataRepository;
    FontProvider fontProvider;
    Sticker currentSticker;
    /**
     * A sticker with no entry, such as a new text sticker left in its default font, gets a null
     * name from fontNames.get in toLayer.
     */
    final Map<Sticker, String> fontNames = new HashMap<>();
    /**
     * Bound to the main looper, so the repeat runnable can change the matrix and invalidate the
     * view.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final Gson gson = new Gson();
    /**
     * Kept so that the next press and onEditOptionFinishToActivity can cancel the loop that is
     * currently scheduled.
     */
    Runnable moveRepeat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_edit);
        dataRepository = ((BaseApplication) getApplication()).getRepository();
        fontProvider = new FontProvider(this);
        Intent intent = getIntent();
        model = new StoryEditActivityModel();
        // A template opening sends story_id and bg_story; a saved story sends category_id,
        // category_name and is_local. The category_id is read as an int and defaults to 0 when
        // absent.
        model.setStoryId(intent.getStringExtra(getString(R.string.story_id)));
        model.setBgUrl(intent.getStringExtra(getString(R.string.bg_story)));
        model.setCatalogId(intent.getIntExtra(getString(R.string.category_id), 0));
        model.setCategoryName(intent.getStringExtra(getString(R.string.category_name)));
        model.setLocal(intent.getBooleanExtra(getString(R.string.is_local), false));
        binding.setModel(model);

        binding.stickerView.setOnStickerSelectedListener(this::onStickerSelected);
        // The true flag makes the callback recursive, so child pages nested inside
        // MainEditFragment also reach showSelectedSticker.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                showSelectedSticker(f);
            }
        }, true);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgAddText.setOnClickListener(v -> addText(getString(R.string.new_text)));
        binding.imgSave.setOnClickListener(v -> saveStory());
        binding.imgShare.setOnClickListener(v -> shareStory());
        // A saved story gets no background here because saveStory stored the template picture as
        // its bottom image layer.
        if (model.isLocal()) {
            loadLayers();
        } else {
            Glide.with(this).load(model.getBgUrl()).into(binding.imgBackground);
        }
    }

    /**
     * Adds a text sticker in the middle of the story.
     */
    void addText(String text) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        // The offset centres the sticker. For example, a 1080 px wide view and a 400 px wide
        // sticker give an x offset of (1080 - 400) / 2 = 340.
        sticker.getMatrix().postTranslate((binding.stickerView.getWidth() - sticker.getWidth()) / 2f,
                (binding.stickerView.getHeight() - sticker.getHeight()) / 2f);
        binding.stickerView.addSticker(sticker);
    }

    /**
     * Shows the editing panel for the selected sticker, or brings the open one up to date.
     */
    void onStickerSelected(Sticker sticker) {
        // This must be set before any page view is created, because showSelectedSticker reads it
        // at that moment.
        currentSticker = sticker;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        // An open panel is reused and told about the new sticker. Otherwise a new panel is made
        // for the text or image type; commit schedules the replace rather than doing it at once.
        if (fragment instanceof MainEditFragment) {
            ((MainEditFragment) fragment).updateSticker(sticker);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, MainEditFragment.newInstance(sticker instanceof TextSticker ? TYPE_TEXT : TYPE_IMAGE))
                    .commit();
        }
    }

    /**
     * Gives a slider page of the editing panel the selected sticker's value as its view is made,
     * so that it shows that sticker and passes no other sticker's value on.
     */
    void showSelectedSticker(Fragment page) {
        // Pages that match none of these branches get nothing when their view is made.
        if (page instanceof OnActivityToFragment) {
            ((OnActivityToFragment) page).onStickerSelected(currentSticker);
        } else if (page instanceof ZoomFragment) {
            ((ZoomFragment) page).updateScale(currentSticker.getCurrentScale());
        } else if (page instanceof OpacityFragment) {
            ((OpacityFragment) page).updateOpacity(currentSticker instanceof TextSticker
                    ? ((TextSticker) currentSticker).getOpacity() : ((DrawableSticker) currentSticker).getOpacity());
        }
    }

    /**
     * A panel changed the current sticker: redraw the story.
     */
    @Override
    public void onFragmentEditInteraction() {
        binding.stickerView.invalidate();
    }

    @Override
    public void OnEditOptionSelectedToActivity(final int position) {
        // Code 1 opens the text dialog; every other code goes to moveSticker, where codes other
        // than 7 to 10 move by zero.
        if (position == 1) {
            editText();
            return;
        }
        // The first step happens at once, so a tap released within 50 ms still moves the sticker
        // one step.
        moveSticker(position);
        // While the arrow is held, the sticker keeps moving a step at a time until the finger lifts.
        handler.removeCallbacks(moveRepeat);
        moveRepeat = new Runnable() {
            @Override
            public void run() {
                moveSticker(position);
                // The runnable reposts itself, so it keeps running until removeCallbacks is called
                // with it.
                handler.postDelayed(this, MOVE_REPEAT_MS);
            }
        };
        handler.postDelayed(moveRepeat, MOVE_REPEAT_MS);
    }

    @Override
    public void onEditOptionFinishToActivity() {
        handler.removeCallbacks(moveRepeat);
    }

    /**
     * Codes from EditFragment: 7 right, 8 left, 9 up, 10 down.
     */
    private void moveSticker(int direction) {
        // For example, code 7 gives (4, 0) and code 9 gives (0, -4), since screen y grows
        // downward. The step is in view pixels whatever the sticker's rotation or scale.
        float dx = direction == 7 ? MOVE_STEP : direction == 8 ? -MOVE_STEP : 0;
        float dy = direction == 10 ? MOVE_STEP : direction == 9 ? -MOVE_STEP : 0;
        currentSticker.getMatrix().postTranslate(dx, dy);
        onFragmentEditInteraction();
    }

    private void editText() {
        // Image stickers ignore the edit-text option.
        if (!(currentSticker instanceof TextSticker)) {
            return;
        }
        final TextSticker sticker = (TextSticker) currentSticker;
        final EditText editText = new EditText(this);
        editText.setText(sticker.getText());
        new AlertDialog.Builder(this)
                .setTitle(R.string.edit_text)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The text changes only on OK; Cancel leaves the sticker as it was.
                    sticker.setText(editText.getText().toString());
                    onFragmentEditInteraction();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onChangeColor(int color) {
        // Colour applies only to text stickers; an image sticker is neither changed nor redrawn.
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setTextColor(color);
            onFragmentEditInteraction();
        }
    }

    @Override
    public void OnRotateOptionSelectedToActivity(int rotationProgress) {
        PointF center = currentSticker.getMappedCenterPoint();
        // Rotating by the difference makes the absolute angle equal the progress value. For
        // example, a sticker at 30 degrees with progress 90 turns a further 60 degrees about its
        // mapped centre, which stays in place.
        currentSticker.getMatrix().postRotate(rotationProgress - currentSticker.getCurrentAngle(), center.x, center.y);
        onFragmentEditInteraction();
    }

    @Override
    public void onScaleOptionSelectedToActivity(int zoomValue) {
        float scale = Math.max((zoomValue - ZOOM_MIN_VALUE) / ZOOM_VALUES_PER_SCALE, MIN_SCALE);
        // The factor is relative to the current scale. For example, a sticker at scale 2 with
        // value 25 (target 1.0) gets a factor of 0.5; the clamp keeps the divisor above zero next
        // time.
        float factor = scale / currentSticker.getCurrentScale();
        PointF center = currentSticker.getMappedCenterPoint();
        currentSticker.getMatrix().postScale(factor, factor, center.x, center.y);
        onFragmentEditInteraction();
    }

    @Override
    public void onFontChange(String name, Typeface typeface) {
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setTypeface(typeface);
            // The name is recorded so that toLayer can save it with this sticker.
            fontNames.put(currentSticker, name);
            onFragmentEditInteraction();
        }
    }

    @Override
    public void onShadowChange(int shadow) {
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setShadow(shadow);
            onFragmentEditInteraction();
        }
    }

    /**
     * Codes from AlignmentFragment: 0 centre, 1 left, 2 right.
     */
    @Override
    public void onAlingment(int alignment) {
        // Any code other than 1 or 2 also centres the text.
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setTextAlign(alignment == 1 ? Layout.Alignment.ALIGN_NORMAL
                    : alignment == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER);
            onFragmentEditInteraction();
        }
    }

    @Override
    public void onOpacityChange(int opacity) {
        // The stickers made in this activity are either TextStickers or DrawableStickers, which is
        // what the cast relies on.
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) currentSticker).setOpacity(opacity);
        } else {
            ((DrawableSticker) currentSticker).setOpacity(opacity);
        }
        onFragmentEditInteraction();
    }

    /**
     * Rebuilds a saved story from its layers: text layers as TextStickers, image layers as
     * DrawableStickers, in order.
     */
    private void loadLayers() {
        // The read runs off the main thread, and onPostExecute adds the stickers on the main
        // thread in the order the list gives.
        new AsyncTask<Void, Void, List<MotionLayer>>() {
            @Override
            protected List<MotionLayer> doInBackground(Void... voids) {
                return dataRepository.loadLayers(model.getCatalogId());
            }

            @Override
            protected void onPostExecute(List<MotionLayer> layers) {
                for (MotionLayer layer : layers) {
                    binding.stickerView.addSticker(toSticker(layer));
                }
            }
        }.execute();
    }

    private Sticker toSticker(MotionLayer layer) {
        Sticker sticker;
        // Both layer kinds keep their opacity in this JSON, so it is parsed before the type is
        // checked.
        JsonObject style = JsonParser.parseString(layer.getFont()).getAsJsonObject();
        if (layer.getType() == TYPE_TEXT) {
            TextSticker text = new TextSticker(this);
            Font font = gson.fromJson(style, Font.class);
            text.setText(layer.getText());
            // toLayer stored the colour as #AARRGGBB, which parseColor accepts, and valueOf
            // reverses the name() stored for the alignment.
            text.setTextColor(Color.parseColor(font.getFontColor()));
            text.setTextAlign(Layout.Alignment.valueOf(font.getFontAlign()));
            text.setShadow(style.get(KEY_SHADOW).getAsInt());
            text.setOpacity(style.get(KEY_OPACITY).getAsInt());
            if (style.has("font_name")) {
                text.setTypeface(fontProvider.getTypeface(font.getFontName()));
                // The name is registered again so that saving this story a second time keeps its
                // font.
                fontNames.put(text, font.getFontName());
            }
            sticker = text;
        } else {
            // Decodes the PNG bytes that toPng produced.
            Bitmap bitmap = BitmapFactory.decodeByteArray(layer.getImage(), 0, layer.getImage().length);
            DrawableSticker image = new DrawableSticker(new BitmapDrawable(getResources(), bitmap));
            image.setOpacity(style.get(KEY_OPACITY).getAsInt());
            sticker = image;
        }
        // Rebuilds the saved matrix: scale, then rotate about the origin, then translate. For
        // example, scale 2, 90 degrees and (100, 50) send the sticker's point (10, 0) to (20, 0),
        // then to (0, 20), then to (100, 70).
        sticker.getMatrix().setScale(layer.getScale(), layer.getScale());
        sticker.getMatrix().postRotate(layer.getRotationInDegrees());
        sticker.getMatrix().postTranslate(layer.getX(), layer.getY());
        return sticker;
    }

    private MotionLayer toLayer(Sticker sticker, int order) {
        // Only the translation entries of these nine values are saved; angle and scale come from
        // the sticker's getters.
        float[] values = new float[9];
        sticker.getMatrix().getValues(values);
        JsonObject style;
        byte[] image = null;
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            Font font = new Font();
            font.setFontName(fontNames.get(sticker));
            // %08X writes all eight hex digits including alpha, so opaque 0xFF112233 becomes
            // #FF112233.
            font.setFontColor(String.format("#%08X", text.getTextColor()));
            font.setFontAlign(text.getTextAlign().name());
            // The Font fields are serialised first, and the shadow and opacity keys are added to
            // the same object.
            style = gson.toJsonTree(font).getAsJsonObject();
            style.addProperty(KEY_SHADOW, text.getShadow());
            style.addProperty(KEY_OPACITY, text.getOpacity());
        } else {
            DrawableSticker drawable = (DrawableSticker) sticker;
            // Every image sticker here wraps a BitmapDrawable, made either in toSticker or in
            // saveStory.
            image = toPng(((BitmapDrawable) drawable.getDrawable()).getBitmap());
            style = new JsonObject();
            style.addProperty(KEY_OPACITY, drawable.getOpacity());
        }
        MotionLayer layer = new MotionLayer(sticker.getCurrentAngle(), sticker.getCurrentScale(),
                values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y], false, image);
        layer.setType(sticker instanceof TextSticker ? TYPE_TEXT : TYPE_IMAGE);
        // The order is the sticker's position in the saved list, which toSticker's caller relies
        // on to stack the stickers again.
        layer.setOrder(order);
        layer.setText(sticker instanceof TextSticker ? ((TextSticker) sticker).getText() : null);
        layer.setFont(style.toString());
        layer.setWidth(sticker.getWidth());
        layer.setHeight(sticker.getHeight());
        return layer;
    }

    /**
     * Writes the story's picture and its layers: a new story gets a Catalog row, a saved one has
     * its picture and layers replaced. Then the editor closes with RESULT_OK.
     */
    void saveStory() {
        final List<MotionLayer> layers = new ArrayList<>();
        // A template's background only exists once Glide has loaded it. A saved story has no
        // background view image, so nothing is added twice.
        if (binding.imgBackground.getDrawable() != null) {
            // The template's picture, as shown, becomes an image layer under the others.
            DrawableSticker background = new DrawableSticker(new BitmapDrawable(getResources(), drawView(binding.imgBackground)));
            layers.add(toLayer(background, 0));
        }
        for (Sticker sticker : binding.stickerView.getStickers()) {
            // With a background, the orders run 0, 1, 2, 3 for three stickers; without one, they
            // run 0, 1, 2.
            layers.add(toLayer(sticker, layers.size()));
        }
        // The view is drawn on the main thread before the task starts; only the finished bitmap
        // crosses to the background thread.
        final Bitmap picture = drawView(binding.stickerView);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // A saved story overwrites its own picture file in place and replaces its layer
                // rows under the same Catalog id.
                if (model.isLocal()) {
                    Catalog catalog = dataRepository.getCatalog(model.getCatalogId());
                    writePicture(picture, new File(catalog.getImageUrl()));
                    dataRepository.replaceLayers(catalog.getId(), layers);
                } else {
                    // A new story gets a file named after the current time, and both its name and
                    // its categoryId are set to the template's story id; its categoryName is left
                    // unset.
                    File file = new File(storyFolder(), System.currentTimeMillis() + ".png");
                    writePicture(picture, file);
                    Catalog catalog = new Catalog();
                    catalog.setName(model.getStoryId());
                    catalog.setCategoryId(model.getStoryId());
                    catalog.setImageUrl(file.getAbsolutePath());
                    dataRepository.saveStory(catalog, layers);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // SubMainActivity passes this RESULT_OK on, and MainActivity then reloads the
                // saved stories.
                setResult(RESULT_OK);
                finish();
            }
        }.execute();
    }

    /**
     * Shares the story as it looks now, through the FileProvider, as the saved-stories page does.
     */
    void shareStory() {
        // The fixed name means each share overwrites the previous share.png, written on the main
        // thread.
        File file = new File(storyFolder(), "share.png");
        writePicture(drawView(binding.stickerView), file);
        // The authority has to match the FileProvider's declared authority, or getUriForFile
        // throws.
        Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        // The read grant lets the receiving app open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(Intent.createChooser(share, "Share Story using"));
    }

    /**
     * The folder of the story pictures, which the FileProvider's paths cover.
     */
    private File storyFolder() {
        // mkdirs returns false when the folder already exists, and that result is ignored.
        File folder = new File(getFilesDir(), "stories");
        folder.mkdirs();
        return folder;
    }

    private static Bitmap drawView(View view) {
        // The bitmap is the view's current size, and ARGB_8888 keeps transparency. A view with
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static byte[] toPng(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void writePicture(Bitmap picture, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The I/O failure becomes unchecked, so it propagates on the thread of whichever
            // caller was writing.
            throw new RuntimeException(e);
        }
    }
}
