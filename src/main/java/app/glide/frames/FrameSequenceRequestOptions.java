/*
 * Subclass of Glide's RequestOptions that overrides the builder methods it lists, calling the
 * superclass and casting the result back, so chained calls keep the FrameSequenceRequestOptions
 * type. It adds no options or state of its own. The casts hold because Glide's builders return
 * this object or, once autoClone is enabled, a clone made through Object.clone, which keeps the
 * runtime class.
 */
package app.glide.frames;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class FrameSequenceRequestOptions extends RequestOptions {

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions optionalFitCenter() {
        // Optional variants skip resource types that have no matching transformation, instead of
        // failing the load; FrameSequenceDrawable results are left untouched.
        return (FrameSequenceRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (FrameSequenceRequestOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> FrameSequenceRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // The transformation applies only to resources of the given class.
        return (FrameSequenceRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions override(int size) {
        // Uses the same value for width and height. These sizes reach the frame sequence decoders'
        // sample-size step: override(300) on a 1200x900 source gives ratios 4 and 3, so the sample
        // size is 2.
        return (FrameSequenceRequestOptions) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions override(int width, int height) {
        // The width and height become the target size passed to the decoders in this package.
        return (FrameSequenceRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions placeholder(@DrawableRes int resourceId) {
        // The placeholder is shown while the load is running.
        return (FrameSequenceRequestOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions placeholder(@Nullable Drawable drawable) {
        return (FrameSequenceRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions priority(@NonNull Priority priority) {
        return (FrameSequenceRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> FrameSequenceRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed value in the Options passed to decoders; the frame sequence decoders here
        // ignore those options.
        return (FrameSequenceRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so a new signature misses entries stored under
        // the old one.
        return (FrameSequenceRequestOptions) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Scales the target size before decoding; 0.5 of a 400x400 view asks the decoder for
        // 200x200.
        return (FrameSequenceRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // Only the memory cache is bypassed; the disk cache still applies.
        return (FrameSequenceRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions theme(@Nullable Resources.Theme theme) {
        return (FrameSequenceRequestOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions timeout(@IntRange(from = 0) int timeout) {
        // The timeout is in milliseconds and applies to Glide's HTTP fetching.
        return (FrameSequenceRequestOptions) super.timeout(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (FrameSequenceRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> FrameSequenceRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (FrameSequenceRequestOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    @SuppressWarnings("varargs")
    public final FrameSequenceRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs only on final, static or private methods, which is why this
        // override is final.
        return (FrameSequenceRequestOptions) super.transform(transformations);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    @Deprecated
    @SuppressWarnings("varargs")
    public final FrameSequenceRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // This is the deprecated form of the varargs transform above and behaves the same way.
        return (FrameSequenceRequestOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions useAnimationPool(boolean toggle) {
        // Chooses Glide's thread pool for animation loads.
        return (FrameSequenceRequestOptions) super.useAnimationPool(toggle);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions useUnlimitedSourceGeneratorsPool(boolean toggle) {
        return (FrameSequenceRequestOptions) super.useUnlimitedSourceGeneratorsPool(toggle);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies the values set on the other options into this one.
        return (FrameSequenceRequestOptions) super.apply(o);
    }

    @Override
    @NonNull
    public FrameSequenceRequestOptions autoClone() {
        // After this call, each builder method returns a changed clone rather than altering this
        // object; the cast still holds because the clone keeps this class.
        return (FrameSequenceRequestOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions centerCrop() {
        return (FrameSequenceRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions centerInside() {
        return (FrameSequenceRequestOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions circleCrop() {
        return (FrameSequenceRequestOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    public FrameSequenceRequestOptions clone() {
        // Narrows the return type; Object.clone makes the copy, so the cast holds.
        return (FrameSequenceRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions decode(@NonNull Class<?> resourceClass) {
        // Names the resource class this request asks Glide to decode.
        return (FrameSequenceRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions disallowHardwareConfig() {
        // Prevents hardware bitmaps, which cannot be drawn into by software.
        return (FrameSequenceRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Controls which data, source or transformed, Glide keeps on disk.
        return (FrameSequenceRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions dontAnimate() {
        // Stops Glide's transition animations, not the frame sequence playback.
        return (FrameSequenceRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions dontTransform() {
        // Removes all transformations set so far.
        return (FrameSequenceRequestOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Glide's own bitmap downsampler reads this strategy; the frame sequence decoders here
        // compute their sample size themselves.
        return (FrameSequenceRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (FrameSequenceRequestOptions) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The quality from 0 to 100 applies when Glide encodes bitmaps for its disk cache.
        return (FrameSequenceRequestOptions) super.encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions error(@DrawableRes int resourceId) {
        // The error drawable is shown when the load fails.
        return (FrameSequenceRequestOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions error(@Nullable Drawable drawable) {
        return (FrameSequenceRequestOptions) super.error(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions fallback(@DrawableRes int resourceId) {
        // The fallback is shown when the model is null, instead of the error drawable.
        return (FrameSequenceRequestOptions) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions fallback(@Nullable Drawable drawable) {
        return (FrameSequenceRequestOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions fitCenter() {
        return (FrameSequenceRequestOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions format(@NonNull DecodeFormat format) {
        // The frame sequence decoders here always request ARGB_8888 bitmaps from the pool,
        // whatever format is set.
        return (FrameSequenceRequestOptions) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // Sets the time, in microseconds, of the frame to take from a video.
        return (FrameSequenceRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public FrameSequenceRequestOptions lock() {
        // Once locked, further changes throw unless autoClone makes them act on clones.
        return (FrameSequenceRequestOptions) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails rather than fetching from the source if the data is not
        // cached.
        return (FrameSequenceRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions optionalCenterCrop() {
        return (FrameSequenceRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions optionalCenterInside() {
        return (FrameSequenceRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public FrameSequenceRequestOptions optionalCircleCrop() {
        // Applies a circle crop only to resources that support it, leaving others unchanged.
        return (FrameSequenceRequestOptions) super.optionalCircleCrop();
    }
}
