/*
 * Base for a plain popup dialog whose layout and binding come from the subclass through
 * getLayoutId and bindView. show closes any open dialog first, builds a new one with the
 * subclass's cancelable flag and routes its callback to onDismissed. dismissDialog closes and
 * forgets the dialog, and reset also drops the context.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.view.View;

import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;

public abstract class SimpleDialogController {

	protected abstract int getLayoutId();

	protected abstract void bindView(View rootView);

	protected boolean isCancelable() {
		return true;
	}

	protected void onDismissed() {

	}

	private PopupDialog dialog;
	private WeakReference<Context> mContextRef;

	public void dismissDialog() {
		if(null != dialog) {
			dialog.dismiss();
			dialog = null;
		}
	}

	public void reset() {
		dismissDialog();
		dialog = null;
		mContextRef = null;
	}

	private void onDialogCallback(Object obj) {
		onDismissed();
	}

	public void show(Context context) {
		try {
			dismissDialog();

			mContextRef = new WeakReference<>(context);
			dialog = new OptionDialog(mContextRef.get(), getLayoutId(), this::bindView)
					.setCallback(this::onDialogCallback)
					.setCancelable(isCancelable());
			if(null != dialog) {
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}
}
