/*
 * A FrameLayout that shows an empty-list state made of an icon, a title, a subtitle and three
 * buttons. Callers choose an EmptyType and an optional message. refreshView then picks the icon
 * and the visible text view, falling back to a default text for the type when the message is
 * empty. The layout is inflated only when emptyStyle is 0. For any other style, rootView stays
 * null, refreshView returns at once and getEmptyView returns null.
 */
package com.zensavik.common.widgets.recycler.stateview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;

public class EmptyView extends FrameLayout {
	private View rootView;
	private ImageView iconView;
	private TextView titleView;
	private TextView subtitleView;
	/**
	 * Custom text for the current type. It is kept across refreshes until setEmptyTypeAndMessage
	 * replaces it or setEmptyType clears it.
	 */
	private String message;
	private TextView firstButton;
	private TextView secondButton;
	private TextView thirdButton;
	/**
	 * Defaults to NO_DATA, so the refresh run by initView already shows the no-data state.
	 */
	private EmptyType emptyType = EmptyType.NO_DATA;
	/**
	 * 空白页面的样式，默认为0
	 */
	private int emptyStyle = 0;
	
	public EmptyView(Context context) {
		super(context);
		initView();
	}
	
	public EmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.IntConstants.emptyViewAttrs);
		// Only this constructor reads the style attribute; the one-argument constructor keeps
		// style 0.
		emptyStyle = typedArray.getInteger(ResourceIds.IntConstants.emptyViewStyle, 0);
		typedArray.recycle();
		initView();
	}

	/**
	 * 初始化视图，仅在emptyStyle为0时加载布局文件
	 */
	private void initView() {
		switch (emptyStyle) {
			case 0:
				// Inflated without a parent and then added with addView, so layout_ attributes on
				// the layout's root element are not applied.
				rootView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.emptyView, null);
				iconView = rootView.findViewById(ResourceIds.Id.emptyIcon);
				titleView = rootView.findViewById(ResourceIds.Id.emptyTitle);
				subtitleView = rootView.findViewById(ResourceIds.Id.emptySubtitle);
				firstButton = rootView.findViewById(ResourceIds.Id.firstButton);
				secondButton = rootView.findViewById(ResourceIds.Id.secondButton);
				thirdButton = rootView.findViewById(ResourceIds.Id.thirdButton);
				addView(rootView);
				refreshView();
				break;

		}
	}
	
	public void setEmptyTypeAndMessage(EmptyType emptyType, String msg) {
		this.emptyType = emptyType;
		this.message = msg;
		refreshView();
	}
	
	
	public void refreshView() {
		if (emptyType == null || rootView == null) {
			return;
		}
		int icon = ResourceIds.IdResources.defaultEmptyIcon;
		String hint = "暂无相关数据";
		// Both extra buttons are hidden on every refresh. Only NO_NEW_DATA_RESET_CONDITION shows
		// one again, the third, so changing type leaves no earlier button showing; the first
		// button is never touched here.
		if (null != secondButton) {
			secondButton.setVisibility(GONE);
		}
		if (null != thirdButton) {
			thirdButton.setVisibility(GONE);
		}
		switch (emptyType) {
			case NO_DATA:
				icon = ResourceIds.IconIds.noDataIcon;
				titleView.setText(TextUtils.isEmpty(message) ? ResourceUtils.getString(ResourceIds.StringIds.noDataText) : message);
				titleView.setVisibility(VISIBLE);
				subtitleView.setVisibility(GONE);
				break;
			case NO_DATA_NOTICE_NOTICE:
				icon = ResourceIds.IconIds.noNoticeIcon;
				titleView.setText(TextUtils.isEmpty(message) ? "您暂未收到通知消息" : message);
				titleView.setVisibility(VISIBLE);
				// This colour and the 14 sp size are not set back by the other cases, so they stay
				// on the title after a switch to another title type.
				titleView.setTextColor(ResourceUtils.getColor(ResourceIds.ColorIds.noticeTextColor));
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				break;
			case NO_NEW_DATA_RESET_CONDITION:
				icon = ResourceIds.IconIds.noDataIcon;
				subtitleView.setText(TextUtils.isEmpty(message) ? "暂无此类数据" : message);
				subtitleView.setVisibility(VISIBLE);
				// Subtitle types hide the title; of the title branches only NO_DATA hides the
				// subtitle.
				titleView.setVisibility(GONE);
				thirdButton.setVisibility(VISIBLE);
				break;
			case NO_NEW_DATA_ACHIEVEMENT:
				icon = ResourceIds.IconIds.noDataIcon;
				subtitleView.setText(TextUtils.isEmpty(message) ? "暂无相关业绩~" : message);
				subtitleView.setVisibility(VISIBLE);
				titleView.setVisibility(GONE);
				break;
			case NO_SEARCH_RESULTS_ICON:
				icon = ResourceIds.IconIds.noSearchResultIcon;
				// Example: setEmptyType(NO_SEARCH_RESULTS_ICON) clears the message, so the
				// subtitle shows the shared hint text, the title is hidden and the search icon is
				// set.
				subtitleView.setText(TextUtils.isEmpty(message) ? hint : message);
				subtitleView.setVisibility(VISIBLE);
				titleView.setVisibility(GONE);
				break;
			case NO_INVOICE_RESULTS_ICON:
				icon = ResourceIds.IconIds.noInvoiceIcon;
				subtitleView.setText(TextUtils.isEmpty(message) ? hint : message);
				subtitleView.setVisibility(VISIBLE);
				titleView.setVisibility(GONE);
				
				break;


		}
		// Every current enum value sets icon, so the default chosen above applies only to a value
		// that has no case.
		iconView.setImageResource(icon);
	}
	
	public View getEmptyView() {
		return rootView;
	}
	
	public void setEmptyButtomOnClickListener(OnClickListener onClickListener) {
		firstButton.setOnClickListener(onClickListener);
		secondButton.setOnClickListener(onClickListener);
		thirdButton.setOnClickListener(onClickListener);
	}
	
	public void setEmptyType(EmptyType emptyType) {
		// Clearing the message first makes the type fall back to its default text.
		this.message = null;
		this.emptyType = emptyType;
		refreshView();
	}
	
	public enum EmptyType {
		/** 查询没有数据 */
		NO_DATA,
		/** 通知界面没有数据 */
		NO_DATA_NOTICE_NOTICE,
		/** 没有相关业绩 */
		NO_NEW_DATA_ACHIEVEMENT,
		/**
		 * 没有搜索的结果
		 */
		NO_SEARCH_RESULTS_ICON,
		/**
		 * 没有开票信息的结果
		 */
		NO_INVOICE_RESULTS_ICON,
		/**
		 * 暂无此类数据
		 */
		NO_NEW_DATA_RESET_CONDITION,
	}
}
