/*
 * A FrameLayout showing an error state: an icon, a message and a retry button that uses the
 * firstButton id. setErrorContent sets all three from the error passed in. An AppException
 * supplies its display message. A String is matched by substring to a permission case, a VIP case
 * or a default case. Any other value, including null, keeps the default icon and shows the
 * fallback text.
 */
package com.zensavik.common.widgets.recycler.stateview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;

import app.net.error.AppException;

public class ErrorView extends FrameLayout {
	private View rootView;
	private ImageView iconView;
	private TextView messageView;
	private TextView retryButton;
	
	public ErrorView(Context context) {
		super(context);
		initView();
	}
	
	public ErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	/** 初始化错误布局信息 */
	private void initView() {
		rootView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.errorView, null);
		iconView = rootView.findViewById(ResourceIds.Id.errorIcon);
		messageView = rootView.findViewById(ResourceIds.Id.errorMessage);
		retryButton = rootView.findViewById(ResourceIds.Id.firstButton);
		addView(rootView);
	}
	
	/** 返回错误View */
	public View getErrorView() {
		return rootView;
	}
	
	/** 设置重试按钮的回调 */
	public void setErrorButtonOnclickListener(OnClickListener onClickListener) {
		retryButton.setOnClickListener(onClickListener);
	}
	
	/** 设置错误的信息 */
	public void setErrorContent(Object error) {
		if (rootView == null) {
			return;
		}
		
		int icon = ResourceIds.IconIds.defaultErrorIcon;
		String message = "";
		if (error instanceof AppException) {
			AppException e = (AppException) error;
			icon = ResourceIds.IconIds.exceptionIcon;
			message = e.getDisplayMessage();
			// The button text changes only for AppException and String errors; any other input
			// leaves the text it had before.
			retryButton.setText("刷新重试");
		}
		else if (error instanceof String){
			String str = String.valueOf(error);
			// The permission check runs first, so a string containing both markers takes the
			// permission branch.
			if (str.contains("权限异常")) {
				message = ResourceUtils.getString(ResourceIds.StringIds.permissionErrorText);
				icon = ResourceIds.IconIds.contactServiceIcon;
				retryButton.setText("联系客服");
			}else if (str.contains("VIP")){
				message = ResourceUtils.getString(ResourceIds.StringIds.vipRequiredText);
				icon = ResourceIds.IconIds.vipIcon;
				retryButton.setText("立即开通");

			}else {
				message = ResourceUtils.getString(ResourceIds.StringIds.defaultErrorText);
				icon = ResourceIds.IconIds.contactServiceIcon;
				retryButton.setText("联系客服");
			}

		}
		
		iconView.setImageResource(icon);
		// An empty message shows the fallback string instead. This happens for null or
		// unrecognised errors, and for an AppException whose display message is empty.
		messageView.setText(TextUtils.isEmpty(message) ? ResourceUtils.getString(ResourceIds.StringIds.fallbackErrorText) : message);
	}
}
