/*
 * Shows the account-management screen as a four-row list and sends each row tap to a follow-up
 * screen. initData builds the masked phone and the rows before initRecyclerView creates the
 * adapter, so the adapter starts with the same filled list held in menuItems. Row behaviour is
 * keyed on the numeric ids 1 to 4 given in initData, not on list position. The phone-change screen
 * is opened for a result with request code 200, and onActivityResult refreshes maskedPhone and
 * rebinds the rows when that screen reports success.
 */
package com.zensavik.jsk.ui.mine.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding2;
import com.zensavik.jsk.ui.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理页面
 */
public class AccountManagementActivity extends BaseActivity<RecyclerLayoutBinding2, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Masked form of the session phone, read by convert each time a row is bound; it only appears
     * on the id 2 row, so a new value needs a rebind before it shows.
     */
    private String maskedPhone;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;

    private final List<BaseMultipleChoiceInfo> menuItems = new ArrayList<>();

    private void initRecyclerView() {
        // The adapter is given menuItems itself, so the list must already be filled when this
        // runs, which initData ensures by calling this last.
        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), menuItems) {
            @Override
            public void convert(RecyclerViewHolder holder, final boolean isHeader, final BaseMultipleChoiceInfo item, int position) {
                holder.setText3(R.id.resIdName, item.getName());
                // Rows with id 1 or 4 show the arrow; ids 2 and 3 get GONE, so the arrow takes no
                // space there.
                int arrowVisibility = (item.getId() == 1 || item.getId() == 4) ? View.VISIBLE : View.GONE;
                holder.setViewVisibility(R.id.resIdArrow, arrowVisibility);

                // Every row other than id 2 is set to an empty string, so a recycled holder never
                // keeps a phone number from an earlier bind.
                String phoneDisplay = item.getId() == 2 ? maskedPhone : "";
                holder.setText3(R.id.resIdPhone, phoneDisplay);

                holder.setOnClick(R.id.resIdAction, v -> handleItemClick(item, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.itemLayout;
            }

            private void handleItemClick(BaseMultipleChoiceInfo item, View v) {
                // A logged-out user is sent to RegisterActivity whatever row was tapped, and no
                // row screen opens.
                if (!UserSession.isLoggedIn()) {
                    Navigator.getInstance().startActivity(AccountManagementActivity.this.mContext, RegisterActivity.class);
                    return;
                }
                switch (item.getId()) {
                    case 1:
                        Navigator.getInstance().startActivity(AccountManagementActivity.this.mContext, UserInfoActivity.class);
                        break;
                    case 2:
                        // Opened for a result with code 200, the same code onActivityResult checks
                        // before refreshing the phone.
                        Navigator.getInstance().startActivityForResultDefault(AccountManagementActivity.this, RestetPhoneActivity.class, 200);
                        break;
                    case 3:
                        Navigator.getInstance().startActivity(AccountManagementActivity.this.mContext, UpdateLoginPasswordActivity.class);
                        break;
                    case 4:
                        Navigator.getInstance().startActivity(AccountManagementActivity.this.mContext, CancellationNoticeActivity.class);
                        break;
                    // Ids outside 1 to 4 do nothing.
                    default:
                        break;
                }
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(1.0F));
        mBindView.recyclerView.setAdapter(adapter);
    }

    private void loadMaskedPhone() {
        maskedPhone = TextFormatUtils.maskPhone(UserSession.getPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_management;
    }

    @Override
    protected void initData() {
        // The pre-verify callbacks ignore both outcomes; only an exception thrown by the call
        // itself is printed and reported, and the list setup below still runs.
        try {
            FlyVerify.preVerify(new PreVerifyCallback() {
                @Override
                public void onComplete(Void data) {
                }

                @Override
                public void onFailure(VerifyException e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }

        loadMaskedPhone();
        // Clearing first keeps the four rows from being added twice if initData runs again on this
        // instance.
        menuItems.clear();
        menuItems.add(new BaseMultipleChoiceInfo(1, "个人资料"));
        menuItems.add(new BaseMultipleChoiceInfo(2, "手机号"));
        menuItems.add(new BaseMultipleChoiceInfo(3, "修改密码"));
        menuItems.add(new BaseMultipleChoiceInfo(4, "注销账号"));
        initRecyclerView();
    }

    @Override
    protected void initView() {
        mBindView.includedLayout.text.setText("账户管理");
        mBindView.includedLayout.iconA.setOnClickListener(this);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.colorNavBar;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is skipped, and a missing "status" extra counts as false, so in both cases
        // the shown phone stays unchanged.
        if (requestCode == 200 && data != null) {
            try {
                boolean result = data.getBooleanExtra("status", false);
                if (result) {
                    loadMaskedPhone();
                    if (adapter != null) {
                        // A whole-list refresh makes convert run again, so the id 2 row reads the
                        // new maskedPhone.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                CrashReporter.reportException("=账户管理=", e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_text_first_image) {
            finish();
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
