/*
 * Plays one video on a single pager page and shows its details from the launching intent. initView
 * copies the URLs into fields, fills the labels and loads the cover. initData installs a one-page
 * adapter whose instantiateItem creates the VideoView and then calls startPlay. The videoView
 * field is shared by the adapter, togglePlay, onPause and onDestroy. The cover is hidden when
 * playback starts and shown again when it completes.
 */
package com.zensavik.jsk.ui.video;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.resources.R;
import com.bumptech.glide.Glide;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.jsk.databinding.PagerLayoutBinding;

/**
 * Plays one article video: the URL in videoDownloadUrl, on one page of the vertical pager, with
 * its cover (coverImgUrl) until playback starts, and title, author, view count and date below.
 * A tap pauses or resumes.
 */
public class VideoPlay2Activity extends BaseActivity<PagerLayoutBinding, BusinessContainer<BaseView>> {

    private String videoUrl;
    private String coverUrl;
    /**
     * Stays null until the pager instantiates its page, which is why every method that uses it
     * checks for null first.
     */
    private VideoView videoView;

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_video_play2;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoDownloadUrl");
        coverUrl = intent.getStringExtra("coverImgUrl");
        mBindView.labelThree.setText(intent.getStringExtra("title"));
        mBindView.labelOne.setText(intent.getStringExtra("author"));
        // A missing viewCount extra gives 0, so the label then reads "0次播放".
        mBindView.labelFour.setText(intent.getIntExtra("viewCount", 0) + "次播放");
        mBindView.labelTwo.setText(intent.getStringExtra("publicDate"));
        // With a null or empty cover URL, Glide is not called and the image view keeps whatever
        // its layout gives it.
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(this).load(coverUrl).into(mBindView.iconImage);
        }
    }

    @Override
    protected void initData() {
        mBindView.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page only, so there is no other page to swipe to.
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                // Each instantiation replaces the field, so it always points at the VideoView of
                // the latest page.
                videoView = new VideoView(container.getContext());
                page.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
                page.setOnClickListener(v -> togglePlay());
                container.addView(page);
                // Has to come after the field is assigned, because startPlay returns early while
                // videoView is null.
                startPlay();
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void startPlay() {
        // With no URL nothing is prepared, so the cover stays visible.
        if (videoView == null || TextUtils.isEmpty(videoUrl)) return;
        videoView.setVideoURI(Uri.parse(videoUrl));
        // Playback begins once the media is prepared rather than on setVideoURI, and the cover is
        // hidden at that moment.
        videoView.setOnPreparedListener(mp -> {
            mBindView.iconImage.setVisibility(View.GONE);
            videoView.start();
        });
        // After the video ends, the cover is shown again and a tap restarts playback through
        // togglePlay.
        videoView.setOnCompletionListener(mp -> mBindView.iconImage.setVisibility(View.VISIBLE));
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the completion listener is not called.
        videoView.setOnErrorListener((mp, what, extra) -> {
            showToast("视频播放失败");
            return true;
        });
    }

    private void togglePlay() {
        if (videoView == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            // The cover may be showing again after completion, so it is hidden before resuming.
            mBindView.iconImage.setVisibility(View.GONE);
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        // Only a playing video is paused, before the base class handles the pause.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // Releases the media player before the activity is torn down.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }
}
