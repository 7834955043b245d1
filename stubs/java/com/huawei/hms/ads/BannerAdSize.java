// Stand-in for the HMS ads SDK (no ad service here): a banner's size; the layout gives the banner its size.
package com.huawei.hms.ads;

public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
}
