/*
 * Application class that runs app-wide setup at startup. attachBaseContext first stops the
 * finalizer watchdog on one device brand at old API levels. onCreate then turns off font-scale
 * adaptation and initialises SharedPrefs, and reads the privacy-agreement flag once. It passes
 * that flag to each SDK step, and each step that takes it skips its SDK calls when it is false.
 * The notification channel, push factory, video player, picture selector and local database are
 * set up either way. Most steps catch their own exceptions and send them to CrashReporter, so one
 * failing step does not stop the next, and the DAO session built last is exposed through
 * getDaoSession.
 */
package com.app.resources;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;

import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.danikula.videocache.n_2;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.gen.CacheDaoSession;
import com.zensavik.common.gen.CacheSchema;
import com.zensavik.common.jpush.CloudPushInitializer;
import com.zensavik.common.pictureselector.PictureSelectorEngineImpl;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.LogUtil;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.AnalyticsUtils;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.mob.MobSDK;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 描述：应用程序上下文
 */
public class App extends BaseApplication implements IApp {
	
	/**
	 * Set only by initDatabase. It stays null if opening the database throws, so callers of
	 * getDaoSession must handle null.
	 */
	private CacheDaoSession daoSession;
	
	/**
	 * 初始化本地通知通道
	 */
	private void createNotificationChannel() {
		// Notification channels exist only from API 26 (O); on older releases this method does
		// nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// 创建NotificationChannel
			NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Notifications must be posted with channel id "1" to land here. Creating the channel
			// again on every launch is harmless, because the platform keeps an existing channel's
			// user-adjusted settings.
			NotificationChannel mChannel = new NotificationChannel("1", "监控动态", NotificationManager.IMPORTANCE_HIGH);
			//初始化NotificationChannel
			mChannel.setDescription("监控对象动态消息");  //描述 NotificationChannel 的用途
			mChannel.enableLights(true);  //开启指示灯
			mChannel.setLightColor(Color.RED);  //设置指示灯颜色
			mChannel.enableVibration(true);  //是否需要震动
			// The values alternate wait and vibrate times in milliseconds, starting with a wait:
			// 100 off, 200 on, 300 off, 400 on, and so on, 2800 ms in total.
			mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
			mChannel.setShowBadge(true);  //在 Launcher 的 icon 上显示角标（提示数）
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);  //锁屏显示
			mChannel.setBypassDnd(true);  //可否绕过，请勿打扰模式
			mChannel.canBypassDnd();

