/*
 * Renders one of three guide pages chosen by a page number and turns its skip and next buttons
 * into calls on the hosting GuidePageActivity. initViews reads the page from the arguments and
 * sets the picture, intro text and button label to match. Next advances the pager, except on page
 * 3, where next, like skip, hands off to showAdOrFinish.
 */
package com.smart.iremote.view.activity.guide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.smart.iremote.R;
import com.smart.iremote.base.BaseFragment;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.custom.ClickableTextHelper;
import com.smart.iremote.view.custom.ClickableTextHelper.ClickableTextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * page comes from the constructor and is kept in the fragment arguments, so a fragment the system
 * re-creates through the no-argument constructor shows its page again.
 */
@SuppressLint("ValidFragment")
public class GuidePageFragment extends BaseFragment {

	@BindView(R.id.iv_big_img)
	ImageView iv_big_img;
	
	@BindView(R.id.tv_introduce)
	TextView tv_introduce;
	
	@BindView(R.id.tv_skip)
	TextView tv_skip;
	
	@BindView(R.id.tv_next)
	TextView tv_next;
	
	/**
	 * Defaults to 1. It is also the fallback in initViews when the arguments hold no page entry.
	 */
	private int page=1;
	
	public GuidePageFragment(){
	}

	@SuppressLint("ValidFragment")
	public GuidePageFragment(int page){
		this.page=page;
		Bundle arguments = new Bundle();
		arguments.putInt("page", page);
		setArguments(arguments);
	}
	

	
	@Override
	public void initViews() {
		page = getArguments().getInt("page", page);
		// The default branch covers page 1 and any value other than 2 or 3, so an unknown number
		// shows the first page.
		switch (page) {
			default:
				{
					iv_big_img.setImageResource(R.mipmap.img_guide_one);
					tv_next.setText(R.string.guide_button_next);
					List<ClickableTextItem> tipList = new ArrayList<>();
					// Highlights the phrase "6,000" inside the sentence below at 20dp in the
					// accent colour.
					tipList.add(new ClickableTextItem("6,000",
							ScreenUtil.dp2Px(20),
							getResources().getColor(R.color.color_25A7FF),
							true
					));
					CharSequence charSequence = ClickableTextHelper
							.buildClickableText(getActivity(),
									"We support infrared remote control of TV and Set Top Box, including 6,000 controller types",
									tipList);
					tv_introduce.setText(charSequence);
				}
				break;
			case 2:
				iv_big_img.setImageResource(R.mipmap.img_guide_two);
				tv_next.setText(R.string.guide_button_next);
				tv_introduce.setText(R.string.guide_two);
				break;
			case 3:
				iv_big_img.setImageResource(R.mipmap.img_guide_three);
				// Only page 3 gets the done label, which matches the onClick branch that leaves
				// the guide.
				tv_next.setText(R.string.guide_button_done);
				tv_introduce.setText(R.string.guide_three);
				break;
		}
	}	
	
	@OnClick({R.id.tv_skip,R.id.tv_next})
	public void onClick(View view) {
		// The cast requires the host to be GuidePageActivity; any other host throws
		// ClassCastException.
		GuidePageActivity activity = (GuidePageActivity) getActivity();
		switch (view.getId()) {
			case R.id.tv_skip:// 跳过
					activity.showAdOrFinish();
				break;
			case R.id.tv_next:// 下一步
				if (page == 3) {
					activity.showAdOrFinish();
				} else {
					if (getActivity() != null) {
						((GuidePageActivity) getActivity()).nextPage();
					}
				}
				break;
		}
	}	
	
	@Override
	public int getLayoutId() {
		return R.layout.guide_page_fragment_layout;
	}
}
