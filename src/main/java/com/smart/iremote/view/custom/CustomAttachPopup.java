/*
 * Attached popup menu for one list item, offering edit, pin or unpin, shortcut and delete. Each
 * tap reports the item position and an action code to the ActionListener given at construction.
 * onCreate finds the four rows in the inflated layout and registers this class as their click
 * handler. It also labels the pin row from the pinned flag and hides the shortcut row when the
 * launcher cannot pin shortcuts.
 */
package com.smart.iremote.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.lxj.xpopup.core.AttachPopupView;

import com.smart.iremote.R;
import com.smart.iremote.view.callback.ActionListener;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class CustomAttachPopup extends AttachPopupView implements View.OnClickListener {
    private Context context;
    private View anchorView;
    private int position;
    private TextView editView;
    private TextView pinTopView;
    private TextView shortView;
    private TextView deleteView;
    private boolean pinned = false;

    /**
     * Called on every tap without a null check, so a non-null listener must be passed in.
     */
    ActionListener listener;

    public CustomAttachPopup(Context context, View anchorView, int position, boolean isPinned, ActionListener l) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.position = position;
        this.listener = l;
        // Only read in onCreate, so the pin label is fixed when the popup is built and does not
        // change after a tap.
        this.pinned = isPinned;
        new ArrayList<>();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        editView = findViewById(R.id.tv_edit);
        pinTopView = findViewById(R.id.tv_pin_top);
        shortView = findViewById(R.id.tv_short);
        deleteView = findViewById(R.id.tv_delect);
        editView.setOnClickListener(this);
        pinTopView.setOnClickListener(this);
        shortView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        if (pinned) {
            pinTopView.setText("Unpin");
        } else {
            pinTopView.setText("Pin to top");
        }
        // tv_short is shown only when the launcher supports pinned shortcuts for this context;
        // otherwise it takes no space.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this.context)) {
            shortView.setVisibility(VISIBLE);
        } else
            shortView.setVisibility(GONE);
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate looks up tv_edit, tv_pin_top, tv_short and tv_delect in this layout, so all
        // four ids must exist in it.
        return R.layout.popu_attach_layout;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Action codes: 0 edit, 1 pin toggle, 2 shortcut, 3 delete. onClick itself does not
        // dismiss the popup; any other clicked id is ignored.
        switch (v.getId()) {
            case R.id.tv_edit:
                this.listener.onAction(position, 0);
                break;
            case R.id.tv_pin_top:
                this.listener.onAction(position, 1);
                break;
            case R.id.tv_short:
                this.listener.onAction(position, 2);
                break;
            case R.id.tv_delect:
                this.listener.onAction(position, 3);
                break;
        }
    }
}
