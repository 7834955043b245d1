// Stand-in for the HMS ads SDK (no ad service here): a native ad made of plain values, its media and
// images plain coloured placeholders.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {

    private final int creativeType;
    private final List<Image> images = new ArrayList<>();
    final boolean appToDownload;
    private DislikeAdListener dislikeAdListener;

    NativeAd(int creativeType, boolean appToDownload, boolean multiImages) {
        this.creativeType = creativeType;
        this.appToDownload = appToDownload;
        images.add(new Image(0xFFE53935));
        if (multiImages) {
            images.add(new Image(0xFFFDD835));
            images.add(new Image(0xFF3949AB));
        }
    }

    public int getCreativeType() {
        return creativeType;
    }

    public String getTitle() {
        return "广告标题";
    }

    public Image getMediaContent() {
        return new Image(0xFF00897B);
    }

    public String getAdSource() {
        return "广告来源";
    }

    public String getCallToAction() {
        return "查看详情";
    }

    // creative types 3 and 6, with or without an app, carry a video
    public VideoOperator getVideoOperator() {
        return new VideoOperator(creativeType % 100 == 3 || creativeType % 100 == 6);
    }

    public List<Image> getImages() {
        return images;
    }

    // nothing is held, so there is nothing to free
    public void destroy() {
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
        dislikeAdListener = listener;
    }

    void dislike() {
        if (dislikeAdListener != null) {
            dislikeAdListener.onAdDisliked();
        }
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
