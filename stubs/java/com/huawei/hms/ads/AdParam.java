// Stand-in for the HMS ads SDK (no ad service here): a request's parameters; the stand-in takes none.
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
