package com.mitanix.jjxq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.mitanix.jjxq.view.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the server stand-in on loopback, then, as Android would, the
 * Application and the launcher Activity, letting the app move on by itself. Each screen it
 * reaches is printed (its Activity and texts) and drawn to app/target/screens/ where
 * Robolectric's native graphics loads (-Drobolectric.graphicsMode=NATIVE, x86 only).
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @BeforeClass
  public static void server() {
    System.out.println("server stand-in: " + AppDriver.server().url());
  }

  @Test
  public void start() throws Exception {
    Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    for (int screen = 1; activity != null && screen <= 8; screen++) {
      AppDriver.runFor(1500);
      show(activity, screen);
      activity = AppDriver.followNext(Integer.getInteger("start.wait", 15000));
    }
  }

  private static void show(Activity activity, int n) throws Exception {
    System.out.println("== screen " + n + ": " + activity.getClass().getName());
    for (String text : AppDriver.texts(activity)) {
      System.out.println("   " + text.replace('\n', ' '));
    }
    if (GraphicsMode.Mode.NATIVE.name().equals(System.getProperty("robolectric.graphicsMode"))) {
      View root = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File out = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
      out.getParentFile().mkdirs();
      try (FileOutputStream stream = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      }
      System.out.println("   (drawn to app/" + out + ")");
    }
  }
}
