// Stand-in for the AppLovin media player's audio renderer event listener and its dispatcher.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public interface g {
    void onAudioInputFormatChanged(v format, h evaluation);

    final class a {
        public final g listener;

        public a(g listener) {
            this.listener = listener;
        }

        public static void inputFormatChanged(a dispatcher, v format, h evaluation) {
            dispatcher.listener.onAudioInputFormatChanged(format, evaluation);
        }
    }
}
