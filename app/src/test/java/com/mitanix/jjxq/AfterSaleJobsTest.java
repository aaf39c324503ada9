/*
 * Drives the app's after-sales screens end to end under Robolectric. Each test logs in a customer
 * and places a paid order for two bottles through the app's repository. It then walks from the
 * order detail or refund detail through the application form, the logistics screens and the
 * dialogs, asserting on view text, visibility and the intents each screen starts. Screens are not
 * opened by the framework: each started intent is taken with nextStarted and built with
 * AppDriver.launch, and asynchronous loads are awaited with runUntil, which polls until a timeout
 * in milliseconds. The helpers at the bottom set up orders and applications, fill the form and
 * search view trees by id or text.
 */
package com.mitanix.jjxq;

import static com.mitanix.jjxq.AppDriver.assertUploaded;
import static com.mitanix.jjxq.AppDriver.nextOfApp;
import static com.mitanix.jjxq.AppDriver.nextStarted;
import static com.mitanix.jjxq.AppDriver.read;
import static com.mitanix.jjxq.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.data.MyRepository;
import com.mitanix.jjxq.network.base.BaseRequestBody;
import com.mitanix.jjxq.network.response.RefundDetailResponse;
import com.mitanix.jjxq.view.myorder.OrderApplyServiceOneActivity;
import com.mitanix.jjxq.view.myorder.OrderDetailActivity;
import com.mitanix.jjxq.view.myorder.OrderRefundDetailActivity;
import com.mitanix.jjxq.view.myorder.RefundLogisticsLookActivity;
import com.mitanix.jjxq.view.myorder.RefundLogisticsWriteActivity;
import com.mitanix.jjxq.view.myorder.RefundProgressDetailActivity;
import com.mitanix.jjxq.view.myorder.TrackingInfoActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** After-sales. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every row is laid out
public class AfterSaleJobsTest {

  /**
   * Runs once, before any test in the class, so every test finds the same server.
   */
  @BeforeClass
  public static void server() {
    AppDriver.server();
  }

