/*
 * Shows a confirm prompt with a message, a cancel and a confirm button and an optional close icon,
 * and reports button taps through ConfirmCallback. Although it extends Dialog, show() never calls
 * super.show(). It builds and displays a separate Dialog kept in the dialog field. So only
 * closeDialog(), the buttons and the close icon close what the user sees, while the inherited
 * dismiss() or cancel() act on a window that was never shown. closeDialog() does nothing until
 * show() has run.
 */
package com.smart.iremote.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.iremote.R;
import com.smart.iremote.utils.ScreenUtil;

public class ConfirmDialog extends Dialog {
    private Context context;
    /**
     * The window actually displayed; null until show(), and replaced by a new Dialog on every
     * show() call, so closeDialog() reaches only the newest one.
     */
    private Dialog dialog;
    private String message,cancelText,confirmText;
    private ConfirmCallback callback;
    private ImageView closeView;
    private TextView messageView,cancelView,confirmView;
    /**
     * Besides showing the close icon, true keeps the dialog open after a cancel or confirm tap,
     * leaving the icon or closeDialog() to close it.
     */
    private boolean closeVisible=false;
    /**
     * Color resource id for the confirm text; 0, the value the five-argument constructor leaves,
     * keeps the layout's own color.
     */
    private int confirmColor;

    public ConfirmDialog(Context context, String message,String cancelText,String confirmText,ConfirmCallback callback) {
        super(context);
        this.context = context;
        this.message=message;
        this.cancelText=cancelText;
        this.confirmText=confirmText;
        this.callback=callback;
    }
    public ConfirmDialog(Context context, String message,String cancelText,String confirmText,boolean closeVisible,int confirmColor,ConfirmCallback callback) {
        super(context);
        this.context = context;
        this.message=message;
        this.cancelText=cancelText;
        this.confirmText=confirmText;
        this.callback=callback;
        this.closeVisible=closeVisible;
        this.confirmColor=confirmColor;
    }

    public void closeDialog() {
        if(dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void show() {
        dialog = new Dialog(context,R.style.MyDialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_common_confirm,null);
        closeView=(ImageView) layout.findViewById(R.id.iv_close_dialog);
        // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
        if (closeVisible){
            closeView.setVisibility(View.VISIBLE);
        }else {
            closeView.setVisibility(View.INVISIBLE);
        }
        messageView=(TextView)layout.findViewById(R.id.tv_context);
        cancelView=(TextView)layout.findViewById(R.id.tv_cancel);
        confirmView=(TextView)layout.findViewById(R.id.tv_confirm);

        // Null or empty texts fall back to an empty message, "Cancel" and "Agree".
        messageView.setText(TextUtils.isEmpty(message)?"":message);
        cancelView.setText(TextUtils.isEmpty(cancelText)?"Cancel": cancelText);
        confirmView.setText(TextUtils.isEmpty(confirmText)?"Agree": confirmText);

        if (confirmColor>0)
        confirmView.setTextColor(context.getResources().getColor(confirmColor));
        //取消按钮的点击处理
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null callback the buttons do nothing at all, not even close the dialog.
                if(callback != null) {
                    // The dismiss is issued before onCancel, so the callback runs with this dialog
                    // already closing.
                    if(!closeVisible)
                    dialog.dismiss();
                    callback.onCancel();
                }
            }
        });

        //确定按钮的点击处理
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback != null) {
                    if(!closeVisible)
                    dialog.dismiss();
                    callback.onConfirm();
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon cancels whatever the callback is and calls neither onConfirm nor
                // onCancel.
                dialog.cancel();
            }
        });


        Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams params = w.getAttributes();
        // Width is the screen width less dp2Px(20) and height a fixed dp2Px(160), both applied to
        // the window before setContentView and show.
        params.width = ScreenUtil.getScreenWidth() - ScreenUtil.dp2Px(20);
        params.height = ScreenUtil.dp2Px(160);
        params.alpha = (float) 9.0;
        w.setAttributes(params);
        dialog.setContentView(layout);
        dialog.show();
    }

    public static interface ConfirmCallback {
        void onConfirm();
        void onCancel();
    }
}
