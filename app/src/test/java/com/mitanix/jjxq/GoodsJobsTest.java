/*
 * Drives the goods-detail screen under Robolectric and follows its paths into buying, the cart,
 * group buys, collecting, following, coupons, reviews, sharing and customer service. Each test
 * passes openDetail a phone number that no other test uses, so the state the server keeps for one
 * user does not reach another test. Started activities are only recorded: a test takes the next
 * Intent with nextStarted and runs it with AppDriver.launch. Waiting is done by polling with
 * millisecond bounds and then asserting plainly, and the private helpers at the end look up views
 * by id or by their text.
 */
package com.mitanix.jjxq;

import static com.mitanix.jjxq.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.mitanix.jjxq.share.ShareDialog;
import com.mitanix.jjxq.view.coupon.CouponActivity;
import com.mitanix.jjxq.view.coupon.CouponProductSearchActivity;
import com.mitanix.jjxq.view.dialog.GroupBuyListDialog;
import com.mitanix.jjxq.view.dialog.NewProductSkuDialog;
import com.mitanix.jjxq.view.dialog.ShareCodeDialog;
import com.mitanix.jjxq.view.goodsdetail.GoodsAllEvaluateActivity;
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity;
import com.mitanix.jjxq.view.main.MainActivity;
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods detail and buying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class GoodsJobsTest {

  /**
   * Called once for the class, before any test logs in; the tests later reach the same server's
   * store through AppDriver.server().
   */
  @BeforeClass
  public static void server() {
    AppDriver.server();
  }

  /**
   * The app drops a toast equal to the one shown in the last 2 s; that window ends by a delayed
   * task that a finished test never runs, so it is closed here.
   */
  @Before
  public void closeToastWindow() throws Exception {
    // Reflection is used because the field cannot be named from the test; set takes null as its
    // receiver, so the field has to be static.
    Class<?> ext = Class.forName("com.mitanix.jjxq.utils.ext.ToastExtKt");
    java.lang.reflect.Field last = ext.getDeclaredField("lastToastMessage");
    last.setAccessible(true);
    last.set(null, "");
  }

  /** The detail shows pictures, prices, SKU, coupons, reviews, shop and related goods. */
  @Test
  public void detailShowsTheGoodsWithItsShopReviewsCouponsAndRelatedGoods() {
    // Goods 101 serves as the ordinary goods on sale, the baseline for the sections that follow.
    Activity detail = openDetail("13900012001", "101");
    // the coupons, the reviews, the shop and its goods come by requests of their own
    AppDriver.runUntil(() -> AppDriver.texts(detail).containsAll(List.of("酒坊53度酱香型白酒", "坤沙工艺 五年基酒",
            "酱香 ｜ 53度 ｜ 坤沙", "满300减30", "很好喝，下次还会回购。"))
        && "¥399.00".equals(text(detail, R.id.tv_one_price)) && "500ml单瓶，1瓶".equals(text(detail, R.id.tv_select_sku))
        && "3条".equals(text(detail, R.id.tv_evaluation_num)) && "茅台镇酒坊旗舰店".equals(text(detail, R.id.tv_shop_name))
        && ((com.youth.banner.Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount() == 3
        && itemCount(detail, R.id.rv_shop_goods) > 0, 8000);
    // The runUntil above only waits and its result is dropped, so these separate assertions can
    // report which value is missing instead of one combined false.
    List<String> texts = AppDriver.texts(detail);
    assertTrue(texts.toString(), texts.contains("酒坊53度酱香型白酒"));
    assertTrue(texts.contains("坤沙工艺 五年基酒"));
    assertTrue(texts.contains("酱香 ｜ 53度 ｜ 坤沙"));
    assertEquals("¥399.00", text(detail, R.id.tv_one_price)); // a plain (non-VIP) user sees the sales price
    assertEquals("500ml单瓶，1瓶", text(detail, R.id.tv_select_sku));
    assertTrue(texts.contains("满300减30")); // coupon strip
    assertEquals("3条", text(detail, R.id.tv_evaluation_num));
    assertTrue(texts.contains("很好喝，下次还会回购。")); // the first two reviews
    assertEquals("茅台镇酒坊旗舰店", text(detail, R.id.tv_shop_name));
    // getRealCount is the banner's count of its data items, here the three pictures.
    assertEquals(3, ((com.youth.banner.Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
    assertTrue(itemCount(detail, R.id.rv_recommend) > 0);
    assertTrue(itemCount(detail, R.id.rv_shop_goods) > 0);
    // A hidden tip and an enabled buy button are the on-sale state that the off-shelf goods 106
    // reverses below.
    assertEquals(View.GONE, detail.findViewById(R.id.tv_lose_tips).getVisibility());
    assertTrue(detail.findViewById(R.id.ll_right_button).isEnabled());

    // a running flash sale: its bar with the sale price and the time left
    Activity flash = reopen(detail, "102");
    assertTrue(AppDriver.runUntil(() -> flash.findViewById(R.id.ll_flash_buy).getVisibility() == View.VISIBLE, 5000));
    AppDriver.runUntil(() -> "¥599.00".equals(text(flash, R.id.tv_flash_buy_price)), 5000);
    assertEquals("¥599.00", text(flash, R.id.tv_flash_buy_price));
    // A non-empty minute field means the countdown has been filled in.
    assertTrue(AppDriver.runUntil(() -> !text(flash, R.id.tv_flash_buy_minute).isEmpty(), 3000));

    // an off-shelf goods: the buy buttons are off and the tip shows
    Activity off = reopen(flash, "106");
    assertTrue(AppDriver.runUntil(() -> off.findViewById(R.id.tv_lose_tips).getVisibility() == View.VISIBLE, 5000));
    // The two buy buttons and the SKU row are all checked disabled, so nothing leads to buying or
    // choosing.
    assertFalse(off.findViewById(R.id.ll_left_button).isEnabled());
    assertFalse(off.findViewById(R.id.ll_right_button).isEnabled());
    assertFalse(off.findViewById(R.id.rl_select_sku).isEnabled());

    // a group buy: its box shows, the flash box does not
    Activity group = reopen(off, "104");
    // isShown, unlike getVisibility, is false when any ancestor is hidden, so it checks the whole
    // group or flash box and not just the single view.
    assertTrue(AppDriver.runUntil(() -> group.findViewById(R.id.tv_group_buy_num).isShown()
        && "2人拼".equals(text(group, R.id.tv_group_buy_num)) && !group.findViewById(R.id.tv_flash_buy_price).isShown(), 5000));

    // new-user goods: the page shows the VipPrice, and buying them charges what the page shows
    Activity newUser = reopen(group, "103");
    // The current price is used as the failure message, so a wrong price is printed rather than a
    // bare false.
    assertTrue(text(newUser, R.id.tv_one_price), AppDriver.runUntil(() -> "¥62.00".equals(text(newUser, R.id.tv_one_price)), 5000));
    // neither a group buy nor a flash sale: only the plain price shows, no group or flash box
    assertTrue(AppDriver.runUntil(() -> newUser.findViewById(R.id.tv_one_price).isShown()
        && !newUser.findViewById(R.id.tv_group_buy_num).isShown() && !newUser.findViewById(R.id.tv_group_buy_person_num).isShown()
        && !newUser.findViewById(R.id.tv_flash_buy_price).isShown(), 5000));
    // The right button opens the SKU dialog for buying; its confirm starts the order confirmation,
    // whose Intent is taken and launched on the next line.
    openSkuDialog(newUser, R.id.ll_right_button).getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    Activity confirm = AppDriver.launch(nextStarted(8000));
    // The total must equal the 62.00 that the detail showed for this goods.
    assertTrue(text(confirm, R.id.tv_order_total), AppDriver.runUntil(() -> text(confirm, R.id.tv_order_total).equals("合计：¥62.00"), 10000));
  }

  /** Choosing a SKU and a quantity within the stock; the detail takes the choice. */
  @Test
  public void skuDialogKeepsTheQuantityWithinStockAndHandsTheChoiceBack() {
    Activity detail = openDetail("13900012003", "101");
    // Opened from the SKU row rather than a buy button, the dialog shows the detail-style pair of
    // buttons, which the step at ll_left_button relies on.
    NewProductSkuDialog dialog = openSkuDialog(detail, R.id.rl_select_sku);
    View root = dialog.getWindow().getDecorView();
    EditText qty = root.findViewById(R.id.et_sku_quantity_input);
    View minus = root.findViewById(R.id.btn_sku_quantity_minus);
    View plus = root.findViewById(R.id.btn_sku_quantity_plus);
    // The quantity starts at 1 with minus disabled, and a click on the disabled minus leaves it at
    // 1, so 1 is the floor.
    assertEquals("1", qty.getText().toString());
    assertFalse(minus.isEnabled());
    minus.performClick();
    assertEquals("1", qty.getText().toString());

    // Choosing the case SKU changes the code shown in tv_number and lowers the stock limit to 30.
    withText(root, "500ml×6整箱").performClick(); // the case, 30 in stock
    assertEquals("JF53-500X6", ((TextView) root.findViewById(R.id.tv_number)).getText().toString());
    qty.setText("99");
    // The typed 99 only takes effect on the keyboard's done action, which clamps it to the stock:
    // 99 becomes 30, plus turns disabled, a further plus stays at 30, and minus then gives 29.
    qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
    assertEquals("30", qty.getText().toString());
    assertFalse(plus.isEnabled());
    plus.performClick();
    assertEquals("30", qty.getText().toString());
    minus.performClick();
    assertEquals("29", qty.getText().toString());

    qty.setText("0"); // not confirmed by the keyboard: the buttons refuse it
    root.findViewById(R.id.ll_left_button).performClick();
    // runFor lets the posted toast appear before ShadowToast is asked.
    AppDriver.runFor(300);
    assertTrue(ShadowToast.showedToast("没有足够的库存哦~"));
    assertTrue(dialog.isShowing());

    qty.setText("2"); // closing hands back the SKU only with a quantity in stock
    // Closing with 2, which is within stock, is the path that hands the SKU back to the detail.
    root.findViewById(R.id.ib_sku_close).performClick();
    AppDriver.runUntil(() -> "500ml×6整箱，1瓶".equals(text(detail, R.id.tv_select_sku)), 3000);
    assertEquals("500ml×6整箱，1瓶", text(detail, R.id.tv_select_sku));
    assertFalse(dialog.isShowing());
  }

  /** Add to cart; the cart tab then holds the goods in that quantity. */
  @Test
  public void addToCartPutsTheChosenQuantityInTheCart() {
    Activity detail = openDetail("13900012004", "101");
    // Opened from add-to-cart, the dialog works in single-action mode.
    NewProductSkuDialog dialog = openSkuDialog(detail, R.id.ll_left_button);
    View root = dialog.getWindow().getDecorView();
    // opened for one action, the dialog offers its confirm button and not the detail's pair
    assertTrue(root.findViewById(R.id.tv_confirm).isShown());
    assertFalse(root.findViewById(R.id.ll_left_button).isShown() || root.findViewById(R.id.ll_right_button).isShown());
    // One plus click raises the quantity from 1 to 2, the number checked on the cart row at the
    // end.
    root.findViewById(R.id.btn_sku_quantity_plus).performClick();
    root.findViewById(R.id.tv_confirm).performClick();
    // The toast only follows the server's answer, hence the wait; after it the dialog must be
    // closed.
    assertTrue(AppDriver.runUntil(() -> ShadowToast.showedToast("加入购物车成功"), 5000));
    assertFalse(dialog.isShowing());

    detail.findViewById(R.id.rl_shopping_cart).performClick();
    // MainActivity is singleTask: the running one comes to the front on the cart tab
    assertEquals(MainActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
    assertTrue(detail.isFinishing());
    // lastMain is the MainActivity that openDetail logged into; because it is brought forward
    // rather than recreated, the test reads that instance and does not launch the new Intent.
    Activity main = lastMain;
    AppDriver.runFor(500);
    // Index 2 of the main pager is the cart tab that the test expects to be selected.
    assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    View cart = null;
    // Walks all fragments of the main screen and keeps the cart fragment's view; if none is found,
    // cart stays null and the assertion below fails.
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof com.mitanix.jjxq.view.shoppingcart.ShoppingCartFragment) {
        cart = f.getView();
      }
    }
    // A final copy is needed because cart is reassigned in the loop, and the lambda can only
    // capture an effectively final local.
    View cartView = cart;
    assertNotNull(cartView);
    AppDriver.runUntil(() -> findText(cartView, "酒坊53度酱香型白酒") != null, 5000);
    View row = rowOf(cartView, "酒坊53度酱香型白酒");
    // textIn on the row reads that row's quantity field only, not the quantity of any other goods
    // in the cart.
    assertEquals("2", textIn(row, R.id.tv_sku_quantity_input));
  }

  /** Adding to the cart: a refusal from the server (more than the stock in the cart) is shown, not swallowed. */
  @Test
  public void addToCartBeyondTheStockShowsTheServerMessage() {
    Activity detail = openDetail("13900012005", "101");
    // Two identical rounds: the first adds all 30 of the case stock and succeeds; the second asks
    // for 30 more, which goes past the stock with 30 already in the cart, and the server's refusal
    // must appear as a toast.
    for (int round = 0; round < 2; round++) {
      NewProductSkuDialog dialog = openSkuDialog(detail, R.id.ll_left_button);
      View root = dialog.getWindow().getDecorView();
      if (round == 0) {
        withText(root, "500ml×6整箱").performClick(); // the case stays chosen for the second round
      }
      // The second round reopens the dialog without choosing a SKU, so this code check proves the
      // case was kept from round 0.
      assertEquals("JF53-500X6", textIn(root, R.id.tv_number));
      EditText qty = root.findViewById(R.id.et_sku_quantity_input);
      qty.setText("30");
      // Without the done action the typed 30 would not be taken, as the SKU test shows.
      qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
      root.findViewById(R.id.tv_confirm).performClick();
      // The expected text is picked per round and also serves as the failure message.
      String expected = round == 0 ? "加入购物车成功" : "商品数量不可超过库存";
      assertTrue(expected, AppDriver.runUntil(() -> ShadowToast.showedToast(expected), 5000));
    }
  }

  /** Buy now goes on to the order confirmation of that SKU. */
  @Test
  public void buyNowOpensOrderConfirmationForTheSku() {
    Activity detail = openDetail("13900012006", "101");
    NewProductSkuDialog dialog = openSkuDialog(detail, R.id.ll_right_button);
    dialog.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    // The Intent's extras are checked before the screen is launched.
    Intent next = nextStarted(8000);
    assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1011", next.getStringExtra("order_sku_id_key"));
    assertEquals("1", next.getStringExtra("buy_operate_type_key"));
    assertEquals("", next.getStringExtra("leader_id_key"));
    // Launching the confirmation lets it load the order, and the goods title must then appear on
    // it.
    Activity confirm = AppDriver.launch(next);
    AppDriver.runUntil(() -> AppDriver.texts(confirm).contains("酒坊53度酱香型白酒"), 5000);
    assertTrue(AppDriver.texts(confirm).toString(), AppDriver.texts(confirm).contains("酒坊53度酱香型白酒"));
  }

  /** A group product opens a new group, or is bought alone, each on to order confirmation. */
  @Test
  public void groupProductOpensAGroupOrIsBoughtAlone() {
    // Goods 104 is the group product, so the bottom buttons carry group labels instead of the
    // plain buy labels.
    Activity detail = openDetail("13900012007", "104");
    assertEquals("我要开团", text(detail, R.id.tv_right_button));
    assertEquals("单独购买", text(detail, R.id.tv_left_button));

    NewProductSkuDialog dialog = openSkuDialog(detail, R.id.ll_right_button);
    dialog.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    Intent open = nextStarted(8000);
    assertEquals(OrderConfirmActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("1041", open.getStringExtra("order_sku_id_key"));
    assertEquals("", open.getStringExtra("leader_id_key"));
    Activity groupConfirm = AppDriver.launch(open);
    AppDriver.runUntil(() -> AppDriver.texts(groupConfirm).contains("赤霞珠干红葡萄酒"), 5000);
    assertTrue(AppDriver.texts(groupConfirm).toString(), AppDriver.texts(groupConfirm).contains("赤霞珠干红葡萄酒"));

    // The detail stays open after the first path, so the same page serves the buy-alone path
    // through its left button, which leads to the same SKU 1041.
    dialog = openSkuDialog(detail, R.id.ll_left_button);
    dialog.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    Intent alone = nextStarted(8000);
    assertEquals(OrderConfirmActivity.class.getName(), alone.getComponent().getClassName());
    assertEquals("1041", alone.getStringExtra("order_sku_id_key"));
  }

  /**
   * Joining an open group, from the detail's list and from "all groups". The group is
   * opened by customer 1 through the app (order placed) and paid by the stand-in.
   */
  @Test
  public void joinAnOpenGroupFromTheListOrFromAllGroups() {
    // This login is the customer whose orders are read below through orderNumbers(1).
    Activity leader = openDetail("13800000001", "104");
    openSkuDialog(leader, R.id.ll_join_group).getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    Activity confirm = AppDriver.launch(nextStarted(8000));
    // The address box and a payable amount are both awaited before submitting.
    assertTrue(AppDriver.runUntil(() -> confirm.findViewById(R.id.cl_address).getVisibility() == View.VISIBLE, 5000));
    assertTrue(AppDriver.runUntil(() -> !text(confirm, R.id.tv_payable).isEmpty(), 5000));
    // Orders are recorded before the submit, so the order this submit creates can be found
    // afterwards by difference.
    List<String> before = AppDriver.server().store().orderNumbers(1);
    confirm.findViewById(R.id.tv_submit_order).performClick();
    AppDriver.runFor(300);
    // The pay choice is a DialogFragment found by its tag; rl_zfb picks a method and tv_sure
    // confirms it.
    DialogFragment pay = (DialogFragment)
        ((FragmentActivity) confirm).getSupportFragmentManager().findFragmentByTag("PaySelectDialog");
    View payView = pay.getDialog().getWindow().getDecorView();
    payView.findViewById(R.id.rl_zfb).performClick();
    payView.findViewById(R.id.tv_sure).performClick();
    // A one-element array, because a lambda cannot assign a local; the condition stores the first
    // new order number in it.
    String[] order = new String[1];
    assertTrue("no order placed", AppDriver.runUntil(() -> {
      List<String> now = AppDriver.server().store().orderNumbers(1);
      now.removeAll(before);
      // The assignment inside the condition keeps the number, and the null comparison only turns
      // it into a boolean expression.
      return !now.isEmpty() && (order[0] = now.get(0)) != null;
    }, 8000));
    // Alipay (a stand-in) answers unpaid and the app shows the order; the stand-in then takes the payment
    assertEquals("com.mitanix.jjxq.view.myorder.OrderDetailActivity", nextStarted(8000).getComponent().getClassName());
    // The rest of the test relies on the paid order, which makes the group appear as open for
    // other users to join.
    AppDriver.server().store().markPaid(order[0]);

    // A second user opens the same goods and should find customer 1's group in rv_group_buy.
    Activity detail = openDetail("13900012014", "104");
    assertTrue(AppDriver.runUntil(() -> itemCount(detail, R.id.rv_group_buy) >= 1, 5000));
    assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_group_buy).getVisibility());
    // Gives the list time to lay out its rows, since getChildAt(0) returns null before any child
    // exists.
    AppDriver.runFor(200);
    View join = ((RecyclerView) detail.findViewById(R.id.rv_group_buy)).getChildAt(0).findViewById(R.id.tv_join_group);
    join.performClick();
    // The SKU dialog appears after the click's own work has run, so the latest dialog is polled
    // until it is the SKU dialog and showing.
    assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof NewProductSkuDialog
        && ShadowDialog.getLatestDialog().isShowing(), 5000));
    AppDriver.runFor(100);
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    Intent joined = nextStarted(8000);
    assertEquals(OrderConfirmActivity.class.getName(), joined.getComponent().getClassName());
    String leaderId = joined.getStringExtra("leader_id_key");
    // Joining carries a leader id, and here it must not be empty.
    assertFalse(leaderId.isEmpty());

    // The group list dialog only appears once its request answers, and a non-null view means its
    // fragment has been created.
    detail.findViewById(R.id.tv_all_group_list).performClick();
    AppDriver.runFor(500);
    // the group list opens when its request answers
    AppDriver.runUntil(() -> ((FragmentActivity) detail).getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof GroupBuyListDialog && f.getView() != null), 10000);
    // Keeps the last GroupBuyListDialog among the fragments, or null if there is none.
    GroupBuyListDialog all = null;
    for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
      if (f instanceof GroupBuyListDialog) {
        all = (GroupBuyListDialog) f;
      }
    }
    assertNotNull("no group list", all);
    RecyclerView groups = all.getView().findViewById(R.id.rv_group_buy);
    assertTrue(groups.getAdapter().getItemCount() >= 1);
    // Joining from this list must carry the same leader id as joining from the detail's list; that
    // is checked at the end.
    groups.getChildAt(0).findViewById(R.id.tv_join_group).performClick();
    assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof NewProductSkuDialog
        && ShadowDialog.getLatestDialog().isShowing(), 5000));
    AppDriver.runFor(100);
    ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    Intent joined2 = nextStarted(8000);
    assertEquals(OrderConfirmActivity.class.getName(), joined2.getComponent().getClassName());
    assertEquals(leaderId, joined2.getStringExtra("leader_id_key"));
  }

  /** Collect and un-collect; the server keeps the state (seen on a new opening). */
  @Test
  public void collectAndUncollectAGoods() {
    Activity detail = openDetail("13900012008", "103");
    ImageView icon = collectIcon(detail);
    // The resource a drawable was loaded from tells the icon's state; goods 103 starts uncollected
    // for this new user.
    assertEquals(R.drawable.ic_uncollect, shadowOf(icon.getDrawable()).getCreatedFromResId());
    detail.findViewById(R.id.ll_collect).performClick();
    assertTrue(AppDriver.runUntil(() -> ShadowToast.showedToast("收藏成功"), 5000));
    AppDriver.runFor(200);
    // The icon is polled after the toast and then asserted again, so a timeout fails by showing
    // the resource ids.
    AppDriver.runUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_collect, 5000);
    assertEquals(R.drawable.ic_collect, shadowOf(icon.getDrawable()).getCreatedFromResId());

    // A fresh detail must show the collected icon, which proves the server holds the state and not
    // the old page.
    Activity again = reopen(detail, "103");
    ImageView icon2 = collectIcon(again);
    assertTrue(AppDriver.runUntil(
        () -> shadowOf(icon2.getDrawable()).getCreatedFromResId() == R.drawable.ic_collect, 5000));
    again.findViewById(R.id.ll_collect).performClick();
    assertTrue(AppDriver.runUntil(() -> ShadowToast.showedToast("取消收藏成功"), 5000));
    AppDriver.runFor(200);
    AppDriver.runUntil(() -> shadowOf(icon2.getDrawable()).getCreatedFromResId() == R.drawable.ic_uncollect, 5000);
    assertEquals(R.drawable.ic_uncollect, shadowOf(icon2.getDrawable()).getCreatedFromResId());
  }

  /** Follow and unfollow the shop; the follower count follows the server. */
  @Test
  public void followAndUnfollowTheShop() {
    Activity detail = openDetail("13900012009", "104");
    // The follower count is read only after the server's answer fills it in.
    assertTrue(AppDriver.runUntil(() -> !text(detail, R.id.tv_follow_num).isEmpty(), 5000));
    String before = text(detail, R.id.tv_follow_num);
    // The text must be a plain number; following must raise it by one, for example 12 to 13, and
    // unfollowing must bring back the exact earlier text.
    int count = Integer.parseInt(before);
    detail.findViewById(R.id.ll_collect_shop).performClick();
    assertTrue(AppDriver.runUntil(
        () -> String.valueOf(count + 1).equals(text(detail, R.id.tv_follow_num)), 5000));
    // boundImage takes the first child of the follow box as its icon.
    ImageView icon = shopCollectIcon(detail);
    AppDriver.runFor(200);
    AppDriver.runUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_collect, 5000);
    assertEquals(R.drawable.ic_collect, shadowOf(icon.getDrawable()).getCreatedFromResId());
    detail.findViewById(R.id.ll_collect_shop).performClick();
    assertTrue(AppDriver.runUntil(() -> before.equals(text(detail, R.id.tv_follow_num)), 5000));
    AppDriver.runFor(200);
    AppDriver.runUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_uncollect, 5000);
    assertEquals(R.drawable.ic_uncollect, shadowOf(icon.getDrawable()).getCreatedFromResId());
  }

  /** A coupon received on the detail is received in the coupon centre too; receive there. */
  @Test
  public void receiveCouponsFromTheDetailAndTheCouponCentre() {
    Activity detail = openDetail("13900012010", "101");
    detail.findViewById(R.id.iv_open_coupon_dialog).performClick();
    AppDriver.runFor(500);
    // The coupon strip's button opens the coupon list as a DialogFragment tagged CouponListDialog.
    DialogFragment couponDialog = (DialogFragment)
        ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("CouponListDialog");
    assertNotNull(couponDialog);
    View list = couponDialog.getDialog().getWindow().getDecorView();
    AppDriver.runUntil(() -> findText(list, "满300减30") != null, 5000);
    assertNotNull(texts(list).toString(), findText(list, "满300减30"));
    // rowOf climbs from the coupon's text to its list row, whose status view is then read and
    // tapped.
    View row = rowOf(list, "满300减30");
    TextView status = row.findViewById(R.id.tv_status);
    assertEquals("立即领取", status.getText().toString());
    status.performClick();
    assertTrue(AppDriver.runUntil(() -> ShadowToast.showedToast("领取成功"), 5000));
    AppDriver.runFor(200);
    // The row is looked up again on each poll, because after receiving, the list may bind new row
    // views.
    AppDriver.runUntil(() -> "可用商品".equals(((TextView) rowOf(list, "满300减30").findViewById(R.id.tv_status)).getText().toString()), 5000);
    assertEquals("可用商品", ((TextView) rowOf(list, "满300减30").findViewById(R.id.tv_status)).getText().toString());

    // Starts the coupon centre from the detail; the recorded Intent is then launched.
    CouponActivity.Companion.getInstance(detail, 0);
    Activity centre = AppDriver.launch(nextStarted(5000));
    AppDriver.runUntil(() -> findText(decor(centre), "酒坊旗舰店无门槛") != null, 5000);
    assertNotNull(texts(decor(centre)).toString(), findText(decor(centre), "酒坊旗舰店无门槛"));
    // In the centre, the coupon received on the detail already shows the use label, while the
    // other shop coupon still offers receiving.
    assertEquals("我 要 使 用", textIn(rowOf(decor(centre), "酒坊旗舰店满300元可用"), R.id.tv_button));
    assertEquals("立 即 领 取", textIn(rowOf(decor(centre), "酒坊旗舰店无门槛"), R.id.tv_button));
    // Receiving turns its label into the use label, and a second tap on the same row then opens
    // the product search.
    rowOf(decor(centre), "酒坊旗舰店无门槛").findViewById(R.id.rl_button).performClick();
    assertTrue(AppDriver.runUntil(() -> ShadowToast.showedToast("领取成功") && "我 要 使 用".equals(
        textIn(rowOf(decor(centre), "酒坊旗舰店无门槛"), R.id.tv_button)), 5000));
    rowOf(decor(centre), "酒坊旗舰店无门槛").findViewById(R.id.rl_button).performClick();
    Intent next = nextStarted(3000);
    assertEquals(CouponProductSearchActivity.class.getName(), next.getComponent().getClassName());
  }

  /** All reviews with their filters and counts. */
  @Test
  public void allReviewsAreFiltered() {
    Activity detail = openDetail("13900012011", "101");
    // The all-reviews link starts the reviews screen.
    detail.findViewById(R.id.tv_all_praise).performClick();
    Intent next = nextStarted(3000);
    assertEquals(GoodsAllEvaluateActivity.class.getName(), next.getComponent().getClassName());
    Activity all = AppDriver.launch(next);
    assertTrue(AppDriver.runUntil(() -> itemCount(all, R.id.recyclerView_goods) > 0, 5000));
    assertEquals("商品好评率67.0%", text(all, R.id.tv_applause_rate));
    int total = itemCount(all, R.id.recyclerView_goods);
    assertEquals(3, total);
    ((RecyclerView) all.findViewById(R.id.recyclerView_head)).scrollToPosition(4);
    AppDriver.runFor(200);
    View bad = findTextStarting(decor(all), "差评(");
    assertNotNull(AppDriver.texts(all).toString(), bad);
    String badLabel = ((TextView) bad).getText().toString();
    // The count sits between the three-character prefix and the closing bracket: for a label
    // ending in "(1)", substring(3, length - 1) gives "1".
    int badCount = Integer.parseInt(badLabel.substring(3, badLabel.length() - 1));
    // The filter must narrow the list below the total of 3.
    assertTrue(badCount < total);
    rowOf(decor(all), badLabel).performClick();
    // A zero count may show the empty view rather than an empty list, so either outcome passes.
    assertTrue(AppDriver.runUntil(() -> itemCount(all, R.id.recyclerView_goods) == badCount
        || (badCount == 0 && all.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE), 5000));
  }

  /** Sharing a goods: WeChat absent is told; the share-code poster shows and is saved. */
  @Test
  public void shareAGoodsByWechatOrByItsCodeImage() {
    Activity detail = openDetail("13900012012", "101");
    detail.findViewById(R.id.iv_share).performClick();
    // shownDialog lets the click's work run and returns the newest dialog, here the share sheet.
    Dialog share = shownDialog();
    assertTrue(share instanceof ShareDialog);
    // The share targets sit in a list, so rowOf finds the clickable row; this target is missing
    // here, so a toast is shown and the sheet closes.
    rowOf(share.getWindow().getDecorView(), "微信好友").performClick();
    AppDriver.runFor(300);
    assertTrue(ShadowToast.showedToast("请先下载微信~"));
    assertFalse(share.isShowing());

    // the share code comes by a request of its own
    assertTrue(AppDriver.runUntil(() -> ((GoodsDetailActivity) detail).viewModel.getShareData().getValue() != null, 5000));
    detail.findViewById(R.id.iv_share).performClick();
    share = shownDialog();
    rowOf(share.getWindow().getDecorView(), "二维码").performClick();
    Dialog code = shownDialog();
    assertTrue(code instanceof ShareCodeDialog);
    View poster = code.getWindow().getDecorView();
    View content = poster.findViewById(R.id.cl_content); // what 保存图片 draws
    assertEquals("酒坊53度酱香型白酒500ml单瓶", textIn(content, R.id.tv_title)); // title and first SKU value
    assertCodeImage(content);
    // The storage-read permission is granted before the save, for the saving step to find.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    poster.findViewById(R.id.tv_save_img).performClick();
    // The save toast is looked for both as plain text and inside toast views; after saving, the
    // poster dialog must be closed.
    AppDriver.runUntil(() -> toastShown("保存成功"), 5000);
    assertTrue(toasts().toString(), toastShown("保存成功"));
    assertFalse(code.isShowing());
  }

  /** Sharing the shop of a goods: its code poster carries the shop's name and code. */
  @Test
  public void shareTheShopByItsCodeImage() {
    Activity detail = openDetail("13900012015", "101");
    detail.findViewById(R.id.ll_enter_shop).performClick();
    // Entering the shop starts the shop screen, which is launched here; its share data comes from
    // the server and is awaited.
    Activity shop = AppDriver.launch(nextStarted(3000));
    AppDriver.runFor(500);
    assertTrue(AppDriver.runUntil(
        () -> ((com.mitanix.jjxq.view.mainshop.ShopMainActivity) shop).viewModel.getShareData().getValue() != null, 5000));
    shop.findViewById(R.id.iv_share).performClick();
    // The share sheet is polled until it is the newest dialog, before shownDialog reads it.
    assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog, 5000));
    Dialog share = shownDialog();
    rowOf(share.getWindow().getDecorView(), "二维码").performClick();
    Dialog code = shownDialog();
    assertTrue(code instanceof ShareCodeDialog);
    View content = code.getWindow().getDecorView().findViewById(R.id.cl_content); // what 保存图片 draws
    // The shop poster's title is just the shop name, unlike the goods poster, which joins the
    // title and a SKU value.
    assertEquals("茅台镇酒坊旗舰店", textIn(content, R.id.tv_title));
    assertCodeImage(content);
  }

  /** Customer service asks the server for the service chat; WeChat absent, nothing opens. */
  @Test
  public void customerServiceFetchesTheServiceChat() {
    Activity detail = openDetail("13900012013", "101");
    detail.findViewById(R.id.rl_service).performClick();
    GoodsDetailActivity goods = (GoodsDetailActivity) detail;
    // The service button asks the server, and the view model's service data then holds an answer
    // with a non-empty url.
    assertTrue(AppDriver.runUntil(() -> goods.viewModel.getServiceData().getValue() != null, 5000));
    assertFalse(goods.viewModel.getServiceData().getValue().getUrl().isEmpty());
    // No Intent of the app follows and the detail stays open, since the chat itself cannot be
    // opened here.
    assertNull(AppDriver.nextOfApp());
    assertFalse(detail.isFinishing());
  }

  // ---------------------------------------------------------------- helpers

  /** Logs in a new user and opens the goods detail as the goods lists do; waits for its title. */
  private static Activity lastMain;

  /**
   * Empties the queue of started Intents first, so the later nextStarted gets the detail's own
   * Intent; it also keeps the logged-in main screen in lastMain for the cart test.
   */
  private static Activity openDetail(String phone, String productId) {
    // The empty loop bodies are meant this way: each call takes one Intent off the queue until
    // none is left.
    while (AppDriver.nextStarted() != null) {
      // what an earlier screen of the test started is left behind
    }
    Activity main = AppDriver.loginBySms(phone);
    assertEquals(MainActivity.class, main.getClass());
    while (AppDriver.nextStarted() != null) {
      // the main screen's own requests (location permission)
    }
    lastMain = main;
    // newInstance starts the detail from the main screen; Robolectric only records the Intent, so
    // it is taken and launched.
    GoodsDetailActivity.Companion.newInstance(main, productId, "");
    Activity detail = AppDriver.launch(nextStarted(5000));
    // The detail counts as filled once both the title and the recommendation list have arrived;
    // the 300 ms after that lets pending work run.
    assertTrue("the detail never filled", AppDriver.runUntil(
        () -> !text(detail, R.id.tv_goods_title).isEmpty() && itemCount(detail, R.id.rv_recommend) > 0, 8000));
    AppDriver.runFor(300);
    return detail;
  }

  /**
   * Unlike openDetail, this neither logs in nor empties the queue, and it waits only for the
   * title.
   */
  private static Activity reopen(Activity from, String productId) {
    GoodsDetailActivity.Companion.newInstance(from, productId, "");
    Activity detail = AppDriver.launch(nextStarted(5000));
    assertTrue(AppDriver.runUntil(() -> !text(detail, R.id.tv_goods_title).isEmpty(), 8000));
    return detail;
  }

  /** The poster shows the QR code of the server's share link, not the default picture. */
  private static void assertCodeImage(View poster) {
    // A BitmapDrawable shows the image was set from a bitmap at run time, and the resource check
    // rules out the default code picture.
    android.graphics.drawable.Drawable code = ((ImageView) poster.findViewById(R.id.iv_code)).getDrawable();
    assertTrue(code instanceof android.graphics.drawable.BitmapDrawable);
    assertFalse(shadowOf(code).getCreatedFromResId() == R.mipmap.icon_default_code);
  }

  /** Taps a button of the detail and waits for the SKU dialog it opens. */
  private static NewProductSkuDialog openSkuDialog(Activity detail, int buttonId) {
    // The dialog may be created after the click's own work has run, so the latest dialog is
    // polled; the 100 ms afterwards lets it finish before its views are read.
    detail.findViewById(buttonId).performClick();
    assertTrue("no SKU dialog", AppDriver.runUntil(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d instanceof NewProductSkuDialog && d.isShowing();
    }, 5000));
    AppDriver.runFor(100);
    return (NewProductSkuDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Runs pending work for 300 ms and returns the newest dialog without checking its type or
   * whether it shows; callers check the type.
   */
  private static Dialog shownDialog() {
    AppDriver.runFor(300);
    return ShadowDialog.getLatestDialog();
  }

  private static ImageView collectIcon(Activity detail) {
    return boundImage(detail, R.id.ll_collect);
  }

  private static ImageView shopCollectIcon(Activity detail) {
    return boundImage(detail, R.id.ll_collect_shop);
  }

  /** The bound icon that a box of the detail holds. */
  private static ImageView boundImage(Activity detail, int box) {
    // The box's first child is taken as the icon.
    return (ImageView) ((ViewGroup) detail.findViewById(box)).getChildAt(0);
  }

  private static String text(Activity activity, int id) {
    TextView view = activity.findViewById(id);
    // A null text reads as empty, so the runUntil conditions can call isEmpty and equals on the
    // result.
    return view.getText() == null ? "" : view.getText().toString();
  }

  private static String textIn(View root, int id) {
    // Unlike text, there is no null check; the id must name a TextView under root.
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static View decor(Activity activity) {
    return activity.getWindow().getDecorView();
  }

  private static int itemCount(Activity activity, int id) {
    RecyclerView list = activity.findViewById(id);
    // A list with no adapter yet counts as 0 items, so waits on itemCount stay false instead of
    // throwing.
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  /** The texts that the toasts shown carry in their own views (blankj's toasts have no plain text). */
  private static List<String> toasts() {
    // Only toasts with a custom view are read, and each gives the joined texts of all its
    // TextViews in tree order.
    List<String> out = new ArrayList<>();
    for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
      if (toast.getView() != null) {
        out.add(String.join("", texts(toast.getView())));
      }
    }
    return out;
  }

  private static boolean toastShown(String text) {
    // Plain toasts are matched through ShadowToast, and toasts with their own views through
    // toasts().
    return ShadowToast.showedToast(text) || toasts().contains(text);
  }

  private static List<String> texts(View root) {
    List<View> views = new ArrayList<>();
    // Lists every TextView under root, root included, in depth-first order and without a
    // visibility check, so hidden text is listed too.
    collect(root, v -> v instanceof TextView, views);
    List<String> out = new ArrayList<>();
    for (View v : views) {
      out.add(((TextView) v).getText().toString());
    }
    return out;
  }

  private static View withText(View root, String text) {
    View view = findText(root, text);
    // When nothing matches, the failure message lists every text under root, which makes a
    // mistyped label easy to spot.
    assertNotNull("no view shows " + text + " in " + texts(root), view);
    return view;
  }

  private static View findText(View root, String text) {
    List<View> out = new ArrayList<>();
    // Matches the whole text, and the first match in depth-first order wins.
    collect(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), out);
    return out.isEmpty() ? null : out.get(0);
  }

  private static View findTextStarting(View root, String prefix) {
    List<View> out = new ArrayList<>();
    collect(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix), out);
    return out.isEmpty() ? null : out.get(0);
  }

  /** The RecyclerView row that holds a text. */
  private static View rowOf(View root, String text) {
    View view = withText(root, text);
    // Climbs from the text's view until its parent is a RecyclerView and returns that direct
    // child, the row; the text must lie inside a RecyclerView.
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  /**
   * Preorder walk: each view is tested before its children, and children in index order, which
   * decides which match the finders return first.
   */
  private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
    if (test.test(view)) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), test, out);
      }
    }
  }
}
