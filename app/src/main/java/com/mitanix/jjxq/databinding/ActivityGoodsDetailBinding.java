/*
 * Holds typed references to the views of the activity_goods_detail layout, plus a bindable
 * GoodsDetailViewModel slot, so screen code can use those views without looking each one up by id.
 * Callers get an instance from the static inflate overloads, which build a new view tree from
 * R.layout.activity_goods_detail, or from bind, which wraps a tree already inflated from that
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it on to the component-taking forms. ViewDataBinding then creates a concrete subclass,
 * which hands each view to the protected constructor to be stored in a final field. The view model
 * is attached afterwards through the abstract setter and read back through the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.custormview.RoundCornerImageView;
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailViewModel;
import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because setGoodsDetailViewModel has no body here, so every instance is really a
 * subclass that supplies the setter and calls the protected constructor below.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * First of the ConstraintLayout containers (clCoupon through clShop). The binding only stores
   * them; any showing, hiding or filling of these sections is done by the code that holds this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clEvaluation;

  @NonNull
  public final ConstraintLayout clGroupBuyMenu;

  @NonNull
  public final ConstraintLayout clGroupBuyNoData;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clOneGroupBuy;

  @NonNull
  public final ConstraintLayout clOneLashBuy;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clShop;

  /**
   * Typed as plain View, so without a cast callers get only View methods, such as visibility or
   * layout params, on this field and the other View-typed fields.
   */
  @NonNull
  public final View couponLayoutBottomView;

  @NonNull
  public final View detailsView1;

  @NonNull
  public final View fakeTopView;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final View groupBuyLayoutBottomView;

  @NonNull
  public final View groupBuyMenuView1;

  @NonNull
  public final ImageView ivAssureMenu;

  /**
   * CircleImageView here and RoundCornerImageView on ivShopPic come from the app's custormview
   * package. They are stored with their exact class so that callers can reach those classes' own
   * methods without casting.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashLogo;

  @NonNull
  public final ImageView ivHome;

  /**
   * Declared as AppCompatImageView rather than ImageView. Each field's type matches its view class
   * in the layout, so changing a view's tag there means changing this field type and the matching
   * constructor parameter together.
   */
  @NonNull
  public final AppCompatImageView ivOnePrice;

  @NonNull
  public final ImageView ivOpenCouponDialog;

  @NonNull
  public final ImageView ivSelectMore;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final RoundCornerImageView ivShopPic;

  @NonNull
  public final ImageView ivVipGo;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearScroll;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectShop;

  @NonNull
  public final LinearLayout llEnterShop;

  @NonNull
  public final LinearLayout llFlashBuy;

  @NonNull
  public final LinearLayout llFlashBuyTime;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout llGroupBuyTime;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final LinearLayout llLeftButton;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llOnePrice;

  @NonNull
  public final LinearLayout llRightButton;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Indicator view from the hackware MagicIndicator library. The binding only holds the reference;
   * it does not connect the indicator to any other view here.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * NestedScrollView holding scrolling content. A caller that listens to its scroll position gets
   * no help from this class, which registers no listeners.
   */
  @NonNull
  public final NestedScrollView nsvGoodsDetail;

  /**
   * RatingBar from the hedgehog library, not android.widget.RatingBar, so the methods available on
   * this field are that library's.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final View recommendView1;

  /**
   * Like every RecyclerView field in this class, it is stored without an adapter or layout
   * manager, and it shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout rlAssureMenu;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlSelectSku;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvAssureMenu;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final RecyclerView rvGroupBuy;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvShopGoods;

  /**
   * SmartRefreshLayout is the pull-to-refresh container. Refresh and load-more callbacks must be
   * registered by the caller, since nothing here does so.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textAllGoods;

  @NonNull
  public final TextView textFollowNum;

  @NonNull
  public final TextView tvAllGroupList;

  @NonNull
  public final TextView tvAllPraise;

  @NonNull
  public final TextView tvCouponEstimatePrice;

  @NonNull
  public final TextView tvCouponStatic1;

  @NonNull
  public final TextView tvCouponStatic2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistributionType;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvEvaluationNum;

  @NonNull
  public final TextView tvFlashBuyDay;

  @NonNull
  public final TextView tvFlashBuyHour;

  @NonNull
  public final TextView tvFlashBuyMarketPrice;

  @NonNull
  public final TextView tvFlashBuyMinute;

  @NonNull
  public final TextView tvFlashBuyPrice;

  @NonNull
  public final TextView tvFlashBuySecond;

  @NonNull
  public final TextView tvFlashBuyTv2;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGroupBuyBottomLeftPrice;

  @NonNull
  public final TextView tvGroupBuyBottomRightPrice;

  @NonNull
  public final TextView tvGroupBuyDay;

  @NonNull
  public final TextView tvGroupBuyHour;

  @NonNull
  public final TextView tvGroupBuyMenuTitle;

  @NonNull
  public final TextView tvGroupBuyMinute;

  @NonNull
  public final TextView tvGroupBuyNum;

  @NonNull
  public final TextView tvGroupBuyPersonNum;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvGroupBuySecond;

  @NonNull
  public final TextView tvGroupBuySinglePrice;

  @NonNull
  public final TextView tvGroupBuyTime;

  @NonNull
  public final TextView tvGroupBuyTv2;

  @NonNull
  public final TextView tvGroupMarketPrice;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvJoinGroupPrice;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvLoseTips;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNoEvaluation;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvPraisePercent;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectSku;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipCanSaveAmount;

  @NonNull
  public final TextView tvVipGo;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewEvaluationTop;

  @NonNull
  public final View viewRecommendTop;

  @NonNull
  public final View viewShop;

  /**
   * WebView is stored as inflated. No settings are changed and no content is loaded here, so the
   * caller does all WebView setup.
   */
  @NonNull
  public final WebView webDetail;

  /**
   * Bindable slot for the screen's view model. It is null until the setter runs, and it is
   * protected so the subclass's setter can write it.
   */
  @Bindable
  protected GoodsDetailViewModel mGoodsDetailViewModel;

  /**
   * Parameters come in the same order as the fields. Many share a type, especially the TextViews,
   * so swapping two arguments in the subclass's call would still compile but would store the wrong
   * view in each field.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clCoupon, ConstraintLayout clDetail,
      ConstraintLayout clEvaluation, ConstraintLayout clGroupBuyMenu,
      ConstraintLayout clGroupBuyNoData, ConstraintLayout clNormal, ConstraintLayout clOneGroupBuy,
      ConstraintLayout clOneLashBuy, ConstraintLayout clRecommend, ConstraintLayout clShop,
      View couponLayoutBottomView, View detailsView1, View fakeTopView, FrameLayout flPrice,
      View groupBuyLayoutBottomView, View groupBuyMenuView1, ImageView ivAssureMenu,
      CircleImageView ivAvatar, CircleImageView ivAvatarTwo, ImageView ivBack,
      ImageView ivFlashLogo, ImageView ivHome, AppCompatImageView ivOnePrice,
      ImageView ivOpenCouponDialog, ImageView ivSelectMore, ImageView ivService, ImageView ivShare,
      ImageView ivShopCart, RoundCornerImageView ivShopPic, ImageView ivVipGo,
      LinearLayout linearBottom, LinearLayout linearScroll, LinearLayout llCollect,
      LinearLayout llCollectShop, LinearLayout llEnterShop, LinearLayout llFlashBuy,
      LinearLayout llFlashBuyTime, LinearLayout llGroupBuy, LinearLayout llGroupBuyTime,
      LinearLayout llJoinGroup, LinearLayout llLeftButton, LinearLayout llMarketPrice,
      LinearLayout llOnePrice, LinearLayout llRightButton, LinearLayout llTitle,
      MagicIndicator magicIndicator, NestedScrollView nsvGoodsDetail, RatingBar ratingbar,
      View recommendView1, RecyclerView recyclerViewCoupon, RelativeLayout relativeTitle,
      RelativeLayout rlAssureMenu, RelativeLayout rlHome, RelativeLayout rlSelectSku,
      RelativeLayout rlService, RelativeLayout rlShoppingCart, RelativeLayout rlVip,
      RecyclerView rvAssureMenu, RecyclerView rvEvaluation, RecyclerView rvGroupBuy,
      RecyclerView rvRecommend, RecyclerView rvShopGoods, SmartRefreshLayout smartRefreshLayout,
      TextView textAllGoods, TextView textFollowNum, TextView tvAllGroupList, TextView tvAllPraise,
      TextView tvCouponEstimatePrice, TextView tvCouponStatic1, TextView tvCouponStatic2,
      TextView tvDetail, TextView tvDistributionType, TextView tvEvaluation,
      TextView tvEvaluationNum, TextView tvFlashBuyDay, TextView tvFlashBuyHour,
      TextView tvFlashBuyMarketPrice, TextView tvFlashBuyMinute, TextView tvFlashBuyPrice,
      TextView tvFlashBuySecond, TextView tvFlashBuyTv2, TextView tvFollowNum, TextView tvGoodsNum,
      TextView tvGoodsTitle, TextView tvGroupBuyBottomLeftPrice, TextView tvGroupBuyBottomRightPrice,
      TextView tvGroupBuyDay, TextView tvGroupBuyHour, TextView tvGroupBuyMenuTitle,
      TextView tvGroupBuyMinute, TextView tvGroupBuyNum, TextView tvGroupBuyPersonNum,
      TextView tvGroupBuyPrice, TextView tvGroupBuySecond, TextView tvGroupBuySinglePrice,
      TextView tvGroupBuyTime, TextView tvGroupBuyTv2, TextView tvGroupMarketPrice,
      TextView tvJoinGroup, TextView tvJoinGroupPrice, TextView tvKeyword, TextView tvLeftButton,
      TextView tvLoseTips, TextView tvMarketPrice, TextView tvNoEvaluation, TextView tvOnePrice,
      TextView tvPraisePercent, TextView tvRecommend, TextView tvRightButton, TextView tvSelect,
      TextView tvSelectSku, TextView tvShopName, TextView tvSubtitle, TextView tvTips,
      TextView tvVipCanSaveAmount, TextView tvVipGo, View view1, View viewEvaluationTop,
      View viewRecommendTop, View viewShop, WebView webDetail) {
    // ViewDataBinding keeps the binding component, keeps the root view for getRoot(), and uses
    // _localFieldCount to size the set of observable fields it tracks. Java requires this call
    // before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once on this path. Leaving one out, or assigning
    // one twice, is a compile error, which keeps the field list and this block in step.
    this.banner = banner;
    this.clCoupon = clCoupon;
    this.clDetail = clDetail;
    this.clEvaluation = clEvaluation;
    this.clGroupBuyMenu = clGroupBuyMenu;
    this.clGroupBuyNoData = clGroupBuyNoData;
    this.clNormal = clNormal;
    this.clOneGroupBuy = clOneGroupBuy;
    this.clOneLashBuy = clOneLashBuy;
    this.clRecommend = clRecommend;
    this.clShop = clShop;
    this.couponLayoutBottomView = couponLayoutBottomView;
    this.detailsView1 = detailsView1;
    this.fakeTopView = fakeTopView;
    this.flPrice = flPrice;
    this.groupBuyLayoutBottomView = groupBuyLayoutBottomView;
    this.groupBuyMenuView1 = groupBuyMenuView1;
    this.ivAssureMenu = ivAssureMenu;
    this.ivAvatar = ivAvatar;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivBack = ivBack;
    this.ivFlashLogo = ivFlashLogo;
    this.ivHome = ivHome;
    this.ivOnePrice = ivOnePrice;
    this.ivOpenCouponDialog = ivOpenCouponDialog;
    this.ivSelectMore = ivSelectMore;
    this.ivService = ivService;
    this.ivShare = ivShare;
    this.ivShopCart = ivShopCart;
    this.ivShopPic = ivShopPic;
    this.ivVipGo = ivVipGo;
    this.linearBottom = linearBottom;
    this.linearScroll = linearScroll;
    this.llCollect = llCollect;
    this.llCollectShop = llCollectShop;
    this.llEnterShop = llEnterShop;
    this.llFlashBuy = llFlashBuy;
    this.llFlashBuyTime = llFlashBuyTime;
    this.llGroupBuy = llGroupBuy;
    this.llGroupBuyTime = llGroupBuyTime;
    this.llJoinGroup = llJoinGroup;
    this.llLeftButton = llLeftButton;
    this.llMarketPrice = llMarketPrice;
    this.llOnePrice = llOnePrice;
    this.llRightButton = llRightButton;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.nsvGoodsDetail = nsvGoodsDetail;
    this.ratingbar = ratingbar;
    this.recommendView1 = recommendView1;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.relativeTitle = relativeTitle;
    this.rlAssureMenu = rlAssureMenu;
    this.rlHome = rlHome;
    this.rlSelectSku = rlSelectSku;
    this.rlService = rlService;
    this.rlShoppingCart = rlShoppingCart;
    this.rlVip = rlVip;
    this.rvAssureMenu = rvAssureMenu;
    this.rvEvaluation = rvEvaluation;
    this.rvGroupBuy = rvGroupBuy;
    this.rvRecommend = rvRecommend;
    this.rvShopGoods = rvShopGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textAllGoods = textAllGoods;
    this.textFollowNum = textFollowNum;
    this.tvAllGroupList = tvAllGroupList;
    this.tvAllPraise = tvAllPraise;
    this.tvCouponEstimatePrice = tvCouponEstimatePrice;
    this.tvCouponStatic1 = tvCouponStatic1;
    this.tvCouponStatic2 = tvCouponStatic2;
    this.tvDetail = tvDetail;
    this.tvDistributionType = tvDistributionType;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluationNum = tvEvaluationNum;
    this.tvFlashBuyDay = tvFlashBuyDay;
    this.tvFlashBuyHour = tvFlashBuyHour;
    this.tvFlashBuyMarketPrice = tvFlashBuyMarketPrice;
    this.tvFlashBuyMinute = tvFlashBuyMinute;
    this.tvFlashBuyPrice = tvFlashBuyPrice;
    this.tvFlashBuySecond = tvFlashBuySecond;
    this.tvFlashBuyTv2 = tvFlashBuyTv2;
    this.tvFollowNum = tvFollowNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGroupBuyBottomLeftPrice = tvGroupBuyBottomLeftPrice;
    this.tvGroupBuyBottomRightPrice = tvGroupBuyBottomRightPrice;
    this.tvGroupBuyDay = tvGroupBuyDay;
    this.tvGroupBuyHour = tvGroupBuyHour;
    this.tvGroupBuyMenuTitle = tvGroupBuyMenuTitle;
    this.tvGroupBuyMinute = tvGroupBuyMinute;
    this.tvGroupBuyNum = tvGroupBuyNum;
    this.tvGroupBuyPersonNum = tvGroupBuyPersonNum;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvGroupBuySecond = tvGroupBuySecond;
    this.tvGroupBuySinglePrice = tvGroupBuySinglePrice;
    this.tvGroupBuyTime = tvGroupBuyTime;
    this.tvGroupBuyTv2 = tvGroupBuyTv2;
    this.tvGroupMarketPrice = tvGroupMarketPrice;
    this.tvJoinGroup = tvJoinGroup;
    this.tvJoinGroupPrice = tvJoinGroupPrice;
    this.tvKeyword = tvKeyword;
    this.tvLeftButton = tvLeftButton;
    this.tvLoseTips = tvLoseTips;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNoEvaluation = tvNoEvaluation;
    this.tvOnePrice = tvOnePrice;
    this.tvPraisePercent = tvPraisePercent;
    this.tvRecommend = tvRecommend;
    this.tvRightButton = tvRightButton;
    this.tvSelect = tvSelect;
    this.tvSelectSku = tvSelectSku;
    this.tvShopName = tvShopName;
    this.tvSubtitle = tvSubtitle;
    this.tvTips = tvTips;
    this.tvVipCanSaveAmount = tvVipCanSaveAmount;
    this.tvVipGo = tvVipGo;
    this.view1 = view1;
    this.viewEvaluationTop = viewEvaluationTop;
    this.viewRecommendTop = viewRecommendTop;
    this.viewShop = viewShop;
    this.webDetail = webDetail;
  }

  public abstract void setGoodsDetailViewModel(@Nullable GoodsDetailViewModel goodsDetailViewModel);

  @Nullable
  public GoodsDetailViewModel getGoodsDetailViewModel() {
    // Returns whatever model was last stored in mGoodsDetailViewModel, or null if the setter has
    // not yet stored one.
    return mGoodsDetailViewModel;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chain: the default component goes to the two-argument inflate further down, which inflates
    // with no parent and no attach. The caller gets a detached tree and must place getRoot() on
    // screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but with a caller-supplied parent: root supplies layout params for the new root
    // view, and attachToRoot true also adds the new tree to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_goods_detail through DataBindingUtil and returns
    // the binding created for it, typed here as ActivityGoodsDetailBinding. All inflate overloads
    // end in this call or the similar one below.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to resolve the root
    // element's layout_ attributes against, so those attributes are ignored until the view is
    // added to a parent.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * For a view tree that already exists and was inflated from activity_goods_detail. It builds a
   * binding around that tree instead of inflating a new one, using the default component.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and the given view, and the
    // cast narrows the result to this class. The layout id is the same one the inflate paths use.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
