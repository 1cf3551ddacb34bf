/*
 * Supplies engines to the photo picker through its factory interface. Only the image-loading
 * factory returns an object, a new Glide-backed loader on each call, and every other factory
 * returns null. The loader checks each request context through the library's helper before
 * starting any Glide work. It also pauses and resumes Glide's requests for a context only when
 * that context passes the same check.
 */
package com.zensavik.common.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * The engines that the photo picker takes from the application when a caller set none: the
 * pickers set only a crop engine, so images are loaded through Glide here. Every other engine is
 * left to the picker's defaults.
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {

    /**
     * A new loader is made on each call; it holds no state, so separate instances behave the same.
     */
    @Override
    public ImageEngine createImageLoaderEngine() {
        return new GlideImageEngine();
    }

    /**
     * Null here, and in each factory below, means this class supplies no engine or listener of
     * that kind.
     */
    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return null;
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }

    /**
     * Loads album, grid and preview images with Glide, skipping contexts whose activity is gone.
     */
    private static class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Returns without loading when the helper rejects the context, so Glide is never
            // started for a context the helper reports as unusable.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Decoding is capped at the caller's maxWidth by maxHeight, so a large picture is not
            // decoded at full size for a smaller view.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Album covers are decoded as bitmaps, sized to 180 by 180 and center-cropped, so
            // every cover fills a square of the same size.
            Glide.with(context).asBitmap().load(url).apply(new RequestOptions().override(180, 180).centerCrop()).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return;
            }
            // Grid cells use a 200 by 200 center-crop, slightly larger than album covers, so
            // thumbnails stay small in memory and fill the cell.
            Glide.with(context).load(url).apply(new RequestOptions().override(200, 200).centerCrop()).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming run only for a context that passes the check; otherwise both
            // calls do nothing.
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).pauseRequests();
            }
        }

        @Override
        public void resumeRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).resumeRequests();
            }
        }
    }
}
