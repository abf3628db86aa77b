package com.prilevio.instastory.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;

import com.prilevio.instastory.BR;

/**
 * One tab of a pager: its name, the page fragment, and whether it is the selected tab. A change of
 * selection notifies BR.selected, so a bound tab redraws itself.
 */
public class TabItem extends BaseObservable {
    private int id;
    private String name;
    private boolean selected;
    private Fragment fragment;

    public TabItem(int id, String name, boolean selected, Fragment fragment) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
