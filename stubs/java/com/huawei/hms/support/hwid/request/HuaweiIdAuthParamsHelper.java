// Stand-in for the HMS account sign-in service (no sign-in service here): builds sign-in parameters; the stand-in adds nothing
// to the ones it starts from.
package com.huawei.hms.support.hwid.request;

public class HuaweiIdAuthParamsHelper {

    private final HuaweiIdAuthParams params;

    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams params) {
        this.params = params;
    }

    public HuaweiIdAuthParams createParams() {
        return params;
    }
}
