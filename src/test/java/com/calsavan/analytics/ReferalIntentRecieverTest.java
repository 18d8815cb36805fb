/*
 * Sends real INSTALL_REFERRER broadcasts and idles the main looper so the receiver runs at once.
 * It then checks what the receiver kept in the default shared preferences under An_ReferrerString,
 * how often the CampaignTrackingReceiver stub logged under GAv4, and what the UnityPlayer stub
 * logged as sent to the game.
 */
package com.calsavan.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReferalIntentRecieverTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private void broadcastReferrer(String referrer) {
		Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
		if (referrer != null) {
			intent.putExtra("referrer", referrer);
		}
		context.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String storedReferrer() {
		// The null default tells a referrer that was never stored apart from an empty one.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("An_ReferrerString", null);
	}

	@Test
	public void installReferrerBroadcastIsStored() {
		broadcastReferrer("utm_source=store");
		assertEquals("utm_source=store", storedReferrer());
	}

	@Test
	public void broadcastWithoutReferrerKeepsStoredOneAndIsStillForwarded() {
		broadcastReferrer("utm_source=store");
		broadcastReferrer(null);
		broadcastReferrer("");
		assertEquals("utm_source=store", storedReferrer());
		// Missing and empty referrers keep the first value, yet all three broadcasts still reach
		// the Google Analytics receiver.
		assertEquals(3, ShadowLog.getLogsForTag("GAv4").size());
	}

	@Test
	public void requestReferrerSendsStoredReferrerToTheGameOnce() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		broadcastReferrer("utm_source=store");
		ReferalIntentReciever.RequestReferrer();
		ReferalIntentReciever.RequestReferrer();
		assertEquals("Google Analytics.OnReferalIntentReciver(\"utm_source=store\")", ShadowLog.getLogsForTag("Unity").get(0).msg);
		// The stored referrer is handed over once; the second call sends an empty string.
		assertEquals("Google Analytics.OnReferalIntentReciver(\"\")", ShadowLog.getLogsForTag("Unity").get(1).msg);
	}
}
