/*
 * Builds the on-screen view for a loaded HMS native ad, with one static builder per template
 * layout. Each builder inflates its layout and finds the NativeView inside it. It registers the
 * child views that hold each asset, fills them from the ad, and binds the ad with setNativeAd
 * before returning that NativeView. The root argument only supplies the Context; the returned view
 * is not attached, so the caller must add it. A missing ad source or call-to-action text makes
 * that view INVISIBLE, which keeps its space in the layout instead of collapsing it.
 */
package org.cocos2dx.huaWeiAD;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.sjzmor.sqxpcapk.huawei.R;

public class NativeViewFactory {

    private static final String TAG = NativeViewFactory.class.getSimpleName();

    /**
     * Medium template: title, media (image or video), ad source and call-to-action button, plus
     * logging of video playback when the creative has video.
     */
    public static View createMediumAdView(NativeAd nativeAd, ViewGroup root) {
        // The NativeView is looked up by id inside the inflated tree, and that view, not the tree
        // root, is what the method returns.
        View nativeView = LayoutInflater.from(root.getContext()).inflate(R.layout.native_common_medium_template,
                null);
        NativeView mediumTemplateView = nativeView.findViewById(R.id.native_medium_view);
        // Registering these views tells the NativeView which child shows which asset. The casts
        // below need the layout to use a TextView for the title and a Button for the call to
        // action, or a ClassCastException is thrown.
        mediumTemplateView.setTitleView(nativeView.findViewById(R.id.ad_title));
        mediumTemplateView.setMediaView(nativeView.findViewById(R.id.ad_media));
        mediumTemplateView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        mediumTemplateView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        ((TextView) mediumTemplateView.getTitleView()).setText(nativeAd.getTitle());
        // Hands the ad's media content to the registered media view for rendering.
        mediumTemplateView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) mediumTemplateView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // A null ad source hides the view but keeps its place, so the rest of the template does
        // not shift.
        mediumTemplateView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) mediumTemplateView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        mediumTemplateView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE
                : View.INVISIBLE);

        VideoOperator videoOperator = nativeAd.getVideoOperator();
        // The lifecycle listener is attached only when the creative reports video; it just logs
        // start, play and end under TAG.
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoStart() {
                    Log.i(TAG, "NativeAd video play start.");
                }

                @Override
                public void onVideoEnd() {
                    Log.i(TAG, "NativeAd video play end.");
                }

                @Override
                public void onVideoPlay() {
                    Log.i(TAG, "NativeAd video playing.");
                }
            });
        }

        // The ad is bound last, after every asset view has been registered and filled.
        mediumTemplateView.setNativeAd(nativeAd);

        return mediumTemplateView;
    }


    /**
     * Same steps as the medium template, without the video listener, for the small-image layout.
     */
    public static View createSmallImageAdView(NativeAd nativeAd, ViewGroup root) {
        View nativeView = LayoutInflater.from(root.getContext()).inflate(R.layout.native_small_image_template,
                null);
        NativeView smallImageTemplateView = nativeView.findViewById(R.id.native_small_view);
        smallImageTemplateView.setTitleView(nativeView.findViewById(R.id.ad_title));
        smallImageTemplateView.setMediaView(nativeView.findViewById(R.id.ad_media));
        smallImageTemplateView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        smallImageTemplateView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        ((TextView) smallImageTemplateView.getTitleView()).setText(nativeAd.getTitle());
        smallImageTemplateView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) smallImageTemplateView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        smallImageTemplateView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) smallImageTemplateView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        smallImageTemplateView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE
                : View.INVISIBLE);

        smallImageTemplateView.setNativeAd(nativeAd);

        return smallImageTemplateView;
    }

    /**
     * Three-image template: there is no media view, and the first three ad images go into three
     * plain ImageViews instead.
     */
    public static View createThreeImagesAdView(NativeAd nativeAd, ViewGroup root) {
        View nativeView = LayoutInflater.from(root.getContext()).inflate(R.layout.native_three_images_template,
                null);
        NativeView threeImageTemplateView = nativeView.findViewById(R.id.native_three_images);
        threeImageTemplateView.setTitleView(nativeView.findViewById(R.id.ad_title));
        threeImageTemplateView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        threeImageTemplateView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));
