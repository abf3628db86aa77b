/*
 * The template list is fetched once by Retrofit into the list that the model and the adapter
 * share, so adding to it and notifying the adapter is all it takes to show the new items. A tap
 * opens StoryEditActivity for a result, with only the template extras, so the editor treats it as
 * a new story. A RESULT_OK coming back is recorded as this activity's own result.
 */
package com.prilevio.instastory.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilevio.instastory.R;
import com.prilevio.instastory.adapter.SubCategoryAdapter;
import com.prilevio.instastory.apicall.CreateServices;
import com.prilevio.instastory.databinding.ActivitySubMainBinding;
import com.prilevio.instastory.datamodel.StoryData;
import com.prilevio.instastory.utill.Constants;
import com.prilevio.instastory.viewmodel.SubActivityModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The story templates of one category (category_id) in a two-column grid. A tap opens the editor
 * on the template; a story saved there is passed on to the launcher as RESULT_OK.
 */
public class SubMainActivity extends AppCompatActivity {
    ActivitySubMainBinding binding;
    SubActivityModel model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_main);
        binding.appbar.toolbarTitle.setText(R.string.app_name);
        model = new SubActivityModel();
        model.setCategoryId(getIntent().getStringExtra(getString(R.string.category_id)));
        // The adapter receives this same list object, which is why loadStories only needs addAll
        // and notifyDataSetChanged.
        model.setArrayList(new ArrayList<StoryData>());
        binding.setModel(model);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The tap's type code is ignored; only the position selects the template.
        binding.recycler.setAdapter(new SubCategoryAdapter(model.getArrayList(), (position, type) ->
                openStoryEditActivity(model.getArrayList().get(position))));
        loadStories();
    }

    private void loadStories() {
        CreateServices.getService().getStory(model.getCategoryId()).enqueue(new Callback<ArrayList<StoryData>>() {
            @Override
            public void onResponse(Call<ArrayList<StoryData>> call, Response<ArrayList<StoryData>> response) {
                // A null body leaves the list unchanged, and the no-data text then depends only on
                // whether the list is empty.
                if (response.body() != null) {
                    model.getArrayList().addAll(response.body());
                    binding.recycler.getAdapter().notifyDataSetChanged();
                }
                binding.txtNoData.setVisibility(model.getArrayList().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ArrayList<StoryData>> call, Throwable t) {
                // On failure only the toast appears; the no-data text keeps its previous
                // visibility.
                Toast.makeText(SubMainActivity.this, "UnSuccess", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void openStoryEditActivity(StoryData storyData) {
        Intent intent = new Intent(this, StoryEditActivity.class);
        // No is_local extra is sent, so the editor reads it as false and saves a new story.
        intent.putExtra(getString(R.string.story_id), storyData.getStoryId());
        intent.putExtra(getString(R.string.bg_story), storyData.getImage());
        startActivityForResult(intent, Constants.REQUEST_RESULT_SAVE);
        // The transition is applied right after the start, so it animates the editor's entry.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_RESULT_SAVE && resultCode == RESULT_OK) {
            // setResult only records the result, which is delivered when this screen finishes. It
            // stays RESULT_OK even if a later edit is cancelled.
            setResult(RESULT_OK);
        }
    }
}
