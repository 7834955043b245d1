// Stand-in for the HMS account sign-in service (no sign-in service here): hands out the sign-in service. Its sign-in page is
// the Intent action SIGN_IN, which nothing on this machine answers.
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {

    public static final String SIGN_IN = "com.huawei.hms.support.hwid.SIGN_IN";

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return () -> new Intent(SIGN_IN);
    }
}
