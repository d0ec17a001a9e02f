// Stand-in for the versionchecklib library (not served): entry point that builds a download mission.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker sInstance = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return sInstance;
    }

    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }
}
