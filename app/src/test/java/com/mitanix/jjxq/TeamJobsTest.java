/*
 * Drives the app's team, earnings, bank card, withdrawal and invitation QR screens under
 * Robolectric, reaching each screen the way a user would. Every test logs a user in, then opens
 * screens with open or follow, acts on views found by id or by the text they show, and uses
 * waitFor to wait for the screen's next state. All helpers share the static stack of
 * ActivityControllers. open pushes a new controller and pauses and stops the one below. back pops
 * finished screens and restarts the new top. closeAll tears down whatever is left after each test,
 * so every test starts with an empty stack.
 */
package com.mitanix.jjxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.network.base.BaseRequestBody;
import com.mitanix.jjxq.network.bean.UserBean;
import com.mitanix.jjxq.network.response.WithdrawListResponse;
import com.mitanix.jjxq.view.personalcenter.PersonalMainActivity;
import com.mitanix.jjxq.view.personalcenter.ShareQrCodeActivity;
import com.mitanix.jjxq.view.personalcenter.TeamManagerActivity;
import com.mitanix.jjxq.view.personalcenter.TeamManagerApplyActivity;
import com.mitanix.jjxq.view.personalcenter.WithdrawManageActivity;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The team (apply, dashboard, members), earnings, bank cards, withdrawals and the
 * invitation QR code, driven through the app's own screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a common phone screen, so that list rows get laid out
public class TeamJobsTest {

  /**
   * MEMBER is the account the tests treat as a team member with income, a default card and an
   * invitee. IN_TEAM is that invitee: the member list shows its masked number, and its own
   * referrer card names MEMBER's user.
   */
  private static final String MEMBER = "13800000001";
  private static final String IN_TEAM = "13800000002";

  /** The Activities brought up in this test, top first, as Android's back stack would hold them. */
  private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

  /**
   * Runs once for the whole class, so whatever AppDriver.server() holds lasts across tests. Tests
   * logging in as MEMBER see each other's withdrawals and cards, and JUnit does not fix their
   * order.
   */
  @BeforeClass
  public static void server() {
    AppDriver.server();
  }

  /**
   * Pops and destroys every controller left on the stack, top first. Without this, a test's
   * Activities would stay below the next test's screens, and open would pause them again.
   */
  @After
  public void closeAll() {
    while (!stack.isEmpty()) {
      close(stack.pop());
    }
  }

  // ---------------------------------------------------------------- main paths

  /** A new user applies from the team screen, sees the pending application, and after a refusal modifies it. */
  @Test
  public void applyToJoinTheTeamSeeProgressAndModify() {
    login("13900017001");
    Activity team = openTeam();
    TextView join = team.findViewById(R.id.tv_apply_team);
    // The button's label comes from the server's answer about this user, so the tap waits until
    // the label for a user who has not applied is shown.
    waitFor(() -> "立即加入".equals(join.getText().toString()));
    join.performClick();
    Activity apply = follow();
    assertEquals(TeamManagerApplyActivity.class, apply.getClass());
    type(apply, R.id.et_name, "李申请");
    apply.findViewById(R.id.rb_sex_m).performClick();
    type(apply, R.id.et_trade, "酒类批发");
    type(apply, R.id.et_year, "5");
    apply.findViewById(R.id.rb_operate_y).performClick();
    type(apply, R.id.et_content, "县城渠道");
    // A valid form is submitted. The form finishes itself and the app starts the progress screen
    // that follow picks up next.
    apply.findViewById(R.id.tv_apply).performClick();

    Activity progress = follow();
    assertTrue(apply.isFinishing());
    assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    waitFor(() -> text(progress, R.id.tv_status).equals("审核中"));
    assertEquals("李申请", text(progress, R.id.et_name));
    assertEquals("酒类批发", text(progress, R.id.et_trade));
    assertEquals("是", text(progress, R.id.tv_operate));

    // The refusal is made directly in the server's store, with the ID of the logged-in user from
    // myId. The app only learns of it on its next request.
    AppDriver.server().store().rejectAffiliate(myId(), "从业年限不符");
    progress.finish();
    // Both the progress screen and the application form are finishing by now, so back pops the two
    // of them and restarts the team screen, which asks again and relabels its button.
    back();
    waitFor(() -> "查看进度".equals(join.getText().toString()));
    join.performClick();
    Activity refused = follow();
    waitFor(() -> text(refused, R.id.tv_status).equals("审核未通过"));
    assertEquals("从业年限不符", text(refused, R.id.tv_refuse));
    // The revise tap opens the form filled with the earlier answers. The next two checks show that
    // both a text field and the radio choice are restored.
    refused.findViewById(R.id.tv_revise).performClick();
    Activity modify = follow();
    waitFor(() -> text(modify, R.id.et_trade).equals("酒类批发"));
    assertTrue(((android.widget.RadioButton) modify.findViewById(R.id.rb_operate_y)).isChecked());
    type(modify, R.id.et_year, "12");
    modify.findViewById(R.id.tv_revise).performClick();
    Activity again = follow();
    waitFor(() -> text(again, R.id.tv_status).equals("审核中"));
    assertEquals("12", text(again, R.id.et_year));
  }

