// Stand-in for the HMS ads SDK (no ad service here): a native ad's video, which the stand-in never plays.
package com.huawei.hms.ads;

public class VideoOperator {

    private final boolean video;

    public VideoOperator(boolean video) {
        this.video = video;
    }

    public boolean hasVideo() {
        return video;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener videoLifecycleListener) {
        // no video plays here, so the listener is never called
    }

    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }
    }
}
