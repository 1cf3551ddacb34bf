package com.zensavik.common.view;

import androidx.core.content.FileProvider;

/**
 * @describe：自定义拍照文件提供
 */
public class CameraFileProvider extends FileProvider {
}
