/*
 * Full-screen image viewer. The static start method packs a list of image URLs and a starting
 * index into an Intent, and initData reads them back, hands the URLs to an inner PagerAdapter and
 * builds one indicator dot per URL. The adapter inflates one page per position, lays a centered
 * spinner over it and loads the URL into a PhotoView through Glide, hiding the spinner on success
 * or failure. The page listener and addIndicators share indicatorViews, so the selected dot
 * follows the visible page. Tapping a photo or pressing back finishes the activity with the same
 * transition used on entry.
 */
package com.zensavik.jsk.ui.home.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.app.resources.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览界面
 */
public class BigImagePagerActivity extends BaseActivity<ViewDataBinding, BusinessContainer<BaseView>> {
    /**
     * Intent extra keys, written by start and read back in initData.
     */
    public static final String EXTRA_IMG_URLS = "imgurls";
    public static final String EXTRA_POSITION = "position";

    /**
     * Dots in page order, so index i belongs to page i; filled by addIndicators and read by
     * onPageSelected.
     */
    private final List<View> indicatorViews = new ArrayList<>();

    /**
     * Adds one dot per URL and does nothing for a null or empty list; indicatorViews is cleared
     * first so its indices restart at 0.
     */
    private void addIndicators(LinearLayout indicatorLayout, int position, ArrayList<String> list) {
        if (list != null && list.size() > 0) {
            indicatorViews.clear();
            for (int i = 0; i < list.size(); i++) {
                View indicatorView = new View(this);
                indicatorView.setBackgroundResource(R.drawable.indicatorSelector);
                // Only the starting page's dot is selected; with 4 URLs and position 2, the third
                // dot is selected.
                indicatorView.setSelected(i == position);
                LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimenIndicatorWidth), getResources().getDimensionPixelSize(R.dimen.dimenIndicatorHeight));
                // setMargins takes pixels, so each dot sits 10 px to the right of the one before
                // it.
                int marginLeft = 10;
                marginLayoutParams.setMargins(marginLeft, 0, 0, 0);
                indicatorLayout.addView(indicatorView, marginLayoutParams);
                indicatorViews.add(indicatorView);
            }
        }
    }

    /**
     * The list is cast to ArrayList for the Intent extra, so callers must pass an ArrayList or the
     * cast throws ClassCastException.
     */
    public static void start(Activity activity, List<String> list, int position) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMG_URLS, (ArrayList<String>) list);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enterAnim, R.anim.exitAnim);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layoutBigImagePager;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ViewPager vpImages = findViewById(R.id.viewPager);
        LinearLayout indicatorLayout = findViewById(R.id.indicatorLayout);

        // A missing extra falls back to the first page.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // May be null; setImageUrls then keeps the adapter's empty list (count 0) and
        // addIndicators adds no dots.
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_IMG_URLS);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this);
        imagePagerAdapter.setImageUrls(list);
        vpImages.setAdapter(imagePagerAdapter);
        // Any onPageSelected fired by setCurrentItem below finds indicatorViews still empty, so
        // addIndicators marks the starting dot itself.
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicatorViews.size(); i++) {
                    indicatorViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpImages.setCurrentItem(position);
        addIndicators(indicatorLayout, position, list);
    }

    @Override
    protected int setStatusBar() {
        return 2;
    }

    /**
     * A non-static inner class, so the tap handler can call the activity's finish and
     * overridePendingTransition directly.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * The context is held weakly, and the inflater is created once from it in the constructor.
         */
        private final WeakReference<Context> contextRef;
        private final LayoutInflater inflater;
        private List<String> images = new ArrayList<>();

        public ImagePagerAdapter(Context context) {
            contextRef = new WeakReference<>(context);
            inflater = LayoutInflater.from(contextRef.get());
        }

        /**
         * 点击退出
         */
        private void exitOnPhotoTap(ImageView imageView, float x, float y) {
            finish();
            overridePendingTransition(R.anim.enterAnim, R.anim.exitAnim);
        }

        /**
         * Stores the given list itself, without copying it; null leaves the current list
         * unchanged.
         */
        public void setImageUrls(List<String> imageUrls) {
            if (imageUrls != null) {
                this.images = imageUrls;
            }
        }

        /**
         * viewpager的删除item事件
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page view that instantiateItem returned, so removing it detaches
            // that page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching; the view is added to the container at the end of this
            // method.
            View inflate = inflater.inflate(R.layout.layoutImagePagerItem, container, false);
            PhotoView photoView = inflate.findViewById(R.id.photoView);
            photoView.setOnPhotoTapListener(this::exitOnPhotoTap);

            // The inflated root is cast to FrameLayout to host this spinner, so the item layout's
            // root must be a FrameLayout.
            final ProgressBar progressBar = new ProgressBar(contextRef.get());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(layoutParams);
            ((FrameLayout) inflate).addView(progressBar);

            String imgUrl = images.get(position);
            progressBar.setVisibility(View.VISIBLE);
            //缓存全尺寸图片
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.errorImage);
            // thumbnail(0.1f) first shows a copy at a tenth of the size; both listener methods
            // return false, so Glide still sets the image or the error drawable on the PhotoView.
            Glide.with(contextRef.get()).load(imgUrl)
                    .thumbnail(0.1f).apply(options).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(photoView);
            container.addView(inflate, 0);
            return inflate;
        }

        @Override
        public boolean isViewFromObject(View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so the match is an identity
            // check.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No adapter state is saved, and restoreState ignores what it is given.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back uses the same finish-with-animation path as a photo tap; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.enterAnim, R.anim.exitAnim);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate and sets the status bar color, with the content fitting
        // below the system bars.
        ImmersionBar.with(this).statusBarColor(R.color.statusBarColor)
                .fitsSystemWindows(true).init();
    }
}
