/*
 * Shows the list of remote codes in a RecyclerView, reports the tapped row's position to a
 * SelectListener, then closes. Like the confirm dialog, show() builds and shows its own Dialog
 * held in the dialog field instead of showing this one. onItemSelected relies on that field, so it
 * works only after show().
 */
package com.smart.iremote.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.R;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.adapter.CodeListAdapter;
import com.smart.iremote.view.callback.SelectListener;

import java.util.List;

import net.irext.webapi.model.RemoteIndex;

public class SelectCodeDialog extends Dialog {

    private CodeListAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;
    private SelectListener listener;
    private List<RemoteIndex> codes;
    private int selectedPosition;
    private Dialog dialog;

    public SelectCodeDialog(Context context, List<RemoteIndex> codes, int selectedPosition, SelectListener listener) {
        super(context);
        this.context = context;
        this.codes = codes;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    /**
     * Dismisses first, then passes the adapter position, which indexes the codes list given to the
     * constructor.
     */
    private void onItemSelected(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {

        dialog.dismiss();
        listener.onSelect(position);
    }

    @Override
    public void show() {
        dialog = new Dialog(context,R.style.MyDialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_select_code_list,null);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler);

        // The cast requires the recycler's parent in dialog_select_code_list to be a LinearLayout;
        // the height and width set below replace the layout's sizes.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

        // Height grows in steps with the list size, and codes must not be null: on a 1800 px tall
        // screen, 0 to 3 codes give 600 px, 4 or 5 give 900 px, and 6 or more give 1200 px less
        // dp2Px(30).
        if (codes.size() <= 3) {
            layoutParams.height= ScreenUtil.getScreenHeight()/3;
        } else if (codes.size() > 3 && codes.size() < 6) {
            layoutParams.height= ScreenUtil.getScreenHeight()/2;
        } else layoutParams.height= ScreenUtil.getScreenHeight()*2/3-ScreenUtil.dp2Px(30);
        layoutParams.width=ScreenUtil.getScreenWidth()-ScreenUtil.dp2Px(40);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CodeListAdapter(R.layout.item_select_code_list, codes, selectedPosition);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemSelected(baseQuickAdapter, view, position));

        // Only gravity, animation and alpha are set on the window here; the visible size comes
        // from the recycler's params above.
        Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);
        w.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams params = w.getAttributes();
        params.alpha = (float) 9.0;
        w.setAttributes(params);
        dialog.setContentView(layout);
        dialog.show();
    }
}
