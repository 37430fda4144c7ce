/*
 * Creates CustomApplication by hand instead of letting Robolectric start it, so its failure in
 * onCreate can be asserted rather than aborting the run.
 */
package dev.meldabex.dyntheme;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start as the first commit wires it: CustomApplication.onCreate loads libdyntheme,
 * builds the dependency graph and, first of all, the licence checker, whose HTTP client needs the
 * DNS-over-HTTPS host, a hidden string (README). The start stops there, before the service
 * connection is injected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStartTest {

    @Test
    public void startStopsAtTheHiddenResolverHost() {
        // Robolectric starts the plain Application configured above; this instance is separate and
        // not yet attached.
        CustomApplication app = new CustomApplication();
        // attachBaseContext is protected, so reflection attaches the running application's base
        // context, giving onCreate a working Context.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));

        // The hidden host is read through the string decoder, which decodes nothing (README).
        assertThrows(UnsupportedOperationException.class, app::onCreate);
        // The exception left the component field unset.
        assertNull(app.component);
    }
}