  /**
   * From the order detail's "售后", refund only with reason, amount and a picture;
   * the application's detail and its progress follow.
   */
  @Test
  public void applyRefundOnlyAndViewIt() throws Exception {
    // An unshipped order, which is why the choice screen below must keep cl_two disabled.
    String order = paidOrder("13900015001", false);
    Activity detail = openOrder(order);
    // The id can occur on more than one view, so firstById returns the first one that is shown;
    // the wait covers the order loading.
    assertTrue(runUntil(() -> firstById(detail, R.id.tv_service) != null, 10000));
    firstById(detail, R.id.tv_service).performClick();
    // A click only records the started intent; the test launches the next screen itself.
    Activity choice = AppDriver.launch(nextStarted(5000));
    assertEquals(OrderApplyServiceOneActivity.class, choice.getClass());
    // Polls because the choice screen enables its options only after the order has loaded.
    assertTrue(runUntil(() -> !choice.findViewById(R.id.cl_two).isEnabled(), 10000)); // not shipped: no return
    assertTrue(choice.findViewById(R.id.cl_one).isEnabled());
    choice.findViewById(R.id.cl_one).performClick();
    FragmentActivity form = (FragmentActivity) AppDriver.launch(nextStarted(5000));
    assertEquals("仅退款", text(form, R.id.tv_title));
    // 798.0 is two bottles at 399.0 each, the figure seen again when the quantity drops to one.
    assertTrue(runUntil(() -> text(form, R.id.et_money).equals("798.0"), 10000)); // all that was paid
    // refund only: the refund row, no return quantity or return address
    assertTrue(form.findViewById(R.id.tv_reality_refund_price).isShown());
    assertFalse(form.findViewById(R.id.cl_address).isShown());
    assertFalse(form.findViewById(R.id.btn_quantity_minus).isShown());

    chooseReason(form, "多拍/拍错/不想要");
    ((EditText) form.findViewById(R.id.et_money)).setText("50");
    ((EditText) form.findViewById(R.id.et_remark)).setText("不想要了");
    // The three files come back in picking order, for comparing with what the server stored at the
    // end of the test.
    List<File> photos = addPicture(form);
    // tap waits past the form's 500 ms double-tap window before clicking.
    tap(form.findViewById(R.id.tv_submit));
    Intent next = nextStarted(10000);
    assertEquals(OrderRefundDetailActivity.class.getName(), next.getComponent().getClassName());
    // Submitting finishes both the form and the choice screen.
    assertTrue(form.isFinishing());
    assertTrue(choice.isFinishing());

    Activity refund = AppDriver.launch(next);
    assertTrue(runUntil(() -> text(refund, R.id.tv_head_status).equals("等待商家处理"), 10000));
    assertEquals("仅退款", text(refund, R.id.tv_refund_type));
    assertEquals("多拍/拍错/不想要", text(refund, R.id.tv_reason));
    assertTrue(text(refund, R.id.tv_remark).contains("不想要了"));
    assertEquals(order, text(refund, R.id.tv_order_number));
    // The 50 typed into et_money comes back formatted with a currency sign and two decimals.
    assertTrue(runUntil(() -> text(refund, R.id.tv_apply_money).equals("¥50.00"), 10000)); // the amount applied for
    // The detail grid holds only the three uploaded pictures, with no add tile, so the count is
    // exactly 3.
    assertTrue(runUntil(() -> ((RecyclerView) refund.findViewById(R.id.recyclerView_img)).getAdapter().getItemCount() == 3, 10000));
    // The id travels in the started intent's extra; the application fetched with it through the
    // repository must list the uploaded images.
    assertUploaded(photos, details(next.getStringExtra("after_sale_id_key")).getImgs());
    assertTrue(refund.findViewById(R.id.tv_canel_apply).isShown());
    assertFalse(refund.findViewById(R.id.tv_logistics).isShown());

    refund.findViewById(R.id.rl_refund_progress).performClick();
    Activity progress = AppDriver.launch(nextStarted(5000));
    assertEquals(RefundProgressDetailActivity.class, progress.getClass());
    // The result of runUntil is ignored here; the assertion that follows prints every text on the
    // screen if the step is missing.
    AppDriver.runFor(300);
    runUntil(() -> has(progress, "提交申请"), 10000);
    assertTrue(AppDriver.texts(progress).toString(), has(progress, "提交申请"));
  }

  /** A refund after one of two bottles was refunded: the form applies for the bottle left. */
  @Test
  public void appliesForTheBottleLeftAfterARefund() throws Exception {
    String order = paidOrder("13900015005", false);
    // apply with type 3 makes a refund-only application for one bottle at 399, and approving it
    // refunds that bottle before the form is opened.
    AppDriver.server().store().approveAfterSale(apply(order, 3)); // refund only: one bottle refunded
    Activity detail = openOrder(order);
    assertTrue(runUntil(() -> firstById(detail, R.id.tv_service) != null, 10000));
    firstById(detail, R.id.tv_service).performClick();
    Activity choice = AppDriver.launch(nextStarted(5000));
    assertTrue(runUntil(() -> !choice.findViewById(R.id.cl_two).isEnabled(), 10000));
    choice.findViewById(R.id.cl_one).performClick();
    FragmentActivity form = (FragmentActivity) AppDriver.launch(nextStarted(5000));
    // 798.0 minus the 399 already refunded leaves 399.0.
    assertTrue(runUntil(() -> text(form, R.id.et_money).equals("399.0"), 10000));
    chooseReason(form, "多拍/拍错/不想要");
    addPicture(form);
    tap(form.findViewById(R.id.tv_submit));
    Intent next = nextStarted(10000);
    assertEquals(OrderRefundDetailActivity.class.getName(), next.getComponent().getClassName());
    // The new application covers a quantity of 1, the bottle that was left.
    assertEquals(1, details(next.getStringExtra("after_sale_id_key")).getItem().get(0).getProduct_nums());
  }

