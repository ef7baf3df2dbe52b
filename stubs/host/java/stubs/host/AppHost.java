// Stand-in for the device that hosts the app: under Robolectric it starts the launcher activity as a launcher does,
// follows the activities the app starts, and for each screen prints the activity and the texts shown and saves a
// picture under app/target/screens. With -Dhost.taps=Word,Word it taps the buttons showing those words, in order, as
// a person would; web views load their pages from the backend stand-in as a browser engine would.
package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (Robolectric's default is 320x470dp).
@Config(qualifiers = "w412dp-h915dp")
public class AppHost {
    private static final long SETTLE_MILLIS = 8000;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(443);
        try {
            Deque<String> taps = new ArrayDeque<>();
            String given = System.getProperty("host.taps", "");
            if (!given.isEmpty()) taps.addAll(Arrays.asList(given.split(",")));
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            List<String> visited = new ArrayList<>();
            Deque<Activity> stack = new ArrayDeque<>();
            for (int screen = 1; intent != null && screen <= 12; screen++) {
                if (!stack.isEmpty() && stack.peek().isFinishing()) stack.pop();
                // Each intent gets a newly built and resumed activity whatever its flags or launch
                // mode, and the activity below stays resumed, unlike a device, which may reuse an
                // existing instance and stops the activity it covers.
                Activity activity = launch(intent);
                stack.push(activity);
                Intent next = settle(app, activity);
                visited.add(show(activity, screen));
                while (next == null) {
                    if (!taps.isEmpty() && tap(activity.getWindow().getDecorView(), taps.peek())) {
                        taps.poll();
                        next = settle(app, activity);
                        show(activity, ++screen);
                    } else if (activity.isFinishing() && stack.size() > 1) {
                        // A finished activity hands its result back to the one below it, as the system does.
                        Activity finished = stack.pop();
                        activity = stack.peek();
                        shadowOf(activity).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                                shadowOf(finished).getResultIntent());
                        next = settle(app, activity);
                        visited.add(show(activity, ++screen));
                    } else {
                        break;
                    }
                }
                intent = next;
            }
            System.out.println("HOST visited: " + visited);
        } finally {
            server.stop();
        }
    }

    private static Application providersStartedFor;

    public static Activity launch(Intent intent) throws Exception {
        startProviders(RuntimeEnvironment.getApplication());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A device's part, which Robolectric leaves to the host: the manifest's content providers start with the app. */
    static void startProviders(Application app) throws Exception {
        if (app == providersStartedFor) return;
        providersStartedFor = app;
        // A device starts the app in a new process: FileProvider's static cache of its folders (this run's own) starts empty.
        java.lang.reflect.Field paths = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS);
        // These providers are created after the Application already exists and has run its
        // onCreate, unlike a device, where each provider's onCreate runs before
        // Application.onCreate.
        for (android.content.pm.ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                    .create(provider);
        }
    }

    /** Lets the app's work run (its own threads and the main looper) until it starts another activity or goes quiet. */
    public static Intent settle(Application app, Activity activity) throws Exception {
        return settle(app, activity, SETTLE_MILLIS);
    }

    public static Intent settle(Application app, Activity activity, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            browse(activity.getWindow().getDecorView());
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * A device's frame, which Robolectric draws none of: each window whose views scrolled since the last frame tells its
     * tree observer's scroll listeners, as the system's draw pass does.
     */
    public static void frame() throws Exception {
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        for (Object root : new ArrayList<>((List<?>) field(windows, "mRoots"))) {
            Object info = field(root, "mAttachInfo");
            java.lang.reflect.Field scrolled = info.getClass().getDeclaredField("mViewScrollChanged");
            scrolled.setAccessible(true);
            if (!scrolled.getBoolean(info)) continue;
            scrolled.setBoolean(info, false);
            java.lang.reflect.Method dispatch = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            dispatch.setAccessible(true);
            dispatch.invoke(field(info, "mTreeObserver"));
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** A browser engine's part: a web view's page is fetched, and a redirect is offered to the app's WebViewClient. */
    static void browse(View view) throws Exception {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            if (url == null || !url.startsWith("https://") || Boolean.TRUE.equals(web.getTag())) return;
            // The tag marks the view as fetched and replaces any tag the app set, so only the
            // first https page a view loads is ever fetched here; a browser engine loads and
            // renders every page, while here the body is never read or shown.
            web.setTag(true);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            // Only the Location header is read, so a redirect is not followed any further, and the
            // client never gets callbacks such as onPageFinished, which a real web view sends.
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            WebViewClient client = shadowOf(web).getWebViewClient();
            if (location != null && client != null) {
                android.net.Uri uri = android.net.Uri.parse(location);
                client.shouldOverrideUrlLoading(web, new WebResourceRequest() {
                    public android.net.Uri getUrl() { return uri; }
                    public boolean isForMainFrame() { return true; }
                    public boolean isRedirect() { return true; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public Map<String, String> getRequestHeaders() { return Map.of(); }
                });
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) browse(group.getChildAt(i));
        }
    }

    public static boolean tap(View view, String word) {
        if (view.isShown() && view instanceof TextView && word.equalsIgnoreCase(((TextView) view).getText().toString().trim())
) {
            // performClick calls the click listener directly, with no touch events and even when
            // the view is disabled, whereas a finger's tap on a device never reaches a disabled
            // view's listener.
            view.performClick();
            System.out.println("HOST tapped: " + word);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i), word)) return true;
        }
        return false;
    }

    static String show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = activity.getClass().getName();
        System.out.println("HOST screen " + screen + ": " + name);
        System.out.println("HOST texts: " + texts);
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("HOST picture: " + file.getAbsolutePath());
        return activity.getClass().getSimpleName();
    }

    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
