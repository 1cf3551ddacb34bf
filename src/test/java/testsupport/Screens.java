package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ServerUrls;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensavik.common.util.SharedPrefs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Shared steps of the screen tests: the backend stand-in, a signed-in user, and what a screen shows. */
public final class Screens {

    private static StubServer server;

    private Screens() {
    }

    /** Starts the stand-in with the default data, and points the app at it. */
    public static StubServer serve() throws IOException {
        return start(new File("stubs/server/data"));
    }

    /** Starts the stand-in with the given data file content (format: README, "Backend stand-in"). */
    public static StubServer serve(String dataJson) throws IOException {
        File data = File.createTempFile("stub", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), dataJson.getBytes(StandardCharsets.UTF_8));
        return start(data);
    }

    /** Starts the stand-in with the default data and one more data file after them (e.g. a member user that only a test holds). */
    public static StubServer serveWith(String extraJson) throws IOException {
        File dir = Files.createTempDirectory("stub").toFile();
        dir.deleteOnExit();
        for (File f : new File("stubs/server/data").listFiles((d, name) -> name.endsWith(".json"))) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        }
        Files.write(new File(dir, "zz-test.json").toPath(), extraJson.getBytes(StandardCharsets.UTF_8));
        return start(dir);
    }

    private static StubServer start(File data) throws IOException {
        server = new StubServer(data);
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
        return server;
    }

    /** Stops the stand-in; call it in @After. */
    public static void stop() {
        if (server != null) server.stop();
        server = null;
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }

    /** The session that a login leaves behind (the keys that the app reads), with a token the running stand-in knows. */
    public static void signIn(String userId, String phone) {
        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.init(RuntimeEnvironment.getApplication());
        prefs.putString("token", server != null ? server.tokenFor(userId) : "token-" + userId);
        prefs.putString("userId", userId);
        prefs.putString("phone", phone);
    }

    /**
     * The start as a device has it (the manifest's application): the host hands activities the application that the
     * process made current (the hot-patch stub hands over to App), the launcher opens, the consent is accepted and the
     * ad page waited out; returns MainActivity.
     */
    public static Activity fromTheStart() throws Exception {
        RuntimeEnvironment.application = ActivityThread.currentApplication();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        next.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(next, 0).get(0).activityInfo.name);
        for (int step = 0; step < 4; step++) {
            Activity screen = open(next);
            if (screen.getClass().getSimpleName().equals("MainActivity")) return screen;
            TextView agree = findText(screen.getWindow().getDecorView(), "同意");
            if (agree != null) tap(agree);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(screen).getNextStartedActivity();
        }
        throw new AssertionError("the start did not reach MainActivity");
    }

    /**
     * A finger on the home tab's tile with these words; returns the screen of this class that it opens (the start-up
     * chain may have started other screens too, which are set aside).
     */
    public static Activity openFromHomeTile(Activity main, String words, Class<? extends Activity> screen) throws Exception {
        View home = main.getWindow().getDecorView();
        waitForText(home, words);
        tap((View) findText(home, words).getParent());
        Intent opened = null;
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened = screen.getName().equals(i.getComponent().getClassName()) ? i : opened;
        }
        return open(opened);
    }

    /** Opens the screen that an intent names, as the system does. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until done holds, for at most ten seconds (answers come slower with many test JVMs side by side). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the visible texts of the activity hold the expected text, and returns them all, '|' between. */
    public static String waitForText(Activity activity, String expected) throws InterruptedException {
        return waitForText(activity.getWindow().getDecorView(), expected);
    }

    /** Waits until the visible texts under root hold the expected text, and returns them all, '|' between. */
    public static String waitForText(View root, String expected) throws InterruptedException {
        String[] texts = {""};
        waitFor(() -> (texts[0] = texts(root)).contains(expected));
        return texts[0];
    }

    /** Taps the row that shows this text (its nearest view that takes taps) and opens the screen the tap starts. */
    public static Activity openRow(Activity list, String text) throws InterruptedException, ClassNotFoundException {
        waitForText(list, text);
        tapNearest(findText(list.getWindow().getDecorView(), text));
        Intent intent = shadowOf(list).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started by " + text);
        }
        return open(intent);
    }

    /** A finger on this view (a row's text, a tab's word): the touch lands on whatever takes taps there. */
    public static void tapNearest(View view) {
        tap(view);
    }

    /**
     * Touches the middle of the view as a finger does, on a phone-sized screen: the view must show (more than 0 px
     * each way, within the screen once its scroll views have scrolled to it), and the touch goes through the window's
     * root, so it reaches whatever view takes taps at that point.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        texts(root);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown on the phone: " + name(view) + " " + view.getWidth() + "x" + view.getHeight());
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        texts(root);
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, at);
        float x = at.centerX(), y = at.centerY();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("off the phone's screen: " + name(view) + " at " + at.toShortString());
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        try {
            return view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + text;
        }
    }

    /** The drawable resource an image view shows, 0 for none. */
    public static int icon(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Holds once the next screen opened with a view of this id has set it anew from an answer of the stand-in (an icon,
     * or a word even where it stays the same), as a status answer does: take it before the screen opens (it looks at
     * the view as onCreate leaves it, before any answer comes in), and wait for it before a tap that the answer, still
     * on its way, would undo. A word that the app's disk cache hands over at once, in the request's own call (what an
     * earlier visit read), does not count: the stand-in's answer follows it.
     */
    public static BooleanSupplier setAnew(int id) {
        return setAnew(screen -> screen.findViewById(id));
    }

    /** setAnew of the view that this finds on the screen (null where the screen has none). */
    public static BooleanSupplier setAnew(Function<Activity, View> find) {
        BooleanSupplier[] set = {() -> false};
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity activity, Bundle state) {
                View view = find.apply(activity);
                if (view == null) return;
                app.unregisterActivityLifecycleCallbacks(this);
                set[0] = setAnew(view);
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        return () -> set[0].getAsBoolean();
    }

    private static BooleanSupplier setAnew(View view) {
        if (view instanceof ImageView) {
            Drawable opened = ((ImageView) view).getDrawable();
            return () -> ((ImageView) view).getDrawable() != opened;
        }
        boolean[] set = {false};
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                set[0] |= Arrays.stream(new Throwable().getStackTrace()).noneMatch(call -> call.getMethodName().equals("requestCached"));
            }
            @Override public void afterTextChanged(Editable s) { }
        });
        return () -> set[0];
    }

    /** Every text that the view is given from now on, in turn. */
    public static List<String> textsGiven(TextView view) {
        List<String> given = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { given.add(s.toString()); }
        });
        return given;
    }

    /**
     * Taps the bar's collect icon on a shown screen once its status answer is in (statusShown: setAnew of the icon, taken
     * before the screen opened): it turns collected, and the screen opened again shows it collected too.
     */
    public static void collectThroughTheBar(Activity shown, BooleanSupplier statusShown, Supplier<Activity> openAgain) throws InterruptedException {
        ImageView collect = shown.findViewById(com.app.resources.R.id.firstActionImage);
        waitFor(statusShown);
        tap(collect);
        waitFor(() -> icon(collect) == com.app.resources.R.drawable.ic_collected);
        assertEquals(com.app.resources.R.drawable.ic_collected, icon(collect));
        ImageView again = openAgain.get().findViewById(com.app.resources.R.id.firstActionImage);
        waitFor(() -> icon(again) == com.app.resources.R.drawable.ic_collected);
        assertEquals(com.app.resources.R.drawable.ic_collected, icon(again));
    }

    /** Hands the open picture picker one picked file with these bytes (as the cropped file where the screen crops) and returns the bytes. */
    public static byte[] pickPicture(String content, boolean cropped) throws Exception {
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        File picture = File.createTempFile("picked", ".jpg");
        picture.deleteOnExit();
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        if (cropped) media.setCutPath(picture.getPath()); else media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return bytes;
    }

    /** The first text view under v that shows exactly this text, or null. */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the text shows under root, taps its view, and lays root out again. */
    public static void tapText(View root, String text) throws InterruptedException {
        String shown = waitForText(root, text);
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError(shown);
        }
        tap(view);
        texts(root);
    }

    /** The dialog asks its question on top, with its two answers side by side under it, the first on the left. */
    public static boolean asksAbove(View dialog, String question, String first, String second) {
        int[] q = new int[2], a = new int[2], b = new int[2];
        findText(dialog, question).getLocationInWindow(q);
        findText(dialog, first).getLocationInWindow(a);
        findText(dialog, second).getLocationInWindow(b);
        return q[1] < a[1] && a[1] == b[1] && a[0] < b[0];
    }

    /** The dialog's mark shows, wholly above its question. */
    public static boolean markAbove(View dialog, int markId, String question) {
        View mark = dialog.findViewById(markId);
        int[] m = new int[2], q = new int[2];
        mark.getLocationInWindow(m);
        findText(dialog, question).getLocationInWindow(q);
        return mark.getHeight() > 0 && m[1] + mark.getHeight() <= q[1];
    }

    /** The visible texts under root, '|' between, after a layout of its window at phone size (a page keeps its place in its pager). */
    public static String texts(View root) {
        View window = root.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** Lets the view animations under root run to their end: the clock moves on a second while root is drawn frame by frame. */
    public static void settle(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            texts(root);
            root.draw(canvas);
        }
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
