// Stand-in for the versionchecklib library (not served): shows the app's update dialog and downloads the new version with OkHttp.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadBuilder {
    private static final OkHttpClient sClient = new OkHttpClient();
    private final UIData mVersionBundle;
    private CustomVersionDialogListener mDialogListener;
    private boolean mShowDownloadingDialog;

    public DownloadBuilder(UIData versionBundle) {
        mVersionBundle = versionBundle;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    // The stand-in posts no download notification.
    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    /** true: the dialog stays up until the download has ended. */
    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        mShowDownloadingDialog = show;
        return this;
    }

    /** Shows the app's dialog; its commit control (an id of the app's own resources) downloads, its cancel control dismisses. */
    public void excuteMission(Context context) {
        Dialog dialog = mDialogListener.getCustomVersionDialog(context, mVersionBundle);
        dialog.show();
        dialog.findViewById(appId(context, "versionchecklib_version_dialog_cancel")).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(appId(context, "versionchecklib_version_dialog_commit")).setOnClickListener(v -> {
            download(context, dialog);
            if (!mShowDownloadingDialog) {
                dialog.dismiss();
            }
        });
    }

    private static int appId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Saves the file under the app's cache dir, named after the URL's last path segment. */
    private void download(Context context, Dialog dialog) {
        // Unlike versionchecklib, which goes on to install the downloaded APK, this stub only
        // writes the file. A failed call or an unsuccessful response writes nothing and only
        // closes the dialog.
        String url = mVersionBundle.getDownloadUrl();
        String name = Uri.parse(url).getLastPathSegment();
        File target = new File(context.getCacheDir(), name != null ? name : "update.apk");
        Handler main = new Handler(Looper.getMainLooper());
        sClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(dialog::dismiss);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response done = response) {
                    if (done.isSuccessful()) {
                        try (BufferedSink sink = Okio.buffer(Okio.sink(target))) {
                            sink.writeAll(done.body().source());
                        }
                    }
                } finally {
                    main.post(dialog::dismiss);
                }
            }
        });
    }
}
