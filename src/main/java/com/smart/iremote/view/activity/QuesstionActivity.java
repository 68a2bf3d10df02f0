/*
 * Issue-report screen for one remote type and brand. It reads both names from the "BUNDLE" extra
 * and shows them. It enables Send only while the index field and the question field each hold more
 * than one non-space character. Send then passes both names and the trimmed entries to
 * OpenEmail.sendEmailQuestion.
 */
package com.smart.iremote.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.OpenEmail;

/**
 * 问题回馈
 */
public class QuesstionActivity extends ActionBarAct {

    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.tv_brand_name)
    TextView tv_brand_name;
    @BindView(R.id.et_index)
    EditText et_index;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.tv_send)
    TextView tv_send;

    private String typeName;
    private String brandName;

    private void initInputs() {

        // The bundle and both names must be present; start is the place that fills them, and
        // isEmpty is called on both strings.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");

        typeName = bundle.getString("TYPE_NAME");
        brandName = bundle.getString("BRAND_NAME");

        tv_type_name.setText(typeName.isEmpty() ? "" : typeName);
        tv_brand_name.setText(brandName.isEmpty() ? "" : brandName);

        // Both flags start false, so Send begins disabled before any text is typed.
        updateSendButton();
        et_index.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A field counts as filled only after trimming leaves at least two characters:
                // "ab" passes, but " a " trims to "a" and fails.
                if (s.toString().trim().length() > 1) {
                    indexFilled = true;
                } else {
                    indexFilled = false;
                }
                updateSendButton();
            }
        });

        et_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 1) {
                    questionFilled = true;
                } else {
                    questionFilled = false;
                }
                updateSendButton();
            }
        });
    }

    /**
     * The keys here must match the ones initInputs reads.
     */
    public static void start(Activity a, String type, String brand) {

        Bundle bundle = new Bundle();
        bundle.putString("TYPE_NAME", type);
        bundle.putString("BRAND_NAME", brand);

        Intent intent = new Intent(a, QuesstionActivity.class).putExtra("BUNDLE", bundle);

        a.startActivity(intent);
    }

    /**
     * Set only by the two text watchers; updateSendButton needs both flags to be true.
     */
    private boolean indexFilled = false;
    private boolean questionFilled = false;

    /**
     * The enabled state and the background change together, so a disabled button also looks
     * disabled.
     */
    private void updateSendButton() {
        if (indexFilled && questionFilled) {
            tv_send.setEnabled(true);
            tv_send.setBackgroundResource(R.drawable.round_bule_28_ripple);
        } else {
            tv_send.setEnabled(false);
            tv_send.setBackgroundResource(R.drawable.round_bule22_28_ripple);
        }
    }

    private void sendReport() {
        // The values are trimmed again here, matching the trimmed length the watchers checked.
        String index = et_index.getText().toString().trim();
        String question = et_question.getText().toString().trim();

        OpenEmail.sendEmailQuestion(this, typeName, brandName, index, question);
    }

    @OnClick({R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                sendReport();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans instead of resizing, so the focused field stays visible above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.report_issue_layout);

        setTitleText("Report issue");
        // initInputs uses the bound views, so it runs after the layout is set.
        initInputs();
    }
}
