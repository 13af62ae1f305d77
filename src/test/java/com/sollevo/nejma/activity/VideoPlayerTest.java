/*
 * Starts VideoPlayer with a video id in the "urlVid" extra. It then checks that the first line
 * logged under the tag "YouTubePlayer" reports playing exactly that id.
 */
package com.sollevo.nejma.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void playsTheVideoItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra("urlVid", "Xq3vB1kLp0a");
        // setup() runs onCreate, where the player view initializes and loads the id.
        Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        assertEquals("playing Xq3vB1kLp0a", ShadowLog.getLogsForTag("YouTubePlayer").get(0).msg);
    }
}
