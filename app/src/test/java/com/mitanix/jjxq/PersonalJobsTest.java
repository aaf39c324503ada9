/*
 * Robolectric tests that drive the personal-centre screens end to end: each test logs in through
 * AppDriver, taps real views, follows the screens that open with followNext, and lets the app run
 * with runUntil or runFor before checking texts, visibility, toasts and what the server holds.
 * Server state is read through the app's own repository via await, or through
 * AppDriver.server().store(), for instance to fetch the SMS code a tap just requested. Tests that
 * change an account mostly use a number or account of their own, because server data carries over
 * between tests of the run. Every activity created is recorded in screens and torn down newest
 * first after each test. The helpers at the end find views by the text they show, lay out
 * RecyclerViews at a fixed size so their rows exist, and make the lifecycle calls Android would
 * make.
 */
package com.mitanix.jjxq;

import static com.mitanix.jjxq.AppDriver.followNext;
import static com.mitanix.jjxq.AppDriver.runFor;
import static com.mitanix.jjxq.AppDriver.runUntil;
import static com.mitanix.jjxq.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.data.MyRepository;
import com.mitanix.jjxq.network.bean.UserBean;
import com.mitanix.jjxq.network.response.AccountAmountResponse;
import com.mitanix.jjxq.network.response.CustomerInfoResponse;
import com.mitanix.jjxq.network.response.MyOrderStatusNumResponse;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.coupon.CouponProductSearchActivity;
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.mitanix.jjxq.view.main.MainActivity;
import com.mitanix.jjxq.view.other.ArticlePageActivity;
import com.mitanix.jjxq.view.personalcenter.AddNewAddressActivity;
import com.mitanix.jjxq.view.personalcenter.AddressManageActivity;
import com.mitanix.jjxq.view.personalcenter.LogoutAccountActivity;
import com.mitanix.jjxq.view.personalcenter.PersonalMainActivity;
import com.mitanix.jjxq.view.personalcenter.TeamManagerApplyActivity;
import com.mitanix.jjxq.view.personalcenter.VipCenterActivity;
import com.mitanix.jjxq.view.personalcenter.VipCenterListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.reactivex.Observable;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/** The personal centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

  /**
   * Runs once before any test of the class; the tests later reach the server's store through the
   * same AppDriver.server() call.
   */
  @BeforeClass
  public static void server() {
    // The returned value is not kept here; the tests fetch it again wherever they need the store.
    AppDriver.server();
  }

  /** The screens that the app brought up in the running test. */
  private static final List<Activity> screens = new ArrayList<>();

  /**
   * Starts every test with an empty record of screens, so closeScreens only takes down what this
   * test opened.
   */
  @Before
  public void watchScreens() {
    // Cleared before the new callback is registered, so a screen created by this test's first
    // launch is already recorded.
    screens.clear();
    // Only onActivityCreated records anything, so screens holds activities in creation order,
    // which closeScreens walks backwards.
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity a, Bundle b) { screens.add(a); }
      @Override public void onActivityStarted(Activity a) {}
      @Override public void onActivityResumed(Activity a) {}
      @Override public void onActivityPaused(Activity a) {}
      @Override public void onActivityStopped(Activity a) {}
      @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
      @Override public void onActivityDestroyed(Activity a) {}
    });
  }

  /** Takes down the screens left open, as Android does with the ones a user leaves. */
  @After
  public void closeScreens() {
    // Walks from the newest screen to the oldest, the order a user backing out would leave them.
    // destroy skips screens already destroyed, so a test that called closeScreens or destroy
    // itself is not hurt by this second pass.
    for (int i = screens.size() - 1; i >= 0; i--) {
      destroy(screens.get(i));
    }
  }

  /** The Me tab shows the profile, the order badges, the amounts and the shortcuts. */
  @Test
  public void dashboardShowsProfileOrdersAndAmounts() {
    // Customer 1 is read, never changed, by the tests that use it; its order counts still come
    // from the server below rather than from fixed numbers.
    Activity main = meTab("13800000001");
    // The name arrives by a request, so the test waits up to 10 s instead of reading it at once.
    assertTrue(runUntil(() -> "酱香老饕".equals(text(main, R.id.tv_username)), 10000));
    // The points field ends with its unit once loaded; only then are the profile fields below
    // filled.
    assertTrue(runUntil(() -> text(main, R.id.tv_point_num).endsWith("分"), 10000));
    assertEquals("138****0001", text(main, R.id.tv_account_phone));
    assertEquals(View.VISIBLE, main.findViewById(R.id.iv_is_vip).getVisibility());
    // customer 1's counts move with the other tests of the run: the screen shows what the server holds
    MyRepository repo = Injection.INSTANCE.provideMyRepository(RuntimeEnvironment.getApplication());
    // Both repository calls go to the same server as the screen, so the badge and amount checks
    // compare against current data.
    MyOrderStatusNumResponse orders = await(repo.getMyOrderStatusNum());
    AccountAmountResponse account = await(repo.getAccountByCustomerId());
    // A positive count makes the badge check meaningful; with zero the badge could be hidden and
    // the comparison would say little.
    assertTrue(orders.getWait_delivery_count() > 0);
    assertTrue(runUntil(() -> String.valueOf(orders.getWait_delivery_count()).equals(text(main, R.id.order_num_wait_receive_text)), 5000));
    assertEquals(account.getUsable_coupon_count() + "张", text(main, R.id.tv_coupon_num));
    assertEquals(account.getUsable_red_packet_amount() + "元", text(main, R.id.tv_red_packet_amount));
    assertEquals("团队收益", text(main, R.id.tv_team_tips));
    RecyclerView functions = main.findViewById(R.id.rv_function_list);
    // The outcome of this wait is not asserted; the two assertNotNull calls after it give the
    // failure message instead.
    runUntil(() -> rowWith(functions, "团队管理") != null && rowWith(functions, "关于我们") != null, 10000);
    assertNotNull(rowWith(functions, "团队管理"));
    assertNotNull(rowWith(functions, "关于我们"));
    main.findViewById(R.id.iv_setting).performClick();
    // The settings icon opens the account page, which the later tests reach through the safe
    // helper.
    Activity safe = followNext(5000);
    assertEquals(PersonalMainActivity.class, safe.getClass());
    assertTrue(texts(safe).toString(), texts(safe).contains("账户安全"));
  }

  /** A quick double tap on the settings icon opens the account page twice: both screens show it. */
  @Test
  public void accountPageOpenedTwiceShowsInBothScreens() {
    Activity main = meTab("13800000001");
    // Two clicks before any screen is followed, like a quick double tap: two starts are queued and
    // followNext returns them one at a time.
    main.findViewById(R.id.iv_setting).performClick();
    main.findViewById(R.id.iv_setting).performClick();
    Activity first = followNext(5000);
    Activity second = followNext(5000);
    // Each page loads on its own, so each is waited on separately for the phone-change entry.
    assertTrue(runUntil(() -> texts(first).contains("更换手机号"), 5000));
    assertTrue(runUntil(() -> texts(second).contains("更换手机号"), 5000));
  }

  /**
   * The Me tab for a new user: no VIP badge, no order badges, the team entry invites to join and opens
   * the application form.
   */
  @Test
  public void dashboardOfNewUserInvitesToJoinTheTeam() {
    Activity main = meTab("13900016011");
    // The team hint switches to the join invitation once the profile shows a user outside any
    // team.
    assertTrue(runUntil(() -> "立即加入".equals(text(main, R.id.tv_team_tips)), 10000));
    // the QR code entry hides for a user outside a team; the profile stays
    assertEquals(View.GONE, main.findViewById(R.id.ll_qr_code).getVisibility());
    assertTrue(main.findViewById(R.id.tv_register_time).isShown());
    // The coupon count of a new account is zero; waiting on it ensures the amounts request has
    // answered before the VIP badge is checked.
    assertTrue(runUntil(() -> "0张".equals(text(main, R.id.tv_coupon_num)), 10000));
    assertEquals(View.GONE, main.findViewById(R.id.iv_is_vip).getVisibility());
    // the order badges come by a request of their own
    runUntil(() -> main.findViewById(R.id.order_num_wait_pay_box).getVisibility() == View.GONE, 10000);
    assertEquals(View.GONE, main.findViewById(R.id.order_num_wait_pay_box).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.tv_withdraw).getVisibility());
    main.findViewById(R.id.team_manager).performClick();
    // Taps can start intents that name no component; they are skipped until one names an activity
    // class, which must be the team application form.
    Intent apply = AppDriver.nextStarted();
    while (apply != null && apply.getComponent() == null) {
      apply = AppDriver.nextStarted();
    }
    assertEquals(TeamManagerApplyActivity.class.getName(), apply.getComponent().getClassName());
    // The form is opened with the string "0" under order_type_key.
    assertEquals("0", apply.getExtras().getString("order_type_key"));
  }

  /** The profile editor saves nickname, gender and birthday; the Me tab shows the name. */
  @Test
  public void editProfileSavesNicknameGenderAndBirthday() {
    // A number of its own, because the nickname, gender and birthday saved here stay on the
    // server.
    Activity safe = safe(meTab("13900016001"));
    safe.findViewById(R.id.cl_user_profile).performClick();
    Activity data = followNext(5000);
    EditText nick = data.findViewById(R.id.et_nickname);
    // The account field fills only when the profile has loaded; editing before that could be
    // overwritten by the load.
    assertTrue(runUntil(() -> !text(data, R.id.tv_account).isEmpty(), 10000));
    nick.setText("");
    // An empty nickname keeps the confirm button disabled, so the form cannot be sent without a
    // name.
    assertFalse(data.findViewById(R.id.tv_confirm_edit).isEnabled());
    nick.setText("品酒师小王");
    ((RadioButton) data.findViewById(R.id.rb_set_f)).setChecked(true);
    data.findViewById(R.id.tv_birthday).performClick();
    // The birthday picker is the latest dialog; pressing its confirm button writes a date into the
    // birthday field.
    clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    assertFalse(text(data, R.id.tv_birthday).isEmpty());
    assertTrue(data.findViewById(R.id.tv_confirm_edit).isEnabled());
    data.findViewById(R.id.tv_confirm_edit).performClick();
    // The editor closes itself once the server accepts the change.
    assertTrue(runUntil(data::isFinishing, 10000));
    assertEquals("修改个人信息成功", ShadowToast.getTextOfLatestToast());
    // The finished editor is destroyed before reopening, so the new editor loads the profile
    // afresh instead of showing old fields.
    destroy(data);
    safe.findViewById(R.id.cl_user_profile).performClick();
    Activity again = followNext(5000);
    // The reopened editor reads the profile from the server, so the nickname and the checked radio
    // button prove the save went through.
    assertTrue(runUntil(() -> "品酒师小王".equals(text(again, R.id.et_nickname)), 10000));
    assertTrue(((RadioButton) again.findViewById(R.id.rb_set_f)).isChecked());
  }

  /** The phone number changes after both SMS checks; the user logs in with the new one. */
  @Test
  public void changePhoneNumberMovesTheAccountToTheNewNumber() {
    Activity safe = safe(meTab("13900016002"));
    // The account id is taken before the change; after logging in with the new number the same id
    // shows the account moved and no new one was made.
    int id = user().getID();
    safe.findViewById(R.id.cl_change_telephone).performClick();
    Activity check = followNext(5000);
    check.findViewById(R.id.tv_code).performClick();
    // The code for the old number is read from the server's store, which keeps the last code sent
    // to each number.
    assertTrue(runUntil(() -> AppDriver.server().store().smsCode("13900016002") != null, 10000));
    ((EditText) check.findViewById(R.id.et_code)).setText(AppDriver.server().store().smsCode("13900016002"));
    // The next button turns on only once a code of the accepted form is typed, hence the wait.
    assertTrue(runUntil(() -> check.findViewById(R.id.tv_next_btn).isEnabled(), 5000));
    check.findViewById(R.id.tv_next_btn).performClick();
    Activity change = followNext(10000);
    assertNotNull(change);
    ((EditText) change.findViewById(R.id.et_phone)).setText("13900016012");
    change.findViewById(R.id.tv_code).performClick();
    assertTrue(runUntil(() -> AppDriver.server().store().smsCode("13900016012") != null, 10000));
    ((EditText) change.findViewById(R.id.et_code)).setText(AppDriver.server().store().smsCode("13900016012"));
    assertTrue(runUntil(() -> change.findViewById(R.id.tv_next_btn).isEnabled(), 5000));
    change.findViewById(R.id.tv_next_btn).performClick();
    // A successful change logs the user out and opens the login screen with the message checked
    // below.
    Activity login = followNext(10000);
    assertEquals(LoginActivity.class, login.getClass());
    assertEquals("手机号修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
    AppDriver.loginBySms("13900016012");
    assertEquals(id, user().getID());
  }

  /**
   * The profile without a bound phone: the avatar is uploaded from the album, a wrong SMS code is
   * refused with the server's message, the right one binds the phone.
   */
  @Test
  public void profileUploadsAvatarAndBindsPhone() throws Exception {
    // Registered by name and password only, so the profile shows no phone and offers to bind one.
    register("me16bind", "bind1234");
    Activity main = loginByPassword("me16bind", "bind1234");
    main.findViewById(R.id.iv_setting).performClick();
    Activity safe = followNext(5000);
    safe.findViewById(R.id.cl_user_profile).performClick();
    Activity data = followNext(5000);
    assertTrue(runUntil(() -> "me16bind".equals(text(data, R.id.tv_account)), 10000));
    ((EditText) data.findViewById(R.id.et_nickname)).setText("绑定手机");
    data.findViewById(R.id.tv_birthday).performClick();
    clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    // The phone field can be edited only while no phone is bound.
    assertTrue(data.findViewById(R.id.ev_telephone_number).isEnabled());
    ((EditText) data.findViewById(R.id.ev_telephone_number)).setText("13900016010");
    assertEquals(View.VISIBLE, data.findViewById(R.id.ll_validate_box).getVisibility());
    // Typing a number shows the code box and disables confirm until a code is entered.
    assertFalse(data.findViewById(R.id.tv_confirm_edit).isEnabled());

    data.findViewById(R.id.ll_user_head_img_box).performClick();
    // The avatar dialog's album entry starts the picker for a result; the request code checked
    // below is the one the editor expects back.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
    ShadowActivity.IntentForResult album = shadowOf(data).getNextStartedActivityForResult();
    assertEquals(188, album.requestCode);
    // A small temporary file with a .jpg name is what the picker result points to.
    File photo = File.createTempFile("avatar", ".jpg");
    Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
    LocalMedia media = new LocalMedia();
    media.setPath(photo.getAbsolutePath());
    // The picker's result is built with PictureSelector.putIntentResult and handed to the editor
    // as if the album had answered, which sets off the upload.
    shadowOf(data).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    // Gives the avatar upload time to finish before the form is sent.
    runFor(1500);

    data.findViewById(R.id.tv_code).performClick();
    assertTrue(runUntil(() -> AppDriver.server().store().smsCode("13900016010") != null, 10000));
    String code = AppDriver.server().store().smsCode("13900016010");
    ((EditText) data.findViewById(R.id.et_validate_code)).setText(code.equals("0000") ? "1111" : "0000");
    assertTrue(data.findViewById(R.id.tv_confirm_edit).isEnabled());
    // Toasts are cleared so that any toast after the click comes from the refused code.
    ShadowToast.reset();
    data.findViewById(R.id.tv_confirm_edit).performClick();
    assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
    // The refusal leaves the editor open, so the right code can be tried on the same screen.
    assertFalse(data.isFinishing());
    ((EditText) data.findViewById(R.id.et_validate_code)).setText(code);
    data.findViewById(R.id.tv_confirm_edit).performClick();
    assertTrue(runUntil(data::isFinishing, 10000));
    MyRepository repo = Injection.INSTANCE.provideMyRepository(RuntimeEnvironment.getApplication());
    // Read back from the server: the bound phone and a non-empty photo path show both the binding
    // and the upload reached it.
    CustomerInfoResponse me = await(repo.getCustomerInfo());
    assertEquals("13900016010", me.getTelephoneOrigin());
    assertFalse(me.getPhotoPath().isEmpty());
  }

  /** The new password must be repeated, a wrong old one is refused, then it changes. */
  @Test
  public void changePasswordChecksThenChanges() {
    register("me16pw", "old12345");
    Activity main = loginByPassword("me16pw", "old12345");
    main.findViewById(R.id.iv_setting).performClick();
    Activity safe = followNext(5000);
    // An account without a phone gets no phone-change entry.
    assertEquals(View.GONE, safe.findViewById(R.id.cl_change_telephone).getVisibility());
    safe.findViewById(R.id.cl_change_password_box).performClick();
    Activity change = followNext(5000);
    View confirm = change.findViewById(R.id.tv_confirm_change);
    ((EditText) change.findViewById(R.id.et_old_password)).setText("wrong123");
    ((EditText) change.findViewById(R.id.et_new_password)).setText("new12345");
    ((EditText) change.findViewById(R.id.et_repeat_password)).setText("new12346");
    // A repeat that differs from the new password keeps confirm disabled; here they differ only in
    // the last digit.
    assertFalse(confirm.isEnabled());
    ((EditText) change.findViewById(R.id.et_repeat_password)).setText("new12345");
    assertTrue(confirm.isEnabled());
    confirm.performClick();
    // With matching new passwords the form is sent, and the wrong old password is refused by the
    // server.
    assertTrue(runUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
    assertFalse(change.isFinishing());
    ((EditText) change.findViewById(R.id.et_old_password)).setText("old12345");
    confirm.performClick();
    assertTrue(runUntil(change::isFinishing, 10000));
    assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    // The screens are closed now so login starts fresh; the @After pass later skips them as
    // already destroyed.
    closeScreens();
    // Logging in with the new password reaching the main screen shows the change was stored.
    assertEquals(MainActivity.class, loginByPassword("me16pw", "new12345").getClass());
  }

  /**
   * A wrong code for the old number is refused; the new number must be given, differ from
   * the old one and belong to no other account.
   */
  @Test
  public void changePhoneRefusesWrongCodeSameAndTakenNumbers() {
    Activity safe = safe(meTab("13900016009"));
    safe.findViewById(R.id.cl_change_telephone).performClick();
    Activity check = followNext(5000);
    check.findViewById(R.id.tv_code).performClick();
    // The real code is kept to be typed after the refused attempts.
    assertTrue(runUntil(() -> AppDriver.server().store().smsCode("13900016009") != null, 10000));
    String code = AppDriver.server().store().smsCode("13900016009");
    ((EditText) check.findViewById(R.id.et_code)).setText("123");
    // A three-character code keeps next disabled; the short run lets the screen react to the typed
    // text first.
    runFor(100);
    assertFalse(check.findViewById(R.id.tv_next_btn).isEnabled());
    ((EditText) check.findViewById(R.id.et_code)).setText(code.equals("0000") ? "1111" : "0000");
    assertTrue(runUntil(() -> check.findViewById(R.id.tv_next_btn).isEnabled(), 5000));
    ShadowToast.reset();
    check.findViewById(R.id.tv_next_btn).performClick();
    // The wrong code draws a toast; the 300 ms follow below shows no second step opened.
    assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
    assertEquals(null, followNext(300));
    ((EditText) check.findViewById(R.id.et_code)).setText(code);
    runFor(100);
    check.findViewById(R.id.tv_next_btn).performClick();
    // The right code opens the second step exactly once, even after the refused try.
    Activity change = followNext(10000);
    assertNotNull(change);
    assertEquals("only one second step opens", null, followNext(300));
    // With the phone field empty, asking for a code is refused at once with the prompt for a new
    // number.
    change.findViewById(R.id.tv_code).performClick();
    runFor(100);
    assertEquals("请输入新的手机号", ShadowToast.getTextOfLatestToast());
    ((EditText) change.findViewById(R.id.et_phone)).setText("13900016009");
    // The account's own number is refused as unchanged.
    change.findViewById(R.id.tv_code).performClick();
    runFor(100);
    assertEquals("请更换手机号", ShadowToast.getTextOfLatestToast());
    ((EditText) change.findViewById(R.id.et_phone)).setText("13800000002");
    change.findViewById(R.id.tv_code).performClick();
    // A number held by another account still gets a code; the refusal comes only when the change
    // is sent.
    assertTrue(runUntil(() -> AppDriver.server().store().smsCode("13800000002") != null, 10000));
    ((EditText) change.findViewById(R.id.et_code)).setText(AppDriver.server().store().smsCode("13800000002"));
    assertTrue(runUntil(() -> change.findViewById(R.id.tv_next_btn).isEnabled(), 5000));
    change.findViewById(R.id.tv_next_btn).performClick();
    assertTrue(runUntil(() -> "该手机号已被其他账号绑定".equals(ShadowToast.getTextOfLatestToast()), 10000));
    assertEquals(null, followNext(300));
    // The stored user keeps the old number after the refusal.
    assertEquals("13900016009", user().getTelephoneOrigin());
    ((EditText) change.findViewById(R.id.et_phone)).setText("13900016019");
    change.findViewById(R.id.tv_code).performClick();
    assertTrue(runUntil(() -> AppDriver.server().store().smsCode("13900016019") != null, 10000));
    ((EditText) change.findViewById(R.id.et_code)).setText(AppDriver.server().store().smsCode("13900016019"));
    runFor(100);
    change.findViewById(R.id.tv_next_btn).performClick();
    // A free number completes the change and leads to login; the 300 ms check after it shows the
    // logout happens once.
    assertEquals(LoginActivity.class, followNext(10000).getClass());
    assertEquals("the retry logs out once", null, followNext(300));
  }

  /** An account with orders still under way is not cancelled; the user stays logged in. */
  @Test
  public void cancelAccountRefusedWithOpenOrders() {
    // Customer 1 has orders awaiting delivery, as the dashboard test asserts, so cancelling is
    // refused.
    Activity safe = safe(meTab("13800000001"));
    safe.findViewById(R.id.cl_logout).performClick();
    Activity cancel = followNext(5000);
    ((CheckBox) cancel.findViewById(R.id.cb_gou)).setChecked(true);
    cancel.findViewById(R.id.tv_apply_logout).performClick();
    assertTrue(runUntil(() -> "您有未完成的订单，暂不能注销".equals(ShadowToast.getTextOfLatestToast()), 10000));
    // The refusal opens no screen within 300 ms, and the login stays stored.
    assertEquals(null, followNext(300));
    assertNotNull(user());
  }

  /** After ticking the notice the account is cancelled and the app returns to login. */
  @Test
  public void cancelAccountLogsOut() {
    Activity safe = safe(meTab("13900016003"));
    safe.findViewById(R.id.cl_logout).performClick();
    Activity cancel = followNext(5000);
    assertEquals(LogoutAccountActivity.class, cancel.getClass());
    // The apply button stays disabled until the notice checkbox is ticked.
    assertFalse(cancel.findViewById(R.id.tv_apply_logout).isEnabled());
    ((CheckBox) cancel.findViewById(R.id.cb_gou)).setChecked(true);
    cancel.findViewById(R.id.tv_apply_logout).performClick();
    Activity login = followNext(10000);
    assertEquals(LoginActivity.class, login.getClass());
    assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    // After cancellation the stored login is gone, so decodeParcelable gives null.
    assertEquals(null, AppApplication.mmkv.decodeParcelable("login_user", UserBean.class));
  }

  /**
   * From Me the user adds two addresses with the region picker, makes the second the
   * default and deletes the first; the list follows the server.
   */
  @Test
  public void manageAddressesAddSetDefaultDelete() {
    Activity main = meTab("13900016004");
    clickFunction(main, "地址管理");
    Activity list = followNext(5000);
    assertEquals(AddressManageActivity.class, list.getClass());
    // A fresh account has no addresses, so the empty view shows before anything is added.
    assertTrue(runUntil(() -> list.findViewById(R.id.ll_empty_data).getVisibility() == View.VISIBLE, 10000));
    addAddress(list, "李品酒", "13900016004", new String[] {"贵州省", "遵义市", "仁怀市", "茅台镇"}, "茅台镇酒香路88号");
    // rows counts the list only while the list content is visible, so the empty state reads as
    // zero.
    assertTrue(runUntil(() -> rows(list) == 1, 10000));
    addAddress(list, "李品酒", "13900016004", new String[] {"北京市", "北京市", "朝阳区", "建外街道"}, "建国门外大街1号");
    assertTrue(runUntil(() -> rows(list) == 2, 10000));
    RecyclerView rv = list.findViewById(R.id.recyclerView);
    // The list shows the four region names run together as one text.
    assertTrue(texts(list).toString(), texts(list).contains("北京市北京市朝阳区建外街道"));
    View beijing = rowWith(rv, "建国门外大街1号");
    // A row that is not the default offers set-default.
    assertEquals(View.VISIBLE, beijing.findViewById(R.id.tv_set_default).getVisibility());
    beijing.findViewById(R.id.tv_set_default).performClick();
    // The row is looked up again after the server answers, since the list rebinds its rows.
    assertTrue(runUntil(() -> rowWith(rv, "建国门外大街1号").findViewById(R.id.tv_default).getVisibility() == View.VISIBLE, 10000));
    // After the Beijing address becomes the default, the other row offers set-default.
    assertEquals(View.VISIBLE, rowWith(rv, "茅台镇酒香路88号").findViewById(R.id.tv_set_default).getVisibility());
    rowWith(rv, "茅台镇酒香路88号").findViewById(R.id.tv_delete).performClick();
    // Deleting the first address leaves one row, the default one.
    assertTrue(runUntil(() -> rows(list) == 1, 10000));
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertNotNull(rowWith(rv, "建国门外大街1号"));
  }

  /** The address editor refuses each missing or wrong field with its own message. */
  @Test
  public void newAddressChecksEachField() {
    // Called only to log in; the editor is launched directly rather than from the list.
    meTab("13900016005");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewAddressActivity.class);
    // The string "0" is what the editor receives under address_is_edit here, for a new address.
    intent.putExtra("address_is_edit", "0");
    Activity edit = AppDriver.launch(intent);
    // Each save returns the toast it caused; fields are filled one by one so each message is
    // checked in turn.
    assertEquals("请输入收货人姓名", save(edit));
    ((EditText) edit.findViewById(R.id.et_name)).setText("张三");
    assertEquals("请输入收货人手机号", save(edit));
    ((EditText) edit.findViewById(R.id.et_phone)).setText("1390001600");
    // A ten-digit number is refused as malformed.
    assertEquals("请输入正确的手机号", save(edit));
    ((EditText) edit.findViewById(R.id.et_phone)).setText("13900016005");
    assertEquals("请选择所在地区", save(edit));
    pickRegion(edit, new String[] {"广东省", "深圳市", "南山区", "粤海街道"});
    // The picked region shows as the four names run together.
    assertEquals("广东省深圳市南山区粤海街道", text(edit, R.id.tv_selete_address));
    assertEquals("请输入详细地址", save(edit));
    ((EditText) edit.findViewById(R.id.et_detaile_address)).setText("科技园1");
    // The detail 科技园1 has four characters, one under the minimum of five.
    assertEquals("详细地址不能低于5个字", save(edit));
    // Every refusal leaves the editor open.
    assertFalse(edit.isFinishing());
  }

  /** A detailed address of exactly five characters is taken. */
  @Test
  public void newAddressTakesFiveCharacterDetail() {
    meTab("13900016031");
    Activity list = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class));
    // 科技园1号 has five characters, the minimum the editor accepts.
    addAddress(list, "张三", "13900016031", new String[] {"广东省", "深圳市", "南山区", "粤海街道"}, "科技园1号");
    assertTrue(runUntil(() -> rows(list) == 1, 10000));
  }

  /** Adding an address while picking one for an order selects the new address. */
  @Test
  public void addressAddedInPickModeBecomesTheSelection() {
    meTab("13900016006");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class);
    // Key 1 opens the list for picking an address for an order; in this mode the list finishes
    // after the new address is saved.
    intent.putExtra("address_selete_type_key", 1);
    Activity list = AppDriver.launch(intent);
    addAddress(list, "赵收货", "13900016006", new String[] {"贵州省", "贵阳市", "云岩区", "中华北路街道"}, "中华北路100号");
    assertTrue(runUntil(list::isFinishing, 10000));
    // The picked address is stored as JSON in shared preferences under address_data_key; an empty
    // default means nothing was stored.
    String json = SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), "address_data_key", "");
    assertTrue(json, json.contains("中华北路100号"));
  }

  /** The favourites show the collected goods and the followed shop; cancelling drops them. */
  @Test
  public void favouritesListAndCancelGoodsAndShops() {
    Activity main = meTab("13900016007");
    MyRepository repo = Injection.INSTANCE.provideMyRepository(RuntimeEnvironment.getApplication());
    // The collected goods and the followed shop are seeded through the repository, so the screen
    // has something to list.
    await(repo.skuAddWish("103", "1031"));
    await(repo.setShopFollow(1, 1));
    clickFunction(main, "我的收藏");
    Activity fav = followNext(5000);
    assertTrue(runUntil(() -> texts(fav).contains("黔香52度浓香型白酒"), 10000));
    RecyclerView goods = fav.findViewById(R.id.rv_collect_product);
    rowWith(goods, "黔香52度浓香型白酒").findViewById(R.id.tv_cancel_wish).performClick();
    // Cancelling is checked on the server, asking whether the goods is still wished.
    assertTrue(runUntil(() -> "false".equals(await(repo.skuIsWish("103", "1031")).getData()), 10000));
    runUntil(() -> goods.getAdapter().getItemCount() == 0, 10000);
    assertEquals(0, goods.getAdapter().getItemCount());
    ((ViewPager) fav.findViewById(R.id.view_pager)).setCurrentItem(1);
    RecyclerView shops = fav.findViewById(R.id.rv_collect_shop);
    assertTrue(runUntil(() -> rowWith(shops, "茅台镇酒坊旗舰店") != null, 10000));
    rowWith(shops, "茅台镇酒坊旗舰店").findViewById(R.id.tv_cancel_wish).performClick();
    // Checked without waiting: the row is gone from the adapter right after the tap.
    assertEquals(0, shops.getAdapter().getItemCount());
    runFor(1000);
    // The server must list no followed shop once the cancel request has gone through.
    assertTrue(runUntil(() -> await(repo.getMyCollectShops(1, 50)).getData().isEmpty(), 10000));
    assertEquals(Integer.valueOf(1), await(repo.setShopFollow(1, 1)).getData());
  }

  /** A goods seen in detail shows in the history; deleting it empties the list. */
  @Test
  public void historyListsSeenGoodsAndDeletes() {
    Activity main = meTab("13900016008");
    // Opening the goods detail with main as the starting context records the goods in the browsing
    // history.
    GoodsDetailActivity.Companion.newInstance(main, "104", "");
    followNext(5000);
    // Gives the detail page time to load before the history is opened.
    runFor(1500);
    clickFunction(main, "浏览历史");
    Activity history = followNext(5000);
    assertTrue(runUntil(() -> texts(history).toString().contains("赤霞珠干红葡萄酒"), 10000));
    // The counter shows one entry for the single goods seen.
    assertEquals("1", text(history, R.id.tv_num));
    RecyclerView rv = history.findViewById(R.id.recyclerView);
    // The row is found by the volume text it shows.
    rowWith(rv, "750ml").findViewById(R.id.tv_delete).performClick();
    assertTrue(runUntil(() -> rv.getAdapter().getItemCount() == 0, 10000));
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
  }

  /** My coupons list a received coupon; "use" opens the goods it applies to. */
  @Test
  public void myCouponsLeadToTheirGoods() {
    Activity main = meTab("13900016012");
    // Receives coupon 1 for this user through the repository before the list is opened.
    await(Injection.INSTANCE.provideMyRepository(RuntimeEnvironment.getApplication()).addCoupon("1"));
    main.findViewById(R.id.ll_coupon).performClick();
    Activity coupons = followNext(5000);
    RecyclerView rv = coupons.findViewById(R.id.rv_user_coupon);
    assertTrue(runUntil(() -> rowWith(rv, "满300减30") != null, 10000));
    assertEquals(1, rv.getAdapter().getItemCount());
    // The coupon's use button opens the search limited to the goods the coupon applies to.
    rowWith(rv, "满300减30").findViewById(R.id.tv_button).performClick();
    Activity goods = followNext(5000);
    assertEquals(CouponProductSearchActivity.class, goods.getClass());
    assertTrue(runUntil(() -> texts(goods).contains("酒坊53度酱香型白酒"), 10000));
    // A goods the coupon does not cover must not be listed.
    assertFalse(texts(goods).toString(), texts(goods).contains("黔香52度浓香型白酒"));
  }

  /** The red packets sit under their tabs: unused, used and expired. */
  @Test
  public void myRedPacketsByState() {
    Activity main = meTab("13800000001");
    main.findViewById(R.id.red_packet).performClick();
    Activity packets = followNext(5000);
    ViewPager pager = packets.findViewById(R.id.view_pager);
    // Page 0 holds unused packets; the amount of the expired packet must not be on it.
    assertTrue(runUntil(() -> pageTexts(pager, 0).contains("已领取"), 10000));
    assertFalse(pageTexts(pager, 0).contains("¥5.00"));
    // Moving the pager creates the next page's fragment, whose list then loads; pageTexts reads it
    // once it has.
    pager.setCurrentItem(1);
    assertTrue(runUntil(() -> pageTexts(pager, 1).contains("¥8.00"), 10000));
    assertTrue(pageTexts(pager, 1).toString(), pageTexts(pager, 1).contains("已使用"));
    pager.setCurrentItem(2);
    assertTrue(runUntil(() -> pageTexts(pager, 2).contains("¥5.00"), 10000));
    assertTrue(pageTexts(pager, 2).contains("已过期"));
  }

  /** The points page shows the balance of the Me tab and the details. */
  @Test
  public void myPointsBalanceAndDetails() {
    Activity main = meTab("13800000001");
    assertTrue(runUntil(() -> text(main, R.id.tv_point_num).endsWith("分"), 10000));
    // The Me tab shows the balance with two decimals and a unit; stripping that suffix gives the
    // whole number the points page shows, for example "1200.00分" becomes "1200".
    String balance = text(main, R.id.tv_point_num).replace(".00分", "");
    main.findViewById(R.id.vip_integral).performClick();
    Activity points = followNext(5000);
    assertTrue(runUntil(() -> balance.equals(text(points, R.id.user_usable_integral)), 10000));
    assertEquals("有积分即将过期", text(points, R.id.is_have_soon_expire_integral));
    // 800 appears among the point details of customer 1.
    assertTrue(runUntil(() -> texts(points).contains("800"), 10000));
    // a new user has no points that expire soon
    destroy(points);
    meTab("13900016013").findViewById(R.id.vip_integral).performClick();
    Activity none = followNext(5000);
    // The new user's points page says no points expire soon.
    assertTrue(runUntil(() -> "暂无即将过期积分".equals(text(none, R.id.is_have_soon_expire_integral)), 10000));
  }

  /** A pull on the points details while the server doesn't answer: the pull ends when the request fails, and the details stay. */
  @Test
  public void pointsDetailsPullEndsWhenTheRequestFails() {
    meTab("13800000001").findViewById(R.id.vip_integral).performClick();
    Activity points = followNext(5000);
    // The details must be loaded before the pull, so the test can show they survive a failed one.
    assertTrue(runUntil(() -> texts(points).contains("800"), 10000));
    SmartRefreshLayout pull = points.findViewById(R.id.smartRefreshLayout);
    // The store's lock is held for the whole pull, during which, per this test's doc, the server
    // does not answer; it is released only after the pull has stopped.
    synchronized (AppDriver.server().store()) {
      pull.autoRefresh();
      // autoRefresh starts the pull; the first wait confirms refreshing began.
      assertTrue(runUntil(pull::isRefreshing, 5000));
      // the request times out after 10 s
      assertTrue(runUntil(() -> !pull.isRefreshing(), 25000));
    }
    // The failed pull must not clear the details shown before it.
    assertTrue(texts(points).contains("800"));
  }

  /** The VIP centre shows the member card, the rights, the VIP red packets and goods. */
  @Test
  public void vipCentreShowsRightsPacketsAndGoods() {
    Activity main = meTab("13800000001");
    main.findViewById(R.id.tv_vip_rights).performClick();
    Activity vip = followNext(5000);
    assertEquals(VipCenterActivity.class, vip.getClass());
    assertTrue(runUntil(() -> texts(vip).contains("酒坊53度酱香型白酒"), 10000));
    // the member card and the red packets come by requests of their own
    runUntil(() -> texts(vip).contains("超级会员") && texts(vip).contains("专属红包")
        && texts(vip).stream().anyMatch(x -> x.startsWith("有效期至")), 10000);
    List<String> t = texts(vip);
    assertTrue(t.toString(), t.contains("超级会员") && t.contains("专属红包"));
    assertTrue(t.toString(), t.stream().anyMatch(x -> x.startsWith("有效期至")));
    vip.findViewById(R.id.tv_all_rights_btn).performClick();
    Activity rights = followNext(5000);
    assertEquals(VipCenterListActivity.class, rights.getClass());
    // The full rights list opens in its own screen.
    assertTrue(runUntil(() -> texts(rights).contains("双倍积分") && texts(rights).contains("专属客服"), 10000));
  }

  /** The VIP centre where the decimal separator is a comma: the VIP goods still show their prices. */
  @Test
  public void vipCentreInACommaLocale() {
    Activity main = meTab("13800000001");
    Locale locale = Locale.getDefault();
    // In Germany's locale the decimal separator is a comma; the price must still read with a
    // point.
    Locale.setDefault(Locale.GERMANY);
    try {
      main.findViewById(R.id.tv_vip_rights).performClick();
      Activity vip = followNext(5000);
      assertTrue(runUntil(() -> texts(vip).contains("¥359.00"), 10000));
    } finally {
      // The default locale is restored even if the assertion fails, so later tests run in the
      // original locale.
      Locale.setDefault(locale);
    }
  }

  /** About us shows the version, and its rows open the article pages. */
  @Test
  public void aboutUsOpensTheArticlePages() {
    Activity main = meTab("13800000001");
    clickFunction(main, "关于我们");
    Activity about = followNext(5000);
    // The version is shown as a plain text on the page.
    assertTrue(texts(about).contains("v1.1.7"));
    about.findViewById(R.id.rl_privacy_policy).performClick();
    Activity article = followNext(5000);
    assertEquals(ArticlePageActivity.class, article.getClass());
    assertEquals("隐私政策", text(article, R.id.tv_title));
    // The WebView's last loaded URL is read from its Robolectric shadow.
    assertEquals("https://h5.shop.example/userAgree?article_id=71", shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl());
  }

  /** The texts of one page of a pager. */
  private static List<String> pageTexts(ViewPager pager, int page) {
    // The fragment is taken from the adapter for the given page; a page whose view does not exist
    // yet gives no texts, since collectTexts returns on null.
    Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
    List<String> out = new ArrayList<>();
    collectTexts(f.getView(), out);
    return out;
  }

  /**
   * Depth first, gathers the non-empty texts of visible views; a view that is not VISIBLE is
   * skipped with all its children.
   */
  private static void collectTexts(View v, List<String> out) {
    if (v == null || v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      if (v instanceof RecyclerView) {
        // A RecyclerView creates its rows only when laid out; measuring it at a fixed 480 by 2000
        // makes the rows that fit into children that can be walked.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
      }
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        collectTexts(((ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  /** Runs the app until a request made through the app's repository has answered. */
  private static <T> T await(Observable<T> call) {
    // Collects the first item the call gives; an error is recorded as null, so await returns null
    // rather than throwing on failure.
    List<T> out = new ArrayList<>();
    call.subscribe(out::add, e -> out.add(null));
    // Fails if nothing, neither item nor error, arrives within 10 s.
    assertTrue(runUntil(() -> !out.isEmpty(), 10000));
    return out.get(0);
  }

  /** Adds an address from the address list through the editor, and comes back to the list. */
  private static void addAddress(Activity list, String name, String phone, String[] region, String street) {
    list.findViewById(R.id.ll_add_address).performClick();
    // The list's add button must open the address editor.
    Activity edit = followNext(5000);
    assertEquals(AddNewAddressActivity.class, edit.getClass());
    ((EditText) edit.findViewById(R.id.et_name)).setText(name);
    ((EditText) edit.findViewById(R.id.et_phone)).setText(phone);
    pickRegion(edit, region);
    ((EditText) edit.findViewById(R.id.et_detaile_address)).setText(street);
    // The save button ignores presses within half a second, so the test waits past that before
    // tapping it.
    runFor(520);
    edit.findViewById(R.id.tv_save).performClick();
    // The editor finishing means the server took the address.
    assertTrue(runUntil(edit::isFinishing, 10000));
    // The finished editor is destroyed so it is not left behind the list.
    destroy(edit);
    // In pick mode the list has already finished; otherwise it is resumed so it reloads and shows
    // the new address.
    if (!list.isFinishing()) {
      comeBack(list);
    }
  }

  /** Picks the region level by level in the editor's bottom picker. */
  private static void pickRegion(Activity edit, String[] names) {
    // Waits past the half-second click guard before opening the picker.
    runFor(520);
    edit.findViewById(R.id.tv_selete_address).performClick();
    Dialog picker = ShadowDialog.getLatestDialog();
    // The picker's level list is the first ListView under the dialog's window.
    ListView levels = findList(picker.getWindow().getDecorView());
    for (String name : names) {
      int[] at = {-1};
      // The one-slot array lets the wait condition hand the found index out of the lambda. The
      // list refills after each pick, so each name is waited for: four names mean four levels,
      // province down to street.
      assertTrue("no " + name, runUntil(() -> (at[0] = indexOf(levels, name)) >= 0, 10000));
      levels.performItemClick(null, at[0], at[0]);
      runFor(50);
    }
    // After the last level the picker closes by itself.
    assertTrue(runUntil(() -> !picker.isShowing(), 10000));
  }

  /** Presses save after the double-click guard's half second and returns the toast. */
  private static String save(Activity edit) {
    // Cleared first, so a null return means the save showed no toast.
    ShadowToast.reset();
    runFor(520);
    edit.findViewById(R.id.tv_save).performClick();
    // Gives the toast a moment to appear after the tap.
    runFor(50);
    return ShadowToast.getTextOfLatestToast();
  }

  /**
   * Compares the name with each adapter item by equals and returns the first match, or -1 when
   * none matches yet.
   */
  private static int indexOf(ListView list, String name) {
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (name.equals(list.getAdapter().getItem(i))) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Depth first, returns the first ListView found, the root itself included, or null.
   */
  private static ListView findList(View v) {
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

  /** The user comes back to a screen that was covered: it resumes (and reloads where it does). */
  private static void comeBack(Activity a) {
    // Pause, stop, restart, start and resume are the calls Android makes when a covering screen
    // goes away.
    Instrumentation in = ShadowInstrumentation.getInstrumentation();
    in.callActivityOnPause(a);
    in.callActivityOnStop(a);
    in.callActivityOnRestart(a);
    in.callActivityOnStart(a);
    in.callActivityOnResume(a);
    // Lets the reload that starts on resume run.
    runFor(100);
  }

  /**
   * Lays the list out at 480 by 2000 so its rows exist, then returns the adapter's count.
   */
  private static int rows(Activity list) {
    RecyclerView rv = list.findViewById(R.id.recyclerView);
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 480, 2000);
    // While nScrollView is hidden (the empty state) the count is taken as zero, even if the
    // adapter still holds items.
    return list.findViewById(R.id.nScrollView).getVisibility() == View.VISIBLE ? rv.getAdapter().getItemCount() : 0;
  }

  /** The row of a list that shows text. */
  private static View rowWith(RecyclerView rv, String text) {
    // Only rows laid out within the 480 by 2000 area are children, so a row that does not fit is
    // not found.
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 480, 2000);
    // Returns the first row with a view whose whole text equals the given text, or null.
    for (int i = 0; i < rv.getChildCount(); i++) {
      if (find(rv.getChildAt(i), text) != null) {
        return rv.getChildAt(i);
      }
    }
    return null;
  }

  /** Taps an entry of the Me tab's function list. */
  private static void clickFunction(Activity main, String title) {
    RecyclerView functions = main.findViewById(R.id.rv_function_list);
    // The function list loads after the tab shows, so the row is waited for and then looked up
    // again, since the wait keeps no reference.
    assertTrue(runUntil(() -> rowWith(functions, title) != null, 10000));
    rowWith(functions, title).performClick();
  }

  /** Registers an account with a name and password and no phone, as the register screen does. */
  private static void register(String account, String password) {
    // The account name goes under Telephone and the password twice, with OperateType 1.
    Map<String, String> m = new HashMap<>();
    m.put("Telephone", account);
    m.put("OperateType", "1");
    m.put("Password", password);
    m.put("RePassword", password);
    await(Injection.INSTANCE.provideMyRepository(RuntimeEnvironment.getApplication()).registerAndLogin(m));
  }

  /** Logs in with account and password on the login screen; returns the screen that follows. */
  private static Activity loginByPassword(String account, String password) {
    // The is_first_open preference is set to "0" before the login screen is launched.
    SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "is_first_open", "0");
    Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    login.findViewById(R.id.ll_account_login).performClick();
    ((EditText) login.findViewById(R.id.et_account)).setText(account);
    ((EditText) login.findViewById(R.id.et_password)).setText(password);
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    login.findViewById(R.id.tv_login).performClick();
    // Whatever screen the login opens is returned; the callers check it is the main screen.
    return followNext(10000);
  }

  /** Logs in by SMS code and opens the Me tab of the main screen. */
  private static Activity meTab(String phone) {
    // loginBySms gives the screen the SMS login leads to, which must be the main screen.
    Activity main = AppDriver.loginBySms(phone);
    assertEquals(MainActivity.class, main.getClass());
    ((MainActivity) main).checkFragment(3);
    // Gives the tab time to start its requests; callers still wait for the data they check.
    runFor(300);
    return main;
  }

  /** Takes down a screen that is left or finished, as Android does. */
  private static void destroy(Activity a) {
    // An activity already destroyed is skipped, so destroy can be called again on the same screen.
    if (!a.isDestroyed()) {
      // Pause, stop and destroy are the calls Android makes when a screen is left for good.
      Instrumentation in = ShadowInstrumentation.getInstrumentation();
      in.callActivityOnPause(a);
      in.callActivityOnStop(a);
      in.callActivityOnDestroy(a);
    }
  }

  /** Opens the account and security page from the settings icon of the Me tab. */
  private static Activity safe(Activity main) {
    // The settings icon leads to the account and security page; the screen that opens is returned
    // as is.
    main.findViewById(R.id.iv_setting).performClick();
    return followNext(5000);
  }

  /**
   * The logged-in user stored under login_user; null once nobody is logged in, as after
   * cancellation.
   */
  private static UserBean user() {
    return AppApplication.mmkv.decodeParcelable("login_user", UserBean.class);
  }

  /**
   * Null when the activity has no view with the id; otherwise the view is read as a TextView,
   * which includes EditText.
   */
  private static String text(Activity a, int id) {
    View v = a.findViewById(id);
    return v == null ? null : ((TextView) v).getText().toString();
  }

  /** Clicks the visible text view under root that shows text. */
  private static void clickText(View root, String text) {
    // Fails with the text in the message when no view shows it.
    View v = find(root, text);
    assertNotNull("no view shows " + text, v);
    v.performClick();
    // Lets the app react to the click before the test goes on.
    runFor(100);
  }

  /**
   * Depth first, returns the first view whose whole text equals the given text, the root itself
   * included; unlike collectTexts it does not skip hidden views.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) {
          return f;
        }
      }
    }
    return null;
  }
}
