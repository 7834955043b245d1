/*
 * Keeps one rewarded video ad loaded and shows it on request, granting the reward through
 * AppActivity only after the ad closes. init builds the ad and starts a one-second timer that
 * calls loadRewardAd whenever couldLoadAD is true. The load callbacks clear that flag on success
 * and set it on failure, and closing a shown ad sets it again so the next video is fetched.
 * rewardAdShow drops taps within 500 ms of the last accepted one and shows only an ad that is
 * already loaded.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;

public class hwVideo {
    private final String TAG = "shiPin";
    private RewardAd rewardAd;
    /**
     * 能够发起广告请求
     */
    private Boolean couldLoadAD = true;
    /**
     * 能够发放奖励
     */
    private Boolean couldReward = false;

    /**
     * Checked before showing; set to true again when the ad closes or fails to show.
     */
    private Boolean couldShowAD = true;
    /**
     * Static and starting at 0, so the first tap always passes the interval check.
     */
    private static long mLastClickTime;
    private static final long CLICK_INTERVAL = 500;


    public static hwVideo instance;

    public static hwVideo getInstance() {
        if (null == instance) {
            instance = new hwVideo();
        }
        return instance;
    }

    public void init() {
        // 创建广告实例
        rewardAd = new RewardAd(AppActivity.instance, constants.shiPinID);

        // 每秒检查一次，允许时发起广告请求
        Timer timer = new Timer();
        // The task runs on the Timer's own thread, not the main thread, and keeps issuing requests
        // every second until a load callback clears couldLoadAD.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (couldLoadAD) {
                    Log.e(TAG, "加载视频2...");
                    loadRewardAd();
                }
            }
        }, 1000, 1000);

    }

    /**
     * 加载激励广告
     */
    public void loadRewardAd() {
        // Recreating the ad here lets loading work even if init has not run.
        if (null == rewardAd) {
            rewardAd = new RewardAd(AppActivity.instance, constants.shiPinID);
        }

        RewardAdLoadListener listener = new RewardAdLoadListener() {
            // 成功加载广告时触发。
            @Override
            public void onRewardedLoaded() {
                couldLoadAD = false;
                Log.e(TAG, "视频加载成功");
            }

            // 广告加载失败时触发。
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                couldLoadAD = true;
                Log.e(TAG, "视频加载失败 errorCode = " + errorCode);
            }
        };

        // 创建一个AdParam实例
        AdParam adParam = new AdParam.Builder().build();
        rewardAd.loadAd(adParam, listener);
    }


    /**
     * 显示激励广告
     */
    public void rewardAdShow() {

        if (isFastClick()) {
            return;
        }

        if (couldShowAD) {
            if (rewardAd.isLoaded()) {
                rewardAd.show(AppActivity.instance, new RewardAdStatusListener() {
                    // 激励广告被关闭时回调
                    @Override
                    public void onRewardAdClosed() {
                        couldShowAD = true;
                        couldLoadAD = true;
                        // The reward is paid only if onRewarded fired before the close; clearing
                        // the flag first means a single viewing pays once.
                        if (couldReward) {
                            couldReward = false;
                            AppActivity.reward();
                        }
                        Log.e(TAG, "激励广告被关闭  ");
                    }

                    // 激励广告展示失败时回调
                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        Log.e(TAG, "激励广告展示失败 errorCode   " + errorCode);
                        couldShowAD = true;
                    }

                    // 激励广告被打开时回调
                    @Override
                    public void onRewardAdOpened() {
                        Log.e(TAG, "激励广告被打开  ");
                    }

                    // 用户观看激励广告视频完毕，达成获得奖励条件时回调
                    @Override
                    public void onRewarded(Reward reward) {
                        couldReward = true;
                        Log.e(TAG, "激励广告奖励达成  ");
                    }
                });
            } else {
                Log.e(TAG, "视频展示失败 请先加载游戏");
                // Posted to the main thread because a Toast needs a thread with a Looper.
                AppActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppActivity.instance, "广告请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    protected static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: last accepted tap at 1000 ms, new tap at 1300 ms gives 300 < 500, so it is
        // rejected and the stored time stays 1000.
        if (currentTime - mLastClickTime < CLICK_INTERVAL) {
            Log.e("shiPin", "点击过快");
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }

}
