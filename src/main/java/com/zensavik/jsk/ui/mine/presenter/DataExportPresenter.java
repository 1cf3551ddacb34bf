/*
 * Validates and submits a data-export order and loads its confirmation details. Both requests
 * start from buildExportParams, which clears and refills one shared map. The extra keys
 * onSubmitted adds therefore stay in that map until the next build clears them. onSubmitted checks
 * its inputs, then posts to app-old/jsk/indent/submit and passes the result to showSubmitResult.
 * onAgreementChanged posts to app-old/jsk/indent/init and passes the result, or null when there
 * are no extra params, to showConfirmOrder.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.DataExportContract;
import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ExportDataConfirmOrderInfo;
import com.zensavik.common.base.net.client.PlainApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.TextFormatUtils;

import java.util.HashMap;
import java.util.Map;

public class DataExportPresenter extends BusinessContainer<DataExportContract.DataExportPresenter> implements DataExportContract.DataExportView {

    /**
     * Reused for every request; callers get this same instance back.
     */
    private final Map<String, Object> exportParams = new HashMap<>();

    public DataExportPresenter(DataExportContract.DataExportPresenter view) {
        super(view);
    }


    /**
     * 构建导出参数
     */
    public Map<String, Object> buildExportParams() {
        exportParams.clear();
        exportParams.put("indentType", view.getFileName());
        exportParams.put("obj", view.getExtraParams());
        exportParams.put("serviceName", view.getEndDate());
        return exportParams;
    }

    @Override
    public void onSubmitted() {
        // Checks run in this order and stop at the first failure, with its message shown as a
        // toast: extra params present, a non-empty value from getStartDate, that value passing
        // isValidEmail, then a non-zero amount.
        if (view.getExtraParams() == null){
            view.showToast("缺少导出参数");
            return;
        }
        if (TextUtils.isEmpty(view.getStartDate())){
            view.showToast("请输入接收导出附件的邮箱");
            return;
        }
        if (!TextFormatUtils.isValidEmail(view.getStartDate())){
            view.showToast("请输入正确的邮箱账号");
            return;
        }
        // Rejected only when both values are zero or less: export type 0 with amount 0 fails,
        // export type 1 with amount 0 passes.
        if (view.getExportType() <= 0 && view.getTotalAmount() <= 0) {
            view.showToast("支付金额不能为零");
            return;
        }
        Map<String, Object> params = buildExportParams();
        params.put("amount", view.getTotalAmount());
        params.put("email", view.getStartDate());
        params.put("indentName", view.getProjectName());
        params.put("isVip", view.getExportScope());
        params.put("number", String.valueOf(view.getChannelType()));
        // Optional keys are added only when non-empty, so payType and phone are left out rather
        // than sent blank.
        if (!TextUtils.isEmpty(view.getRemark())){
            params.put("payType", view.getRemark());
        }
        if (!TextUtils.isEmpty(view.getProjectId())){
            params.put("phone", view.getProjectId());
        }
        params.put("userId", view.getCurrentUserId());


        PlainApiClient.getInstance().postJson("app-old/jsk/indent/submit", params, new ApiObserver<DataExportSubmitInfo>(view, "请稍等...") {
            @Override
            public void onNext(DataExportSubmitInfo  responseModel) {
                super.onNext(responseModel);
                if (view != null) {
                    view.showSubmitResult(responseModel);
                }
            }
        });
    }


    @Override
    public void onAgreementChanged(boolean isLoadMore) {
        // Without extra params no request is made and the view gets null for the confirmation.
        if (view.getExtraParams() == null){
            if (view != null) {
                view.showConfirmOrder(null);
            }
            return;
        }
        PlainApiClient.getInstance().postJson("app-old/jsk/indent/init", buildExportParams(), new ApiObserver<ExportDataConfirmOrderInfo>(view, isLoadMore) {
            @Override
            public void onNext(ExportDataConfirmOrderInfo responseModel) {
                super.onNext(responseModel);
                if (view != null) {
                    view.showConfirmOrder(responseModel);
                }
            }
        });
    }

}
