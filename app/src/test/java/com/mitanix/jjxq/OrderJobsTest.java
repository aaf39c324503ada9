package com.mitanix.jjxq;

import static com.mitanix.jjxq.AppDriver.loginBySms;
import static com.mitanix.jjxq.AppDriver.assertUploaded;
import static com.mitanix.jjxq.AppDriver.fragment;
import static com.mitanix.jjxq.AppDriver.nextStarted;
import static com.mitanix.jjxq.AppDriver.read;
import static com.mitanix.jjxq.AppDriver.runFor;
import static com.mitanix.jjxq.AppDriver.runUntil;
import static com.mitanix.jjxq.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.data.MyRepository;
import com.mitanix.jjxq.network.base.BaseRequestBody;
import com.mitanix.jjxq.network.bean.ProductReviewBean;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.mitanix.jjxq.view.main.MainActivity;
import com.mitanix.jjxq.view.myorder.MyOrderListFragment;
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity;
import com.mitanix.jjxq.view.myorder.OrderDetailActivity;
import com.mitanix.jjxq.view.myorder.OrderEvaluateActivity;
import com.mitanix.jjxq.view.myorder.OrderMainActivity;
import com.mitanix.jjxq.view.myorder.TrackingInfoActivity;
import com.mitanix.jjxq.view.personalcenter.PersonalCenterFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders: confirm and pay (payment answers unpaid here), list by status, detail,
 * pay again, cancel, confirm receipt, track a package, evaluate and follow up.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
  private static final String CUSTOMER_1 = "13800000001";

  /** The screens a test brought up; closed after it, so none is left listening to the bus. */
  private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

  @BeforeClass
  public static void startServer() {
    server();
  }

  @After
  public void closeScreens() {
    for (ActivityController<? extends Activity> c : opened) {
      c.pause().stop().destroy();
    }
    opened.clear();
  }

  // ---------------------------------------------------------------- confirm an order and pay

  @Test
  public void confirmsAnOrderWithCouponAndRedPacketAndAlipayLeavesItUnpaidInItsDetail() {
    signIn(CUSTOMER_1);
    Activity confirm = buyNow("101", "1011", 1, false);
    // The default address, the best coupon and the amounts are filled in.
    assertTrue(runUntil(() -> text(confirm, R.id.tv_payable).contains("329.00")
        && text(confirm, R.id.tv_consignee_name).length() > 0, 10000));
    assertEquals("王酒友", text(confirm, R.id.tv_consignee_name));
    assertEquals("茅台镇酒香路88号", text(confirm, R.id.tv_detail_address));
    // the coupon amount comes by a request of its own
    runUntil(() -> "-¥30.0".equals(text(confirm, R.id.tv_coupon_amount)), 10000);
    assertEquals("-¥30.0", text(confirm, R.id.tv_coupon_amount));
    // The coupon row shows the picked coupons (read only).
    confirm.findViewById(R.id.ll_coupon_amount).performClick();
    assertTrue(runUntil(() -> dialog(confirm, "CouponListDialog") != null, 5000));
    runFor(100);
    assertTrue(texts(dialog(confirm, "CouponListDialog").requireView()).toString(),
        texts(dialog(confirm, "CouponListDialog").requireView()).contains("您已领取优惠券1张，共抵扣¥30.0"));
    dialog(confirm, "CouponListDialog").requireView().findViewById(R.id.iv_close).performClick();
    // A red packet of 20 is picked and applied by the server (once the red packets have come).
    assertTrue(runUntil(() -> confirm.findViewById(R.id.tv_disabled_red_packet).getVisibility() == View.GONE, 10000));
    confirm.findViewById(R.id.ll_red_packet_amount).performClick();
    assertTrue(runUntil(() -> dialog(confirm, "RedPacketDialog") != null, 5000));
    runFor(100);
    DialogFragment packets = dialog(confirm, "RedPacketDialog");
    RecyclerView packetList = packets.requireView().findViewById(R.id.recyclerView);
    row(packetList, "¥20.0").performClick();
    assertTrue(runUntil(() -> text(confirm, R.id.tv_payable).contains("309.00"), 10000));
    assertEquals("-¥20.0", text(confirm, R.id.tv_red_packet_amount));
    assertTrue(texts(packets.requireView()).contains("已选1个红包，共抵扣¥20.0"));
    packets.dismiss();

    // Submit, pay by Alipay: its service can't be reached here, so the pay ends unpaid.
    int before = server().store().orderNumbers(1).size();
    drainStarted();
    confirm.findViewById(R.id.tv_submit_order).performClick();
    assertTrue(runUntil(() -> dialog(confirm, "PaySelectDialog") != null, 5000));
    runFor(100);
    View pay = dialog(confirm, "PaySelectDialog").requireView();
    pay.findViewById(R.id.rl_zfb).performClick();
    pay.findViewById(R.id.tv_sure).performClick();
    Intent[] next = new Intent[1];
    assertTrue("the pay did not end", runUntil(() -> (next[0] = nextStarted()) != null, 30000));
    assertEquals(OrderDetailActivity.class.getName(), next[0].getComponent().getClassName());
    assertTrue(toasted("支付失败"));
    assertTrue(confirm.isFinishing());
    assertEquals(before + 1, server().store().orderNumbers(1).size());
    String number = server().store().orderNumbers(1).get(0);
    assertEquals(number, next[0].getStringExtra("order_number_key"));
    assertEquals(100, server().store().orderStatus(number));

    // The detail shows the unpaid order with what was taken off.
    Activity detail = open(next[0]);
    assertTrue(runUntil(() -> number.equals(text(detail, R.id.tv_order_number)), 10000));
    assertEquals("待付款", text(detail, R.id.tv_order_status));
    assertEquals("去支付", text(detail, R.id.tv_head_button));
    assertEquals("支付宝", text(detail, R.id.tv_pay_way));
    assertEquals("-¥30.0", text(detail, R.id.tv_preferential));
    assertEquals("-¥20.0", text(detail, R.id.tv_red_packet));
    assertEquals("¥309.00", text(detail, R.id.tv_reality_pay_money));
    assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bottom).getVisibility());
  }

  @Test
  public void confirmsAnOrderWithPointsAndWeChatPayStopsAsWeChatIsMissing() {
    signIn(CUSTOMER_1);
    Activity confirm = buyNow("103", "1031", 1, false);
    assertTrue(runUntil(() -> text(confirm, R.id.tv_payable).contains("72.00")
        && text(confirm, R.id.tv_integral).length() > 0
        && text(confirm, R.id.tv_consignee_name).length() > 0, 10000));
    assertFalse(text(confirm, R.id.tv_integral), text(confirm, R.id.tv_integral).contains("不可用"));
    CompoundButton points = confirm.findViewById(R.id.switch_integral);
    points.performClick();
    assertTrue(runUntil(() -> !text(confirm, R.id.tv_payable).contains("72.00"), 10000));
    assertTrue(points.isChecked());
    // With points on, coupon and red packet are locked.
    assertTrue(runUntil(() -> confirm.findViewById(R.id.tv_reduce_integral).getVisibility() == View.VISIBLE, 10000));
    assertTrue(runUntil(() -> !confirm.findViewById(R.id.ll_red_packet_amount).isEnabled(), 10000));
    String payable = text(confirm, R.id.tv_payable);

    int before = server().store().orderNumbers(1).size();
    drainStarted();
    confirm.findViewById(R.id.tv_submit_order).performClick();
    assertTrue(runUntil(() -> dialog(confirm, "PaySelectDialog") != null, 5000));
    runFor(100);
    // WeChat Pay is the default choice.
    dialog(confirm, "PaySelectDialog").requireView().findViewById(R.id.tv_sure).performClick();
    assertTrue(runUntil(() -> toasted("用户没有安装微信"), 10000));
    assertEquals(before + 1, server().store().orderNumbers(1).size());
    String number = server().store().orderNumbers(1).get(0);
    assertEquals(100, server().store().orderStatus(number));
    runFor(500);
    // No pay result comes, so the screen stays as it was.
    assertNull(nextStarted());
    assertFalse(confirm.isFinishing());

    Activity detail = openDetail(number);
    assertEquals("微信", text(detail, R.id.tv_pay_way));
    assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_integral).getVisibility());
    assertTrue(payable, payable.contains(text(detail, R.id.tv_reality_pay_money).substring(1)));
  }

  @Test
  public void confirmOrderRulesForNewCustomersGroupAndPointsGoods() {
    signIn("13900001401");
    // A new customer has no address: the order can't be submitted.
    Activity confirm = buyNow("101", "1011", 1, false);
    assertTrue(runUntil(() -> confirm.findViewById(R.id.cl_no_address).getVisibility() == View.VISIBLE
        && text(confirm, R.id.tv_integral).length() > 0, 10000));
    confirm.findViewById(R.id.tv_submit_order).performClick();
    runFor(300);
    assertTrue(toasted("收货地址不能为空~"));
    assertNull(dialog(confirm, "PaySelectDialog"));
    // The registration gift of 100 points is offered.
    assertEquals("(共100分)", text(confirm, R.id.tv_integral));
    // The address row leads to the address book to pick one.
    drainStarted();
    confirm.findViewById(R.id.cl_no_address).performClick();
    Intent address = nextStarted();
    assertEquals("com.mitanix.jjxq.view.personalcenter.AddressManageActivity", address.getComponent().getClassName());
    assertEquals(1, address.getIntExtra("address_selete_type_key", 0));
    confirm.finish();

    // A new customer has no orders yet.
    Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), OrderMainActivity.class)
        .putExtra("order_type_key", "1"));
    MyOrderListFragment all = tab(orders, "1");
    assertTrue(runUntil(() -> all.requireView().findViewById(R.id.ll_empty_noproduct).getVisibility() == View.VISIBLE, 10000));
    assertEquals(0, rows(all.requireView().findViewById(R.id.recyclerView)).size());

    // Group-buy goods take no coupon.
    signIn(CUSTOMER_1);
    Activity group = buyNow("104", "1041", 1, true);
    assertTrue(runUntil(() -> text(group, R.id.tv_payable).length() > 0, 10000));
    runFor(300);
    assertTrue(runUntil(() -> !group.findViewById(R.id.ll_coupon_amount).isEnabled(), 10000));
    group.finish();

    // Points-only goods keep the points switch on.
    Activity pointsOnly = buyPointsGoods();
    CompoundButton locked = pointsOnly.findViewById(R.id.switch_integral);
    assertTrue(runUntil(() -> text(pointsOnly, R.id.tv_payable).length() > 0, 10000));
    assertTrue(locked.isChecked());
    locked.performClick();
    runFor(300);
    assertTrue(toasted("积分专属商品，一定要包含积分金额"));
    assertTrue(locked.isChecked());
    assertFalse(locked.isEnabled());
  }

  // ---------------------------------------------------------------- list my orders by status

  @Test
  public void listsMyOrdersByStatusFromMe() {
    Activity main = loginBySms(CUSTOMER_1);
    assertEquals(MainActivity.class, main.getClass());
    String unpaidOrder = newOrder();
    String shippedOrder = newOrder();
    server().store().markPaid(shippedOrder);
    server().store().shipOrder(shippedOrder);
    PersonalCenterFragment me = fragment(main, PersonalCenterFragment.class);
    me.requireView().findViewById(R.id.ll_wait_pay).performClick();
    Intent intent = nextStarted();
    assertEquals("2", intent.getStringExtra("order_type_key"));
    Activity orders = open(intent);
    assertEquals(OrderMainActivity.class, orders.getClass());
    ViewPager pager = orders.findViewById(R.id.viewpager);
    assertEquals(1, pager.getCurrentItem());

    // 待付款: unpaid orders, each with pay and cancel, the amount due and the time left.
    RecyclerView unpaid = tab(orders, "2").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(unpaid, "订单号：" + unpaidOrder) != null, 10000));
    for (View row : rowViews(unpaid)) {
      assertTrue(texts(row).toString(), texts(row).contains("待付款"));
      assertTrue(shown(row, R.id.tv_pay));
      assertTrue(shown(row, R.id.tv_cancel_order));
      assertTrue(shown(row, R.id.ll_wait_pay_time));
      assertTrue(texts(row).toString(), texts(row).stream().anyMatch(t -> t.startsWith("应付:¥")));
    }
    // 待收货: paid and shipped orders; a shipped one can be confirmed.
    pager.setCurrentItem(2);
    RecyclerView delivery = tab(orders, "3").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(delivery, "订单号：" + shippedOrder) != null, 10000));
    assertTrue(shown(row(delivery, "订单号：" + shippedOrder), R.id.tv_take_delivery));
    for (View row : rowViews(delivery)) {
      List<String> t = texts(row);
      assertTrue(t.toString(), t.contains("待发货") || t.contains("待收货"));
      assertTrue(t.toString(), t.stream().anyMatch(x -> x.startsWith("实付:¥")));
      assertEquals(t.contains("待收货"), shown(row, R.id.tv_take_delivery));
    }
    // 待评价: received orders, each with evaluate.
    pager.setCurrentItem(3);
    RecyclerView review = tab(orders, "4").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> rows(review).size() > 0, 10000));
    for (View row : rowViews(review)) {
      assertTrue(texts(row).contains("待评价"));
      assertTrue(shown(row, R.id.tv_evaluate));
    }
    // 全部 holds every state, the reviewed order among them.
    pager.setCurrentItem(0);
    RecyclerView all = tab(orders, "1").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> rows(all).size() >= 6, 10000));
    assertTrue(rows(all).size() <= 10);
  }

  @Test
  public void anOrderShippedMeanwhileLosesItsCancelButtonWhenTheListIsPulled() {
    String number = newCustomersOrder("13900001431");
    Activity orders = openOrders("1");
    MyOrderListFragment tab = tab(orders, "1");
    RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "待付款") != null && shown(row(list, "待付款"), R.id.tv_cancel_order), 10000));
    server().store().markPaid(number);
    server().store().shipOrder(number);
    ((SmartRefreshLayout) tab.requireView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
    assertTrue(runUntil(() -> row(list, "待收货") != null && !shown(row(list, "待收货"), R.id.tv_cancel_order), 10000));
  }

  @Test
  public void loadingMoreAfterAnOrderWasPaidMeanwhileKeepsTheOrdersShown() {
    // A new customer's eleven unpaid orders: 待付款 shows ten and offers more.
    String first = newCustomersOrder("13900001403");
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    String addressId = AppDriver.addAddress("新酒友", "13900001403", new String[] {"520000", "520300", "520382", "520382100"}, "茅台镇酒香路1号", true);
    String last = null;
    for (int i = 0; i < 10; i++) {
      last = unpaidOrder(repo, addressId);
    }
    String newest = last;
    Activity orders = openOrders("2");
    MyOrderListFragment tab = tab(orders, "2");
    RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "订单号：" + newest) != null, 10000));
    // The first is paid meanwhile, so the page after the ten comes back empty.
    server().store().markPaid(first);
    ((SmartRefreshLayout) tab.requireView().findViewById(R.id.smartRefreshLayout)).autoLoadMore();
    // The ten stay, above the end of the list.
    assertTrue(runUntil(() -> row(list, "订单号：" + newest) != null && texts(list).contains("没有更多了"), 10000));
  }

  // ---------------------------------------------------------------- view an order's detail

  @Test
  public void opensAnOrderDetailFromTheListAndCopiesItsNumber() {
    signIn(CUSTOMER_1);
    String number = newOrder();
    server().store().markPaid(number);
    Activity orders = openOrders("3");
    RecyclerView list = tab(orders, "3").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "订单号：" + number) != null, 10000));
    drainStarted();
    row(list, "订单号：" + number).performClick();
    Intent intent = nextStarted();
    assertEquals(number, intent.getStringExtra("order_number_key"));
    Activity detail = open(intent);
    assertTrue(runUntil(() -> number.equals(text(detail, R.id.tv_order_number)), 10000));
    assertEquals("待发货", text(detail, R.id.tv_order_status));
    assertEquals("返回首页", text(detail, R.id.tv_head_button));
    assertEquals("王酒友", text(detail, R.id.tv_consignee_name));
    assertTrue(text(detail, R.id.tv_detail_address).endsWith("茅台镇酒香路88号"));
    assertEquals("实付金额:", text(detail, R.id.tv_reality_text));
    assertTrue(text(detail, R.id.tv_pay_time).length() > 0);
    assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
    assertEquals(View.GONE, detail.findViewById(R.id.cl_logistics).getVisibility());
    assertEquals(1, rows(detail.findViewById(R.id.recyclerView_goods)).size());
    RecyclerView like = detail.findViewById(R.id.recyclerView_like);
    assertTrue(runUntil(() -> rows(like).size() > 0, 10000));

    detail.findViewById(R.id.tv_copy).performClick();
    ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(number, clip.getPrimaryClip().getItemAt(0).getText().toString());
    runFor(100);
    assertTrue(toasted("复制成功"));
    // The header button of an order in this state leads home.
    drainStarted();
    detail.findViewById(R.id.tv_head_button).performClick();
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(detail.isFinishing());
  }

  // ---------------------------------------------------------------- pay an unpaid order

  @Test
  public void paysAnUnpaidOrderAgainFromListAndDetailAndItStaysUnpaid() {
    signIn(CUSTOMER_1);
    String number = newOrder();
    // The list pays by the order's pay type (WeChat): WeChat is missing.
    Activity orders = openOrders("2");
    RecyclerView list = tab(orders, "2").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "订单号：" + number) != null, 10000));
    ShadowToast.reset();
    row(list, "订单号：" + number).findViewById(R.id.tv_pay).performClick();
    assertTrue(runUntil(() -> toasted("用户没有安装微信"), 10000));
    assertEquals(100, server().store().orderStatus(number));

    // The detail's header button pays again; the order is still unpaid.
    Activity detail = openDetail(number);
    ShadowToast.reset();
    detail.findViewById(R.id.tv_head_button).performClick();
    assertTrue(runUntil(() -> toasted("用户没有安装微信"), 10000));
    assertEquals(100, server().store().orderStatus(number));
    assertEquals("去支付", text(detail, R.id.tv_head_button));

    // Billing reports it paid: paying it again from the list, not yet reloaded, is refused with
    // the server's word, and the detail shows it paid when the customer comes back to it.
    server().store().markPaid(number);
    row(list, "订单号：" + number).findViewById(R.id.tv_pay).performClick();
    assertTrue(runUntil(() -> toasted("订单已支付"), 10000));
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
    assertTrue(runUntil(() -> "待发货".equals(text(detail, R.id.tv_order_status)), 10000));
    assertEquals(View.GONE, detail.findViewById(R.id.rl_bottom).getVisibility());
  }

  /** The screen turns while the picked coupons show: the list closes, and the row opens it again. */
  @Test
  public void couponListOpensAgainAfterTheScreenTurns() {
    // A new customer with the shop's 满300减30, which no other test's order holds.
    signIn("13900001404");
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    assertEquals(200, read(repo.addCoupon("1")).getCode());
    AppDriver.addAddress("新酒友", "13900001404", new String[] {"520000", "520300", "520382", "520382100"}, "茅台镇酒香路1号", true);
    Activity confirm = buyNow("101", "1011", 1, false);
    assertTrue(runUntil(() -> "-¥30.0".equals(text(confirm, R.id.tv_coupon_amount)), 10000));
    confirm.findViewById(R.id.ll_coupon_amount).performClick();
    assertTrue(runUntil(() -> dialog(confirm, "CouponListDialog") != null, 5000));
    Activity turned = turn(confirm);
    assertTrue(runUntil(() -> "-¥30.0".equals(text(turned, R.id.tv_coupon_amount)), 10000));
    assertNull(dialog(turned, "CouponListDialog"));
    turned.findViewById(R.id.ll_coupon_amount).performClick();
    assertTrue(runUntil(() -> dialog(turned, "CouponListDialog") != null
        && texts(dialog(turned, "CouponListDialog").requireView()).contains("您已领取优惠券1张，共抵扣¥30.0"), 5000));
  }

  // ---------------------------------------------------------------- cancel an unpaid order

  /** The screen turns while the cancel reasons show: the recreated screen shows them again, and they cancel the order. */
  @Test
  public void cancelReasonsShowAgainAfterTheScreenTurns() {
    signIn(CUSTOMER_1);
    String number = newOrder();
    Activity detail = openDetail(number);
    detail.findViewById(R.id.tv_cancel_order).performClick();
    assertTrue(runUntil(() -> dialog(detail, "CouponListDialog") != null, 10000));
    Activity turned = turn(detail);
    assertTrue(runUntil(() -> dialog(turned, "CouponListDialog") != null
        && dialog(turned, "CouponListDialog").getView() != null
        && row(dialog(turned, "CouponListDialog").requireView().findViewById(R.id.recyclerView), "不想买了") != null, 10000));
    View reasons = dialog(turned, "CouponListDialog").requireView();
    row(reasons.findViewById(R.id.recyclerView), "不想买了").performClick();
    reasons.findViewById(R.id.tv_sumbit).performClick();
    assertTrue(runUntil(() -> server().store().orderStatus(number) == 1400, 10000));
  }

  @Test
  public void cancelsAnUnpaidOrderWithAReason() {
    // A new customer's only unpaid order: once cancelled, 待付款 is left empty.
    String number = newCustomersOrder("13900001402");
    Activity orders = openOrders("2");
    MyOrderListFragment tab = tab(orders, "2");
    RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "订单号：" + number) != null, 10000));
    row(list, "订单号：" + number).findViewById(R.id.tv_cancel_order).performClick();
    assertTrue(runUntil(() -> dialog(tab.getChildFragmentManager(), "CouponListDialog") != null, 10000));
    runFor(300);
    View reasons = dialog(tab.getChildFragmentManager(), "CouponListDialog").requireView();
    RecyclerView reasonList = reasons.findViewById(R.id.recyclerView);
    assertEquals(4, rows(reasonList).size());
    // No reason picked yet.
    reasons.findViewById(R.id.tv_sumbit).performClick();
    runFor(200);
    assertTrue(toasted("请先选择取消原因~"));
    assertEquals(100, server().store().orderStatus(number));
    row(reasonList, "不想买了").performClick();
    reasons.findViewById(R.id.tv_sumbit).performClick();
    assertTrue(runUntil(() -> server().store().orderStatus(number) == 1400, 10000));
    assertTrue(runUntil(() -> toasted("取消成功"), 10000));
    assertTrue(runUntil(() -> row(list, "订单号：" + number) == null, 10000));
    assertTrue(runUntil(() -> rows(list).isEmpty()
        && tab.requireView().findViewById(R.id.ll_empty_noproduct).getVisibility() == View.VISIBLE, 10000));
  }

  @Test
  public void cancellingAnOrderPaidMeanwhileShowsTheServersRefusal() {
    signIn(CUSTOMER_1);
    String number = newOrder();
    Activity detail = openDetail(number);
    // The order is paid while its detail is open; the customer then cancels it there.
    server().store().markPaid(number);
    detail.findViewById(R.id.tv_cancel_order).performClick();
    assertTrue(runUntil(() -> dialog(detail, "CouponListDialog") != null, 10000));
    runFor(300);
    View reasons = dialog(detail, "CouponListDialog").requireView();
    // The close icon leaves everything as it was.
    reasons.findViewById(R.id.iv_close).performClick();
    runFor(300);
    assertNull(dialog(detail, "CouponListDialog"));
    detail.findViewById(R.id.tv_cancel_order).performClick();
    assertTrue(runUntil(() -> dialog(detail, "CouponListDialog") != null, 10000));
    runFor(300);
    View again = dialog(detail, "CouponListDialog").requireView();
    row(again.findViewById(R.id.recyclerView), "卖家缺货").performClick();
    again.findViewById(R.id.tv_sumbit).performClick();
    assertTrue(runUntil(() -> toasted("该订单不能取消"), 10000));
    assertEquals(300, server().store().orderStatus(number));
  }

  // ---------------------------------------------------------------- confirm receipt

  @Test
  public void confirmsReceiptInTheListAfterAsking() {
    signIn(CUSTOMER_1);
    String number = newOrder();
    server().store().markPaid(number);
    server().store().shipOrder(number);
    Activity orders = openOrders("3");
    MyOrderListFragment tab = tab(orders, "3");
    RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "订单号：" + number) != null, 10000));
    View take = row(list, "订单号：" + number).findViewById(R.id.tv_take_delivery);
    assertTrue(shown(row(list, "订单号：" + number), R.id.tv_take_delivery));
    take.performClick();
    runFor(300);
    View ask = dialog(tab.getChildFragmentManager(), "CommonAffirmDialog").requireView();
    assertEquals("确定收到该货品吗？", text(ask, R.id.tt_dialog_tv_msg));
    assertEquals(700, server().store().orderStatus(number));
    ask.findViewById(R.id.tt_dialog_tv_confirm).performClick();
    assertTrue(runUntil(() -> server().store().orderStatus(number) == 900, 10000));
    // The list reloads without it; the 待评价 tab is told to refresh and lists it.
    assertTrue(runUntil(() -> row(list, "订单号：" + number) == null, 10000));
    RecyclerView review = tab(orders, "4").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(review, "订单号：" + number) != null, 10000));
  }

  // ---------------------------------------------------------------- track a package

  @Test
  public void tracksAPackageFromTheOrderDetail() {
    signIn(CUSTOMER_1);
    String number = newOrder();
    server().store().markPaid(number);
    server().store().shipOrder(number);
    Activity detail = openDetail(number);
    assertEquals("确认收货", text(detail, R.id.tv_head_button));
    assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_logistics).getVisibility());
    RecyclerView packages = detail.findViewById(R.id.recyclerView_logistics);
    assertTrue(runUntil(() -> rows(packages).size() == 1, 10000));
    List<String> pkg = texts(rowViews(packages).get(0));
    assertTrue(pkg.toString(), pkg.contains("顺丰速运"));
    String trackingNumber = pkg.stream().filter(t -> t.startsWith("SF")).findFirst().orElse(null);
    assertNotNull(pkg.toString(), trackingNumber);
    drainStarted();
    rowViews(packages).get(0).performClick();
    Intent intent = nextStarted();
    assertEquals(number, intent.getStringExtra("order_number_key"));
    Activity tracking = open(intent);
    assertEquals(TrackingInfoActivity.class, tracking.getClass());
    assertTrue(runUntil(() -> trackingNumber.equals(text(tracking, R.id.tv_tracking_number_info)), 10000));
    assertEquals("顺丰速运", text(tracking, R.id.tv_company_name));
    assertEquals(number, text(tracking, R.id.tv_order_number));
    RecyclerView nodes = tracking.findViewById(R.id.rv_detail_node);
    assertEquals(View.VISIBLE, nodes.getVisibility());
    assertTrue(texts(nodes).toString(), texts(nodes).contains("快件已揽收"));
    assertEquals(1, rows(tracking.findViewById(R.id.recyclerView)).size());
    // The tracking number is copied.
    tracking.findViewById(R.id.tv_tracking_number_copy).performClick();
    ClipboardManager clip = (ClipboardManager) tracking.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(trackingNumber, clip.getPrimaryClip().getItemAt(0).getText().toString());

    // An unknown package shows the no-data text.
    TrackingInfoActivity.Companion.newInstance(detail, number, "999999");
    Activity unknown = open(nextStarted());
    assertTrue(runUntil(() -> unknown.findViewById(R.id.rv_detail_node).getVisibility() == View.GONE, 10000));
    assertTrue(AppDriver.texts(unknown).contains("暂无物流信息"));
  }

  // ---------------------------------------------------------------- evaluate order goods

  @Test
  public void evaluatesReceivedGoodsWithStarsTextAndAPictureThenFollowsUp() throws Exception {
    signIn(CUSTOMER_1);
    String number = newOrder();
    server().store().markPaid(number);
    server().store().shipOrder(number);
    // Receipt from the detail's header button (no question asked there).
    Activity detail = openDetail(number);
    detail.findViewById(R.id.tv_head_button).performClick();
    assertTrue(runUntil(() -> "立即评价".equals(text(detail, R.id.tv_head_button)), 10000));
    assertEquals(900, server().store().orderStatus(number));
    detail.finish();

    // From the 待评价 list: one goods opens the evaluation at once.
    Activity orders = openOrders("4");
    RecyclerView list = tab(orders, "4").requireView().findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> row(list, "订单号：" + number) != null, 10000));
    drainStarted();
    row(list, "订单号：" + number).findViewById(R.id.tv_evaluate).performClick();
    Activity evaluate = open(nextStarted());
    assertEquals(OrderEvaluateActivity.class, evaluate.getClass());
    assertEquals("黔香52度浓香型白酒", text(evaluate, R.id.tv_goods_name));
    // Three stars for the shop's service.
    com.hedgehog.ratingbar.RatingBar service = evaluate.findViewById(R.id.rb_store_serve);
    tap(service, service.getChildAt(2).getLeft() + 1);
    assertEquals("一般", text(evaluate, R.id.tv_store_serve_tips));
    ((EditText) evaluate.findViewById(R.id.et_content)).setText("酱香浓郁，回味悠长");
    assertTrue(text(evaluate, R.id.tv_text_count).contains("9"));
    // Three pictures picked at once from the gallery are compressed and uploaded, then shown.
    RecyclerView pictures = evaluate.findViewById(R.id.recyclerView_img);
    int shown = rows(pictures).size();
    drainStarted();
    rowViews(pictures).get(shown - 1).findViewById(R.id.iv_goods_pic).performClick();
    Intent gallery = shadowOf(evaluate).getNextStartedActivityForResult().intent;
    assertNotNull(gallery);
    List<File> photos = new ArrayList<>();
    ArrayList<LocalMedia> picked = new ArrayList<>();
    for (int color : new int[] {0xFF8B0000, 0xFF006400, 0xFF00008B}) {
      LocalMedia picture = new LocalMedia();
      String path = jpeg(evaluate, color);
      picture.setPath(path);
      picture.setAndroidQToPath(path);
      picture.setMimeType("image/jpeg");
      photos.add(new File(path));
      picked.add(picture);
    }
    shadowOf(evaluate).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    assertTrue(runUntil(() -> rows(pictures).size() == shown + 3, 15000));
    evaluate.findViewById(R.id.tv_submit).performClick();
    assertTrue(runUntil(() -> server().store().orderStatus(number) == 1200, 10000));
    assertTrue(runUntil(evaluate::isFinishing, 5000));
    assertTrue(toasted("评价成功"));
    // The review holds the three pictures as picked, in the order picked.
    List<String> urls = new ArrayList<>();
    Map<String, Object> reviews = new BaseRequestBody().getAnyMap();
    reviews.put("ProductId", "103");
    for (ProductReviewBean review : read(Injection.provideMyRepository(RuntimeEnvironment.getApplication())
        .getProductReviewList(reviews)).getData().getData()) {
      if (number.equals(review.getOrder_number())) {
        review.getImages().forEach(image -> urls.add(image.getFile_url()));
      }
    }
    assertUploaded(photos, urls);

    // The 待评价 list is told to reload and no longer holds the order.
    assertTrue(runUntil(() -> row(list, "订单号：" + number) == null, 10000));

    // The follow-up review, from the detail's header button.
    Activity reviewed = openDetail(number);
    assertEquals("立即追评", text(reviewed, R.id.tv_head_button));
    drainStarted();
    reviewed.findViewById(R.id.tv_head_button).performClick();
    Activity followUp = open(nextStarted());
    ((EditText) followUp.findViewById(R.id.et_content)).setText("喝完再来追评：依然很好");
    followUp.findViewById(R.id.tv_submit).performClick();
    assertTrue(runUntil(() -> server().store().orderStatus(number) == 1300, 10000));
    assertTrue(runUntil(followUp::isFinishing, 5000));
  }


  @Test
  public void evaluatesEachGoodsOfATwoGoodsOrderFromItsWaitList() {
    signIn(CUSTOMER_1);
    String number = newCartOrder();
    server().store().markPaid(number);
    server().store().shipOrder(number);
    Activity detail = openDetail(number);
    detail.findViewById(R.id.tv_head_button).performClick();
    assertTrue(runUntil(() -> "立即评价".equals(text(detail, R.id.tv_head_button)), 10000));
    // Two goods: the header button lists them to review one by one.
    drainStarted();
    detail.findViewById(R.id.tv_head_button).performClick();
    Intent intent = nextStarted();
    assertEquals("com.mitanix.jjxq.view.myorder.OrderWaitEvaluateListActivity", intent.getComponent().getClassName());
    Activity waitList = open(intent);
    RecyclerView goods = waitList.findViewById(R.id.recyclerView);
    assertTrue(runUntil(() -> rows(goods).size() == 2, 10000));
    assertTrue(texts(goods).toString(), Collections.frequency(texts(goods), "评价晒单") == 2);
    for (int i = 0; i < 2; i++) {
      drainStarted();
      row(goods, "评价晒单").performClick();
      Activity evaluate = open(nextStarted());
      assertEquals(OrderEvaluateActivity.class, evaluate.getClass());
      evaluate.findViewById(R.id.tv_submit).performClick();
      assertTrue(runUntil(evaluate::isFinishing, 10000));
      // Back on the list, it reloads and shows the goods reviewed.
      InstrumentationRegistry.getInstrumentation().callActivityOnPause(waitList);
      InstrumentationRegistry.getInstrumentation().callActivityOnResume(waitList);
      int reviewed = i + 1;
      assertTrue(runUntil(() -> Collections.frequency(texts(goods), "追加评价") == reviewed, 10000));
      assertEquals(i == 0 ? 900 : 1200, server().store().orderStatus(number));
    }
  }

  // ---------------------------------------------------------------- helpers

  /**
   * Logs in on the login screen by SMS code as a user would and leaves it once it asks for the
   * main screen (which isn't brought up).
   */
  private static void signIn(String phone) {
    SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "is_first_open", "0");
    Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
    String old = server().store().smsCode(phone);
    login.findViewById(R.id.tv_code).performClick();
    assertTrue("no SMS code was sent to " + phone,
        runUntil(() -> server().store().smsCode(phone) != null && !server().store().smsCode(phone).equals(old), 10000));
    ((EditText) login.findViewById(R.id.et_code)).setText(server().store().smsCode(phone));
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    login.findViewById(R.id.tv_login).performClick();
    assertTrue("login did not finish", runUntil(login::isFinishing, 10000));
    drainStarted();
  }

  /** Turns the screen of an Activity opened here: the system recreates it from its saved state. */
  private static Activity turn(Activity activity) {
    for (ActivityController<? extends Activity> c : opened) {
      if (c.get() == activity) {
        return c.recreate().get();
      }
    }
    throw new IllegalStateException("not opened here: " + activity);
  }

  /** Brings up the Activity of an Intent as the system would (as AppDriver.launch) and keeps it to close. */
  @SuppressWarnings("unchecked")
  private static Activity open(Intent intent) {
    try {
      Class<? extends Activity> cls =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
      opened.add(c);
      return c.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void drainStarted() {
    while (nextStarted() != null) {
      // the Activities asked for so far are not brought up
    }
  }

  /**
   * Buys goods at once as the goods page does (app/Cart/addToCartBuyNow, then for a normal buy
   * the best coupons) and opens the order confirmation with the extras that page gives it.
   */
  private static Activity buyNow(String productId, String skuId, int qty, boolean group) {
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    Map<String, Object> body = new BaseRequestBody().getAnyMap();
    body.put("StoreId", "");
    body.put("ProductId", productId);
    body.put("SkuId", skuId);
    body.put("Qty", qty);
    body.put("IsPointsBuying", "");
    body.put("IsGroupBuying", group ? "1" : "");
    assertEquals(200, read(repo.addToCartBuyNow(body)).getCode());
    if (!group) {
      body.put("BuyOperateType", 1);
      int[] code = {0};
      repo.autoUseCartCoupon(body).subscribe(r -> code[0] = r.getCode(), e -> code[0] = -1);
      assertTrue(runUntil(() -> code[0] != 0, 10000));
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
        .putExtra("order_sku_id_key", skuId)
        .putExtra("buy_operate_type_key", "1")
        .putExtra("leader_id_key", "")
        .putExtra("use_integral_key", false);
    return open(intent);
  }

  /** The points goods as the points mall buys them (IsPointsBuying "1", points only). */
  private static Activity buyPointsGoods() {
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    Map<String, Object> body = new BaseRequestBody().getAnyMap();
    body.put("StoreId", "");
    body.put("ProductId", "105");
    body.put("SkuId", "1051");
    body.put("Qty", 1);
    body.put("IsPointsBuying", "1");
    body.put("IsGroupBuying", "");
    assertEquals(200, read(repo.addToCartBuyNow(body)).getCode());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
        .putExtra("order_sku_id_key", "1051")
        .putExtra("buy_operate_type_key", "1")
        .putExtra("leader_id_key", "")
        .putExtra("use_integral_key", true);
    return open(intent);
  }

  /**
   * Signs in a new customer, gives it an address and places one unpaid order for it as the
   * confirmation screen does (app/Order/placeOrder, WeChat Pay); its number.
   */
  private static String newCustomersOrder(String phone) {
    signIn(phone);
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    String addressId = AppDriver.addAddress("新酒友", phone, new String[] {"520000", "520300", "520382", "520382100"}, "茅台镇酒香路1号", true);
    return unpaidOrder(repo, addressId);
  }

  /** Buys goods 103 now and places the order to the given address, unpaid; its number. */
  private static String unpaidOrder(MyRepository repo, String addressId) {
    Map<String, Object> buy = new BaseRequestBody().getAnyMap();
    buy.put("ProductId", "103");
    buy.put("SkuId", "1031");
    buy.put("Qty", 1);
    assertEquals(200, read(repo.addToCartBuyNow(buy)).getCode());
    Map<String, Object> place = new BaseRequestBody().getAnyMap();
    place.put("SkuId", "1031");
    place.put("CustomerAddressId", addressId);
    place.put("PayType", 1);
    String number = read(repo.placeOrder(place)).getData().getOrderNumber();
    assertEquals(100, server().store().orderStatus(number));
    return number;
  }

  /**
   * Places a new unpaid order of customer 1 on the confirmation screen (goods without a coupon,
   * WeChat Pay); its number.
   */
  private static String newOrder() {
    return submit(buyNow("103", "1031", 1, false));
  }

  /** Submits the order on the confirmation screen once loaded, WeChat Pay chosen; its number. */
  private static String submit(Activity confirm) {
    assertTrue(runUntil(() -> text(confirm, R.id.tv_payable).length() > 0
        && text(confirm, R.id.tv_consignee_name).length() > 0, 10000));
    int before = server().store().orderNumbers(1).size();
    confirm.findViewById(R.id.tv_submit_order).performClick();
    assertTrue("no pay choice; toast " + ShadowToast.getTextOfLatestToast(),
        runUntil(() -> dialog(confirm, "PaySelectDialog") != null, 5000));
    runFor(100);
    dialog(confirm, "PaySelectDialog").requireView().findViewById(R.id.tv_sure).performClick();
    assertTrue(runUntil(() -> server().store().orderNumbers(1).size() > before, 10000));
    runFor(300);
    confirm.finish();
    drainStarted();
    return server().store().orderNumbers(1).get(0);
  }

  /**
   * Places a new unpaid order of customer 1 with two goods of one shop through the cart (added,
   * then checked out as the cart does) and the confirmation screen (WeChat Pay); its number.
   */
  private static String newCartOrder() {
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    assertEquals(200, read(repo.addCart("103", "1031", 1)).getCode());
    assertEquals(200, read(repo.addCart("104", "1041", 1)).getCode());
    Map<String, Object> body = new BaseRequestBody().getAnyMap();
    body.put("data", "[{\"ProductId\":103,\"SkuId\":1031,\"Qty\":1},{\"ProductId\":104,\"SkuId\":1041,\"Qty\":1}]");
    assertEquals(200, read(repo.goToCheckOut(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"),
        new com.google.gson.Gson().toJson(body)))).getCode());
    Activity confirm = open(new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
        .putExtra("order_sku_id_key", "")
        .putExtra("buy_operate_type_key", "2")
        .putExtra("use_integral_key", false)
        .putExtra("leader_id_key", ""));
    return submit(confirm);
  }

  private static Activity openOrders(String type) {
    Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), OrderMainActivity.class)
        .putExtra("order_type_key", type));
    drainStarted();
    return orders;
  }

  private static Activity openDetail(String number) {
    Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
        .putExtra("order_number_key", number));
    assertTrue(runUntil(() -> number.equals(text(detail, R.id.tv_order_number)), 10000));
    drainStarted();
    return detail;
  }

  /** The tab of a status type ("1".."5") on the orders screen. */
  private static MyOrderListFragment tab(Activity orders, String type) {
    for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
      if (f instanceof MyOrderListFragment
          && type.equals(f.requireArguments().getString("order_type_key"))) {
        return (MyOrderListFragment) f;
      }
    }
    throw new AssertionError("no tab " + type);
  }

  private static DialogFragment dialog(Activity activity, String tag) {
    return dialog(((FragmentActivity) activity).getSupportFragmentManager(), tag);
  }

  private static DialogFragment dialog(FragmentManager fm, String tag) {
    return (DialogFragment) fm.findFragmentByTag(tag);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  /** The rows a list shows, laid out on a tall screen. */
  private static List<View> rowViews(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 6000);
    List<View> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      out.add(list.getChildAt(i));
    }
    return out;
  }

  private static List<List<String>> rows(RecyclerView list) {
    List<List<String>> out = new ArrayList<>();
    for (View row : rowViews(list)) {
      out.add(texts(row));
    }
    return out;
  }

  /** The row that shows a text, or null. */
  private static View row(RecyclerView list, String text) {
    for (View row : rowViews(list)) {
      if (texts(row).contains(text)) {
        return row;
      }
    }
    return null;
  }

  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** Whether a view in a row is shown (it and all its parents up to the row visible). */
  private static boolean shown(View row, int id) {
    for (View v = row.findViewById(id); v != row; v = (View) v.getParent()) {
      if (v.getVisibility() != View.VISIBLE) {
        return false;
      }
    }
    return true;
  }

  /** Whether a toast showed a text (as its text or in its own view). */
  private static boolean toasted(String text) {
    if (ShadowToast.showedToast(text)) {
      return true;
    }
    for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
      if (toast.getView() != null && texts(toast.getView()).contains(text)) {
        return true;
      }
    }
    return false;
  }

  private static void tap(View view, float x) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
  }

  /** A photo in the device's pictures (all of one colour), as the gallery would hand it over. */
  private static String jpeg(Context context, int color) throws Exception {
    File file = new File(context.getExternalFilesDir(null), "IMG_" + System.nanoTime() + ".jpg");
    file.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file.getAbsolutePath();
  }
}
