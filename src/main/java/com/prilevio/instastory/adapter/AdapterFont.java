/*
 * Shows a list of DownloadableFont entries as rows, each name drawn in its own typeface, and
 * passes a tapped row's name and typeface to OnFontChangeListeners. Typefaces are looked up
 * lazily: the first bind of an entry asks FontProvider by name and stores the result on the entry,
 * so later binds reuse it. The adapter keeps the caller's list reference, so after changing that
 * list the caller must call the adapter's notify methods.
 */
package com.prilevio.instastory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.databinding.AdapterFontBinding;
import com.prilevio.instastory.listeners.OnFontChangeListeners;
import com.prilevio.instastory.utill.FontProvider;
import com.prilevio.instastory.viewmodel.DownloadableFont;

import java.util.List;

/**
 * Row of font names, each shown in its own face. A tap reports the name and its typeface.
 */
public class AdapterFont extends RecyclerView.Adapter<AdapterFont.ViewHolder> {
    private final List<DownloadableFont> list;
    private final FontProvider fontProvider;
    private final OnFontChangeListeners onFontChangeListeners;

    public AdapterFont(List<DownloadableFont> list, Context context, OnFontChangeListeners onFontChangeListeners) {
        this.list = list;
        // One FontProvider serves every row of this adapter and is built from the context passed
        // in.
        this.fontProvider = new FontProvider(context);
        this.onFontChangeListeners = onFontChangeListeners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.<AdapterFontBinding>inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final DownloadableFont font = list.get(position);
        // The typeface is stored on the model, so scrolling back to a row does not query the
        // provider again; if the provider returns null, the lookup repeats on every bind of that
        // entry.
        if (font.getTypeface() == null) {
            font.setTypeface(fontProvider.getTypeface(font.getName()));
        }
        holder.binding.setModel(font);
        holder.binding.txtFont.setText(font.getName());
        holder.binding.txtFont.setTypeface(font.getTypeface());
        // The lambda captures this bind's font, so a recycled holder always reports the entry it
        // was last bound to.
        holder.binding.txtFont.setOnClickListener(v -> onFontChangeListeners.onFontChange(font.getName(), font.getTypeface()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterFontBinding binding;

        ViewHolder(AdapterFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
