/*
 * Runs one Robolectric test over several native ad pieces: the default media asset types, the
 * progress dialog hiding when its anchor view leaves the window, the video player activity holding
 * and then dropping the keep-screen-on flag, and the media view's mute button. Each step asserts
 * on state the previous calls left behind.
 */
package io.bidmachine.nativead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.VideoView;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    /**
     * Counts hideProgressDialog calls made through the anonymous subclass; JUnit makes a new test
     * instance per test, so it starts at 0.
     */
    int hides;

    @Test
    public void nativeAdPieces() {
        assertEquals("[Icon, Image]", new NativeRequest.Builder().build().getMediaAssetTypes().toString());
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewGroup root = activity.findViewById(android.R.id.content);
        View view = new View(activity);
        root.addView(view);
        NativeAdObject ad = new NativeAdObject() {
            void hideProgressDialog() { hides++; super.hideProgressDialog(); }
        };
        ad.showProgressDialog(view);
        // The first removal must hide the dialog. The later add and remove must not hide it again,
        // so the count stays at 1.
        root.removeView(view);
        root.addView(view);
        root.removeView(view);
        assertEquals(1, hides);
        activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().setData(Uri.parse("file:///a.mp4"))).setup().get();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking leaves only the keep-screen-on bit, so equality means the activity set it.
        assertEquals(keepOn, attributes.flags & keepOn);
        root = activity.findViewById(android.R.id.content);
        // Fires the VideoView's completion listener directly, with a null player; the view is
        // taken as the first child of the content frame.
        shadowOf((VideoView) root.getChildAt(0)).getOnCompletionListener().onCompletion(null);
        // Runs any work posted to the main looper before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, attributes.flags & keepOn);
        MediaView mediaView = new MediaView(activity);
        View button = mediaView.getChildAt(0);
        // Before a player is set, a click must leave the button unselected.
        button.performClick();
        assertFalse(button.isSelected());
        MediaPlayer player = new MediaPlayer();
        mediaView.setMediaPlayer(player);
        button.performClick();
        assertTrue(button.isSelected());
        // Selected means muted: left volume 0. The next click restores right volume to 1.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        button.performClick();
        assertFalse(button.isSelected());
        assertEquals(1f, shadowOf(player).getRightVolume(), 0f);
    }
}
