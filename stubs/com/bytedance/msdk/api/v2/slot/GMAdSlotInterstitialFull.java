// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends StandInSlot {
    public static class Builder extends StandInSlot.Builder<GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }
    }
}
