/*
 * Drives the start screen through one whole session: it must be the launcher entry, set the shared
 * width, ask for storage, create both temp folders, open the photo list and the apps list, and
 * close itself once that list's Exit has set the shared flag.
 */
package com.bririvia.replace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	@Test
	public void launcherStartsIntroWhichReachesEachScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.bririvia.replace");
		assertEquals(Intro.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, so every side effect of onCreate is in place
		// before the asserts below read it.
		ActivityController<Intro> controller = Robolectric.buildActivity(Intro.class, launch).setup();
		Intro intro = controller.get();

		assertEquals(intro.getWindowManager().getDefaultDisplay().getWidth(), Intro.SCREEN_WIDTH);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(intro).getLastRequestedPermission().requestedPermissions[0]);
		assertTrue(new File(AppUtil.getPath_ImageTemp()).isDirectory());
		assertTrue(new File(AppUtil.getPath_DataTemp()).isDirectory());

		intro.findViewById(R.id.btn_my_photo).performClick();
		assertEquals(MyVideoActivity.class.getName(),
				shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

		// A back press counts only after a down followed by an up, so both are sent; here it opens
		// the apps list instead of closing.
		intro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		intro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(ListAds.class.getName(), next.getComponent().getClassName());
		// Pausing now lets the later resume() run onResume again, which is the only place okExit
		// is read.
		controller.pause();

		ListAds listAds = Robolectric.buildActivity(ListAds.class, next).setup().get();
		listAds.findViewById(R.id.btn_exit).performClick();
		assertTrue(listAds.isFinishing());
		controller.resume();
		assertTrue(intro.isFinishing());

		// A fresh launch must stay open, because onCreate clears okExit before onResume checks it.
		assertFalse(Robolectric.buildActivity(Intro.class, launch).setup().get().isFinishing());
	}
}
