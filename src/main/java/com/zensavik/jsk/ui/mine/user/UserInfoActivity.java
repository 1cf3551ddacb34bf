/*
 * Shows the user's profile and lets the user change gender and area here, while avatar, nickname,
 * company and position are edited in separate screens. On start, RegionLoadHandler sends the
 * region JSON to a single worker thread for parsing. The worker then asks for the user info on the
 * main thread, builds the parallel province and city lists, and posts MSG_REGIONS_READY to make
 * contentLayout clickable. A picker choice is stored in gender, provinceId or cityId and sent with
 * mPresenter.onPositionRefresh(). showPositionResult and showPositionUser receive the presenter's
 * responses. needsRefresh makes onResume reload the data after an edit screen closes.
 */
package com.zensavik.jsk.ui.mine.user;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.UserInfoBinding;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.ProvinceCityCountyInfo;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.user.presenter.UserInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import app.ui.contract.UserPositionContract;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserInfoActivity extends BaseActivity<UserInfoBinding, UserInfoPresenter> implements UserPositionContract.UserPositionView, View.OnClickListener {

    /**
     * MSG_LOAD_REGIONS starts parsing on regionExecutor, and the worker sends MSG_REGIONS_READY
     * once the picker lists are built.
     */
    private static final int MSG_LOAD_REGIONS = 1;
    private static final int MSG_REGIONS_READY = 2;

    /**
     * Index-aligned with provinces: provinceNames[i] names provinces[i], and cityNames[i] holds
     * the names of cities[i], so picker positions map straight back to region objects. These lists
     * are filled on the worker thread and read on the main thread.
     */
    private final List<String> provinceNames = new ArrayList<>();
    private final List<List<String>> cityNames = new ArrayList<>();

    private final List<ProvinceCityCountyInfo> provinces = new ArrayList<>();
    private final List<List<ProvinceCityCountyInfo>> cities = new ArrayList<>();

    private final List<String> genderNames = new ArrayList<>();

    /**
     * Updated only when a loaded profile has a non-empty avatar, so the last known URL survives a
     * profile that has none.
     */
    private String avatarUrl;
    /**
     * Stays -1 until the picker sets it: "男" maps to 1 and "女" maps to 0.
     */
    private int gender = -1;
    /**
     * Both stay -1 until an area is picked, and they are then set together from the same
     * selection.
     */
    private int provinceId = -1, cityId = -1;
    private OptionsPickerView<String> pickerView;
    private LinearLayout contentLayout;

    /**
     * Not final because onDestroy sets it to null, which the worker checks before posting
     * MSG_REGIONS_READY.
     */
    private RegionLoadHandler handler = new RegionLoadHandler(this);
    /**
     * Created in initView, shut down after MSG_REGIONS_READY is handled, and shut down with
     * interrupt in onDestroy.
     */
    private ExecutorService regionExecutor;

    private GetUserInfo.DataBean userData;
    /**
     * Set when an edit screen is opened, so that onResume reloads the profile exactly once on
     * return.
     */
    private boolean needsRefresh = false;
    /**
     * Stays null until the JSON parses; showPositionUser also uses it to turn the stored ids into
     * names.
     */
    private List<ProvinceCityCountyInfo> allRegions = null;

    @Override
    public void loadError(Object errorContent) {
        // Switches orderList to its error state, and retry re-requests the user info.
        super.loadError(errorContent);
        mBindView.orderList.showError(errorContent, this::onRetryClick);
    }

    @Override
    protected UserInfoPresenter getMPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.userInfoLayout;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.resIdNavigationBarColor;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void initData() {
        // The message is handled later on the handler's looper, and at that point regionExecutor
        // (created in initView) must already exist.
        handler.sendEmptyMessage(MSG_LOAD_REGIONS); // 子线程解析省市区数据
    }

    @Override
    protected void initView() {
        mBindView.includeHeader.titleText.setText("个人资料");
        // A single thread means the parse runs serially and only once per activity.
        regionExecutor = Executors.newFixedThreadPool(1);
        mBindView.rootLayout.setOnClickListener(this);
        contentLayout = mBindView.nameLayout;
        // Stays in the loading state until showPositionUser sets NORMAL or EMPTY, or until
        // loadError shows an error.
        mBindView.orderList.showLoading(null, true);
        // Cleared first so that re-running initView does not duplicate the two options.
        genderNames.clear();
        genderNames.add("男");
        genderNames.add("女");
    }

    private void onRetryClick(View v) {
        requestUserInfo(false);
    }

    // ===================== 解析地址 =====================
    /**
     * 使用 Handler 在子线程解析省市区数据
     */
    private static class RegionLoadHandler extends WeakReferenceHandler<UserInfoActivity> {

        public RegionLoadHandler(UserInfoActivity ref) {
            super(ref);
        }

        @Override
        protected void dispatchMessage(UserInfoActivity owner, Message msg) {
            // Returns early when there is no owner or the activity is finishing, so no parsing or
            // UI change starts after the screen closes.
            if (owner == null) {
                return;
            }
            if (owner.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_REGIONS:
                    // Moves the heavy JSON parse off the main thread and onto the single worker.
                    owner.regionExecutor.execute(() -> parseRegionsAsync(owner));
                    break;

                case MSG_REGIONS_READY:
                    // Runs on the main thread once the lists are complete, which makes
                    // contentLayout clickable only after the data is ready.
                    if (owner.contentLayout != null) {
                        owner.contentLayout.setClickable(true);
                    }
                    if (owner.regionExecutor != null) {
                        // The executor has finished its single job, so it is released here and not
                        // kept until onDestroy.
                        owner.regionExecutor.shutdown();
                    }
                    break;
            }
        }

        /**
         * Catches any exception from parsing, so a worker failure is reported through
         * CrashReporter and not thrown on the executor thread.
         */
        private static void parseRegionsAsync(UserInfoActivity owner) {
            try {
                owner.parseRegions();
            } catch (Exception e) {
                CrashReporter.reportException("=子线程中解析省市区数据=", e);
            }
        }
    }

    /**
     * Runs on the worker thread. It requests the user info as soon as allRegions is known, and
     * then builds the picker lists.
     */
    private void parseRegions() {
        // 1. 解析原始 JSON 数据
        try {
            String json = RegionDataLoader.getRegionData();
            // With empty JSON the user info is still requested, but no lists are built and
            // MSG_REGIONS_READY is never sent.
            if (TextUtils.isEmpty(json)) {
                runOnUiThread(this::onRegionsLoaded);
                return;
            }

            // Parses the full flat list of regions, which holds provinces and cities together.
            allRegions = (List<ProvinceCityCountyInfo>) GsonUtil.fromJsonWithType(json, new TypeToken<List<ProvinceCityCountyInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }

        // Queues the user-info request before the lists are built, so showPositionUser can already
        // use allRegions to resolve names. If parsing threw, allRegions is still null and the
        // method stops right after this request.
        runOnUiThread(this::onRegionsLoaded);
        if (allRegions == null) {
            return;
        }

        // Clears the lists so that a re-parse replaces the data and does not append to it.
        provinceNames.clear();
        cityNames.clear();
        provinces.clear();
        cities.clear();

        int provinceIndex = 0;
        for (ProvinceCityCountyInfo province : allRegions) {
            // Entries whose parent id is 100000 become provinces, and every other entry is matched
            // to a province through its parent id.
            if (province.getParentId() == 100000) {
                provinceNames.add(province.getRegionName());

                provinces.add(province);
                // Stores each province's position in provinces; cities get positions counted
                // separately within each province, for example 0, 1, 2 for a province with three
                // children in list order.
                province.setIndex(provinceIndex++);

                // 找出该省下的所有市
                List<String> cityList = new ArrayList<>();
                List<ProvinceCityCountyInfo> regionList = new ArrayList<>();

                int cityIndex = 0;
                // Scans the whole list once for each province, so the cost grows with provinces ×
                // total entries.
                for (ProvinceCityCountyInfo city : allRegions) {
                    if (province.getId() == city.getParentId()) {
                        cityList.add(city.getRegionName());
                        city.setIndex(cityIndex++);
                        regionList.add(city);
                    }
                }
                cityNames.add(cityList);
                cities.add(regionList);
            }
            // onDestroy sets regionExecutor to null, so this ends the build early and skips the
            // MSG_REGIONS_READY message.
            if (regionExecutor == null) {
                return;
            }
        }
        if (handler != null) {
            handler.sendEmptyMessage(MSG_REGIONS_READY);
        }
    }

    /**
     * 在主线程中请求用户信息
     */
    private void onRegionsLoaded() {
        // Runs on the main thread through runOnUiThread, and requests the info only when a
        // presenter exists.
        if (mPresenter != null) {
            requestUserInfo(false);
        }
    }

    /**
     * 地区选择
     */
    private void showRegionPicker() {
        try {
            // 省、市为空，就不解析了。
            if (provinceNames.size() == 0 || cityNames.size() == 0) {
                return;
            }
            // Type 2 asks for a linked two-level picker of provinces and their cities.
            showPicker(2, "地区选择", provinceNames, cityNames);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getCanonicalName() + "=地区=", e);
        }
    }

    // ===================== PickerView =====================
    private void showPicker(int type, String title, List<String> options1, List<List<String>> options2) {
        // Builds a new picker on every call and keeps it in pickerView, so the confirm and cancel
        // buttons act on the picker currently shown. The select callback passes the chosen
        // positions to onPickerSelected together with the same type.
        try {
            // 初始化选择器
            pickerView = new OptionsPickerBuilder(getContext(), (options1Pos, options2Pos, options3Pos, v) -> {
                //返回的分别是三个级别的选中位置
                onPickerSelected(type, options1, options1Pos, options2Pos, options3Pos, v);
            }).setLayoutRes(ResourceIds.Colors.pickerLayout, view -> setupPickerView(title, view))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .setBgColor(0xFFFFFFFF)
                    .setItemVisibleCount(7)
                    .setOutSideColor(0)
                    .setSubmitColor(ResourceUtils.getColor(ResourceIds.Ids.resIdSubmitColor))
                    .setCancelColor(ResourceUtils.getColor(ResourceIds.Ids.resIdCancelColor))
                    .setDividerColor(ResourceUtils.getColor(ResourceIds.Ids.resIdDividerColor))
                    .setTextColorCenter(ResourceUtils.getColor(ResourceIds.Ids.resIdPickerTextColor))
                    .build();

            // 添加数据源
            switch (type) {
                // Type 1 and the default (which type 3 uses) show a single column, and type 2
                // links each province to its own list of cities.
                case 1:
                    pickerView.setSelectOptions(0);
                    pickerView.setPicker(options1);
                    break;
                case 2:
                    pickerView.setSelectOptions(0, 0);
                    pickerView.setPicker(options1, options2);
                    break;
                default:
                    pickerView.setPicker(options1);
                    pickerView.setSelectOptions(0);
                    break;
            }
            // 弹出选择器
            pickerView.show();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=条件筛选=", e);
        }
    }

    /**
     * Type 3 sets gender from the chosen text. Type 2 finds the ids through the aligned provinces
     * and cities lists. Both cases then send the change with onPositionRefresh.
     */
    private void onPickerSelected(int type, List<String> data,
                                  int option1Pos, int option2Pos,
                                  int option3Pos, View v) {
        try {
            switch (type) {
                case 3:
                    String salary = data.get(option1Pos);
                    if (TextUtils.isEmpty(salary)) return;

                    // Skips the submit when the choice equals the text shown in gradeText; a
                    // string other than "男" or "女" leaves gender unchanged.
                    if (salary.equals(getInputText())) return;
                    if ("男".equals(salary)) {
                        gender = 1;
                    }
                    if ("女".equals(salary)) {
                        gender = 0;
                    }
                    if (mPresenter != null) {
                        mPresenter.onPositionRefresh();
                    }
                    break;

                case 2:
                    ProvinceCityCountyInfo provinceInfo = provinces.get(option1Pos);
                    // option2Pos indexes the city list of the chosen province, which is why cities
                    // must keep the same order as provinces.
                    ProvinceCityCountyInfo cityInfo = cities.get(option1Pos).get(option2Pos);
                    int provinceId = provinceInfo.getId();
                    int cityId = cityInfo.getId();

                    this.provinceId = provinceId;
                    this.cityId = cityId;

                    if (mPresenter != null) {
                        mPresenter.onPositionRefresh();
                    }
                    break;
            }
        } catch (Exception e) {
            CrashReporter.reportException("=获取条件筛选值=", e);
        }
    }

    /**
     * Wires up the custom picker layout: sets the title, and makes confirm and cancel act on the
     * current pickerView.
     */
    private void setupPickerView(String title, View pickerViewRoot) {
        if (pickerViewRoot == null) {
            return;
        }
        TextView tv_title = pickerViewRoot.findViewById(ResourceIds.Ids2.resIdPickerTitle);
        tv_title.setText(title);
        pickerViewRoot.findViewById(ResourceIds.Ids2.resIdPickerConfirm).setOnClickListener(this::onPickerConfirm);
        pickerViewRoot.findViewById(ResourceIds.Ids2.resIdPickerCancel).setOnClickListener(this::onPickerCancel);
    }

    private void onPickerConfirm(View v) {
        if (pickerView != null) {
            // returnData fires the select callback with the current positions, and it has to run
            // before dismiss.
            pickerView.returnData();
            pickerView.dismiss();
        }
    }

    private void onPickerCancel(View v) {
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }

    @Override
    public void showPositionResult(BaseResponseModel result) {
        // On success it tells other listeners through a RefreshEventMessage(1) and reloads the
        // profile with the modification flag set.
        if (ResponseCodeUtil.isSuccess(result.getCode())) {
            EventBus.getDefault().post(new RefreshEventMessage(1));
            requestUserInfo(true);
        } else {
            showToast(result.getMsg());
        }
    }

    /**
     * Calls mPresenter directly, so mPresenter must not be null here; onRetryClick and onResume
     * call this without checking.
     */
    private void requestUserInfo(boolean isModification) {
        mPresenter.onPositionToggled(isModification);
    }

    @Override
    public String getPosition() {
        return null;
    }

    /**
     * The getters return gender, cityId and provinceId (each -1 until chosen), and the string
     * getters return null.
     */
    @Override
    public int getPositionScore() {
        return gender;
    }

    @Override
    public String getPositionTitle() {
        return null;
    }

    @Override
    public int getPositionRank() {
        return cityId;
    }

    @Override
    public String getPositionName() {
        return null;
    }

    @Override
    public int getPositionLevel() {
        return provinceId;
    }

    @Override
    public String getPositionCode() {
        return null;
    }

    @Override
    public void showPositionUser(GetUserInfo result) {
        try {
            // Stores the whole response in UserSessionUtil, and a null data body shows the empty
            // state.
            if (ResponseCodeUtil.isSuccessOrBound(result.getCode())) {
                UserSessionUtil.setUserInfoData(result);
                userData = result.getData();
                if (userData == null) {
                    mBindView.orderList.setStateType(StateType.EMPTY);
                    return;
                }
                mBindView.setUserInfo(userData);

                // Looks up the province and city names only when the regions are parsed and both
                // ids are non-zero, scanning every entry once.
                if (allRegions != null && userData.getProvinceId() != 0 && userData.getCityId() != 0) {
                    for (ProvinceCityCountyInfo regionInfo : allRegions) {
                        if (regionInfo.getId() == userData.getProvinceId()) {
                            userData.setProvinceName(regionInfo.getRegionName());
                        }
                        if (regionInfo.getId() == userData.getCityId()) {
                            userData.setCityName(regionInfo.getRegionName());
                        }
                    }
                }
                // choiceArea is empty only when both names are empty; otherwise it is
                // "province-city", for example "A-B".
                userData.setChoiceArea(TextUtils.isEmpty(userData.getProvinceName()) &&
                        TextUtils.isEmpty(userData.getCityName()) ? "" : userData.getProvinceName() + "-" + userData.getCityName());

                if (!TextUtils.isEmpty(userData.getAvatar())) {
                    avatarUrl = userData.getAvatar();
                    GlideUtil.loadUserCircleImage(mBindView.avatarView, avatarUrl);
                }

                // sectionShape is visible only while no avatar URL is known.
                mBindView.sectionShape.setVisibility(TextUtils.isEmpty(avatarUrl) ? View.VISIBLE : View.GONE);
                mBindView.orderList.setStateType(StateType.NORMAL);
            } else {
                showToast(result.getMsg());
                mBindView.orderList.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "个人信息", e);
        }
    }

    // ===================== 条件刷选中文案输出 =====================
    private void showGenderPicker(List<String> data) {
        // Type 3 shows a single-column picker that onPickerSelected turns into a gender value.
        showPicker(3, "性别选择", data, null);
    }

    /**
     * Returns the trimmed text of gradeText, which onPickerSelected compares with the picked value
     * to skip resubmitting it.
     */
    private String getInputText() {
        return mBindView.gradeText.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        // The edit rows require loaded userData and set needsRefresh before navigating. The "type"
        // extras (1, 3, 2) select which field UserInfoTextEditingActivity edits. The phone row
        // does nothing.
        int id = v.getId();
        if (id == ResourceIds.Ids2.resIdBack) {
            finish();
        } else if (id == ResourceIds.Ids2.resIdAvatarRow) {
            if (userData == null) {
                return;
            }
            needsRefresh = true;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("avatarPath", avatarUrl);
            Navigator.getInstance().startActivityWithExtra(mContext, UserHeadPortraitActivity.class,bundle);
        } else if (id == ResourceIds.Ids2.resIdNicknameRow) {
            if (userData == null) {
                return;
            }
            needsRefresh = true;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("type", 1);
            bundle.putString("name", userData.getNickName());
            Navigator.getInstance().startActivityWithExtra(mContext, UserInfoTextEditingActivity.class,bundle);
        } else if (id == ResourceIds.Ids2.resIdPhoneRow) {

        } else if (id == ResourceIds.Ids2.resIdGenderRow) {
            showGenderPicker(genderNames);
        } else if (id == ResourceIds.Ids2.resIdCompanyRow) {
            if (userData == null) {
                return;
            }
            needsRefresh = true;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("type", 3);
            bundle.putString("name", userData.getCompanyName());
            Navigator.getInstance().startActivityWithExtra(mContext, UserInfoTextEditingActivity.class,bundle);
        } else if (id == ResourceIds.Ids2.resIdPositionRow) {
            if (userData == null) {
                return;
            }
            needsRefresh = true;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("type", 2);
            bundle.putString("name", userData.getPositionName());
            Navigator.getInstance().startActivityWithExtra(mContext, UserInfoTextEditingActivity.class,bundle);
        } else if (id == ResourceIds.Ids2.resIdAreaRow) {
            showRegionPicker();
        }
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts the worker, and setting the field to null stops the parse loop.
        // Clearing the handler drops any queued region messages.
        if (regionExecutor != null) {
            regionExecutor.shutdownNow();
            regionExecutor = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // super.onResume is in finally, so it runs even when the reload throws.
        try {
            if (needsRefresh) {
                needsRefresh = false;
                requestUserInfo(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onResume();
        }
    }
}
