/*
 * Registers the device with the cloud push service that PushServiceFactory returns, and logs the
 * response text on success or the error code and message on failure through LogUtil. Any exception
 * thrown while getting the service or calling register is caught and logged at verbose level, so
 * callers never see a failure.
 */
package com.zensavik.common.jpush;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zensavik.common.util.LogUtil;

/**
 * 云推送初始化工具类
 */
public class CloudPushInitializer {

    public static void initCloudPush(Context applicationContext){
        try{
            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            // The outcome arrives only through this callback; initCloudPush returns nothing either
            // way.
            pushService.register(applicationContext, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    LogUtil.logObject("MPS:====建立推送通道成功=====>"+response+"==");
                }
                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    LogUtil.logObject("MPS:=====建立推送通道失败===>errorcode:"+errorCode+" -- errorMessage:"+errorMessage);
                }
            });
        }catch(Exception e){
            LogUtil.logVerbose("======MPS:====B===ignored====="+e.getMessage());
        }
    }
}
