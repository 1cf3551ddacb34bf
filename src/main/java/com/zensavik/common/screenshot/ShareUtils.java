/*
 * Static helpers for image sharing and screenshots that keep one shared dialog and one pending
 * image path in static fields. showShareDialog records the path, builds a bottom sheet of three
 * platforms the first time, and shows it. A tap starts a ShareSDK client check, after which
 * shareImage sends the recorded path as an image. resetShareDialog clears both fields, so the next
 * show builds the sheet again. Separately, captureScrollView draws a NestedScrollView's full
 * content into a bitmap, decodeAndCrop cuts rows off the top of an image file, and saveBitmap and
 * saveShareBitmap write a bitmap as a JPEG and return its path.
 */
package com.zensavik.common.screenshot;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.SharePlatformInfo;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtils;

@Deprecated
public class ShareUtils {

    /**
     * Built by the first showShareDialog call with that call's context and reused until
     * resetShareDialog sets it to null.
     */
    private static BottomSheetDialog shareDialog;
    /**
     * shareImage reads this when the client check answers, not at tap time, so a later
     * showShareDialog or resetShareDialog changes which file is sent.
     */
    private static String shareImagePath;
    private static final List<SharePlatformInfo> platformItems = new ArrayList<>();
    /**
     * Names and icons are read by the same index, and that index becomes the item id that
     * onItemClick switches on, so the order must stay WeChat, Moments, QQ.
     */
    private static final String[] platformNames = {"微信分享", "朋友圈", "QQ分享"};
    private static final int[] platformIcons = {R.mipmap.ic_share_wechat, R.mipmap.ic_friend, R.mipmap.ic_qq};

    static BottomSheetDialog getShareDialog() {
        return shareDialog;
    }

    /**
     * plt is 1 for QQ, 2 for WeChat and 3 for Moments; name must be a ShareSDK platform name.
     */
    static void sharePlatform(int plt, String name) {
        shareToPlatformWithCheck(plt, name);
    }


