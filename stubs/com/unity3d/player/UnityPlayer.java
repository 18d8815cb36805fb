// Stand-in for the Unity engine's UnityPlayer, which the game supplies at run time:
// it holds the current Activity and logs each message that would reach a game object.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs; Unity calls the named object's method.
		Log.i("Unity", gameObject + "." + method + "(\"" + message + "\")");
	}
}
