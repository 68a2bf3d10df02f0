/*
 * Shows an agreement prompt with two tappable phrases and a check icon that gates a start button.
 * Once the button is enabled, tapping it moves the hosting GuidePageActivity to its next page. The
 * icon flips isAgreed, and updateStartButton repaints the icon and the button from that flag. The
 * host must be GuidePageActivity, because the start handler casts its activity to that type.
 */
package com.smart.iremote.view.activity.guide;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.iremote.R;
import com.smart.iremote.base.BaseFragment;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.custom.ClickableTextHelper;
import com.smart.iremote.view.custom.ClickableTextHelper.ClickableTextItem;

import java.util.ArrayList;
import java.util.List;

public class GuideFirstPageFragment extends BaseFragment {
	
	@BindView(R.id.iv_select)
	ImageView ivSelect;
	
	@BindView(R.id.tv_start)
	TextView tv_start;
	
	@BindView(R.id.tv_guide)
	TextView tv_guide;
	
	/**
	 * Starts false. Nothing here repaints the button until the first toggle, so its starting look
	 * comes from the layout.
	 */
	private boolean isAgreed=false;
	
	/**
	 * Each ClickableTextItem marks a phrase inside the sentence passed to buildClickableText. Here
	 * each span only shows a toast with its phrase.
	 */
	private void setupAgreementText() {
		List<ClickableTextItem> tipList = new ArrayList<>();
		tipList.add(new ClickableTextItem("Privacy policy",
				ScreenUtil.dp2Px(14),
				getResources().getColor(R.color.color_25A7FF),
				new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						showToast("Privacy policy");
					}
				},
				true,
				true
		));
		tipList.add(new ClickableTextItem("Tems of agreement",
				ScreenUtil.dp2Px(14),
				getResources().getColor(R.color.color_25A7FF),
				new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						showToast("Tems of agreement");
					}
				},
				true,
				true
		));
		
		// Taps on the text reach the ClickableSpan handlers only when a LinkMovementMethod is set.
		tv_guide.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence charSequence = ClickableTextHelper
				.buildClickableText(getActivity(), "Agree to the Privacy policy and\nTems of agreement", tipList);
		tv_guide.setText(charSequence);
	}
	

	
	@Override
	public void initViews() {
		setupAgreementText();
	}
	
	
	private void updateStartButton() {
		if (isAgreed) {
			tv_start.setEnabled(true);
			ivSelect.setImageResource(R.mipmap.icon_selected);
			tv_start.setBackgroundResource(R.drawable.round_bule_28_ripple);
		} else {
			ivSelect.setImageResource(R.mipmap.icon_unselect);
			tv_start.setEnabled(false);
			tv_start.setBackgroundResource(R.drawable.round_bule22_28_ripple);
		}
	}	
	
	@OnClick({R.id.iv_select, R.id.tv_start})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_select:// 同意按钮
				// Each tap flips the flag, so a second tap returns the button to its disabled
				// state.
				isAgreed = !isAgreed;
				updateStartButton();
				break;
			case R.id.tv_start:
				if (getActivity() != null) {
					((GuidePageActivity) getActivity()).nextPage();
				}
				break;
		}
	}
	
	
	@Override
	public int getLayoutId() {
		return R.layout.guide_first_page_layout;
	}
}