  /**
   * Return and refund with the form's checks (reason, picture, amount cap, quantity),
   * then modified, then withdrawn after a confirmation.
   */
  @Test
  public void returnAndRefundModifyAndWithdraw() throws Exception {
    // A shipped order, so the return option is enabled as well.
    String order = paidOrder("13900015002", true);
    Activity detail = openOrder(order);
    assertTrue(runUntil(() -> firstById(detail, R.id.tv_service) != null, 10000));
    firstById(detail, R.id.tv_service).performClick();
    Activity choice = AppDriver.launch(nextStarted(5000));
    // The text colour of tv_tips2 is polled as the sign that the choice screen has applied the
    // order's state.
    assertTrue(runUntil(() -> ((TextView) choice.findViewById(R.id.tv_tips2)).getCurrentTextColor() == 0xFF333333, 10000));
    assertTrue(choice.findViewById(R.id.cl_two).isEnabled()); // shipped: return and refund too
    choice.findViewById(R.id.cl_two).performClick();
    FragmentActivity form = (FragmentActivity) AppDriver.launch(nextStarted(5000));
    assertEquals("退货退款", text(form, R.id.tv_title));
    assertTrue(runUntil(() -> text(form, R.id.et_money).equals("798.0"), 10000));
    // The form starts with the default address made in paidOrder, shown after its region names.
    assertTrue(runUntil(() -> text(form, R.id.tv_detail_address).equals("贵州省遵义市仁怀市茅台镇茅台镇酒香路1号"), 10000));
    assertTrue(form.findViewById(R.id.cl_address).isShown());
    assertFalse(form.findViewById(R.id.tv_reality_refund_price).isShown());
    // A second, non-default address is picked here; its id is checked against the application
    // after submitting.
    String picked = pickReturnAddress(form, "13900015002");

    // The checks run in order: the reason first, then the picture, each reported by a toast.
    tap(form.findViewById(R.id.tv_submit));
    assertEquals("请先选择退货原因", ShadowToast.getTextOfLatestToast());
    chooseReason(form, "商品破损");
    tap(form.findViewById(R.id.tv_submit));
    assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
    // the amount is capped at what was paid for the goods; the quantity at what was bought
    ((EditText) form.findViewById(R.id.et_money)).setText("5000");
    // Typing 5000 is pulled back to the paid total of 798.0.
    assertEquals("798.0", text(form, R.id.et_money));
    assertEquals("2", text(form, R.id.tv_goods_quantity));
    // Plus is disabled because the quantity already equals the two bottles bought.
    assertFalse(form.findViewById(R.id.btn_quantity_plus).isEnabled());
    tap(form.findViewById(R.id.btn_quantity_minus));
    assertEquals("1", text(form, R.id.tv_goods_quantity));
    // With one bottle, the amount becomes half the total: 798.0 / 2 = 399.0.
    assertEquals("399.0", text(form, R.id.et_money));
    addPicture(form);
    ((EditText) form.findViewById(R.id.et_remark)).setText("瓶身破损");
    tap(form.findViewById(R.id.tv_submit));
    Activity refund = AppDriver.launch(nextStarted(10000));
    assertTrue(runUntil(() -> text(refund, R.id.tv_head_status).equals("等待商家处理"), 10000));
    assertEquals("退货退款", text(refund, R.id.tv_refund_type));
    assertEquals("商品破损", text(refund, R.id.tv_reason));
    // The stored return address is the one picked, not the default address.
    assertEquals(picked, details(refund.getIntent().getStringExtra("after_sale_id_key")).getShipping_address().getAddress_id());

    // modify: the form comes back filled in
    refund.findViewById(R.id.tv_revise_apply).performClick();
    FragmentActivity revise = (FragmentActivity) AppDriver.launch(nextStarted(5000));
    // The form reopened for modification changes its title and button text.
    assertEquals("修改退货退款", text(revise, R.id.tv_title));
    assertEquals("修改", text(revise, R.id.tv_submit));
    // The fields are filled from the saved application: amount 399.0, quantity 1 and the remark.
    assertTrue(runUntil(() -> text(revise, R.id.et_money).equals("399.0"), 10000));
    assertEquals("1", text(revise, R.id.tv_goods_quantity));
    assertEquals("瓶身破损", text(revise, R.id.et_remark));
    ((EditText) revise.findViewById(R.id.et_remark)).setText("瓶口漏酒");
    tap(revise.findViewById(R.id.tv_submit));
    Activity modified = AppDriver.launch(nextStarted(10000));
    assertTrue(runUntil(() -> text(modified, R.id.tv_remark).contains("瓶口漏酒"), 10000));
    // Only the remark was changed, so the reason stays the same.
    assertEquals("商品破损", text(modified, R.id.tv_reason));

    // withdraw, after the confirmation
    modified.findViewById(R.id.tv_canel_apply).performClick();
    // Gives the confirmation dialog fragment time to be added before it is looked up by tag.
    AppDriver.runFor(300);
    DialogFragment confirm = (DialogFragment) ((FragmentActivity) modified).getSupportFragmentManager().findFragmentByTag("CommonAffirmDialog");
    View dialog = confirm.getDialog().getWindow().getDecorView();
    assertEquals("取消本次退货吗？", ((TextView) dialog.findViewById(R.id.tt_dialog_tv_msg)).getText().toString());
    dialog.findViewById(R.id.tt_dialog_tv_confirm).performClick();
    // Confirming sends the withdrawal and then finishes the detail screen.
    assertTrue(runUntil(modified::isFinishing, 10000));
    assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
    // A fresh detail screen with the same intent, and so the same application id, reloads the
    // application's state.
    Activity after = AppDriver.launch(new Intent(modified.getIntent()));
    assertTrue(runUntil(() -> text(after, R.id.tv_head_status).equals("已撤销"), 10000));
    assertFalse(after.findViewById(R.id.tv_canel_apply).isShown());
  }