			mManager.createNotificationChannel(mChannel);
		}
	}
	
	private void disableFinalizerWatchdog() {
		// Returns early unless the device brand matches the one checked here, ignoring case, and
		// the API level is below 24 (N). The reflection below therefore runs only on that narrow
		// set of devices.
		if (!Build.BRAND.equalsIgnoreCase("oppo") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return;
		}
		
		try {
			// Looks up the hidden FinalizerWatchdogDaemon nested in java.lang.Daemons. stop is
			// declared on its superclass, so it is fetched there and invoked on the static
			// INSTANCE; any reflection failure is only printed and startup continues.
			Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
			Class<?> clazzParent = clazz.getSuperclass();
			if (clazzParent != null) {
				Method stopMethod = clazzParent.getDeclaredMethod("stop");
				stopMethod.setAccessible(true);
				
				Field field = clazz.getDeclaredField("INSTANCE");
				field.setAccessible(true);
				Object instance = field.get(null);
				stopMethod.invoke(instance);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 异常采集初始化
	 */
	private void initCrashReport(boolean privacyEnabled) {
		if (privacyEnabled) {
			// With DEBUG false in this build, the device is not marked as a development device and
			// Bugly starts with debug mode off.
			CrashReport.setIsDevelopmentDevice(this, BuildConfig.DEBUG);
			Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
		}
	}
	
	/**
	 * 阿里推送初始化
	 *
	 * @param context
	 */
	private void initPush(Context context, boolean privacyEnabled) {
		try {
			// The channel is created before the privacy check, so it exists even when the push
			// SDKs are not started.
			createNotificationChannel();
			
			// All of these calls share one try block. If any of them throws, the ones after it are
			// skipped and the exception is reported.
			if (privacyEnabled) {
				// 初始化推送SDK
				CloudPushInitializer.initCloudPush(context);
				AnalyticsUtils.init(context, "YOUR_ANALYTICS_APP_ID", "YOUR_ANALYTICS_APP_SECRET");
				
				//小米推送注册
				MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
				
				//华为推送注册
				HuaWeiRegister.register(this);
				//OPPO推送注册
				OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
				//vivo推送注册
				VivoRegister.register(context);
				
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}

	/**
	 * 本地数据库初始化
	 */
	private void initDatabase(){
		try {
			// 此类的作用是返回一个数据库对象
			CacheSchema.UpgradeDropHelper devOpenHelper = new CacheSchema.UpgradeDropHelper(this, "jskAppCache.db");
			SQLiteDatabase db = devOpenHelper.getWritableDatabase();
			// 在db数据的基础上创建DaoMaster
			CacheSchema daoMaster = new CacheSchema(db);
			// 通过daoMaster创建Session
			daoSession = daoMaster.newSession();
		}catch (Exception e){
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}

	/**
	 * HMS Core SDK服务初始化
	 *
	 * @param privacyEnabled
	 */
	private void initHiAnalytics(boolean privacyEnabled) {

		try {
			if (privacyEnabled) {
				// Logging is switched on before getInstance, whatever the DEBUG setting.
				HiAnalyticsTools.enableLog();

				//集成华为指标分析SDK
				HiAnalytics.getInstance(this);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}
	
	private void initSharedPrefs() {
		SharedPrefs.getInstance().init(this);
	}
	
	private void initNoop(boolean privacyEnabled) {
	}
	
	
	/**
	 * X5浏览器初始化
	 *
	 * @param privacyEnabled
	 */
	private void initX5WebView(boolean privacyEnabled) {
		try {
			if (privacyEnabled) {
				// The three flags are handed to initTbsSettings before initX5Environment is
				// called, so they are already set when the environment starts.
				HashMap<String, Object> map = new HashMap<>();
				map.put("use_speedy_classloader", true);
				map.put("use_dexloader_service", true);
				map.put("use_private_classloader", true);
				QbSdk.initTbsSettings(map);

				//允许非wifi环境下下载X5内核
				QbSdk.setDownloadWithoutWifi(true);
				
				// The callbacks only write to the verbose log; download and install results change
				// no state.
				QbSdk.setTbsListener(new TbsListener() {
					@Override
					public void onDownloadFinish(int resultCode) {
						LogUtil.logVerbose("=====QbSdk===>onDownloadFinish: " + resultCode);
					}
					
					@Override
					public void onInstallFinish(int resultCode) {
						LogUtil.logVerbose("=====QbSdk===>onInstallFinish: " + resultCode);
					}
					
					@Override
					public void onDownloadProgress(int progress) {
						LogUtil.logVerbose("QbSdk======内核下载的进度: " + progress);
					}
				});
				
				//x5内核初始化
				QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
					//内核初始化完成
					@Override
					public void onCoreInitFinished() {
						LogUtil.logVerbose("QbSdk======内核初始化完成=====>");
					}
					
					/**
					 * 预初始化结束
					 * @param isX5 是否使用X5内核
					 */
					@Override
					public void onViewInitFinished(boolean isX5) {
						LogUtil.logVerbose("QbSdk======是否使用X5内核: " + isX5);
					}
				});
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}
	
	/**
	 * 初始化播放器
	 */
	private void initVideoPlayer() {
		try {
			// Installs one global VideoViewManager config in which IjkPlayerFactory supplies the
			// player, and player logging follows DEBUG.
			VideoViewManager.setConfig(VideoViewConfig.newBuilder()
					.setLogEnabled(BuildConfig.DEBUG)
					.setPlayerFactory(IjkPlayerFactory.create()).build());
			
			n_2.d(BuildConfig.DEBUG);
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}
	
	/**
	 * MobSDK初始化
	 *
	 * @param privacyEnabled
	 */
	private void initMobSdk(boolean privacyEnabled) {
		if (privacyEnabled) {
			// MobSDK.init is not wrapped in a try. The consent submission and preVerify each have
			// their own try, so a failure in one still lets the other run.
			MobSDK.init(this);
			try {
				MobSDK.submitPolicyGrantResult(true);
			}
			catch (Exception e) {
				e.printStackTrace();
				CrashReporter.reportException(getClass().getName(), e);
			}
			
			try {
				// The preVerify result is only logged; nothing waits on it.
				FlyVerify.preVerify(new PreVerifyCallback() {
					@Override
					public void onComplete(Void v) {
						LogUtil.logVerbose("preVerify onComplete");
					}
					
					@Override
					public void onFailure(VerifyException e) {
						LogUtil.logVerbose("preVerify onFailure " + e.toString());
					}
				});
			}
			catch (Exception e) {
				e.printStackTrace();
				CrashReporter.reportException(getClass().getName(), e);
			}
		}
	}
	
	private void loadSophixPatch(boolean privacyEnabled) {
		if (privacyEnabled) {
			try {
				// The list holds a single "production" tag and is set before queryAndLoadNewPatch,
				// so the query carries it. Exceptions are reported under a fixed label and are not
				// printed.
				List<String> tags = new ArrayList<String>();
				tags.add("production"); // 设置渠道标记
				SophixManager.getInstance().setTags(tags);
				SophixManager.getInstance().queryAndLoadNewPatch();
			}
			catch (Exception e) {
				CrashReporter.reportException("==查询是否存在补订==", e);
			}
		}
	}
	
	/**
	 * Android 9.0 以上使用WebView对不同的进程提供数据目录隔离
	 */
	private void setWebViewDataDirectorySuffix(Context context, boolean privacyEnabled) {
		try {
			if (privacyEnabled) {
				// From API 28 (P), any process whose name differs from the package name gives the
				// X5 WebView data directory that name as a suffix, so processes do not share one
				// directory.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
					String processName = getProcessName(context);
					if (!context.getPackageName().equals(processName)) {//判断不等于默认进程名称
						WebView.setDataDirectorySuffix(processName);
					}
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs right after the base context is attached, before onCreate and before any SDK setup.
		disableFinalizerWatchdog();
	}
	
	@Override
	public PictureSelectorEngine getPictureSelectorEngine() {
		// Returns a new engine on every call.
		return new PictureSelectorEngineImpl();
	}
	
	public CacheDaoSession getDaoSession() {
		return daoSession;
	}


	/**
	 * Finds this process's name by matching its pid against the running app processes. It returns
	 * null for a null context, when no entry matches, or after any exception, which is also
	 * reported.
	 */
	public String getProcessName(Context context) {
		if (context == null) return null;
		try {
			ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
				if (processInfo.pid == android.os.Process.myPid()) {
					return processInfo.processName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
			// 关闭 AutoSizeConfig 字体缩放的适配
			AutoSizeConfig.getInstance().setExcludeFontScale(true);
		
		// SharedPrefs is initialised before the privacy flag is read and before every SDK step.
		initSharedPrefs();

		// Read once here; the same value goes to every gated step below.
		boolean privacyEnabled = UserSession.isPrivacyAgreed();
		setWebViewDataDirectorySuffix(this, privacyEnabled); // 设置WebView数据目录隔离
		initMobSdk(privacyEnabled);
		initX5WebView(privacyEnabled);//初始化X5浏览器
		initCrashReport(privacyEnabled); //Bugly异常采集初始化
		initNoop(privacyEnabled);
		
		//初始化推送服务
		PushServiceFactory.init(this);
		// PushServiceFactory.init, just above, runs without the privacy check and before initPush
		// creates the channel and registers the push services.
		initPush(this, privacyEnabled); //推送初始化
		
		loadSophixPatch(privacyEnabled); //查询补订
		
		initVideoPlayer(); //初始化播放器框架
		
		initHiAnalytics(privacyEnabled); //初始化指标分析SDK
		
		// Registers this Application as the IApp implementation, supplying
		// getPictureSelectorEngine and getAppContext.
		PictureAppMaster.getInstance().setApp(this);
		
		//初始化数据库
		initDatabase();

	}
	
	@Override
	public Context getAppContext() {
		// The Application itself serves as the app context.
		return this;
	}

}
