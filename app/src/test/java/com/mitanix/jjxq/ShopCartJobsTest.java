package com.mitanix.jjxq;

import static com.mitanix.jjxq.AppDriver.nextOfApp;
import static com.mitanix.jjxq.AppDriver.nextStarted;
import static com.mitanix.jjxq.AppDriver.read;
import static com.mitanix.jjxq.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.network.base.BasePageResponseData;
import com.mitanix.jjxq.network.response.ItemGoods;
import com.mitanix.jjxq.network.response.PersonalMyCollectProductResponse;
import com.mitanix.jjxq.network.response.Shop;
import com.mitanix.jjxq.network.response.ShoppingCartListResponse;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity;
import com.mitanix.jjxq.view.main.MainActivity;
import com.mitanix.jjxq.view.mainshop.ShopAllGoodsFragment;
import com.mitanix.jjxq.view.mainshop.ShopGoodsSearchActivity;
import com.mitanix.jjxq.view.mainshop.ShopMainActivity;
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Shops and the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every cart row is laid out
public class ShopCartJobsTest {

  @BeforeClass
  public static void server() {
    AppDriver.server();
  }

  /** A shop's home shows its header and boutique goods, the other pages its goods and groups; follow. */
  @Test
  public void visitShopAndFollowIt() {
    AppDriver.loginBySms("13900013001");
    FragmentActivity shop = openShop("1");
    assertTrue(runUntil(() -> has(shop, "茅台镇酒坊旗舰店") && has(shop, "经典系列") && has(shop, "酒坊生肖纪念酒"), 10000));
    assertTrue(runUntil(() -> has(shop, "十五年窖藏酱香白酒"), 10000));
    assertTrue(runUntil(() -> text(shop, R.id.tv_collect_num).endsWith("人关注"), 10000));
    // a tap on a goods card's picture opens that goods
    assertTrue(runUntil(() -> has(shop, "酒坊53度酱香型白酒"), 10000));
    AppDriver.touch(AppDriver.inRow(shop.getWindow().getDecorView(), "酒坊53度酱香型白酒", R.id.iv_goods_pic));
    assertEquals("101", nextStarted(5000).getStringExtra(GoodsDetailActivity.Companion.getKEY_PRODUCTID()));
    int followers = followers(shop);
    assertTrue(!has(shop, "黔香52度浓香型白酒")); // another shop's goods
    shop.findViewById(R.id.lc_collect).performClick();
    assertTrue(runUntil(() -> text(shop, R.id.tv_collect).equals("已关注"), 10000));
    // the all-goods page takes the follow, and its tap unfollows; the home page's next tap follows again
    View all = AppDriver.fragment(shop, ShopAllGoodsFragment.class).getView();
    assertTrue(runUntil(() -> text(all, R.id.tv_collect).equals("已关注"), 10000));
    all.findViewById(R.id.lc_collect).performClick();
    assertTrue(runUntil(() -> text(shop, R.id.tv_collect).equals("关注"), 10000));
    assertFalse(read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).getShopBase("1", "0")).getIsWish());
    shop.findViewById(R.id.lc_collect).performClick();
    assertTrue(runUntil(() -> text(all, R.id.tv_collect).equals("已关注"), 10000));
    assertTrue(read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).getShopBase("1", "0")).getIsWish());
    // a new visit reads the follow back from the server
    FragmentActivity again = openShop("1");
    assertTrue(runUntil(() -> text(again, R.id.tv_collect).equals("已关注"), 10000));
    runUntil(() -> text(again, R.id.tv_collect_num).equals((followers + 1) + "人关注"), 10000);
    assertEquals(followers + 1, followers(again));

    // a group header on the categories page lists that group's goods
    List<View> heads = new ArrayList<>();
    byId(again.getWindow().getDecorView(), R.id.rl_head, heads);
    heads.get(1).performClick(); // 收藏纪念
    Intent group = nextStarted(5000);
    assertEquals("12", group.getStringExtra("shop_groud_id_key"));
    Activity groupGoods = AppDriver.launch(group);
    assertTrue(runUntil(() -> has(groupGoods, "酒坊生肖纪念酒"), 10000));
    assertFalse(has(groupGoods, "酒坊53度酱香型白酒"));
  }

  /** Search inside a shop from its home; empty keyword refused; no hit shows the empty page. */
  @Test
  public void searchInsideShop() {
    AppDriver.loginBySms("13900013007");
    FragmentActivity shop = openShop("1");
    AppDriver.runFor(500);
    shop.findViewById(R.id.ll_search).performClick();
    Activity search = AppDriver.launch(nextStarted(5000));
    assertEquals(ShopGoodsSearchActivity.class, search.getClass());
    search.findViewById(R.id.tv_search).performClick();
    AppDriver.runFor(200);
    assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    assertNull(nextOfApp());
    ((EditText) search.findViewById(R.id.et_keyword)).setText("酱香");
    search.findViewById(R.id.tv_search).performClick();
    Intent next = nextStarted(5000);
    assertEquals("1", next.getStringExtra("shop_id_key"));
    Activity result = AppDriver.launch(next);
    assertTrue(runUntil(() -> has(result, "酒坊53度酱香型白酒"), 10000));
    assertFalse(has(result, "黔香52度浓香型白酒")); // the other shop's
    // a search again in place, without a hit
    ((EditText) result.findViewById(R.id.et_keyword)).setText("葡萄酒");
    result.findViewById(R.id.tv_search).performClick();
    assertTrue(runUntil(() -> result.findViewById(R.id.ll_empty_noproduct).isShown(), 10000));
  }

  /** The cart tab lists the goods by store with the total to pay; an empty cart shows its empty page. */
  @Test
  public void viewCart() {
    MainActivity main = cartTab("13900013002");
    AppDriver.runFor(1000); // the empty page is in the layout until the cart's answer decides
    assertTrue(main.findViewById(R.id.ll_empty).isShown());
    main.findViewById(R.id.tv_go_home).performClick();
    assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());

    addToCart("101", "1011", 1);
    addToCart("103", "1031", 2);
    MainActivity again = cartTab(null);
    assertTrue(runUntil(() -> row(again, "酒坊53度酱香型白酒") != null && row(again, "黔香52度浓香型白酒") != null, 10000));
    assertTrue(has(again, "茅台镇酒坊旗舰店") && has(again, "黔酒优选专营店"));
    assertEquals("2", text(row(again, "黔香52度浓香型白酒"), R.id.tv_sku_quantity_input));
    assertTrue(((CheckBox) again.findViewById(R.id.cb_check_all)).isChecked());
    runUntil(() -> text(again, R.id.tv_total_price).equals("¥523.0"), 10000);
    assertEquals("¥523.0", text(again, R.id.tv_total_price)); // 399 + 2 x 62 (new-user goods at their VipPrice)
  }

  /** One goods, a whole store, then all goods are unselected and selected again. */
  @Test
  public void selectGoodsStoreAndAll() {
    AppDriver.loginBySms("13900013003");
    addToCart("101", "1011", 1);
    addToCart("105", "1051", 1);
    addToCart("104", "1041", 1);
    MainActivity main = cartTab(null);
    assertTrue(runUntil(() -> row(main, "赤霞珠干红葡萄酒") != null, 10000));
    assertEquals("¥826.0", text(main, R.id.tv_total_price));

    row(main, "酒坊53度酱香型白酒").findViewById(R.id.tv_check_goods).performClick();
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥427.0"), 10000));
    // the rows are laid out anew after the total is shown
    assertTrue(runUntil(() -> !row(main, "酒坊53度酱香型白酒").findViewById(R.id.tv_check_goods).isSelected(), 10000));
    assertFalse(((CheckBox) main.findViewById(R.id.cb_check_all)).isChecked());
    assertTrue(runUntil(() -> !storeBox(main, "茅台镇酒坊旗舰店").isChecked(), 10000));

    storeBox(main, "黔酒优选专营店").performClick(); // unselects the whole store
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥299.0"), 10000));
    storeBox(main, "茅台镇酒坊旗舰店").performClick(); // selects the whole store
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥698.0"), 10000));
    assertTrue(runUntil(() -> row(main, "酒坊53度酱香型白酒").findViewById(R.id.tv_check_goods).isSelected(), 10000));

    main.findViewById(R.id.cb_check_all).performClick(); // not all selected: selects all
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥826.0"), 10000));
    assertTrue(((CheckBox) main.findViewById(R.id.cb_check_all)).isChecked());
    main.findViewById(R.id.cb_check_all).performClick(); // all selected: unselects all
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥0.0"), 10000));
    assertEquals(0, cart().getSelect_count());
  }

  /** Selecting cart goods once the access token has run out: the change is sent again, with its goods. */
  @Test
  public void selectGoodsAfterTheAccessTokenRanOut() {
    AppDriver.loginBySms("13900013008");
    addToCart("101", "1011", 1);
    addToCart("104", "1041", 1);
    MainActivity main = cartTab(null);
    assertTrue(runUntil(() -> row(main, "赤霞珠干红葡萄酒") != null, 10000));
    SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "access_token", "run-out");
    row(main, "赤霞珠干红葡萄酒").findViewById(R.id.tv_check_goods).performClick();
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥399.0"), 10000));
  }

  /** Plus, the quantity dialog and minus change the amount; move to favourites, delete, clear. */
  @Test
  public void changeQuantitiesDeleteMoveAndClear() {
    AppDriver.loginBySms("13900013004");
    addToCart("101", "1011", 1);
    addToCart("105", "1051", 1);
    addToCart("104", "1041", 1);
    addToCart("103", "1032", 1);
    MainActivity main = cartTab(null);
    assertTrue(runUntil(() -> row(main, "酒坊生肖纪念酒") != null, 10000));

    row(main, "酒坊生肖纪念酒").findViewById(R.id.btn_sku_quantity_plus).performClick();
    assertTrue(runUntil(() -> qty(cart(), 105) == 2, 10000));
    runUntil(() -> text(row(main, "酒坊生肖纪念酒"), R.id.tv_sku_quantity_input).equals("2"), 5000);
    typeQuantity(main, "酒坊生肖纪念酒", "5");
    assertTrue(runUntil(() -> qty(cart(), 105) == 5, 10000));
    runUntil(() -> text(row(main, "酒坊生肖纪念酒"), R.id.tv_sku_quantity_input).equals("5"), 5000);
    row(main, "酒坊生肖纪念酒").findViewById(R.id.btn_sku_quantity_minus).performClick();
    assertTrue(runUntil(() -> qty(cart(), 105) == 4, 10000));
    runUntil(() -> text(main, R.id.tv_total_price).equals("¥1831.0"), 10000);
    assertEquals("¥1831.0", text(main, R.id.tv_total_price)); // 399 + 4 x 299 + 128 + 108 (new-user goods at their VipPrice)

    row(main, "赤霞珠干红葡萄酒").findViewById(R.id.tv_shopping_cart_collect).performClick();
    assertTrue(runUntil(() -> row(main, "赤霞珠干红葡萄酒") == null, 10000));
    assertEquals(-1, qty(cart(), 104));
    assertTrue(collected(104));

    row(main, "酒坊53度酱香型白酒").findViewById(R.id.tv_goods_delete).performClick();
    assertTrue(runUntil(() -> row(main, "酒坊53度酱香型白酒") == null, 10000));
    assertEquals(-1, qty(cart(), 101));

    // edit mode: delete what is selected, then clear the cart
    main.findViewById(R.id.tv_edit).performClick();
    assertTrue(runUntil(() -> main.findViewById(R.id.ll_edit_mode).isShown(), 5000));
    row(main, "酒坊生肖纪念酒").findViewById(R.id.tv_check_goods).performClick(); // keeps it
    assertTrue(runUntil(() -> !row(main, "酒坊生肖纪念酒").findViewById(R.id.tv_check_goods).isSelected(), 10000));
    main.findViewById(R.id.tv_delete).performClick();
    assertTrue(runUntil(() -> row(main, "黔香52度浓香型白酒") == null, 10000));
    assertEquals(4, qty(cart(), 105));
    main.findViewById(R.id.tv_clear_cart).performClick();
    assertTrue(runUntil(() -> main.findViewById(R.id.ll_empty).isShown(), 10000));
    assertEquals(0, cart().getCart().size());
  }

  /** Checking out the selected goods opens the order confirmation with them. */
  @Test
  public void checkOutFromCart() {
    AppDriver.loginBySms("13900013005");
    addToCart("101", "1011", 2);
    addToCart("104", "1041", 1);
    MainActivity main = cartTab(null);
    assertTrue(runUntil(() -> row(main, "赤霞珠干红葡萄酒") != null, 10000));
    row(main, "赤霞珠干红葡萄酒").findViewById(R.id.tv_check_goods).performClick(); // not this one
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥798.0"), 10000));
    main.findViewById(R.id.tv_checkout).performClick();
    Intent next = nextStarted(10000);
    assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("2", next.getStringExtra("buy_operate_type_key"));
    Activity confirm = AppDriver.launch(next);
    assertTrue(runUntil(() -> has(confirm, "酒坊53度酱香型白酒"), 10000));
    assertFalse(has(confirm, "赤霞珠干红葡萄酒"));
  }

  /** The cart's rules: inventory limit, minus at 1, and delete or check out with nothing selected. */
  @Test
  public void cartRefusesWhatItMustNot() {
    AppDriver.loginBySms("13900013006");
    addToCart("105", "1051", 1);
    MainActivity main = cartTab(null);
    assertTrue(runUntil(() -> row(main, "酒坊生肖纪念酒") != null, 10000));
    row(main, "酒坊生肖纪念酒").findViewById(R.id.btn_sku_quantity_minus).performClick();
    AppDriver.runFor(300);
    assertEquals("1", text(row(main, "酒坊生肖纪念酒"), R.id.tv_sku_quantity_input));
    assertNull(ShadowToast.getTextOfLatestToast()); // nothing was sent
    typeQuantity(main, "酒坊生肖纪念酒", "999");
    AppDriver.runFor(300);
    assertEquals("商品数量不可超过库存值~", ShadowToast.getTextOfLatestToast());
    assertEquals(1, qty(cart(), 105));

    row(main, "酒坊生肖纪念酒").findViewById(R.id.tv_check_goods).performClick();
    assertTrue(runUntil(() -> text(main, R.id.tv_total_price).equals("¥0.0"), 10000));
    main.findViewById(R.id.tv_checkout).performClick();
    AppDriver.runFor(300);
    assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
    assertNull(nextOfApp());
    ShadowToast.reset();
    AppDriver.runFor(2100); // the app drops the same toast text within 2 s
    main.findViewById(R.id.tv_edit).performClick();
    AppDriver.runFor(100);
    main.findViewById(R.id.tv_delete).performClick();
    AppDriver.runFor(300);
    assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
    assertEquals(1, qty(cart(), 105));
  }

  /** The quantity dialog takes the whole stock. */
  @Test
  public void cartTakesAQuantityEqualToTheStock() {
    AppDriver.loginBySms("13900013031");
    addToCart("105", "1051", 1);
    MainActivity main = cartTab(null);
    assertTrue(runUntil(() -> row(main, "酒坊生肖纪念酒") != null, 10000));
    typeQuantity(main, "酒坊生肖纪念酒", "50"); // 50 in stock
    assertTrue(runUntil(() -> qty(cart(), 105) == 50, 10000));
  }

  // ---------------------------------------------------------------------------------------------

  /** Logs in (unless phone is null) and brings up the main screen on its cart tab. */
  private static MainActivity cartTab(String phone) {
    MainActivity main;
    if (phone != null) {
      main = (MainActivity) AppDriver.loginBySms(phone);
    } else {
      main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }
    main.checkFragment(2);
    AppDriver.runFor(300);
    return main;
  }

  private static CheckBox storeBox(Activity a, String store) {
    List<View> rows = new ArrayList<>();
    byId(a.getWindow().getDecorView(), R.id.rl_enter_store, rows);
    for (View r : rows) {
      View storeRow = (View) r.getParent();
      if (text(storeRow, R.id.tv_shop_name).equals(store)) {
        return storeRow.findViewById(R.id.cb_shop_select);
      }
    }
    throw new AssertionError("no store " + store);
  }

  private static void byId(View v, int id, List<View> out) {
    if (v.getId() == id) {
      out.add(v);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        byId(((ViewGroup) v).getChildAt(i), id, out);
      }
    }
  }

  /** Taps the quantity of the goods' cart row, types the count into the quantity dialog and confirms. */
  private static void typeQuantity(MainActivity main, String goods, String count) {
    row(main, goods).findViewById(R.id.tv_sku_quantity_input).performClick();
    AppDriver.runFor(200);
    DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GoodsQuantityAffirmDialog");
    ((EditText) dialog.getDialog().findViewById(R.id.et_count)).setText(count);
    dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
  }

  /** The cart as the server holds it, read through the app's repository. */
  private static ShoppingCartListResponse cart() {
    return read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).getShoppingCartList());
  }

  /** The quantity of the goods in the cart, -1 when absent. */
  private static int qty(ShoppingCartListResponse cart, int productId) {
    for (Shop shop : cart.getCart()) {
      for (ItemGoods g : shop.getItems()) {
        if (g.getProduct_id() == productId) {
          return g.getQty();
        }
      }
    }
    return -1;
  }

  private static boolean collected(int productId) {
    BasePageResponseData<PersonalMyCollectProductResponse> page =
        read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).getMyCollectProducts(1, 50));
    for (PersonalMyCollectProductResponse p : page.getData()) {
      if (p.getProductID() == productId) {
        return true;
      }
    }
    return false;
  }

  /** The cart row of the goods with this title, or null. */
  private static View row(Activity a, String title) {
    List<View> rows = new ArrayList<>();
    rows(a.getWindow().getDecorView(), rows);
    for (View r : rows) {
      if (text(r, R.id.tv_sku_name).contains(title)) {
        return r;
      }
    }
    return null;
  }

  private static void rows(View v, List<View> out) {
    if (v.getId() == R.id.cl_goods && v.isShown()) {
      out.add((View) v.getParent());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        rows(((ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  private static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  private static FragmentActivity openShop(String id) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMainActivity.class);
    intent.putExtra("shop_id_key", id);
    return Robolectric.buildActivity(ShopMainActivity.class, intent).setup().get();
  }

  /** Puts goods in the logged-in user's cart through the app's own repository. */
  private static void addToCart(String productId, String skuId, int qty) {
    read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).addCart(productId, skuId, qty));
  }

  /** The follower count that the shop's header shows ("1280人关注"). */
  private static int followers(Activity shop) {
    return Integer.parseInt(text(shop, R.id.tv_collect_num).replace("人关注", ""));
  }

  /** The goods titles of a goods grid, in order. */
  private static List<String> titles(View page) {
    List<View> names = new ArrayList<>();
    byId(page, R.id.tv_goods_title, names);
    List<String> out = new ArrayList<>();
    for (View v : names) {
      out.add(((TextView) v).getText().toString());
    }
    return out;
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** Whether some text in the view tree contains the given text. */
  private static boolean has(Activity a, String part) {
    for (String t : texts(a)) {
      if (t.contains(part)) {
        return true;
      }
    }
    return false;
  }

  /** Every text in the view tree, hidden or not (ViewPager pages included). */
  private static List<String> texts(Activity a) {
    List<String> out = new ArrayList<>();
    collect(a.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        collect(((ViewGroup) v).getChildAt(i), out);
      }
    }
  }
}
