/*
 * Steps the user through the stored IR codes for one type and brand, sending each code while its
 * card is on screen so the user can pick the code the device responds to. onCreate reads type and
 * brand from the intent and loads the matching RemoteIndex list on a background thread. The first
 * Start click fills a ViewFlipper with one card per index and starts flipping. Each card's
 * in-animation restarts the countdown circle, selects the index of the displayed child and decodes
 * its code, from the database or, for category 1, from a binary asset through IRDecode; both paths
 * post command 2 to SendHandler, which transmits the pattern. When the countdown ends on the last
 * card a dialog offers a replay or QuesstionActivity, and a second Start click opens
 * TestingCapabilitiesActivity for the current card.
 */
package com.smart.iremote.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.amber.lib.statistical.StatisticalManager;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.FileUtils;
import com.smart.iremote.utils.IRDecodeTools;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.MessageUtil;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.custom.ClickableTextHelper;
import com.smart.iremote.view.custom.TimerCircle;
import com.smart.iremote.view.dialog.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.webapi.model.RemoteIndex;

public class AllocateActivity extends ActionBarAct implements View.OnClickListener {
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;

    /**
     * Pattern last decoded for currentIndex; written by decodeIrCode, on a worker thread or on the
     * main thread, and read by transmitIrCode once the handler message arrives.
     */
    int[] irCodes;
    /**
     * Index into remoteIndexes of the card being shown; set from the flipper's displayed child
     * each time a card's in-animation starts.
     */
    int currentPosition = 0;
    /**
     * The same list object is cleared and refilled by loadRemoteIndexes, never replaced, so the
     * references held here and passed to addNoticeViews stay the same list.
     */
    private List<RemoteIndex> remoteIndexes;
    private RemoteIndex currentIndex;
    private String typeName;
    private String brandName;
    private int typeId = 0;
    private int brandId = 0;

    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.timer)
    TimerCircle timer;
    @BindView(R.id.vf_notice_scroll)
    ViewFlipper vf_notice_scroll;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_introduce_two)
    TextView tv_introduce_two;
    private SendHandler handler;
    private IRDecode decoder;
    /**
     * False until the first Start click; true switches the button to "Get it" and the intro to the
     * testing text, and onResume sets it back to false.
     */
    private boolean started = false;
    /**
     * Passed unchanged to decodeBinary on the category 1 path.
     */
    private ACStatus acStatus = new ACStatus();
    ConfirmDialog reportDialog = null;

    /**
     * Runs from onResume, so coming back from a later screen clears the cards and shows the Start
     * state again.
     */
    private void resetState() {
        this.started = false;
        this.currentPosition = 0;
        this.vf_notice_scroll.removeAllViews();
        updateIntroText();
        this.tv_start.setText("Start");
        this.tv_start.setBackgroundResource(R.drawable.round_17cd88_28_ripple);
    }

    /**
     * Copies asset irda_<map>.bin to irext_<map>.ir under BASE_PATH in 1024-byte chunks,
     * recreating the file each time so it matches the asset; any IOException returns false and can
     * leave an empty or partial file.
     */
    private boolean copyIrFile() {
        String dirPath = FileUtils.BASE_PATH;
        String fileName = "irext_" + this.currentIndex.getRemoteMap() + ".ir";
        File dir = new File(dirPath);
        File codeFile = new File(dir, fileName);
        // The mkdirs result is not checked; if the directory is still missing, createNewFile below
        // throws and the method returns false.
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        if (!codeFile.exists()) {
            try {
                codeFile.createNewFile();
                // The asset name uses the irda_ prefix and .bin extension, while the copy uses
                // irext_ and .ir.
                InputStream input = getAssets().open("irda_" + this.currentIndex.getRemoteMap() + ".bin");
                OutputStream fileOutputStream = new FileOutputStream(codeFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            try {
                codeFile.delete();
                codeFile.createNewFile();
                InputStream input = getAssets().open("irda_" + this.currentIndex.getRemoteMap() + ".bin");
                OutputStream fileOutputStream = new FileOutputStream(codeFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    private void decodeIrCode() {
        int categoryId = this.currentIndex.getCategoryId();
        Log.e("nanorrea", "" + categoryId);
        // Any category other than 1 reads a stored pattern from the database on a new thread;
        // category 1 copies and decodes the file on the calling thread.
        if (this.currentIndex.getCategoryId() != 1) {
            new Thread() {
                @Override
                public void run() {
                    // The query gets the category id, the index id and 0; the result is assigned
                    // from the worker thread before the message is posted.
                    AllocateActivity.this.irCodes = new DbManager(AllocateActivity.this).queryRemoteValue(AllocateActivity.this.currentIndex.getCategoryId(), AllocateActivity.this.currentIndex.getId(), 0);
                    MessageUtil.postMessage(AllocateActivity.this.handler, 2);
                }
            }.start();
        } else {
            copyIrFile();
            this.decoder = IRDecode.getInstance();
            this.decoder.openFile(1,1,"/sdcard/irext/irext_" + currentIndex.getRemoteMap() + ".ir");
            // decodeBinary yields the pulse pattern that transmitIrCode later sends.
            this.irCodes = decoder.decodeBinary(0, this.acStatus, 0);
            // Joins the values with a trailing comma each, only for the log line below; for {9000,
            // 4500} it gives "9000,4500,".
            String pattern = "";
            for (int i = 0; i < this.irCodes.length; i++) {
                pattern = pattern + this.irCodes[i] + ",";
            }
            Log.e("TAG", pattern);
            // Posted even on this main-thread path, so transmission always goes through the
            // handler, as in the database path.
            MessageUtil.postMessage(this.handler, 2);
        }
    }

    /**
     * Nothing signals when the load finishes; the cards built at the Start click use whatever the
     * list holds at that moment.
     */
    private void startLoadingIndexes() {
        new Thread(() -> loadRemoteIndexes()).start();
    }

    /**
     * Must run after setContentView because it uses the bound views; the handler is created here,
     * before any decode can post to it.
     */
    private void initData() {
        updateIntroText();
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        this.typeName = bundle.getString("TYPE_NAME");
        this.brandId = bundle.getInt("BRAND_ID");
        this.typeId = bundle.getInt("TYPE_ID");
        this.brandName = bundle.getString("BRAND_NAME");
        this.remoteIndexes = new ArrayList<>();
        this.handler = new SendHandler(this);
        this.tv_start.setOnClickListener(this);
        this.currentPosition = 0;
        this.timer.setFinishListenter(() -> onTimerFinished());
        // The flipper's in-animation drives the test: onAnimationStart runs each time a new card
        // slides in.
        this.vf_notice_scroll.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Restarts the countdown circle for the new card; when it finishes,
                // onTimerFinished checks whether this was the last card.
                AllocateActivity.this.timer.startCountdown(2000, 2000);
                AllocateActivity.this.currentPosition = AllocateActivity.this.vf_notice_scroll.getDisplayedChild();
                // Skips decoding when the displayed child has no matching index in the list.
                if (AllocateActivity.this.currentPosition < AllocateActivity.this.remoteIndexes.size()) {
                    AllocateActivity.this.currentIndex = AllocateActivity.this.remoteIndexes.get(AllocateActivity.this.currentPosition);
                    IRDecodeTools.vibrate(AllocateActivity.this);
                    AllocateActivity.this.decodeIrCode();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops once the last card is shown so the flipper does not wrap back to card 0;
                // with 3 indexes it stops when child 2 is displayed.
                if (AllocateActivity.this.vf_notice_scroll.getDisplayedChild() == AllocateActivity.this.remoteIndexes.size() - 1) {
                    AllocateActivity.this.vf_notice_scroll.stopFlipping();
                }
            }
        });
    }

    /**
     * Puts the two ids and two names into a Bundle sent as the "BUNDLE" extra, under the keys
     * initData reads.
     */
    public static void start2(Activity activity, int typeId, String typeName, int brandId, String brandName) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE_ID", typeId);
        bundle.putInt("BRAND_ID", brandId);
        bundle.putString("TYPE_NAME", typeName);
        bundle.putString("BRAND_NAME", brandName);
        Intent intent = new Intent(activity, AllocateActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    /**
     * Runs on the background thread from startLoadingIndexes; it refills the shared list and then
     * saves it to preferences.
     */
    private void loadRemoteIndexes() {
        List<RemoteIndex> indexes = new DbManager(this).queryIndexById(this.typeId, this.brandId);
        this.remoteIndexes.clear();
        this.remoteIndexes.addAll(indexes);
        IRemoteSPUtils.saveRemoteIndexs(this.remoteIndexes);
    }

    /**
     * Only the countdown of the last card opens the report dialog: with 4 indexes, when
     * currentPosition is 3. With an empty list the target is -1 and never matches.
     */
    private void onTimerFinished() {
        if (this.currentPosition == this.remoteIndexes.size() - 1) {
            showReportDialog();
        }
    }

    /**
     * The first click enters the testing state and builds the cards; later clicks stop flipping
     * and hand the current position to TestingCapabilitiesActivity.
     */
    private void onStartClicked() {
        if (this.started) {
            // A brand without codes has no current code to test.
            if (this.remoteIndexes.isEmpty()) {
                return;
            }
            this.vf_notice_scroll.stopFlipping();
            TestingCapabilitiesActivity.start(this,this.currentPosition, this.typeName, this.brandName);
            Map<String, String> params = new HashMap<>();
            params.put("code_name", this.remoteIndexes.get(this.currentPosition).getRemoteMap());
            StatisticalManager.getInstance().sendAllEvent(this, "add_remote_get", params);
            Log.e("stat", this.remoteIndexes.get(this.currentPosition).getRemoteMap());
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(this, "add_remote_start");
        Log.e("stat", "add_remote_start");
        this.started = true;
        this.tv_start.setText("Get it");
        this.tv_start.setBackgroundResource(R.drawable.round_bule_28_ripple);
        updateIntroText();
        // Builds the cards from the list as loaded so far; an empty list adds no cards.
        addNoticeViews(this,this.vf_notice_scroll, this.remoteIndexes);
    }

    /**
     * Rebuilds the intro on each call: in the testing state it shows the code area and a short
     * prompt, otherwise the longer instructions; the leading "!" gets its own size and colours
     * through a ClickableTextItem.
     */
    private void updateIntroText() {
        if (this.started) {
            this.tv_introduce_two.setVisibility(View.GONE);
            this.ll_code.setVisibility(View.VISIBLE);
            List<ClickableTextHelper.ClickableTextItem> items = new ArrayList<>();
            items.add(new ClickableTextHelper.ClickableTextItem("!", ScreenUtil.dp2Px(14), Color.parseColor("#ffffff"), Color.parseColor("#E4A092"), 55, true));
            this.tv_introduce.setText(ClickableTextHelper.buildClickableText(this, "! When the device responds", items));
            return;
        }
        this.ll_code.setVisibility(View.GONE);
        this.tv_introduce_two.setVisibility(View.VISIBLE);
        List<ClickableTextHelper.ClickableTextItem> items = new ArrayList<>();
        items.add(new ClickableTextHelper.ClickableTextItem("!", ScreenUtil.dp2Px(14), Color.parseColor("#ffffff"), Color.parseColor("#E4A092"), 50, true));
        this.tv_introduce.setText(ClickableTextHelper.buildClickableText(this, "! Please check whether the following functions can be used normally, if not,  you can select the IR code manually, or you can click back to the previous step to continue the auto-test", items));
    }

    /**
     * Confirm replays from the first card by rebuilding the flipper; cancel opens
     * QuesstionActivity with the type and brand names.
     */
    private void showReportDialog() {
        this.reportDialog = new ConfirmDialog(this, getResources().getString(R.string.reportDialogContent), getResources().getString(R.string.reportDialogLeft), getResources().getString(R.string.reportDialogRight), true, R.color.color_25A7FF, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (AllocateActivity.this.reportDialog != null) {
                    AllocateActivity.this.reportDialog.closeDialog();
                }
                // The position is reset before the views are re-added, so the replay starts again
                // from card 0.
                AllocateActivity.this.currentPosition = 0;
                AllocateActivity.this.vf_notice_scroll.removeAllViews();
                AllocateActivity.this.addNoticeViews(AllocateActivity.this, AllocateActivity.this.vf_notice_scroll, AllocateActivity.this.remoteIndexes);
            }

            @Override
            public void onCancel() {
                if (AllocateActivity.this.reportDialog != null) {
                    AllocateActivity.this.reportDialog.closeDialog();
                }
                QuesstionActivity.start(AllocateActivity.this, AllocateActivity.this.typeName, AllocateActivity.this.brandName);
            }
        });
        this.reportDialog.show();
    }

    /**
     * Sends with a carrier of 38000 Hz, and only when the device has an IR emitter and a non-empty
     * pattern has been decoded; otherwise nothing is sent.
     */
    private void transmitIrCode() {
        ConsumerIrManager consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (consumerIrManager.hasIrEmitter() && this.irCodes != null && this.irCodes.length > 0) {
            consumerIrManager.transmit(38000, this.irCodes);
        }
    }

    @Override 
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                onStartClicked();
                return;
            default:
                return;
        }
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.allocate_layout);
        setTitleText("Add Remote");
        initData();
        startLoadingIndexes();
    }

    /**
     * Stops the countdown, so no finish callback fires while the activity is paused.
     */
    @Override 
    protected void onPause() {
        super.onPause();
        if (this.timer != null) {
            this.timer.stopCountdown();
        }
    }

    /**
     * resetState runs on every resume, including the first one, so the Start state shows after
     * each return from another screen.
     */
    @Override 
    protected void onResume() {
        super.onResume();
        resetState();
    }

    /**
     * Created on the main thread in initData, so a message posted from the worker thread runs
     * transmitIrCode on the main thread; it acts only when the message data holds 2 under "CMD".
     */
    public static class SendHandler extends Handler {
        AllocateActivity activity;

        SendHandler(AllocateActivity activity) {
            this.activity = activity;
        }

        @Override 
        public void handleMessage(Message message) {
            if (message.getData().getInt("CMD") == 2) {
                this.activity.transmitIrCode();
            }
        }
    }

    /**
     * Inflates one card per index, titled "Code name 1", "Code name 2" and so on with the remote
     * map below, then starts flipping. The loop count comes from the parameter and the entries
     * come from the field; both callers pass the field, so the two are the same list.
     */
    public void addNoticeViews(Context context, ViewFlipper viewFlipper, List<RemoteIndex> remoteIndexes) {
        for (int i = 0; i < remoteIndexes.size(); i++) {
            RemoteIndex remoteIndex = this.remoteIndexes.get(i);
            View page = ((Activity) context).getLayoutInflater().inflate(R.layout.item_notice, null);
            ((TextView) page.findViewById(R.id.tv_title)).setText("Code name " + (i + 1));
            ((TextView) page.findViewById(R.id.tv_code)).setText(remoteIndex.getRemoteMap());
            viewFlipper.addView(page);
        }
        viewFlipper.startFlipping();
    }
}
