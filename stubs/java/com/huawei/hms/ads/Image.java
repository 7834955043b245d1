// Stand-in for the HMS ads SDK (no ad service here): an ad's image, a plain coloured placeholder.
package com.huawei.hms.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class Image {

    private final int color;

    public Image(int color) {
        this.color = color;
    }

    public Drawable getDrawable() {
        return new ColorDrawable(color);
    }
}