// load three images
        ImageView imageView1 = nativeView.findViewById(R.id.image_view_1);
        ImageView imageView2 = nativeView.findViewById(R.id.image_view_2);
        ImageView imageView3 = nativeView.findViewById(R.id.image_view_3);

        ((TextView) threeImageTemplateView.getTitleView()).setText(nativeAd.getTitle());

        if (nativeAd.getAdSource() != null) {
            ((TextView) threeImageTemplateView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        threeImageTemplateView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE
                : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            ((Button) threeImageTemplateView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        threeImageTemplateView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE
                : View.INVISIBLE);

        // Images are set only when the ad has at least three. With fewer, or with null, the image
        // views keep whatever the layout gives them, and any images after the third are ignored.
        if (nativeAd.getImages() != null && nativeAd.getImages().size() >= 3) {
            imageView1.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(nativeAd.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(nativeAd.getImages().get(2).getDrawable());
        }

        threeImageTemplateView.setNativeAd(nativeAd);

        return threeImageTemplateView;
    }

    /**
     * Template with the SDK's AppDownloadButton: if the button registers with the native view, it
     * replaces the call-to-action button; otherwise the call-to-action button is shown.
     */
    public static View createAppDownloadButtonAdView(NativeAd nativeAd, ViewGroup root) {
        View nativeView = LayoutInflater.from(root.getContext()).inflate(R.layout.native_ad_with_app_download_btn_template,
                null);
        NativeView buttonVideoTemplateView =
                nativeView.findViewById(R.id.native_app_download_button_view);
        buttonVideoTemplateView.setTitleView(nativeView.findViewById(R.id.ad_title));
        buttonVideoTemplateView.setMediaView(nativeView.findViewById(R.id.ad_media));
        buttonVideoTemplateView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        buttonVideoTemplateView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        ((TextView) buttonVideoTemplateView.getTitleView()).setText(nativeAd.getTitle());
        buttonVideoTemplateView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getAdSource() != null) {
            ((TextView) buttonVideoTemplateView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        buttonVideoTemplateView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE
                : View.INVISIBLE);
        // No call-to-action visibility is set here, because the register branch below decides it.
        if (nativeAd.getCallToAction() != null) {
            ((Button) buttonVideoTemplateView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // setNativeAd runs before register, so the download button is registered against a view
        // that already holds the ad.
        buttonVideoTemplateView.setNativeAd(nativeAd);

// Add AppDownloadButton.
        AppDownloadButton appDownloadButton = buttonVideoTemplateView.findViewById(R.id.app_download_btn);
        // The custom style recolours only the button's normal state.
        MyAppDownloadStyle myAppDownloadButtonStyle = new MyAppDownloadStyle(root.getContext());
        appDownloadButton.setAppDownloadButtonStyle(myAppDownloadButtonStyle);

        // When register returns true, the download button is shown and tied to this ad,
        // refreshAppStatus asks it to update its displayed app status, and the call-to-action
        // button is removed from the layout.
        if (buttonVideoTemplateView.register(appDownloadButton)) {
            appDownloadButton.setVisibility(View.VISIBLE);
            appDownloadButton.refreshAppStatus();
            buttonVideoTemplateView.getCallToActionView().setVisibility(View.GONE);
        } else {
            // If registration fails, the plain call-to-action button is made visible even when the
            // ad has no call-to-action text.
            appDownloadButton.setVisibility(View.GONE);
            buttonVideoTemplateView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        return buttonVideoTemplateView;
    }

    /**
     * Image-only template: only the media and call-to-action views are registered, so no title or
     * source appears.
     */
    public static View createImageOnlyAdView(NativeAd nativeAd, ViewGroup root) {
        View nativeView = LayoutInflater.from(root.getContext()).inflate(R.layout.native_image_only_template,
                null);
        NativeView imageOnlyTemplateView = nativeView.findViewById(R.id.native_image_only_view);
        imageOnlyTemplateView.setMediaView(nativeView.findViewById(R.id.ad_media));
        imageOnlyTemplateView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));
        imageOnlyTemplateView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getCallToAction() != null) {
            ((Button) imageOnlyTemplateView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        imageOnlyTemplateView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE
                : View.INVISIBLE);
        imageOnlyTemplateView.setNativeAd(nativeAd);

        return imageOnlyTemplateView;
    }

    /**
     * My custom AppDownloadButtonStyle.
     */
    private static class MyAppDownloadStyle extends AppDownloadButtonStyle {
        /**
         * Only normalStyle is changed, to white text on the rounded-corner drawable; the other
         * states stay as the super constructor set them.
         */
        public MyAppDownloadStyle(Context context) {
            super(context);
            this.normalStyle.setTextColor(context.getResources().getColor(R.color.white));
            this.normalStyle.setBackground(context.getResources()
                    .getDrawable(R.drawable.native_button_rounded_corners_shape));
        }
    }
}
