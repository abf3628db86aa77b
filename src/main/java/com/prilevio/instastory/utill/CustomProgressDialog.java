package com.prilevio.instastory.utill;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner on a transparent dialog that the user cannot dismiss.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }

    public void showDialog() {
        show();
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
