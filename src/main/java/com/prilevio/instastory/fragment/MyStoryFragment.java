/*
 * Shows the locally saved story catalogs in a two-column grid and lets the user delete, share or
 * reopen each one. The catalogs are read from the application's DataRepository on an AsyncTask and
 * copied into the list held by MyStoryModel. That same list object is handed to SaveStoryAdapter,
 * so each reload clears and refills it in place and then notifies the adapter. onCreateView must
 * create the model before onViewCreated builds the adapter from it. Item clicks carry a type code
 * that picks the delete, share or edit path.
 */
package com.prilevio.instastory.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.adapter.SaveStoryAdapter;
import com.prilevio.instastory.base.BaseFragment;
import com.prilevio.instastory.databinding.FragmentMyStoryBinding;
import com.prilevio.instastory.db.DataRepository;
import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.listeners.OnRecyclerClick;
import com.prilevio.instastory.ui.StoryEditActivity;
import com.prilevio.instastory.utill.Constants;
import com.prilevio.instastory.viewmodel.MyStoryModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyStoryFragment extends BaseFragment {


    FragmentMyStoryBinding binding;
    /**
     * Fetched from the application in onCreate and used by both background tasks.
     */
    DataRepository dataRepository;
    MyStoryModel model;
    SaveStoryAdapter adapter;

    public MyStoryFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        dataRepository = ((BaseApplication) getActivity().getApplication()).getRepository();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_story, container, false);
        // A new model and an empty list are built on every view creation, so a recreated view
        // starts empty and is refilled by loadData.
        model = new MyStoryModel();
        model.setArraylist(new ArrayList<Catalog>());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
        loadData();
    }

    public void initRecycler() {
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is given the model's list, and afterwards the fragment only changes that
        // list in place and then calls notifyDataSetChanged.
        adapter = new SaveStoryAdapter(model.getArraylist(), new OnRecyclerClick() {
            @Override
            public void onClick(final int pos, int type) {
                if (type == -1) {

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so the dialog closes only through the Yes or No buttons.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.ad_custom_dialog);
                    AppCompatTextView txtQue = dialog.findViewById(R.id.txt_que);
                    txtQue.setText("Are you sure you want to delete this Story ?");
                    AppCompatTextView txtYes = dialog.findViewById(R.id.txt_yes);
                    final AppCompatTextView txtNo = dialog.findViewById(R.id.txt_no);
                    txtNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    txtYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is read when Yes is pressed, using the position captured when
                            // the item was clicked.
                            deleteData(model.getArraylist().get(pos).getId());
                            dialog.dismiss();
                        }
                    });

                    txtNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else if (type == 1) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // getImageUrl is used as a local file path; if no file exists there, the click
                    // does nothing.
                    File file = new File(model.getArraylist().get(pos).getImageUrl());
                    if (file.exists()) {
                        // The authority is the package name plus ".provider", which has to match a
                        // FileProvider declared by the app; a content URI is shared instead of the
                        // raw path.
                        Uri fileUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
                        share.setType("image/jpeg");
                        // Lets the app picked in the chooser read the content URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.putExtra(Intent.EXTRA_STREAM, fileUri);
                        startActivity(Intent.createChooser(share, "Share Story using"));
                    }
                } else {
                    Intent intent = new Intent(getContext(), StoryEditActivity.class);
                    intent.putExtra(getString(R.string.category_id), model.getArraylist().get(pos).getId());
                    intent.putExtra(getString(R.string.category_name), model.getArraylist().get(pos).getCategoryName());
                    // The id and name go under keys taken from string resources, and is_local is
                    // always true on this path.
                    intent.putExtra(getString(R.string.is_local), true);
                    // Started from the activity, so the REQUEST_RESULT_SAVE result reaches the
                    // activity's onActivityResult rather than this fragment.
                    getActivity().startActivityForResult(intent, Constants.REQUEST_RESULT_SAVE);
                    // Called right after starting the activity so that the slide animation applies
                    // to this transition.
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }

        });
        binding.recycler.setAdapter(adapter);
        // Turns off split touches so two grid items can't receive touches at the same time.
        binding.recycler.setMotionEventSplittingEnabled(false);
    }

    /**
     * Reads all catalogs off the main thread, then appends them to the model list in
     * onPostExecute, which runs on the main thread, and updates the empty-state text. Items are
     * appended after any that are already there, so callers clear the list first when they want a
     * full refresh.
     */
    private void loadData() {
        new AsyncTask<Void, Void, Void>() {
            List<Catalog> catalogs;

            @Override
            protected Void doInBackground(Void... voids) {
                if (dataRepository != null) {
                    catalogs = dataRepository.loadCatalog();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (model != null) {
                    if (model.getArraylist() == null) {
                        model.setArraylist(new ArrayList<Catalog>());
                    }
                    model.getArraylist().addAll(catalogs);
                    binding.recycler.getAdapter().notifyDataSetChanged();
                    // The no-data text is shown only when the list ends up empty.
                    binding.txtNoData.setVisibility(model.getArraylist().size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        }.execute();
    }

    /**
     * Empties the grid at once, then deletes the catalog with id catId and reloads the remaining
     * ones in the background before refilling the same list.
     */
    private void deleteData(final int catId) {
        model.getArraylist().clear();
        binding.recycler.getAdapter().notifyDataSetChanged();
        new AsyncTask<Void, Void, Void>() {
            List<Catalog> catalogs;

            @Override
            protected Void doInBackground(Void... voids) {
                dataRepository.deleteCatalog(catId);
                catalogs = dataRepository.loadCatalog();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                model.getArraylist().addAll(catalogs);
                binding.recycler.getAdapter().notifyDataSetChanged();
                binding.txtNoData.setVisibility(model.getArraylist().size() == 0 ? View.VISIBLE : View.GONE);
            }
        }.execute();
    }

    /**
     * Opens the editor for a story id and background URL with startActivity, so, unlike the edit
     * path in the click handler, no result comes back.
     */
    public void openStoryEditActivity(String catId, String bgUrl) {
        Intent intent = new Intent(getContext(), StoryEditActivity.class);
        intent.putExtra(getString(R.string.story_id), catId);
        intent.putExtra(getString(R.string.bg_story), bgUrl);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Clears the shown list before loadData so that the reload replaces the current items instead
     * of adding to them.
     */
    public void updateData() {
        if (model != null) {
            model.getArraylist().clear();
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
        loadData();
    }
}
