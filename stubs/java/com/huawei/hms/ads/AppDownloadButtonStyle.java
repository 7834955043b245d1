// Stand-in for the HMS ads SDK (no ad service here): how an AppDownloadButton looks.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {

    protected Style normalStyle = new Style();

    public AppDownloadButtonStyle(Context context) {
    }

    public static class Style {
        int textColor;
        Drawable background;

        public void setTextColor(int color) {
            textColor = color;
        }

        public void setBackground(Drawable drawable) {
            background = drawable;
        }
    }
}
