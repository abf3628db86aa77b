/*
 * Binds each TabItem to a tab cell through data binding; the item's own bound state decides how
 * the cell looks. A tap reports only the position with type 0. To move a highlight, the caller
 * updates the TabItems and notifies the adapter.
 */
package com.prilevio.instastory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.databinding.AdapterTabBinding;
import com.prilevio.instastory.listeners.OnRecyclerClick;
import com.prilevio.instastory.viewmodel.TabItem;

import java.util.List;

/**
 * Strip of tab names; the bound TabItem shows its own selection. A tap reports its position.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    private final List<TabItem> list;
    private final OnRecyclerClick onRecyclerClick;

    public TabAdapter(List<TabItem> list, OnRecyclerClick onRecyclerClick) {
        this.list = list;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.<AdapterTabBinding>inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.setModel(list.get(position));
        // Forces the model onto the views now, so a recycled cell shows the new tab's name and
        // state without waiting a frame.
        holder.binding.executePendingBindings();
        // The listener sits on the cell's root view, so a tap anywhere in the cell counts.
        holder.binding.getRoot().setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterTabBinding binding;

        ViewHolder(AdapterTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
