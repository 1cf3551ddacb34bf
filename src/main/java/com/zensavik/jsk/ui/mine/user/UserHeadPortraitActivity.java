/*
 * Screen that shows the current avatar and replaces it. A tap opens a bottom popup offering the
 * gallery (source 1) or the camera (source 2). The matching permission is checked, with an
 * explanation dialog shown first when it is missing, and then PhotoPickerHelper opens. A picked
 * image's cropped path goes to avatarPath, a loading dialog is shown and the presenter's
 * onObsRetry is called. showObsUpload receives temporary credentials that drive an
 * AbstractTosUploader upload of that file. The uploaded path, prefixed with a fixed base address,
 * goes to onObsUploaded, and showObsResult posts RefreshEventMessage(1) and finishes on success.
 */
package com.zensavik.jsk.ui.mine.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.AbstractTosUploader;
import com.zensavik.common.util.AppSettingsUtils;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.PhotoPickerHelper;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.loading.dialog.LoadingDialog;
import com.app.resources.R;
import com.zensavik.jsk.bean.GenerateOBSInfo;
import com.zensavik.jsk.databinding.AvatarListBinding;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.user.presenter.AvatarPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;

import app.permission.callback.PermissionResolveCallback;
import app.ui.contract.ObsUploadContract;
import app.permission.util.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserHeadPortraitActivity extends BaseActivity<AvatarListBinding, AvatarPresenter> implements ObsUploadContract.ObsUploadView,
        View.OnClickListener {

    /* 头像 */
    private String avatarPath;
    /**
     * 弹出更换头像框
     */
    private PopupWindow popupWindow;
    /**
     * 图片选择器
     */
    private PhotoPickerHelper photoPickerHelper;
    /**
     * 选择图片来源
     */
    private int sourceType;

    /**
     * OSS 上传工具
     */
    private AbstractTosUploader ossUploader;
    /**
     * Created lazily by showUploadingDialog and dismissed again on failures, on the final result
     * and in onDestroy.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int setStatusBar() {
        return 0;
    }

    /**
     * 获取绑定布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_user_head_portrait;
    }

    @Override
    protected AvatarPresenter getMPresenter() {
        return new AvatarPresenter(this);
    }

    /**
     * 绑定附加数据
     */
    @Override
    protected void initBundle(final Bundle bundle) {
        super.initBundle(bundle);
        Intent actionIntent = getIntent();
        if (actionIntent != null) {
            // The preview comes from the "actionBundleFlag" bundle and is loaded only for a
            // non-empty path. The local avatarPath shadows the field, so the field stays null
            // until an image is picked.
            Bundle actionBundle = actionIntent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                String avatarPath = actionBundle.getString("avatarPath", "");
                if (!TextUtils.isEmpty(avatarPath)) {
                    GlideUtil.loadUserCircleImage(mBindView.avatarImage, avatarPath);
                }
            }
        }
    }

    /**
     * 初始视图
     */
    @Override
    protected void initView() {
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        // isLoadingDialog is inherited; showUploadingDialog shows its dialog only while this flag
        // is true, so setting it here enables the upload spinner.
        isLoadingDialog = true;
        ImmersionBar.with(this).statusBarColor(R.color.avatar_status_bar).fitsSystemWindows(true).init();
    }

    @Override
    public void loadError(final Object object) {
        // Any load error ends the upload flow: the spinner is dismissed and the common failure
        // toast is shown.
        super.loadError(object);
        dismissUploadingDialog();
        showToast("更换头像失败");
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.update_head_portrait) {
            //弹出更换头像框
            showAvatarPopup();
        } else if (viewId == R.id.back_to) {
            finish();
        }
    }

    /**
     * 弹出选择头像框
     */
    private void showAvatarPopup() {
        View avatarLayout = View.inflate(UserHeadPortraitActivity.this, R.layout.item_popup_avatar, null);
        final TextView photoSelectionText = avatarLayout.findViewById(R.id.richString);
        final TextView takePhotoText = avatarLayout.findViewById(R.id.complete);
        View cancelText = avatarLayout.findViewById(R.id.mattersNotes);
        // One listener serves all three popup entries. It holds the activity only weakly, so the
        // popup's views keep no strong reference to it.
        final WeakClickListener clickListener = new WeakClickListener(this);
        cancelText.setOnClickListener(clickListener);
        photoSelectionText.setText("从相册选择");
        takePhotoText.setText("拍一张");
        // A transparent background, outside touchable and focusable together let a tap outside or
        // the back key dismiss the popup.
        popupWindow = new PopupWindow(avatarLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The activity window is dimmed to 0.7 while the popup is open, and the dismiss listener
        // sets it back to 1.
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });
        // A failure to show the popup is only printed; nothing else reacts to it.
        try {
            popupWindow.setAnimationStyle(R.style.popup_bottom_animation);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        photoSelectionText.setOnClickListener(clickListener);
        takePhotoText.setOnClickListener(clickListener);
    }

    /**
     * 关闭弹出框
     */
    public void dismissPopup() {
        // The reference is dropped after dismissing, so each showAvatarPopup call builds a fresh
        // popup.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    /**
     * 检查相册或相机权限
     */
    private void checkPermissionAndPick(final int sourceType) {
        // Source 1 needs READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below it;
        // any other source needs CAMERA. When the permission is already granted, the explanation
        // dialog is skipped.
        String permission = sourceType == 1 ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE) : Manifest.permission.CAMERA;
        if (PermissionUtils.isPermissionGranted(getContext(), permission)) {
            requestPermissionAndPick(sourceType);
        } else {
            // dialog is an inherited field. Both its buttons dismiss it, and confirm then goes on
            // to the permission request.
            dialog = new CustomDialog.CustomDialogBuilder(getContext());
            int layoutId = sourceType == 1 ? R.layout.item_storage_permission : R.layout.item_camera_permission;
            dialog.setLayoutId(layoutId).setCancelable(true).setOnClickListener(R.id.dialog_confirm, v -> {
                onCameraPermissionConfirmed(sourceType, v);
            }).setOnClickListener(R.id.dialog_cancel, this::onPermissionCancelled).show();
        }
    }

    @SuppressLint("AutoDispose")
    private void requestPermissionAndPick(final int sourceType) {
        // The source is stored on the field because the permission callback reaches
        // openPickerOrWarn, which reads it from there. The popup is closed before the system
        // prompt appears.
        this.sourceType = sourceType;
        dismissPopup();
        // This must pick the same permission as checkPermissionAndPick, or the check and the
        // request would disagree.
        final String[] permissions = sourceType == 1 ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}) : new String[]{Manifest.permission.CAMERA};
        PermissionUtils.createActivityRequest(this).permissions(permissions).request(new PermissionResolveCallback() {
            @Override
            public void onPermissionsResolved(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                // Only the overall flag is used; a partial grant counts as a denial.
                openPickerOrWarn(allGranted);
            }
        });
    }

    /**
     * 拍一张或从相册选择
     */
    private void openImagePicker(final int source) {
        // The helper is built once and reused for later picks; onDestroy drops it.
        if (photoPickerHelper == null) {
            photoPickerHelper = new PhotoPickerHelper() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onImagesSelected(ArrayList<LocalMedia> images) {
                    // A null or empty selection is ignored silently, with no toast and no spinner.
                    if (images == null) {
                        return;
                    }
                    if (images.size() == 0) {
                        return;
                    }
                    // Only the first image's cropped path is used. If it is empty, the failure
                    // toast is shown and nothing is uploaded.
                    avatarPath = images.get(0).getCutPath();
                    if (TextUtils.isEmpty(avatarPath)) {
                        showToast("更换头像失败");
                        return;
                    }
                    // The spinner and the presenter call are posted to the UI thread.
                    runOnUiThread(() -> {
                        requestAvatarUpdate();
                    });
                }

                /**
                 * 发起更换头像
                 */
                private void requestAvatarUpdate() {
                    // Without a presenter nothing starts, and no spinner is left showing.
                    if (mPresenter == null) {
                        return;
                    }
                    showUploadingDialog();
                    mPresenter.onObsRetry();
                }
            };
        }
        //从相册选择
        if (source == 1) {
            photoPickerHelper.openGallery(getContext());
        }
        //拍一张
        if (source == 2) {
            // Only sources 1 and 2 open anything; any other value leaves the picker closed.
            photoPickerHelper.openCamera(getContext());
        }
    }

    /**
     * A static nested class has no implicit outer reference; the activity is reached only through
     * the WeakReference.
     */
    private static class WeakClickListener implements View.OnClickListener {

        private final WeakReference<UserHeadPortraitActivity> activityRef;

        public WeakClickListener(UserHeadPortraitActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            UserHeadPortraitActivity activity = activityRef.get();
            // Taps that arrive after the activity was collected or began finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            int viewId = view.getId();
            // 从相册选择
            if (viewId == R.id.richString) {
                activity.checkPermissionAndPick(1);
            }
            // 拍一张
            else if (viewId == R.id.complete) {
                activity.checkPermissionAndPick(2);
            }
            // 取消
            else if (viewId == R.id.mattersNotes) {
                activity.dismissPopup();
            }
        }
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度
     */
    private void setWindowAlpha(float alpha) {
        // The dim comes from the window's alpha together with FLAG_DIM_BEHIND. A null window or
        // any exception leaves the window as it was.
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = alpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showObsUpload(final GenerateOBSInfo generateObsInfo) {
        // A non-success code, missing data or an empty session token each end the flow with the
        // spinner dismissed and the failure toast. The upload starts only when a picked path is
        // held in avatarPath.
        if (ResponseCodeUtil.isSuccess(generateObsInfo.getCode())) {
            GenerateOBSInfo.DataBean dataBean = generateObsInfo.getData();
            if (dataBean == null) {
                dismissUploadingDialog();
                showToast("更换头像失败");
                return;
            }
            if (TextUtils.isEmpty(dataBean.getSessionToken())) {
                dismissUploadingDialog();
                showToast("更换头像失败");
                return;
            }
            if (!TextUtils.isEmpty(avatarPath)) {
                uploadToOss(dataBean.getAccessKeyId(), dataBean.getSecretAccessKey(), dataBean.getSessionToken(), avatarPath);
            }
        } else {
            dismissUploadingDialog();
            showToast("更换头像失败");
        }
    }

    /**
     * 上传文件到 OSS
     *
     * @param accessKey      Access Key
     * @param secretKey      Secret Key
     * @param securityToken  Security Token
     * @param fileToUploader 要上传的文件
     */
    private void uploadToOss(@NonNull String accessKey, @NonNull String secretKey, @NonNull String securityToken, @NonNull String fileToUploader) {
        // The uploader is created on the first upload and reused. Its bucket and object key come
        // from these overrides, with buildObjectKey(1) inherited.
        if (ossUploader == null) {
            ossUploader = new AbstractTosUploader() {
                @Override
                protected String getBucketName() {
                    return "example-bucket";
                }

                @Override
                protected String getObjectKey() {
                    return buildObjectKey(1);
                }

                @Override
                protected void onError(Exception e) {
                    // An upload exception ends the flow with the spinner dismissed and the failure
                    // toast.
                    super.onError(e);
                    dismissUploadingDialog();
                    showToast("更换头像失败");
                }

                @Override
                protected void onUploadSuccess(int code, String pathOrUrl) {
                    // A success that arrives after the screen began finishing is ignored, so no
                    // submit is made for a closing activity.
                    if (isFinishing()) {
                        return;
                    }
                    onAvatarUploaded(code, pathOrUrl);
                }
            };
        }
        ossUploader.uploadFile(accessKey, secretKey, securityToken, fileToUploader);
    }

    /**
     * 上传后处理
     *
     * @param code    网络请求code
     * @param fileUrl OSS 文件地址
     */
    private void onAvatarUploaded(final int code, final String fileUrl) {
        // Code 200 with a non-empty path leads to a submit on the UI thread, and 200 with an empty
        // path gives the failure toast. Any other code only dismisses the spinner, with no toast.
        if (code == 200) {
            if (TextUtils.isEmpty(fileUrl)) {
                runOnUiThread(() -> {
                    dismissUploadingDialog();
                    showToast("更换头像失败");
                });
                return;
            }
            runOnUiThread(() -> {
                submitAvatarUrl(fileUrl);
            });
        } else {
            dismissUploadingDialog();
        }
    }

    /**
     * 提交头像地址
     *
     * @param avatarUrl OSS 文件地址
     */
    private void submitAvatarUrl(final String avatarUrl) {
        // The returned path is appended to the fixed base address: a path "a/b.jpg" becomes that
        // base followed by "a/b.jpg", and this full URL goes to the presenter.
        mPresenter.onObsUploaded("https://files.example/" + avatarUrl);
    }

    /**
     * 展示Loading dialog
     */
    private void showUploadingDialog() {
        // The dialog is built once and its tips text is set on each call. show runs only when
        // isLoadingDialog is true and the dialog is not already visible, so repeated calls do not
        // stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (isLoadingDialog) {
            loadingDialog.setLoadingTips("正在上传");
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showObsResult(final BaseResponseModel result) {
        // The spinner is dismissed and the server message shown for every result. Only a success
        // clears avatarPath, tells listeners to refresh and closes the screen; a failure leaves it
        // open for another try.
        dismissUploadingDialog();
        showToast(result.getMsg());
        if (ResponseCodeUtil.isSuccess(result.getCode())) {
            avatarPath = null;
            EventBus.getDefault().post(new RefreshEventMessage(1));
            finish();
        }
    }

    /**
     * 权限说明对话框：点击确认后申请权限
     */
    private void onCameraPermissionConfirmed(int sourceType, View view) {
        // The explanation dialog is closed before the system permission prompt is requested.
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
        requestPermissionAndPick(sourceType);
    }

    /**
     * 权限说明对话框：点击取消关闭对话框
     */
    private void onPermissionCancelled(View view) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
    }

    private void dismissUploadingDialog() {
        // While finishing this skips the dismiss, and onDestroy dismisses the dialog instead.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown dismisses the spinner, cancels any running upload, clears Glide's memory cache
        // and drops the picker. super.onDestroy runs in finally even if a step throws.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (ossUploader != null) {
                ossUploader.cancel();
            }
            Glide.get(this).clearMemory();
            photoPickerHelper = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 权限申请结果：已授权则打开图片选择，否则提示
     */
    private void openPickerOrWarn(boolean allGranted) {
        // Granted opens the picker for the stored sourceType; denied hands the user to
        // AppSettingsUtils.onPermissionDenied.
        if (allGranted) {
            openImagePicker(sourceType);
        } else {
            AppSettingsUtils.onPermissionDenied(getContext());
        }
    }
}
