/*
 * Turns inflated layout roots into typed data binding objects for sixteen layouts. A call to the
 * single-view getDataBinder first maps an R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's string tag against the expected
 * "layout/<name>_0" form and builds the matching binding class. getLayoutId works the other way,
 * from tag text back to the R.layout id, and convertBrIdToString turns numeric bindable-property
 * ids into names. Both reverse tables sit in nested holder classes, and collectDependencies passes
 * on the base adapters mapper so its bindings are found as well.
 */
package com.prilevio.instastory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.databinding.ActivityMainBindingImpl;
import com.prilevio.instastory.databinding.ActivityStoryEditBindingImpl;
import com.prilevio.instastory.databinding.ActivitySubMainBindingImpl;
import com.prilevio.instastory.databinding.ActivityViewStoryBindingImpl;
import com.prilevio.instastory.databinding.AdapterFontBindingImpl;
import com.prilevio.instastory.databinding.AdapterMainCategoryBindingImpl;
import com.prilevio.instastory.databinding.AdapterSaveDataBindingImpl;
import com.prilevio.instastory.databinding.AdapterSettingBindingImpl;
import com.prilevio.instastory.databinding.AdapterSubCategoryBindingImpl;
import com.prilevio.instastory.databinding.AdapterTabBindingImpl;
import com.prilevio.instastory.databinding.AppBarWithTitleBindingImpl;
import com.prilevio.instastory.databinding.FragmentMainCategoryBindingImpl;
import com.prilevio.instastory.databinding.FragmentMoreappBindingImpl;
import com.prilevio.instastory.databinding.FragmentMyStoryBindingImpl;
import com.prilevio.instastory.databinding.RowMoreAppBindingImpl;
import com.prilevio.instastory.databinding.SubAdapterSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled once by static initializers, so each instance shares the same
 * read-only tables and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTORYEDIT = 2;

  private static final int LAYOUT_ACTIVITYSUBMAIN = 3;

  private static final int LAYOUT_ACTIVITYVIEWSTORY = 4;

  private static final int LAYOUT_ADAPTERFONT = 5;

  private static final int LAYOUT_ADAPTERMAINCATEGORY = 6;

  private static final int LAYOUT_ADAPTERSAVEDATA = 7;

  private static final int LAYOUT_ADAPTERSETTING = 8;

  private static final int LAYOUT_ADAPTERSUBCATEGORY = 9;

  private static final int LAYOUT_ADAPTERTAB = 10;

  private static final int LAYOUT_APPBARWITHTITLE = 11;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 12;

  private static final int LAYOUT_FRAGMENTMOREAPP = 13;

  private static final int LAYOUT_FRAGMENTMYSTORY = 14;

  private static final int LAYOUT_ROWMOREAPP = 15;

  private static final int LAYOUT_SUBADAPTERSETTING = 16;

  /**
   * Maps R.layout resource ids to the local numbers above; the initial capacity of 16 equals the
   * number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each local number must appear once here and have a case in getDataBinder, or a layout id
    // would map to a number the switch never handles and the call would fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_edit, LAYOUT_ACTIVITYSTORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_main, LAYOUT_ACTIVITYSUBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_story, LAYOUT_ACTIVITYVIEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_font, LAYOUT_ADAPTERFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_category, LAYOUT_ADAPTERMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_save_data, LAYOUT_ADAPTERSAVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setting, LAYOUT_ADAPTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_category, LAYOUT_ADAPTERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tab, LAYOUT_ADAPTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_with_title, LAYOUT_APPBARWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moreapp, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_story, LAYOUT_FRAGMENTMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more_app, LAYOUT_ROWMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_adapter_setting, LAYOUT_SUBADAPTERSETTING);
  }

  /**
   * The result depends on both the layout id and the view tag: an unknown layout gives null, a
   * known layout with no tag throws RuntimeException, a wrong tag throws IllegalArgumentException,
   * and only an exact tag match returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts that are not in the table return 0 and skip every check, which lets a caller try
    // other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged root of any known layout fails the
      // same way whatever the layout is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is String.equals on the tag object, so a tag of another type or with a
          // different suffix fails. For example, a root of activity_main tagged
          // "layout/activity_main_1" would reach the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYEDIT: {
          if ("layout/activity_story_edit_0".equals(tag)) {
            return new ActivityStoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMAIN: {
          if ("layout/activity_sub_main_0".equals(tag)) {
            return new ActivitySubMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSTORY: {
          if ("layout/activity_view_story_0".equals(tag)) {
            return new ActivityViewStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFONT: {
          if ("layout/adapter_font_0".equals(tag)) {
            return new AdapterFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINCATEGORY: {
          if ("layout/adapter_main_category_0".equals(tag)) {
            return new AdapterMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSAVEDATA: {
          if ("layout/adapter_save_data_0".equals(tag)) {
            return new AdapterSaveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_save_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSETTING: {
          if ("layout/adapter_setting_0".equals(tag)) {
            return new AdapterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBCATEGORY: {
          if ("layout/adapter_sub_category_0".equals(tag)) {
            return new AdapterSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAB: {
          if ("layout/adapter_tab_0".equals(tag)) {
            return new AdapterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARWITHTITLE: {
          if ("layout/app_bar_with_title_0".equals(tag)) {
            return new AppBarWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if ("layout/fragment_main_category_0".equals(tag)) {
            return new FragmentMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREAPP: {
          if ("layout/fragment_moreapp_0".equals(tag)) {
            return new FragmentMoreappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moreapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTORY: {
          if ("layout/fragment_my_story_0".equals(tag)) {
            return new FragmentMyStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOREAPP: {
          if ("layout/row_more_app_0".equals(tag)) {
            return new RowMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBADAPTERSETTING: {
          if ("layout/sub_adapter_setting_0".equals(tag)) {
            return new SubAdapterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_adapter_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  /**
   * The multi-root variant returns null for a null or empty array. For a known layout it requires
   * a tag on views[0] and throws if that tag is missing, but it builds no binding in any case, so
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to the R.layout id. For example, "layout/adapter_tab_0" gives
   * R.layout.adapter_tab, while null or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lookup is done on InnerLayoutIdLookup, so that holder class is loaded and its table
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from 0 to 5, for example 2 gives "model".
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on every call. It holds a single entry, the base adapters mapper, so a
   * layout id this class does not know can still be resolved by that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties. Entry 0, "_all", stands for every property
   * rather than one field. The numbers must match the BR ids the binding classes use, or names
   * would be reported for the wrong properties.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callingDB");
      sKeys.put(2, "model");
      sKeys.put(3, "noData");
      sKeys.put(4, "selected");
      sKeys.put(5, "type3item");
    }
  }

  /**
   * Its keys must be the exact tag strings that getDataBinder compares against. If a tag here and
   * the one in the switch differed, getLayoutId and getDataBinder would no longer agree for that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap starts with a capacity of 16 for 16 entries. With the default load factor of
     * 0.75 it resizes once while this block runs, and the table is not changed after that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_main_0", com.prilevio.instastory.R.layout.activity_main);
      sKeys.put("layout/activity_story_edit_0", com.prilevio.instastory.R.layout.activity_story_edit);
      sKeys.put("layout/activity_sub_main_0", com.prilevio.instastory.R.layout.activity_sub_main);
      sKeys.put("layout/activity_view_story_0", com.prilevio.instastory.R.layout.activity_view_story);
      sKeys.put("layout/adapter_font_0", com.prilevio.instastory.R.layout.adapter_font);
      sKeys.put("layout/adapter_main_category_0", com.prilevio.instastory.R.layout.adapter_main_category);
      sKeys.put("layout/adapter_save_data_0", com.prilevio.instastory.R.layout.adapter_save_data);
      sKeys.put("layout/adapter_setting_0", com.prilevio.instastory.R.layout.adapter_setting);
      sKeys.put("layout/adapter_sub_category_0", com.prilevio.instastory.R.layout.adapter_sub_category);
      sKeys.put("layout/adapter_tab_0", com.prilevio.instastory.R.layout.adapter_tab);
      sKeys.put("layout/app_bar_with_title_0", com.prilevio.instastory.R.layout.app_bar_with_title);
      sKeys.put("layout/fragment_main_category_0", com.prilevio.instastory.R.layout.fragment_main_category);
      sKeys.put("layout/fragment_moreapp_0", com.prilevio.instastory.R.layout.fragment_moreapp);
      sKeys.put("layout/fragment_my_story_0", com.prilevio.instastory.R.layout.fragment_my_story);
      sKeys.put("layout/row_more_app_0", com.prilevio.instastory.R.layout.row_more_app);
      sKeys.put("layout/sub_adapter_setting_0", com.prilevio.instastory.R.layout.sub_adapter_setting);
    }
  }
}
