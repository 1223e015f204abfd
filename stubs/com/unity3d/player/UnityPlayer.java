// Stand-in for the Unity engine's UnityPlayer: each message meant for a game object goes to the Android log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Unlike Unity, which calls the named method on the game object, this delivers nothing; it
        // only builds the log line that the tests read.
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}