    public static void showShareDialog(Context context, String imagePath) {
        try {
            // The path is updated on every call, even when the existing dialog is reused.
            shareImagePath = imagePath;
            // Only the first call, or the first after a reset, inflates and wires the view; later
            // calls go straight to showing it.
            if (shareDialog == null) {
                View shareView = View.inflate(context, R.layout.view_bottom_sheet_dialog, null);
                shareDialog = new BottomSheetDialog(context);
                shareDialog.setContentView(shareView);
                shareView.findViewById(R.id.iv_back_line).setOnClickListener(v -> dismissDialog(v));
                NoScrollRecyclerView rvShare = shareView.findViewById(R.id.rv_share_platform);
                // The list is static and survives resetShareDialog, so a rebuilt dialog reuses the
                // same three items.
                if (platformItems.size() == 0) {
                    for (int i = 0; i < platformNames.length; i++) {
                        platformItems.add(new SharePlatformInfo(i, platformIcons[i], platformNames[i]));
                    }
                }
                // Three columns for three platforms keep them on one row.
                rvShare.setLayoutManager(new GridLayoutManager(context, 3));
                rvShare.setAdapter(new HeaderRecyclerAdapter<SharePlatformInfo>(context, platformItems) {
                    @Override
                    public int getLayoutType(SharePlatformInfo item, int position) {
                        return R.layout.item_share_platform;
                    }

                    // The share is started before the dialog is dismissed. Dismissal goes through
                    // getShareDialog, so it closes whichever dialog is current.
                    private static void onItemClick(SharePlatformInfo item, View view) {
                        switch (item.getId()) {
                            case 0:
                                sharePlatform(2, "Wechat");
                                break;
                            case 1:
                                sharePlatform(3, "WechatMoments");
                                break;
                            case 2:
                                sharePlatform(1, "QQ");
                                break;
                        }
                        if (getShareDialog() != null) {
                            getShareDialog().dismiss();
                        }

                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, boolean isHeader, SharePlatformInfo item, int position) {
                        holder.setText3(R.id.tv_share_title, item.getTitle());
                        holder.setImageRes(R.id.iv_share_icon, item.getIcon());
                        holder.getView(R.id.ll_share_content).setOnClickListener(view -> onItemClick(item, view));
                    }


                });
                shareDialog.setOnDismissListener(dialog -> onShareDialogDismiss(dialog));
                shareDialog.setCancelable(false);
                shareDialog.setCanceledOnTouchOutside(true);
                Window window = shareDialog.getWindow();
                if (window != null) {//去掉底部弹窗默认背景
                    window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                }
            }
            // A sheet already on screen is dismissed and then shown again, so the call ends with
            // the sheet visible.
            if (shareDialog != null) {
                if (shareDialog.isShowing())
                    shareDialog.dismiss();
                shareDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 从图片截取一张指定区域的图
     *
     * @param path      图片路径
     * @param headerHeight 距离顶部高度
     * @return 返回一张图
     */
    public synchronized static Bitmap decodeAndCrop (String path, int headerHeight ){
        // A header height of zero or less yields null without reading the file.
        if (headerHeight <= 0)
            return null;
        Bitmap sourceBitmap = null;
        Bitmap targetBitmap = null;
        try {
            sourceBitmap = BitmapFactory.decodeFile(path);
            // Keeps the full width and drops the top rows: a 1080×2400 image with headerHeight 200
            // becomes 1080×2200, starting at y=200. A header at or past the image height, or a
            // file that fails to decode, throws here and ends in null.
            targetBitmap = Bitmap.createBitmap(sourceBitmap,0, headerHeight,sourceBitmap.getWidth(),sourceBitmap.getHeight()-headerHeight);
            return targetBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The decoded source is recycled on every path, including success, so only the
            // returned crop survives.
            if (sourceBitmap!=null)
                sourceBitmap.recycle();

        }
        return null;
    }


    public synchronized static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        FileOutputStream fos = null;
        try {
            File imageFile;
            // On Android 11 and later the file goes into the public DCIM/jsk folder; on older
            // versions it goes into jsk at the external storage root. The millisecond timestamp
            // names the file, so two saves in the same millisecond share a name and the second
            // overwrites the first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File imgFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/jsk/");
                if (!imgFolder.exists()) {
                    imgFolder.mkdirs();
                }
                imageFile = new File(imgFolder,  "zp"+ System.currentTimeMillis() + ".jpg");
            } else {
                String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jsk/";
                File imgFolder = new File(root);
                if (!imgFolder.exists()) {
                    imgFolder.mkdirs();
                }
                imageFile = new File( root+  "zp" +System.currentTimeMillis() + ".jpg");
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            int quality = 100;
            // If createNewFile fails, the method returns null before any stream is opened.
            if (!imageFile.exists()) {
                try {
                    imageFile.createNewFile();
                } catch (Exception e) {
                    return null;
                }

            }

            fos = new FileOutputStream(imageFile);
            bitmap.compress(format, quality, fos);
            // The path comes from scanMediaFile. This method does not recycle the bitmap, so the
            // caller still owns it.
            return scanMediaFile(imageFile);
        } catch (Exception e) {
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * 保存bitmap
     */
    public synchronized static String saveShareBitmap(Bitmap bitmap) {
        // A null bitmap returns null at once; any other bitmap is recycled in the finally block
        // whatever the outcome.
        if (bitmap == null) return null;
        FileOutputStream fos = null;
        try {
            File imageFile;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 and later the file goes into the app's own external
                // Downloads/jsk/share folder and is not announced to the media scanner. Older
                // versions use jsk/share under the external storage root.
                File imgFolder = new File(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jsk/share/");
                if (!imgFolder.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    imgFolder.mkdirs();
                }
                imageFile = new File(imgFolder, "share" + System.currentTimeMillis() + ".jpg");
            } else {
                String root = Environment.getExternalStorageDirectory().getPath() + "/jsk/share/";
                File imgFolder = new File(root);
                if (!imgFolder.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    imgFolder.mkdirs();
                }
                imageFile = new File(root + "share" + System.currentTimeMillis() + ".jpg");
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            int quality = 100;
            if (!imageFile.exists()) {
                try {
                    imageFile.createNewFile();
                } catch (Exception e) {
                    return null;
                }

            }
            fos = new FileOutputStream(imageFile);
            bitmap.compress(format, quality, fos);
            // Returns the path with no media scan, unlike saveBitmap.
            return imageFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                // The recycle runs even after an early null return, so callers must not draw or
                // reuse the bitmap after passing it here.
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 设置分享到的平台和分享方式
     */
    private static void shareToPlatformWithCheck(int platformId, String name) {
        try {
            // Any exception from the lookup or the check is only printed; unlike ShareController,
            // no toast is shown.
            Platform platform = ShareSDK.getPlatform(name);
            platform.isClientValid(isValid -> shareImage(platform, platformId, isValid));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bound to the back-line view. Dismissal then triggers onShareDialogDismiss, which does
     * nothing.
     */
    private static void dismissDialog(View view) {
        if (shareDialog != null)
            shareDialog.dismiss();
    }

    private static void onShareDialogDismiss(DialogInterface dialog) {
    }

    /**
     * A missing client gets an install toast naming QQ for id 1 and WeChat for any other id.
     */
    private static void shareImage(Platform platform, int platformId, Boolean isValid) {

        if (isValid) {
            Platform.ShareParams sp = new Platform.ShareParams();

            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImagePath(shareImagePath);
            platform.setPlatformActionListener(new PlatformListener(platformId));
            platform.share(sp);
        } else {
            ToastUtils.showText("请先安装" + (platformId == 1 ? "QQ" : "微信") + "客户端");
        }
    }


    /**
     * platformType picks the failure toast: 1 names QQ, 2 names WeChat, and any other value names
     * Moments. Completion and cancel are silent.
     */
    static class PlatformListener implements PlatformActionListener {

        final int platformType;

        PlatformListener(int plt) {
            platformType = plt;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtils.showText((platformType == 1 ? "QQ" : platformType == 2 ? "微信" : "朋友圈") + "分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    }

    /**
     * Clears the path and the dialog, so the next showShareDialog rebuilds the view with its own
     * context; the platform item list is kept.
     */
    public static void resetShareDialog() {
        try {
            shareImagePath = null;
            if (shareDialog != null) {
                if (shareDialog.isShowing())
                    shareDialog.dismiss();
                shareDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts a media scanner request for the file's URI, then returns its absolute path; any
     * exception leads to null.
     */
    private  static String scanMediaFile(File file) {
        try {
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            if (file != null) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 滚动的ScrollView截图
     */
    public synchronized static Bitmap captureScrollView(NestedScrollView scrollView) {
        // The height is the sum of the children's heights rather than the view's own height, so
        // content scrolled out of sight is included.
        if (scrollView == null) return null;
        Bitmap bitmap = null;
        int h = 0;
        try {
            // 获取ScrollView实际高度
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
                // A fresh RGB_565 bitmap starts black and has no alpha, so each child is given a
                // white background first. The white stays on the live views after the capture.
                scrollView.getChildAt(i).setBackgroundColor(
                        Color.parseColor("#ffffff"));
            }
            // 创建对应大小的bitmap
            bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                    Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            scrollView.draw(canvas);
        } catch (Exception e) {
            return null;
        }

        return bitmap;
    }


}
