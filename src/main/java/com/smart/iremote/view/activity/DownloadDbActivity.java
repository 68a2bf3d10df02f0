/*
 * Lets the user download an extra IR database file and shows its progress. onCreate shows the
 * local category count, starts a background fetch of the file size and gives the button its idle
 * look. Tapping the progress frame runs startDownload, whose HTTP callback writes the body to a
 * temporary file and renames it into the app's databases folder. The worker threads post commands
 * to DownloadHandler instead of touching the UI, and it calls showStartHint, updateProgressView or
 * showFileExists on the main thread. The downloading and finished flags are shared by both threads
 * and decide what updateProgressView shows.
 */
package com.smart.iremote.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amber.lib.statistical.StatisticalManager;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.http.HttpHelper;
import com.smart.iremote.utils.FileUtils;
import com.smart.iremote.utils.MessageUtil;
import com.smart.iremote.utils.dbUtils.DbManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadDbActivity extends ActionBarAct {

    @BindView(R.id.fl_progress)
    FrameLayout fl_progress;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.tv_progress_value)
    TextView tv_progress_value;

    @BindView(R.id.tv_progress_end)
    TextView tv_progress_end;

    @BindView(R.id.tv_number)
    TextView tv_number;

    /**
     * When the system property iremote.server.url is set, it replaces the default host, and the
     * file name is appended to it.
     */
    String dbUrl = System.getProperty("iremote.server.url") == null ? "https://downloads.example/db/irext_other.db"
            : System.getProperty("iremote.server.url") + "/irext_other.db";

    /**
     * downloading becomes true when a download starts and returns to false only on failure;
     * finished becomes true once the file is in place or already exists.
     */
    private boolean downloading = false;
    private boolean finished = false;
    DownloadDbActivity.DownloadHandler handler = null;
    String fileSize = "";
    String currentUrl = "";
    public static String packageName = "com.smart.iremote";
    /**
     * Environment.getDataDirectory() is /data, so this gives /data/data/<package>/databases;
     * onResponse recomputes it with the runtime package name.
     */
    public static String databaseDir = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + packageName + "/databases";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.download_layout);

        handler = new DownloadDbActivity.DownloadHandler(this);

        loadInitialInfo();

        updateProgressView();

    }

    private static class DownloadHandler extends Handler{

        private static final int CMD_DOWNLOAD_FINISHED = 0;
        private static final int CMD_DOWNLOAD_RECORD_EXISTS = 1;
        private static final int CMD_CONTENT_LENGTH = 2;

        DownloadDbActivity activity;
        public DownloadHandler(DownloadDbActivity activity){
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            int CMD = msg.getData().getInt("CMD");
            switch (CMD){
                // Posted after the size fetch and after a failed download; the hint only appears
                // while the screen is idle.
                case CMD_CONTENT_LENGTH:
                    activity.showStartHint();
                    break;
                case CMD_DOWNLOAD_FINISHED:
                    activity.updateProgressView();
                    break;
                case CMD_DOWNLOAD_RECORD_EXISTS:
                    activity.showFileExists();
                    break;
            }
        }
    }

    private void startSizeFetch(String url){
        currentUrl = url;
        // The content-length lookup is a network call, so it runs on its own thread and reports
        // back through the handler.
        new Thread(()->{
            fetchFileSize(url);
        }).start();

    }

    @SuppressLint("StringFormatMatches")
    private void loadInitialInfo(){

        DbManager dbManager = new DbManager(this);

        int categoryCount = dbManager.queryCategory().size();

        // categoryCount comes from the local database; the other two format arguments are fixed
        // values.
        tv_number.setText(getResources().getString(R.string.download_num, categoryCount, 1096, 8324));

        startSizeFetch(dbUrl);

    }

    private void startDownload(){

        // The database file is named after the last path segment of the download URL
        String dbFileName = currentUrl.split("/")[dbUrl.split("/").length-1];
        downloading = true;
        updateProgressView();

        // Byte progress goes to onProgress, and the Callback handles the end of the request.
        HttpHelper.download(dbUrl, (current, total, done) -> DownloadDbActivity.this.onProgress(current, total, done),new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloading = false;
                // A failure returns to idle: downloading is false and finished is still false, so
                // updateProgressView restores the start frame and the content-length command
                // rewrites the size hint.
                MessageUtil.postMessage(handler, DownloadHandler.CMD_DOWNLOAD_FINISHED);
                MessageUtil.postMessage(handler, DownloadHandler.CMD_CONTENT_LENGTH);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File dbParentFile = null;

                packageName = getPackageName();
                databaseDir = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + packageName + "/databases";
                dbParentFile = new File(databaseDir);

                if (!dbParentFile.exists()){
                    // mkdirs creates the databases folder along with any missing parent folders.
                    dbParentFile.mkdirs();
                }

                String dbFileUrl= dbParentFile+"/"+dbFileName;

                // A file that already has the final name counts as done, so the body is not read
                // and the response is just closed.
                if (!(new File(dbFileUrl).exists())){
                    // Writing to a .tmp name first means the final name only appears after the
                    // whole body has been written and the streams closed.
                    File tmpFile = new File(dbFileUrl + ".tmp");
                    try (InputStream is = response.body().byteStream();
                         FileOutputStream fos = new FileOutputStream(tmpFile)) {
                        byte[] buf = new byte[2048];
                        int len = 0;
                        // Copies 2048 bytes at a time until read returns -1 at the end of the
                        // stream.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    }
                    tmpFile.renameTo(new File(dbFileUrl));
                    finished = true;
                    // With downloading and finished both true, updateProgressView hides the
                    // progress frame and shows the end text.
                    MessageUtil.postMessage(handler, DownloadHandler.CMD_DOWNLOAD_FINISHED);
                }else {
                    response.close();
                    finished = true;
                    MessageUtil.postMessage(handler, DownloadHandler.CMD_DOWNLOAD_RECORD_EXISTS);
                    finished = true;
                }
            }
        });
    }

    private void onProgress(long totalBytes, long remainingBytes, boolean done) {
        // Multiplies before dividing, in long arithmetic, so the percentage does not truncate to
        // zero: a first argument of 512 with 2048 gives 51200 / 2048 = 25.
        int progress = (int) (totalBytes * 100/remainingBytes);
        progress_bar.setProgress(progress);
    }

    private void fetchFileSize(String url){
        // Turns the content length reported by the server into a readable size string for the
        // start hint.
        String fileSizeStr = FileUtils.getPrintSize(HttpHelper.fetchContentLength(url));
        fileSize = fileSizeStr;
        MessageUtil.postMessage(handler, DownloadHandler.CMD_CONTENT_LENGTH);
    }

    private void showStartHint(){
        // Skipped once a download has started or finished, so a late size result cannot overwrite
        // the progress text.
        if (!downloading&&!finished){
            tv_progress_value.setText(getResources().getString(R.string.download_start, fileSize));
        }

    }

    private void showFileExists(){
        showToast("文本已存在");
        updateProgressView();
    }

    private void updateProgressView(){
        // The flags give four cases: idle shows the start frame, downloading shows the in-progress
        // text, downloading with finished shows the end text, and finished without downloading
        // changes nothing.
        if (!downloading&&!finished){
            fl_progress.setVisibility(View.VISIBLE);
            tv_progress_end.setVisibility(View.GONE);
            progress_bar.setBackgroundResource(R.drawable.rounded_corners_blue);
        }else if (downloading&&!finished){
            // This branch runs when startDownload calls this method, so the click statistic is
            // sent once for each started download.
            StatisticalManager.getInstance().sendAllEvent(this, "add_remote_others_download_click");
            Log.e("stat", "add_remote_others_download_click");
            fl_progress.setVisibility(View.VISIBLE);
            tv_progress_end.setVisibility(View.GONE);
            progress_bar.setBackgroundColor((getResources().getColor(R.color.transparency)));
            tv_progress_value.setText(getResources().getString(R.string.download_ing));
        }else if (downloading) {
            StatisticalManager.getInstance().sendAllEvent(this, "add_remote_others_download_finish");
            Log.e("stat", "add_remote_others_download_finish");
            fl_progress.setVisibility(View.GONE);
            tv_progress_end.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void start4(Activity activity) {
        activity.startActivity(new Intent(activity, DownloadDbActivity.class));
    }

    @OnClick({R.id.fl_progress, R.id.tv_progress_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_progress:
                // Ignored while a download is running, so repeated taps do not start a second
                // request.
                if (!downloading) {
                    startDownload();
                }
                break;
            case R.id.tv_progress_end:
                // The end text works as a close button once the file is in place.
                finish();
                break;
        }
    }
}
