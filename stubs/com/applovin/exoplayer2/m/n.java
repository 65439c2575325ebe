// Stand-in for the AppLovin media player's video renderer event listener and its dispatcher.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public interface n {
    void onVideoInputFormatChanged(v format, h evaluation);

    final class a {
        public final n listener;

        public a(n listener) {
            this.listener = listener;
        }

        public static void inputFormatChanged(a dispatcher, v format, h evaluation) {
            dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
        }
    }
}
