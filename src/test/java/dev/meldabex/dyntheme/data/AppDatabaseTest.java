/*
 * Round-trips one ThemeProfile through the app's database class on Robolectric's plain
 * Application, so no app graph is built. Each suspending DAO call runs inside runBlocking, with
 * the continuation passed in from Java. The test inserts, reads by id, takes the first emission of
 * the list flow, deletes, and reads by id again.
 */
package dev.meldabex.dyntheme.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import unnamed.ComposableFunctions;
import unnamed.ThemeHolder;

/**
 * Local profiles in main.db, opened as the app's dependency graph opens it (ComponentProvider
 * case 27): a profile stored through the DAO reads back equal (enums by name, instants as
 * milliseconds), the list flow holds it, and a deleted profile is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppDatabaseTest {

    @Test
    public void profileStoredThroughTheDaoReadsBackAndDeletes() throws Exception {
        // allowMainThreadQueries is needed because runBlocking with an empty context runs each
        // query on the calling thread, which is Robolectric's main thread.
        AppDatabase db = (AppDatabase) ComposableFunctions.databaseBuilder(RuntimeEnvironment.getApplication(),
                AppDatabase.class, "main.db").allowMainThreadQueries().build();
        ThemeHolder dao = db.themeDao();
        // EMPTY is stored as is, so its id is the key for both lookups. Reading back equal needs
        // every field, enums and instants included, to survive storage.
        ThemeProfile profile = ThemeProfile.Companion.getEMPTY();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(profile, cont));
        assertEquals(profile, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.getProfile(profile.id, cont)));
        List<?> all = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(dao.getAllProfiles(), cont));
        assertEquals(Collections.singletonList(profile), all);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.delete(profile, cont));
        // After the delete, a lookup by the same id gives null rather than throwing.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.getProfile(profile.id, cont)));
        db.close();
    }
}
