package com.prilevio.instastory.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilevio.instastory.viewmodel.TabItem;

import java.util.List;

/**
 * Pages of TabItem fragments, titled by their names. The list may be refilled with new fragments;
 * a page whose fragment is no longer in it is dropped, so the pager shows the list's fragments.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<TabItem> list;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<TabItem> list) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFragment() == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
