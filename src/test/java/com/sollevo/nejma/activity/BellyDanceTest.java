/*
 * Robolectric tests of the BellyDance launcher activity. Ad classes write a line under the log tag
 * "Ads" each time they show an ad, and adsShown counts those lines to check that one banner loads
 * and when interstitials appear. The gallery test holds the activity's background list loading
 * until a local HTTP server is up. It then checks that each of six thumbnails opens VideoPlayer
 * with the video on the same line of url.json as its image holds in min.json.
 */
package com.sollevo.nejma.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import media.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BellyDanceTest {

    /** Starts the app as the launcher does. */
    private ActivityController<BellyDance> start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checking the launch intent first makes the tests fail if the manifest's launcher entry
        // stops pointing at BellyDance.
        assertEquals(BellyDance.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the first resume has already happened when
        // this returns.
        return Robolectric.buildActivity(BellyDance.class, launch).setup();
    }

    private long adsShown(String kind) {
        // Idling the main looper first runs posted work, such as an ad load that finishes later,
        // before the log is counted. Counts add up over the whole test.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(kind)).count();
    }

    @Test
    public void bannerIsLoaded() {
        start();
        assertEquals(1, adsShown("banner"));
    }

    @Test
    public void interstitialShowsOnFirstResumeAndEveryEighthAfter() {
        ActivityController<BellyDance> controller = start();
        assertEquals(1, adsShown("interstitial"));
        // Worked example: resumes 2 through 8 leave the count at 1, and resume 9, the eighth after
        // the first, raises it to 2.
        for (int resume = 2; resume <= 9; resume++) {
            controller.pause().resume();
            assertEquals(resume == 9 ? 2 : 1, adsShown("interstitial"));
        }
    }

    @Test
    public void galleryThumbnailsOpenTheVideoOnTheirLine() throws Exception {
        // The paused executor holds AsyncTask background work until runAll, so the test decides
        // when the lists are fetched.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        BellyDance activity = start().get();
        // Up before the server: the lists are read off the main thread.
        HttpServer server = MediaServer.start(Integer.getInteger("http.proxyPort"));
        try {
            while (background.runAll() > 0) shadowOf(Looper.getMainLooper()).idle();
            String lists = "stubs/media/figo/nejma/videos_json/";
            // Line k of url.json is paired with line k of min.json.
            List<String> videos = Files.readAllLines(Paths.get(lists + "url.json"));
            List<Bitmap> thumbnails = new ArrayList<>();
            for (String url : Files.readAllLines(Paths.get(lists + "min.json"))) {
                // Each thumbnail is read from the file under stubs/media at its URL's path, the
                // same file the server sends for that URL.
                byte[] png = Files.readAllBytes(Paths.get("stubs/media" + URI.create(url).getPath()));
                thumbnails.add(BitmapFactory.decodeByteArray(png, 0, png.length));
            }
            for (int i = 1; i <= 6; i++) {
                ImageView iv = activity.findViewById(activity.getResources().getIdentifier("iv" + i, "id", activity.getPackageName()));
                Bitmap shown = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                // If no thumbnail matches, line stays -1 and videos.get throws. If several match,
                // the last one wins.
                int line = -1;
                for (int k = 0; k < thumbnails.size(); k++) {
                    if (shown.sameAs(thumbnails.get(k))) line = k;
                }
                // performClick returns true only when a click listener ran.
                assertTrue(iv.performClick());
                // getNextStartedActivity removes the intent it returns, so each pass sees the
                // activity its own click started.
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(VideoPlayer.class.getName(), opened.getComponent().getClassName());
                assertEquals(videos.get(line), opened.getStringExtra("urlVid"));
            }
        } finally {
            // stop(0) frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
