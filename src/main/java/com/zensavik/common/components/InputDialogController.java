/*
 * Shows a popup dialog with a title, a text field and cancel and confirm buttons, and passes the
 * entered text to the subclass through onInputConfirmed. show clears any earlier dialog and stores
 * the request code and a weak reference to the context. It then builds the dialog, whose binder
 * fills the views through bindInput and keeps a weak reference to the field, and opens the
 * keyboard shortly after. The request code given to show travels with the confirm click, so one
 * controller can serve several prompts. Exceptions are caught and reported through logError rather
 * than thrown.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensavik.common.R;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;

/**
 * 输入框对话框控制器
 *
 */
public abstract class InputDialogController {

	private PopupDialog mDialog;

	private WeakReference<Context> mContextRef;
	private WeakReference<AppCompatEditText> mEditTextRef;

	/**
	 * Request code of the latest show call; reset leaves it in place, and logError uses it as part
	 * of the report tag.
	 */
	private int mRequestCode;

	public void dismiss() {
		if(null != mDialog) {
			mDialog.dismiss();
		}
	}

	public boolean isCancelable() {
		return true;
	}

	/**
	 * Dismisses first and then drops the references, so the next show builds a new dialog and a
	 * new field reference; mRequestCode is not touched.
	 */
	public void reset() {
		dismiss();
		mEditTextRef = null;
		mDialog = null;
		mContextRef = null;
	}

	public void onDismissed(Object object) {

	}

	/**
	 * Reports under the class's simple name joined to the request code; for example, a subclass
	 * Foo with code 7 reports as Foo=7.
	 */
	public void logError(int requestCode, Exception e) {
		CrashReporter.reportException(getClass().getSimpleName() + "=" + requestCode, e);
	}

	public synchronized void show(int requestCode, Context context, final String title, final String content, final String hint, boolean submitOnTouchOutside) {
		if(null == context) {
			return;
		}
		try {
			reset();

			mRequestCode = requestCode;
			mContextRef = new WeakReference<>(context);
			mDialog = new OptionDialog(mContextRef.get(), R.layout.xdialog_input, true, submitOnTouchOutside, (rootView) ->
					bindInput(title, hint, content, requestCode, rootView)
			).setCallback(this::onDismissed).setCancelable(isCancelable());
			if(null != mDialog) {
				mDialog.show();
			}

			// 显示键盘
			AppCompatEditText editText = mEditTextRef.get();
			if(editText != null) {
				editText.postDelayed(() -> showKeyboard(editText), 300);
			}
		} catch (Exception e) {
			logError(mRequestCode, e);
		}
	}

	/**
	 * 输入确认
	 */
	private void onConfirmClick(AppCompatEditText editText, int requestCode, View view) {
		try {
			// The dialog is not dismissed here, so closing it after a confirm is left to
			// onInputConfirmed.
			Editable editable = editText.getText();
			if(null != editable) {
				onInputConfirmed(requestCode, editable);
			}
		} catch (Exception e) {
			logError(mRequestCode, e);
		}
	}

	/**
	 * 取消/关闭
	 *
	 */
	private void onCancelClick(View view) {
		dismiss();
	}

	private void showKeyboard(AppCompatEditText editText) {
		// Read into a local because reset may clear the field before the delayed call runs; in
		// that case no keyboard is requested.
		WeakReference<Context> contextRef = mContextRef;
		if(null == contextRef) {
			return;
		}
		KeyboardUtil.show(contextRef.get(), editText, true);
	}

	/**
	 * 文本确认
	 */
	public abstract void onInputConfirmed(int requestCode, Editable editable);

	/**
	 * 绑定输入框
	 */
	private void bindInput(final String title, String hint, String content, int requestCode, View rootView) {
		try {
			// 标题
			TextView tvTitle = rootView.findViewById(R.id.tv_title);
			tvTitle.setText(title);

			// 文本输入框
			AppCompatEditText edt = rootView.findViewById(R.id.edt_input);

			// 提示语
			mEditTextRef = new WeakReference<>(edt);
			if(!TextUtils.isEmpty(hint)) {
				edt.setHint(hint);
			}
			if(!TextUtils.isEmpty(content)) {
				edt.setText(content);
				// Places the cursor after the preset text.
				edt.setSelection(content.length());
			}

			// 取消
			TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
			tvCancel.setOnClickListener(this::onCancelClick);

			// 确定
			TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
			tvConfirm.setOnClickListener(v -> onConfirmClick(edt, requestCode, v));
		} catch (Exception e) {
			logError(mRequestCode, e);
		}
	}
}
