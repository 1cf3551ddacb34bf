/*
 * Runs a screen with a collapsing app bar, pull-to-refresh, a list of hot search keywords, a
 * three-page pager of list fragments, a region filter popup and a subscription entry button.
 * initView wires the listeners, the keyword adapter and the region loader, and initData makes the
 * first call to the presenter, which answers through showHotKeys, showSubscribeCount and
 * showSubscribePrecepts. Work that must wait or run later goes through NicheHandler messages: 1004
 * finishes a pull refresh, 1005 clears the region-picker lock, and 1007 posts a region event when
 * the app bar reaches the top. The region lists are shared with the popup callbacks, and chosen
 * ids are sent out as comma-joined strings on the EventBus.
 */
package com.zensavik.jsk.ui.niche;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.MultiLevelSelectionPopup;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.bean.SearchBusinessHotKeyInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.databinding.AppBarTabsBinding;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import com.zensavik.jsk.ui.home.search.NewHomeSearchCompanyActivity;
import com.zensavik.jsk.ui.mine.entity.RegionEventMessage;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.niche.fragment.BiddingListFragment;
import com.zensavik.jsk.ui.niche.fragment.LandTradeFragment;
import com.zensavik.jsk.ui.niche.fragment.ProposedProjectFragment;
import com.zensavik.jsk.ui.niche.presenter.SubscribePresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.search.contract2.SearchSubscribeContract;
import org.greenrobot.eventbus.EventBus;
import shape.meng.com.shape.TextShape;

