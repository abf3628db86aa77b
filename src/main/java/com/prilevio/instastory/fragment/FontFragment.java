/*
 * Lists font family names from a string array resource in a horizontal strip, and passes the
 * chosen font to the host activity as a name and a Typeface. Each entry starts as a
 * DownloadableFont built from null and the family name. The adapter's callback delivers the name
 * and Typeface, and this fragment relays both unchanged to the listener captured in onAttach. The
 * cancel icon closes the enclosing parent fragment, not this page alone.
 */
package com.prilevio.instastory.fragment;

import android.content.Context;
import android.graphics.Typeface;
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

import com.prilevio.instastory.R;
import com.prilevio.instastory.adapter.AdapterFont;
import com.prilevio.instastory.listeners.OnFontChangeListeners;
import com.prilevio.instastory.utill.FontFinder;
import com.prilevio.instastory.utill.FontProvider;
import com.prilevio.instastory.viewmodel.DownloadableFont;

import java.util.ArrayList;
import java.util.List;

public class FontFragment extends Fragment {
    private OnFontChangeListeners mActivityListener;
    private FontFinder fontFinder;
    private FontProvider fontProvider;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFontChangeListeners) {
            mActivityListener = (OnFontChangeListeners) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_font, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is non-null here because onCreate runs after onAttach.
        fontProvider = new FontProvider(getContext());
        fontFinder = new FontFinder(getResources());
        fontList = new ArrayList<>();
    }

    private List<DownloadableFont> fontList;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView fontRecycler = view.findViewById(R.id.font_recycler);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        fontRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // This replaces the list made in onCreate with a fresh one built from the resource each
        // time the view is created. The adapter therefore always starts from the full set of
        // family names.
        fontList = new ArrayList<>();
        String[] familyName = getResources().getStringArray(R.array.family_names);
        for (String name : familyName) {
            fontList.add(new DownloadableFont(null, name));
        }
        // The adapter gets its own listener rather than the host itself. Every font choice
        // therefore passes through this fragment, which forwards the name and typeface to
        // mActivityListener.
        fontRecycler.setAdapter(new AdapterFont(fontList, getContext(), new OnFontChangeListeners() {
            @Override
            public void onFontChange(String name,Typeface typeface) {
                mActivityListener.onFontChange(name,typeface);
            }
        }));

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the editing panel this page sits in through the activity's fragment
                // manager. Plain commit() throws IllegalStateException if it runs after the activity
                // has saved its state.
                getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment()).commit();
            }
        });
    }


}
