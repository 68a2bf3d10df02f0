/*
 * Edits or deletes one saved remote, chosen by its index in the list stored through
 * IRemoteSPUtils. start packs the nickname, model text and index into the BUNDLE extra, and
 * initViews unpacks them into the fields and wires the buttons. Save writes a new name and time
 * onto that entry and stores the list back. Delete asks for confirmation and removes the entry.
 * Both then close the screen.
 */
package com.smart.iremote.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.TimeUtils;
import com.smart.iremote.view.custom.SpaceInputFilter;
import com.smart.iremote.view.dialog.ConfirmDialog;
import com.smart.iremote.view.model.RemoteConfig;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class EditNameActivity extends ActionBarAct implements View.OnClickListener{

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_delect)
    TextView tv_delect;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_ir_code)
    TextView tv_ir_code;

    private String nickName = "";
    private String model = "";
    /**
     * Index into the list returned by IRemoteSPUtils.getData(); delete and save both need that
     * list to keep the order it had when start was called.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_name_layout);

        setTitleText("Edit Remote");

        initViews();
    }

    private void showDeleteDialog(){
        new ConfirmDialog(this,getResources().getString(R.string.DeletDialogRemind),getResources().getString(R.string.DeletDialogLeft),getResources().getString(R.string.DeletDialogRight),new ConfirmDialog.ConfirmCallback(){

            @Override
            public void onConfirm() {
                List<MultiItemEntity> items = IRemoteSPUtils.getData();
                // position is an int, so List.remove(int) removes by index rather than searching
                // for an equal object.
                items.remove(position);
                // The changed list is written back with upData so that the removal is stored.
                IRemoteSPUtils.upData(items);
                finish();
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void initViews(){
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        nickName = bundle.getString("NICK_NAME");
        model = bundle.getString("NICK_MODLE");
        position = bundle.getInt("POSITION");
        et_name.setText(nickName);
        tv_ir_code.setText(model);
        tv_delect.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        if (!TextUtils.isEmpty(nickName)){
            // Puts the cursor after the existing name instead of at the start.
            et_name.setSelection(nickName.length());
        }

        et_name.setFilters(new InputFilter[] { new SpaceInputFilter() });

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field disables save and switches its background, so a blank name cannot
                // be saved; typing one character enables it again.
                if(editable.toString().length() < 1) {
                    tv_save.setBackgroundResource(R.drawable.round_bule22_28_ripple);
                    tv_save.setEnabled(false);
                }else {
                    tv_save.setBackgroundResource(R.drawable.round_bule_28_ripple);
                    tv_save.setEnabled(true);
                }
            }
        });

        et_name.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    public static void start(Activity activity, String nickName, String model, int position) {
        Intent intent = new Intent(activity, EditNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("NICK_NAME", nickName);
        bundle.putString("NICK_MODLE", model);
        bundle.putInt("POSITION", position);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_NULL:
                // IME_NULL is the action id for the Enter key or for an editor with no explicit
                // action; here it hides the keyboard.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;
        }
        // Returning false leaves the event to the default handling as well.
        return false;
    }

    private void saveName(){
        // If the trimmed text is unchanged, the screen closes without writing; with a stored name
        // of Home, typing Home followed by a space also counts as unchanged.
        if (et_name.getText().toString().trim().equals(nickName)){
            finish();
        }else {
            List<MultiItemEntity> items = IRemoteSPUtils.getData();
            // The cast requires the entry at position to be a RemoteConfig; any other
            // MultiItemEntity there throws ClassCastException.
            RemoteConfig item = (RemoteConfig) items.get(position);
            // Updates the entry's time along with its name before the list is stored again.
            item.setSelectTimeDate(TimeUtils.getBJTime());
            item.setTypeName(et_name.getText().toString().trim());
            IRemoteSPUtils.upData(items);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_delect:
                showDeleteDialog();
                break;
            case R.id.tv_save:
                saveName();
                break;
        }
    }
}