  /** A team member's dashboard counts the team and income; the member list shows the member's invitee. */
  @Test
  public void teamDashboardAndMembers() {
    login(MEMBER);
    Activity team = openTeam();
    waitFor(() -> text(team, R.id.tv_member_all).endsWith("人"));
    // number keeps only digits and dots, so a label such as "3人" reads as 3.0. The checks use at
    // least, because other tests may add to MEMBER's team and income.
    assertTrue(number(text(team, R.id.tv_member_all)) >= 1);
    assertTrue(number(text(team, R.id.tv_profit_today_inc)) >= 200);
    assertTrue(number(text(team, R.id.tv_revenue_flow_today_order_num)) >= 1);
    // For a member the join button is hidden, which the check waits for because the dashboard
    // fills in from an answer.
    waitFor(() -> team.findViewById(R.id.tv_apply_team).getVisibility() == View.GONE);

    team.findViewById(R.id.tv_btn_view_team_more).performClick();
    Activity members = follow();
    assertEquals(PersonalMainActivity.class, members.getClass());
    waitFor(() -> AppDriver.texts(members).contains("新酒友"));
    assertTrue(AppDriver.texts(members).contains("138****0002"));
    assertEquals("jiuyou", text(members, R.id.tv_my_name));
    // the referrer card follows a request of its own
    waitFor(() -> members.findViewById(R.id.cl_parent_info_box).getVisibility() == View.GONE);
    assertEquals("a member with no referrer has no referrer card", View.GONE,
        members.findViewById(R.id.cl_parent_info_box).getVisibility());
  }

  /** The estimated income and the income list of a team member. */
  @Test
  public void myEarnings() {
    login(MEMBER);
    Activity team = openTeam();
    team.findViewById(R.id.tv_my_profit).performClick();
    Activity estimate = follow();
    waitFor(() -> text(estimate, R.id.tv_income_amount).startsWith("￥"));
    assertTrue(number(text(estimate, R.id.tv_income_current_month_could)) > 0);
    assertEquals("* 统计包含次月25日后可提现的数据", text(estimate, R.id.tv_count_data_info));
    estimate.findViewById(R.id.tv_estimate_explain).performClick();
    AppDriver.runFor(200);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("预估收益"));
    // The estimate screen is finished and popped so that the next tap lands on a team screen that
    // has been restarted and resumed.
    estimate.finish();
    back();

