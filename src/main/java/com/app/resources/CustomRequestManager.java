/*
 * A Glide RequestManager subclass that hands out CustomRequestBuilder instances and stores its
 * options as CustomRequestOptions. Every builder begins in as(), which constructs the subclass
 * directly. The other as, download and load methods defer to Glide, which calls as(), so their
 * casts hold. setRequestOptions wraps any plain RequestOptions it receives. The remaining
 * overrides only narrow return types, so calls can keep chaining on this type.
 */
package com.app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class CustomRequestManager extends RequestManager {
    /**
     * The arguments pass straight to Glide's manager, which ties the requests it starts to
     * lifecycle and treeNode.
     */
    public CustomRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> CustomRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is the single place where a builder is created. The base asBitmap, asDrawable,
        // asFile, asGif and load paths all pass through it, so each of them gets this subclass.
        return new CustomRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Bitmap> asBitmap() {
        return (CustomRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> asDrawable() {
        return (CustomRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<File> asFile() {
        return (CustomRequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<GifDrawable> asGif() {
        return (CustomRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public synchronized CustomRequestManager clearOnStop() {
        // After this call, requests are cleared rather than paused when the lifecycle stops. The
        // manager itself is returned.
        return (CustomRequestManager) super.clearOnStop();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<File> download(@Nullable Object model) {
        // Returns a File builder for model. Because that builder overrides load(Object), a String
        // model passed here is also sent through ServerUrls.resolve.
        return (CustomRequestBuilder<File>) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<File> downloadOnly() {
        return (CustomRequestBuilder<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (CustomRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (CustomRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (CustomRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable File file) {
        return (CustomRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (CustomRequestBuilder<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable Object model) {
        return (CustomRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable String string) {
        // No resolution happens in this method. It takes place in
        // CustomRequestBuilder.load(String), which the base call reaches through asDrawable().
        return (CustomRequestBuilder<Drawable>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable URL url) {
        return (CustomRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (CustomRequestBuilder<Drawable>) super.load(bytes);
    }

    // Plain options are wrapped so the app's own options type is always stored.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already the custom type are stored as given. Any other options are
        // applied onto a new CustomRequestOptions. For example, a plain RequestOptions with
        // centerCrop is stored as a CustomRequestOptions that carries centerCrop.
        if (toSet instanceof CustomRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new CustomRequestOptions().apply(toSet));
        }
    }

    @NonNull
    @Override
    public synchronized CustomRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Glide passes these options through setRequestOptions above, so the stored defaults end
        // up as CustomRequestOptions. The method is synchronized, as the base method is, and
        // returns this manager.
        return (CustomRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public CustomRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener receives events for every request that this manager starts.
        return (CustomRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized CustomRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges requestOptions into the defaults already stored instead of replacing them.
        return (CustomRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }
}
