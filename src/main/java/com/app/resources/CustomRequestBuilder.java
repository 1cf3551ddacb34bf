/*
 * Extends Glide's fluent RequestBuilder so that every chained call keeps returning this subclass
 * type. String models are routed through app.config.ServerUrls.resolve before Glide sees them.
 * Nearly every method calls the base method and casts the result back. Those casts hold because
 * Glide's builder methods return the same builder, or a clone of it, and a clone keeps this
 * runtime class. Instances come from CustomRequestManager.as() through the four-argument
 * constructor, and from getDownloadOnlyRequest() through the copying constructor, so a chain
 * started from that manager stays in this type from start to end.
 */
package com.app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the resource a finished load delivers, such as Bitmap, Drawable, File or
 * GifDrawable. The model and options chosen through these calls stay on the builder until a target
 * starts the request.
 */
public class CustomRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a builder for resourceClass that takes its model and options from other.
     * getDownloadOnlyRequest uses it to turn this builder into a File builder that loads the same
     * model.
     */
    CustomRequestBuilder(@NonNull Class<TranscodeType> resourceClass, @NonNull RequestBuilder<?> other) {
        super(resourceClass, other);
    }

    /**
     * Starts an empty builder tied to requestManager and its lifecycle. The constructor is
     * package-private, so code outside this package obtains builders only through the manager's
     * as() and the methods built on it.
     */
    CustomRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> resourceClass, @NonNull Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @CheckResult
    @Override
    public CustomRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is still this subclass and the cast
        // succeeds. Glide also clones through here when autoClone is on, which keeps every later
        // cast valid.
        return (CustomRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (CustomRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (CustomRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (CustomRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (CustomRequestBuilder<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Only a String model is rewritten. For example, load((Object) "path") is resolved exactly
        // like load("path"), while a Uri, File or URL passed as Object reaches Glide unchanged. A
        // null model is not an instance of String, so it is passed on as null.
        return (CustomRequestBuilder<TranscodeType>) super.load(model instanceof String ? app.config.ServerUrls.resolve((String) model) : model);
    }

    /**
     * Java picks this overload whenever the argument's static type is String, so it needs its own
     * resolve call separate from load(Object). The manager's load(String) also ends up here,
     * because Glide's manager builds a Drawable builder through as() and then calls load on it.
     */
    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable String string) {
        // A picture of the app's file hosts comes from the server that app.server names, as the API does.
        return (CustomRequestBuilder<TranscodeType>) super.load(app.config.ServerUrls.resolve(string));
    }

    /**
     * A URL model goes to Glide as given, so it skips the server resolution that strings receive.
     */
    @Deprecated
    @CheckResult
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (CustomRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (CustomRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> lock() {
        // After lock, Glide rejects further option changes on this builder unless autoClone is
        // enabled. The object returned is this same builder.
        return (CustomRequestBuilder<TranscodeType>) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When flag is true, the load fails rather than fetching anything that is not already in a
        // cache.
        return (CustomRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional transforms apply only to resource types that have a matching transformation
        // registered; other types load untransformed instead of failing.
        return (CustomRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> optionalCenterInside() {
        return (CustomRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (CustomRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> optionalFitCenter() {
        return (CustomRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (CustomRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> CustomRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (CustomRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> override(int size) {
        // A single size is used for both width and height, so override(200) asks for a 200 by 200
        // result.
        return (CustomRequestBuilder<TranscodeType>) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> override(int width, int height) {
        return (CustomRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (CustomRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (CustomRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> CustomRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores value under option. The option becomes part of the request's cache key, so two
        // requests that differ only in this value are cached separately.
        return (CustomRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // A changed signature makes Glide treat the same model as a new entry in its caches.
        return (CustomRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to the range 0 through 1. For example, 0.5 asks for
        // half the target's width and half its height.
        return (CustomRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (CustomRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to any listeners already set, whereas listener() at the end of this class
        // replaces them all.
        return (CustomRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (CustomRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // The options in requestOptions are merged into this builder. Because this override
        // returns the subclass, getDownloadOnlyRequest can chain apply() without a cast.
        return (CustomRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // The thumbnail loads the same model at sizeMultiplier times the target size and is shown
        // until the full request finishes.
        return (CustomRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> autoClone() {
        // Once this is enabled, later option calls work on a clone instead of this builder, so a
        // locked builder can be reused as a shared template. Each clone is still of this class, so
        // the casts stay valid.
        return (CustomRequestBuilder<TranscodeType>) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // thumbnailRequest runs alongside the main request, and its result is displayed until the
        // main result arrives.
        return (CustomRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> centerCrop() {
        return (CustomRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        // The list form takes several thumbnail requests in order.
        return (CustomRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> centerInside() {
        return (CustomRequestBuilder<TranscodeType>) super.centerInside();
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final CustomRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // The method is final because @SafeVarargs is only allowed on methods that cannot be
        // overridden.
        return (CustomRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> circleCrop() {
        return (CustomRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
        // The timeout is in milliseconds, and the annotation requires it to be at least 0.
        return (CustomRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (CustomRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // decodeClass limits which decoders Glide may use for this request.
        return (CustomRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> CustomRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (CustomRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (CustomRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (CustomRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides whether source data, transformed results, both or neither are
        // written to the disk cache.
        return (CustomRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (CustomRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> dontAnimate() {
        // Turns off any transition animation when the resource is shown.
        return (CustomRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (CustomRequestBuilder<TranscodeType>) super.transition(options);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> dontTransform() {
        // Clears every transformation set so far, including those added by centerCrop and the
        // other crop calls.
        return (CustomRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (CustomRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (CustomRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (CustomRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (CustomRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The annotation restricts quality to the range 0 through 100. It applies when Glide
        // compresses bitmaps with encodeFormat.
        return (CustomRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (CustomRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // errorBuilder is started only if the main request fails.
        return (CustomRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> error(Object model) {
        return (CustomRequestBuilder<TranscodeType>) super.error(model);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (CustomRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        // The fallback drawable is shown when the model is null, as opposed to error(), which
        // covers a failed load.
        return (CustomRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> fitCenter() {
        return (CustomRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (CustomRequestBuilder<TranscodeType>) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        // frameTimeMicros picks the video frame to decode, measured in microseconds from the start
        // of the video.
        return (CustomRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    @Override
    protected CustomRequestBuilder<File> getDownloadOnlyRequest() {
        // Creates a File-typed copy that keeps this builder's model and options, then applies
        // Glide's download-only options. apply is overridden in this class, so the result is
        // already the subclass type and needs no cast.
        return new CustomRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @CheckResult
    @NonNull
    @Override
    public CustomRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces every listener added so far with requestListener alone.
        return (CustomRequestBuilder<TranscodeType>) super.listener(requestListener);
    }
}
