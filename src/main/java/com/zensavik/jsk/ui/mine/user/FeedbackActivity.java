/*
 * Collects a feedback form with optional photos and submits it through FeedbackPresenter. Feedback
 * types are requested during setup and handled in showFeedback, which fills typeList and checks
 * the first entry; tapping a type moves the check and, for one label, shows an extra company-name
 * block. On submit the form is validated, then either sent at once or, when images are picked,
 * upload credentials are requested and handled in showObsInfo. The files then go to object
 * storage, and the returned keys become URLs in uploadedUrls before the presenter is asked to
 * send. Picking photos goes through an explanation dialog, a runtime permission request and a
 * picker whose result replaces imagePaths.
 */
package com.zensavik.jsk.ui.mine.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.permission.callback.PermissionResolveCallback;
import app.ui.contract.FeedbackContract;
import app.permission.util.PermissionUtils;
import com.zensavik.common.adapter.base.BaseAdapter2;
import com.zensavik.common.adapter.base.BaseViewHolder;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.AbstractTosUploader;
import com.zensavik.common.util.AppSettingsUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.PhotoPickerHelper;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.util.glide.ImageLoader;
import com.zensavik.common.widgets.loading.dialog.LoadingDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.GenerateOBSInfo;
import com.zensavik.jsk.databinding.EditFormBinding;
import com.zensavik.jsk.databinding.OrdinaryListBinding3;
import com.zensavik.jsk.ui.mine.entity.FeedbackBean;
import com.zensavik.jsk.ui.mine.user.presenter.FeedbackPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面 FeedbackActivity
 * - 加载反馈类型列表并支持选择类型
 * - 选择/展示相册或相机获取图片
 * - 获取 OBS 上传信息并上传图片至 OSS
 * - 提交反馈信息（类型、企业名称、邮箱、联系电话、内容、图片地址）
 */
public class FeedbackActivity extends BaseActivity<OrdinaryListBinding3, FeedbackPresenter> implements FeedbackContract.FeedbackView, View.OnClickListener {

    // 反馈页面的表单区域
    private EditFormBinding binding;
    // 顶部类型选择适配器
    private BaseAdapter2<FeedbackBean.DataBean, BaseViewHolder> typeAdapter;
    // 图片列表适配器
    private BaseAdapter2<String, BaseViewHolder> imageAdapter;
    // 选中的反馈类型
    private String selectedType;


    // 载入提示对话框
    private LoadingDialog loadingDialog;
    // 反馈类型集合
    private final List<FeedbackBean.DataBean> typeList = new ArrayList<>();
    // 已选择的图片路径（展示+上传）
    private final List<String> imagePaths = new ArrayList<>();
    // 记录已上传图片的URL地址
    private final List<String> uploadedUrls = new ArrayList<>();
    // 图片选择器中已选中的媒体
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    // 图片选择帮助类
    private PhotoPickerHelper photoPicker;
    // 储存桶上传帮助类
    private AbstractTosUploader ossUploader;

    /**
     * Supplies the presenter that the base class keeps as mPresenter; type loading, credential
     * requests and submission all go through it.
     */
    @Override
    protected FeedbackPresenter getMPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityFeedback;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * pickPhotos 请求读取图片权限，通过后打开图片选择器
     */
    @SuppressLint("AutoDispose")
    private void pickPhotos() {
        // 根据Android版本选择权限
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;

        // 请求权限回调
        PermissionUtils
                .createActivityRequest(this)
                .permissions(permission)
                .request(new PermissionResolveCallback() {
                    // 权限请求结果
                    @Override
                    public void onPermissionsResolved(boolean isGranted,
                                                      @NonNull List<String> grantedPermissions,
                                                      @NonNull List<String> deniedPermissions) {
                        // A denial does not ask again; it shows a guide to the app settings
                        // screen, where the permission can be turned on by hand.
                        if (isGranted) {
                            launchCameraPicker();
                        } else {
                            AppSettingsUtils.showSettingsGuide(FeedbackActivity.this.getContext());
                        }
                    }
                });
    }

