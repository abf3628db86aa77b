package com.prilevio.instastory.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.adapter.ViewPagerAdapter;
import com.prilevio.instastory.apicall.CreateServices;
import com.prilevio.instastory.apicall.apimodel.AdData;
import com.prilevio.instastory.databinding.ActivityMainBinding;
import com.prilevio.instastory.fragment.MainCategoryFragment;
import com.prilevio.instastory.fragment.MyStoryFragment;
import com.prilevio.instastory.listeners.OnFragmentCallback;
import com.prilevio.instastory.utill.Constants;
import com.prilevio.instastory.viewmodel.MainActivityModel;
import com.prilevio.instastory.viewmodel.TabItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: the categories page and the saved-stories page in a pager under the app bar. It
 * fetches the ad config into the preferences, and reloads the saved stories when a story was saved.
 */
public class MainActivity extends AppCompatActivity implements OnFragmentCallback {
    ActivityMainBinding binding;
    MainActivityModel model;
    MyStoryFragment myStoryFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.appbar.toolbarTitle.setText(R.string.app_name);
        myStoryFragment = new MyStoryFragment();
        List<TabItem> tabs = new ArrayList<>();
        tabs.add(new TabItem(0, getString(R.string.tab_category), true, new MainCategoryFragment()));
        tabs.add(new TabItem(1, getString(R.string.tab_my_story), false, myStoryFragment));
        model = new MainActivityModel();
        model.setTabs(tabs);
        binding.setModel(model);
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tabs));
        binding.indicator.setViewPager(binding.viewpager);
        loadAdData();
    }

    /**
     * Stores the server's ad config; the categories page reads it when it builds its banner.
     */
    private void loadAdData() {
        CreateServices.getService().getAdData().enqueue(new Callback<AdData>() {
            @Override
            public void onResponse(Call<AdData> call, Response<AdData> response) {
                if (response.body() != null) {
                    BaseApplication.getInstance().getPreferences().setAdData(response.body());
                }
            }

            @Override
            public void onFailure(Call<AdData> call, Throwable t) {
                // Without a config the stored one, if any, stays in use.
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_RESULT_SAVE && resultCode == RESULT_OK) {
            myStoryFragment.updateData();
        }
    }
}
