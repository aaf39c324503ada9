package com.mitanix.jjxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.network.bean.UserBean;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.mitanix.jjxq.view.main.MainActivity;
import com.mitanix.jjxq.view.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the app starts at its launcher and moves on by itself. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @BeforeClass
  public static void server() {
    AppDriver.server();
  }

  @Test
  public void splashHandsOverToLoginWithoutStoredUser() {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Activity next = AppDriver.followNext(15000);
    assertNotNull("the splash screen started nothing", next);
    assertEquals(LoginActivity.class, next.getClass());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void smsLoginOpensTheMainScreenAndKeepsTheUser() {
    Activity main = AppDriver.loginBySms("13900000101");
    assertNotNull("login started nothing", main);
    assertEquals(MainActivity.class, main.getClass());
    assertNotNull(AppApplication.mmkv.decodeParcelable("login_user", UserBean.class));
  }
}
