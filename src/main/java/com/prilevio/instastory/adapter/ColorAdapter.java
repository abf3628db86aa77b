/*
 * Binds colorModel entries to swatch rows: the swatch background is the parsed colour string, and
 * the selection marker shows only for a flagged entry. A tap reports the holder's adapter position
 * with type 0 to OnRecyclerClick. The adapter never changes any flag itself, so the caller must
 * update the flags and notify the adapter for the marker to move.
 */
package com.prilevio.instastory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.datamodel.colorModel;
import com.prilevio.instastory.listeners.OnRecyclerClick;

import java.util.ArrayList;

/**
 * Row of colour swatches; the flagged one carries a frame. A tap reports its position.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<colorModel> list;
    private final OnRecyclerClick onRecyclerClick;

    public ColorAdapter(Context context, ArrayList<colorModel> list, OnRecyclerClick onRecyclerClick) {
        this.context = context;
        this.list = list;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        colorModel model = list.get(position);
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so a malformed colour string fails this
        // bind.
        holder.imgColor.setBackgroundColor(Color.parseColor(model.getColor()));
        holder.imgSelected.setVisibility(model.isFlag() ? View.VISIBLE : View.GONE);
        // The position is read when the tap happens, not when the row is bound, so it reflects
        // later inserts and removals; it is RecyclerView.NO_POSITION (-1) while the holder is
        // being removed.
        holder.itemView.setOnClickListener(v -> onRecyclerClick.onClick(holder.getAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View imgColor;
        final View imgSelected;

        ViewHolder(View itemView) {
            super(itemView);
            imgColor = itemView.findViewById(R.id.img_color);
            imgSelected = itemView.findViewById(R.id.img_selected);
        }
    }
}
