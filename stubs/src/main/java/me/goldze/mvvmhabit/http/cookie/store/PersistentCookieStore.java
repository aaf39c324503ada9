// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie store that keeps every cookie in memory and writes the persistent ones (those with an
 * expiry) to SharedPreferences, one entry per host, so they survive a restart. Expired cookies
 * are dropped when read.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "mvvmhabit_cookies";

    private final SharedPreferences prefs;
    /** host -> (name|domain|path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            String host = entry.getKey();
            HttpUrl hostUrl = HttpUrl.parse("https://" + host + "/");
            if (hostUrl == null) {
                continue;
            }
            Map<String, Cookie> byKey = new LinkedHashMap<>();
            for (Object line : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(hostUrl, String.valueOf(line));
                if (cookie != null) {
                    byKey.put(key(cookie), cookie);
                }
            }
            cookies.put(host, byKey);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        Map<String, Cookie> byKey = cookies.get(url.host());
        if (byKey == null) {
            byKey = new LinkedHashMap<>();
            cookies.put(url.host(), byKey);
        }
        for (Cookie cookie : newCookies) {
            // A cookie that is already expired is the server's way of deleting it.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                byKey.remove(key(cookie));
            } else {
                byKey.put(key(cookie), cookie);
            }
        }
        persist(url.host(), byKey);
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        Map<String, Cookie> byKey = cookies.get(url.host());
        List<Cookie> result = new ArrayList<>();
        if (byKey == null) {
            return result;
        }
        boolean expired = false;
        long now = System.currentTimeMillis();
        for (Cookie cookie : new ArrayList<>(byKey.values())) {
            if (cookie.expiresAt() < now) {
                byKey.remove(key(cookie));
                expired = true;
            } else {
                result.add(cookie);
            }
        }
        if (expired) {
            persist(url.host(), byKey);
        }
        return result;
    }

    private void persist(String host, Map<String, Cookie> byKey) {
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : byKey.values()) {
            if (cookie.persistent()) {
                lines.add(cookie.toString());
            }
        }
        if (lines.isEmpty()) {
            prefs.edit().remove(host).apply();
        } else {
            prefs.edit().putStringSet(host, lines).apply();
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }
}
