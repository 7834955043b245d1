// Stand-in for the HMS ads SDK (no ad service here): shows a native ad's media.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.hms.ads.Image;

public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(Image mediaContent) {
        setImageDrawable(mediaContent.getDrawable());
    }
}
