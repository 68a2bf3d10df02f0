/*
 * Base activity that plays enter and finish animations once, takes presets from static pending
 * fields, applies translucent status after content is set, and binds ButterKnife views. Before
 * starting an activity, a caller presets animations with setPendingTransition. The next onCreate
 * or onNewIntent of any BaseAct copies the non-zero pairs into instance fields and clears all four
 * statics. The enter pair plays in onAttachedToWindow, or at once in onNewIntent, and the finish
 * pair plays right after finish; each pair is zeroed after use.
 */
package com.smart.iremote.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.smart.iremote.g.BaseDialog;
import com.smart.iremote.h.LazySingleton;
import com.smart.iremote.h.SyncSingleton;
import com.smart.iremote.utils.AmcUtil;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.utils.ToastUtil;

/**
 * @desc 有切换动画 + dialog
 */
public class BaseAct extends AppCompatActivity {
    /**
     * Shared by every BaseAct instance; a preset is taken by whichever activity is created or
     * renewed next.
     */
    private static int pendingEnterAnim;
    private static int pendingExitAnim;
    private static int pendingFinishEnterAnim;
    private static int pendingFinishExitAnim;

    private BaseDialog progressDialog;

    /**
     * 0 means no animation; a pair plays only when at least one of its two values is non-zero.
     */
    private int enterAnim = 0;
    private int exitAnim = 0;

    private int finishEnterAnim = 0;
    private int finishExitAnim = 0;

    /**
     * Runs after the content is set, so the subclass target views already exist; BaseAct itself
     * returns null targets.
     */
    private void applyTranslucentStatus() {
        if (this.isTranslucentEnabled()) {
            ScreenUtil.enableTranslucentStatus(this);
            ScreenUtil.addHeightToTargetForTranslucentStatus(this.getHeightTargetView());
            ScreenUtil.addPaddingTopToTargetForTranslucentStatus(this.getPaddingTargetView());
        }
    }

    protected boolean isTranslucentEnabled() {
        return true;
    }

    /**
     * 为下一个创建的Activity预设切换动画，在其onCreate/onNewIntent中取用后清零
     */
    public static void setPendingTransition(int enterAnim, int exitAnim,
                                            int finishEnterAnim, int finishExitAnim) {
        pendingEnterAnim = enterAnim;
        pendingExitAnim = exitAnim;
        pendingFinishEnterAnim = finishEnterAnim;
        pendingFinishExitAnim = finishExitAnim;
    }

    protected View getHeightTargetView() {
        return null;
    }

    protected View getPaddingTargetView() {
        return null;
    }

    /**
     * Only a dialog that is currently showing is dismissed, and any exception from dismiss is
     * ignored.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * If this is called before BaseAct.onCreate, a non-zero pending pair taken there replaces the
     * matching pair set here.
     */
    protected void setTransitionAnims(int enterAnim, int exitAnim,
                                      int finishEnterAnim, int finishExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;

        this.finishEnterAnim = finishEnterAnim;
        this.finishExitAnim = finishExitAnim;
    }

    public void showToast(String message) {
        ToastUtil.toast(message);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow finish to change its exit transition; the pair
        // is then zeroed so a repeated finish does not apply it again.
        if (this.finishEnterAnim != 0 || this.finishExitAnim != 0) {
            this.overridePendingTransition(this.finishEnterAnim, this.finishExitAnim);
            this.finishEnterAnim = 0;
            this.finishExitAnim = 0;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Played once the window attaches, then cleared so it is not played again.
        if (this.enterAnim != 0 || this.exitAnim != 0) {
            this.overridePendingTransition(this.enterAnim, this.exitAnim);
            this.enterAnim = 0;
            this.exitAnim = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SyncSingleton.getInstance();
        LazySingleton.getInstance();

        // Each pair is taken only if one of its values is non-zero, so a zero preset keeps the
        // subclass's own choice. Example: setPendingTransition(a, b, 0, 0) gives this activity the
        // enter pair a, b, keeps its finish pair, then resets all four statics.
        if (pendingEnterAnim != 0 || pendingExitAnim != 0) {
            this.enterAnim = pendingEnterAnim;
            this.exitAnim = pendingExitAnim;
        }

        if (pendingFinishEnterAnim != 0 || pendingFinishExitAnim != 0) {
            this.finishEnterAnim = pendingFinishEnterAnim;
            this.finishExitAnim = pendingFinishExitAnim;
        }

        setPendingTransition(0, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AmcUtil.fixInputMethodManagerLeak(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (pendingEnterAnim != 0 || pendingExitAnim != 0) {
            this.enterAnim = pendingEnterAnim;
            this.exitAnim = pendingExitAnim;
        }
        if (pendingFinishEnterAnim != 0 || pendingFinishExitAnim != 0) {
            this.finishEnterAnim = pendingFinishEnterAnim;
            this.finishExitAnim = pendingFinishExitAnim;
        }
        setPendingTransition(0, 0, 0, 0);

        // The window of a reused instance is normally already attached, so the enter pair plays
        // here instead of in onAttachedToWindow.
        if (this.enterAnim != 0 || this.exitAnim != 0) {
            this.overridePendingTransition(this.enterAnim, this.exitAnim);
            this.enterAnim = 0;
            this.exitAnim = 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // A showing progress dialog is closed whenever the activity leaves the foreground.
        this.dismissProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.applyTranslucentStatus();

        // Binding runs after the content exists; the View overload binds against the given view.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.applyTranslucentStatus();

        ButterKnife.bind(this, view);
    }


}
