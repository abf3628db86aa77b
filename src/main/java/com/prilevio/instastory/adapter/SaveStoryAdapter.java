/*
 * Binds saved Catalog rows to cards that show the bitmap decoded from each entry's image path.
 * BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the image
 * view empty. Three click targets share one OnRecyclerClick and are told apart by the type
 * argument, so the caller must handle every type. For example, after a -1 it removes the row from
 * the same list and notifies the adapter.
 */
package com.prilevio.instastory.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.databinding.AdapterSaveDataBinding;
import com.prilevio.instastory.db.dbentity.Catalog;
import com.prilevio.instastory.listeners.OnRecyclerClick;

import java.util.List;

/**
 * Grid of saved stories, each showing its picture file. A tap on the card reports type 0, on the
 * delete button -1 and on the share button 1.
 */
public class SaveStoryAdapter extends RecyclerView.Adapter<SaveStoryAdapter.ViewHolder> {
    private final List<Catalog> list;
    private final OnRecyclerClick onRecyclerClick;

    public SaveStoryAdapter(List<Catalog> list, OnRecyclerClick onRecyclerClick) {
        this.list = list;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.<AdapterSaveDataBinding>inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_save_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Catalog catalog = list.get(position);
        // The model is bound before the picture is set, and the picture is loaded directly from
        // the path rather than through the binding.
        holder.binding.setModel(catalog);
        // The file is read afresh on every bind, because saving a story again overwrites it.
        holder.binding.txtLayer.setImageBitmap(BitmapFactory.decodeFile(catalog.getImageUrl()));
        // Each listener reads the adapter position when tapped, so after a deletion and notify the
        // remaining cards still report correct indices.
        holder.binding.cardView.setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), 0));
        // The adapter deletes nothing itself; type -1 only asks the caller to do it.
        holder.binding.imgDelete.setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), -1));
        holder.binding.imgShare.setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), 1));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSaveDataBinding binding;

        ViewHolder(AdapterSaveDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
