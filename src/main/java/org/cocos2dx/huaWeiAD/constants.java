/*
 * Holds the HMS ad slot IDs that the splash, banner and native-ad classes pass to the SDK, plus
 * two non-final switch strings.
 */
package org.cocos2dx.huaWeiAD;

public class constants {

  //开屏广告位id
  public static final String kaiPingID = "YOUR_SPLASH_AD_ID";

  //banner广告位id
  public static final String bannerID = "YOUR_BANNER_AD_ID";

  //插屏广告位id
  public static final String chaPingID = "YOUR_INTERSTITIAL_AD_ID";

  public static final String shiPinID = "YOUR_REWARD_AD_ID";


  //本地信息流广告位ID
  public static final String chaPingNativeID = "YOUR_INTERSTITIAL_AD_ID";

  //打开开关使用的值
  public static String switchName = "switch2";
  public static String switchKey = "xsqz_xsqzsjhwapk_100_other_apk_20220407";
}
