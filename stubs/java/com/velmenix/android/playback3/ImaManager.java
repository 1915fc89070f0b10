// Stand-in for the bundled player SDK's IMA ads manager (com.velmenix.android): it keeps the ad tag
// URL and its parameters for the player; ads load nothing.
package com.velmenix.android.playback3;

import com.velmenix.android.VelmenixPlayer;

import java.util.HashMap;
import java.util.Map;

public class ImaManager {
    private final VelmenixPlayer player;
    private final ImaAdsSettings settings;
    private String adUrlOverride;
    private final Map<String, String> adTagParameters = new HashMap<>();

    public ImaManager(VelmenixPlayer player, ImaAdsSettings settings) {
        this.player = player;
        this.settings = settings;
    }

    public void setAdUrlOverride(String adUrlOverride) {
        this.adUrlOverride = adUrlOverride;
    }

    public String getAdUrlOverride() {
        return adUrlOverride;
    }

    public void setAdTagParameters(Map<String, String> parameters) {
        adTagParameters.clear();
        adTagParameters.putAll(parameters);
    }

    public Map<String, String> getAdTagParameters() {
        return adTagParameters;
    }
}
