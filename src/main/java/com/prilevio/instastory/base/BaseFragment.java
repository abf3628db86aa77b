/*
 * Base fragment that takes its host activity as an OnFragmentCallback on attach, creates a
 * progress dialog in onCreate that subclasses toggle with showProgress and hideProgress, and drops
 * the host reference on detach.
 */
package com.prilevio.instastory.base;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;

import com.prilevio.instastory.R;
import com.prilevio.instastory.listeners.OnFragmentCallback;
import com.prilevio.instastory.utill.CustomProgressDialog;

public class BaseFragment extends Fragment {
    public OnFragmentCallback onFragmentCallback;
    private SparseIntArray mErrorString;
    CustomProgressDialog customProgressDialog;

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentCallback) {
            this.onFragmentCallback = (OnFragmentCallback) context;
            return;
        }
        // A host that does not implement OnFragmentCallback fails at attach time rather than on
        // the first callback.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customProgressDialog=new CustomProgressDialog(getContext(),R.style.progress_style);
    }
    /**
     * Needs onCreate to have run first; the isShowing check keeps a repeated call from showing the
     * dialog again.
     */
    public void showProgress() {
        if(!customProgressDialog.isShowing()) {
            customProgressDialog.showDialog();
          }
    }
    public void hideProgress()
    {
        customProgressDialog.hideDialog();
    }
    public void onDetach() {
        super.onDetach();
        this.onFragmentCallback = null;
    }

}
