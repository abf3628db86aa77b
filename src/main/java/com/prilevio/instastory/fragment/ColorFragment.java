/*
 * Offers a horizontal strip of preset colors and a free color picker, and sends the chosen color
 * to the host activity as an int. The presets come from a string array resource, and each one is
 * wrapped with a selected flag. Tapping a preset clears every flag, marks the tapped entry and
 * redraws the whole strip, so only one swatch shows as selected. The picker dialog skips the list
 * and sends its color straight to the host without changing any flag. The host is captured in
 * onAttach, which throws unless it implements OnColorChangeListener.
 */
package com.prilevio.instastory.fragment;

import android.content.Context;
import android.graphics.Color;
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
import com.prilevio.instastory.adapter.ColorAdapter;
import com.prilevio.instastory.datamodel.colorModel;
import com.prilevio.instastory.listeners.OnColorChangeListener;
import com.prilevio.instastory.listeners.OnRecyclerClick;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorFragment extends Fragment {
    private OnColorChangeListener mActivityListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnColorChangeListener) {
            mActivityListener = (OnColorChangeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_color, container, false);
    }
    /**
     * Holds the preset entries. This list is handed to the adapter, and the click handler changes
     * its flags before calling notifyDataSetChanged.
     */
    private List<colorModel> ColorList;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorList = new ArrayList<>();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView colorRecycler=view.findViewById(R.id.font_recycler);
        ImageView imgAddColor=view.findViewById(R.id.img_add_color);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // The list is rebuilt from the resource each time the view is created, so every flag
        // starts cleared whenever the view is recreated.
        ColorList=new ArrayList<>();
        String []colors=getResources().getStringArray(R.array.colorArray);
        for (String color:colors)
        {
            ColorList.add(new colorModel(color,false));
        }
        // The cast to ArrayList holds because ColorList was just assigned an ArrayList.
        colorRecycler.setAdapter(new ColorAdapter(getContext(), (ArrayList<colorModel>) ColorList, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int type) {
                for (colorModel model:ColorList)
                {
                    model.setFlag(false);
                }
                ColorList.get(position).setFlag(true);
                // Color.parseColor throws IllegalArgumentException when a preset string is not a
                // recognized color. For example, "#FF0000" parses to opaque red.
                mActivityListener.onChangeColor(Color.parseColor(ColorList.get(position).getColor()));
                colorRecycler.getAdapter().notifyDataSetChanged();
            }
        }));

        imgAddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorDialog();
            }
        });
    }
    /**
     * Opens the picker with Color.BLUE as its starting color. Cancel does nothing, and OK sends
     * the picked int to the host without touching the preset flags.
     */
    public void showColorDialog() {
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(getContext(), Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                mActivityListener.onChangeColor(color);
            }
        });

        colorPickerDialog.show();
    }
}
