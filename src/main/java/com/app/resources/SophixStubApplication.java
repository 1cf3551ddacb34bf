/*
 * Application stub that configures and initialises Sophix in attachBaseContext. It passes the
 * installed version name, the secret metadata, full logging, debug mode from DEBUG and a status
 * callback. The @SophixEntry annotation on the nested class names App as the application class. In
 * the callback, only a status code of 12 acts, switching ActivityStack on; every other code is
 * ignored.
 */
package com.app.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;

import com.zensavik.common.util.CrashReporter;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

import ui.ActivityStack;

/**
 * Sophix入口类，专门用于初始化Sophix。
 */
public class SophixStubApplication extends SophixApplication {
	private void configureSophix() {
		// Fallback version used when the package lookup throws; that failure is also reported.
		String version = "0.0.0";
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}

		SophixManager.getInstance()
				.setContext(this)
				.setAppVersion(version)
				.setSecretMetaData("YOUR_SOPHIX_APP_KEY", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_SECRET")
				.setEnableDebug(BuildConfig.DEBUG)
				.setEnableFullLog()

				.setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
					onPatchLoadStatus(mode, code, info, handlePatchVersion);
				})
				.initialize();
	}
	
	private static void onPatchLoadStatus(int mode, int code, String info, int handlePatchVersion) {
		// 状态码为12时才处理
		if (code == 12) {
			ActivityStack.getInstance().setEnabled(true);
		}
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		configureSophix();
	}
	
	@Keep
	@SophixEntry(App.class)
	static class RealApplicationStub {
	}
}