    team.findViewById(R.id.tv_my_revenue_flow).performClick();
    Activity income = follow();
    waitFor(() -> AppDriver.texts(income).contains("JJ20001"));
    List<String> texts = AppDriver.texts(income);
    assertTrue(texts.toString(), texts.contains("JJ20002") && texts.contains("JJ20003"));
    assertTrue(texts.toString(), texts.contains("138****0002"));
    // pulling up adds the next page after the rows shown: all 13 records, the oldest last
    androidx.recyclerview.widget.RecyclerView list = income.findViewById(R.id.recyclerView);
    ((com.scwang.smart.refresh.layout.SmartRefreshLayout) income.findViewById(R.id.sl_smart_refresh_layout)).autoLoadMore();
    // The adapter's data count reaches 13 only after the load-more page has been appended to the
    // first page.
    waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 13);
    // A RecyclerView only has views for rows it has laid out, so it is scrolled to the last index,
    // 12, before the oldest record's text can be found in the view tree.
    list.scrollToPosition(12);
    waitFor(() -> AppDriver.texts(income).contains("JJ19010"));
  }

  /** Add two bank cards with the region picker, make the second the default, edit one and delete one. */
  @Test
  public void manageBankCards() {
    // A fresh account with no cards, so the list starts empty and the first card added becomes the
    // default.
    login("13900017005");
    Activity team = openTeam();
    team.findViewById(R.id.tv_bankcard_list).performClick();
    Activity list = follow();
    AppDriver.runFor(500);
    assertTrue(rows(list, R.id.rv_bankcard_list).isEmpty());

    addCard(list, "张持卡", "6222021234567890123", "中国银行", "仁怀支行", "贵州省", "遵义市", "仁怀市", "茅台镇");
    waitFor(() -> rows(list, R.id.rv_bankcard_list).size() == 1);
    // The list masks a card number to its first four and last four digits. For example,
    // 6222021234567890123 becomes "6222 **** **** 0123", and rows are looked up by that text.
    View first = row(list, R.id.rv_bankcard_list, "6222 **** **** 0123");
    assertEquals("默认", text(first, R.id.tv_default_btn));
    // The list row joins the four region levels with hyphens. The edit form checked below shows
    // the same levels with no separator.
    assertEquals("贵州省-遵义市-仁怀市-茅台镇", text(first, R.id.tv_bank_address));

    addCard(list, "张持卡", "6217001234567890456", "建设银行", "朝阳支行", "北京市", "北京市", "朝阳区", "建外街道");
    waitFor(() -> rows(list, R.id.rv_bankcard_list).size() == 2);
    row(list, R.id.rv_bankcard_list, "6217 **** **** 0456").findViewById(R.id.tv_default_btn).performClick();
    waitFor(() -> "设置默认银行卡成功".equals(ShadowToast.getTextOfLatestToast()));
    // The old default's label changes in the list at once. The reload that follows checks that the
    // server's answer agrees.
    assertEquals("设为默认", text(row(list, R.id.rv_bankcard_list, "6222 **** **** 0123"), R.id.tv_default_btn));
    reload(list);
    waitFor(() -> "默认".equals(text(row(list, R.id.rv_bankcard_list, "6217 **** **** 0456"), R.id.tv_default_btn)));
    assertEquals("设为默认", text(row(list, R.id.rv_bankcard_list, "6222 **** **** 0123"), R.id.tv_default_btn));

    row(list, R.id.rv_bankcard_list, "6222 **** **** 0123").findViewById(R.id.tv_edit).performClick();
    Activity edit = follow();
    waitFor(() -> text(edit, R.id.et_card_num).equals("6222021234567890123"));
    assertEquals("贵州省遵义市仁怀市茅台镇", text(edit, R.id.tv_select_address));
    type(edit, R.id.et_son_bank_name, "遵义分行营业部");
    // The user leaves the app for a moment and comes back: the form keeps the card and the edit.
    stack.peek().pause().stop().restart().resume();
    assertEquals("6222021234567890123", text(edit, R.id.et_card_num));
    assertEquals("遵义分行营业部", text(edit, R.id.et_son_bank_name));
    edit.findViewById(R.id.bt_save).performClick();
    // On a successful save the form finishes itself, so its finishing state is what the test waits
    // for before checking the toast.
    waitFor(edit::isFinishing);
    assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    // Pops the finished edit form and restarts the list, whose rows must then show the new branch
    // name.
    back();
    waitFor(() -> AppDriver.texts(list).contains("遵义分行营业部"));

    row(list, R.id.rv_bankcard_list, "6217 **** **** 0456").findViewById(R.id.tv_delete).performClick();
    waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    // After the delete toast, the list is refreshed from the server, and exactly one row must
    // remain.
    reload(list);
    waitFor(() -> rows(list, R.id.rv_bankcard_list).size() == 1);
    assertFalse(AppDriver.texts(list).contains("6217 **** **** 0456"));
  }

  /** A user with a card sees it without the no-card hint. */
  @Test
  public void bankCardListOfACardHidesTheNoCardHint() {
    login(MEMBER);
    openTeam().findViewById(R.id.tv_bankcard_list).performClick();
    Activity list = follow();
    // Both conditions must hold at the same poll: at least one card row is laid out, and the
    // no-card hint is gone.
    waitFor(() -> !rows(list, R.id.rv_bankcard_list).isEmpty()
        && list.findViewById(R.id.tv_user_have_no_bankcard).getVisibility() == View.GONE);
  }

  /** A team member withdraws 100 to the default card and lands on the records, which list it as pending. */
  @Test
  public void withdrawEarnings() {
    login(MEMBER);
    Activity team = openTeam();
    team.findViewById(R.id.tv_withdraw_add).performClick();
    Activity withdraw = follow();
    assertEquals(WithdrawManageActivity.class, withdraw.getClass());
    waitFor(() -> text(withdraw, R.id.tv_usable_money).startsWith("可提现余额：¥"));
    waitFor(() -> withdraw.findViewById(R.id.ll_head).getVisibility() == View.VISIBLE);
    // An amount within the balance keeps the card panel visible, as the next check shows. In
    // withdrawalAmountRules an amount above the balance hides it.
    type(withdraw, R.id.et_money, "100");
    assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_card).getVisibility());
    // The card label joins holder, bank and masked number with hyphens. MEMBER's default card is
    // the one preselected.
    assertEquals("王酒友-中国工商银行-6222 **** **** 0001", text(withdraw, R.id.tv_select_bank));
    type(withdraw, R.id.et_remark, "零用");
    withdraw.findViewById(R.id.tv_submit).performClick();

    Activity records = follow();
    assertTrue(withdraw.isFinishing());
    assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    // Page 0 of the records' pager is its first tab, and the newest withdrawal is taken to be its
    // first row.
    waitFor(() -> !rowsOfPage(records, 0).isEmpty());
    View newest = rowsOfPage(records, 0).get(0);
    assertEquals("¥100.00", text(newest, R.id.tv_amount));
    assertEquals("申请中", text(newest, R.id.tv_status));
    assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_cancel).getVisibility());
  }

  /** A withdrawal with a second card: the card picked stays chosen while the amount is typed, and the withdrawal goes to it. */
  @Test
  public void withdrawToThePickedCard() {
    login(MEMBER);
    // The card body starts from BaseRequestBody's map, so any base fields it carries are sent too.
    // The card is saved through the repository rather than through the form.
    Map<String, Object> card = new BaseRequestBody().getAnyMap();
    card.putAll(Map.of("user_name", "王酒友", "mobile_number", MEMBER, "bank_name", "招商银行", "branch_bank_name", "遵义支行",
        "card_number", "6225880000000000016", "ProvinceID", "520000", "CityID", "520300", "AreaID", "520382", "is_default", "0"));
    AppDriver.read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).saveBankCard(card));
    Activity withdraw = open(new Intent(RuntimeEnvironment.getApplication(), WithdrawManageActivity.class));
    waitFor(() -> withdraw.findViewById(R.id.ll_head).getVisibility() == View.VISIBLE);
    // The amount is typed once before the card is picked and again after. The check on the card
    // label then shows that retyping the amount does not reset the choice.
    type(withdraw, R.id.et_money, "1");
    withdraw.findViewById(R.id.tv_select_bank).performClick();
    String picked = "王酒友-招商银行-6225 **** **** 0016";
    View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // wheel returns the first NumberPicker in the dialog's view tree. Its value is set to the
    // position of the wanted label among the values it displays.
    NumberPicker wheel = wheel(picker);
    wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(picked));
    List<View> confirm = new ArrayList<>();
    // find collects views whose text equals the confirm label exactly, and the first one found is
    // tapped.
    find(picker, "确定", confirm);
    confirm.get(0).performClick();
    type(withdraw, R.id.et_money, "100");
    waitFor(() -> picked.equals(text(withdraw, R.id.tv_select_bank)));
    type(withdraw, R.id.et_remark, "换卡");
    withdraw.findViewById(R.id.tv_submit).performClick();
    follow();
    // Reads page 1, with 10 per page and filter value 0, from the server. The new record is found
    // by its remark, because MEMBER's list holds withdrawals from other tests too.
    List<WithdrawListResponse> mine = AppDriver.read(
        Injection.provideMyRepository(RuntimeEnvironment.getApplication()).getWithdrawList(1, 10, 0)).getData();
    // If no record has this remark, findFirst is empty and get throws NoSuchElementException,
    // which fails the test.
    assertEquals("6225 **** **** 0016", mine.stream().filter(w -> "换卡".equals(w.getRemark())).findFirst().get().getCard_number());
  }

  /** The records' pending tab; cancelling a pending withdrawal needs a reason and then takes it off the tab. */
  @Test
  public void withdrawalRecordsAndCancel() {
    login(MEMBER);
    Activity team = openTeam();
    team.findViewById(R.id.tv_withdraw_add).performClick();
    Activity withdraw = follow();
    waitFor(() -> withdraw.findViewById(R.id.ll_head).getVisibility() == View.VISIBLE);
    type(withdraw, R.id.et_money, "200");
    type(withdraw, R.id.et_remark, "月底备用");
    withdraw.findViewById(R.id.tv_submit).performClick();
    // follow brings up the records screen that the submit started. closeTop finishes it and
    // returns to the team screen so that the records can be opened from the team screen's own
    // link.
    follow();
    closeTop();

    team.findViewById(R.id.tv_withdraw).performClick();
    Activity records = follow();
    // The tab is found by its label from the app's string resources, so the lookup follows the
    // resources rather than a copy of the text.
    clickText(records, getString(R.string.text_withdraw_applying));
    // The Supplier reads the rows again on each call, because the pending page's rows are replaced
    // when it reloads. Page 1 is the fragment whose MENU_TYPE argument is 1.
    Supplier<List<View>> pending = () -> rowsOfPage(records, 1);
    waitFor(() -> row(pending.get(), "¥200.00") != null);
    row(pending.get(), "¥200.00").findViewById(R.id.tv_cancel).performClick();
    AppDriver.runFor(200);
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tv_confirm).performClick();
    AppDriver.runFor(300);
    assertTrue("an empty reason must not cancel", dialog.isShowing());
    ((EditText) dialog.findViewById(R.id.et_content)).setText("暂不提现");
    dialog.findViewById(R.id.tv_confirm).performClick();
    waitFor(() -> row(pending.get(), "¥200.00") == null);
    assertFalse(dialog.isShowing());
    // the cancelled record keeps the user's own remark
    List<WithdrawListResponse> cancelled = AppDriver.read(
        Injection.provideMyRepository(RuntimeEnvironment.getApplication()).getWithdrawList(1, 10, 5)).getData();
    assertEquals("月底备用", cancelled.get(0).getRemark());
  }

  /** The invitation QR code holds the member's invitation link; WeChat absent; the poster saves. */
  @Test
  public void shareMyInvitationQrCode() throws Exception {
    login(MEMBER);
    Activity share = open(new Intent(RuntimeEnvironment.getApplication(), ShareQrCodeActivity.class));
    ImageView qr = share.findViewById(R.id.iv_qr_code);
    // The QR image is produced after the screen opens, so the check waits until the ImageView
    // holds a bitmap that decode can read.
    waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
    assertTrue(decode(qr.getDrawable()).endsWith("share/user?c=JJ8888"));

    share.findViewById(R.id.tv_wechat).performClick();
    AppDriver.runFor(200);
    assertEquals("请先下载微信~", ShadowToast.getTextOfLatestToast());

    AppDriver.runFor(1100); // the screen ignores a second tap within a second
    share.findViewById(R.id.tv_code).performClick();
    Dialog poster = ShadowDialog.getLatestDialog();
    assertTrue(poster.isShowing());
    View content = poster.findViewById(R.id.cl_content); // what 保存图片 draws
    assertTrue(decode(((ImageView) content.findViewById(R.id.iv_qr_code)).getDrawable()).endsWith("share/user?c=JJ8888"));
    // Robolectric's shadow application grants the storage permission before the save tap, so the
    // save runs without a permission request.
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    AppDriver.runFor(1100);
    poster.findViewById(R.id.tv_save_img).performClick();
    waitFor(() -> !poster.isShowing());
    // The save toast carries its own view rather than plain text. The check waits for a toast with
    // a view, then searches that view's tree for the success label.
    waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
    List<View> saved = new ArrayList<>();
    find(ShadowToast.getLatestToast().getView(), "保存成功", saved);
    assertFalse("no toast tells the image was saved", saved.isEmpty());
  }

  // ---------------------------------------------------------------- rules and error paths

  /** The team application's form checks, in the order the code makes them; the form stays while one fails. */
  @Test
  public void applicationFormChecks() {
    login("13900017011");
    // The form is opened directly with the extra it reads, without going through the team screen.
    Activity apply = open(new Intent(RuntimeEnvironment.getApplication(), TeamManagerApplyActivity.class)
        .putExtra("order_type_key", "0"));
    // The name is emptied first. Each later step fills one more field, so every tap stops at the
    // next check in order.
    type(apply, R.id.et_name, "");
    assertToastOnApply(apply, "请输入名字");
    type(apply, R.id.et_name, "王五");
    assertToastOnApply(apply, "请输入行业");
    type(apply, R.id.et_trade, "餐饮");
    assertToastOnApply(apply, "请输入年份");
    // 101 is refused and 100 passes on to the next check, so a year of 100 is still allowed.
    type(apply, R.id.et_year, "101");
    assertToastOnApply(apply, "年份不能大于100");
    type(apply, R.id.et_year, "100");
    assertToastOnApply(apply, "请先选择是否有核心操盘团队");
    // None of the failed checks started another screen.
    assertNull(AppDriver.nextStarted());
  }

  /** The withdrawal's amount rules, and a server refusal (more than the balance) shown as the server's message. */
  @Test
  public void withdrawalAmountRules() {
    login(MEMBER);
    Activity withdraw = open(new Intent(RuntimeEnvironment.getApplication(), WithdrawManageActivity.class));
    waitFor(() -> withdraw.findViewById(R.id.ll_head).getVisibility() == View.VISIBLE);
    withdraw.findViewById(R.id.tv_submit).performClick();
    waitFor(() -> "请输入提现金额".equals(ShadowToast.getTextOfLatestToast()));
    // 50 is under the minimum and 250 is not a whole multiple of 100. Each one stops at its own
    // client-side message before anything is sent.
    type(withdraw, R.id.et_money, "50");
    withdraw.findViewById(R.id.tv_submit).performClick();
    waitFor(() -> "抱歉,可用余额大于100方可提现".equals(ShadowToast.getTextOfLatestToast()));
    type(withdraw, R.id.et_money, "250");
    withdraw.findViewById(R.id.tv_submit).performClick();
    waitFor(() -> "只能提现100的倍数".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(AppDriver.nextStarted());
    // 900000 is above MEMBER's balance. The panel hides while typing, and submitting still reaches
    // the server, whose refusal message is shown as a toast.
    type(withdraw, R.id.et_money, "900000");
    assertEquals("over the balance the card panel hides", View.GONE, withdraw.findViewById(R.id.ll_card).getVisibility());
    withdraw.findViewById(R.id.tv_submit).performClick();
    waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Withdrawing for a user with no income and no card: submit is disabled and the screen offers to add a card. */
  @Test
  public void withdrawWithoutIncomeOrCard() {
    login("13900017013");
    Activity withdraw = open(new Intent(RuntimeEnvironment.getApplication(), WithdrawManageActivity.class));
    // A user with no income shows a balance of 0.00. With that balance the submit button is
    // disabled and the amount header stays hidden.
    waitFor(() -> text(withdraw, R.id.tv_usable_money).equals("可提现余额：¥0.00"));
    assertFalse(withdraw.findViewById(R.id.tv_submit).isEnabled());
    waitFor(() -> withdraw.findViewById(R.id.tv_add_card).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, withdraw.findViewById(R.id.ll_head).getVisibility());
    // The add-card link opens PersonalMainActivity. The save button found there shows that it
    // hosts the card form.
    withdraw.findViewById(R.id.tv_add_card).performClick();
    Activity add = follow();
    assertEquals(PersonalMainActivity.class, add.getClass());
    assertNotNull(add.findViewById(R.id.bt_save));
  }

  /** The bank card's form checks: holder, address, card length, bank, branch and phone, each stopping the save. */
  @Test
  public void bankCardFormChecks() {
    login("13900017014");
    openTeam().findViewById(R.id.tv_bankcard_list).performClick();
    // follow returns the card list, whose add button opens the form that the next follow brings
    // up.
    follow().findViewById(R.id.cl_add_bankcard).performClick();
    Activity form = follow();
    assertToastOnSave(form, "请输入持卡人姓名");
    type(form, R.id.et_card_user_name, "赵六");
    assertToastOnSave(form, "请选择开户行地址");
    pickRegion(form, "广东省", "深圳市", "南山区", "粤海街道");
    assertEquals("广东省深圳市南山区粤海街道", text(form, R.id.tv_select_address));
    assertToastOnSave(form, "请输入卡号");
    // A 15-digit number is refused as not a real card and a 16-digit one passes, so the length
    // check lies between those two counts.
    type(form, R.id.et_card_num, "622202123456789");
    assertToastOnSave(form, "请输入真实的银行卡号");
    type(form, R.id.et_card_num, "6222021234567890");
    assertToastOnSave(form, "请输入开户银行");
    type(form, R.id.et_account_bank_name, "招商银行");
    assertToastOnSave(form, "请输入支行名称");
    type(form, R.id.et_son_bank_name, "南山支行");
    assertToastOnSave(form, "请输入手机号");
    // A seven-digit phone number is refused, and the form stays open after every failed check.
    type(form, R.id.et_telephone_number, "1380000");
    assertToastOnSave(form, "请输入正确的手机号");
    assertFalse(form.isFinishing());
  }

  /** The dashboard's referrer card: an invitee sees who invited them and has no members; a top member has no referrer card. */
  @Test
  public void membersReferrerAndEmptyTeam() {
    login(IN_TEAM);
    openTeam().findViewById(R.id.tv_btn_view_team_more).performClick();
    Activity members = follow();
    // The invitee's referrer card shows the name of the member who invited it, and its own member
    // list has no rows.
    waitFor(() -> text(members, R.id.tv_parent_name).equals("jiuyou"));
    assertEquals(View.VISIBLE, members.findViewById(R.id.cl_parent_info_box).getVisibility());
    assertTrue(rows(members, R.id.rv_user_list).isEmpty());
  }

  /** Applying from the team screen for a user with no phone: the bind-phone hint shows and joining leads to the account data first. */
  @Test
  public void userWithoutPhoneIsSentToAccountDataBeforeApplying() {
    // This account logs in by password and has no phone bound. The team screen shows its hint, and
    // the join tap leads to the account data page instead of the form.
    loginByPassword("wineman", "pass1234");
    Activity team = openTeam();
    assertEquals(View.VISIBLE, team.findViewById(R.id.tv_tips).getVisibility());
    TextView join = team.findViewById(R.id.tv_apply_team);
    waitFor(() -> "立即加入".equals(join.getText().toString()));
    join.performClick();
    // nextStarted is used here, not follow, so the started screen is only inspected and never
    // brought up.
    Intent next = AppDriver.nextStarted();
    assertNotNull("joining started nothing", next);
    assertEquals(PersonalMainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("account_data", next.getStringExtra(PersonalMainActivity.KEY_PAGE));
  }

  // ---------------------------------------------------------------- helpers

  private void login(String phone) {
    // After logging in, every Intent the main screen starts is drained. Later follow calls then
    // only see screens that the test's own taps start.
    assertNotNull(AppDriver.loginBySms(phone));
    AppDriver.runFor(300);
    while (AppDriver.nextStarted() != null) {
      // the main screen's own starts are not part of these tests
    }
  }

  /** Logs in on the login screen's account mode, as a user would. */
  private void loginByPassword(String account, String password) {
    com.mitanix.jjxq.utils.SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "is_first_open", "0");
    Activity login = open(new Intent(RuntimeEnvironment.getApplication(), com.mitanix.jjxq.view.login.LoginActivity.class));
    // The login screen is switched to account mode before the account and password fields are
    // typed.
    login.findViewById(R.id.ll_account_login).performClick();
    type(login, R.id.et_account, account);
    type(login, R.id.et_password, password);
    ((android.widget.CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    login.findViewById(R.id.tv_login).performClick();
    // follow brings up whatever the login starts. Its starts are drained afterwards, as in login.
    assertNotNull(follow());
    AppDriver.runFor(300);
    while (AppDriver.nextStarted() != null) {
      // the main screen's own starts are not part of these tests
    }
  }

  private Activity openTeam() {
    return open(new Intent(RuntimeEnvironment.getApplication(), TeamManagerActivity.class));
  }

  private static int myId() {
    // The logged-in user is read from MMKV under the login_user key. If no user is stored there,
    // getID throws a NullPointerException.
    return AppApplication.mmkv.decodeParcelable("login_user", UserBean.class).getID();
  }

  /** Brings up an Activity on top of the stack, pausing and stopping the one below as Android would. */
  @SuppressWarnings("unchecked")
  private Activity open(Intent intent) {
    // The order follows Android: the screen below is paused, the new one is created, started and
    // resumed, and only then is the one below stopped.
    try {
      // The class comes from the Intent's explicit component. An Intent without a component would
      // throw a NullPointerException here.
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> below = stack.peek();
      if (below != null) {
        below.pause();
      }
      ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
      if (below != null) {
        below.stop();
      }
      stack.push(c);
      // Gives the new screen 100 ms to run the work it posted on start before the caller acts on
      // it.
      AppDriver.runFor(100);
      return c.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Brings up the Activity that the app starts next. */
  private Activity follow() {
    // The one-element array holds the Intent found inside the lambda, since the lambda cannot
    // assign a local variable.
    Intent[] next = new Intent[1];
    // Polls nextStarted for up to 10 000 ms. If nothing is started in that time, the test fails
    // with this message.
    assertTrue("the app started no screen", AppDriver.runUntil(() -> (next[0] = AppDriver.nextStarted()) != null, 10000));
    return open(next[0]);
  }

  /** Destroys the finished Activities on top and resumes the one below. */
  private Activity back() {
    boolean closed = false;
    // Pops every finishing Activity from the top. For example, a finished result screen above a
    // finished form are both destroyed in one call.
    while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
      close(stack.pop());
      closed = true;
    }
    ActivityController<? extends Activity> top = stack.peek();
    // The new top is restarted and resumed only if something was popped. Otherwise it is left in
    // whatever state it already had.
    if (closed && top != null) {
      top.restart().resume();
    }
    AppDriver.runFor(200);
    // Returns null when the stack has emptied, as it does after closing the last screen.
    return top == null ? null : top.get();
  }

  /** Finishes and destroys the top Activity (the user pressed back), resuming the one below. */
  private void closeTop() {
    // Expects a screen on the stack. With an empty stack, peek returns null and this call throws.
    stack.peek().get().finish();
    back();
  }

  private static void close(ActivityController<? extends Activity> c) {
    try {
      // Each controller is paused, stopped and destroyed in that order. A controller that is
      // already stopped throws at pause, and that throw is swallowed.
      c.pause().stop().destroy();
    } catch (RuntimeException e) {
      // already past that state
    }
  }

  private static void waitFor(BooleanSupplier cond) {
    // Any RuntimeException from the condition, such as a view not yet laid out or a cast failing,
    // counts as not yet. Polling then goes on until 10 000 ms have passed.
    boolean came = AppDriver.runUntil(() -> {
      try {
        return cond.getAsBoolean();
      } catch (RuntimeException e) {
        return false;
      }
    }, 10000);
    // On timeout the failure message lists every text on the top screen, to show what it displays
    // instead.
    assertTrue("the screen did not come to the expected state; it shows "
        + (stack.isEmpty() ? "" : AppDriver.texts(stack.peek().get())), came);
  }

  /**
   * Sets the text directly, which still fires the field's TextWatchers, as the withdrawal screen's
   * card panel shows.
   */
  private static void type(Activity a, int id, String s) {
    ((TextView) a.findViewById(id)).setText(s);
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  private static String getString(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  private static double number(String s) {
    // Removes everything but digits and dots. For example, "￥1234.50元" becomes "1234.50" and
    // parses to 1234.5.
    return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
  }

  private static void clickText(Activity a, String text) {
    List<View> hits = new ArrayList<>();
    find(a.getWindow().getDecorView(), text, hits);
    assertFalse("no view shows " + text, hits.isEmpty());
    // Taps the first view in depth-first order whose text matches exactly, then waits 300 ms for
    // the tap's effects.
    hits.get(0).performClick();
    AppDriver.runFor(300);
  }

  private static void find(View v, String text, List<View> out) {
    // Only exact text matches count. The search walks the whole subtree, hidden views included.
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
      out.add(v);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        find(((ViewGroup) v).getChildAt(i), text, out);
      }
    }
  }

  /** The item views that a RecyclerView shows. */
  private static List<View> rows(Activity a, int recyclerId) {
    return children(a.findViewById(recyclerId));
  }

  private static List<View> children(View recycler) {
    // Only child views that the RecyclerView has attached are returned, so rows that are not laid
    // out are missing.
    List<View> out = new ArrayList<>();
    ViewGroup g = (ViewGroup) recycler;
    for (int i = 0; i < g.getChildCount(); i++) {
      out.add(g.getChildAt(i));
    }
    return out;
  }

  /** The rows of the withdrawal list on the given page of the records' pager. */
  private static List<View> rowsOfPage(Activity a, int page) {
    androidx.fragment.app.Fragment host =
        ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.replace_fragment);
    for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
      // Fragments without arguments or without a view yet are skipped. If no page matches, an
      // empty list is returned, so waiting callers keep polling instead of failing.
      if (f.getArguments() != null && f.getArguments().getInt("MENU_TYPE", -1) == page && f.getView() != null) {
        return children(f.getView().findViewById(R.id.rv_withdraw));
      }
    }
    return new ArrayList<>();
  }

  private static View row(Activity a, int recyclerId, String shows) {
    return row(rows(a, recyclerId), shows);
  }

  private static View row(List<View> rows, String shows) {
    // Returns the first row whose subtree shows the exact text, or null if none does.
    for (View r : rows) {
      List<View> hits = new ArrayList<>();
      find(r, shows, hits);
      if (!hits.isEmpty()) {
        return r;
      }
    }
    return null;
  }

  /** Pulls the list down to refresh it, as a user would. */
  private static void reload(Activity a) {
    com.scwang.smart.refresh.layout.SmartRefreshLayout l = a.findViewById(R.id.smartRefreshLayout);
    // Triggers the pull-to-refresh as a user would, then allows a fixed 1500 ms for the reload.
    l.autoRefresh();
    AppDriver.runFor(1500);
  }

  private void addCard(Activity list, String holder, String number, String bank, String branch, String... region) {
    // Goes from the list to a new form, fills each field, saves, and waits until the form
    // finishes. back then pops the form and restarts the list.
    list.findViewById(R.id.cl_add_bankcard).performClick();
    Activity form = follow();
    type(form, R.id.et_card_user_name, holder);
    pickRegion(form, region);
    type(form, R.id.et_card_num, number);
    type(form, R.id.et_account_bank_name, bank);
    type(form, R.id.et_son_bank_name, branch);
    // Every card added by addCard gets the same phone number, whichever holder is given.
    type(form, R.id.et_telephone_number, "13900017005");
    form.findViewById(R.id.bt_save).performClick();
    waitFor(form::isFinishing);
    assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    back();
  }

  /** Opens the region picker and picks each level by name, as the server lists them. */
  private static void pickRegion(Activity form, String... names) {
    // The picker's ListView is looked up again for each level, since the dialog shows the next
    // level's entries after each pick.
    form.findViewById(R.id.tv_select_address).performClick();
    Dialog picker = ShadowDialog.getLatestDialog();
    for (String name : names) {
      ListView list = findList(picker.getWindow().getDecorView());
      // The wait is for the name to appear among the adapter's items. Items are compared with
      // equals, so they must be strings equal to the name.
      waitFor(() -> position(list, name) >= 0);
      int pos = position(list, name);
      // Clicks the item by position with no view, passing the position as the id too.
      list.performItemClick(null, pos, pos);
      AppDriver.runFor(200);
    }
    // The picker closes on its own after the last level, which this wait checks.
    waitFor(() -> !picker.isShowing());
  }

  private static ListView findList(View v) {
    // Returns the first ListView in depth-first order, or null if there is none.
    if (v instanceof ListView) {
      return (ListView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ListView l = findList(((ViewGroup) v).getChildAt(i));
        if (l != null) {
          return l;
        }
      }
    }
    return null;
  }

  private static NumberPicker wheel(View v) {
    // The same depth-first search as findList, for the first NumberPicker.
    if (v instanceof NumberPicker) {
      return (NumberPicker) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
      if (w != null) {
        return w;
      }
    }
    return null;
  }

  private static int position(ListView list, String name) {
    Adapter ad = list.getAdapter();
    // Returns the index of the first adapter item equal to the name, or -1.
    for (int i = 0; i < ad.getCount(); i++) {
      if (name.equals(ad.getItem(i))) {
        return i;
      }
    }
    return -1;
  }

  private static void assertToastOnApply(Activity apply, String message) {
    apply.findViewById(R.id.tv_apply).performClick();
    // Waits until the latest toast has exactly this text. If the latest toast already had it
    // before the tap, the wait passes at once.
    waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
  }

  private static void assertToastOnSave(Activity form, String message) {
    form.findViewById(R.id.bt_save).performClick();
    waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Reads a QR code image back with zxing. */
  private static String decode(Drawable d) throws Exception {
    // Copies the bitmap's ARGB pixels into an array. zxing turns them into luminance, binarizes
    // them, and decodes a QR code. If no code is found, the reader throws.
    Bitmap b = ((BitmapDrawable) d).getBitmap();
    int[] px = new int[b.getWidth() * b.getHeight()];
    b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    RGBLuminanceSource src = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText();
  }
}
