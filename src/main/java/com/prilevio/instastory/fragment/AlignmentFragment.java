/*
 * Shows three alignment icons and reports each tap to the host activity as an integer code. The
 * host is captured in onAttach, which throws unless the context implements the nested listener
 * interface, so this fragment can only be attached to such an activity. onViewCreated finds the
 * icons in the inflated layout and sends all their clicks to onClick, which maps the tapped view's
 * id to a code.
 */
package com.prilevio.instastory.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilevio.instastory.R;

public class AlignmentFragment extends Fragment implements View.OnClickListener {
    private OnAlingmentFragmentToActivityInteractionListener mActivityListener;
    private ImageView imgLeftAlignment, imgCenterAlignment, imgRightAlignment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnAlingmentFragmentToActivityInteractionListener) {
            mActivityListener = (OnAlingmentFragmentToActivityInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEditFragmentToActivityInteractionListener");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alignment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgCenterAlignment = view.findViewById(R.id.img_center_alignment);
        imgLeftAlignment = view.findViewById(R.id.img_left_alignment);
        imgRightAlignment = view.findViewById(R.id.img_right_alignment);

        imgCenterAlignment.setOnClickListener(this);
        imgRightAlignment.setOnClickListener(this);
        imgLeftAlignment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Center sends 0, left sends 1 and right sends 2. Any other id sends nothing. The listener
        // is set in onAttach, so clicks are expected only while the fragment is attached.
        switch (v.getId()) {
            case R.id.img_center_alignment: {
                mActivityListener.onAlingment(0);
            }
            break;
            case R.id.img_left_alignment: {
                mActivityListener.onAlingment(1);
            }
            break;
            case R.id.img_right_alignment: {
                mActivityListener.onAlingment(2);
            }
            break;
        }
    }

    /**
     * The host activity must implement this callback. It receives only the codes 0, 1 or 2 from
     * onClick.
     */
    public interface OnAlingmentFragmentToActivityInteractionListener {
        void onAlingment(int alignment);
    }
}
