/*
 * An opacity control panel: a SeekBar plus one-step minus and plus buttons whose value is sent to
 * the host activity through OnOpacityFragmentToActivityInteractionListener. The host is captured
 * in onAttach and must implement that interface. updateOpacity lets the activity set the bar
 * without the change being sent back, using the isOpacity flag that it shares with the seek
 * listener.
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

public class OpacityFragment extends Fragment implements View.OnClickListener {


    private OnOpacityFragmentToActivityInteractionListener mActivityListener;
    SeekBar seekBar;
    ImageView btnPlus, btnMinus;
    /**
     * While false, progress changes are not forwarded; the seek listener and updateOpacity both
     * set it back to true.
     */
    boolean isOpacity = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a RuntimeException.
        if (context instanceof OnOpacityFragmentToActivityInteractionListener) {
            mActivityListener = (OpacityFragment.OnOpacityFragmentToActivityInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }
    }


    public OpacityFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_opacity, container, false);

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

                // setProgress calls this listener synchronously, so a change made by updateOpacity
                // arrives while isOpacity is false and is not sent.
                if (isOpacity)
                    mActivityListener.onOpacityChange(progress);
                isOpacity = true;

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
                // SeekBar clamps the value to its range, so minus at 0 leaves the progress at 0
                // and sends nothing.
                seekBar.setProgress(seekBar.getProgress() - 1);
                break;

            case R.id.btn_plus:
                seekBar.setProgress(seekBar.getProgress() + 1);
                break;

        }
    }

    public void updateOpacity(int opacity) {
        isOpacity = false;
        // seekBar is null until onViewCreated has run, and a call before then is ignored.
        if (seekBar != null) {
            seekBar.setProgress(opacity);
        }
        isOpacity = true;
    }

    /**
     * Implemented by the host activity to receive each opacity value the user sets.
     */
    public interface OnOpacityFragmentToActivityInteractionListener {

        void onOpacityChange(int opacity);

    }

}
