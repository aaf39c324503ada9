package com.mitanix.jjxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mitanix.jjxq.utils.SearchHistoryUtilKt;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity;
import com.mitanix.jjxq.view.home.HomeFragment;
import com.mitanix.jjxq.view.mainshop.ShopMainActivity;
import com.mitanix.jjxq.view.home.SeleteCityActivity;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity;
import com.mitanix.jjxq.view.newproduct.NewProductFragment;
import com.mitanix.jjxq.view.other.FlashDealsActivity;
import com.mitanix.jjxq.view.other.JiangjiuCultureActivity;
import com.mitanix.jjxq.view.other.NewUserWelfareActivity;
import com.mitanix.jjxq.view.other.PointExchangeActivity;
import com.mitanix.jjxq.view.personalcenter.TeamManagerActivity;
import com.mitanix.jjxq.view.personalcenter.VipCenterActivity;
import com.mitanix.jjxq.view.search.SearchActivity;
import com.mitanix.jjxq.view.search.SearchHistoryFragment;
import com.mitanix.jjxq.view.search.SearchResultFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home page, the city, searching the mall and its history, the New tab, liking a
 * review, flash deals, the new-user page, the points mall and the culture pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DiscoverJobsTest {

  private static final String G101 = "酒坊53度酱香型白酒";
  private static final String G102 = "十五年窖藏酱香白酒";
  private static final String G103 = "黔香52度浓香型白酒";
  private static final String G104 = "赤霞珠干红葡萄酒";
  private static final String G105 = "酒坊生肖纪念酒";

  @BeforeClass
  public static void server() {
    AppDriver.server();
  }

  // ------------------------------------------------------------------ home page

  @Test
  public void homePageShowsRecommendTabAndCategoryTabs() {
    // A phone number used by no other test, so the SMS code looked up for it can only be the one
    // sent during this login.
    Activity main = login("13900011001");
    HomeFragment home = homeFragment(main);
    View page = home.getView();
    // The list arrives asynchronously; polling for G105 and its price proves the recommend list
    // has bound before anything else is read.
    assertTrue(AppDriver.runUntil(() -> shows(page, G105) && shows(page, "¥599.00"), 10000));
    // the tabs, the grid, the flash-sale row, the hot word and the list come by requests of their own
    AppDriver.runUntil(() -> texts(page).containsAll(List.of("推荐", "酱香白酒", "浓香白酒", "葡萄酒", "团队中心", "会员中心",
            "领券中心", "热门店铺", "酱酒文化", "积分商城", "更多"))
        && "酱香白酒".equals(String.valueOf(((TextView) page.findViewById(R.id.tv_search)).getHint()))
        && List.of(G101, G102, G103, G104).stream().allMatch(g -> shows(page, g)), 10000);
    // The earlier wait's result is ignored on purpose: these asserts repeat its checks one by one,
    // so a failure names the missing part and prints every text on the page.
    List<String> t = texts(page);
    // category tabs, the boutique grid, the flash-sale row and the hot word as the search hint
    assertTrue(t.toString(), t.containsAll(List.of("推荐", "酱香白酒", "浓香白酒", "葡萄酒", "团队中心", "会员中心")));
    assertTrue(t.toString(), t.containsAll(List.of("领券中心", "热门店铺", "酱酒文化", "积分商城")));
    assertTrue(t.toString(), t.contains("更多"));
    assertEquals("酱香白酒", ((TextView) page.findViewById(R.id.tv_search)).getHint().toString());
    // the recommend list holds every goods on shelf, the off-shelf one not
    for (String g : List.of(G101, G102, G103, G104, G105)) assertTrue(g + " in " + t, shows(page, g));
    assertFalse(t.toString(), shows(page, "坤沙老酒"));
    // a tap on a goods card's picture opens that goods
    drain();
    // inRow finds the picture in the row whose texts hold G101, and touch dispatches through the
    // window, so whichever view the layout places there takes the tap.
    AppDriver.touch(AppDriver.inRow(page, G101, R.id.iv_goods_pic));
    assertEquals("101", goodsOpened());

    // a category tab shows that category's goods only
    clickText(page.findViewById(R.id.magic_indicator), "葡萄酒");
    // Waiting for G104 first and only then checking that G101 is gone keeps the test from passing
    // on the old list before the reload.
    assertTrue(AppDriver.runUntil(() -> shows(page, G104), 10000));
    assertFalse(shows(page, G101));
    AppDriver.touch(AppDriver.inRow(page, G104, R.id.iv_goods_pic));
    assertEquals("104", goodsOpened());
    // pulled down, the tab reloads and the spinner stops when it has answered
    SmartRefreshLayout pull = page.findViewById(R.id.smartRefreshLayout);
    // autoRefresh returns true when it starts a refresh; the state is checked at once to prove the
    // spinner really left None before waiting for it to settle.
    assertTrue(pull.autoRefresh());
    assertNotEquals(RefreshState.None, pull.getState());
    assertTrue(AppDriver.runUntil(() -> pull.getState() == RefreshState.None, 10000));
    assertTrue(AppDriver.runUntil(() -> shows(page, G104), 10000));

    // the team and VIP tabs open their screens
    drain();
    // nextOfApp is read right after the click, with no waiting, so these tabs must start their
    // screens synchronously from the click handler.
    clickText(page.findViewById(R.id.magic_indicator), "团队中心");
    Intent team = AppDriver.nextOfApp();
    assertNotNull(team);
    assertEquals(TeamManagerActivity.class.getName(), team.getComponent().getClassName());
    clickText(page.findViewById(R.id.magic_indicator), "会员中心");
    Intent vip = AppDriver.nextOfApp();
    assertNotNull(vip);
    assertEquals(VipCenterActivity.class.getName(), vip.getComponent().getClassName());
  }

  /** The home page on a device whose decimal separator is a comma: the goods lists show their prices. */
  @Test
  @Config(qualifiers = "de-rDE-w360dp-h2400dp")
  public void homePageShowsPricesWhereTheDecimalSeparatorIsAComma() {
    // Under the de-DE qualifiers the prices must still read with a dot, e.g. ¥359.00, which checks
    // that formatting does not follow the device's decimal comma.
    View page = homeFragment(login("13900011031")).getView();
    assertTrue(AppDriver.runUntil(() -> shows(page, G101) && shows(page, "¥359.00") && shows(page, "¥599.00"), 10000));
  }

  // ------------------------------------------------------------------ city

  @Test
  public void cityFromTheListIsKeptAndShownOnHomeWhenLocationNamesNone() {
    Activity main = login("13900011002");
    View page = homeFragment(main).getView();
    // Android's location service answers with a position; the Geocoder here names no city
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(26.647);
    here.setLongitude(106.630);
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

    page.findViewById(R.id.tv_city).performClick();
    // follow brings up the screen the tap asked for and keeps its controller so closeScreens can
    // tear it down.
    Activity city = follow(5000);
    assertNotNull(city);
    assertEquals(SeleteCityActivity.class, city.getClass());
    assertTrue(AppDriver.runUntil(() -> shows(city.getWindow().getDecorView(), "贵阳市"), 10000));
    assertTrue(texts(city.getWindow().getDecorView()).containsAll(List.of("遵义市", "贵阳市", "北京市", "深圳市")));
    // no located city: tapping the empty line does nothing
    TextView located = city.findViewById(R.id.tv_city);
    // An empty located-city line is the sign that the Geocoder named nothing; the click below must
    // then leave the screen open.
    assertEquals("", located.getText().toString());
    located.performClick();
    assertFalse(city.isFinishing());

    // Choosing a city from the list must finish the screen, save the name under location_city_key,
    // and update the home bar within five seconds.
    clickText(city.findViewById(R.id.recyclerView), "贵阳市");
    assertTrue(city.isFinishing());
    assertEquals("贵阳市", SharedPrefsUtil.getValue(city, "location_city_key", ""));
    assertTrue(AppDriver.runUntil(() -> "贵阳市".equals(((TextView) page.findViewById(R.id.tv_city)).getText().toString()), 5000));
  }

  @Test
  public void cityScreenWithoutLocationPermissionSaysSoAndKeepsTheList() {
    Activity main = login("13900011003");
    homeFragment(main).getView().findViewById(R.id.tv_city).performClick();
    Activity city = follow(5000);
    assertNotNull(city);
    // the user refuses the permission that the screen asks for
    Fragment asker = ((FragmentActivity) city).getSupportFragmentManager().findFragmentByTag("RxPermissions");
    assertNotNull("the city screen asked for no permission", asker);
    // Delivers a refusal straight to that fragment, as the system would after the user declines;
    // the request code is passed as is.
    asker.onRequestPermissionsResult(42, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
        new int[] {PackageManager.PERMISSION_DENIED});
    // Lets the main looper run so the toast posted on refusal becomes the latest one.
    AppDriver.runFor(200);
    assertEquals("请在设置里开启定位权限!", ShadowToast.getTextOfLatestToast());
    // The city list must still load and the screen stay open even though location was refused.
    assertTrue(AppDriver.runUntil(() -> shows(city.getWindow().getDecorView(), "深圳市"), 10000));
    assertFalse(city.isFinishing());
  }

  // ------------------------------------------------------------------ search

  @Test
  public void searchFromTheHomeBarShowsAllNewPraisedAndShopResultsSorted() {
    Activity main = login("13900011004");
    SearchActivity search = openSearch(main);
    ((EditText) search.findViewById(R.id.et_search)).setText("白酒");
    search.findViewById(R.id.tv_search).performClick();
    // Searching replaces whatever frame_data_show held with the result fragment, whose tabs are
    // child fragments.
    Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    assertTrue(result instanceof SearchResultFragment);

    // ALL: the goods matching the word, boutique goods first
    View all = visibleChild(result).getView();
    assertTrue("ALL gave " + texts(all), AppDriver.runUntil(() -> shows(all, G103), 10000));
    assertFalse(shows(all, G104));
    // order requires strictly rising positions in the text list, so G101 before G102 before G103,
    // boutique goods first.
    assertTrue(texts(all).toString(), order(all, G101, G102, G103));
    // sales ascending, then descending
    clickText(all, "销量");
    assertTrue(AppDriver.runUntil(() -> order(all, G103, G102, G101), 10000));
    clickText(all, "销量");
    assertTrue(AppDriver.runUntil(() -> order(all, G101, G102, G103), 10000));
    // price ascending
    clickText(all, "价格");
    assertTrue(AppDriver.runUntil(() -> order(all, G103, G101, G102), 10000));
    // a goods row opens its detail (the cheapest first now)
    drain();
    // After the price sort the first bound row holds G103, the cheapest, so its picture must open
    // goods 103.
    AppDriver.touch(((RecyclerView) all.findViewById(R.id.rv_goods)).getChildAt(0).findViewById(R.id.iv_goods_pic));
    assertEquals("103", goodsOpened());

    // NEW: only new arrivals
    clickText(result.getView().findViewById(R.id.magic_indicator), "新品");
    View fresh = visibleChild(result).getView();
    assertTrue(AppDriver.runUntil(() -> shows(fresh, G103), 10000));
    assertFalse(shows(fresh, G101));

    // PRAISE: goods with reviews, each with its first review
    clickText(result.getView().findViewById(R.id.magic_indicator), "口碑");
    View praised = visibleChild(result).getView();
    assertTrue(AppDriver.runUntil(() -> shows(praised, G101), 10000));
    // Only rows on the praise tab carry a like count; its presence in the first row shows the
    // review part was bound.
    assertNotNull(((RecyclerView) praised.findViewById(R.id.rv_goods)).getChildAt(0).findViewById(R.id.tv_zan_count));
    assertFalse(shows(praised, G103));
    assertFalse(shows(praised, G102));

    // SHOP: the shops selling such goods
    clickText(result.getView().findViewById(R.id.magic_indicator), "店铺");
    View shops = visibleChild(result).getView();
    assertTrue(AppDriver.runUntil(() -> shows(shops, "茅台镇酒坊旗舰店") && shows(shops, "黔酒优选专营店"), 10000));
  }

  @Test
  public void hotShopsOpenTheShopResultsWhichPageToTheirEndAndOpenAShop() {
    Activity main = login("13900011014");
    View page = homeFragment(main).getView();
    // The hot-shops entry sits in the boutique grid, which loads on its own request, so it is
    // awaited before the tap.
    assertTrue(AppDriver.runUntil(() -> shows(page.findViewById(R.id.rv_boutique), "热门店铺"), 10000));
    drain();
    clickText(page.findViewById(R.id.rv_boutique), "热门店铺");
    SearchActivity search = (SearchActivity) follow(5000);
    assertNotNull(search);
    Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    assertTrue(result instanceof SearchResultFragment);
    // straight on the shop tab, every shop (no keyword)
    View shops = visibleChild(result).getView();
    RecyclerView rv = shops.findViewById(R.id.rv_shop);
    assertTrue(AppDriver.runUntil(() -> shows(rv, "茅台镇酒坊旗舰店") && shows(rv, "黔酒优选专营店"), 10000));
    // paging past the last page: no second copy, the end of the list is marked
    SmartRefreshLayout srl = shops.findViewById(R.id.smartRefreshLayout);
    assertTrue(srl.autoLoadMore());
    assertTrue(AppDriver.runUntil(() -> shows(rv, "没有更多了"), 10000));
    // count uses containment, so exactly one text holding the first shop's name means the page was
    // not appended twice.
    assertEquals(1, count(texts(rv), "茅台镇酒坊旗舰店"));
    // a shop opens its page
    drain();
    clickText(rv, "黔酒优选专营店");
    Intent shop = AppDriver.nextOfApp();
    assertNotNull(shop);
    assertEquals(ShopMainActivity.class.getName(), shop.getComponent().getClassName());
    // The second shop's row carries shop id 2 in the Intent extras.
    assertEquals("2", shop.getStringExtra("shop_id_key"));
  }

  @Test
  public void searchWithoutResultsShowsTheEmptyView() {
    Activity main = login("13900011005");
    SearchActivity search = openSearch(main);
    ((EditText) search.findViewById(R.id.et_search)).setText("啤酒");
    search.findViewById(R.id.tv_search).performClick();
    Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    View all = visibleChild(result).getView();
    // An empty result must both show the empty view and hide the refresh layout; checking only one
    // could pass on a half-updated screen.
    assertTrue(AppDriver.runUntil(() -> all.findViewById(R.id.ll_empty_data).getVisibility() == View.VISIBLE
        && all.findViewById(R.id.smartRefreshLayout).getVisibility() == View.GONE, 10000));
  }

  // ------------------------------------------------------------------ search history

  @Test
  public void searchHistoryIsKeptShownAndDeletedOneOrAll() {
    Activity main = login("13900011006");
    SearchActivity search = openSearch(main);
    EditText box = search.findViewById(R.id.et_search);
    // an empty box searches the hint word and keeps nothing
    search.findViewById(R.id.tv_search).performClick();
    assertTrue(search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show) instanceof SearchResultFragment);
    assertTrue(SearchHistoryUtilKt.getSearchHistory().isEmpty());
    // Three searches with a repeat; the history must keep one copy of the repeated word, moved to
    // the front.
    for (String word : new String[] {"白酒", "干红", "白酒"}) {
      box.setText(word);
      search.findViewById(R.id.tv_search).performClick();
    }
    // clearing the box goes back to the history, newest first, without duplicates
    box.setText("");
    Fragment history = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    assertTrue(history instanceof SearchHistoryFragment);
    View h = history.getView();
    // Gives the history list time to bind before its rows are read.
    AppDriver.runFor(300);
    RecyclerView list = h.findViewById(R.id.rv_search_history);
    // Searches went 白酒, 干红, 白酒, so newest first without duplicates gives 白酒 then 干红.
    assertEquals(List.of("白酒", "干红"), texts(list));
    assertEquals(View.VISIBLE, h.findViewById(R.id.iv_delete).getVisibility());

    // delete mode: a tapped word goes
    h.findViewById(R.id.iv_delete).performClick();
    AppDriver.runFor(300);
    assertEquals(View.VISIBLE, h.findViewById(R.id.ll_delete_mode).getVisibility());
    clickText(list, "干红");
    AppDriver.runFor(300);
    // The stored history is checked as well as the list, proving the removal was saved and not
    // only hidden.
    assertEquals(List.of("白酒"), SearchHistoryUtilKt.getSearchHistory());
    assertFalse(texts(list).contains("干红"));
    // all deleted: the history and its controls are hidden
    h.findViewById(R.id.tv_delete_all).performClick();
    // Deleting everything hides the title asynchronously, so it is awaited before the other
    // controls are checked.
    assertTrue(AppDriver.runUntil(() -> h.findViewById(R.id.tv_search_history).getVisibility() == View.GONE, 3000));
    assertTrue(SearchHistoryUtilKt.getSearchHistory().isEmpty());
    assertEquals(View.GONE, h.findViewById(R.id.rv_search_history).getVisibility());
    assertEquals(View.GONE, h.findViewById(R.id.iv_delete).getVisibility());
    assertEquals(View.GONE, h.findViewById(R.id.ll_delete_mode).getVisibility());
  }

  @Test
  public void tappingAHistoryOrHotWordSearchesIt() {
    Activity main = login("13900011007");
    SearchActivity search = openSearch(main);
    // Before any search the frame holds the history fragment.
    View h = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show).getView();
    // no history yet: its title and controls are hidden
    assertEquals(View.GONE, h.findViewById(R.id.tv_search_history).getVisibility());
    assertEquals(View.GONE, h.findViewById(R.id.iv_delete).getVisibility());
    RecyclerView hot = h.findViewById(R.id.rv_hot_search);
    // Hot words come from the server and are awaited before the tap.
    assertTrue(AppDriver.runUntil(() -> shows(hot, "干红"), 10000));
    // A hot word behaves as a typed search: it fills the box, is kept in history, and replaces the
    // history with results.
    clickText(hot, "干红");
    EditText box = search.findViewById(R.id.et_search);
    assertEquals("干红", box.getText().toString());
    assertEquals(List.of("干红"), SearchHistoryUtilKt.getSearchHistory());
    Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    assertTrue(result instanceof SearchResultFragment);
    View all = visibleChild(result).getView();
    assertTrue(AppDriver.runUntil(() -> shows(all, G104), 10000));
    assertFalse(shows(all, G101));

    // back in the history, the kept word searches again
    box.setText("");
    View h2 = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show).getView();
    RecyclerView list = h2.findViewById(R.id.rv_search_history);
    assertTrue(AppDriver.runUntil(() -> shows(list, "干红"), 5000));
    clickText(list, "干红");
    assertEquals("干红", box.getText().toString());
    Fragment again = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    assertTrue(again instanceof SearchResultFragment);
    View all2 = visibleChild(again).getView();
    assertTrue(AppDriver.runUntil(() -> shows(all2, G104), 10000));
  }

  // ------------------------------------------------------------------ New tab

  @Test
  public void newTabListsNewArrivalsAndSearchesItsOwnBox() {
    Activity main = login("13900011008");
    // Switches the bottom menu to the New tab; the short run lets its fragment attach before the
    // fragment list is scanned.
    main.findViewById(R.id.menu_new_product).performClick();
    AppDriver.runFor(300);
    NewProductFragment tab = null;
    // The loop has no break, so if several NewProductFragment instances were attached the last one
    // is used.
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof NewProductFragment) tab = (NewProductFragment) f;
    }
    assertNotNull(tab);
    View page = tab.getView();
    Fragment fresh = visibleChild(tab);
    View list = fresh.getView();
    // the NEW sub-tab, newest first
    assertTrue(AppDriver.runUntil(() -> order(list, G103, G104), 10000));
    assertFalse(shows(list, G101));
    assertTrue(AppDriver.runUntil(() -> "酱香白酒".equals(String.valueOf(((EditText) page.findViewById(R.id.et_search)).getHint())), 5000));

    ((EditText) page.findViewById(R.id.et_search)).setText("干红");
    page.findViewById(R.id.tv_search).performClick();
    assertTrue(AppDriver.runUntil(() -> shows(list, G104) && !shows(list, G103), 10000));
    // an empty box searches the hot word (no new goods match it); every search is kept
    ((EditText) page.findViewById(R.id.et_search)).setText("");
    page.findViewById(R.id.tv_search).performClick();
    assertTrue(AppDriver.runUntil(() -> list.findViewById(R.id.ll_empty_data).getVisibility() == View.VISIBLE
        && list.findViewById(R.id.smartRefreshLayout).getVisibility() == View.GONE, 10000));
    // Newest first: the hint-word search from the empty box, then 干红.
    assertEquals(List.of("酱香白酒", "干红"), SearchHistoryUtilKt.getSearchHistory());
  }

  // ------------------------------------------------------------------ liking a review

  @Test
  public void likingAReviewOnThePraiseTabCountsOnTheServer() {
    Activity main = login("13900011009");
    SearchActivity search = openSearch(main);
    ((EditText) search.findViewById(R.id.et_search)).setText("53度");
    search.findViewById(R.id.tv_search).performClick();
    Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    clickText(result.getView().findViewById(R.id.magic_indicator), "口碑");
    View praised = visibleChild(result).getView();
    RecyclerView rv = praised.findViewById(R.id.rv_goods);
    assertTrue(AppDriver.runUntil(() -> shows(rv, G101), 10000));
    View row = rv.getChildAt(0);
    // The count before the like is read from the first row, which holds G101 on this praise tab.
    int before = Integer.parseInt(((TextView) row.findViewById(R.id.tv_zan_count)).getText().toString());
    row.findViewById(R.id.iv_zan).performClick();
    // zanCount returns null while the list has no rows, so the comparison fails until a row is
    // bound with the new count.
    assertTrue(AppDriver.runUntil(() -> String.valueOf(before + 1).equals(zanCount(rv)), 10000));

    // searched again, the server gives the new count
    clickText(result.getView().findViewById(R.id.magic_indicator), "全部");
    ((EditText) search.findViewById(R.id.et_search)).setText("酱香型");
    search.findViewById(R.id.tv_search).performClick();
    Fragment again = search.getSupportFragmentManager().findFragmentById(R.id.frame_data_show);
    clickText(again.getView().findViewById(R.id.magic_indicator), "口碑");
    RecyclerView rv2 = visibleChild(again).getView().findViewById(R.id.rv_goods);
    assertTrue(AppDriver.runUntil(() -> shows(rv2, G101), 10000));
    assertEquals(String.valueOf(before + 1), zanCount(rv2));
  }

  // ------------------------------------------------------------------ flash deals

  @Test
  public void flashDealsShowTheRunningAndTheComingSlotWithTheirGoods() {
    Activity main = login("13900011010");
    View page = homeFragment(main).getView();
    assertTrue(AppDriver.runUntil(() -> shows(page, "更多"), 10000));
    page.findViewById(R.id.tv_flash_deals_more_btn).performClick();
    Activity deals = follow(5000);
    assertNotNull(deals);
    assertEquals(FlashDealsActivity.class, deals.getClass());
    // The flash-deals screen holds one page fragment per time slot; only fragments whose view has
    // the deals list count.
    List<Fragment> slots = new ArrayList<>();
    for (Fragment f : ((FragmentActivity) deals).getSupportFragmentManager().getFragments()) {
      if (f.getView() != null && f.getView().findViewById(R.id.rv_flash_deals_list) != null) slots.add(f);
    }
    // Exactly two slots: the running one first, then the coming one, as the fragment manager lists
    // them.
    assertEquals(2, slots.size());
    View now = slots.get(0).getView();
    View next = slots.get(1).getView();
    // G102 is in the running slot and G101 in the coming one; the next line checks the slots do
    // not share goods.
    assertTrue(AppDriver.runUntil(() -> shows(now, G102) && shows(next, G101), 10000));
    assertFalse(shows(now, G101));
    drain();
    AppDriver.touch(AppDriver.inRow(now, G102, R.id.iv_product_pic));
    assertEquals("102", goodsOpened());
    assertEquals(View.GONE, now.findViewById(R.id.tv_time_now_have_no_activity).getVisibility());
    assertEquals("距开始", ((TextView) next.findViewById(R.id.tv_text_time_to)).getText().toString());
    // The countdown text is filled by a timer, so it is awaited rather than read once.
    assertTrue(AppDriver.runUntil(() -> ((TextView) now.findViewById(R.id.tv_countdown)).getText().length() > 0, 5000));
    clickText(deals.getWindow().getDecorView(), "即将开始");
    // Tapping the coming slot's tab label moves the pager to page 1.
    assertEquals(1, ((androidx.viewpager.widget.ViewPager) deals.findViewById(R.id.view_pager)).getCurrentItem());
  }

  // ------------------------------------------------------------------ new-user welfare

  @Test
  public void newUserWelfarePageShowsTheBenefitsAndTheNewUserGoods() {
    Activity main = login("13900011011");
    View page = homeFragment(main).getView();
    assertTrue(AppDriver.runUntil(() -> shows(page, "更多"), 10000));
    page.findViewById(R.id.rciv_new_user).performClick();
    Activity welfare = follow(5000);
    assertNotNull(welfare);
    assertEquals(NewUserWelfareActivity.class, welfare.getClass());
    WebView web = welfare.findViewById(R.id.web_detail);
    // The benefits text is loaded as HTML into the WebView; the shadow records the last
    // loadDataWithBaseURL call.
    assertTrue(AppDriver.runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10000));
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新人专享价商品限购一件"));
    View grid = welfare.findViewById(R.id.rv_new_user_product);
    // The new-user grid holds G103 only, not G101.
    assertTrue(AppDriver.runUntil(() -> shows(grid, G103), 10000));
    assertFalse(shows(grid, G101));
  }

  // ------------------------------------------------------------------ points mall

  @Test
  public void pointsMallShowsThePointsAndBuysAPointsItem() {
    Activity main = login("13900011012");
    View page = homeFragment(main).getView();
    assertTrue(AppDriver.runUntil(() -> shows(page, "更多"), 10000));
    page.findViewById(R.id.rciv_points_mall).performClick();
    Activity mall = follow(5000);
    assertNotNull(mall);
    assertEquals(PointExchangeActivity.class, mall.getClass());
    RecyclerView rv = mall.findViewById(R.id.rv_point_product_list);
    assertTrue(AppDriver.runUntil(() -> shows(rv, G105), 10000));
    // After G105 has appeared the list must hold exactly one bound row: the single points item.
    assertEquals(1, rv.getChildCount());
    assertTrue(((TextView) mall.findViewById(R.id.tv_point_num)).getText().length() > 0);
    WebView rules = mall.findViewById(R.id.web_detail);
    // the rules are posted after the list
    AppDriver.runUntil(() -> shadowOf(rules).getLastLoadDataWithBaseURL() != null, 10000);
    assertTrue(shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("100积分可抵扣1元"));
    // 299 less 2000 points (20 yuan) → 279 for everyone
    assertTrue(texts(rv).toString(), texts(rv).contains("¥279.00"));

    // The buy button of the one row must be enabled, then its Intent is checked for the SKU, the
    // buy type and the points flag.
    View buy = rv.getChildAt(0).findViewById(R.id.cv_buy_right_now_text);
    assertTrue(buy.isEnabled());
    buy.performClick();
    Intent[] next = new Intent[1];
    // The order screen's Intent is only read, not launched, so the test ends without placing an
    // order.
    assertTrue(AppDriver.runUntil(() -> (next[0] = AppDriver.nextOfApp()) != null, 10000));
    assertEquals(OrderConfirmActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("1051", next[0].getStringExtra("order_sku_id_key"));
    assertEquals("1", next[0].getStringExtra("buy_operate_type_key"));
    assertTrue(next[0].getBooleanExtra("use_integral_key", false));
  }

  @Test
  public void pointsMallShowsItsPricesWhereTheLocaleWritesADecimalComma() {
    // Locale.setDefault is JVM-wide and would leak into later tests, so the old default is
    // restored in finally.
    Locale before = Locale.getDefault();
    try {
      // Logging in happens before the locale switch, so only the points mall itself runs with the
      // German default.
      login("13900011412");
      Locale.setDefault(Locale.GERMANY);
      // Opened directly rather than from the home page; start still keeps it for closing.
      Activity mall = start(new Intent(RuntimeEnvironment.getApplication(), PointExchangeActivity.class));
      RecyclerView rv = mall.findViewById(R.id.rv_point_product_list);
      assertTrue(AppDriver.runUntil(() -> shows(rv, G105), 10000));
      TextView worth = mall.findViewById(R.id.tv_worth_price);
      // The worth line must finish with its unit even when the default locale writes a decimal
      // comma.
      assertTrue(AppDriver.runUntil(() -> worth.getText().toString().endsWith("元"), 10000));
    } finally {
      Locale.setDefault(before);
    }
  }

  // ------------------------------------------------------------------ culture pages

  @Test
  public void culturePagesShowTheThreeCrafts() {
    Activity main = login("13900011013");
    View page = homeFragment(main).getView();
    assertTrue(AppDriver.runUntil(() -> shows(page, "酱酒文化"), 10000));
    // The culture entry is in the boutique grid, like the hot-shops one.
    clickText(page.findViewById(R.id.rv_boutique), "酱酒文化");
    Activity culture = follow(5000);
    assertNotNull(culture);
    assertEquals(JiangjiuCultureActivity.class, culture.getClass());
    List<String> t = texts(culture.getWindow().getDecorView());
    assertTrue(t.toString(), t.containsAll(List.of("坤沙", "碎沙", "翻沙")));
    // Tapping the second craft's tab moves the pager to page 1 and shows that page's HTML.
    clickText(culture.getWindow().getDecorView(), "碎沙");
    AppDriver.runFor(300);
    androidx.viewpager.widget.ViewPager pager = culture.findViewById(R.id.view_pager);
    assertEquals(1, pager.getCurrentItem());
    // Reads the page through the pager's adapter and takes the data last loaded into its web view.
    Fragment shown = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
    String html = shadowOf((WebView) shown.getView().findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
    assertNotNull(html);
    assertTrue(html, html.contains("碎沙工艺"));
  }

  // ------------------------------------------------------------------ helpers

  /** The screens this test brought up; closed after it so that no stale screen hears the bus. */
  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

  /**
   * Runs after every test, newest screen first, so each Activity goes through pause, stop and
   * destroy and none is left listening.
   */
  @After
  public void closeScreens() {
    // Walks the list backwards because screens were started in order, each on top of the last.
    for (int i = screens.size() - 1; i >= 0; i--) {
      try {
        // A screen that already finished may throw on these lifecycle steps; the exception is
        // swallowed so the rest still close.
        screens.get(i).pause().stop().destroy();
      } catch (RuntimeException ignored) {
        // a screen that finished itself may refuse a second close
      }
    }
    // Clearing the list keeps the next test from closing this test's screens again.
    screens.clear();
  }

  @SuppressWarnings("unchecked")
  private Activity start(Intent intent) {
    try {
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      // setup drives create, start, post-create, resume and visible, leaving the Activity as the
      // system would show it.
      ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
      screens.add(c);
      return c.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** As AppDriver.loginBySms, with the screens kept for closing: SMS login, then the main screen. */
  private Activity login(String phone) {
    // Marking the app as opened before keeps the first-open flow off the login screen.
    SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "is_first_open", "0");
    Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
    login.findViewById(R.id.tv_code).performClick();
    assertTrue(AppDriver.runUntil(() -> AppDriver.server().store().smsCode(phone) != null, 10000));
    ((EditText) login.findViewById(R.id.et_code)).setText(AppDriver.server().store().smsCode(phone));
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    login.findViewById(R.id.tv_login).performClick();
    // Returns the screen after login, or null if none was asked for within ten seconds;
    // homeFragment checks for that null.
    return follow(10000);
  }

  /**
   * Finds the home tab among the main screen's fragments; a missing tab fails the test.
   */
  private static HomeFragment homeFragment(Activity main) {
    // follow returns null on timeout, so this gives a clear failure instead of a
    // NullPointerException below.
    assertNotNull("login gave no main screen", main);
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof HomeFragment) return (HomeFragment) f;
    }
    throw new AssertionError("no home tab");
  }

  /** Taps the home search bar once the hot word has come, and brings up the search screen. */
  private SearchActivity openSearch(Activity main) {
    View page = homeFragment(main).getView();
    TextView bar = page.findViewById(R.id.tv_search);
    assertTrue(AppDriver.runUntil(() -> bar.getHint() != null && "酱香白酒".equals(bar.getHint().toString()), 10000));
    page.findViewById(R.id.ll_search).performClick();
    Activity search = follow(5000);
    assertNotNull(search);
    return (SearchActivity) search;
  }

  /** The child fragment that a tab host shows now. */
  private static Fragment visibleChild(Fragment host) {
    FragmentManager fm = host.getChildFragmentManager();
    for (Fragment f : fm.getFragments()) {
      if (f.isAdded() && !f.isHidden()) return f;
    }
    throw new AssertionError("no tab shown in " + host);
  }

  /**
   * Reads the like count of the first bound row; null when no row is bound yet.
   */
  private static String zanCount(RecyclerView rv) {
    if (rv.getChildCount() == 0) return null;
    return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_zan_count)).getText().toString();
  }

  /**
   * True only if each title appears after the previous one. A missing title gives index -1, which
   * is never above last. E.g. texts holding G103, G101, G102 at positions 0, 1, 2 with titles
   * G101, G102, G103 give 1, 2, then 0 ≤ 2, so false.
   */
  private static boolean order(View root, String... titles) {
    List<String> t = texts(root);
    int last = -1;
    for (String title : titles) {
      int i = indexOf(t, title);
      if (i <= last) return false;
      last = i;
    }
    return true;
  }

  /** Where the first text that holds s is (goods titles may carry a tag in front), or -1. */
  private static int indexOf(List<String> t, String s) {
    for (int i = 0; i < t.size(); i++) if (t.get(i).contains(s)) return i;
    return -1;
  }

  /**
   * Counts texts containing s, not equal to it, so a title with a tag in front still counts.
   */
  private static int count(List<String> t, String s) {
    int n = 0;
    for (String x : t) if (x.contains(s)) n++;
    return n;
  }

  /**
   * Containment match over every visible text under root, as indexOf does.
   */
  private static boolean shows(View root, String text) {
    return indexOf(texts(root), text) >= 0;
  }

  /** The goods whose detail the app asked for next. */
  private static String goodsOpened() {
    Intent detail = AppDriver.nextOfApp();
    assertNotNull(detail);
    assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
    return String.valueOf(detail.getExtras().get(GoodsDetailActivity.Companion.getKEY_PRODUCTID()));
  }

  /** Forgets what the app asked to start so far. */
  private static void drain() {
    while (AppDriver.nextStarted() != null) { }
  }

  /** Runs the app until it asks for another screen, and brings that one up. */
  private Activity follow(long ms) {
    Intent[] next = new Intent[1];
    if (!AppDriver.runUntil(() -> (next[0] = AppDriver.nextOfApp()) != null, ms)) return null;
    return start(next[0]);
  }

  /**
   * Clicks the first visible view whose text equals text exactly; the error lists every text shown
   * to help find a typo or a missing load.
   */
  private static void clickText(View root, String text) {
    View v = find(root, text);
    if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
    v.performClick();
  }

  /**
   * Depth-first search that skips any subtree not VISIBLE; the match is exact, unlike shows, which
   * matches by containment.
   */
  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
      // the clickable one is the view itself or the nearest clickable parent in a list row
      View v = view;
      // Climbs from the text to the nearest ancestor with a click listener but stops at a
      // RecyclerView row, so a tap never leaks into the list or beyond it.
      while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
        v = (View) v.getParent();
      }
      // If no ancestor listens, the text view itself is returned; its performClick then triggers
      // nothing.
      return v.hasOnClickListeners() ? v : view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Gathers the shown texts in depth-first layout order, the order order() and indexOf rely on.
   */
  private static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // A view that is not VISIBLE hides its whole subtree, though a VISIBLE view under a hidden
    // parent could still be drawn off screen.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Empty texts are left out, so an empty EditText adds nothing; hints are not texts and are
      // never collected.
      if (text != null && text.length() > 0) out.add(text.toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }
}
