/*
 * Validates and submits a data export order and loads its confirmation details. onAgreementChanged
 * posts the three base fields from buildParams to the init endpoint and shows the returned order.
 * onSubmitted checks the extra parameters, email and amount, then extends the same map with
 * amount, contact and user fields and posts it to the submit endpoint. Both paths share the params
 * field, and each rebuild clears it first.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.DataExportConfirmContract;
import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ExportDataConfirmOrderInfo;
import com.zensavik.common.base.net.client.PlainApiClient;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.TextFormatUtils;

import java.util.HashMap;
import java.util.Map;

public class ExportDataConfirmPresenter extends BusinessContainer<DataExportConfirmContract.DataExportConfirmPresenter> implements DataExportConfirmContract.DataExportConfirmView {
    /**
     * Shared by both requests. buildParams returns this same instance, so keys that onSubmitted
     * adds stay in it until the next buildParams call clears them.
     */
    private final Map<String, Object> params = new HashMap<>();

    public ExportDataConfirmPresenter(DataExportConfirmContract.DataExportConfirmPresenter presenter) {
        super(presenter);
    }

    public Map<String, Object> buildParams() {
        // Clearing first keeps submit-only keys such as amount and email out of a later init
        // request.
        params.clear();
        params.put("indentType", this.view.getFileName());
        params.put("obj", this.view.getExtraParams());
        params.put("serviceName", this.view.getEndDate());
        return params;
    }

    @Override
    public void onSubmitted() {
        // The checks run in order, and only the first failure shows its toast; nothing is posted
        // then. The email being checked is the value returned by getStartDate.
        if (this.view.getExtraParams() == null) {
            this.view.showToast("缺少导出参数");
        } else if (TextUtils.isEmpty(this.view.getStartDate())) {
            this.view.showToast("请输入接收导出附件的邮箱");
        } else if (!TextFormatUtils.isValidEmail(this.view.getStartDate())) {
            this.view.showToast("请输入正确的邮箱账号");
        } else if (this.view.getExportType() <= 0 && this.view.getTotalAmount() <= 0.0d) {
            this.view.showToast("支付金额不能为零");
        } else {
            Map<String, Object> params2 = buildParams();
            params2.put("amount", this.view.getTotalAmount());
            params2.put("fileFormat", 2);
            params2.put("email", this.view.getStartDate());
            params2.put("indentName", this.view.getProjectName());
            params2.put("isVip", this.view.getExportScope());
            // number is sent as text, so a channelType of 3 becomes "3"; fileFormat above is fixed
            // at 2.
            params2.put("number", String.valueOf(this.view.getChannelType()));
            // payType and phone are added only when their view values are non-empty, so blank
            // values leave the keys out instead of sending empty strings.
            if (!TextUtils.isEmpty(this.view.getRemark())) {
                params2.put("payType", this.view.getRemark());
            }
            if (!TextUtils.isEmpty(this.view.getProjectId())) {
                params2.put("phone", this.view.getProjectId());
            }
            params2.put("userId", this.view.getCurrentUserId());
            PlainApiClient.getInstance().postJson("app-old/jsk/indent/submit", params2, new ApiObserver<DataExportSubmitInfo>(this.view, "请稍等...") {
                @Override
                public void onNext(DataExportSubmitInfo info) {
                    super.onNext(info);
                    if (ExportDataConfirmPresenter.this.view != null) {
                        ((DataExportConfirmContract.DataExportConfirmPresenter) ExportDataConfirmPresenter.this.view).showSubmitResult(info);
                    }
                }
            });
        }
    }

    @Override
    public void onAgreementChanged(boolean state) {
        String path;
        BaseView baseView = this.view;
        // When getExtraParams is null, no request is made and showConfirmOrder receives null.
        if (baseView == null || ((DataExportConfirmContract.DataExportConfirmPresenter) baseView).getExtraParams() != null) {
            path = "app-old/jsk/indent/init";
        } else {
            this.view.showConfirmOrder(null);
            return;
        }
        PlainApiClient.getInstance().postJson(path, buildParams(), new ApiObserver<ExportDataConfirmOrderInfo>(this.view, state) {
            @Override
            public void onNext(ExportDataConfirmOrderInfo info) {
                super.onNext(info);
                if (ExportDataConfirmPresenter.this.view != null) {
                    ((DataExportConfirmContract.DataExportConfirmPresenter) ExportDataConfirmPresenter.this.view).showConfirmOrder(info);
                }
            }
        });
    }
}
