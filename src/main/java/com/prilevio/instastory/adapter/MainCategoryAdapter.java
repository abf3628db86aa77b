/*
 * Binds CategoryData entries to card cells. Data binding fills the card's fields from the model,
 * and Glide loads the entry's image into the txtLayer image view. A tap on the card reports the
 * holder's adapter position with type 0 through OnRecyclerClick, and the caller maps that position
 * back to its own list, which this adapter holds by reference.
 */
package com.prilevio.instastory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilevio.instastory.R;
import com.prilevio.instastory.databinding.AdapterMainCategoryBinding;
import com.prilevio.instastory.datamodel.CategoryData;
import com.prilevio.instastory.listeners.OnRecyclerClick;

import java.util.List;

/**
 * Grid of categories: each card shows the name and the picture; a tap reports its position.
 */
public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {
    private final List<CategoryData> list;
    private final OnRecyclerClick onRecyclerClick;

    public MainCategoryAdapter(List<CategoryData> list, OnRecyclerClick onRecyclerClick) {
        this.list = list;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.<AdapterMainCategoryBinding>inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_main_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        CategoryData data = list.get(position);
        holder.binding.setModel(data);
        // Applies the model at once instead of on the next frame, so a recycled card does not
        // briefly show the previous entry's values.
        holder.binding.executePendingBindings();
        // Glide.with(view) ties the request to that view's lifecycle, and into() on the same view
        // cancels any load still pending for the holder's previous entry.
        Glide.with(holder.binding.txtLayer).load(data.getImage()).into(holder.binding.txtLayer);
        // The position is read at tap time; it is NO_POSITION (-1) if the holder is being removed,
        // so the caller should check it before indexing its list.
        holder.binding.cardView.setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterMainCategoryBinding binding;

        ViewHolder(AdapterMainCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
