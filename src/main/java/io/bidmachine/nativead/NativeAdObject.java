package io.bidmachine.nativead;

import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdObject;

/**
 * A native ad; while its click is being handled a progress dialog covers the screen.
 */
public class NativeAdObject implements AdObject {

    @Nullable
    ProgressDialog progressDialog;

    /**
     * Shows the progress dialog until the given view leaves its window.
     */
    public void showProgressDialog(@NonNull View view) {
        // Uses the view's context; a dialog needs an activity context to show.
        progressDialog = ProgressDialog.show(view.getContext(), null, null, true);
        view.addOnAttachStateChangeListener(new ProgressDialogDetachListener(this));
    }

    void hideProgressDialog() {
        // The null check makes repeated hides do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
