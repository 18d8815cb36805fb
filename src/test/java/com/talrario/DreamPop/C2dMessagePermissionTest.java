/*
 * Reads the app's declared and requested permissions from the package manager. It checks that the
 * C2D_MESSAGE constant of each listed Manifest class names the same permission, which must be the
 * first one the app declares and the first one it asks for.
 */
package com.talrario.DreamPop;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class C2dMessagePermissionTest {

	@Test
	public void everyC2dMessageNamesThePermissionTheAppDeclaresAndUses() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Without GET_PERMISSIONS, the permissions and requestedPermissions arrays are not filled
		// in.
		PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		// A library that brings its own Manifest class needs an entry here, or a disagreeing
		// constant goes unchecked.
		String[] names = {
			com.Company.ProductName.Manifest.permission.C2D_MESSAGE,
			com.amazon.cpt.testApp.plugins.AmazonIapV2.Manifest.permission.C2D_MESSAGE,
			com.applovin.mediation.Manifest.permission.C2D_MESSAGE,
			com.google.ads.mediation.facebook.Manifest.permission.C2D_MESSAGE,
			com.google.android.exoplayer2.Manifest.permission.C2D_MESSAGE,
			com.google.android.gms.appinvite.license.Manifest.permission.C2D_MESSAGE,
			com.google.firebase.dynamiclinks.Manifest.permission.C2D_MESSAGE,
			com.google.firebase.firebase.dynamic.links.license.Manifest.permission.C2D_MESSAGE,
			com.google.firebase.unity.dynamiclinks.Manifest.permission.C2D_MESSAGE,
			com.ironsource.admobadapters.Manifest.permission.C2D_MESSAGE,
			com.quavoro.billing.Manifest.permission.C2D_MESSAGE,
			com.quavoro.googleplay.Manifest.permission.C2D_MESSAGE,
			com.quavoro.mnp.Manifest.permission.C2D_MESSAGE,
			com.quavoro.social.Manifest.permission.C2D_MESSAGE,
			com.talrario.DreamPop.Manifest.permission.C2D_MESSAGE,
			com.talrario.DreamPop.resources.Manifest.permission.C2D_MESSAGE,
			net.pelnozo.console.Manifest.permission.C2D_MESSAGE,
		};
		for (String name : names) {
			// Only index zero is compared, so every constant must equal the same string, and that
			// string must come first among both declared and requested permissions.
			assertEquals(app.permissions[0].name, name);
			assertEquals(app.requestedPermissions[0], name);
		}
	}
}
