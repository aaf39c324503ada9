/*
 * Turns a layout resource id and an inflated root view into the generated binding object for that
 * layout, and answers the reverse and naming lookups that DataBinderMapper asks of this module. On
 * the forward path getDataBinder converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small internal id and reads the root view's tag. It then picks one of two switch methods by
 * (internalId - 1) / 50, and the chosen case compares the tag with its literal before constructing
 * the binding. getLayoutId and convertBrIdToString read two further tables kept in nested classes.
 * All three tables are static and are filled in static initializers, and no method writes to them
 * afterwards, so instances hold no state of their own and the public methods can be called in any
 * order.
 */
package com.mitanix.jjxq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.databinding.ActivityAboutWeBindingImpl;
import com.mitanix.jjxq.databinding.ActivityAddNewAddressBindingImpl;
import com.mitanix.jjxq.databinding.ActivityAddressManageBindingImpl;
import com.mitanix.jjxq.databinding.ActivityArticlePageBindingImpl;
import com.mitanix.jjxq.databinding.ActivityCouponBindingImpl;
import com.mitanix.jjxq.databinding.ActivityCouponProductSearchBindingImpl;
import com.mitanix.jjxq.databinding.ActivityFlashDealsBindingImpl;
import com.mitanix.jjxq.databinding.ActivityGoodsAllEvaluateBindingImpl;
import com.mitanix.jjxq.databinding.ActivityGoodsDetailBindingImpl;
import com.mitanix.jjxq.databinding.ActivityHistoryListBindingImpl;
import com.mitanix.jjxq.databinding.ActivityJiangjiuCultureBindingImpl;
import com.mitanix.jjxq.databinding.ActivityLoginBindingImpl;
import com.mitanix.jjxq.databinding.ActivityLogoutAccountBindingImpl;
import com.mitanix.jjxq.databinding.ActivityMainBindingImpl;
import com.mitanix.jjxq.databinding.ActivityNewUserWelfareBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderApplyServiceOneBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderApplyServiceSubmitBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderConfirmBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderDetailBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderEvaluateBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderMainBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderRefundDetailBindingImpl;
import com.mitanix.jjxq.databinding.ActivityOrderWaitEvaluateListBindingImpl;
import com.mitanix.jjxq.databinding.ActivityPersonalMainBindingImpl;
import com.mitanix.jjxq.databinding.ActivityPointExchangeBindingImpl;
import com.mitanix.jjxq.databinding.ActivityRefundLogisticsLookBindingImpl;
import com.mitanix.jjxq.databinding.ActivityRefundLogisticsWriteBindingImpl;
import com.mitanix.jjxq.databinding.ActivityRefundProgressDetailBindingImpl;
import com.mitanix.jjxq.databinding.ActivityRegisterBindingImpl;
import com.mitanix.jjxq.databinding.ActivityRepacketMainBindingImpl;
import com.mitanix.jjxq.databinding.ActivitySearchBindingImpl;
import com.mitanix.jjxq.databinding.ActivitySeleteCityBindingImpl;
import com.mitanix.jjxq.databinding.ActivityShareQrCodeBindingImpl;
import com.mitanix.jjxq.databinding.ActivityShopGoodsSearchBindingImpl;
import com.mitanix.jjxq.databinding.ActivityShopGoodsSearchResultBindingImpl;
import com.mitanix.jjxq.databinding.ActivityShopMainBindingImpl;
import com.mitanix.jjxq.databinding.ActivitySplashBindingImpl;
import com.mitanix.jjxq.databinding.ActivityTeamManagerApplyBindingImpl;
import com.mitanix.jjxq.databinding.ActivityTeamManagerBindingImpl;
import com.mitanix.jjxq.databinding.ActivityTrackingInfoBindingImpl;
import com.mitanix.jjxq.databinding.ActivityVipCenterBindingImpl;
import com.mitanix.jjxq.databinding.ActivityVipCenterListBindingImpl;
import com.mitanix.jjxq.databinding.ActivityVipCenterListDetailBindingImpl;
import com.mitanix.jjxq.databinding.ActivityWithdrawManageBindingImpl;
import com.mitanix.jjxq.databinding.DialogNewProductSkuBindingImpl;
import com.mitanix.jjxq.databinding.DialogProductSkuBindingImpl;
import com.mitanix.jjxq.databinding.FragmentAccountDataBindingImpl;
import com.mitanix.jjxq.databinding.FragmentAccountSafeBindingImpl;
import com.mitanix.jjxq.databinding.FragmentAllNewSearchGoodsBindingImpl;
import com.mitanix.jjxq.databinding.FragmentBankCardListBindingImpl;
import com.mitanix.jjxq.databinding.FragmentChangePasswordBindingImpl;
import com.mitanix.jjxq.databinding.FragmentChangePhoneNumberBindingImpl;
import com.mitanix.jjxq.databinding.FragmentCheckPhoneNumberBindingImpl;
import com.mitanix.jjxq.databinding.FragmentCultureIntroduceBindingImpl;
import com.mitanix.jjxq.databinding.FragmentEstimatedIncomeBindingImpl;
import com.mitanix.jjxq.databinding.FragmentFlashDealsMenuBindingImpl;
import com.mitanix.jjxq.databinding.FragmentHomeBindingImpl;
import com.mitanix.jjxq.databinding.FragmentIncomeListBindingImpl;
import com.mitanix.jjxq.databinding.FragmentMemberListBindingImpl;
import com.mitanix.jjxq.databinding.FragmentMyCouponBindingImpl;
import com.mitanix.jjxq.databinding.FragmentNewproductBindingImpl;
import com.mitanix.jjxq.databinding.FragmentOrderListBindingImpl;
import com.mitanix.jjxq.databinding.FragmentOtherBindingImpl;
import com.mitanix.jjxq.databinding.FragmentPersonalMyCollectBindingImpl;
import com.mitanix.jjxq.databinding.FragmentPersonalMyCollectProductBindingImpl;
import com.mitanix.jjxq.databinding.FragmentPersonalMyCollectShopBindingImpl;
import com.mitanix.jjxq.databinding.FragmentPersonalcenterBindingImpl;
import com.mitanix.jjxq.databinding.FragmentPraiseSearchGoodsBindingImpl;
import com.mitanix.jjxq.databinding.FragmentReceiveCouponCenterBindingImpl;
import com.mitanix.jjxq.databinding.FragmentRecommendBindingImpl;
import com.mitanix.jjxq.databinding.FragmentRedPacketBindingImpl;
import com.mitanix.jjxq.databinding.FragmentRedPacketMenuBindingImpl;
import com.mitanix.jjxq.databinding.FragmentSearchHistoryBindingImpl;
import com.mitanix.jjxq.databinding.FragmentSearchResultBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShopAllGoodsBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShopChoiceBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShopGoodsBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShopGoodsClassfiyBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShopHomeBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShopSearchBindingImpl;
import com.mitanix.jjxq.databinding.FragmentShoppingcartBindingImpl;
import com.mitanix.jjxq.databinding.FragmentTeamManagerBindingImpl;
import com.mitanix.jjxq.databinding.FragmentUpdateBankCardBindingImpl;
import com.mitanix.jjxq.databinding.FragmentVipIntegralBindingImpl;
import com.mitanix.jjxq.databinding.FragmentVipIntegralMenuBindingImpl;
import com.mitanix.jjxq.databinding.FragmentVipRightsDetailBindingImpl;
import com.mitanix.jjxq.databinding.FragmentWithdrawAddBindingImpl;
import com.mitanix.jjxq.databinding.FragmentWithdrawListBindingImpl;
import com.mitanix.jjxq.databinding.FragmentWithdrawListMenuBindingImpl;
import com.mitanix.jjxq.databinding.FragmentVipCenterBindingImpl;
import com.mitanix.jjxq.databinding.FragmentVipRightsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. getDataBinder goes from a layout
 * id to a new binding. getLayoutId goes from a root-view tag back to the layout id.
 * convertBrIdToString gives the name of a binding variable id. collectDependencies lists the
 * mappers of other modules, because this class only answers for the layouts listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Compact internal ids, one per layout, numbered 1..89 with no gaps; the dispatch switches below
   * branch on them. 0 is kept free because it is the miss value of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYABOUTWE = 1;

  /**
   * Each constant is used twice: as the value stored by a put in the static block and as a case
   * label in one of the dispatch switches. Changing a value here therefore moves both together.
   * What still has to be checked by hand is that the case sits in the method its bucket selects.
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 3;

  private static final int LAYOUT_ACTIVITYARTICLEPAGE = 4;

  private static final int LAYOUT_ACTIVITYCOUPON = 5;

  private static final int LAYOUT_ACTIVITYCOUPONPRODUCTSEARCH = 6;

  private static final int LAYOUT_ACTIVITYFLASHDEALS = 7;

  private static final int LAYOUT_ACTIVITYGOODSALLEVALUATE = 8;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 10;

  private static final int LAYOUT_ACTIVITYJIANGJIUCULTURE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 13;

  /**
   * Worked path for this value: getDataBinder(component, view, R.layout.activity_main) looks up 14
   * and computes (14 - 1) / 50 = 0, so it calls internalGetViewDataBinding0. The case for 14 there
   * builds ActivityMainBindingImpl once the root's tag equals "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYNEWUSERWELFARE = 15;

  private static final int LAYOUT_ACTIVITYORDERAPPLYSERVICEONE = 16;

  private static final int LAYOUT_ACTIVITYORDERAPPLYSERVICESUBMIT = 17;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 18;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 19;

  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 20;

  private static final int LAYOUT_ACTIVITYORDERMAIN = 21;

  private static final int LAYOUT_ACTIVITYORDERREFUNDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDERWAITEVALUATELIST = 23;

  private static final int LAYOUT_ACTIVITYPERSONALMAIN = 24;

  private static final int LAYOUT_ACTIVITYPOINTEXCHANGE = 25;

  private static final int LAYOUT_ACTIVITYREFUNDLOGISTICSLOOK = 26;

  private static final int LAYOUT_ACTIVITYREFUNDLOGISTICSWRITE = 27;

  private static final int LAYOUT_ACTIVITYREFUNDPROGRESSDETAIL = 28;

  private static final int LAYOUT_ACTIVITYREGISTER = 29;

  private static final int LAYOUT_ACTIVITYREPACKETMAIN = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSELETECITY = 32;

  private static final int LAYOUT_ACTIVITYSHAREQRCODE = 33;

  private static final int LAYOUT_ACTIVITYSHOPGOODSSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSHOPGOODSSEARCHRESULT = 35;

  private static final int LAYOUT_ACTIVITYSHOPMAIN = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTEAMMANAGER = 38;

  private static final int LAYOUT_ACTIVITYTEAMMANAGERAPPLY = 39;

  private static final int LAYOUT_ACTIVITYTRACKINGINFO = 40;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 41;

  private static final int LAYOUT_ACTIVITYVIPCENTERLIST = 42;

  private static final int LAYOUT_ACTIVITYVIPCENTERLISTDETAIL = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAWMANAGE = 44;

  /**
   * Dialog layouts share the numbering and dispatch of activity and fragment layouts. With (45 -
   * 1) / 50 = 0, this id and the next one, 46, are served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGNEWPRODUCTSKU = 45;

  private static final int LAYOUT_DIALOGPRODUCTSKU = 46;

  /**
   * Fragment layouts numbered 47 to 50 fall in the first bucket, although most fragment cases are
   * in internalGetViewDataBinding1. The split follows the number, not the kind of screen.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDATA = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTSAFE = 48;

  private static final int LAYOUT_FRAGMENTALLNEWSEARCHGOODS = 49;

  /**
   * 50 is the highest id that the bucket formula still sends to internalGetViewDataBinding0, since
   * (50 - 1) / 50 = 0. Giving this layout 51 would also require moving its case into
   * internalGetViewDataBinding1, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTBANKCARDLIST = 50;

  /**
   * This is the first id of the second bucket: (51 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1, where its case sits.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 51;

  private static final int LAYOUT_FRAGMENTCHANGEPHONENUMBER = 52;

  private static final int LAYOUT_FRAGMENTCHECKPHONENUMBER = 53;

  private static final int LAYOUT_FRAGMENTCULTUREINTRODUCE = 54;

  private static final int LAYOUT_FRAGMENTESTIMATEDINCOME = 55;

  private static final int LAYOUT_FRAGMENTFLASHDEALSMENU = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTINCOMELIST = 58;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 59;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 60;

  private static final int LAYOUT_FRAGMENTNEWPRODUCT = 61;

  private static final int LAYOUT_FRAGMENTORDERLIST = 62;

  private static final int LAYOUT_FRAGMENTOTHER = 63;

  /**
   * Ids follow the sorted order of the layout file names, not the order of these declarations.
   * "fragment_personal_my_collect..." sorts before "fragment_personalcenter" because '_' comes
   * before 'c', so those layouts get 64 to 66 and this one gets 67. Any renumbering must keep
   * every id unique and within 1..89, and must keep the bucket split in getDataBinder in step.
   */
  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 67;

  /**
   * Declaration order has no effect; only the value does. Because these constants are case labels,
   * two of them with the same value inside one switch would fail to compile, which catches a clash
   * between layouts of the same bucket before the app runs.
   */
  private static final int LAYOUT_FRAGMENTPERSONALMYCOLLECT = 64;

  private static final int LAYOUT_FRAGMENTPERSONALMYCOLLECTPRODUCT = 65;

  private static final int LAYOUT_FRAGMENTPERSONALMYCOLLECTSHOP = 66;

  private static final int LAYOUT_FRAGMENTPRAISESEARCHGOODS = 68;

  private static final int LAYOUT_FRAGMENTRECEIVECOUPONCENTER = 69;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 70;

  private static final int LAYOUT_FRAGMENTREDPACKET = 71;

  private static final int LAYOUT_FRAGMENTREDPACKETMENU = 72;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 73;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 74;

  private static final int LAYOUT_FRAGMENTSHOPALLGOODS = 75;

  private static final int LAYOUT_FRAGMENTSHOPCHOICE = 76;

  private static final int LAYOUT_FRAGMENTSHOPGOODS = 77;

  private static final int LAYOUT_FRAGMENTSHOPGOODSCLASSFIY = 78;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 79;

  /**
   * The same ordering rule applies here. "fragment_shop_search" (80) sorts before
   * "fragment_shoppingcart" (81) because '_' comes before 'p'.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 81;

  private static final int LAYOUT_FRAGMENTSHOPSEARCH = 80;

  private static final int LAYOUT_FRAGMENTTEAMMANAGER = 82;

  private static final int LAYOUT_FRAGMENTUPDATEBANKCARD = 83;

  private static final int LAYOUT_FRAGMENTVIPINTEGRAL = 84;

  private static final int LAYOUT_FRAGMENTVIPINTEGRALMENU = 85;

  private static final int LAYOUT_FRAGMENTVIPRIGHTSDETAIL = 86;

  private static final int LAYOUT_FRAGMENTWITHDRAWADD = 87;

  private static final int LAYOUT_FRAGMENTWITHDRAWLIST = 88;

  /**
   * (89 - 1) / 50 = 1 keeps this id in the second bucket, which by the same formula spans ids 51
   * to 100.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWLISTMENU = 89;

  /**
   * This id and the next are above 89, yet (90 - 1) / 50 = 1 and (91 - 1) / 50 = 1. getDataBinder
   * therefore routes both to internalGetViewDataBinding1, and their cases are at the end of that
   * switch.
   */
  private static final int LAYOUT_FRAGMENTVIPCENTER = 90;

  /**
   * 91 is the largest internal id in use. That leaves 92 to 100 free in the second bucket before a
   * third dispatch method and a case 2 would be needed.
   */
  private static final int LAYOUT_FRAGMENTVIPRIGHTSLIST = 91;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the compact ids above. The capacity
   * of 89 equals the number of entries in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each layout added here also needs three other pieces: a case in the dispatch method its
    // bucket selects, a matching tag entry in InnerLayoutIdLookup, and an id within that bucket's
    // range. If the case is missing, getDataBinder returns null for a mapped layout instead of
    // building a binding or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
    // Keys are the R.layout values and values are the compact constants. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts does not affect
    // lookups. A second put with the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_page, LAYOUT_ACTIVITYARTICLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_product_search, LAYOUT_ACTIVITYCOUPONPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_deals, LAYOUT_ACTIVITYFLASHDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_all_evaluate, LAYOUT_ACTIVITYGOODSALLEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiangjiu_culture, LAYOUT_ACTIVITYJIANGJIUCULTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_welfare, LAYOUT_ACTIVITYNEWUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply_service_one, LAYOUT_ACTIVITYORDERAPPLYSERVICEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply_service_submit, LAYOUT_ACTIVITYORDERAPPLYSERVICESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_main, LAYOUT_ACTIVITYORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund_detail, LAYOUT_ACTIVITYORDERREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_wait_evaluate_list, LAYOUT_ACTIVITYORDERWAITEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_main, LAYOUT_ACTIVITYPERSONALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_exchange, LAYOUT_ACTIVITYPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_logistics_look, LAYOUT_ACTIVITYREFUNDLOGISTICSLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_logistics_write, LAYOUT_ACTIVITYREFUNDLOGISTICSWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_progress_detail, LAYOUT_ACTIVITYREFUNDPROGRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repacket_main, LAYOUT_ACTIVITYREPACKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selete_city, LAYOUT_ACTIVITYSELETECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_qr_code, LAYOUT_ACTIVITYSHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_goods_search, LAYOUT_ACTIVITYSHOPGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_goods_search_result, LAYOUT_ACTIVITYSHOPGOODSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main, LAYOUT_ACTIVITYSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager, LAYOUT_ACTIVITYTEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager_apply, LAYOUT_ACTIVITYTEAMMANAGERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_info, LAYOUT_ACTIVITYTRACKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center_list, LAYOUT_ACTIVITYVIPCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center_list_detail, LAYOUT_ACTIVITYVIPCENTERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_manage, LAYOUT_ACTIVITYWITHDRAWMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_product_sku, LAYOUT_DIALOGNEWPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_sku, LAYOUT_DIALOGPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_data, LAYOUT_FRAGMENTACCOUNTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_safe, LAYOUT_FRAGMENTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_new_search_goods, LAYOUT_FRAGMENTALLNEWSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_list, LAYOUT_FRAGMENTBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone_number, LAYOUT_FRAGMENTCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_phone_number, LAYOUT_FRAGMENTCHECKPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_culture_introduce, LAYOUT_FRAGMENTCULTUREINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimated_income, LAYOUT_FRAGMENTESTIMATEDINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_deals_menu, LAYOUT_FRAGMENTFLASHDEALSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_list, LAYOUT_FRAGMENTINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newproduct, LAYOUT_FRAGMENTNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    // The link between a layout and its internal id is made only by the constant named in the put,
    // not by position. This layout gets 64, while fragment_personalcenter, put three lines further
    // down, gets 67.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_my_collect, LAYOUT_FRAGMENTPERSONALMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_my_collect_product, LAYOUT_FRAGMENTPERSONALMYCOLLECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_my_collect_shop, LAYOUT_FRAGMENTPERSONALMYCOLLECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalcenter, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_search_goods, LAYOUT_FRAGMENTPRAISESEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_coupon_center, LAYOUT_FRAGMENTRECEIVECOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet, LAYOUT_FRAGMENTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_menu, LAYOUT_FRAGMENTREDPACKETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_all_goods, LAYOUT_FRAGMENTSHOPALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_choice, LAYOUT_FRAGMENTSHOPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_goods, LAYOUT_FRAGMENTSHOPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_goods_classfiy, LAYOUT_FRAGMENTSHOPGOODSCLASSFIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search, LAYOUT_FRAGMENTSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoppingcart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_manager, LAYOUT_FRAGMENTTEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_bank_card, LAYOUT_FRAGMENTUPDATEBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_integral, LAYOUT_FRAGMENTVIPINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_integral_menu, LAYOUT_FRAGMENTVIPINTEGRALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_rights_detail, LAYOUT_FRAGMENTVIPRIGHTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_add, LAYOUT_FRAGMENTWITHDRAWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_list, LAYOUT_FRAGMENTWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_list_menu, LAYOUT_FRAGMENTWITHDRAWLISTMENU);
    // SparseIntArray grows past the capacity given to its constructor as keys arrive, so these
    // last two puts, which store 90 and 91, are kept like the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_rights_list, LAYOUT_FRAGMENTVIPRIGHTSLIST);
  }

  /**
   * Builds bindings for internal ids 1..50, that is LAYOUT_ACTIVITYABOUTWE through
   * LAYOUT_FRAGMENTBANKCARDLIST. getDataBinder has already rejected a null tag. Every case either
   * returns a new binding or throws, so no case falls through into the next one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId was chosen from the resource id through the lookup table, not from the tag. The
    // tag only confirms that the view came from that layout, so a root inflated from one mapped
    // layout but passed with another's id lands in the other's case and throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTWE:
        // The root view's tag must equal "layout/<name>_0" exactly. The test calls String.equals
        // on the literal, so a tag that is not a String, or that carries any other suffix, never
        // matches and reaches the throw below.
        if ("layout/activity_about_we_0".equals(tag)) {
          // A new binding is constructed on every successful call, and this mapper keeps no
          // reference to it, so two calls for the same layout produce two separate objects.
          return new ActivityAboutWeBindingImpl(component, view);
        }
        // The view's tag does not match the layout it was mapped to. The received tag goes into
        // the message so the two can be compared.
        throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDNEWADDRESS:
        // Renaming a layout file changes its tag. The literal here, the name in the message below,
        // the key in InnerLayoutIdLookup and the R.layout reference in the static block then all
        // have to change together.
        if ("layout/activity_add_new_address_0".equals(tag)) {
          return new ActivityAddNewAddressBindingImpl(component, view);
        }
        // Worked mismatch: a root inflated from activity_address_manage carries
        // "layout/activity_address_manage_0", so passing it with R.layout.activity_add_new_address
        // fails here, and that string follows "Received: " in the message.
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYADDRESSMANAGE:
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYARTICLEPAGE:
        if ("layout/activity_article_page_0".equals(tag)) {
          return new ActivityArticlePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_page is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCOUPON:
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCOUPONPRODUCTSEARCH:
        // Matching is by whole-string equality. "layout/activity_coupon_0" and
        // "layout/activity_coupon_product_search_0" therefore never stand in for one another, even
        // though one layout name is a prefix of the other.
        if ("layout/activity_coupon_product_search_0".equals(tag)) {
          return new ActivityCouponProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_product_search is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYFLASHDEALS:
        if ("layout/activity_flash_deals_0".equals(tag)) {
          return new ActivityFlashDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_deals is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGOODSALLEVALUATE:
        if ("layout/activity_goods_all_evaluate_0".equals(tag)) {
          return new ActivityGoodsAllEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_all_evaluate is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYGOODSDETAIL:
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYHISTORYLIST:
        if ("layout/activity_history_list_0".equals(tag)) {
          return new ActivityHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYJIANGJIUCULTURE:
        if ("layout/activity_jiangjiu_culture_0".equals(tag)) {
          return new ActivityJiangjiuCultureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiangjiu_culture is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGIN:
        // Trace for id 12: (12 - 1) / 50 = 0 selects this method, and a root tagged
        // "layout/activity_login_0" yields ActivityLoginBindingImpl. A root tagged
        // "layout/activity_register_0" and passed with the login layout id throws below with that
        // text.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // The concatenation calls the tag's toString, so a non-String tag such as an Integer 5
        // shows up in the message as "Received: 5". The tag cannot be null here, because
        // getDataBinder has already thrown in that case.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOGOUTACCOUNT:
        if ("layout/activity_logout_account_0".equals(tag)) {
          return new ActivityLogoutAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMAIN:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNEWUSERWELFARE:
        if ("layout/activity_new_user_welfare_0".equals(tag)) {
          return new ActivityNewUserWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_welfare is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERAPPLYSERVICEONE:
        if ("layout/activity_order_apply_service_one_0".equals(tag)) {
          return new ActivityOrderApplyServiceOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_apply_service_one is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERAPPLYSERVICESUBMIT:
        if ("layout/activity_order_apply_service_submit_0".equals(tag)) {
          return new ActivityOrderApplyServiceSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_apply_service_submit is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERCONFIRM:
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERDETAIL:
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDEREVALUATE:
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERMAIN:
        if ("layout/activity_order_main_0".equals(tag)) {
          return new ActivityOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERREFUNDDETAIL:
        if ("layout/activity_order_refund_detail_0".equals(tag)) {
          return new ActivityOrderRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYORDERWAITEVALUATELIST:
        if ("layout/activity_order_wait_evaluate_list_0".equals(tag)) {
          return new ActivityOrderWaitEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_wait_evaluate_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPERSONALMAIN:
        if ("layout/activity_personal_main_0".equals(tag)) {
          return new ActivityPersonalMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPOINTEXCHANGE:
        if ("layout/activity_point_exchange_0".equals(tag)) {
          return new ActivityPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_exchange is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREFUNDLOGISTICSLOOK:
        if ("layout/activity_refund_logistics_look_0".equals(tag)) {
          return new ActivityRefundLogisticsLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_logistics_look is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREFUNDLOGISTICSWRITE:
        if ("layout/activity_refund_logistics_write_0".equals(tag)) {
          return new ActivityRefundLogisticsWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_logistics_write is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREFUNDPROGRESSDETAIL:
        if ("layout/activity_refund_progress_detail_0".equals(tag)) {
          return new ActivityRefundProgressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_progress_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREGISTER:
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYREPACKETMAIN:
        if ("layout/activity_repacket_main_0".equals(tag)) {
          return new ActivityRepacketMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repacket_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSEARCH:
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSELETECITY:
        if ("layout/activity_selete_city_0".equals(tag)) {
          return new ActivitySeleteCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selete_city is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSHAREQRCODE:
        if ("layout/activity_share_qr_code_0".equals(tag)) {
          return new ActivityShareQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_qr_code is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSHOPGOODSSEARCH:
        if ("layout/activity_shop_goods_search_0".equals(tag)) {
          return new ActivityShopGoodsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_search is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSHOPGOODSSEARCHRESULT:
        // The same whole-string rule separates this tag from "layout/activity_shop_goods_search_0"
        // above, so neither layout's root can be accepted by the other's case.
        if ("layout/activity_shop_goods_search_result_0".equals(tag)) {
          return new ActivityShopGoodsSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_goods_search_result is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSHOPMAIN:
        if ("layout/activity_shop_main_0".equals(tag)) {
          return new ActivityShopMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_main is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPLASH:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTEAMMANAGER:
        if ("layout/activity_team_manager_0".equals(tag)) {
          return new ActivityTeamManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_manager is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTEAMMANAGERAPPLY:
        if ("layout/activity_team_manager_apply_0".equals(tag)) {
          return new ActivityTeamManagerApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_manager_apply is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTRACKINGINFO:
        if ("layout/activity_tracking_info_0".equals(tag)) {
          return new ActivityTrackingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_info is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIPCENTER:
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIPCENTERLIST:
        if ("layout/activity_vip_center_list_0".equals(tag)) {
          return new ActivityVipCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center_list is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVIPCENTERLISTDETAIL:
        if ("layout/activity_vip_center_list_detail_0".equals(tag)) {
          return new ActivityVipCenterListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center_list_detail is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYWITHDRAWMANAGE:
        if ("layout/activity_withdraw_manage_0".equals(tag)) {
          return new ActivityWithdrawManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_manage is invalid. Received: " + tag);
      case  LAYOUT_DIALOGNEWPRODUCTSKU:
        // A dialog root passes through the same tag test as an activity root. Nothing here depends
        // on how or where the view was inflated, only on the tag string and the id.
        if ("layout/dialog_new_product_sku_0".equals(tag)) {
          return new DialogNewProductSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_product_sku is invalid. Received: " + tag);
      case  LAYOUT_DIALOGPRODUCTSKU:
        if ("layout/dialog_product_sku_0".equals(tag)) {
          return new DialogProductSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_sku is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTACCOUNTDATA:
        if ("layout/fragment_account_data_0".equals(tag)) {
          return new FragmentAccountDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_data is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTACCOUNTSAFE:
        if ("layout/fragment_account_safe_0".equals(tag)) {
          return new FragmentAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_safe is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTALLNEWSEARCHGOODS:
        // This layout and fragment_praise_search_goods end in the same words but lie in different
        // buckets: 49 in this method and 68 in internalGetViewDataBinding1.
        if ("layout/fragment_all_new_search_goods_0".equals(tag)) {
          return new FragmentAllNewSearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_new_search_goods is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTBANKCARDLIST:
        if ("layout/fragment_bank_card_list_0".equals(tag)) {
          return new FragmentBankCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card_list is invalid. Received: " + tag);
    }
    // Reached only for an internalId outside 1..50. getDataBinder routes only those ids here, so
    // in practice a case has already returned or thrown.
    return null;
  }

  /**
   * Builds bindings for internal ids 51..89, that is LAYOUT_FRAGMENTCHANGEPASSWORD through
   * LAYOUT_FRAGMENTWITHDRAWLISTMENU. The tag rule and the throw-on-mismatch behaviour are the same
   * as in the first bucket.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives every id for which (internalId - 1) / 50 equals 1, that is 51 to 100. An id in that
    // range with no case here would reach the null return at the end rather than throw.
    switch(internalId) {
      case  LAYOUT_FRAGMENTCHANGEPASSWORD:
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCHANGEPHONENUMBER:
        if ("layout/fragment_change_phone_number_0".equals(tag)) {
          return new FragmentChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCHECKPHONENUMBER:
        if ("layout/fragment_check_phone_number_0".equals(tag)) {
          return new FragmentCheckPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_phone_number is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCULTUREINTRODUCE:
        if ("layout/fragment_culture_introduce_0".equals(tag)) {
          return new FragmentCultureIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_culture_introduce is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTESTIMATEDINCOME:
        if ("layout/fragment_estimated_income_0".equals(tag)) {
          return new FragmentEstimatedIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimated_income is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFLASHDEALSMENU:
        if ("layout/fragment_flash_deals_menu_0".equals(tag)) {
          return new FragmentFlashDealsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_deals_menu is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTHOME:
        // Trace: R.layout.fragment_home gives 57 from the lookup, (57 - 1) / 50 = 1 selects this
        // method, and a root tagged "layout/fragment_home_0" yields FragmentHomeBindingImpl.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTINCOMELIST:
        if ("layout/fragment_income_list_0".equals(tag)) {
          return new FragmentIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMEMBERLIST:
        if ("layout/fragment_member_list_0".equals(tag)) {
          return new FragmentMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMYCOUPON:
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTNEWPRODUCT:
        if ("layout/fragment_newproduct_0".equals(tag)) {
          return new FragmentNewproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newproduct is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTORDERLIST:
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOTHER:
        if ("layout/fragment_other_0".equals(tag)) {
          return new FragmentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPERSONALMYCOLLECT:
        if ("layout/fragment_personal_my_collect_0".equals(tag)) {
          return new FragmentPersonalMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_my_collect is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPERSONALMYCOLLECTPRODUCT:
        if ("layout/fragment_personal_my_collect_product_0".equals(tag)) {
          return new FragmentPersonalMyCollectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_my_collect_product is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPERSONALMYCOLLECTSHOP:
        if ("layout/fragment_personal_my_collect_shop_0".equals(tag)) {
          return new FragmentPersonalMyCollectShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_my_collect_shop is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPERSONALCENTER:
        if ("layout/fragment_personalcenter_0".equals(tag)) {
          return new FragmentPersonalcenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personalcenter is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPRAISESEARCHGOODS:
        if ("layout/fragment_praise_search_goods_0".equals(tag)) {
          return new FragmentPraiseSearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_praise_search_goods is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTRECEIVECOUPONCENTER:
        if ("layout/fragment_receive_coupon_center_0".equals(tag)) {
          return new FragmentReceiveCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_coupon_center is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTRECOMMEND:
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTREDPACKET:
        if ("layout/fragment_red_packet_0".equals(tag)) {
          return new FragmentRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTREDPACKETMENU:
        if ("layout/fragment_red_packet_menu_0".equals(tag)) {
          return new FragmentRedPacketMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_menu is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHHISTORY:
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHRESULT:
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPALLGOODS:
        if ("layout/fragment_shop_all_goods_0".equals(tag)) {
          return new FragmentShopAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_all_goods is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPCHOICE:
        if ("layout/fragment_shop_choice_0".equals(tag)) {
          return new FragmentShopChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_choice is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPGOODS:
        if ("layout/fragment_shop_goods_0".equals(tag)) {
          return new FragmentShopGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_goods is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPGOODSCLASSFIY:
        if ("layout/fragment_shop_goods_classfiy_0".equals(tag)) {
          return new FragmentShopGoodsClassfiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_goods_classfiy is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPHOME:
        if ("layout/fragment_shop_home_0".equals(tag)) {
          return new FragmentShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPSEARCH:
        // "fragment_shop_search" and "fragment_shoppingcart" differ only after "shop", and the
        // exact comparison keeps a shopping-cart root from matching this case.
        if ("layout/fragment_shop_search_0".equals(tag)) {
          return new FragmentShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHOPPINGCART:
        if ("layout/fragment_shoppingcart_0".equals(tag)) {
          return new FragmentShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTTEAMMANAGER:
        if ("layout/fragment_team_manager_0".equals(tag)) {
          return new FragmentTeamManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_manager is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTUPDATEBANKCARD:
        if ("layout/fragment_update_bank_card_0".equals(tag)) {
          return new FragmentUpdateBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_bank_card is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTVIPINTEGRAL:
        if ("layout/fragment_vip_integral_0".equals(tag)) {
          return new FragmentVipIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_integral is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTVIPINTEGRALMENU:
        if ("layout/fragment_vip_integral_menu_0".equals(tag)) {
          return new FragmentVipIntegralMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_integral_menu is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTVIPRIGHTSDETAIL:
        if ("layout/fragment_vip_rights_detail_0".equals(tag)) {
          return new FragmentVipRightsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_rights_detail is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTWITHDRAWADD:
        if ("layout/fragment_withdraw_add_0".equals(tag)) {
          return new FragmentWithdrawAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_add is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTWITHDRAWLIST:
        if ("layout/fragment_withdraw_list_0".equals(tag)) {
          return new FragmentWithdrawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTWITHDRAWLISTMENU:
        if ("layout/fragment_withdraw_list_menu_0".equals(tag)) {
          return new FragmentWithdrawListMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_list_menu is invalid. Received: " + tag);
      // Reached for id 90: (90 - 1) / 50 = 1 sends it to this method, so its case belongs here and
      // not in internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTVIPCENTER:
        if ("layout/fragment_vip_center_0".equals(tag)) {
          return new FragmentVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_center is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTVIPRIGHTSLIST:
        // For R.layout.fragment_vip_rights_list, getDataBinder passes 91 along the same route, and
        // a root tagged "layout/fragment_vip_rights_list_0" yields
        // FragmentVipRightsListBindingImpl.
        if ("layout/fragment_vip_rights_list_0".equals(tag)) {
          return new FragmentVipRightsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_rights_list is invalid. Received: " + tag);
    }
    // Reached only for an id outside 51..89, and getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not one of this
   * module's layouts, which signals that this mapper has no binding for it. Throws
   * RuntimeException when the view has no tag. Throws IllegalArgumentException when the tag does
   * not match that layout's "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is a binary search over the sorted resource ids. For R.layout.fragment_home it
    // yields 57, which the division below turns into bucket 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the internal ids start at 1. So
    // 0 also means "this layout id is not one of ours". A LAYOUT_ constant set to 0 or to a
    // negative value could never be reached.
    if(internalId > 0) {
      // Only the root view's tag is read. For a mapped layout, view must be non-null, or getTag
      // throws NullPointerException. For an unmapped layout, view is never touched.
      Object tag = view.getTag();
      // A missing tag is rejected here, before dispatch, so the per-layout checks only ever see a
      // non-null tag.
      if(tag == null) {
        // This is a RuntimeException, not the IllegalArgumentException thrown for a wrong tag, so
        // a caller that catches only IllegalArgumentException does not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ids into buckets of 50, one per dispatch method, which keeps each
      // switch to a bounded size. For example, id 1 gives 0/50 = 0, id 50 gives 49/50 = 0, id 51
      // gives 50/50 = 1, and id 89 gives 88/50 = 1. An id of 101 or more would match neither case
      // and fall through to the null return, so going past 100 layouts needs a third method and a
      // case 2. These ranges must agree with where the cases sit: ids 1..50 are in
      // internalGetViewDataBinding0 and 51..89 in internalGetViewDataBinding1.
      switch((internalId - 1) / 50) {
        // case 0 covers (internalId - 1) / 50 == 0, which for positive ids is 1 to 50 inclusive.
        case 0: {
          // The tag read above is passed along so the bucket method does not call getTag again.
          // component is handed through unchanged to the binding constructor.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Ids 51 to 100 take this branch, including 90 and 91.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Also reached for unmapped layout ids, where internalId is 0, and for any internal id above
    // 100 that no bucket covers.
    return null;
  }

  /**
   * Overload for several root views. None of this module's layouts is built here. For a mapped
   * layout it still requires a tag on the first view and then returns null. For an unmapped layout
   * it returns null without reading any view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      // A null or empty array yields null before the lookup, whatever layoutId is, so even a
      // mapped layout cannot throw on this path.
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_login maps to 12. An array whose first root has a non-null tag
    // then returns null, and one whose first root has no tag throws.
    if(internalId > 0) {
      // Only the first element's tag is checked and the rest are not read. views[0] itself must be
      // non-null when the layout is mapped.
      Object tag = views[0].getTag();
      // The tag is read only for this check. Its value is not compared with any layout literal,
      // since no binding is built for several roots.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * The reverse of the dispatch: from a root-view tag string to its R.layout id. Returns 0 for a
   * null tag or an unknown tag. Android treats 0 as no resource, and it is also what
   * INTERNAL_LAYOUT_ID_LOOKUP yields on a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also skips initializing InnerLayoutIdLookup, so a null tag costs
    // nothing and never builds the table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so the 89-entry
    // table is built on the first non-null lookup. Java runs class initialization once, even when
    // several threads race to it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. Checking for it before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. Returns null for any id outside 0..84,
   * because SparseArray.get returns null for a missing key. The first call builds InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 24 gives "loginViewModel" and 0 gives "_all". Negative ids and ids of 85 or more
    // give null, because no put uses them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No null check is needed before returning, unlike in getLayoutId, because the value is a
    // String and nothing is unboxed.
    return tmpVal;
  }

  /**
   * Returns a new list with new mapper instances on every call. The capacity of 7 matches the
   * seven entries added below. Each entry answers for layouts of another module, none of which are
   * in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The order of the adds is the order of the returned list. Each call constructs all seven
    // mappers afresh, so no mapper is shared between the lists of two calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // As its code shows, this library mapper has an empty lookup table. Its getDataBinder
    // therefore never reaches its tag check and returns null, its getLayoutId returns 0, and its
    // convertBrIdToString returns null.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mitanix.update.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changes it makes do not reach later calls, since
    // each call builds a new list.
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString. It sits in its own nested class so it is built on
   * first use and not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 85 matches the ids 0..84 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Id 0 is "_all". The named variables start at 1 and run in ASCII order of their names,
      // which is why "couponProductSearchViewModel" (12) comes before "couponViewModel" (13) and
      // "shopSearchViewModel" (68) comes before "shoppingCartViewModel" (69). Every id maps to
      // exactly one name.
      sKeys.put(0, "_all");
      // Id 1 is the first named variable: "aboutWeViewModel" sorts first because "ab" precedes
      // "ac".
      sKeys.put(1, "aboutWeViewModel");
      // "accountDataFragmentViewModel" (2) precedes "accountSafeFragmentViewModel" (3) because 'D'
      // comes before 'S'.
      sKeys.put(2, "accountDataFragmentViewModel");
      sKeys.put(3, "accountSafeFragmentViewModel");
      sKeys.put(4, "addNewAddressViewModel");
      // "addressManageViewModel" (5) follows "addNewAddressViewModel" (4) because uppercase 'N',
      // 78, is below lowercase 'r', 114. Uppercase letters sort before every lowercase letter.
      sKeys.put(5, "addressManageViewModel");
      sKeys.put(6, "allAndNewViewModel");
      sKeys.put(7, "articlePageViewModel");
      sKeys.put(8, "bankcardListViewModel");
      sKeys.put(9, "changePasswordViewModel");
      sKeys.put(10, "changePhoneNumberFragmentViewModel");
      sKeys.put(11, "checkPhoneNumberFragmentViewModel");
      sKeys.put(12, "couponProductSearchViewModel");
      sKeys.put(13, "couponViewModel");
      // "cultureIntroduceVM" (14) follows "couponViewModel" (13) because 'o' precedes 'u' in the
      // second character, where the two names first differ.
      sKeys.put(14, "cultureIntroduceVM");
      sKeys.put(15, "estimatedIncomeViewModel");
      sKeys.put(16, "flashDealsMenuViewModel");
      // "flashDealsMenuViewModel" (16) precedes "flashDealsViewModel" (17) because 'M' precedes
      // 'V'.
      sKeys.put(17, "flashDealsViewModel");
      sKeys.put(18, "goodsAllEvaluateVM");
      sKeys.put(19, "goodsDetailViewModel");
      sKeys.put(20, "historyListViewModel");
      sKeys.put(21, "homeViewModel");
      sKeys.put(22, "incomeListFragmentViewModel");
      sKeys.put(23, "jiangjiuCultureVM");
      sKeys.put(24, "loginViewModel");
      sKeys.put(25, "logoutAccountViewModel");
      sKeys.put(26, "mainViewModel");
      sKeys.put(27, "memberListFragmentViewModel");
      sKeys.put(28, "myCouponViewModel");
      sKeys.put(29, "myOrderListViewModel");
      sKeys.put(30, "newProductViewModel");
      // "newUserWelfareViewModel" (31) follows "newProductViewModel" (30) because 'P' precedes
      // 'U'.
      sKeys.put(31, "newUserWelfareViewModel");
      sKeys.put(32, "orderApplyServiceOneVM");
      sKeys.put(33, "orderApplyServiceSubmitVM");
      sKeys.put(34, "orderConfirmViewModel");
      sKeys.put(35, "orderDetailViewModel");
      sKeys.put(36, "orderEvaluateVM");
      sKeys.put(37, "orderMainViewModel");
      sKeys.put(38, "orderRefundDetailVM");
      sKeys.put(39, "orderWaitEvaluateListVM");
      sKeys.put(40, "otherViewModel");
      // "personalCenterViewModel" (41) precedes "personalMainViewModel" (42) because 'C' precedes
      // 'M'.
      sKeys.put(41, "personalCenterViewModel");
      sKeys.put(42, "personalMainViewModel");
      sKeys.put(43, "personalMyCollectFragmentViewModel");
      // The three personalMyCollect names run Fragment, Product, Shop, as 43 to 45, because 'F',
      // 'P' and 'S' come in that order after the shared prefix.
      sKeys.put(44, "personalMyCollectProductFragmentViewModel");
      sKeys.put(45, "personalMyCollectShopFragmentViewModel");
      sKeys.put(46, "pointExchangeViewModel");
      sKeys.put(47, "praiseSearchGoodsViewModel");
      sKeys.put(48, "receiveCouponCenterViewModel");
      sKeys.put(49, "recommendViewModel");
      // "redPacketMainViewModel" (50), "redPacketMenuViewModel" (51) and "redPacketViewModel" (52)
      // fall in this order because "Ma" precedes "Me" and 'M' precedes 'V'.
      sKeys.put(50, "redPacketMainViewModel");
      sKeys.put(51, "redPacketMenuViewModel");
      sKeys.put(52, "redPacketViewModel");
      sKeys.put(53, "refundLogisticsLookVM");
      sKeys.put(54, "refundLogisticsWriteVM");
      sKeys.put(55, "refundProgressDetailVM");
      sKeys.put(56, "registerViewModel");
      sKeys.put(57, "searchHistoryViewModel");
      sKeys.put(58, "searchResultViewModel");
      // "searchHistoryViewModel" (57), "searchResultViewModel" (58) and "searchViewModel" (59)
      // follow 'H', 'R' and 'V'. The shortest name comes last because its next character, 'V', is
      // the largest.
      sKeys.put(59, "searchViewModel");
      sKeys.put(60, "seleteCityViewModel");
      sKeys.put(61, "shareQrCodeVM");
      sKeys.put(62, "shopChoiceViewModel");
      sKeys.put(63, "shopGoodsClassfiyViewModel");
      sKeys.put(64, "shopGoodsSearchViewModel");
      sKeys.put(65, "shopGoodsViewModel");
      sKeys.put(66, "shopHomeViewModel");
      sKeys.put(67, "shopMainViewModel");
      sKeys.put(68, "shopSearchViewModel");
      sKeys.put(69, "shoppingCartViewModel");
      sKeys.put(70, "splashViewModel");
      sKeys.put(71, "teamManagerMainViewModel");
      // "teamManagerViewModel" (72) follows "teamManagerMainViewModel" (71) because 'M' precedes
      // 'V'.
      sKeys.put(72, "teamManagerViewModel");
      sKeys.put(73, "trackingInfoVM");
      sKeys.put(74, "updateBankCardFragmentViewModel");
      sKeys.put(75, "vipCenterListDetailVM");
      // After "vipCenterListDetailVM" (75) and "vipCenterListViewModel" (76), ordered by 'D'
      // before 'V', comes "vipCenterMainViewModel" (77), because 'L' precedes 'M'.
      sKeys.put(76, "vipCenterListViewModel");
      sKeys.put(77, "vipCenterMainViewModel");
      sKeys.put(78, "vipIntegralMenuViewModel");
      sKeys.put(79, "vipIntegralViewModel");
      sKeys.put(80, "vipRightsDetailViewModel");
      // "withdrawAddFragmentFragmentViewModel" (81) precedes "withdrawListFragmentViewModel" (82)
      // because 'A' precedes 'L'. "withdrawManageViewModel" (84) ends the table because 'M'
      // follows both.
      sKeys.put(81, "withdrawAddFragmentFragmentViewModel");
      sKeys.put(82, "withdrawListFragmentViewModel");
      sKeys.put(83, "withdrawListMenuFragmentViewModel");
      sKeys.put(84, "withdrawManageViewModel");
    }
  }

  /**
   * Tag-string-to-layout table for getLayoutId. It is built on the first read of sKeys, not when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(89) rounds its table up to 128 buckets. With the default 0.75 load factor the resize
     * threshold is 96, so the 89 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys must be the exact tag strings the dispatch methods compare against, one per LAYOUT_
      // constant. A layout with no entry here makes getLayoutId return 0 for it, even though
      // getDataBinder would accept its tag.
      sKeys.put("layout/activity_about_we_0", com.mitanix.jjxq.R.layout.activity_about_we);
      // HashMap.put with a key already present replaces its value, so a tag listed twice would
      // keep the later layout id. The values use the fully qualified com.mitanix.jjxq.R. This is
      // the same class the unqualified R in the outer static block resolves to, since this class
      // is in that package and imports no other R.
      sKeys.put("layout/activity_add_new_address_0", com.mitanix.jjxq.R.layout.activity_add_new_address);
      sKeys.put("layout/activity_address_manage_0", com.mitanix.jjxq.R.layout.activity_address_manage);
      sKeys.put("layout/activity_article_page_0", com.mitanix.jjxq.R.layout.activity_article_page);
      sKeys.put("layout/activity_coupon_0", com.mitanix.jjxq.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_product_search_0", com.mitanix.jjxq.R.layout.activity_coupon_product_search);
      sKeys.put("layout/activity_flash_deals_0", com.mitanix.jjxq.R.layout.activity_flash_deals);
      sKeys.put("layout/activity_goods_all_evaluate_0", com.mitanix.jjxq.R.layout.activity_goods_all_evaluate);
      sKeys.put("layout/activity_goods_detail_0", com.mitanix.jjxq.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_history_list_0", com.mitanix.jjxq.R.layout.activity_history_list);
      sKeys.put("layout/activity_jiangjiu_culture_0", com.mitanix.jjxq.R.layout.activity_jiangjiu_culture);
      sKeys.put("layout/activity_login_0", com.mitanix.jjxq.R.layout.activity_login);
      sKeys.put("layout/activity_logout_account_0", com.mitanix.jjxq.R.layout.activity_logout_account);
      // Round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 14, the internal id whose case accepts that same
      // tag.
      sKeys.put("layout/activity_main_0", com.mitanix.jjxq.R.layout.activity_main);
      sKeys.put("layout/activity_new_user_welfare_0", com.mitanix.jjxq.R.layout.activity_new_user_welfare);
      sKeys.put("layout/activity_order_apply_service_one_0", com.mitanix.jjxq.R.layout.activity_order_apply_service_one);
      sKeys.put("layout/activity_order_apply_service_submit_0", com.mitanix.jjxq.R.layout.activity_order_apply_service_submit);
      sKeys.put("layout/activity_order_confirm_0", com.mitanix.jjxq.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", com.mitanix.jjxq.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_evaluate_0", com.mitanix.jjxq.R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_order_main_0", com.mitanix.jjxq.R.layout.activity_order_main);
      sKeys.put("layout/activity_order_refund_detail_0", com.mitanix.jjxq.R.layout.activity_order_refund_detail);
      sKeys.put("layout/activity_order_wait_evaluate_list_0", com.mitanix.jjxq.R.layout.activity_order_wait_evaluate_list);
      sKeys.put("layout/activity_personal_main_0", com.mitanix.jjxq.R.layout.activity_personal_main);
      sKeys.put("layout/activity_point_exchange_0", com.mitanix.jjxq.R.layout.activity_point_exchange);
      sKeys.put("layout/activity_refund_logistics_look_0", com.mitanix.jjxq.R.layout.activity_refund_logistics_look);
      sKeys.put("layout/activity_refund_logistics_write_0", com.mitanix.jjxq.R.layout.activity_refund_logistics_write);
      sKeys.put("layout/activity_refund_progress_detail_0", com.mitanix.jjxq.R.layout.activity_refund_progress_detail);
      sKeys.put("layout/activity_register_0", com.mitanix.jjxq.R.layout.activity_register);
      sKeys.put("layout/activity_repacket_main_0", com.mitanix.jjxq.R.layout.activity_repacket_main);
      sKeys.put("layout/activity_search_0", com.mitanix.jjxq.R.layout.activity_search);
      sKeys.put("layout/activity_selete_city_0", com.mitanix.jjxq.R.layout.activity_selete_city);
      sKeys.put("layout/activity_share_qr_code_0", com.mitanix.jjxq.R.layout.activity_share_qr_code);
      sKeys.put("layout/activity_shop_goods_search_0", com.mitanix.jjxq.R.layout.activity_shop_goods_search);
      sKeys.put("layout/activity_shop_goods_search_result_0", com.mitanix.jjxq.R.layout.activity_shop_goods_search_result);
      sKeys.put("layout/activity_shop_main_0", com.mitanix.jjxq.R.layout.activity_shop_main);
      sKeys.put("layout/activity_splash_0", com.mitanix.jjxq.R.layout.activity_splash);
      sKeys.put("layout/activity_team_manager_0", com.mitanix.jjxq.R.layout.activity_team_manager);
      sKeys.put("layout/activity_team_manager_apply_0", com.mitanix.jjxq.R.layout.activity_team_manager_apply);
      sKeys.put("layout/activity_tracking_info_0", com.mitanix.jjxq.R.layout.activity_tracking_info);
      sKeys.put("layout/activity_vip_center_0", com.mitanix.jjxq.R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_center_list_0", com.mitanix.jjxq.R.layout.activity_vip_center_list);
      sKeys.put("layout/activity_vip_center_list_detail_0", com.mitanix.jjxq.R.layout.activity_vip_center_list_detail);
      sKeys.put("layout/activity_withdraw_manage_0", com.mitanix.jjxq.R.layout.activity_withdraw_manage);
      sKeys.put("layout/dialog_new_product_sku_0", com.mitanix.jjxq.R.layout.dialog_new_product_sku);
      sKeys.put("layout/dialog_product_sku_0", com.mitanix.jjxq.R.layout.dialog_product_sku);
      // The map compares whole strings, case included. "layout/fragment_account_data" without
      // "_0", or the same tag in other letter case, therefore makes getLayoutId return 0.
      sKeys.put("layout/fragment_account_data_0", com.mitanix.jjxq.R.layout.fragment_account_data);
      sKeys.put("layout/fragment_account_safe_0", com.mitanix.jjxq.R.layout.fragment_account_safe);
      sKeys.put("layout/fragment_all_new_search_goods_0", com.mitanix.jjxq.R.layout.fragment_all_new_search_goods);
      sKeys.put("layout/fragment_bank_card_list_0", com.mitanix.jjxq.R.layout.fragment_bank_card_list);
      sKeys.put("layout/fragment_change_password_0", com.mitanix.jjxq.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_number_0", com.mitanix.jjxq.R.layout.fragment_change_phone_number);
      sKeys.put("layout/fragment_check_phone_number_0", com.mitanix.jjxq.R.layout.fragment_check_phone_number);
      sKeys.put("layout/fragment_culture_introduce_0", com.mitanix.jjxq.R.layout.fragment_culture_introduce);
      sKeys.put("layout/fragment_estimated_income_0", com.mitanix.jjxq.R.layout.fragment_estimated_income);
      sKeys.put("layout/fragment_flash_deals_menu_0", com.mitanix.jjxq.R.layout.fragment_flash_deals_menu);
      sKeys.put("layout/fragment_home_0", com.mitanix.jjxq.R.layout.fragment_home);
      sKeys.put("layout/fragment_income_list_0", com.mitanix.jjxq.R.layout.fragment_income_list);
      sKeys.put("layout/fragment_member_list_0", com.mitanix.jjxq.R.layout.fragment_member_list);
      sKeys.put("layout/fragment_my_coupon_0", com.mitanix.jjxq.R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_newproduct_0", com.mitanix.jjxq.R.layout.fragment_newproduct);
      sKeys.put("layout/fragment_order_list_0", com.mitanix.jjxq.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_other_0", com.mitanix.jjxq.R.layout.fragment_other);
      // These three keys share the prefix "layout/fragment_personal_my_collect", yet as
      // whole-string keys each resolves to its own layout id.
      sKeys.put("layout/fragment_personal_my_collect_0", com.mitanix.jjxq.R.layout.fragment_personal_my_collect);
      sKeys.put("layout/fragment_personal_my_collect_product_0", com.mitanix.jjxq.R.layout.fragment_personal_my_collect_product);
      sKeys.put("layout/fragment_personal_my_collect_shop_0", com.mitanix.jjxq.R.layout.fragment_personal_my_collect_shop);
      sKeys.put("layout/fragment_personalcenter_0", com.mitanix.jjxq.R.layout.fragment_personalcenter);
      sKeys.put("layout/fragment_praise_search_goods_0", com.mitanix.jjxq.R.layout.fragment_praise_search_goods);
      sKeys.put("layout/fragment_receive_coupon_center_0", com.mitanix.jjxq.R.layout.fragment_receive_coupon_center);
      sKeys.put("layout/fragment_recommend_0", com.mitanix.jjxq.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_red_packet_0", com.mitanix.jjxq.R.layout.fragment_red_packet);
      sKeys.put("layout/fragment_red_packet_menu_0", com.mitanix.jjxq.R.layout.fragment_red_packet_menu);
      sKeys.put("layout/fragment_search_history_0", com.mitanix.jjxq.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_result_0", com.mitanix.jjxq.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_shop_all_goods_0", com.mitanix.jjxq.R.layout.fragment_shop_all_goods);
      sKeys.put("layout/fragment_shop_choice_0", com.mitanix.jjxq.R.layout.fragment_shop_choice);
      sKeys.put("layout/fragment_shop_goods_0", com.mitanix.jjxq.R.layout.fragment_shop_goods);
      sKeys.put("layout/fragment_shop_goods_classfiy_0", com.mitanix.jjxq.R.layout.fragment_shop_goods_classfiy);
      sKeys.put("layout/fragment_shop_home_0", com.mitanix.jjxq.R.layout.fragment_shop_home);
      sKeys.put("layout/fragment_shop_search_0", com.mitanix.jjxq.R.layout.fragment_shop_search);
      sKeys.put("layout/fragment_shoppingcart_0", com.mitanix.jjxq.R.layout.fragment_shoppingcart);
      sKeys.put("layout/fragment_team_manager_0", com.mitanix.jjxq.R.layout.fragment_team_manager);
      sKeys.put("layout/fragment_update_bank_card_0", com.mitanix.jjxq.R.layout.fragment_update_bank_card);
      sKeys.put("layout/fragment_vip_integral_0", com.mitanix.jjxq.R.layout.fragment_vip_integral);
      sKeys.put("layout/fragment_vip_integral_menu_0", com.mitanix.jjxq.R.layout.fragment_vip_integral_menu);
      sKeys.put("layout/fragment_vip_rights_detail_0", com.mitanix.jjxq.R.layout.fragment_vip_rights_detail);
      sKeys.put("layout/fragment_withdraw_add_0", com.mitanix.jjxq.R.layout.fragment_withdraw_add);
      sKeys.put("layout/fragment_withdraw_list_0", com.mitanix.jjxq.R.layout.fragment_withdraw_list);
      sKeys.put("layout/fragment_withdraw_list_menu_0", com.mitanix.jjxq.R.layout.fragment_withdraw_list_menu);
      // These two keys let getLayoutId answer for the layouts numbered 90 and 91 as well. With
      // them the map holds 91 keys, still under the resize threshold of 96, so no rehash occurs
      // while it is filled.
      sKeys.put("layout/fragment_vip_center_0", com.mitanix.jjxq.R.layout.fragment_vip_center);
      sKeys.put("layout/fragment_vip_rights_list_0", com.mitanix.jjxq.R.layout.fragment_vip_rights_list);
    }
  }
}
