// Stand-in for the Amazon ads SDK's Open Measurement session manager.
package com.amazon.device.ads;

import android.view.View;

import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

import java.util.HashMap;
import java.util.Map;

public class DtbOmSdkSessionManager {
    /** The views registered as friendly obstructions, with their purpose. */
    public final Map<View, FriendlyObstructionPurpose> obstructions = new HashMap<>();

    public static void addFriendlyObstruction(DtbOmSdkSessionManager manager, View view,
            FriendlyObstructionPurpose purpose) {
        manager.obstructions.put(view, purpose);
    }
}
