/*
 * Sends an email by building a mailto SENDTO intent with recipients, subject, body and an optional
 * file attachment, then starting it. When given a name fragment, it targets the first resolved
 * activity whose package name contains that fragment; an empty fragment opens a chooser instead.
 */
package com.belretro.socialutility;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

public class MailSender 
{	
	public static void SendMail(Activity act,String attachment,String text,String subject,String addressesString)
	{
		String[] addresses = addressesString.split(",");
		Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
		mailIntent.setData(Uri.parse("mailto:"));
		mailIntent.putExtra(Intent.EXTRA_EMAIL,addresses);
		// prefer a mail client whose package name contains "gm"
		StartNewIntent (act,mailIntent,attachment,text,subject,"gm");
	}

	private static void StartNewIntent (Activity act,Intent intentToStart,String attachmentPath, String mailText, String subject, String specificClientFromName)
	{
		intentToStart.putExtra(Intent.EXTRA_SUBJECT, subject);

		// An empty path adds no attachment; a null path throws here.
		if (!attachmentPath.isEmpty())
		{
			intentToStart.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(attachmentPath)));
		}

		intentToStart.putExtra(Intent.EXTRA_TEXT, mailText);


		List<ResolveInfo> resInfos = act.getPackageManager().queryIntentActivities(intentToStart, 0);
		if (!specificClientFromName.isEmpty())
		{
			ResolveInfo resInfoFind = null;
			for (ResolveInfo resInfo : resInfos)
			{
				if (resInfo.activityInfo.packageName.contains(specificClientFromName))
				{
					resInfoFind = resInfo;
					// The first match wins, in whatever order the package manager returned.
					break;
				}
			}

			if (resInfoFind!=null)
			{
				intentToStart.setClassName(resInfoFind.activityInfo.packageName, resInfoFind.activityInfo.name);
			}

			// If nothing matched, the intent stays implicit and the system resolves it.
			act.startActivity(intentToStart);
		}
		else
		{
			act.startActivity(Intent.createChooser(intentToStart, "Share Using"));

		}
	}

}
