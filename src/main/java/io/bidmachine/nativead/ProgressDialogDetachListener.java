/*
 * Hides the native ad object's progress dialog when the view it is registered on is detached from
 * its window.
 */
package io.bidmachine.nativead;

import android.view.View;

public final class ProgressDialogDetachListener implements View.OnAttachStateChangeListener {

    final NativeAdObject nativeAdObject;

    public ProgressDialogDetachListener(NativeAdObject nativeAdObject) {
        this.nativeAdObject = nativeAdObject;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // It unregisters itself before hiding, so each registration fires only once.
        view.removeOnAttachStateChangeListener(this);
        nativeAdObject.hideProgressDialog();
    }
}
