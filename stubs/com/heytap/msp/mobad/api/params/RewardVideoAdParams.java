// Stand-in for the ad SDK's reward video request parameters; the ad SDK is not rebuilt here.
// Its loads finish at once, so the fetch timeout has nothing to bound and is not kept.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {

    public static class Builder {

        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public RewardVideoAdParams build() {
            return new RewardVideoAdParams();
        }
    }
}
