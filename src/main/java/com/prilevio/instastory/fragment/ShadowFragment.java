/*
 * A shadow-strength panel: a SeekBar with one-step minus and plus buttons whose progress is sent
 * to the host activity through onShadowChange. The host must implement
 * OnShadowFragmentToActivityInteractionListener, which is checked in onAttach. updateScale sets
 * the bar from the activity's value without sending it back, using the isScale flag that the seek
 * listener reads and resets.
 */
package com.prilevio.instastory.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilevio.instastory.R;

public class ShadowFragment extends Fragment implements View.OnClickListener {


    private OnShadowFragmentToActivityInteractionListener mActivityListener;
    SeekBar seekBar;
    ImageView btnPlus, btnMinus;
    /**
     * Guards onShadowChange and is false only while an updateScale call runs.
     */
    boolean isScale = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnShadowFragmentToActivityInteractionListener) {
            mActivityListener = (ShadowFragment.OnShadowFragmentToActivityInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }
    }


    public ShadowFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shadow, container, false);

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        seekBar = view.findViewById(R.id.shadow_seekbar);
        btnPlus = view.findViewById(R.id.btn_plus);
        btnMinus = view.findViewById(R.id.btn_minus);
        btnPlus.setOnClickListener(this);
        btnMinus.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // setProgress from updateScale triggers this synchronously while isScale is false,
                // so that change is not sent.
                if (isScale)
                    mActivityListener.onShadowChange(progress);
                isScale = true;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_minus:
                // SeekBar clamps values outside its range, and a value that does not change
                // triggers no callback.
                seekBar.setProgress(seekBar.getProgress() - 1);
                break;

            case R.id.btn_plus:
                seekBar.setProgress(seekBar.getProgress() + 1);
                break;

        }
    }

    /**
     * Needs the view to exist, because seekBar is assigned in onViewCreated.
     */
    public void updateScale(float scale){
        isScale=false;
        seekBar.setProgress((int)scale*10);
        isScale=true;
    }

    public interface OnShadowFragmentToActivityInteractionListener {

        /**
         * Called with the bar's raw progress whenever the user changes it.
         */
        void onShadowChange(int shadow);

    }

}
