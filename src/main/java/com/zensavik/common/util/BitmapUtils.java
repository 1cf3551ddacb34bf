/*
 * Decodes, crops, captures and saves bitmaps, reporting failure by returning null instead of
 * throwing. saveJpeg writes a full-quality JPEG to a jsk folder in shared storage and asks the
 * media scanner through scanMediaFile. savePngToShare writes a PNG to the app's own external
 * pictures folder without a scan. All public methods are static synchronized, so they run one at a
 * time on the class lock.
 */
package com.zensavik.common.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.widget.NestedScrollView;

import com.zensavik.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {


    /**
     * 读取图片并裁掉顶部指定高度
     */
    public static synchronized Bitmap loadCroppedBitmap(String filePath, int topHeightToCrop) {
        // A crop height of zero or less yields null, not the uncropped image, so callers must pass
        // a positive value.
        if (topHeightToCrop <= 0) {
            return null;
        }
        Bitmap originalBitmap = null;
        try {
            originalBitmap = BitmapFactory.decodeFile(filePath);
            // Example: a 1080x2400 image with 200 cut gives a 1080x2200 bitmap taken from y=200
            // down. A crop of 2400 or more makes the height zero or negative, so createBitmap
            // throws and the result is null. A file that cannot be decoded also ends in null,
            // because getHeight is then called on null.
            int newHeight = originalBitmap.getHeight() - topHeightToCrop;
            return Bitmap.createBitmap(originalBitmap,
                    0, topHeightToCrop,
                    originalBitmap.getWidth(), newHeight);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (originalBitmap != null) {
                originalBitmap.recycle();
            }
        }
    }

    /**
     * 保存bitmap
     * @param bitmap
     * @return
     */
    public static synchronized String saveJpeg(Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }

        FileOutputStream outputStream = null;
        String absolutePath = "";
        try {
            File returnImageFile = null;

            // From API 30 the folder is resolved under public DCIM; on older releases it sits
            // directly under the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //建立一个路径
                String roadPic = "/jsk/";
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        roadPic);
                if (!dir.exists()) {
                    dir.mkdirs(); //创建文件夹
                }
                // Names use the current millisecond, so two saves in the same millisecond resolve
                // to the same file and the second overwrites it.
                returnImageFile = new File(dir, "zp" + System.currentTimeMillis() + ".jpg"); //创建文件名字
            } else {
                //建立一个路径
                String roadPic = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jsk/";
                File dir = new File(roadPic);
                if (!dir.exists()) {
                    dir.mkdirs(); //创建文件夹
                }
                returnImageFile = new File(roadPic + "zp" + System.currentTimeMillis() + ".jpg"); //创建文件名字
            }
            if (!returnImageFile.exists()) {
                try {
                    returnImageFile.createNewFile();
                } catch (Exception e) {
                   return null;
                }
            }


            outputStream = new FileOutputStream(returnImageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            absolutePath = scanMediaFile(returnImageFile);

            return absolutePath;
        } catch (Exception e) {
            return null;
        } finally {

            try {
                if (null != outputStream) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Writes the bitmap as a PNG into a jsk/share folder under the app-specific external pictures
     * directory and returns its absolute path, without a media scan.
     */
    public static synchronized String savePngToShare(Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }

        FileOutputStream outputStream = null;
        String absolutePath = "";
        try {

            File returnImageFile = null;
            //路径
            String roadPic = "/jsk/share/";
            File dir = new File(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    roadPic);
            if (!dir.exists()) {
                dir.mkdirs(); //创建文件夹
            }

            returnImageFile = new File(dir, System.currentTimeMillis() + ".png"); //创建文件名字
            if (!returnImageFile.exists()) {
                try {
                    returnImageFile.createNewFile();
                } catch (Exception e) {
                    return null;
                }
            }


            outputStream = new FileOutputStream(returnImageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);


            absolutePath = returnImageFile.getAbsolutePath();

            return absolutePath;
        } catch (Exception e) {
            return null;
        } finally {

            try {
                if (null != outputStream) {
                    outputStream.flush();
                    outputStream.close();
                }

                // Recycling happens in finally, so every non-null input is recycled, even when the
                // save fails; the caller must not draw it afterwards.
                bitmap.recycle(); //回收bitmap空间
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    private static String scanMediaFile(File file) {
        try {
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
            if (file!= null) {
                return file.getAbsolutePath();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * 截取scrollview的屏幕
     **/
    public static synchronized Bitmap captureScrollView(NestedScrollView scrollView) {
        if (null == scrollView) {
            return null;
        }
        // Heights of all direct children are summed so the bitmap covers the whole scrollable
        // content, not just the visible window.
        int h = 0;
        Bitmap bitmap = null;
        try {
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
                // Painting each child white gives a fixed background in the RGB_565 bitmap, which
                // has no alpha channel; the white stays on the views after the capture.
                scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));

            }
            // 创建对应大小的bitmap
            bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                    Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            // Example: a view 1080 pixels wide with 3000 pixels of content gives a 1080x3000
            // bitmap at two bytes per pixel, about 6.5 MB. A zero width or height makes
            // createBitmap throw, so null is returned.
            scrollView.draw(canvas);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
