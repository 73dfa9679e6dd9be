// Stand-in for the mediation ad SDK, which can't be had here: not the real SDK.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * What every stand-in slot keeps: the orientation and image size, for the placeholder's word.
 */
public abstract class StandInSlot {
    int mWidth;
    int mHeight;
    int mOrientation;

    public String describe() {
        String orientation = mOrientation == 2 ? "landscape " : mOrientation == 1 ? "portrait " : "";
        return orientation + mWidth + "x" + mHeight;
    }

    /**
     * The settings that the stand-in does not use are accepted and dropped.
     */
    public static class Builder<S extends StandInSlot> {
        private final S mSlot;

        protected Builder(S slot) {
            mSlot = slot;
        }

        public Builder<S> setImageAdSize(int width, int height) {
            mSlot.mWidth = width;
            mSlot.mHeight = height;
            return this;
        }

        public Builder<S> setOrientation(int orientation) {
            mSlot.mOrientation = orientation;
            return this;
        }

        public Builder<S> setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder<S> setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder<S> setVolume(float volume) {
            return this;
        }

        public Builder<S> setMuted(boolean muted) {
            return this;
        }

        public Builder<S> setUserID(String userId) {
            return this;
        }

        public Builder<S> setRewardName(String rewardName) {
            return this;
        }

        public Builder<S> setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder<S> setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder<S> setForceLoadBottom(boolean forceLoadBottom) {
            return this;
        }

        public S build() {
            return mSlot;
        }
    }
}
