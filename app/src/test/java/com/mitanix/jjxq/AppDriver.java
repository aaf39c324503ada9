package com.mitanix.jjxq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.network.base.BaseRequestBody;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.mitanix.jjxq.stubserver.StubServer;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import io.reactivex.Observable;
import org.robolectric.Robolectric;
import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app in Robolectric as Android would: the server stand-in on loopback behind the app's
 * server setting, the main looper turning while the network threads work, and each Activity
 * that the app starts brought up in turn. Shared by the start (AppStart) and the tests.
 */
public final class AppDriver {
  private static StubServer server;

  private AppDriver() {}

  /** The stand-in, started once; the app's server setting points at it. Call before the app starts. */
  public static synchronized StubServer server() {
    if (server == null) {
      server = StubServer.start(0);
    }
    System.setProperty("jjxq.server.url", server.url());
    return server;
  }

  /** Lets the app run for about ms: the main looper's clock moves on with the real time. */
  public static void runFor(long ms) {
    long end = System.currentTimeMillis() + ms;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      sleep(10);
    } while (System.currentTimeMillis() < end);
  }

  /** Runs the app until cond holds, for at most timeoutMs; tells whether it holds. */
  public static boolean runUntil(BooleanSupplier cond, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (!cond.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        return false;
      }
      runFor(30);
    }
    return true;
  }

  /** The next Activity that the app asked to start, or null. */
  public static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** The next Activity of the app that was started, or null (the system's own screens passed over). */
  public static Intent nextOfApp() {
    Intent i;
    while ((i = nextStarted()) != null) {
      if (i.getComponent() != null) {
        return i;
      }
    }
    return null;
  }

  /** The next Activity of the app that was started, waited for up to ms. */
  public static Intent nextStarted(long ms) {
    Intent[] next = new Intent[1];
    if (!runUntil(() -> (next[0] = nextOfApp()) != null, ms)) {
      throw new AssertionError("nothing was started");
    }
    return next[0];
  }

  /** The first answer of a request of the app's repository, waited for; an error fails the test. */
  public static <T> T read(Observable<T> source) {
    List<T> got = new ArrayList<>();
    source.subscribe(got::add, e -> { throw new AssertionError(e); });
    if (!runUntil(() -> !got.isEmpty(), 10000)) {
      throw new AssertionError("no answer");
    }
    return got.get(0);
  }

  /**
   * Adds an address to the signed-in customer's book through the app's repository; its id.
   * place: the province, city, area and township ids.
   */
  public static String addAddress(String contact, String phone, String[] place, String street, boolean isDefault) {
    Map<String, Object> address = new BaseRequestBody().getAnyMap();
    address.put("ContactName", contact);
    address.put("Mobile", phone);
    address.put("ProvinceID", place[0]);
    address.put("CityID", place[1]);
    address.put("AreaID", place[2]);
    address.put("TownshipID", place[3]);
    address.put("Street1", street);
    address.put("IsDefault", isDefault ? "1" : "0");
    return read(Injection.provideMyRepository(RuntimeEnvironment.getApplication()).addAddress(address))
        .getData().getAddress_id();
  }

  /** The fragment of that class that the Activity holds. */
  public static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f)) {
        return cls.cast(f);
      }
    }
    throw new AssertionError("no " + cls.getSimpleName());
  }

  /** The stand-in holds the photos, each as it was picked, in the order picked. */
  public static void assertUploaded(List<File> photos, List<String> urls) throws Exception {
    Assert.assertEquals(urls.toString(), photos.size(), urls.size());
    for (int i = 0; i < photos.size(); i++) {
      try (InputStream in = new URL(urls.get(i)).openStream()) {
        Assert.assertArrayEquals("photo " + i, Files.readAllBytes(photos.get(i).toPath()), in.readAllBytes());
      }
    }
  }

  /** Brings up the Activity of an Intent the app started, as the system would. */
  @SuppressWarnings("unchecked")
  public static Activity launch(Intent intent) {
    try {
      Class<? extends Activity> cls =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(cls, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the app until it starts another Activity, then brings that one up (null if none came). */
  public static Activity followNext(long timeoutMs) {
    Intent[] next = new Intent[1];
    // the system's own screens it asks for (a permission request, say) are passed over
    if (!runUntil(() -> (next[0] = nextOfApp()) != null, timeoutMs)) {
      return null;
    }
    return launch(next[0]);
  }

  /**
   * Logs in on the login screen with a phone number and the SMS code that the stand-in sent, as a
   * user would (the privacy policy taken as accepted before), and brings up the screen that
   * follows (MainActivity).
   */
  public static Activity loginBySms(String phone) {
    SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "is_first_open", "0");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
    Activity login = launch(intent);
    ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
    login.findViewById(R.id.tv_code).performClick();
    if (!runUntil(() -> server().store().smsCode(phone) != null, 10000)) {
      throw new AssertionError("no SMS code was sent to " + phone);
    }
    ((EditText) login.findViewById(R.id.et_code)).setText(server().store().smsCode(phone));
    ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    login.findViewById(R.id.tv_login).performClick();
    return followNext(10000);
  }

  /**
   * Touches the window at the middle of a view, as a finger would: the touch goes to whatever the
   * layout puts there (the view itself, or the row or box that holds it).
   */
  public static void touch(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
      view.getRootView().dispatchTouchEvent(event);
      event.recycle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The view with that id in the list row on screen whose texts hold text (a goods card's picture), or null. */
  public static View inRow(View root, String text, int id) {
    if (!root.isShown()) {
      return null;
    }
    if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) {
      View row = root;
      while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
        row = (View) row.getParent();
      }
      View found = row.getParent() instanceof RecyclerView ? row.findViewById(id) : null;
      // a row of a page scrolled out of the window is passed over
      return found != null && found.getGlobalVisibleRect(new Rect()) ? found : null;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = inRow(((ViewGroup) root).getChildAt(i), text, id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts that the Activity's visible views show, in layout order. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        out.add(text.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
