// Example, not a test: plays the Play Store, the device and the Unity game around the plug-in, then
// prints what reached the game and the mail intent that was started. README gives its command.
package com.belretro.socialutility;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calsavan.analytics.ReferalIntentReciever;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() throws Exception {
		// The Play Store's part: the install referrer broadcast, with -Dreferrer when given.
		Context app = RuntimeEnvironment.getApplication();
		// The intent is addressed to this app's package, so only its own receivers get the
		// referrer.
		Intent referral = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName());
		// Without -Dreferrer the broadcast carries no referrer extra, and the receiver keeps any
		// referrer it stored before.
		if (System.getProperty("referrer") != null) {
			referral.putExtra("referrer", System.getProperty("referrer"));
		}
		app.sendBroadcast(referral);
		// Runs the queued broadcast on the main looper, so the referrer is stored before
		// RequestReferrer reads it below.
		shadowOf(Looper.getMainLooper()).idle();

		// The device's part: the mail apps named in -Dmailapps.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Splitting the empty default yields one empty name, and a stray comma yields more, hence
		// the isEmpty check. Naming com.google.android.gm makes SendMail pin the intent to that
		// app.
		for (String mailApp : System.getProperty("mailapps", "").split(",")) {
			if (!mailApp.isEmpty()) {
				MailSenderTest.installMailApp(activity, mailApp);
			}
		}

		// Unity's part.
		UnityPlayer.currentActivity = activity;
		// Sends the stored referrer to the game; a second call would send an empty string instead.
		ReferalIntentReciever.RequestReferrer();
		MailSender.SendMail(activity, System.getProperty("attachment", ""), System.getProperty("text", ""),
				System.getProperty("subject", ""), System.getProperty("to", ""));

		// The UnityPlayer stub logs every message under the Unity tag, so the log is where
		// messages to the game can be read.
		for (ShadowLog.LogItem sent : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("Game received: " + sent.msg);
		}
		Intent mail = shadowOf(activity).getNextStartedActivity();
		System.out.println("Mail intent: " + mail.getAction() + " " + mail.getDataString());
		System.out.println("  to: " + Arrays.toString(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		System.out.println("  subject: " + mail.getStringExtra(Intent.EXTRA_SUBJECT));
		System.out.println("  text: " + mail.getStringExtra(Intent.EXTRA_TEXT));
		System.out.println("  attachment: " + mail.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class));
		// No component means no gm app was named, and the system would let the user choose.
		System.out.println("  app: " + (mail.getComponent() == null ? "none" : mail.getComponent().flattenToShortString()));
	}
}
