/*
 * Drives MailSender.SendMail under Robolectric. installMailApp registers fake mail apps that
 * answer mailto SENDTO in the shadow package manager, SendMail is called on the activity, and the
 * intent it started is read back from the shadow activity and checked. JUnit builds a new
 * instance, and so a new activity and package state, for each test.
 */
package com.belretro.socialutility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MailSenderTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Static so that UnityHostExample can reuse it. The component is added before its filter
	 * because the shadow package manager attaches filters only to activities it already knows.
	 */
	static void installMailApp(Activity activity, String packageName) throws Exception {
		ComponentName compose = new ComponentName(packageName, packageName + ".Compose");
		IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
		filter.addDataScheme("mailto");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(compose);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(compose, filter);
	}

	@Test
	public void sendMailComposesMailInTheGmApp() throws Exception {
		installMailApp(activity, "com.example.mail");
		installMailApp(activity, "com.google.android.gm");
		// The arguments are attachment path, text, subject and recipients, as the asserts show.
		// Recipients are split on the comma alone, so the second address keeps its leading space.
		MailSender.SendMail(activity, "/sdcard/score.png", "My score", "DreamPop", "a@example.com, b@example.com");
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:", mail.getDataString());
		assertArrayEquals(new String[] {"a@example.com", " b@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("DreamPop", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("My score", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(new File("/sdcard/score.png")), mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		// Both apps answer mailto, yet the intent is pinned to the gm package, even though the
		// other app was installed first.
		assertEquals(new ComponentName("com.google.android.gm", "com.google.android.gm.Compose"), mail.getComponent());
	}

	@Test
	public void sendMailWithoutGmAppLeavesTheChoiceToTheSystem() throws Exception {
		installMailApp(activity, "com.example.mail");
		// With only the other app installed and all strings empty, no component is set. The empty
		// recipient string becomes one empty address, and no attachment is added.
		MailSender.SendMail(activity, "", "", "", "");
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertNull(mail.getComponent());
		assertArrayEquals(new String[] {""}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertFalse(mail.hasExtra(Intent.EXTRA_STREAM));
	}
}
