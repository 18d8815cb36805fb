/*
 * Stores an install referrer from a broadcast and later hands it once to the Unity game. onReceive
 * saves any non-empty "referrer" extra in default shared preferences, then passes the intent on to
 * the analytics campaign receiver. RequestReferrer reads that value, clears it and sends it to the
 * game object.
 */
package com.calsavan.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.unity3d.player.UnityPlayer;

public class ReferalIntentReciever extends BroadcastReceiver {

	/**
	 * Preference key shared by both methods; an empty value means no referrer is pending.
	 */
	private static final String REFERRER_STRING_KEY = "An_ReferrerString";
	private static final String GA_GAME_OBJECT = "Google Analytics";
			
		
	@Override
	public void onReceive(Context context, Intent intent) {

		  String referrerString = intent.getStringExtra("referrer");
		  // Null or empty referrers are not stored, so an earlier saved value stays in place.
		  if (referrerString != null && !referrerString.isEmpty()) {
		        Log.d("AndroidNative", "Referrer String Received:");
		        Log.d("AndroidNative", referrerString);
		        
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
				Editor editor = sharedPreferences.edit();
				editor.putString(REFERRER_STRING_KEY, referrerString);
				editor.commit();
		  }		
		// Forwarded whether or not a referrer was stored, so campaign tracking sees every
		// broadcast.
		new CampaignTrackingReceiver().onReceive(context, intent);
		
	}
	
	
	
	public static void RequestReferrer() {
		Context context = UnityPlayer.currentActivity.getApplicationContext();
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String referrerString  = sharedPreferences.getString(REFERRER_STRING_KEY, "");
		if(referrerString.length() > 0) {
			Log.d("AndroidNative", "Referrer found: " + referrerString);
		}
		
		Editor editor = sharedPreferences.edit();
		// Clearing before sending means each stored referrer reaches the game only once.
		editor.putString(REFERRER_STRING_KEY, "");
		editor.commit();
		// Sends an empty string when nothing was stored or it was already delivered.
		UnityPlayer.UnitySendMessage(GA_GAME_OBJECT, "OnReferalIntentReciver", referrerString);	
	}
	 
}
