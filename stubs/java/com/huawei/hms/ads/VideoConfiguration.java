// Stand-in for the HMS ads SDK (no ad service here): how a video ad plays; the stand-in plays none.
package com.huawei.hms.ads;

public class VideoConfiguration {

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
