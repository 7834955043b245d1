// Stand-in for the HMS ads SDK (no ad service here): holds a native ad's views. Once it has its ad it
// adds the dislike control (an × at the top right) that tells the ad's DislikeAdListener.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AppDownloadButton;

public class NativeView extends FrameLayout {

    private View titleView;
    private MediaView mediaView;
    private View adSourceView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setAdSourceView(View view) {
        adSourceView = view;
    }

    public View getAdSourceView() {
        return adSourceView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        TextView dislike = new TextView(getContext());
        dislike.setText("×");
        dislike.setTextColor(0xFF212121);
        dislike.setOnClickListener(view -> ad.dislike());
        addView(dislike, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    // whether the ad has an app that the button can download
    public boolean register(AppDownloadButton appDownloadButton) {
        return nativeAd.appToDownload;
    }
}
