/*
 * Sets up every server-backed test: @Before starts a fresh MockWebServer, points Constant.BASE_URL
 * at it and adds default replies. Tests then add their own replies and start activities. Requests
 * arrive on server threads and are recorded as path and body, which lastData and count read back.
 * waitUntil pumps the main looper, while texts, tap and find work from the text a person would
 * see. @After tears down every activity started through start() and stops the server.
 */
package com.branofen.tijimoyong;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branofen.tijimoyong.retrofit.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests against a MockWebServer that answers each path with the data put in replies (404 for
 * none), with the app's base URL pointed at it. Activities are started as Android would and
 * destroyed afterwards, so their fragments leave EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {
    /**
     * Keyed by path without its leading slash. The value becomes the envelope's data field. It is
     * a concurrent map because the dispatcher reads it on a server thread.
     */
    protected final Map<String, String> replies = new ConcurrentHashMap<>();
    /** Each request's path and body, in arrival order. */
    protected final List<String[]> requests = new CopyOnWriteArrayList<>();
    /**
     * Filled by start() in start order. stopAll walks this list.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the leading slash: "/getHomeList" becomes "getHomeList", the key used in
                // replies and requests.
                String path = request.getPath().substring(1);
                // Recorded before the reply is chosen, so requests answered with 404 are counted
                // too.
                requests.add(new String[]{path, request.getBody().readUtf8()});
                String data = replies.get(path);
                return data == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        // Each test gets a new server on its own port, so the base URL is set again every time.
        Constant.BASE_URL = server.url("/").toString();
        // Default replies that tests may overwrite, such as ab 1 in place of ab 0.
        replies.put("getab", "{\"ab\":0}");
        replies.put("addRecord", "{}");
    }

    @After
    public void stopAll() throws Exception {
        for (ActivityController<?> controller : controllers) {
            // Runs the remaining lifecycle steps in Android's order before the server goes away.
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent());
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup() runs create, start and resume and makes the activity visible.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit; after that the test fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        // Idles once before the first check, so already posted work counts.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Gives network threads time to deliver before the looper runs again.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Pulls to refresh as a person would: the spinner shows and the listener runs. */
    protected static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from the private field mListener, since the layout has no getter.
        // setRefreshing(true) alone does not call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The "data" object of the last request to path, or null. */
    protected JsonObject lastData(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i)[0].equals(path)) {
                JsonObject body = JsonParser.parseString(requests.get(i)[1]).getAsJsonObject();
                // The body's data field is itself a JSON string, so it is parsed a second time:
                // {"data":"{\"pageNum\":1}"} gives {"pageNum":1}.
                return JsonParser.parseString(body.get("data").getAsString()).getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Counts every request to path, whatever the server answered.
     */
    protected int count(String path) {
        int n = 0;
        for (String[] request : requests) {
            n += request[0].equals(path) ? 1 : 0;
        }
        return n;
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown leaves out views that are hidden or inside hidden parents, such as tabs not in
        // view.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown text as a person would: the nearest clickable view that holds it. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no shown text " + text + " in " + texts(root));
        }
        // Climbs parents until one has a click listener, so a row's inner label taps the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs whatever the click posted to the main thread before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first in child order, so the first match in layout order wins when a text occurs
     * twice.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity started by the app, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String product(int id, String name, int moneyMax) {
        return "{\"productId\":" + id + ",\"name\":\"" + name + "\",\"moneyMax\":" + moneyMax
                + ",\"dayMax\":90,\"rateType\":1,\"rateMin\":\"0.05\",\"url\":\"http://p.test/" + id + "\"}";
    }
}
