// Stand-in for the HMS ads SDK (no ad service here): what a watched reward ad earns.
package com.huawei.hms.ads.reward;

public class Reward {
}
