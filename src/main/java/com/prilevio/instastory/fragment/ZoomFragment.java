/*
 * A zoom panel that maps a SeekBar to a scale value between min and max in whole steps and sends
 * it to the host activity through onScaleOptionSelectedToActivity. The bar's range is worked out
 * from those fields in onViewCreated, and the plus and minus buttons move it by one step.
 * updateScale shows a value from the activity without sending it back, using isScale as a guard
 * for that one call, shared with the seek listener. The host must implement
 * OnScaleFragmentToActivityInteractionListener, or onAttach throws.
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

public class ZoomFragment extends Fragment implements View.OnClickListener {


    private OnScaleFragmentToActivityInteractionListener mActivityListener;
    SeekBar seekBar;
    ImageView btnPlus, btnMinus;
    boolean isScale = true;
    /**
     * step, max and min together set the range that is sent: with 1, 30 and 15 the activity
     * receives values from 15 to 30.
     */
    int step = 1;
    int max = 30;
    int min = 15;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnScaleFragmentToActivityInteractionListener) {
            mActivityListener = (OnScaleFragmentToActivityInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }
    }


    public ZoomFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_zoom, container, false);

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        seekBar = view.findViewById(R.id.scale_seekbar);
        btnPlus = view.findViewById(R.id.btn_plus);
        btnMinus = view.findViewById(R.id.btn_minus);
        btnPlus.setOnClickListener(this);
        btnMinus.setOnClickListener(this);


        // With the defaults this is (30 - 15) / 1 = 15, which gives 16 positions; integer division
        // drops any remainder when step does not divide the span.
        seekBar.setMax((max - min) / step);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress is mapped to min + progress * step. For example, 0 gives 15, 7 gives 22 and
                // 15 gives 30.
                if (isScale)
                    mActivityListener.onScaleOptionSelectedToActivity(min + progress * step);
                // Reset after every change so that only the one change made inside updateScale is
                // skipped.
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
                // One button press moves the progress by one unit, which is one step of the value
                // sent; SeekBar clamps it at 0 and at max.
                seekBar.setProgress(seekBar.getProgress() - 1);
                break;

            case R.id.btn_plus:
                seekBar.setProgress(seekBar.getProgress() + 1);
                break;

        }
    }

    /**
     * Shows the scale as progress = scale x 10, rounded to the nearest step. isScale keeps this
     * change from being sent to the activity.
     */
    public void updateScale(float scale){
        // seekBar must already be assigned, so this needs onViewCreated to have run.
        isScale=false;
        seekBar.setProgress(Math.round(scale*10));
        isScale=true;
    }

    public interface OnScaleFragmentToActivityInteractionListener {

        /**
         * zoomValue has already been mapped into the min to max range and is not the raw progress.
         */
        void onScaleOptionSelectedToActivity(int zoomValue);

    }

}
