// Stand-in for the Unity engine's UnityPlayerActivity: a plain Activity for the game's activity to extend.
package com.unity3d.player;

import android.app.Activity;

/**
 * The body is empty, unlike Unity's class, which creates the player view and engine.
 */
public class UnityPlayerActivity extends Activity {
}
