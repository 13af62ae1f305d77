// Stand-in for the YouTube player library's base activity (the player app is a host program, not rebuilt).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
