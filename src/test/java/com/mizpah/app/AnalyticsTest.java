/*
 * Drives the analytics client through the app's start and its module's calls, against a local
 * server that records request bodies by path. Test a starts without a token. Test b sets the token
 * and host properties, then checks batches, opt-out, opt-in and reset. Tests c and d reuse the
 * client that b set up, so running them alone or in another order tests a different state.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsServer;

import android.util.Log;

import unnamed.AnalyticsClient;
import unnamed.AnalyticsStorage;
import unnamed.ExceptionSteps;
import unnamed.PostHogDatabase;
import unnamed.PushRegistrar;
import unnamed.PostHogModule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The shared analytics client is set up once per run, so these run in name order, each app
 * created when the test starts it, after the setting is made.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnalyticsTest {
    /**
     * Static so that stopServer and later tests share it; it stays null, and stopServer does
     * nothing, if b never ran.
     */
    private static AnalyticsServer server;

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static void startApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Polls up to 200 times at 100 ms, about 20 seconds, until at least count bodies have reached
     * /batch/, then returns all of them; if time runs out this can be fewer, which is why callers
     * assert the size.
     */
    private static List<String> batches(int count) throws InterruptedException {
        for (int i = 0; i < 200 && server.bodies("/batch/").size() < count; i++) {
            Thread.sleep(100);
        }
        return server.bodies("/batch/");
    }

    /**
     * Appends each event name of one batch body followed by a semicolon, so three events a, b and
     * c give "a;b;c;".
     */
    private static String names(String batch) throws Exception {
        JSONArray events = new JSONObject(batch).getJSONArray("batch");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < events.length(); i++) {
            names.append(events.getJSONObject(i).getString("event")).append(';');
        }
        return names.toString();
    }

    @Test
    public void a_withoutATokenTheStartLeavesAnalyticsDisabled() {
        // Without the token property the client stays unset and PostHog logs at info level that
        // the project token is required.
        System.clearProperty("mizpah.analytics.token");
        startApp();
        assertFalse(AnalyticsClient.shared.isSetup);
        assertTrue(ShadowLog.getLogsForTag("PostHog").stream().anyMatch(log -> log.type == Log.INFO
                && log.msg.startsWith("PostHog SDK is disabled because the project token is required")));
    }

    @Test
    public void b_theStartSendsEventsToTheHostAndOptOutOptInAndResetWork() throws Exception {
        server = AnalyticsServer.start();
        // The spaces around the token show it is trimmed: the batch carries it bare as api_key.
        System.setProperty("mizpah.analytics.token", " phc_project ");
        System.setProperty("mizpah.analytics.host", server.url());
        try {
            startApp();
        } finally {
            System.clearProperty("mizpah.analytics.token");
            System.clearProperty("mizpah.analytics.host");
        }
        AnalyticsClient client = AnalyticsClient.shared;
        PostHogModule module = PostHogModule.getShared();
        assertTrue(client.isSetup);
        assertTrue(module.isSessionActive());
        assertFalse(module.isSessionReplayActive());
        // With flushAt 3 the three captures below fill exactly one batch; the three opted-out
        // captures send nothing, so the three after opt-in make the second batch.
        client.config.flushAt = 3;
        String anonymous = client.distinctId();

        module.capture("message sent", null, Map.of("length", 12), null);
        module.captureRecord("group joined", "user-1", Map.of("size", 3), Map.of("plan", "free"),
                Map.of("company", "mizpah"), new Date(0));
        module.capture("app opened", "user-2", Map.of("cold", true), null);
        List<String> batches = batches(1);
        assertEquals(1, batches.size());
        JSONObject body = new JSONObject(batches.get(0));
        assertEquals("phc_project", body.getString("api_key"));
        assertEquals("message sent;group joined;app opened;", names(batches.get(0)));
        JSONArray events = body.getJSONArray("batch");
        // The first capture passes no distinct id, so it goes out under the anonymous id read
        // before.
        assertEquals(anonymous, events.getJSONObject(0).getString("distinct_id"));
        assertEquals(12, events.getJSONObject(0).getJSONObject("properties").getInt("length"));
        JSONObject joined = events.getJSONObject(1);
        assertEquals("user-1", joined.getString("distinct_id"));
        // new Date(0) is epoch time zero, written as an ISO-8601 UTC timestamp with milliseconds.
        assertEquals("1970-01-01T00:00:00.000Z", joined.getString("timestamp"));
        assertEquals("free", joined.getJSONObject("properties").getJSONObject("$set").getString("plan"));
        assertEquals("mizpah", joined.getJSONObject("properties").getJSONObject("$groups").getString("company"));
        assertEquals(String.valueOf(client.sessionState), joined.getJSONObject("properties").getString("$session_id"));
        assertEquals("user-2", events.getJSONObject(2).getString("distinct_id"));

        module.optOut();
        AnalyticsStorage storage = client.storage();
        assertEquals(true, storage.get("opt-out", null));
        for (int i = 0; i < 3; i++) {
            module.capture("while opted out", null, null, null);
        }

        module.optIn();
        assertEquals(false, storage.get("opt-out", null));
        for (int i = 0; i < 3; i++) {
            module.capture("after opt-in", null, null, null);
        }
        batches = batches(2);
        assertEquals(2, batches.size());
        assertEquals("after opt-in;after opt-in;after opt-in;", names(batches.get(1)));

        // The ids are stored by hand so that reset can be seen keeping the device id while
        // replacing the distinct id, clearing opt-out and starting a new session.
        storage.put("deviceId", "device-a");
        storage.put("distinctId", "user-1");
        Object session = client.sessionState;
        module.reset();
        assertEquals("device-a", storage.get("deviceId", null));
        assertNull(storage.get("opt-out", null));
        String renewed = client.distinctId();
        assertNotEquals("user-1", renewed);
        assertNotEquals(anonymous, renewed);
        assertNotEquals(session, client.sessionState);
        assertTrue(module.isSessionActive());
    }

    @Test
    public void c_exceptionStepsAreKeptUntilOptOutClearsThem() {
        PostHogModule module = PostHogModule.getShared();
        ExceptionSteps steps = AnalyticsClient.shared.exceptionSteps;
        module.addExceptionStep("sent message", Map.of("n", 1));
        assertEquals(1, steps.entries.size());
        module.optOut();
        // Opting out empties the steps and their byte count, and later steps are dropped; optIn at
        // the end leaves d with an opted-in client.
        assertEquals(0, steps.entries.size());
        assertEquals(0, steps.totalBytes);
        module.addExceptionStep("while opted out", null);
        assertEquals(0, steps.entries.size());
        module.optIn();
    }

    @Test
    public void d_theLoadedRemoteConfigHandsOnSurveysAndPendingSubscriptionsThenAppliesReplay() throws Exception {
        AnalyticsClient client = AnalyticsClient.shared;
        PostHogDatabase database = client.database();
        client.config.sessionReplay = true;
        client.replayEnabled = true;
        // Restoring survey state over a cleared database turns replay off although the config asks
        // for it; applying the loaded remote config below turns it back on.
        database.clear();
        database.onLoaded.restoreSurveyState();
        assertFalse(client.replayEnabled);

        List<Object> surveys = List.of("survey-1");
        database.surveys = surveys;
        database.pendingSubscriptions = List.of("push-token-1");
        // Subscriptions are registered on this executor's thread, so the loop waits up to about 20
        // seconds for the pending token to arrive.
        client.pushRegistrar = new PushRegistrar(Executors.newSingleThreadExecutor());
        client.reloadFlags(null);
        for (int i = 0; i < 200 && database.subscriptions.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(database.isLoaded.get());
        // The client holds the very list object the database had, not a copy.
        assertSame(surveys, client.surveys);
        assertEquals(List.of("push-token-1"), List.copyOf(database.subscriptions));
        assertTrue(database.pendingSubscriptions.isEmpty());
        assertTrue(client.replayEnabled);
        // Turned back off so the replay setting from this test doesn't carry over to anything that
        // runs after it.
        client.config.sessionReplay = false;
    }
}
