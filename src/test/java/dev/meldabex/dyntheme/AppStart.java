/*
 * Boot-and-screenshot harness: launch follows the chain of started activities, texts walks the
 * view tree reading TextViews and, by reflection, Compose semantics, and screenshot draws the
 * decor view into a PNG; start ties these together and prints the result.
 */
package dev.meldabex.dyntheme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): boots the app's own dependency graph in TestApp (CustomApplication's
 * own start stops at a hidden string: AppStartTest), launches the launcher activity as Android
 * does, follows the activities it starts, prints the one that shows with its texts, and writes a
 * screenshot to target/start.png. Not a test of its own (surefire runs it only when asked for).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStart {

    /** Launches the app's launcher activity and follows what it starts; returns the one showing. */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent carries an explicit component, whose class name is loaded below.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        // At most five activities are followed, so activities that keep starting each other still
        // end the loop. Example: the launcher starts B and B starts nothing, giving two passes
        // with B returned; with no launcher activity, null is returned.
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes it visible, as
            // a real launch would.
            shown = Robolectric.buildActivity(type, intent).setup().get();
            // Running the main looper's queued tasks lets work the activity posted, including a
            // deferred startActivity, happen before the check below.
            ShadowLooper.idleMainLooper();
            // Takes the next intent this activity started, or null, which ends the loop.
            intent = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    /** Texts on screen: TextViews, and the text of the Compose nodes of each ComposeView. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first Compose root (AndroidComposeView) under view, null when there is none. */
    public static ViewRootForTest composeRoot(View view) {
        // Depth-first, so the first root in child order wins.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Matched by class name, since that class is internal to Compose and its semantics are
        // read by reflection.
        if (view.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView")) {
            try {
                Method owner = view.getClass().getMethod("getSemanticsOwner");
                // The unmerged tree keeps each text node separate instead of folding it into its
                // parent.
                Object root = owner.invoke(view).getClass().getMethod("getUnmergedRootSemanticsNode")
                        .invoke(owner.invoke(view));
                semantics(root, out);
            } catch (ReflectiveOperationException e) {
                // A reflection failure is recorded as a text line, so the run continues and the
                // output shows why.
                out.add("(compose texts unreadable: " + e + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void semantics(Object node, List<String> out) throws ReflectiveOperationException {
        Object config = node.getClass().getMethod("getConfig").invoke(node);
        Class<?> props = Class.forName("androidx.compose.ui.semantics.SemanticsProperties");
        // SemanticsProperties is a Kotlin object; its INSTANCE field is the receiver of getText,
        // which returns the text key.
        Object textKey = props.getMethod("getText").invoke(props.getField("INSTANCE").get(null));
        // The default lambda makes nodes without text give null, which the List check below skips.
        Object text = config.getClass().getMethod("getOrElseNullable", Class.forName(
                "androidx.compose.ui.semantics.SemanticsPropertyKey"), Class.forName(
                "kotlin.jvm.functions.Function0")).invoke(config, textKey,
                (kotlin.jvm.functions.Function0<Object>) () -> null);
        if (text instanceof List) {
            for (Object t : (List<?>) text) {
                // Each entry is an AnnotatedString, whose toString gives its plain text.
                out.add(t.toString());
            }
        }
        for (Object child : (List<?>) node.getClass().getMethod("getChildren").invoke(node)) {
            semantics(child, out);
        }
    }

    public static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are raised to at least 1 because creating a zero-sized bitmap throws; a
        // view not yet laid out at 0×0 gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class is what lets this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        System.out.println("Activity shown: " + shown.getClass().getName());
        for (String text : texts(shown.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        // The start.png system property overrides the path; the default path is relative to the
        // working directory.
        String png = System.getProperty("start.png", "target/start.png");
        screenshot(shown, png);
        System.out.println("Screenshot: " + png);
    }
}
