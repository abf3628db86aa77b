/*
 * Shows the app's categories in a two-column grid loaded from a remote service, opens a sub-screen
 * for the tapped category, and may add a banner ad under the grid. onViewCreated runs three steps
 * in order. First the recycler is built over the model's list, then the network call fills that
 * list, and last a banner is requested based on the stored ad config. The model's loading flag
 * drives the empty-state label: setNodata does nothing while a call runs, and otherwise shows the
 * label only when the list is empty. Progress is shown before the request and hidden in both the
 * response and the failure callbacks.
 */
package com.prilevio.instastory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilevio.instastory.BaseApplication;
import com.prilevio.instastory.R;
import com.prilevio.instastory.adapter.MainCategoryAdapter;
import com.prilevio.instastory.apicall.CreateServices;
import com.prilevio.instastory.apicall.apimodel.AdData;
import com.prilevio.instastory.apicall.apimodel.Type1Item;
import com.prilevio.instastory.base.BaseFragment;
import com.prilevio.instastory.databinding.FragmentMainCategoryBinding;
import com.prilevio.instastory.datamodel.CategoryData;
import com.prilevio.instastory.listeners.OnRecyclerClick;
import com.prilevio.instastory.ui.SubMainActivity;
import com.prilevio.instastory.utill.Constants;
import com.prilevio.instastory.viewmodel.MainCategoryModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainCategoryFragment extends BaseFragment {
    /**
     * The lifecycle methods and callbacks share these fields. binding and model are set in
     * onCreateView, and adapter is set in initRecycler.
     */
    FragmentMainCategoryBinding binding;
    MainCategoryModel model;
    MainCategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_category, container, false);
        // Each view gets a fresh model with an empty list. initRecycler passes that list to the
        // adapter, and callApi adds to it and then notifies the adapter by position.
        model = new MainCategoryModel();
        model.setArrayList(new ArrayList<CategoryData>());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
        callApi();
        loadAd();
    }

    public void initRecycler() {
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MainCategoryAdapter(model.getArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(int position, int type) {
                // position indexes model.getArrayList(), the list the adapter was built from.
                openSubMainActivity(model.getArrayList().get(position).getCategoryId());
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    public void callApi() {
        // Clearing and notifying before the request empties the grid at once, so a repeated call
        // does not leave old rows showing while it loads.
        model.getArrayList().clear();
        binding.recycler.getAdapter().notifyDataSetChanged();
        model.setCallingDB(true);
        showProgress();
        // Retrofit's enqueue runs the request off the main thread and delivers onResponse or
        // onFailure on the Android main thread, so both callbacks can touch views directly.
        CreateServices.getService().getCategory().enqueue(new Callback<ArrayList<CategoryData>>() {
            @Override
            public void onResponse(Call<ArrayList<CategoryData>> call, Response<ArrayList<CategoryData>> response) {
                hideProgress();
                // The loading flag is cleared before the null check, so a null body still shows
                // the label for the empty list.
                model.setCallingDB(false);
                // Retrofit returns a null body for a non-2xx HTTP status. Server errors therefore
                // take the null path and show the empty label without a toast.
                ArrayList<CategoryData> arrayList = response.body();
                if (arrayList == null) {
                    setNodata();
                    return;
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    model.getArrayList().add(arrayList.get(i));
                }
                // The new items were appended at the end, so the inserted range starts at the old
                // size. For example, an empty list that receives 6 items gives
                // notifyItemRangeInserted(0, 6).
                binding.recycler.getAdapter().notifyItemRangeInserted(model.getArrayList().size() - arrayList.size(), arrayList.size());
                setNodata();
            }

            @Override
            public void onFailure(Call<ArrayList<CategoryData>> call, Throwable t) {
                hideProgress();
                model.setCallingDB(false);
                setNodata();
                // This runs on network or conversion failures. Unlike the null-body case, it shows
                // a toast as well as the empty label.
                Toast.makeText(getActivity(), "UnSuccess", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The sub-screen is started from the activity, so the result for REQUEST_RESULT_SAVE goes to
     * the activity's onActivityResult. The category id is stored under a key read from a string
     * resource.
     */
    public void openSubMainActivity(String categoryId) {
        Intent intent = new Intent(getContext(), SubMainActivity.class);
        intent.putExtra(getString(R.string.category_id), categoryId);
        getActivity().startActivityForResult(intent, Constants.REQUEST_RESULT_SAVE);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * While the loading flag is set, neither branch runs, so the label keeps whatever visibility
     * it had.
     */
    public void setNodata() {
        if (!model.isCallingDB()) {
            if (model.getArrayList().size() == 0) {
                binding.txtNoData.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoData.setVisibility(View.GONE);
            }
        }
    }

    public void loadAd() {
        // A banner is created only when the stored config has a Type1 entry whose platform type is
        // exactly "Banner". Otherwise nothing is added and the layout is left as it is.
        Type1Item type1Item = getAdData("Banner");
        if (type1Item != null) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(getContext(), getString(R.string.banner_id_footer), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setId(R.id.adView);
            // Constraints are copied from the current layout. The banner is pinned to the parent's
            // left, right and bottom edges, and the recycler's bottom is pinned to the banner's
            // top. They are applied once the banner has loaded and joined the layout.
            ConstraintSet contraint = new ConstraintSet();
            contraint.clone(binding.mainConstraint);
            //center horizontally
            contraint.connect(adView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            contraint.connect(adView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            contraint.connect(adView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            contraint.connect(binding.recycler.getId(), ConstraintSet.BOTTOM, adView.getId(), ConstraintSet.TOP, 0);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    // On error no view is added, so the layout keeps its original constraints.
                    Toast.makeText(getContext(), "Error: jordan", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                    binding.mainConstraint.addView(adView);
                    // The banner's constraints take effect only once it is a child of the layout.
                    contraint.applyTo(binding.mainConstraint);

                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    // Ad impression logged callback
                }
            };

// Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        }
    }

    /**
     * Returns the last Type1 item whose platform type equals the argument exactly, or null when
     * the config is missing, its list is missing or empty, or nothing matches.
     */
    public Type1Item getAdData(String type) {
        Type1Item item = null;
        AdData adData = BaseApplication.getInstance().getPreferences().getAdData();
        if (adData != null) {
            if (adData.getType1() != null && adData.getType1().size() > 0) {
                for (Type1Item item1 : adData.getType1()) {
                    // Every entry must have a non-null platform type, because equals is called on
                    // it directly.
                    if (item1.getPlatformType().equals(type)) {
                        item = item1;
                    }
                }
            }
        }
        return item;
    }
}
