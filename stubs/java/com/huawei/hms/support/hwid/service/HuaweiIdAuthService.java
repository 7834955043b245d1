// Stand-in for the HMS account sign-in service (no sign-in service here): gives the Intent of the sign-in page.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public interface HuaweiIdAuthService {

    Intent getSignInIntent();
}
