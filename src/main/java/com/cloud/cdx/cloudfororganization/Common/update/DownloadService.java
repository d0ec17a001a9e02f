/*
 * Downloads an update package through the system DownloadManager and opens the package installer
 * once it is done. onStartCommand enqueues the request and records its id. The receiver registered
 * in onCreate hears every download-complete broadcast, but acts only on that id, and stops the
 * service whether or not a file was produced.
 */
package com.cloud.cdx.cloudfororganization.Common.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

/**
 * 下载 intent 中 "url" 指向的安装包，完成后打开安装界面
 */
public class DownloadService extends Service {

    private DownloadManager manager;
    private long downloadId = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other downloads also send ACTION_DOWNLOAD_COMPLETE. -1 is both the default for a
            // missing id and the value held before anything is enqueued.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            Uri apk = manager.getUriForDownloadedFile(downloadId);
            // A null URI means no downloaded file is available, so the service is only stopped.
            if (apk != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed to start an activity from a service context, and the read
                // grant lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            }
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("url") != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(intent.getStringExtra("url")));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The package is saved under a fixed name in this app's external Downloads folder.
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "update.apk");
            downloadId = manager.enqueue(request);
        }
        // If the process is killed, the service is not recreated, so no receiver is left waiting
        // for the completion broadcast.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
