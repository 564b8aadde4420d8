// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int imageWidth;
    int imageHeight;
    float expressViewWidth;
    float expressViewHeight;
    String rewardName;
    int rewardAmount;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            adSlot.imageWidth = width;
            adSlot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.expressViewWidth = width;
            adSlot.expressViewHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            adSlot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            adSlot.rewardAmount = rewardAmount;
            return this;
        }

        /**
         * This setter and the four after it are ignored here, while the real builder records their
         * values in the slot.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
