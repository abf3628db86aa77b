/*
 * Robolectric checks of the generated data-binding layer. Every listed layout must inflate to its
 * generated BindingImpl class. Included layouts and bound views must be reachable through binding
 * fields. DataBinderMapperImpl lookups are probed directly with mismatched, missing and unknown
 * tags. The tab row and the setting row must render their models.
 */
package com.prilevio.instastory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.databinding.AdapterSettingBinding;
import com.prilevio.instastory.databinding.AdapterTabBinding;
import com.prilevio.instastory.viewmodel.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Wrapping the application in the app theme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Inflates against a throwaway FrameLayout without attaching to it, so layout params resolve
     * while the view stays detached. The binding type is inferred from the caller's assignment, so
     * a mismatch fails with a ClassCastException.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        int[] layouts = {R.layout.activity_main, R.layout.activity_story_edit, R.layout.activity_sub_main,
                R.layout.activity_view_story, R.layout.adapter_font, R.layout.adapter_main_category,
                R.layout.adapter_save_data, R.layout.adapter_setting, R.layout.adapter_sub_category,
                R.layout.adapter_tab, R.layout.app_bar_with_title, R.layout.fragment_main_category,
                R.layout.fragment_moreapp, R.layout.fragment_my_story, R.layout.row_more_app,
                R.layout.sub_adapter_setting};
        // Builds the expected class name from the resource entry name. For example,
        // adapter_main_category splits into adapter, main and category and becomes
        // com.prilevio.instastory.databinding.AdapterMainCategory, to which BindingImpl is added.
        for (int layout : layouts) {
            String name = context.getResources().getResourceEntryName(layout);
            StringBuilder implName = new StringBuilder("com.prilevio.instastory.databinding.");
            for (String part : name.split("_")) {
                implName.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = inflate(layout);
            assertEquals(implName + "BindingImpl", binding.getClass().getName());
            // No model is set, so this shows that each layout's binding expressions run on unset
            // variables without throwing.
            binding.executePendingBindings();
        }
    }

    @Test
    public void includedAppBarIsBoundAndViewsAreFound() {
        com.prilevio.instastory.databinding.ActivityMainBinding binding = inflate(R.layout.activity_main);
        // An include gets its own binding, and that binding's root must be the view found by the
        // include's id.
        assertSame(binding.appbar.getRoot(), binding.getRoot().findViewById(R.id.appbar));
        assertSame(binding.viewpager, binding.getRoot().findViewById(R.id.viewpager));
        com.prilevio.instastory.databinding.ActivityStoryEditBinding edit = inflate(R.layout.activity_story_edit);
        assertSame(edit.stickerView, edit.getRoot().findViewById(R.id.sticker_view));
        // mainConstraint is the layout's root view, so the field and getRoot() return the same
        // object.
        assertSame(edit.mainConstraint, edit.getRoot());
    }

    @Test
    public void mapperRejectsBadTagsAndMissesUnmappedLayouts() {
        View wrongTag = new View(context);
        // The tag names adapter_tab while adapter_font is requested, so the mapper throws
        // IllegalArgumentException. A view with no tag at all throws a RuntimeException.
        wrongTag.setTag("layout/adapter_tab_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrongTag, R.layout.adapter_font));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(context), R.layout.adapter_font));
        // fragment_edit has no mapping, so the lookup returns null whatever the tag says.
        assertNull(mapper.getDataBinder(null, wrongTag, R.layout.fragment_edit));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.adapter_font));
        // getLayoutId turns a "layout/<name>_0" tag into its layout id and returns 0 for an
        // unknown tag or a null tag.
        assertEquals(R.layout.adapter_font, mapper.getLayoutId("layout/adapter_font_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("selected", mapper.convertBrIdToString(BR.selected));
        assertEquals("type3item", mapper.convertBrIdToString(BR.type3item));
        // An id with no entry in the mapper's BR name table yields null.
        assertNull(mapper.convertBrIdToString(6));
    }

    @Test
    public void tabShowsItsNameAndFollowsSelection() {
        AdapterTabBinding binding = inflate(R.layout.adapter_tab);
        TabItem item = new TabItem(1, "Color", false, null);
        binding.setModel(item);
        binding.executePendingBindings();
        assertEquals("Color", binding.txtFont.getText().toString());
        // An unselected tab shows filter_label_selected as its text colour, and its root has no
        // background.
        assertEquals(context.getColor(R.color.filter_label_selected), binding.txtFont.getCurrentTextColor());
        assertNull(binding.getRoot().getBackground());

        // setSelected notifies BR.selected. After pending bindings run, the text turns colorWhite
        // and the root gets a GradientDrawable background.
        item.setSelected(true);
        binding.executePendingBindings();
        assertEquals(context.getColor(R.color.colorWhite), binding.txtFont.getCurrentTextColor());
        assertEquals(android.graphics.drawable.GradientDrawable.class, binding.getRoot().getBackground().getClass());
    }

    @Test
    public void settingRowShowsItsString() {
        AdapterSettingBinding binding = inflate(R.layout.adapter_setting);
        // The setting row binds a plain String as its model and shows it in txtName.
        binding.setModel("Rate us");
        binding.executePendingBindings();
        assertEquals("Rate us", binding.txtName.getText().toString());
    }
}
