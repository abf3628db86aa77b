/*
 * Builds the sticker-editing panel: a horizontal tab strip above a ViewPager whose pages are the
 * edit, color, rotation, zoom, font, shadow, alignment and opacity fragments. Both adapters are
 * built over arrayList, and updateList refills that list and notifies both adapters. Text stickers
 * (type 2) get eight tabs, and all others get four. The starting type comes from the "type"
 * argument set by newInstance. updateSticker later pushes the current sticker's angle, scale or
 * opacity to the visible page and chooses the tab set again. The cancel icon removes this fragment
 * from the activity.
 */
package com.prilevio.instastory.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilevio.instastory.R;
import com.prilevio.instastory.adapter.TabAdapter;
import com.prilevio.instastory.adapter.ViewPagerAdapter;
import com.prilevio.instastory.listeners.OnRecyclerClick;
import com.prilevio.instastory.viewmodel.TabItem;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.List;

public class MainEditFragment extends Fragment {
    private OnEditFragmentInteractionListener mListener;
    private List<TabItem> arrayList;
    TabAdapter adapter;
    int type;

    public MainEditFragment() {
    }
    /**
     * Use this factory instead of the constructor. The type goes into the arguments Bundle, which
     * the framework keeps when it recreates the fragment, so onCreate can read it back.
     */
    public static MainEditFragment newInstance(int type) {
        MainEditFragment editFragment = new MainEditFragment();
        Bundle args=new Bundle();
        args.putInt("type",type);
        editFragment.setArguments(args);
        return editFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arrayList = new ArrayList<>();
        // The fragment must have arguments, as newInstance provides. A missing "type" key yields
        // 0, which updateList treats like any value other than 2 and so builds the four-tab set.
        type=getArguments().getInt("type",0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_edit, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnEditFragmentInteractionListener) {
            mListener = (OnEditFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentInteractionListener");
        }
    }

    /**
     * Both fields stay null until onViewCreated. updateSticker checks viewPagerAdapter before
     * using either one.
     */
    public ViewPagerAdapter viewPagerAdapter;
    public ViewPager viewPager;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView tabReclyer = view.findViewById(R.id.tab_recycler);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        viewPager = view.findViewById(R.id.viewpager);
        // Using the child fragment manager ties the pages' lifecycle to this fragment, so they are
        // removed along with it.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), arrayList);
        viewPager.setAdapter(viewPagerAdapter);
        tabReclyer.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tabReclyer.setAdapter(adapter = new TabAdapter(arrayList, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int type) {
                viewPager.setCurrentItem(position);
            }
        }));
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state. The cost is that the change is lost if the activity is then
                // recreated.
                getActivity().getSupportFragmentManager().beginTransaction().remove(MainEditFragment.this).commitAllowingStateLoss();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps exactly one tab marked selected as the user swipes between pages.
                for (TabItem item : arrayList) {
                    item.setSelected(false);
                }
                arrayList.get(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This must run last, because updateList notifies both adapters and they only exist from
        // this point.
        updateList(type);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void updateSticker(Sticker currentSticker) {
        if (viewPagerAdapter != null) {
            Fragment fragment = viewPagerAdapter.getItem(viewPager.getCurrentItem());
            // Only the page on screen is updated. Rotation gets the angle cast to int, so 45.9
            // becomes 45. Zoom gets the scale as is, and opacity gets the sticker's opacity.
            if (fragment instanceof RotationFragment) {
                ((RotationFragment) fragment).updateRotation((int) currentSticker.getCurrentAngle());
            } else if (fragment instanceof ZoomFragment) {
                ((ZoomFragment) fragment).updateScale(currentSticker.getCurrentScale());
            } else if (fragment instanceof OpacityFragment) {
                // Any sticker that is not a TextSticker is cast to DrawableSticker, so this branch
                // expects only those two kinds. Any other Sticker subclass throws
                // ClassCastException here.
                if (currentSticker instanceof TextSticker)
                    ((OpacityFragment) fragment).updateOpacity(((TextSticker) currentSticker).getOpacity());
                else
                    ((OpacityFragment) fragment).updateOpacity(((DrawableSticker) currentSticker).getOpacity());
            }
        }
        // 2 = text sticker tabs, 1 = drawable sticker tabs
        if (currentSticker instanceof TextSticker) {
            type = 2;
            updateList(2);
        } else {
            type = 1;
            updateList(1);
        }
    }

    public void updateList(int editType) {
        // Each call creates new page fragments, even when the type has not changed. The first tab,
        // Edit, is always created selected.
        arrayList.clear();
        if (editType == 2) {
            arrayList.add(new TabItem(1, "Edit", true, new EditFragment()));
            arrayList.add(new TabItem(1, "Color", false, new ColorFragment()));
            arrayList.add(new TabItem(2, "Rotation", false, new RotationFragment()));
            arrayList.add(new TabItem(3, "Zoom", false, new ZoomFragment()));
            arrayList.add(new TabItem(4, "Font", false, new FontFragment()));
            arrayList.add(new TabItem(5, "Shadow", false, new ShadowFragment()));
            arrayList.add(new TabItem(7, "Alignment", false, new AlignmentFragment()));
            // In the text set, Alignment (id 7) sits before Opacity (id 6). ViewPager positions
            // index this list, not the ids.
            arrayList.add(new TabItem(6, "Opacity", false, new OpacityFragment()));
        } else {
            arrayList.add(new TabItem(1, "Edit", true, new EditFragment()));
            arrayList.add(new TabItem(2, "Rotation", false, new RotationFragment()));
            arrayList.add(new TabItem(3, "Zoom", false, new ZoomFragment()));
            arrayList.add(new TabItem(6, "Opacity", false, new OpacityFragment()));
        }
        // Both adapters must be notified after the list changes. They are assigned in
        // onViewCreated, so updateList can only run once the view exists.
        adapter.notifyDataSetChanged();
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void setupViewPager(ViewPager viewPager) {
    }

    /**
     * The host must implement this interface, which onAttach checks. mListener is cleared in
     * onDetach.
     */
    public interface OnEditFragmentInteractionListener {
        void onFragmentEditInteraction();
    }
}
