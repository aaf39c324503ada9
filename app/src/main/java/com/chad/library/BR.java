/*
 * Holds one public static final int per name, 85 in all, valued 0 through 84 with no gap or
 * repeat, so each id maps back to exactly one name. The class has no methods or state. Every
 * member is a compile-time constant that javac copies into each class that reads it, so a
 * renumbering here reaches a caller only after that caller is compiled again.
 */
package com.chad.library;

/**
 * Integer ids for data binding variables, one per name, numbered from 1 in sorted order of the
 * names, with 0 kept for _all. Because the numbers follow sort order, adding or removing a name
 * shifts every later id. For example, a new name sorting just before homeViewModel would move it
 * from 21 to 22. Callers should therefore use these constants, never the literal ints. This table
 * matches com.mitanix.jjxq.BR entry for entry, so a lookup by id finds the same variable through
 * either class only while both keep the same numbers.
 */
public class BR {
  /**
   * Zero sits below the 1 to 84 range of the named ids, so it never equals any of them.
   */
  public static final int _all = 0;

  public static final int aboutWeViewModel = 1;

  public static final int accountDataFragmentViewModel = 2;

  public static final int accountSafeFragmentViewModel = 3;

  public static final int addNewAddressViewModel = 4;

  public static final int addressManageViewModel = 5;

  public static final int allAndNewViewModel = 6;

  public static final int articlePageViewModel = 7;

  public static final int bankcardListViewModel = 8;

  public static final int changePasswordViewModel = 9;

  public static final int changePhoneNumberFragmentViewModel = 10;

  public static final int checkPhoneNumberFragmentViewModel = 11;

  /**
   * Ordering is by character code, not dictionary sense: couponProductSearchViewModel gets 12
   * ahead of couponViewModel at 13 because P precedes V at the seventh character.
   */
  public static final int couponProductSearchViewModel = 12;

  public static final int couponViewModel = 13;

  public static final int cultureIntroduceVM = 14;

  public static final int estimatedIncomeViewModel = 15;

  public static final int flashDealsMenuViewModel = 16;

  public static final int flashDealsViewModel = 17;

  public static final int goodsAllEvaluateVM = 18;

  public static final int goodsDetailViewModel = 19;

  public static final int historyListViewModel = 20;

  /**
   * A name inserted just before this one leaves ids 1 through 20 unchanged and raises this id and
   * the 63 after it by one, 64 values in all.
   */
  public static final int homeViewModel = 21;

  public static final int incomeListFragmentViewModel = 22;

  public static final int jiangjiuCultureVM = 23;

  public static final int loginViewModel = 24;

  public static final int logoutAccountViewModel = 25;

  public static final int mainViewModel = 26;

  public static final int memberListFragmentViewModel = 27;

  public static final int myCouponViewModel = 28;

  public static final int myOrderListViewModel = 29;

  public static final int newProductViewModel = 30;

  public static final int newUserWelfareViewModel = 31;

  public static final int orderApplyServiceOneVM = 32;

  public static final int orderApplyServiceSubmitVM = 33;

  public static final int orderConfirmViewModel = 34;

  public static final int orderDetailViewModel = 35;

  public static final int orderEvaluateVM = 36;

  public static final int orderMainViewModel = 37;

  public static final int orderRefundDetailVM = 38;

  public static final int orderWaitEvaluateListVM = 39;

  public static final int otherViewModel = 40;

  public static final int personalCenterViewModel = 41;

  public static final int personalMainViewModel = 42;

  public static final int personalMyCollectFragmentViewModel = 43;

  public static final int personalMyCollectProductFragmentViewModel = 44;

  public static final int personalMyCollectShopFragmentViewModel = 45;

  public static final int pointExchangeViewModel = 46;

  public static final int praiseSearchGoodsViewModel = 47;

  public static final int receiveCouponCenterViewModel = 48;

  public static final int recommendViewModel = 49;

  public static final int redPacketMainViewModel = 50;

  public static final int redPacketMenuViewModel = 51;

  /**
   * redPacketViewModel follows both redPacketMainViewModel and redPacketMenuViewModel (50, 51)
   * because at the tenth character V, code 86, sorts after M, code 77; Main precedes Menu because
   * a precedes e.
   */
  public static final int redPacketViewModel = 52;

  public static final int refundLogisticsLookVM = 53;

  public static final int refundLogisticsWriteVM = 54;

  public static final int refundProgressDetailVM = 55;

  public static final int registerViewModel = 56;

  public static final int searchHistoryViewModel = 57;

  public static final int searchResultViewModel = 58;

  public static final int searchViewModel = 59;

  public static final int seleteCityViewModel = 60;

  public static final int shareQrCodeVM = 61;

  public static final int shopChoiceViewModel = 62;

  public static final int shopGoodsClassfiyViewModel = 63;

  public static final int shopGoodsSearchViewModel = 64;

  public static final int shopGoodsViewModel = 65;

  public static final int shopHomeViewModel = 66;

  public static final int shopMainViewModel = 67;

  /**
   * Uppercase letters sort before lowercase ones, so shopSearchViewModel (68) comes ahead of
   * shoppingCartViewModel (69): at the fifth character S is code 83 and p is code 112.
   */
  public static final int shopSearchViewModel = 68;

  public static final int shoppingCartViewModel = 69;

  public static final int splashViewModel = 70;

  public static final int teamManagerMainViewModel = 71;

  public static final int teamManagerViewModel = 72;

  public static final int trackingInfoVM = 73;

  public static final int updateBankCardFragmentViewModel = 74;

  public static final int vipCenterListDetailVM = 75;

  public static final int vipCenterListViewModel = 76;

  public static final int vipCenterMainViewModel = 77;

  public static final int vipIntegralMenuViewModel = 78;

  public static final int vipIntegralViewModel = 79;

  public static final int vipRightsDetailViewModel = 80;

  public static final int withdrawAddFragmentFragmentViewModel = 81;

  public static final int withdrawListFragmentViewModel = 82;

  public static final int withdrawListMenuFragmentViewModel = 83;

  /**
   * withdrawManageViewModel holds the highest id, 84; with _all at 0 that makes 85 ids, so a table
   * indexed by id needs 85 slots.
   */
  public static final int withdrawManageViewModel = 84;
}
