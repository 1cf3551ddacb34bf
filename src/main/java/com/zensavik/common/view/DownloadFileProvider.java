package com.zensavik.common.view;

import androidx.core.content.FileProvider;

/**
 * @describe：自定义下载文件提供
 */
public class DownloadFileProvider extends FileProvider {
}
