/*
 * Validates and submits a report order and loads its confirmation details, in the same two steps
 * as the export confirmation flow. onAgreementChanged posts buildParams to the init endpoint and
 * shows the returned order. onSubmitted validates the input, then adds amount, email, format and
 * contact fields and posts to the submit endpoint. Both reuse the params field.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.ReportConfirmContract;
import com.zensavik.common.base.net.client.PlainApiClient;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ReportConfirmOrderInfo;

import java.util.HashMap;
import java.util.Map;

public class ReportConfirmPresenter extends BusinessContainer<ReportConfirmContract.ReportConfirmPresenter> implements ReportConfirmContract.ReportConfirmView {
    /**
     * One map reused by both requests, so keys added by onSubmitted stay in it until the next
     * buildParams call clears them.
     */
    private final Map<String, Object> params = new HashMap<>();

    public ReportConfirmPresenter(ReportConfirmContract.ReportConfirmPresenter presenter) {
        super(presenter);
    }

    public Map<String, Object> buildParams() {
        this.params.clear();
        this.params.put("indentType", this.view.getFileName());
        this.params.put("obj", this.view.getExtraParams());
        this.params.put("serviceName", this.view.getEndDate());
        return this.params;
    }

    @Override
    public void onSubmitted() {
        // Three checks run in order, and the first failure shows a toast and stops. Unlike the
        // export flow there is no zero-amount check, so an amount of 0.0 is still submitted.
        if (this.view.getExtraParams() == null) {
            this.view.showToast("缺少导出参数");
        } else if (TextUtils.isEmpty(this.view.getStartDate())) {
            this.view.showToast("请输入接收导出附件的邮箱");
        } else if (!TextFormatUtils.isValidEmail(this.view.getStartDate())) {
            this.view.showToast("请输入正确的邮箱账号");
        } else {
            Map<String, Object> params2 = buildParams();
            params2.put("amount", this.view.getTotalAmount());
            params2.put("email", this.view.getStartDate());
            params2.put("indentName", this.view.getProjectName());
            params2.put("isVip", this.view.getExportScope());
            // fileFormat comes from getReportType rather than a fixed value, and no number key is
            // sent.
            params2.put("fileFormat", this.view.getReportType());
            // payType and phone are added only when their view values are non-empty; otherwise the
            // keys are left out.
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
                    if (ReportConfirmPresenter.this.view != null) {
                        ((ReportConfirmContract.ReportConfirmPresenter) ReportConfirmPresenter.this.view).showSubmitResult(info);
                    }
                }
            });
        }
    }

    @Override
    public void onAgreementChanged(boolean state) {
        BaseView baseView = this.view;
        // The init request is made only when getExtraParams is non-null; the return then skips the
        // null fallback below.
        if (baseView == null || ((ReportConfirmContract.ReportConfirmPresenter) baseView).getExtraParams() != null) {
            PlainApiClient.getInstance().postJson("app-old/jsk/indent/init", buildParams(), new ApiObserver<ReportConfirmOrderInfo>(this.view, state) {
                @Override
                public void onNext(ReportConfirmOrderInfo info) {
                    super.onNext(info);
                    if (ReportConfirmPresenter.this.view != null) {
                        ((ReportConfirmContract.ReportConfirmPresenter) ReportConfirmPresenter.this.view).showConfirmOrder(info);
                    }
                }
            });
            return;
        }
        // Reached only when getExtraParams is null: the view is given a null order and nothing is
        // posted.
        this.view.showConfirmOrder(null);
    }
}
