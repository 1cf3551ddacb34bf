/*
 * Runs the invoice request form for one or more goods orders: it reads the order numbers and total
 * amount passed in the launching intent, asks the presenter for a saved invoice title to prefill
 * the form, and sends the request when the submit button is pressed. validateInput is the one gate
 * for the whole form: it copies the trimmed field text into the instance fields that the contract
 * getters return, so it must run before the presenter reads them. Text watchers on the five inputs
 * run it without toasts to switch the submit button's background. A successful submit sets a
 * result for the caller and shows the success layout in place of the form.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.InvoiceTitleContract;

import com.zensavik.common.base.WeakTextWatcher;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.InvoiceTitleInfo;
import com.zensavik.jsk.databinding.EditFormBinding12;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.presenter.InvoiceTicketPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品订单批量或单个开具发票
 */
public class SubmitForInvoiceActivity extends BaseActivity<EditFormBinding12, InvoiceTicketPresenter>
        implements InvoiceTitleContract.InvoiceTitlePresenter, View.OnClickListener {
    /**
     * Set only after a successful title response with data; once true, loadInvoiceTitle does
     * nothing, so later refreshes don't overwrite what the user has typed.
     */
    private boolean titleLoaded;
    private double totalMoney;
    /**
     * Filled only from the launch bundle; an empty or missing "orderSns" string leaves it empty,
     * and validateInput then refuses to submit.
     */
    private final List<String> orderSns = new ArrayList<>(); //订单号，多个订单号 以英文逗号作为分隔符

    private String email; //接收邮件
    private String contactName; //联系人
    private String contactPhone;//联系人电话
    private String taxNumber;//税号
    private String companyName;//公司名称

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySubmitForInvoice;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected InvoiceTicketPresenter getMPresenter() {
        return new InvoiceTicketPresenter(this);
    }

    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        // Retries the title fetch after verification, unless a title has already been applied.
        loadInvoiceTitle();
    }

    /**
     * 显示订单数量
     */
    private void showOrderCount(int count) {
        // For example, count 3 gives "共有 3 条订单", with the 3 shown in blue.
        mBindView.textView1.setText(Html.fromHtml("共有 <font color='#0081FF'>"+count+"</font> 条订单"));
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        // The order data is read from the activity's own intent under "actionBundleFlag", not from
        // the extras argument.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (bundleFlag != null) {
                totalMoney = bundleFlag.getDouble("totalMoney");
                String joinStr = bundleFlag.getString("orderSns");
                mBindView.textView2.setText(NumberFormatUtil.formatAmount(totalMoney));
                if (!TextUtils.isEmpty(joinStr)) {
                    // For example, "A1,B2" splits into two entries, and the count then reads 2.
                    String[] split = TextUtils.split(joinStr, ",");
                    if (split != null) {
                        orderSns.clear();
                        orderSns.addAll(Arrays.asList(split));
                    }
                }
                // Runs whenever the bundle exists, so it shows 0 when no order numbers were
                // passed.
                showOrderCount(orderSns.size());
            }
        }
    }

    @Override
    protected void initData() {
        // All five inputs share the same watcher class, so an edit to any field re-checks the
        // whole form.
        mBindView.editShape1.setOnXTextChangeListener(new InvoiceFieldWatcher(this));
        mBindView.editShape2.setOnXTextChangeListener(new InvoiceFieldWatcher(this));
        mBindView.editShape3.setOnXTextChangeListener(new InvoiceFieldWatcher(this));
        mBindView.editShape4.setOnXTextChangeListener(new InvoiceFieldWatcher(this));
        mBindView.editShape5.setOnXTextChangeListener(new InvoiceFieldWatcher(this));
        loadInvoiceTitle();
    }

    /**
     * Shows the loading state and then calls the presenter with onToggled(false); showInvoiceTitle
     * is what returns the list to NORMAL and sets titleLoaded.
     */
    private void loadInvoiceTitle() {
        if (!titleLoaded){
            mBindView.ordinaryList.showLoading(null,true);
            mPresenter.onToggled(false);
        }
    }

    @Override
    protected void initView() {
        mBindView.innerBinding.textLabel.setText("开具发票");
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // The error view's retry goes back through loadInvoiceTitle, so it is skipped if a title
        // was applied in the meantime.
        mBindView.ordinaryList.showError(msg, this::onRetryClicked);
    }

    private void onRetryClicked(View v) {
        loadInvoiceTitle();
    }

    @Override
    public void showInvoiceTitle(InvoiceTitleInfo info) {
        try {
            // A failed code or null data leaves the fields as they are; the loading state is still
            // cleared below.
            if (ResponseCodeUtil.isSuccess(info.getCode())){
                InvoiceTitleInfo.DataBean data = info.getData();
                if (data!=null){
                    titleLoaded = true;
                    mBindView.editShape5.setText(data.getEmail());
                    mBindView.editShape3.setText(data.getContactName());
                    mBindView.editShape4.setText(data.getContactPhone());
                    mBindView.editShape2.setText(data.getImsi());
                    mBindView.editShape1.setText(data.getTitle());
                    // Silent validation, so prefilled data that is incomplete changes only the
                    // button background and shows no toast.
                    boolean valid = validateInput(false);
                    mBindView.textView3.setBackground(ResourceUtils.getDrawable(valid ? ResourceIds.DrawableIds2.btnEnabledBackground : ResourceIds.DrawableIds2.btnDisabledBackground));
                }
            }
            mBindView.ordinaryList.setStateType(StateType.NORMAL);
        }catch (Exception e){
            CrashReporter.reportException("开发票抬头信息回填", e);
            mBindView.ordinaryList.setStateType(StateType.NORMAL);
        }
    }

    @Override
    public void onResponse(@annotations.NotNull BaseResponseModel responseBean) {
        if (ResponseCodeUtil.isSuccess(responseBean.getCode())) {
            // Result code 11111 with "status" true tells the caller to refresh; the page then
            // switches to its success view instead of closing.
            setResult(11111, new Intent().putExtra("status", true));
            mBindView.innerBinding.textLabel.setText("发票管理");
            mBindView.linearLayout2.setVisibility(View.VISIBLE);
        } else {
            showToast(responseBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.backButton) {
            finish();
        } else if (id == ResourceIds.Ids2.submitButton) {
           // Validation with toasts also refreshes the cached fields that the getters hand to the
           // presenter, and the network check comes after it, so an incomplete form never reaches
           // the network check.
           if (validateInput(true)){
               if (NetworkUtils.isNetworkAvailable(getContext())) {
                   mPresenter.onSwitchChanged(true);
               } else {
                   showToast("网络开小差了");
               }
           }
        }
    }

    @Override
    public double getInvoiceAmount() { //发票金额
        return totalMoney;
    }

    @Override
    public List<String> getEmailList() { //订单号，多个订单号 以英文逗号作为分隔符
        return orderSns;
    }

    /**
     * Each getter from here down returns a field cached by the last validateInput call, as
     * written: this one returns the email, and the next ones return the contact phone, contact
     * name, tax number and company name.
     */
    @Override
    public String getTitleName() {
        return email;
    }

    @Override
    public String getTaxNo() {
        return contactPhone;
    }

    @Override
    public String getBankName() {
        return contactName;
    }

    @Override
    public String getBankAccount() {
        return taxNumber;
    }

    @Override
    public String getAddress() {
        return companyName;
    }



    /**
     * A static nested class; it receives the activity as a parameter in onAfterTextChanged rather
     * than holding an outer-class reference.
     */
    private static class InvoiceFieldWatcher extends WeakTextWatcher<SubmitForInvoiceActivity> {

        public InvoiceFieldWatcher(SubmitForInvoiceActivity reference) {
            super(reference);
        }

        @Override
        protected void onAfterTextChanged(SubmitForInvoiceActivity activity, Editable s) {
            // Skips the UI update once the activity is finishing.
            if (!activity.isFinishing()) {
                boolean valid  = isInputValid(activity,false);
                activity.mBindView.textView3.setBackground(ResourceUtils.getDrawable(valid?ResourceIds.DrawableIds2.btnEnabledBackground:ResourceIds.DrawableIds2.btnDisabledBackground));
            }
        }
    }


    /**
     * The fields are checked in this order: company name (editShape1), tax number (editShape2),
     * contact name (editShape3), then email (editShape5), which must be non-empty and pass
     * TextFormatUtils.isEmail. The contact phone (editShape4) is read but not checked. The first
     * failing field stops the check, and when showToast is true the toast names that field. For
     * example, company "X" with an empty tax number returns false, toasts 请输入纳税人识别号, and leaves
     * contactName, contactPhone and email holding their earlier values.
     */
    private boolean validateInput(boolean showToast){
        List<String> emailList = getEmailList();
        if (emailList == null){
            showToast("订单号错误");
            return false;
        }
        if (emailList.size() == 0){
            showToast("订单号错误");
            return false;
        }
        Editable text = mBindView.editShape1.getText();
        // A null Editable keeps the previous cached value instead of clearing it.
        if (text != null){companyName = text.toString().trim();}
        if (!TextUtils.isEmpty(companyName)){
            text = mBindView.editShape2.getText();
            if (text != null){taxNumber = text.toString().trim();}
            if (!TextUtils.isEmpty(taxNumber)){
                text = mBindView.editShape3.getText();
                if (text != null){contactName = text.toString().trim();}
                if (!TextUtils.isEmpty(contactName)){
                    text = mBindView.editShape4.getText();
                    if (text != null){contactPhone = text.toString().trim();}
                    text = mBindView.editShape5.getText();
                    if (text != null){email = text.toString().trim();}
                    if (!TextUtils.isEmpty(email)){
                        boolean isEmail = TextFormatUtils.isEmail(email);
                        if (isEmail){
                            return true;
                        }else {
                            if (showToast){
                                showToast("请输入正确的邮箱");
                            }
                            return false;
                        }
                    }else {
                        if (showToast){
                            showToast("请输入联系邮箱");
                        }
                    }
                }else {
                    if (showToast){
                        showToast("请输入联系人");
                    }
                }
            }else {
                if (showToast){
                    showToast("请输入纳税人识别号");
                }
            }
        }else {
            if (showToast){
                showToast("请输入公司名称");
            }
        }
        return false;
    }

    /**
     * Static bridge that lets the nested watcher call the private validateInput.
     */
    static boolean isInputValid(com.zensavik.jsk.ui.mine.order.SubmitForInvoiceActivity submitForInvoiceActivity, boolean showToast) {
        return submitForInvoiceActivity.validateInput(showToast);
    }





}
