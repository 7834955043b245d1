// Stand-in for the HMS ads SDK (no ad service here): the button that installs a native ad's app. It shows
// the install state of the app, which is never installed here.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        setTextColor(style.normalStyle.textColor);
        setBackground(style.normalStyle.background);
    }

    public void refreshAppStatus() {
        setText("安装");
    }
}
