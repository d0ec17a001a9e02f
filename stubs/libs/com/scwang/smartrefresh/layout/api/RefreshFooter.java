// Stand-in for the SmartRefreshLayout library (not served): a footer shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
