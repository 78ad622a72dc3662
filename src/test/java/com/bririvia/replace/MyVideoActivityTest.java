/*
 * Checks the photo list screen against a real folder on external storage: only the image and the
 * video are listed, tiles are square at half the screen width, a tap opens SaveActivity with that
 * file's path, the title's first child closes the screen, an absent folder gives a toast, and a
 * loaded banner pushes the grid down.
 */
package com.bririvia.replace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {

	/**
	 * The folder the screen scans; the first test fills it, while missingFolderShowsToast needs it
	 * absent when it runs.
	 */
	private final File folder = new File(Environment.getExternalStorageDirectory(), "Background Changer TPV");

	/** Waits for the folder scan that the activity started, then runs what it posted. */
	private static void finishScan() throws InterruptedException {
		// SERIAL_EXECUTOR runs tasks one at a time in order, so this latch counts down only after
		// the scan queued before it is done; idling the main looper then delivers what the scan
		// posted back.
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		// The ten-second bound stops a stuck scan from hanging the run.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsMediaFilesAndOpensOne() throws Exception {
		folder.mkdirs();
		File jpg = new File(folder, "a.jpg");
		try (FileOutputStream out = new FileOutputStream(jpg)) {
			// A real 40 by 30 JPEG, so both the tile and SaveActivity have something that decodes.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Empty mp4 and txt files: a count of 2 proves the video is listed and the text file
		// skipped.
		new FileOutputStream(new File(folder, "b.mp4")).close();
		new FileOutputStream(new File(folder, "notes.txt")).close();

		MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
		finishScan();
		assertEquals(2, activity.gridView.getAdapter().getCount());
		assertTrue(activity.listFileCurrent.contains(jpg));
		assertTrue(activity.listFileCurrent.contains(new File(folder, "b.mp4")));
		FrameLayout tile = activity.adapter.getView(0, null, activity.gridView)
				.findViewById(R.id.layoutRoot);
		// Half the screen width, e.g. 540 on a 1080-pixel screen, used for both sides.
		int side = activity.getWindowManager().getDefaultDisplay().getWidth() / 2;
		assertEquals(side, tile.getLayoutParams().width);
		assertEquals(side, tile.getLayoutParams().height);

		// The position is looked up because the order of the list is not fixed by the test.
		int position = activity.listFileCurrent.indexOf(jpg);
		activity.gridView.performItemClick(null, position, 0);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(SaveActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(jpg.getPath(), open.getStringExtra("linksave"));

		SaveActivity save = Robolectric.buildActivity(SaveActivity.class, open).setup().get();
		ImageView shown = save.findViewById(R.id.imageSave);
		// The image loads off the main thread, so this polls up to 200 times 50 ms, about ten
		// seconds, idling the main looper each round so the posted result lands.
		for (int i = 0; i < 200 && shown.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(shown.getDrawable());

		// Only an ACTION_UP is sent; that alone must finish the screen.
		activity.layoutTitle.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingFolderShowsToast() throws Exception {
		Robolectric.buildActivity(MyVideoActivity.class).setup();
		finishScan();
		assertEquals("No Photo Create", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadedBannerMovesGridBelowIt() {
		MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
		int before = ((FrameLayout.LayoutParams) activity.gridView.getLayoutParams()).topMargin;
		// Calls the listener the activity registered, as the ad service would on a loaded banner;
		// the grid's top margin must then grow by 50 dp, e.g. 150 pixels at density 3.
		activity.adView.getAdListener().onAdLoaded();
		int after = ((FrameLayout.LayoutParams) activity.gridView.getLayoutParams()).topMargin;
		assertEquals(activity.convertDipToPixels(50), after - before);
	}
}
