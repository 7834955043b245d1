// Stand-in for the HMS ads SDK (no ad service here): told when the user dislikes a native ad.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {

    void onAdDisliked();
}