public class NicheFragment extends BaseFragment<AppBarTabsBinding, SubscribePresenter>
		implements SearchSubscribeContract.SearchSubscribePresenter, SwipeRefreshLayout.OnRefreshListener
		, View.OnClickListener {

	/**
	 * Set to true once initData has made its first presenter call.
	 */
	protected boolean dataInitialized;

	/**
	 * Guards onRefresh so that only one delayed 1004 message is pending at a time; the handler
	 * clears it when that message runs.
	 */
	protected boolean refreshing;

	/**
	 * Stops the region picker from opening twice; it is set on the filter click and cleared 200 ms
	 * after the popup closes, through message 1005.
	 */
	private boolean loading;

	/**
	 * Last status bar font mode applied, so ImmersionBar is only set up again when the mode
	 * changes.
	 */
	private boolean statusBarDark;

	/**
	 * Whether the app bar was last seen fully expanded. It starts false, so the first offset of 0
	 * enables refresh and sends 1007.
	 */
	private boolean atTop;
	/**
	 * Set by selectTab; openFeature maps it to searchSelectIndex 4, 5 or 6 for tabs 0, 1 and 2.
	 */
	private int tabIndex;
	private HeaderRecyclerAdapter<String> hotKeyAdapter;
	/**
	 * The three page fragments are created on the first initTabs call and reused after that.
	 */
	private BiddingListFragment biddingFragment;
	private LandTradeFragment landFragment;
	private ProposedProjectFragment proposedFragment;
	private int currentPage;
	private int lastPage;

	/**
	 * The adapter holds this same list, so showHotKeys refills it in place instead of replacing
	 * it.
	 */
	private final List<String> hotKeywords = new ArrayList<>();
	/**
	 * Messages here reach the fragment only through NicheHandler.dispatchMessage.
	 */
	private final NicheHandler handler = new NicheHandler(this);
	/**
	 * Built on the first filter click and reused after that, so its callbacks keep writing to the
	 * same lists.
	 */
	private MultiLevelSelectionPopup regionSelector;
	/**
	 * Created once in initDataListener and released and cleared in onDestroy.
	 */
	private RegionDataLoader regionListener;
	/**
	 * Checked and cleared in onResume, so fetchData runs once for each time the flag is set.
	 */
	private boolean needFetch;
	@Override
	protected void initView() {
		mBindView.refresh.setOnRefreshListener(this);
		mBindView.refresh
				.setColorSchemeResources(R.color.filter_text_active, R.color.refresh_color_second, R.color.refresh_color_third);
		//设置状态栏高度的占位
		int topScrollMinHeight = ScreenUtil.getStatusBarHeight(getActivity());
		// tabFive and tabOne are padded by the status bar height so their content starts below it;
		// the scroll view's minimum height keeps that strip when the bar is collapsed.
		mBindView.tabFive.setPadding(0, topScrollMinHeight, 0, 0);
		mBindView.tabFive.requestLayout();
		mBindView.tabOne.setPadding(0, topScrollMinHeight, 0, 0);
		mBindView.tabOne.requestLayout();
		mBindView.scroll.setMinimumHeight(topScrollMinHeight);
		// The offset listener drives three things: whether refresh is allowed, the alpha of
		// tabOne, and the status bar font mode.
		mBindView.appBar
				.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

		mBindView.tabTwo.setOnClickListener(this);
		mBindView.tabThree.setOnClickListener(this);
		mBindView.tabFour.setOnClickListener(this);
		mBindView.shapeA.setOnClickListener(this);
		mBindView.text1.setOnClickListener(this);
		mBindView.text2.setOnClickListener(this);
		mBindView.text3.setOnClickListener(this);
		mBindView.shapeB.setOnClickListener(this);
		mBindView.cover.setOnClickListener(this);
		mBindView.avatar.setOnClickListener(this);

		// The adapter is attached here before any presenter data arrives; showHotKeys only
		// notifies it if it exists.
		initHotKeyAdapter();

		initDataListener();
	}

	/**
	 * Handles delayed and posted messages for the fragment instance that WeakReferenceHandler
	 * passes to dispatchMessage.
	 */
	private static class NicheHandler extends WeakReferenceHandler<NicheFragment> {

		public NicheHandler(NicheFragment instance) {
			super(instance);
		}

		/**
		 * Posts RegionEventMessage code 1 on the EventBus. It is run through runOnUiThread.
		 */
		private static void postRegionEventOne() {
			EventBus.getDefault().post(new RegionEventMessage(1));
		}

		/**
		 * Posts RegionEventMessage code 3, in the same way as code 1.
		 */
		private static void postRegionEventThree() {
			EventBus.getDefault().post(new RegionEventMessage(3));
		}

		@Override
		protected void dispatchMessage(NicheFragment instance, Message msg) {
			// Message 1004 finishes a pull refresh. It calls the presenter again, updates the
			// views that depend on login, and posts event 1. The refresh flags are reset after the
			// try block, so the spinner stops even if one of these steps throws.
			if (msg.what == 1004) {//结束刷新
				try {
					instance.mPresenter.showSearchError();
					//刷新登录信息
					instance.refreshLoginState();
					Activity activity = instance.getActivity();
					// getActivity returns null once the fragment is detached; in that case the
					// event is not posted.
					if (activity != null) {
						activity.runOnUiThread(NicheHandler::postRegionEventOne);
					}
				} catch (Exception e) {
					e.printStackTrace();
					CrashReporter.reportException(this.getClass().getName(), e);
				}
				instance.refreshing = false;
				instance.mBindView.refresh.setRefreshing(false);
			}
			// Message 1005 lets the region picker open again.
			if (msg.what == 1005) {
				instance.loading = false;
			}
			// Message 1007 is sent by updateRefreshState each time the app bar returns to the top.
			if (msg.what == 1007) {
				try {
					Activity activity = instance.getActivity();
					if (activity != null) {
						activity.runOnUiThread(NicheHandler::postRegionEventThree);
					}
				} catch (Exception e) {
					e.printStackTrace();
					CrashReporter.reportException(this.getClass().getName(), e);
				}
			}
		}
	}


	/**
	 * Without a network the spinner stops and a toast is shown. A pull made while a refresh is
	 * pending only stops the spinner. Otherwise the real reload runs in the handler 1200 ms later.
	 */
	@Override
	public void onRefresh() {
		//检查网络是否可用
		if (!NetworkUtils.isNetworkAvailable(getContext())) {
			mBindView.refresh.setRefreshing(false);
			showToast(ResourceUtils.getResString(R.string.network_unavailable));
			return;
		}
		if (refreshing) {
			mBindView.refresh.setRefreshing(false);
			return;
		}
		refreshing = true;
		Message message = Message.obtain();
		message.what = 1004;
		handler.sendMessageDelayed(message, 1200);
	}

	/**
	 * Tabs 0 to 2, the two subscription buttons, the three feature links and search all go to
	 * selectTab or openPage. The filter button is the one case with its own lock.
	 */
	@Override
	public void onClick(View view) {
		if (view == mBindView.tabTwo) {//标讯动态
			selectTab(0);
		} else if (view == mBindView.tabThree) {//土地交易
			selectTab(1);
		} else if (view == mBindView.tabFour) {//拟建项目
			selectTab(2);
		} else if (view == mBindView.cover) {//新增订阅
			openPage(5);
		} else if (view == mBindView.avatar) {//我的订阅
			openPage(6);
		} else if (view == mBindView.shapeB) {//地区筛选
			if (loading) {
				return;
			}
			loading = true;
			// Marking the label active and showing the open icon before the popup appears gives
			// feedback even if no region is chosen yet.
			updateFilterState(1);
			showRegionPicker();
		} else if (view == mBindView.text1) {//功能按钮的“标讯”
			openPage(1);
		} else if (view == mBindView.text2) {//功能按钮的“询地”
			openPage(2);
		} else if (view == mBindView.text3) {//功能按钮的“拟建”
			openPage(3);
		} else if (view == mBindView.shapeA) {//搜索
			openPage(4);
		}
	}

	/**
	 * Pending 1004 and 1005 messages are removed so they cannot reach a destroyed fragment's
	 * views. super.onDestroy is in finally so it runs even if the cleanup throws.
	 */
	@Override
	public void onDestroy() {
		try {
			EventBus.getDefault().unregister(this);
			handler.removeMessages(1004);
			handler.removeMessages(1005);
			RegionDataLoader loader = this.regionListener;
			if (loader != null) {
				loader.release();
				this.regionListener = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			super.onDestroy();
		}

	}

	@Override
	public void onResume() {
		try {
			// The flag is cleared before fetchData, so an exception inside it does not cause a
			// repeat fetch on the next resume.
			boolean status = needFetch;
			if (status) {
				needFetch = false;
				fetchData();
			}
			// Runs on every resume, so login changes made on other screens show up here.
			refreshLoginState();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			super.onResume();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.frag_business_opportunity;
	}

	@Override
	protected SubscribePresenter getMPresenter() {
		return new SubscribePresenter(this);
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void showHotKeys(SearchBusinessHotKeyInfo info) {
		// Clearing first means a failed or empty response leaves the keyword list empty rather
		// than stale.
		hotKeywords.clear();
		// Both success and pending codes fill the list; any other code shows the server message
		// instead.
		if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
			SearchBusinessHotKeyInfo.DataBean dataBean = info.getData();
			if (dataBean != null) {
				List<String> value = dataBean.getValue();
				if (value != null && value.size() > 0) {
					hotKeywords.addAll(value);
				}
			}
		} else {
			showToast(info.getMsg());
		}
		RecyclerView.Adapter adapter = hotKeyAdapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Handles the reply to the new-subscription request from openFeature case 5. If allowCount is
	 * above 0, the add page opens. Otherwise VIP users see the server message and other users get
	 * the upgrade popup. finally turns the button back on, whatever the result.
	 */
	@Override
	public void showSubscribeCount(SubscribeSelfCountInfo info) {
		try {
			if (ResponseCodeUtil.isSuccess(info.getCode())) {//请求成功
				SubscribeSelfCountInfo.DataBean data = info.getData();
				if (data != null) {
					if (data.getAllowCount() > 0) {
						Navigator.getInstance().startActivity(getContext(), AddSubscriptionOptionActivity.class);
					} else {
						boolean isVip = data.isVip();
						if (isVip) {
							showToast(data.getMsg());
						} else {
							Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
						}
					}
				}
			} else {
				showToast(info.getMsg());
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			setSearchEnabled(true);
		}

	}

	@Override
	public void showSubscribePrecepts(SubscribePreceptListInfo info) {
		//没有订阅时显示“新增订阅”，否则显示“我的订阅”
		int length = 0;
		if (info != null) {
			if (ResponseCodeUtil.isSuccess(info.getCode())) {
				List<SubscribePreceptListInfo.DataBean> data = info.getData();
				if (data != null) {
					length = data.size();
				}
			} else {
				showToast(info.getMsg());
			}
		}
		mBindView.cover.setVisibility(length == 0 ? View.VISIBLE : View.GONE);
		mBindView.avatar.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * These getters return the live lists that the popup callbacks fill, not copies.
	 */
	public List<Integer> getProvinceIds() {
		return provinceIds;
	}

	public List<Integer> getCityIds() {
		return cityIds;
	}

	public List<Integer> getDistrictIds() {
		return districtIds;
	}

	/**
	 * Builds the tabs the first time; each later call reloads the existing pages.
	 */
	@Override
	public void fetchData() {
		initTabs();
	}

	@Override
	protected void initData() {
		// Makes the first presenter call; the answers arrive later through the show methods.
		mPresenter.showSearchError();
		dataInitialized = true;
	}

	private void initTabs() {
		try {
			// Each page is created on the first call, and later calls reload it with false.
			if (biddingFragment == null) {
				biddingFragment = new BiddingListFragment();
			} else {
				biddingFragment.reload(false);
			}
			if (landFragment == null) {
				landFragment = new LandTradeFragment();
			} else {
				landFragment.refreshData(false);
			}
			if (proposedFragment == null) {
				proposedFragment = new ProposedProjectFragment();
			} else {
				proposedFragment.refreshProjects(false);
			}
			// An offscreen limit of 3 keeps all three pages alive while the user swipes between
			// them.
			int tabLength = 2 + 1;
			int size = tabFragments.size();
			// tabFragments is empty only on the first call, so the pager, the titles and the page
			// listener are set up once.
			if (size == 0) {
				tabFragments.add(biddingFragment);
				tabFragments.add(landFragment);
				tabFragments.add(proposedFragment);
				this.mBindView.pager.setOffscreenPageLimit(tabLength);
				this.mBindView.tabs.setViewPager(
						this.mBindView.pager
						, tabTitles
						, getChildFragmentManager()
						, tabFragments
				);
				this.mBindView.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					//已经在一屏内移动
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
						// A zero offset and zero pixels mean the pager has settled on position. Like
						// onPageSelected, it passes a 1-based page, so index 0 becomes page 1.
						if (positionOffset == 0 && positionOffsetPixels == 0) {
							changePage(NicheFragment.this, position + 1);
						}
					}

					//已经切换了整屏
					@Override
					public void onPageSelected(int position) {
						changePage(NicheFragment.this, position + 1);
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Setup errors are reported and not thrown, so the screen still opens without pages.
			CrashReporter.reportException(this.getClass().getSimpleName() + "首页悬浮ViewPager", e);
		}
	}

	/**
	 * The order matches the order in which tabFragments is filled in initTabs.
	 */
	private final String[] tabTitles = new String[]{
			"标讯动态"
			, "土地交易"
			, "拟建项目"
	};

	private final ArrayList<Fragment> tabFragments = new ArrayList<>();

	/**
	 * page is 1-based. currentPage stores it as given, while lastPage stores the 0-based tab index.
	 * For example, page = 2 selects pager item 1 and bolds title 1. currentPage starts at 0, so the
	 * first call always sets the pager item.
	 */
	private void onPageChanged(int page) {
		// Both pager callbacks can report the same page, and this check skips the repeated
		// setCurrentItem.
		if (currentPage != page) {
			currentPage = page;
			this.mBindView.pager.setCurrentItem(page - 1);
		}
		//设置原先选中的为normal
		setTabSelected(lastPage, false);
		//设置当前选中的为bold
		lastPage = page - 1;
		// The old title is unbolded before lastPage is overwritten, so only the current title
		// stays bold.
		setTabSelected(lastPage, true);
	}

	/**
	 * A missing title view is skipped, and errors are reported instead of thrown.
	 */
	private void setTabSelected(int index, boolean selected) {
		try {
			TextView titleTv = mBindView.tabs.getTitleView(index);
			if (titleTv != null) {
				int style = selected ? Typeface.BOLD : Typeface.NORMAL;
				Typeface typeface = Typeface.defaultFromStyle(style);
				titleTv.setTypeface(typeface);
			}
		} catch (Exception e) {
			CrashReporter.reportException(this.getClass().getSimpleName() + "=更新Tab选择效果=", e);
		}
	}

	/**
	 * Only the new-subscription button is switched, so it cannot be tapped again while a count
	 * request is pending.
	 */
	private void setSearchEnabled(boolean enable) {
		mBindView.cover.setClickable(enable);
	}

	private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		try {
			//verticalOffset的范围是：AppBarLayout的折叠高度值（负数）~0
			int absOffset = Math.abs(verticalOffset);
			//当前是否与顶部吻合
			boolean status = absOffset == 0;
			// Refresh is allowed only when the offset is exactly 0, meaning the bar is fully
			// expanded.
			updateRefreshState(status);
			//透明度
			float totalScrollRange = appBarLayout.getTotalScrollRange();
			// tabOne fades in as the bar collapses. For example, a scroll range of 400 and an
			// offset of -100 give alpha 0.25, and full collapse gives 1.
			float alpha = absOffset * 1f / totalScrollRange;
			mBindView.tabOne.setAlpha(alpha);
			// Collapsing by 200 px or more switches the status bar font; setScrolledPastThreshold
			// ignores repeats.
			boolean past = absOffset >= 200;
			//下滑超过一定距离后切换状态栏字体颜色
			setScrolledPastThreshold(past);
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(this.getClass().getName(), e);
		}
	}

	private void initHotKeyAdapter() {
		// Nested scrolling is turned off so the keyword list does not take scroll events from the
		// app bar.
		mBindView.list.setNestedScrollingEnabled(false);
		mBindView.list.setLayoutManager(new AutoLineFeedLayoutManager());
		// The decoration is added only when none is present, so calling this again does not stack
		// spacing.
		if (mBindView.list.getItemDecorationCount() == 0) {
			mBindView.list.addItemDecoration(new SpaceItemDecoration(8F, 8F));
		}
		HeaderRecyclerAdapter adapter = new HeaderRecyclerAdapter<String>(getContext(), hotKeywords) {
			@Override
			public void convert(RecyclerViewHolder holder, boolean isHeader
					, String keywords, int position) {
				// Keywords are shown as HTML, so markup in them is rendered; an empty keyword
				// shows blank text.
				TextShape view = holder.getView(R.id.tv_hot_keyword);
				view.setText(
						TextUtils.isEmpty(keywords)
								? ""
								: Html.fromHtml(keywords)
				);
				// A keyword tap opens search page 4 with that keyword, and the current tabIndex
				// picks the search section.
				view.setOnClickListener((v -> onHotKeyClick(keywords, v)));
			}

			//itemView点击搜索关键词
			private void onHotKeyClick(String keywords, View tv) {
				openSearchKeyword(
						NicheFragment.this
						, 4 /*搜索*/
						, keywords
				);
			}

			@Override
			public int getLayoutType(String s, int position) {
				// Every item uses the same layout, so no header or other item type is shown.
				return R.layout.item_hot_keyword;
			}
		};
		mBindView.list.setAdapter(adapter);
		this.hotKeyAdapter = adapter;
	}

	private void openPage(int layoutType) {
		// Opens a feature with no keyword; openFeature only reads the keyword for search.
		openFeature(layoutType, null);
	}

	private void openFeature(
			int layoutType
			, String keyword
	) {
		// The login check comes before the network check, so logged-out users go to
		// RegisterActivity even when offline.
		boolean status = UserSession.isLoggedIn();
		if (!status) {//未登录
			Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
			return;
		}
		//==============
		boolean available = NetworkUtils.isNetworkAvailable(getContext());
		if (!available) {//无网络
			showToast(ResourceUtils.getResString(R.string.network_unavailable));
			return;
		}
		//==============
		switch (layoutType) {//1、标讯查询；2、询地业务；3、拟建项目；4、搜索；5、新增订阅；6、我的订阅
			case 1://"标讯查询"
				Navigator.getInstance().startActivity(mContext, BiddingProjectOptionActivity.class);
				break;
			case 2://"询地业务"
				Navigator.getInstance().startActivity(mContext, LandSupplyInquiryActivity.class);
				break;
			case 3://"拟建项目"
				Navigator.getInstance().startActivity(mContext, ProposedProjectOptionActivity.class);
				break;
			case 4://"搜索"
				// A keyword is added only when it is not empty. A tabIndex outside 0 to 2 leaves
				// searchSelectIndex unset. For example, tab 1 with a keyword sends
				// searchSelectIndex 5.
				Bundle bundle = Navigator.getInstance().getCleanBundle();
				if (!TextUtils.isEmpty(keyword)) {
					bundle.putString("searchKeyword", keyword);
				}
				switch (tabIndex) {
					case 0: {
						//标讯动态
						bundle.putInt("searchSelectIndex", 4);
						break;
					}
					case 1: {
						//土地交易
						bundle.putInt("searchSelectIndex", 5);
						break;
					}
					case 2: {
						//拟建项目
						bundle.putInt("searchSelectIndex", 6);
						break;
					}
				}
				Navigator.getInstance().startActivityWithExtra(mContext, NewHomeSearchCompanyActivity.class, bundle);
				break;
			case 5://"新增订阅"
				// The button stays off until showSubscribeCount turns it back on in its finally
				// block.
				setSearchEnabled(false);
				mPresenter.showSubscribeLoading();
				break;
			case 6://"我的订阅"
				// The flags clear any activities above an existing UserSubscribeListActivity.
				Intent intent = new Intent(getContext(), UserSubscribeListActivity.class)
						.putExtra("dataType", 2)
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
		}
	}

	private void refreshLoginState() {
		boolean hasLogin = UserSession.isLoggedIn();
		// Logged-out users are shown as having no subscriptions, so the new-subscription button
		// appears.
		if (hasLogin) {
			mPresenter.hideHotKeyLoading();
		} else {
			//未登录时按无订阅显示
			showSubscribePrecepts(null);
		}

	}

	private void setScrolledPastThreshold(boolean status) {
		// Skips ImmersionBar when the mode has not changed, since the offset listener fires on
		// every scroll step.
		if (statusBarDark == status) {
			return;
		}
		statusBarDark = status;
		//设置状态栏颜色
		applyStatusBarStyle(statusBarDark);
	}

	private void applyStatusBarStyle(boolean status) {
		try {
			ImmersionBar.with(this)
					.statusBarDarkFont(status)
					.navigationBarColor(R.color.tab_text_selected)
					.init();
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(this.getClass().getName(), e);
		}
	}

	/**
	 * Applies the last stored font mode again without changing it.
	 */
	public void reapplyStatusBarStyle() {
		applyStatusBarStyle(statusBarDark);
	}

	/**
	 * 根据是否到达顶部控制下拉刷新（true表示已到顶部）
	 */
	private void updateRefreshState(boolean status) {
		// Acts only on a change of state. Each change stops the spinner and sets whether pulling
		// is allowed, and only reaching the top sends 1007.
		if (atTop == status) {
			return;
		}
		atTop = status;
		//关闭刷新
		mBindView.refresh.setRefreshing(false);
		//没有到顶部的时候就不允许刷新
		mBindView.refresh.setEnabled(atTop);
		if (atTop) {
			Message msg = Message.obtain();
			msg.what = 1007;
			handler.sendMessage(msg);
		}
	}

	private void styleTab(TextView titleView, TextView tabView, boolean selected) {
		if (titleView != null) {
			titleView.setTextColor(ResourceUtils.getColor(selected ? R.color.tab_text_selected : R.color.tab_text_normal));
			int style = selected ? Typeface.BOLD : Typeface.NORMAL;
			Typeface typeface = Typeface.defaultFromStyle(style);
			titleView.setTypeface(typeface);
		}
		if (tabView != null) {
			// INVISIBLE rather than GONE keeps the space of the unselected indicator, so the tab
			// row does not shift.
			tabView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void selectTab(int index) {
		// Exactly one of the three styleTab calls passes true, so only one tab looks selected at a
		// time.
		this.tabIndex = index;
		styleTab(this.mBindView.text6, this.mBindView.shape1, index == 0);
		styleTab(this.mBindView.text7, this.mBindView.shape2, index == 1);
		styleTab(this.mBindView.text8, this.mBindView.shape3, index == 2);
		String searchHint;
		// Tabs 0 to 2 share one hint, and any other index clears it.
		switch (index) {
			case 0:
			case 1:
			case 2:
				searchHint = "请输入项目名称或项目关键字，如：房建 地基";
				break;
			default:
				searchHint = "";
				break;
		}
		mBindView.text5.setText(searchHint);
	}

	private void initDataListener() {
		// The loader is built once. A null or empty result keeps the province items from earlier
		// loads.
		if (this.regionListener == null) {
			regionListener = new RegionDataLoader() {
				@Override
				public void onMultiLevelLoaded(
						List<CommonMultiSelectionMultiLevelInfo> mergeList
				) {
					if (mergeList != null && mergeList.size() > 0) {
						getProvinceItemsOf(NicheFragment.this).clear();
						getProvinceItemsOf(NicheFragment.this).addAll(mergeList);
					}
				}
			};
		}
	}

	/**
	 * These static helpers give the anonymous callbacks access to private state. The list getters
	 * return the live lists.
	 */
	static List<Integer> getProvinceIdsOf(NicheFragment thiz) {
		return thiz.provinceIds;
	}

	static List<Integer> getCityIdsOf(NicheFragment thiz) {
		return thiz.cityIds;
	}

	static List<Integer> getDistrictIdsOf(NicheFragment thiz) {
		return thiz.districtIds;
	}

	static List<CommonMultiSelectionMultiLevelInfo> getProvinceItemsOf(NicheFragment thiz) {
		return thiz.provinceItems;
	}

	static List<CommonMultiSelectionMultiLevelInfo> getCityItemsOf(NicheFragment thiz) {
		return thiz.cityItems;
	}

	static List<CommonMultiSelectionMultiLevelInfo> getDistrictItemsOf(NicheFragment thiz) {
		return thiz.districtItems;
	}

	static List<CommonMultiSelectionMultiLevelInfo> getTownItemsOf(NicheFragment thiz) {
		return thiz.townItems;
	}

	/**
	 * Used as a static entry point in the same way as the list helpers.
	 */
	static void setLoading(NicheFragment thiz, boolean loading) {
		thiz.loading = loading;
	}

	static void callRefreshLoginState(NicheFragment thiz) {
		thiz.refreshLoginState();
	}

	static void applyFilterState(NicheFragment thiz, int state) {
		thiz.updateFilterState(state);
	}

	static void changePage(NicheFragment thiz, int page) {
		thiz.onPageChanged(page);
	}

	static void openSearchKeyword(NicheFragment thiz, int page, String keyword) {
		thiz.openFeature(page, keyword);
	}

	/**
	 * provinceItems is filled by the loader, and cityItems, districtItems and townItems are filled
	 * from the popup's three info lists in that order. The id lists are filled from
	 * onIdsCollected.
	 */
	private final List<CommonMultiSelectionMultiLevelInfo> provinceItems = new ArrayList<>();
	private final List<CommonMultiSelectionMultiLevelInfo> cityItems = new ArrayList<>();
	private final List<Integer> provinceIds = new ArrayList<>();
	private final List<CommonMultiSelectionMultiLevelInfo> districtItems = new ArrayList<>();
	private final List<Integer> cityIds = new ArrayList<>();
	private final List<CommonMultiSelectionMultiLevelInfo> townItems = new ArrayList<>();
	private final List<Integer> districtIds = new ArrayList<>();

	private void showRegionPicker() {
		// The popup is built once. Before each show it gets the stored selection back and is
		// anchored below the divider.
		if (regionSelector == null) {
			regionSelector = new MultiLevelSelectionPopup() {
				@Override
				protected void onDismiss() {
					super.onDismiss();
					// Closing the popup updates the label from the current selection and starts
					// the 200 ms unlock.
					applyFilterState(NicheFragment.this, -1);
				}

				@Override
				protected void onError(int type, Exception e) {
				}

				@Override
				protected void onInfosCollected(
						int type
						, List<CommonMultiSelectionMultiLevelInfo> province
						, List<CommonMultiSelectionMultiLevelInfo> city
						, List<CommonMultiSelectionMultiLevelInfo> district
				) {
					getCityItemsOf(NicheFragment.this).clear();
					getDistrictItemsOf(NicheFragment.this).clear();
					getTownItemsOf(NicheFragment.this).clear();
					getCityItemsOf(NicheFragment.this).addAll(province);
					getDistrictItemsOf(NicheFragment.this).addAll(city);
					getTownItemsOf(NicheFragment.this).addAll(district);
				}

				@Override
				protected void onIdsCollected(int type, List<Integer> provinceIds, List<Integer> cityIds, List<Integer> districtIds) {
					getProvinceIdsOf(NicheFragment.this).clear();
					getCityIdsOf(NicheFragment.this).clear();
					getDistrictIdsOf(NicheFragment.this).clear();
					getProvinceIdsOf(NicheFragment.this).addAll(provinceIds);
					getCityIdsOf(NicheFragment.this).addAll(cityIds);
					getDistrictIdsOf(NicheFragment.this).addAll(districtIds);
				}

				@Override
				protected void onNamesCollected(int type, List<String> names) {
					// The names are not used; the ids are joined instead, so for example ids 11
					// and 12 become "11,12".
					String provinceStr = TextUtils.join(",", NicheFragment.this.getProvinceIds());
					String cityStr = TextUtils.join(",", NicheFragment.this.getCityIds());
					String districtStr = TextUtils.join(",", NicheFragment.this.getDistrictIds());
					EventBus.getDefault().post(new RegionEventMessage(2, provinceStr, cityStr, districtStr));
				}
				@Override
				protected boolean isAnimated() {
					return false;
				}

				@Override
				protected boolean isOutsideTouchable() {
					return true;
				}
			};
		}
		regionSelector.restoreSelection(provinceItems, cityItems, districtItems, townItems);
		regionSelector.showPopup(2, getContext(), mBindView.divider, provinceItems, true);
	}

	private void updateFilterState(int type) {
		// Any non-empty id list counts as a chosen region.
		List<Integer> ids = getProvinceIds();
		boolean hasRegion = ids != null && ids.size() > 0;
		ids = getCityIds();
		if (ids != null && ids.size() > 0) {
			hasRegion = true;
		}
		ids = getDistrictIds();
		if (ids != null && ids.size() > 0) {
			hasRegion = true;
		}

		// Type 1, used while the popup opens, forces the active color; other types show active
		// only when a region is chosen.
		if (hasRegion || type == 1) {
			mBindView.text4.setTextColor(ResourceUtils.getColor(R.color.filter_text_active));
		} else {
			mBindView.text4.setTextColor(ResourceUtils.getColor(R.color.filter_text_normal));
		}
		mBindView.icon.setImageResource(type == 1 ? R.drawable.ic_region_filter_open : R.drawable.ic_region_filter_closed);
		// Type -1 clears loading 200 ms later, so a fast tap just after the popup closes is
		// ignored.
		if (type == -1) {
			Message msg = Message.obtain();
			msg.what = 1005;
			//避免触发太快
			handler.sendMessageDelayed(msg, 200);
		}
	}

}
