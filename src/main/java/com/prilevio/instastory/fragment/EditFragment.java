/*
 * Holds a text-edit button and four arrow buttons, and reports presses to the host activity as
 * integer codes through a two-method listener captured in onAttach. The edit button uses a click
 * listener and sends code 1 once per tap. The arrows use a touch listener instead, so pressing one
 * produces a run of direction codes followed by a single finish call. onAttach throws unless the
 * host implements the nested interface.
 */
package com.prilevio.instastory.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilevio.instastory.R;

public class EditFragment extends Fragment implements View.OnClickListener,View.OnTouchListener {
    private OnEditFragmentToActivityInteractionListener mActivityListener;
/**
 * These package-private view references are assigned in onViewCreated and point into the current
 * view only.
 */
ImageView btnLeft,btnRight,btnUp,btnDown,btnEdit;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnEditFragmentToActivityInteractionListener) {
            mActivityListener = (OnEditFragmentToActivityInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnEdit=view.findViewById(R.id.btn_edit);
        btnLeft=view.findViewById(R.id.btn_left);
        btnRight=view.findViewById(R.id.btn_right);
        btnDown=view.findViewById(R.id.btn_down);
        btnUp=view.findViewById(R.id.btn_up);
        btnEdit.setOnClickListener(this);
        btnLeft.setOnTouchListener(this);
        btnRight.setOnTouchListener(this);
        btnDown.setOnTouchListener(this);
        btnUp.setOnTouchListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_edit:
                mActivityListener.OnEditOptionSelectedToActivity(1);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Lifting the finger or a cancelled gesture ends the move. Every other action, down and
        // move, resends the direction code, so the host gets it repeatedly while the button is held.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mActivityListener.onEditOptionFinishToActivity();

        }
        else {
            // The direction codes are left 8, right 7, down 10 and up 9. A touch on any other view
            // sends nothing.
            switch (v.getId())
            {
                case R.id.btn_left:
                    mActivityListener.OnEditOptionSelectedToActivity(8);
                    break;
                case R.id.btn_right:
                    mActivityListener.OnEditOptionSelectedToActivity(7);
                    break;
                case R.id.btn_down:
                    mActivityListener.OnEditOptionSelectedToActivity(10);
                    break;
                case R.id.btn_up:
                    mActivityListener.OnEditOptionSelectedToActivity(9);
                    break;
            }
        }
        // Returning true consumes every event, including the first ACTION_DOWN. This is what keeps
        // the later move and up events coming to this listener. It also means the arrow buttons
        // never fire an ordinary click.
        return true;
    }

    /**
     * The host must implement this interface. The first method receives code 1 or codes 7 to 10,
     * and the second marks the end of an arrow gesture.
     */
    public interface OnEditFragmentToActivityInteractionListener {
        void OnEditOptionSelectedToActivity(int position);
        void onEditOptionFinishToActivity();
    }
}
