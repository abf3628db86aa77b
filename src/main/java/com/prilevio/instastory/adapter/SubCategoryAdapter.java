/*
 * Binds a category's StoryData entries to card cells. Data binding fills the model, and Glide
 * loads each template's image into txtLayer. A tap on the card reports the holder's current
 * adapter position with type 0 through OnRecyclerClick, and the caller resolves it against the
 * list it passed in.
 */
package com.prilevio.instastory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilevio.instastory.R;
import com.prilevio.instastory.databinding.AdapterSubCategoryBinding;
import com.prilevio.instastory.datamodel.StoryData;
import com.prilevio.instastory.listeners.OnRecyclerClick;

import java.util.List;

/**
 * Grid of a category's story templates: each card shows the template's picture; a tap reports its
 * position.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    private final List<StoryData> list;
    private final OnRecyclerClick onRecyclerClick;

    public SubCategoryAdapter(List<StoryData> list, OnRecyclerClick onRecyclerClick) {
        this.list = list;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.<AdapterSubCategoryBinding>inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_sub_category, parent, false));
    }

    /**
     * Unlike MainCategoryAdapter, this does not call executePendingBindings, so the bound values
     * are applied on the next frame while Glide starts loading at once.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        StoryData data = list.get(position);
        holder.binding.setModel(data);
        // Glide.with(view) scopes the load to the view's lifecycle, and loading into the same view
        // replaces any request left over from the recycled entry.
        Glide.with(holder.binding.txtLayer).load(data.getImage()).into(holder.binding.txtLayer);
        // The position is looked up at tap time, so it is NO_POSITION (-1) for a holder that is
        // being removed.
        holder.binding.cardView.setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSubCategoryBinding binding;

        ViewHolder(AdapterSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
