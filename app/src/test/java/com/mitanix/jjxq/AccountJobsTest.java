/*
 * Robolectric tests that run the real app screens through the account flows against a stub server
 * reached through AppDriver. Each test checks what the app leaves behind: Activity starts queued
 * for AppDriver.nextStarted, the latest toast, SharedPrefsUtil values and the login_user entry in
 * AppApplication.mmkv. Starts from earlier screens may still be queued, so tests drain the queue
 * before the action whose start they check. Tests that change the stub server's launch image or
 * release put the default back in a finally block for the tests after them.
 */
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
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.mcxtzhang.captchalib.SwipeCaptchaView;
import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.network.bean.UserBean;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.mitanix.jjxq.view.login.RegisterActivity;
import com.mitanix.jjxq.view.main.MainActivity;
import com.mitanix.jjxq.view.other.ArticlePageActivity;
import com.mitanix.jjxq.view.splash.SplashActivity;
import com.mitanix.jjxq.wxapi.WXEntryActivity;
import com.mitanix.jjxq.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start, privacy consent, log in (SMS, password, WeChat), register, update, sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

  @BeforeClass
  public static void startServer() {
    // Called once before any test, so every test talks to the same stub server.
    AppDriver.server();
  }

  /** Location was granted before (it belongs to choosing the city, not to these tests). */
  @Before
  public void grantLocation() {
    // Robolectric gives each test a fresh application, so the grant is repeated before every test.
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  // ---------------------------------------------------------------- start

  @Test
  public void splashShowsTheServerLaunchImageAndHandsOverToLoginWithoutStoredUser() {
    drainStarted();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Waits up to 15 seconds for the splash screen to start something, and returns the started
    // Activity or null.
    Activity next = AppDriver.followNext(15000);
    assertNotNull("the splash screen started nothing", next);
    assertEquals(LoginActivity.class, next.getClass());
    assertTrue(splash.isFinishing());
    ImageView bg = splash.findViewById(R.id.iv_bg);
    assertTrue(
        "the server's launch image was not shown",
        AppDriver.runUntil(() -> bg.getDrawable() != null, 5000));
    assertNotEquals(R.mipmap.app_splash, shadowOf(bg.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void splashShowsTheDefaultImageWhenTheServerHasNone() {
    // An empty launch image stands for a server that has no image.
    server().store().setLaunchImage("");
    try {
      drainStarted();
      Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      assertStarts(LoginActivity.class, 15000);
      ImageView bg = splash.findViewById(R.id.iv_bg);
      assertNotNull(bg.getDrawable());
      assertEquals(R.mipmap.app_splash, shadowOf(bg.getDrawable()).getCreatedFromResId());
    } finally {
      // Puts back the value the other splash test relies on.
      server().store().setLaunchImage("img/launch");
    }
  }

  @Test
  public void splashOpensTheMainScreenForAStoredUser() {
    // Logging in first leaves a stored user, so the splash screen should skip the login screen.
    AppDriver.loginBySms("13900010001");
    drainStarted();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertStarts(MainActivity.class, 15000);
    assertTrue(splash.isFinishing());
  }

  // ---------------------------------------------------------------- privacy policy

  @Test
  public void privacyPolicyDeclinedClosesTheAppAcceptedOnceStaysAccepted() {
    // Leaves is_first_open unset, so the default "1" marks first use and the policy dialog is
    // shown.
    Activity login = loginScreen(false);
    DialogFragment policy = privacyDialog(login);
    assertNotNull("no privacy policy on first use", policy);
    TextView tips = policy.getView().findViewById(R.id.tv_tips);
    assertTrue(tips.getText().toString().contains("《隐私政策》"));
    // 暂不使用: the whole app closes and nothing is stored
    tap(policy.getView().findViewById(R.id.tv_cancel));
    assertTrue(login.isFinishing());
    // Reading "1", with "1" as the default, means that declining did not store acceptance.
    assertEquals("1", SharedPrefsUtil.getValue(app(), "is_first_open", "1"));

    login = loginScreen(false);
    policy = privacyDialog(login);
    assertNotNull("the policy did not come again after declining", policy);
    // the user agreement link inside the dialog
    Spanned text = (Spanned) ((TextView) policy.getView().findViewById(R.id.tv_tips)).getText();
    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    // The policy text carries two links. The first opens the user agreement, article 58.
    assertEquals(2, links.length);
    links[0].onClick(policy.getView().findViewById(R.id.tv_tips));
    assertArticle(AppDriver.nextStarted(), 58, "用户协议");
    // 同意
    tap(policy.getView().findViewById(R.id.tv_confirm));
    AppDriver.runFor(200);
    // Accepting is recorded as "0", which is what loginScreen(true) writes to skip the dialog.
    assertEquals("0", SharedPrefsUtil.getValue(app(), "is_first_open", "1"));
    assertFalse(login.isFinishing());
    assertNull("the policy stayed up after 同意", privacyDialog(login));

    login = loginScreen(false);
    assertNull("the policy came again after it was accepted", privacyDialog(login));
    // the login screen's own links
    tap(login.findViewById(R.id.tv_register_protocol));
    assertArticle(AppDriver.nextStarted(), 58, "用户协议");
    tap(login.findViewById(R.id.tv_privacy_policy));
    Activity article = assertArticle(AppDriver.nextStarted(), 71, "隐私政策");
    WebView web = article.findViewById(R.id.web_view);
    String url = shadowOf(web).getLastLoadedUrl();
    // The article page loads its content by article id, here 71 for the privacy policy.
    assertTrue(url, url.endsWith("userAgree?article_id=71"));
  }

  /** The screen turns while the policy shows: the recreated login screen shows a policy whose 同意 works. */
  @Test
  public void privacyPolicyIsAcceptedAfterTheScreenTurns() {
    drainStarted();
    LoginActivity.Companion.goLogin(app(), 0);
    // Built from the Intent that goLogin queued, so the screen gets the same extras the app
    // passes.
    ActivityController<LoginActivity> controller =
        Robolectric.buildActivity(LoginActivity.class, AppDriver.nextStarted()).setup();
    assertNotNull(privacyDialog(controller.get()));
    controller.recreate();
    Activity login = controller.get();
    // After recreate, the restored fragment and its view appear asynchronously, so the test waits
    // for both before tapping the accept button.
    assertTrue(AppDriver.runUntil(() -> privacyDialog(login) != null && privacyDialog(login).getView() != null, 5000));
    tap(privacyDialog(login).getView().findViewById(R.id.tv_confirm));
    assertTrue(AppDriver.runUntil(() -> "0".equals(SharedPrefsUtil.getValue(app(), "is_first_open", "1")), 5000));
  }

  // ---------------------------------------------------------------- SMS login

  @Test
  public void smsLoginOpensTheMainScreenAndKeepsTheUser() {
    Activity main = AppDriver.loginBySms("13900000101");
    assertNotNull("login started nothing", main);
    assertEquals(MainActivity.class, main.getClass());
    // The login is kept as a parcelable under login_user, and the token separately under
    // user_token.
    UserBean user = AppApplication.mmkv.decodeParcelable("login_user", UserBean.class);
    assertNotNull(user);
    assertEquals("13900000101", user.getTelephoneOrigin());
    assertFalse(SharedPrefsUtil.getValue(app(), "user_token", "").isEmpty());
  }

  @Test
  public void smsLoginNeedsElevenDigitsTheAgreementAndTheRightCode() {
    String phone = "13900010002";
    Activity login = loginScreen(true);
    View getCode = login.findViewById(R.id.tv_code);
    View submit = login.findViewById(R.id.tv_login);
    // Ten of the eleven digits must keep the code button disabled.
    type(login, R.id.et_phone, phone.substring(0, 10));
    assertFalse("code button enabled for 10 digits", getCode.isEnabled());
    type(login, R.id.et_phone, phone);
    assertTrue(getCode.isEnabled());
    tap(getCode);
    // The stub server records the code it issued for the number, which shows that the request
    // reached it.
    assertTrue(AppDriver.runUntil(() -> server().store().smsCode(phone) != null, 10000));
    assertTrue(AppDriver.runUntil(() -> !getCode.isEnabled(), 3000));
    // While the countdown runs, the button shows the remaining seconds, such as "59s", and stays
    // disabled.
    assertTrue(((TextView) getCode).getText().toString().matches("\\d+s"));

    type(login, R.id.et_code, "0000");
    // A code alone is not enough: the login button also waits for the agreement checkbox.
    assertFalse("login enabled without the agreement", submit.isEnabled());
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    // Gives the checkbox listener time to enable the login button before the tap.
    AppDriver.runFor(100);
    tap(submit);
    assertToast("验证码错误");
    // The wrong code starts nothing and stores no user.
    assertNull(AppDriver.nextStarted());
    assertNull(AppApplication.mmkv.decodeParcelable("login_user", UserBean.class));
    assertFalse(login.isFinishing());
  }

  // ---------------------------------------------------------------- account login

  @Test
  public void accountLoginWithPasswordOpensTheMainScreen() {
    Activity login = loginScreen(true);
    tap(login.findViewById(R.id.ll_account_login));
    // Switching to account login swaps which of the two labels is shown.
    assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_use_account).getVisibility());
    assertEquals(View.GONE, login.findViewById(R.id.tv_login_use_telephone).getVisibility());
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    View submit = login.findViewById(R.id.tv_login);
    type(login, R.id.et_account, "ji");
    type(login, R.id.et_password, "demo123456");
    // "ji" has two characters, and the button stays disabled with a valid password.
    assertFalse("login enabled for a 2-character account", submit.isEnabled());
    type(login, R.id.et_account, "jiuyou");
    // "demo12" is a wrong password for the account, so the server refuses it.
    type(login, R.id.et_password, "demo12");
    tap(submit);
    assertToast("账号或密码错误");
    assertNull(AppDriver.nextStarted());

    type(login, R.id.et_password, "demo123456");
    tap(submit);
    assertStarts(MainActivity.class, 10000);
    assertTrue(login.isFinishing());
    UserBean user = AppApplication.mmkv.decodeParcelable("login_user", UserBean.class);
    // The stub server's existing account has id 1 and the user name jiuyou.
    assertEquals(1, user.getID());
    assertEquals("jiuyou", user.getUserName());
  }

  @Test
  public void accountLoginIsOffAgainWhenTheAgreementIsUnticked() {
    Activity login = loginScreen(true);
    tap(login.findViewById(R.id.ll_account_login));
    type(login, R.id.et_account, "jiuyou");
    type(login, R.id.et_password, "demo123456");
    CheckBox agree = login.findViewById(R.id.cb_agree);
    agree.setChecked(true);
    View submit = login.findViewById(R.id.tv_login);
    // Enabling may lag behind the checkbox, so the test polls instead of asserting at once.
    assertTrue(AppDriver.runUntil(submit::isEnabled, 3000));
    agree.setChecked(false);
    assertTrue("login enabled without the agreement", AppDriver.runUntil(() -> !submit.isEnabled(), 3000));
  }

  // ---------------------------------------------------------------- register

  @Test
  public void registerWithPasswordAndSliderCaptchaThenLogIn() {
    // The name changes from run to run, for example "acct" plus the last eight digits of nanoTime,
    // so it is unlikely to be registered already.
    String account = "acct" + (System.nanoTime() % 100000000L);
    Activity login = loginScreen(true);
    tap(login.findViewById(R.id.ll_account_login));
    tap(login.findViewById(R.id.tv_register));
    Activity register = AppDriver.followNext(5000);
    assertEquals(RegisterActivity.class, register.getClass());
    type(register, R.id.et_account, account);
    type(register, R.id.et_password, "pass1010");
    type(register, R.id.et_repeat_password, "pass1010");
    tap(register.findViewById(R.id.tv_sure));
    DialogFragment captcha = captchaDialog(register);
    assertNotNull("no slider captcha", captcha);
    // Releasing the bar at 0 misses the gap: the captcha reports failure but stays open for
    // another try.
    slide(captcha, 0);
    assertToast("验证失败，请重试~");
    assertNotNull("the captcha closed on a miss", captchaDialog(register));
    // Releasing the bar at the gap's x position passes the captcha and sends the registration.
    slide(captcha, gapOf(captcha));
    assertToast("注册成功");
    assertTrue(AppDriver.runUntil(register::isFinishing, 3000));

    // back on the login screen the new account logs in with its password
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    type(login, R.id.et_account, account);
    type(login, R.id.et_password, "pass1010");
    tap(login.findViewById(R.id.tv_login));
    assertStarts(MainActivity.class, 10000);
    assertEquals(account, AppApplication.mmkv.decodeParcelable("login_user", UserBean.class).getUserName());
  }

  @Test
  public void registerChecksTheFormAndRefusesATakenAccount() {
    Activity register = launch(RegisterActivity.class);
    View sure = register.findViewById(R.id.tv_sure);
    tap(sure);
    // Checked in order: an empty account comes first, before any password rule.
    assertToast("请输入账号");
    type(register, R.id.et_account, "jiuyou");
    type(register, R.id.et_password, "12345");
    tap(sure);
    assertToast("密码不能少于6位");
    type(register, R.id.et_password, "123456");
    tap(sure);
    // A valid password with an empty repeat field gives this message.
    assertToast("请输入密码");
    type(register, R.id.et_repeat_password, "123457");
    tap(sure);
    assertToast("两次密码输入不一样");
    // Each invalid form is rejected before the captcha is shown.
    assertNull("a captcha came for an invalid form", captchaDialog(register));

    type(register, R.id.et_repeat_password, "123456");
    tap(sure);
    DialogFragment captcha = captchaDialog(register);
    slide(captcha, gapOf(captcha));
    // jiuyou already exists on the stub server, so registration is refused after the captcha
    // passes.
    assertToast("该账号已注册");
    assertFalse(register.isFinishing());
  }

  // ---------------------------------------------------------------- WeChat login

  @Test
  public void wechatLoginGoesThroughWXEntryActivityToTheMainScreen() {
    Activity login = loginScreen(true);
    View wechat = login.findViewById(R.id.ll_wechat_login);
    tap(wechat);
    // Without the agreement, the WeChat button only asks the user to confirm.
    assertToast("请确认用户协议及隐私政策");
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    tap(wechat);
    // Robolectric has no WeChat app installed, so the SDK path stops here. The test then delivers
    // the authorisation result directly.
    assertToast("未安装微信");

    // WeChat hands its authorisation back to the app's WXEntryActivity
    Activity entry = deliverWechatAuth(BaseResp.ErrCode.ERR_OK, "wx-auth-demo");
    assertTrue(entry.isFinishing());
    assertStarts(MainActivity.class, 10000);
    assertTrue(AppDriver.runUntil(login::isFinishing, 5000));
    UserBean user = AppApplication.mmkv.decodeParcelable("login_user", UserBean.class);
    assertEquals("微信酒友", user.getNickName());

    // the next time the account is known and its session is used directly
    AppApplication.mmkv.removeValueForKey("login_user");
    loginScreen(true);
    deliverWechatAuth(BaseResp.ErrCode.ERR_OK, "wx-auth-demo");
    assertStarts(MainActivity.class, 10000);
    assertEquals(user.getID(), AppApplication.mmkv.decodeParcelable("login_user", UserBean.class).getID());
  }

  @Test
  public void wechatDeniedFailedOrUnknownAuthLeavesTheUserOnLogin() {
    Activity login = loginScreen(true);
    // A denied authorisation closes the entry screen. This test does not check for a toast on that
    // path.
    Activity entry = deliverWechatAuth(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
    assertTrue(entry.isFinishing());
    entry = deliverWechatAuth(BaseResp.ErrCode.ERR_COMM, null);
    assertTrue(entry.isFinishing());
    assertToast("授权失败!");
    // An OK result with a code the stub server does not know is rejected by the server, not by the
    // client.
    deliverWechatAuth(BaseResp.ErrCode.ERR_OK, "wx-auth-unknown");
    assertToast("微信授权码无效");
    AppDriver.runFor(300);
    assertNull(AppDriver.nextStarted());
    assertNull(AppApplication.mmkv.decodeParcelable("login_user", UserBean.class));
    assertFalse(login.isFinishing());
  }

  // ---------------------------------------------------------------- update

  @Test
  public void optionalUpdateIsOfferedAndPutOffForThatVersion() {
    // Release 1.1.8 is optional, so the dialog keeps its cancel button.
    server().store().releaseVersion("1.1.8", false);
    try {
      Activity main = AppDriver.loginBySms("13900010003");
      Dialog dialog = updateDialog();
      assertNotNull("no update offered", dialog);
      assertEquals("发现新版本V1.1.8", text(dialog, R.id.tv_update_title));
      assertTrue(text(dialog, R.id.tv_update_content).contains("优化购物体验"));
      tap(dialog.findViewById(R.id.btn_update_cancel));
      assertFalse(dialog.isShowing());
      // The put-off version is saved as a quoted entry in the ignore list, which is what makes the
      // next check skip it.
      assertTrue(SharedPrefsUtil.getValue(app(), "local_ignore_version_key", "").contains("\"1.1.8\""));
      main.finish();

      MainActivity again = (MainActivity) AppDriver.launch(new Intent(app(), MainActivity.class));
      // Waits for the version check to answer, then gives any dialog time to show before the scan.
      assertTrue(AppDriver.runUntil(() -> again.viewModel.getVersionData().getValue() != null, 10000));
      AppDriver.runFor(300);
      // getShownDialogs also keeps the first dialog, so it is excluded by identity.
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        assertFalse(
            "the put-off version was offered again",
            d != dialog && d.isShowing() && d.findViewById(R.id.tv_update_title) != null);
      }
    } finally {
      server().store().releaseVersion("1.1.7", false);
    }
  }

  @Test
  public void forcedUpdateCannotBePutOffAndDownloadsTheApkToInstall() throws IOException {
    server().store().releaseVersion("1.1.9", true);
    try {
      // The forced version is already in the ignore list, showing that a forced update is offered
      // anyway.
      SharedPrefsUtil.putValue(app(), "local_ignore_version_key", "[\"1.1.9\"]");
      AppDriver.loginBySms("13900010004");
      Dialog dialog = updateDialog();
      assertNotNull("no forced update", dialog);
      assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_cancel).getVisibility());
      assertFalse(shadowOf(dialog).isCancelable());
      // The file is deleted first, so the size and header checks below prove a fresh download.
      File apk = new File(android.os.Environment.getExternalStorageDirectory(), "epro/epro.apk");
      apk.delete();
      TextView sure = dialog.findViewById(R.id.btn_update_sure);
      tap(sure);
      // not on WiFi: the user confirms the download
      AlertDialog confirm = null;
      for (Dialog d : ShadowDialog.getShownDialogs()) {
        if (d instanceof AlertDialog && d.isShowing()
            && String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains("WiFi")) {
          confirm = (AlertDialog) d;
        }
      }
      assertNotNull("no question about downloading without WiFi", confirm);
      tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
      Intent[] install = new Intent[1];
      assertTrue(
          "no installer was started",
          AppDriver.runUntil(() -> (install[0] = AppDriver.nextStarted()) != null, 15000));
      assertEquals(Intent.ACTION_VIEW, install[0].getAction());
      assertEquals("application/vnd.android.package-archive", install[0].getType());
      assertTrue(apk.length() > 0);
      try (FileInputStream in = new FileInputStream(apk)) {
        // APK files are ZIP archives, so a real download starts with the bytes 'P' and 'K'.
        assertEquals('P', in.read());
        assertEquals('K', in.read());
      }
      assertEquals("立即安装", sure.getText().toString());
      // Forced updates keep the dialog after the download, with its button switched to install.
      assertTrue("a forced update dialog closed", dialog.isShowing());
    } finally {
      server().store().releaseVersion("1.1.7", false);
    }
  }

  // ---------------------------------------------------------------- sign out

  @Test
  public void signOutAsksFirstThenClearsTheUserAndReturnsToLogin() {
    Activity main = AppDriver.loginBySms("13900010005");
    View signOut = waitForView(main, R.id.tv_sign_out);
    tap(signOut);
    // Cancelling the question must keep the user and start nothing.
    tap(findText(main, "取消"));
    assertNotNull(AppApplication.mmkv.decodeParcelable("login_user", UserBean.class));
    assertNull(AppDriver.nextStarted());

    tap(signOut);
    tap(findText(main, "确定"));
    assertNull(AppApplication.mmkv.decodeParcelable("login_user", UserBean.class));
    // Reading "" with "x" as the default shows that the values were stored as empty strings.
    assertEquals("", SharedPrefsUtil.getValue(app(), "user_token", "x"));
    assertEquals("", SharedPrefsUtil.getValue(app(), "address_data_key", "x"));
    assertTrue(main.isFinishing());
    Intent next = AppDriver.nextStarted();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // Sign-out opens the login screen with origin 3. Launching it shows that it stays open.
    assertEquals(3, next.getIntExtra("login_origin", -1));
    assertFalse(AppDriver.launch(next).isFinishing());
  }

  // ---------------------------------------------------------------- helpers

  private static com.mitanix.jjxq.stubserver.StubServer server() {
    return AppDriver.server();
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  private static Activity launch(Class<? extends Activity> cls) {
    return AppDriver.launch(new Intent(app(), cls));
  }

  /** The login screen as the app opens it (LoginActivity.goLogin), the policy taken or not. */
  private static Activity loginScreen(boolean policyAccepted) {
    // Writing "0" marks the policy as accepted. With false, nothing is written, so an earlier
    // value stays.
    if (policyAccepted) {
      SharedPrefsUtil.putValue(app(), "is_first_open", "0");
    }
    drainStarted();
    LoginActivity.Companion.goLogin(app(), 0);
    // goLogin only queues a start, so the test follows it to get the Activity, then lets its first
    // posted work run.
    Activity login = AppDriver.followNext(5000);
    AppDriver.runFor(100);
    return login;
  }

  /** Drops the starts asked for so far (screens of earlier tests in this JVM may still ask). */
  private static void drainStarted() {
    // Reads until the queue returns null and ignores each Intent.
    while (AppDriver.nextStarted() != null) {
      // dropped
    }
  }

  /** Runs the app until it asks to start an Activity, and checks which one. */
  private static Intent assertStarts(Class<? extends Activity> cls, long timeoutMs) {
    // A one-element array carries the Intent out of the lambda, which can only capture effectively
    // final locals.
    Intent[] next = new Intent[1];
    assertTrue(
        "started no " + cls.getSimpleName(),
        AppDriver.runUntil(() -> (next[0] = AppDriver.nextStarted()) != null, timeoutMs));
    assertEquals(cls.getName(), next[0].getComponent().getClassName());
    return next[0];
  }

  /** A click as a user makes it: only on an enabled view. */
  private static void tap(View view) {
    assertNotNull("no such view", view);
    assertTrue("tapped a disabled view", view.isEnabled());
    // performClick runs the listener directly. The short run afterwards lets work posted by the
    // click happen.
    view.performClick();
    AppDriver.runFor(50);
  }

  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
    AppDriver.runFor(50);
  }

  private static void assertToast(String text) {
    // Polls for up to 10 seconds. On failure, the message also shows the latest toast that was
    // seen.
    assertTrue(
        "no toast \"" + text + "\" (last: " + ShadowToast.getTextOfLatestToast() + ")",
        AppDriver.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000));
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private static DialogFragment privacyDialog(Activity login) {
    AppDriver.runFor(50);
    // The dialogs are found by their fragment tag. A dialog that is not shown gives null.
    return (DialogFragment)
        ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
  }

  private static DialogFragment captchaDialog(Activity register) {
    AppDriver.runFor(100);
    return (DialogFragment)
        ((FragmentActivity) register).getSupportFragmentManager().findFragmentByTag("RegisterVerifyDialog");
  }

  private static Activity assertArticle(Intent intent, int id, String title) {
    assertNotNull("no article page opened", intent);
    assertEquals(ArticlePageActivity.class.getName(), intent.getComponent().getClassName());
    // The article id travels in the id_key extra. A missing extra reads as 0, which fails the
    // check.
    assertEquals(id, intent.getIntExtra("id_key", 0));
    Activity article = AppDriver.launch(intent);
    assertEquals(title, ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
    return article;
  }

  /** Drags the captcha's bar to value and lets go, as a finger would. */
  private static void slide(DialogFragment captcha, int value) {
    SeekBar bar = captcha.getView().findViewById(R.id.dragBar);
    // Calls the captcha's listener in drag order (start, new progress, stop), since a plain
    // setProgress would not start tracking.
    SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
    drag.onStartTrackingTouch(bar);
    bar.setProgress(value);
    drag.onStopTrackingTouch(bar);
    AppDriver.runFor(100);
  }

  /** Where the user sees the gap of the slider captcha (the captcha view draws it at gapX). */
  private static int gapOf(DialogFragment captcha) {
    SwipeCaptchaView view = captcha.getView().findViewById(R.id.swipeCaptchaView);
    // Waits until the view has a size before reading the gap position, which it uses while
    // drawing.
    assertTrue("the captcha has no size", AppDriver.runUntil(() -> view.getWidth() > 0, 3000));
    try {
      Field gap = SwipeCaptchaView.class.getDeclaredField("gapX");
      gap.setAccessible(true);
      // The gap is read from the private field by reflection. A missing field fails the test as an
      // AssertionError.
      return gap.getInt(view);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Hands WXEntryActivity an authorisation result as WeChat does (the SDK's own message channel
   * to <package>.wxapi.WXEntryActivity) and brings that Activity up.
   */
  private static Activity deliverWechatAuth(int errCode, String code) {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = errCode;
    resp.code = code;
    // The state and the token key fill the fields of a real WeChat reply.
    resp.state = "wechat_sdk_demo_test";
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app().getPackageName();
    args.content = "weixin://sendresp?appid=" + WXPayEntryActivity.APPID_WX;
    args.bundle = bundle;
    drainStarted();
    // The SDK sends an Intent to the app's own package, which Robolectric queues like any other
    // start.
    assertTrue(MMessageActV2.send(app(), args));
    Intent intent = AppDriver.nextStarted();
    assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
    ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
    // WeChat is another app and can only start an exported Activity.
    assertTrue("WXEntryActivity is not open to WeChat", target != null && target.activityInfo.exported);
    Activity entry = AppDriver.launch(intent);
    AppDriver.runFor(100);
    return entry;
  }

  /** The update dialog that MainActivity shows once the version check answers, or null. */
  private static Dialog updateDialog() {
    Dialog[] found = new Dialog[1];
    // Scans the shown dialogs repeatedly for up to 10 seconds. The last showing dialog with an
    // update title wins, and null comes back on timeout.
    AppDriver.runUntil(
        () -> {
          for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_update_title) != null) {
              found[0] = d;
            }
          }
          return found[0] != null;
        },
        10000);
    return found[0];
  }

  private static View waitForView(Activity activity, int id) {
    assertTrue(AppDriver.runUntil(() -> activity.findViewById(id) != null, 5000));
    return activity.findViewById(id);
  }

  /** The shown TextView with exactly this text anywhere on the Activity's window. */
  private static View findText(Activity activity, String text) {
    return findText(activity.getWindow().getDecorView(), text);
  }

  private static View findText(View view, String text) {
    // An invisible view hides its whole subtree, so text inside it is never matched.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // contentEquals compares the characters of any CharSequence, including styled text.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Children are walked from last to first, so a view added later, usually drawn on top, is
      // found before one it covers.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View hit = findText(group.getChildAt(i), text);
        if (hit != null) {
          return hit;
        }
      }
    }
    return null;
  }
}