    /**
     * The dialog is created once and reused. It is shown only while the inherited isLoadingDialog
     * flag is true, and a call while it is already visible only resets the tip text.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (isLoadingDialog) {
            loadingDialog.setLoadingTips("正在提交");
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    private void dismissLoading() {
        // Dismissal is skipped once the activity is finishing, because onDestroy dismisses the
        // dialog itself.
        if (!isFinishing() && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupRecyclers() {
        // 类型选择列表适配器（顶部胶囊按钮）
        typeAdapter = new BaseAdapter2<FeedbackBean.DataBean, BaseViewHolder>(ResourceIds.Colors.itemFeedbackType, typeList) {
            @Override
            protected void convert(BaseViewHolder holder, FeedbackBean.DataBean item) {
                TextView textView = holder.getView(ResourceIds.Ids2.feedbackTypeText);
                textView.setText(item.getValue());
                if (item.isCheck()) {
                    // selectedType is written while a row is bound, not when it is clicked, so it
                    // changes only after the checked row is redrawn; it stays null until a checked
                    // row has been bound.
                    selectedType = item.getCodeX();
                    textView.setSelected(true);
                    textView.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.feedbackTypeSelectedText));
                } else {
                    textView.setSelected(false);
                    textView.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.feedbackTypeNormalText));
                }
            }
        };

        // 图片列表适配器（展示选择的图片，支持继续选择）
        imageAdapter = new BaseAdapter2<String, BaseViewHolder>(ResourceIds.Colors.itemFeedbackImage, imagePaths) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // Tapping any shown image reopens the picker instead of previewing or removing
                // that image, and the picker result replaces the whole list.
                ImageView imageView = holder.getView(ResourceIds.Ids2.feedbackImage);
                ImageLoader.loadWithPlaceholderAndError(item, imageView);
                // 每一项点击均代表用户希望继续添加图片
                imageView.setOnClickListener((v) -> {
                    onAddImageClick(v);
                });
            }

            /**
             * onAddImageClick 表示用户希望为反馈选择图片
             */
            private void onAddImageClick(View v) {
                pickPhotoOrRequestPermission();
            }
        };

        // 类型列表（GridLayoutManager 列数 3）
        GridLayoutManager typeLayoutManager = new GridLayoutManager(mContext, 3);
        // Both lists use three-column grids: footerRecyclerView holds the type chips and
        // recyclerView holds the picked images.
        binding.footerRecyclerView.setLayoutManager(typeLayoutManager);
        // 设置类型列表数据源
        binding.footerRecyclerView.setAdapter(typeAdapter);

        // 图片列表（GridLayoutManager 列数 3）
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerView.setLayoutManager(imageLayoutManager);
        // 设置图片列表数据源
        binding.recyclerView.setAdapter(imageAdapter);

        // 用户尝试选择反馈类型 将该项设置为选中
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked position indexes typeList directly, because the adapter was built over
            // that same list.
            onTypeSelected(adapter, view, position);
        });

        // 加载反馈类型
        mPresenter.onFeedbackCancel();

        // 用户为此表单添加图片
        binding.imageView.setOnClickListener((v) -> {
            onPickPhotoClick(v);
        });
    }

    /**
     * Updates the counter under the content box after every edit. Markup from formatColoredCount
     * is rendered with Html.fromHtml so that lengths from 1 to 14, below the 15-character minimum
     * that onSubmitClick enforces, appear in red, while 0 and 15 or more appear plain. For
     * example, 9 characters gives a red 9 followed by /200, and 20 characters gives plain 20/200.
     */
    private void setupTextCounter() {
        binding.addressInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String countText;
                        if (!TextUtils.isEmpty(s) && s.toString().length() > 0 && s.toString().length() < 15) {
                            String color = TextFormatUtils.formatColoredCount(s.length() + "", "#ff0000");
                            countText = color + "/200";
                            binding.cancelText.setText(Html.fromHtml(countText));
                        } else {
                            String count = s.length() + "";
                            countText = count + "/200";
                            binding.cancelText.setText(countText);
                        }
                    }
                }
        );
    }

    /**
     * onTypeSelected 表示用户希望选择新类型
     */
    private void onTypeSelected(BaseAdapter2 adapter, View view, int position) {
        // 只选中被点击的类型
        for (int i = 0; i < typeList.size(); i++) {
            FeedbackBean.DataBean data = typeList.get(i);
            // Only the entry at the clicked position ends up checked and every other one is
            // cleared, so the chips act like a radio group.
            boolean b = i == position;
            data.setCheck(b);
        }

        // 通知适配器更新
        if (typeAdapter != null) {
            // The full redraw is what updates selectedType, since convert writes it when it binds
            // the checked row.
            typeAdapter.notifyDataSetChanged();
        }

        // Finds the one checked entry and shows the company-name block only when its label is the
        // data-correction value; the loop stops at that entry.
        for (int i = 0; i < typeList.size(); i++) {
            boolean b = typeList.get(i).isCheck();
            if (!b) {
                continue;
            }
            String value = typeList.get(i).getValue();
            if (value.equals("数据纠错")) {
                binding.container.setVisibility(View.VISIBLE);
            } else {
                binding.container.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * onPickPhotoClick 表示用户希望选择图片
     */
    private void onPickPhotoClick(View view) {
        pickPhotoOrRequestPermission();
    }

    /**
     * onSubmitClick 表示用户正在提交此反馈
     */
    private void onSubmitClick(View view) {
        // 选择数据纠错时需填写企业名称
        for (int i = 0; i < typeList.size(); i++) {
            // Only the checked type is examined. When it is data correction the company name must
            // be non-empty; any other type needs no extra field.
            boolean b = typeList.get(i).isCheck();
            if (!b) {
                continue;
            }
            String value = typeList.get(i).getValue();
            if (value.equals("数据纠错")) {
                String feedbackTitle = getFeedbackTitle();
                if (TextUtils.isEmpty(feedbackTitle)) {
                    showToast("请填写企业名称");
                    return;
                }
            }
            break;
        }

        // Content needs at least 15 characters, the same bound that colours the live counter: 14
        // characters are rejected and 15 pass.
        if (getFeedbackContent().length() < 15) {
            showToast("内容不得少于15个字");
            return;
        }

        // 验证邮箱格式
        String feedbackType = getFeedbackType();
        // getFeedbackType reads the email field, so this validates the email address and not a
        // type.
        boolean validEmail = TextFormatUtils.isValidEmail(feedbackType);
        if (!validEmail) {
            showToast("邮箱格式不正确");
            return;
        }

        // 验证联系电话
        String feedbackId = getFeedbackId();
        // getFeedbackId reads the phone field, which initData may have prefilled from stored
        // preferences.
        boolean mobileNumber = TextFormatUtils.isMobileNumber(feedbackId);
        if (!mobileNumber) {
            showToast("请输入正确的手机号码");
            return;
        }

        // 检查是否已选择图片
        boolean hasPhotos = imagePaths.size() > 0;

        // With images, submission becomes a chain: loading dialog, credential request, upload,
        // then onFeedbackSent from the upload callback. Without images the presenter is asked to
        // send right away.
        if (hasPhotos) {
            // 展示加载界面
            showLoading();
            // 获取图片上传凭证
            mPresenter.onFeedbackRetry();
        } else {
            // 直接提交反馈
            mPresenter.onFeedbackSent();
        }
    }


    /**
     * onRetryClick 加载失败后重试
     */
    private void onRetryClick(View view) {
        // 展示加载界面
        mBindView.listView.showLoading();
        // 重新加载反馈类型
        mPresenter.onFeedbackCancel();
    }

    // 权限请求提示框 确认
    private void onPermissionDialogConfirm(View view) {
        // dialog is an inherited field holding the last explanation dialog built; it is closed
        // before the system permission request starts.
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
        pickPhotos();
    }

    // 权限请求提示框 取消
    private void onPermissionDialogCancel(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
    }

    /**
     * launchCameraPicker 会启动图片选择器，让用户选择反馈图片
     */
    private void launchCameraPicker() {
        // 初始化图片选择帮助类
        if (photoPicker == null) {
            // The helper is built once, and its callbacks write into the activity's lists, so
            // later opens share the same selection state.
            photoPicker = new PhotoPickerHelper() {
                @Override
                protected List<LocalMedia> getSelectedMedia() {
                    // Returns null rather than an empty list when nothing has been picked yet;
                    // otherwise it passes the previous picks back to the picker.
                    return selectedMedia.size() == 0 ? null : selectedMedia;
                }

                @Override
                @SuppressLint("NotifyDataSetChanged")
                public void onResult(ArrayList<LocalMedia> selectedResult) {
                    if (selectedResult == null) {
                        return;
                    }
                    // 清空已有的图片选择数据
                    selectedMedia.clear();
                    // A null result changes nothing. An empty result clears selectedMedia but
                    // keeps imagePaths, so the shown images stay. A non-empty result replaces both
                    // lists.
                    if(selectedResult.size() > 0){
                        List<LocalMedia> selectionData = selectedResult;
                        selectedMedia.addAll(selectionData);

                        // 清空列表，删除所有图片
                        imagePaths.clear();

                        int index = 0;
                        for (int i = index; i < selectionData.size(); i++) {
                            // 获取图片的真实路径
                            String realPath = selectedResult.get(i).getRealPath();

                            // Items without a real path stay in selectedMedia but are neither
                            // shown nor uploaded, so imagePaths can be shorter than the selection.
                            if (!TextUtils.isEmpty(realPath)){
                                // 将图片路径添加到图片列表中
                                imagePaths.add(realPath);
                            }
                        }
                    }

                    // 通知图片适配器执行刷新
                    if (imageAdapter != null) {
                        imageAdapter.notifyDataSetChanged();
                    }

                    // 更新添加按钮与图片列表的显示
                    updatePickerVisibility();

                }

                @Override
                public void onCancel() {
                }
            };
        }

        // The camera permission is only checked here, never requested. The result is passed to
        // open, and a check that throws counts as not granted.
        boolean granted = false;

        try {
            granted = PermissionUtils.isPermissionGranted(getContext(), Manifest.permission.CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }

        photoPicker.open(getContext(), granted, 3);
    }

    /**
     * An empty imagePaths shows the standalone add button and hides the grid; one or more images
     * hide the button and show the grid, whose items reopen the picker.
     */
    private void updatePickerVisibility() {
        // 检查是否已经选择图片 没有选择图片的情况下显示添加图片按钮
        if (imagePaths.size() == 0) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    // 选择照片方法

    private void pickPhotoOrRequestPermission() {
        // 根据Android的版本 选择不同的权限
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;

        // 验证权限是否存在
        if (PermissionUtils.isPermissionGranted(getContext(), permission)) {
            pickPhotos();
        } else {
            // 创建警告框
            dialog = new CustomDialog.CustomDialogBuilder(getContext());
            // Without the read permission, an explanation dialog comes first. Only its confirm
            // button starts the system request; cancel or dismissal ends the flow.
            dialog
                    .setLayoutId(ResourceIds.Colors.dialogPermissionTip)
                    .setCancelable(true)
                    .setOnClickListener(ResourceIds.Ids2.permissionConfirm, (v) -> {
                        onPermissionDialogConfirm(v);
                    })
                    .setOnClickListener(ResourceIds.Ids2.permissionCancel, (v) -> {
                        onPermissionDialogCancel(v);
                    }).show();
        }
    }

    /**
     * Uploads every local path with the temporary credentials from showObsInfo. The uploader is
     * created once and reused. On batch success it turns each returned object key into a URL,
     * stores them in uploadedUrls, and then asks the presenter on the UI thread to send the
     * feedback. On error it closes the loading dialog and shows a failure toast, unless the
     * activity is finishing.
     */
    private void uploadToOss(@NonNull String accessKeyId,
                             @NonNull String secretAccessKey,
                             @NonNull String sessionToken,
                             @NonNull List<String> localPaths) {
        if (ossUploader == null) {
            ossUploader = new AbstractTosUploader() {
                @Override
                protected String getBucketName() {
                    return "dsk-oss";
                }

                @Override
                protected String getObjectKey() {
                    int type = 2;
                    return buildObjectKey(type);
                }

                @Override
                protected void onError(Exception error) {
                    super.onError(error);
                    if (!FeedbackActivity.this.isFinishing()) {
                        // 取消展示加载
                        dismissLoading();
                        // 展示提交失败
                        FeedbackActivity.this.showToast("提交失败");
                    }
                }

                @Override
                protected void onBatchSuccess(List<String> objectKeys) {
                    super.onBatchSuccess(objectKeys);
                    // Results are ignored once the activity is finishing. Otherwise uploadedUrls
                    // is rebuilt before submission, because getImageUrls exposes that same list.
                    if (!FeedbackActivity.this.isFinishing()) {
                        if (objectKeys == null) {
                            return;
                        }
                        // 填充uploadedUrls
                        uploadedUrls.clear();
                        for (String objectKey : objectKeys) {
                            // Each key is appended to a fixed host prefix; for example a key
                            // a/b.jpg becomes the prefix followed by a/b.jpg. URLs keep the order
                            // of the returned keys.
                            String s = "https://files.cdn.example/" + objectKey;
                            uploadedUrls.add(s);
                        }

                        // 图片上传成功后在主线程提交反馈
                        FeedbackActivity.this.runOnUiThread(this::notifyFeedbackSent);
                    }
                }

                /**
                 * notifyFeedbackSent 会提交反馈信息
                 */
                private void notifyFeedbackSent() {
                    // 提交反馈
                    FeedbackActivity.this.mPresenter.onFeedbackSent();
                }
            };
        }

        ossUploader.uploadFiles(accessKeyId, secretAccessKey, sessionToken, localPaths);
    }

    /**
     * showFeedback 会展示反馈类型列表
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showFeedback(FeedbackBean feedbackEntity) {
        // Codes accepted by isSuccessOrPending fill the list; any other code, or null data, shows
        // the empty state instead of the form.
        if (ResponseCodeUtil.isSuccessOrPending(feedbackEntity.getCode())) {
            if (feedbackEntity.getData() == null) {
                mBindView.listView.setStateType(StateType.EMPTY);
            } else {
                List<FeedbackBean.DataBean> data = feedbackEntity.getData();
                if (data == null){
                    return;
                }
                for (int i = 0, n = data.size(); i < n; i++) {
                    FeedbackBean.DataBean loadedItem = data.get(i);
                    // Items are copied with a new checked flag that is true only at index 0, so
                    // the first type is preselected and becomes selectedType once it is bound.
                    FeedbackBean.DataBean typeItem = new FeedbackBean.DataBean(loadedItem.getCodeX(), loadedItem.getValue(), i == 0);
                    typeList.add(typeItem);
                }
                // 刷新类型列表并设置界面状态
                if (typeAdapter != null) {
                    typeAdapter.notifyDataSetChanged();
                }
                mBindView.listView.setStateType(StateType.NORMAL);
            }
        } else {
            mBindView.listView.setStateType(StateType.EMPTY);
        }
    }

    /**
     * getFeedbackType 返回用户填写的邮箱
     */
    @Override
    public String getFeedbackType() {
        return binding.emailInput.getText().toString();
    }

    /**
     * showObsInfo 获取上传凭证后上传已选择的图片
     */
    @Override
    public void showObsInfo(GenerateOBSInfo obsInfo) {
        // Only a success code that comes with data continues to the upload. A failing code or
        // missing data closes the loading dialog and shows a failure toast.
        if (ResponseCodeUtil.isSuccess(obsInfo.getCode())) {
            GenerateOBSInfo.DataBean data = obsInfo.getData();
            if (data != null) {
                // 获取上传凭证成功
                String accessKeyId = data.getAccessKeyId();
                String secretAccessKey = data.getSecretAccessKey();
                String sessionToken = data.getSessionToken();

                // 有待上传的图片
                if (imagePaths.size() > 0) {
                    // 选择完毕 上传图片
                    uploadToOss(accessKeyId, secretAccessKey, sessionToken, imagePaths);
                } else {
                    showToast("提交失败");
                }
            } else {
                dismissLoading();
                showToast("提交失败");
            }
        } else {
            // 获取失败 展示错误消息
            dismissLoading();
            showToast("提交失败");
        }
    }

    /**
     * showFeedbackResult 会展示反馈提交结果
     */
    @Override
    public void showFeedbackResult(BaseResponseModel response) {

        // The dialog is closed for both outcomes. On success the screen finishes; otherwise the
        // server message is shown and the form keeps its input for another attempt.
        dismissLoading();

        boolean success = ResponseCodeUtil.isSuccess(response.getCode());
        if (success) {
            showToast("提交成功,感谢您的反馈");
            finish();
        } else {
            showToast(response.getMsg());
        }

    }

    /**
     * getFeedbackTitle 返回填写的企业名称
     */
    @Override
    public String getFeedbackTitle() {
        return binding.nameInput.getText().toString();
    }

    /**
     * getFeedbackContent 表示反馈的描述内容
     */
    @Override
    public String getFeedbackContent() {
        return binding.addressInput.getText().toString();
    }

    /**
     * getFeedbackTime 返回选中的反馈类型编码
     */
    @Override
    public String getFeedbackTime() {
        return selectedType;
    }

    /**
     * getFeedbackId 返回填写的手机号码
     */
    @Override
    public String getFeedbackId() {
        return binding.phoneInput.getText().toString();
    }

    @Override
    public List<String> getImageUrls() {
        // Returns the live list rather than a copy, so it holds the URLs from the last successful
        // upload batch.
        return uploadedUrls;
    }

    @Override
    protected void initData() {
        // 读取缓存中的手机号
        String phone = SharedPrefs.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneInput.setText(phone);
        }
        // 提交按钮
        binding.submitText.setOnClickListener((v) -> {
            // 提交表单
            onSubmitClick(v);
        });
    }

    /**
     * Inflates the form on its own and installs it as the normal view of the state container, so
     * the loading, empty and error states replace the whole form. setupRecyclers uses binding,
     * which is why it comes after the inflate and bind.
     */
    @Override
    protected void initView() {
        // 渲染表单页面
        View form = View.inflate(getContext(), ResourceIds.Colors.layoutFeedbackForm, null);
        // 绑定表单布局文件
        binding = (EditFormBinding) androidx.databinding.DataBindingUtil.bind(form);
        // 获取表单布局文件，放到“正常”状态界面里
        mBindView.listView.setNormalView(form);
        // 将数据纠错表单隐藏 选中数据纠错才开启
        binding.container.setVisibility(View.GONE);

        // 设置标题
        mBindView.headerInclude.text.setText("意见反馈");
        mBindView.headerInclude.iconA.setOnClickListener(this);

        // 键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 设置类型选中列表
        setupRecyclers();

        // 监听反馈内容长度
        setupTextCounter();

        // Nothing is picked yet at this point, so the add button shows and the image grid stays
        // hidden.
        updatePickerVisibility();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry shows loading and requests the feedback types again.
        mBindView.listView.showError(error, (v) -> {
            onRetryClick(v);
        });
    }

    /**
     * onClick 处理反馈页面中的单击事件
     */
    @Override
    public void onClick(View view) {
        // Only the title back arrow reaches this method; the other controls use lambdas.
        if (view.getId() == ResourceIds.Ids2.titleBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialog dismissal and uploader cancellation share one guard, so an exception from either
        // is reported and cannot skip super.onDestroy in the finally block.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (ossUploader != null) {
                ossUploader.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

}
