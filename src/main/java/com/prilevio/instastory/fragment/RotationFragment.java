/*
 * A rotation control for the selected sticker: a SeekBar and anticlockwise and clockwise buttons
 * send the angle to the host activity through OnRotationFragmentToActivityInteractionListener. The
 * buttons move the bar by one degree and wrap around at the ends. When a sticker is selected, the
 * activity passes it in through onStickerSelected and the bar moves to its angle. updateRotation
 * instead sets the angle without sending it, by clearing isRotate around setProgress.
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
import com.prilevio.instastory.listeners.OnActivityToFragment;
import com.xiaopo.flying.sticker.Sticker;

public class RotationFragment extends Fragment implements View.OnClickListener, OnActivityToFragment {

    private OnRotationFragmentToActivityInteractionListener mActivityListener;
    SeekBar seekBar;
    ImageView btnRotationAnti, btnRotationClock;
    /**
     * When false, the next progress change is not sent; it is reset to true after each change and
     * at the end of updateRotation.
     */
    boolean isRotate = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the rotation listener, or attaching throws.
        if (context instanceof OnRotationFragmentToActivityInteractionListener) {
            mActivityListener = (RotationFragment.OnRotationFragmentToActivityInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }
    }


    public RotationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rotation, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seekBar = view.findViewById(R.id.rotation_seekbar);
        btnRotationAnti = view.findViewById(R.id.btn_rotation_anticlock);
        btnRotationClock = view.findViewById(R.id.btn_rotation_clock);
        btnRotationClock.setOnClickListener(this);
        btnRotationAnti.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for drags, button presses and onStickerSelected alike; only updateRotation
                // stops it from being sent.
                if (isRotate)
                    mActivityListener.OnRotateOptionSelectedToActivity(progress);
                isRotate = true;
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
            case R.id.btn_rotation_anticlock:
                // Anticlockwise wraps below 1: progress 5 becomes 4, while 1 or 0 jumps to 360.
                if (seekBar.getProgress() > 1)
                    seekBar.setProgress(seekBar.getProgress() - 1);
                else
                    seekBar.setProgress(360);
                break;

            case R.id.btn_rotation_clock:
                // Clockwise wraps at the top: 359 becomes 360, and 360 becomes 0.
                if (seekBar.getProgress() < 360)

                    seekBar.setProgress(seekBar.getProgress() + 1);

                else
                    seekBar.setProgress(0);
                break;

        }
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // The sticker's float rotation is rounded to whole degrees (its matrix gives 36.999996 for
        // 37). This path leaves isRotate unchanged, so the value is forwarded to the activity.
        seekBar.setProgress(Math.round(sticker.getRotation()));
    }


    public interface OnRotationFragmentToActivityInteractionListener {

        /**
         * Receives the angle in whole degrees, taken from the bar's progress.
         */
        void OnRotateOptionSelectedToActivity(int rotationProgress);

    }

    /**
     * Needs the view to exist, because seekBar is assigned in onViewCreated.
     */
    public void updateRotation(int rotation) {
        isRotate = false;
        seekBar.setProgress(rotation);
        isRotate = true;
    }
}