  /**
   * The merchant agreed to a return; the buyer fills in the parcel's company and
   * number, views them and the parcel's tracking, then modifies the number.
   */
  @Test
  public void fillViewAndModifyReturnLogistics() throws Exception {
    String order = paidOrder("13900015003", true);
    // apply with type 2 makes a return-and-refund application for one bottle.
    String afterSaleId = apply(order, 2);
    // Once the merchant approves, the detail offers tv_logistics and no longer offers withdrawing.
    AppDriver.server().store().approveAfterSale(afterSaleId);
    Activity refund = openAfterSale(afterSaleId);
    assertTrue(runUntil(() -> text(refund, R.id.tv_head_status).equals("商家已同意，请寄回商品"), 10000));
    assertTrue(refund.findViewById(R.id.tv_logistics).isShown());
    assertFalse(refund.findViewById(R.id.tv_canel_apply).isShown());
    refund.findViewById(R.id.tv_logistics).performClick();
    Activity write = AppDriver.launch(nextStarted(5000));
    assertEquals(RefundLogisticsWriteActivity.class, write.getClass());
    assertEquals("填写物流信息", text(write, R.id.tv_title));
    // The company field is filled once the company list has loaded.
    assertTrue(runUntil(() -> text(write, R.id.tv_logistics_company).equals("顺丰速运"), 10000));
    write.findViewById(R.id.ll_logistics_cpmpany).performClick();
    // The company list opens in a PopupWindow whose content is a ListView, taken from the
    // application's shadow.
    ListView companies = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // Clicks position 1, the second company, with a row view built from the adapter.
    companies.performItemClick(companies.getAdapter().getView(1, null, companies), 1, 1);
    assertEquals("中通快递", text(write, R.id.tv_logistics_company));
    ((EditText) write.findViewById(R.id.et_number)).setText("ZT2026121700001");
    ((EditText) write.findViewById(R.id.et_explain)).setText("已寄出");
    List<File> photos = addPicture(write);
    write.findViewById(R.id.tv_sure).performClick();
    // The intent is taken first; the success toast and the finishing write screen follow the same
    // submit.
    Intent lookIntent = nextStarted(10000);
    assertEquals("填写成功", ShadowToast.getTextOfLatestToast());
    assertTrue(write.isFinishing());
    Activity look = AppDriver.launch(lookIntent);
    assertEquals(RefundLogisticsLookActivity.class, look.getClass());
    assertTrue(runUntil(() -> text(look, R.id.tv_number).equals("ZT2026121700001"), 10000));
    assertEquals("中通快递", text(look, R.id.tv_logistics_company));
    assertEquals("已寄出", text(look, R.id.tv_remark));
    // getExpressItem returns the saved logistics record, whose images must be the three uploaded
    // files.
    assertUploaded(photos, read(Injection.provideMyRepository(RuntimeEnvironment.getApplication())
        .getExpressItem(afterSaleMap(afterSaleId))).getData().getImgs());
    look.findViewById(R.id.tv_look).performClick();
    Intent tracking = nextStarted(5000);
    // Tracking is opened with the order number, not the parcel number.
    assertEquals(TrackingInfoActivity.class.getName(), tracking.getComponent().getClassName());
    assertEquals(order, tracking.getStringExtra("order_number_key"));
    Activity trace = AppDriver.launch(tracking);
    assertTrue(runUntil(() -> has(trace, "ZT2026121700001"), 10000));

    // the application now waits for the parcel: modify the number
    Activity waiting = openAfterSale(afterSaleId);
    assertTrue(runUntil(() -> text(waiting, R.id.tv_head_status).equals("等待商家收货"), 10000));
    assertTrue(waiting.findViewById(R.id.tv_revise_logistics).isShown());
    assertTrue(waiting.findViewById(R.id.tv_look_logistics).isShown());
    assertFalse(waiting.findViewById(R.id.tv_logistics).isShown());
    waiting.findViewById(R.id.tv_revise_logistics).performClick();
    Activity modify = AppDriver.launch(nextStarted(5000));
    assertEquals("修改物流信息", text(modify, R.id.tv_title));
    // The modify screen is filled with the saved parcel number.
    assertTrue(runUntil(() -> text(modify, R.id.et_number).equals("ZT2026121700001"), 10000));
    // The company is matched against a list that loads separately, so the test waits for it before
    // checking.
    AppDriver.runFor(500); // the company list comes too
    runUntil(() -> text(modify, R.id.tv_logistics_company).equals("中通快递"), 10000);
    assertEquals("中通快递", text(modify, R.id.tv_logistics_company));
    ((EditText) modify.findViewById(R.id.et_number)).setText("ZT2026121700002");
    modify.findViewById(R.id.tv_sure).performClick();
    Activity look2 = AppDriver.launch(nextStarted(10000));
    assertTrue(runUntil(() -> text(look2, R.id.tv_number).equals("ZT2026121700002"), 10000));
    // Only the number was changed, so the saved company must survive the modification.
    assertEquals("中通快递", text(look2, R.id.tv_logistics_company)); // the company was kept
  }

  /**
   * Refunds against the merchant: withdrawing can be called off; a modification after the
   * merchant acted is refused with the server's message; the refunded application shows its end.
   */
  @Test
  public void applicationFollowsTheMerchant() throws Exception {
    String order = paidOrder("13900015004", false);
    // A refund-only application on an unshipped order, waiting for the merchant.
    String afterSaleId = apply(order, 3);
    FragmentActivity refund = (FragmentActivity) openAfterSale(afterSaleId);
    assertTrue(runUntil(() -> text(refund, R.id.tv_head_status).equals("等待商家处理"), 10000));
    assertEquals("退款详情", text(refund, R.id.tv_title));
    assertTrue(refund.findViewById(R.id.tv_refund_time).isShown());
    // The deadline line is shown only while the merchant has not acted.
    assertEquals("商家将在 2天 内处理，超时会自动同意", text(refund, R.id.tv_refund_time));
    refund.findViewById(R.id.tv_canel_apply).performClick();
    AppDriver.runFor(300);
    DialogFragment confirm = (DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("CommonAffirmDialog");
    View dialog = confirm.getDialog().getWindow().getDecorView();
    assertEquals("取消本次退款吗？", ((TextView) dialog.findViewById(R.id.tt_dialog_tv_msg)).getText().toString());
    // Cancelling only closes the dialog; the application and the screen stay.
    dialog.findViewById(R.id.tt_dialog_tv_cancel).performClick();
    AppDriver.runFor(500);
    assertFalse(refund.isFinishing());

    refund.findViewById(R.id.tv_revise_apply).performClick();
    FragmentActivity revise = (FragmentActivity) AppDriver.launch(nextStarted(5000));
    assertEquals("修改仅退款", text(revise, R.id.tv_title));
    assertTrue(runUntil(() -> text(revise, R.id.tv_reason).equals("商品破损"), 10000));
    // The merchant approves while the revise form is open, so the form's next submit must be
    // refused.
    AppDriver.server().store().approveAfterSale(afterSaleId); // refund only: refunded at once
    addPicture(revise);
    tap(revise.findViewById(R.id.tv_submit));
    AppDriver.runFor(300);
    // The result of runUntil is ignored; the refusal toast is asserted on the next line.
    runUntil(() -> "商家已处理，不能修改".equals(ShadowToast.getTextOfLatestToast()), 10000);
    assertEquals("商家已处理，不能修改", ShadowToast.getTextOfLatestToast());
    assertFalse(revise.isFinishing());
    // After the refusal no screen was started.
    assertNull(nextOfApp());

    Activity done = openAfterSale(afterSaleId);
    assertTrue(runUntil(() -> text(done, R.id.tv_head_status).equals("退款成功"), 10000));
    // ¥399.00 is the refunded_fee of 399 sent by apply.
    assertEquals("¥399.00", text(done, R.id.tv_amount_refund_money));
    // A finished refund shows no bottom action bar.
    assertFalse(done.findViewById(R.id.ll_bootom).isShown());
  }

  // ---------------------------------------------------------------------------------------------

  /** Logs in a new customer with an address and places an order of one bottle, paid (and shipped). */
  private static String paidOrder(String phone, boolean shipped) {
    // Logs in first; every repository call below is made after it.
    AppDriver.loginBySms(phone);
    MyRepository repo = Injection.provideMyRepository(RuntimeEnvironment.getApplication());
    // The address is marked default, so the forms start with it; its id is used when placing the
    // order.
    String addressId = AppDriver.addAddress("售后测试", phone, new String[] {"520000", "520300", "520382", "520382100"}, "茅台镇酒香路1号", true);
    // Each request starts from the map given by BaseRequestBody.
    Map<String, Object> buy = new BaseRequestBody().getAnyMap();
    buy.put("ProductId", "101");
    buy.put("SkuId", "1011");
    // Two bottles, which gives the 798.0 total the tests expect.
    buy.put("Qty", "2");
    // Buy-now puts the SKU in place before the order is placed with the same SkuId.
    read(repo.addToCartBuyNow(buy));
    Map<String, Object> place = new BaseRequestBody().getAnyMap();
    place.put("SkuId", "1011");
    place.put("CustomerAddressId", addressId);
    place.put("PayType", "1");
    // read unwraps the response; the order number identifies the order in every later call.
    String number = read(repo.placeOrder(place)).getData().getOrderNumber();
    // The order is marked paid, and shipped only on request, which decides whether a return may be
    // applied for.
    AppDriver.server().store().markPaid(number);
    if (shipped) {
      AppDriver.server().store().shipOrder(number);
    }
    return number;
  }

  /** An application for one bottle (type 2 return, 3 refund only) through the app's repository; its id. */
  private static String apply(String orderNumber, int type) {
    // Quantity 1 and fee 399 describe one bottle; remarks and imgs are empty, so the application
    // carries no pictures.
    Map<String, Object> apply = new BaseRequestBody().getAnyMap();
    apply.put("order_number", orderNumber);
    apply.put("sku_id", "1011");
    apply.put("product_id", "101");
    apply.put("type", type);
    apply.put("product_nums", "1");
    apply.put("refunded_fee", "399");
    apply.put("after_sale_reason", "2");
    apply.put("remarks", "");
    apply.put("imgs", "");
    // Returns the new application's id for opening or approving it.
    return read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).submitOrderAfterSaleApply(apply))
        .getData().getAfter_sale_id();
  }

  /**
   * Opens the refund detail directly with the id extra and runs it through setup, bypassing the
   * order screens.
   */
  private static Activity openAfterSale(String afterSaleId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundDetailActivity.class);
    intent.putExtra("after_sale_id_key", afterSaleId);
    return Robolectric.buildActivity(OrderRefundDetailActivity.class, intent).setup().get();
  }

  /**
   * Opens the order detail directly by number, the same way.
   */
  private static Activity openOrder(String orderNumber) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
    intent.putExtra("order_number_key", orderNumber);
    return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
  }

  /** Opens the reason list (again while the reasons are still loading), taps the reason and confirms it. */
  private static void chooseReason(FragmentActivity form, String reason) {
    // The list and the one-slot array let the polling lambda hand its results back out.
    List<View> rows = new ArrayList<>();
    View[] root = new View[1];
    // Each attempt opens the reason dialog; if the reason is not yet listed it closes the dialog
    // and tries again, until 10000 ms pass.
    assertTrue("no reason " + reason, runUntil(() -> {
      tap(form.findViewById(R.id.rl_refund_reason));
      DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("OrderRefundReasonDialog");
      root[0] = dialog.getDialog().getWindow().getDecorView();
      // withText appends to rows, which is still empty whenever a retry happens.
      withText(root[0], reason, rows);
      if (rows.isEmpty()) {
        root[0].findViewById(R.id.iv_close).performClick();
        AppDriver.runFor(300);
      }
      return !rows.isEmpty();
    }, 10000));
    View row = rows.get(0);
    // Climbs from the matching text to the RecyclerView's item view, which takes the click.
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    row.performClick();
    // tv_sumbit confirms the selection and closes the dialog.
    root[0].findViewById(R.id.tv_sumbit).performClick();
    AppDriver.runFor(200);
    // The form must now show the chosen reason.
    assertEquals(reason, text(form, R.id.tv_reason));
  }

  /** Adds a second address to the customer's book and picks it as the return address on the form; its id. */
  private static String pickReturnAddress(Activity form, String phone) {
    // Added as non-default, so it differs from the address the form starts with.
    String id = AppDriver.addAddress("退货收件", phone, new String[] {"520000", "520100", "520103", "520103001"}, "中华北路100号", false);
    tap(form.findViewById(R.id.cl_address));
    Intent intent = nextStarted(5000);
    // The form opens the address book with type 2 in this extra.
    assertEquals(2, intent.getIntExtra("address_selete_type_key", 0));
    Activity book = AppDriver.launch(intent);
    RecyclerView rows = book.findViewById(R.id.recyclerView);
    List<View> street = new ArrayList<>();
    assertTrue(runUntil(() -> {
      // Cleared on each poll, because withText only appends.
      street.clear();
      withText(rows, "中华北路100号", street);
      return !street.isEmpty();
    }, 10000));
    View row = street.get(0);
    // Climbs to the address row with id cl_address, which takes the pick.
    while (row.getId() != R.id.cl_address) {
      row = (View) row.getParent();
    }
    row.performClick();
    // Picking an address finishes the book and returns it to the form.
    assertTrue(book.isFinishing());
    assertTrue(runUntil(() -> text(form, R.id.tv_detail_address).endsWith("中华北路100号"), 5000));
    return id;
  }

  /** The application as the stand-in answers it. */
  private static RefundDetailResponse details(String afterSaleId) {
    // Reads the application through the app's own repository, as the screens do.
    return read(Injection.provideMyRepository(RuntimeEnvironment.getApplication())
        .afterSaleApplyDetails(afterSaleMap(afterSaleId))).getData();
  }

  /**
   * The request map used both for the application details and for the logistics record.
   */
  private static Map<String, Object> afterSaleMap(String afterSaleId) {
    Map<String, Object> map = new BaseRequestBody().getAnyMap();
    map.put("after_sale_id", afterSaleId);
    return map;
  }

  /**
   * Taps the add-picture tile and hands back, as PictureSelector does, three small images (each
   * its own colour) that the test wrote, picked at once; waits until all are uploaded to the
   * stand-in and shown. The files, in the order picked.
   */
  private static List<File> addPicture(Activity form) throws Exception {
    // The grid's last child is the add-picture tile, so its count before picking is measured
    // first.
    RecyclerView grid = form.findViewById(R.id.recyclerView_img);
    int before = grid.getAdapter().getItemCount();
    View tile = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_goods_pic);
    tile.performClick();
    // The tile starts the picture picker; its intent is answered below with a result.
    Intent request = nextStarted(5000);
    List<File> files = new ArrayList<>();
    List<LocalMedia> picked = new ArrayList<>();
    for (int color : new int[] {0xFFFF0000, 0xFF00FF00, 0xFF0000FF}) {
      // nanoTime in the name keeps the files apart between calls.
      File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "aftersale" + System.nanoTime() + ".jpg");
      // An 8x8 bitmap of one colour is written as JPEG at quality 90.
      Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(color);
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      LocalMedia media = new LocalMedia();
      media.setPath(file.getAbsolutePath());
      // Both paths point to the same file, so either path the app reads finds it.
      media.setAndroidQToPath(file.getAbsolutePath());
      media.setMimeType("image/jpeg");
      files.add(file);
      picked.add(media);
    }
    // Delivers the pick to the form as an OK result built by PictureSelector.putIntentResult.
    shadowOf(form).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    // The grid never goes past 5 items: with only the add tile, 1 + 3 gives 4; starting from 3
    // items, 3 + 3 = 6 is capped to 5.
    assertTrue("the pictures were not all uploaded", runUntil(() -> grid.getAdapter().getItemCount() == Math.min(5, before + 3), 10000));
    return files;
  }

  /** A tap at a user's pace: the form drops a second tap within 500 ms. */
  private static void tap(View v) {
    // 550 ms clears the form's 500 ms window since any earlier tap.
    AppDriver.runFor(550);
    v.performClick();
    // Lets the click's work run before the caller checks the result.
    AppDriver.runFor(200);
  }

  /**
   * Returns the first shown view with the id in the whole window, or null if none is shown, which
   * the callers poll for.
   */
  private static View firstById(Activity a, int id) {
    List<View> out = new ArrayList<>();
    byId(a.getWindow().getDecorView(), id, out);
    for (View v : out) {
      if (v.isShown()) {
        return v;
      }
    }
    return null;
  }

  /**
   * Depth-first, parent before children, so views come out in layout order.
   */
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

  /**
   * contentEquals compares the whole text against any CharSequence, so styled text matches too and
   * partial text does not.
   */
  private static void withText(View v, String text, List<View> out) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      out.add(v);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        withText(((ViewGroup) v).getChildAt(i), text, out);
      }
    }
  }

  /**
   * The view must exist and be a TextView, or the cast or call fails.
   */
  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Matches a part of any text that AppDriver.texts returns for the screen.
   */
  private static boolean has(Activity a, String part) {
    for (String t : AppDriver.texts(a)) {
      if (t.contains(part)) {
        return true;
      }
    }
    return false;
  }
}
