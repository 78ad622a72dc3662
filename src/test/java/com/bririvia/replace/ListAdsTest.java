/*
 * Checks the more apps grid: its twelve tiles, their size from SCREEN_WIDTH, that tile images come
 * from the assets scaled down and kept for reuse, that a tap opens a store page, and the Exit,
 * Rate and Back buttons.
 */
package com.bririvia.replace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAdsTest {

	private ListAds listAds;
	private GridView grid;

	@Before
	public void startAfterIntro() {
		// Intro must run first: it sets SCREEN_WIDTH, which sizes the tiles, and clears the static
		// okExit, which an earlier test's Exit may have left true.
		Robolectric.buildActivity(Intro.class).setup();
		listAds = Robolectric.buildActivity(ListAds.class).setup().get();
		grid = listAds.findViewById(R.id.gridView1);
	}

	/**
	 * Builds the view for one position and returns its bitmap, checking on the way that the image
	 * is width/2.7 by width/2.6; on a 1080-pixel screen that is 400 by 415.
	 */
	private Bitmap tile(int position) {
		View item = grid.getAdapter().getView(position, null, grid);
		ImageView image = item.findViewById(R.id.imageView1);
		assertEquals((int) (Intro.SCREEN_WIDTH / 2.7f), image.getLayoutParams().width);
		assertEquals((int) (Intro.SCREEN_WIDTH / 2.6f), image.getLayoutParams().height);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	@Test
	public void showsTwelveAppsAndOpensTheirLinks() throws Exception {
		assertEquals(12, grid.getAdapter().getCount());
		Bitmap fifth = tile(4);
		Bitmap asset = BitmapFactory.decodeStream(listAds.getAssets().open("Ads/a5.png"));
		// Only the corner pixel is compared, since the tile is scaled down and inner pixels need
		// not match the full asset.
		assertEquals(asset.getPixel(0, 0), fifth.getPixel(0, 0));
		// 640 pixels halve once to 320 and stop, since 160 would be under the 300 asked for.
		assertEquals(320, fifth.getWidth());
		// The same object on a second getView shows the kept bitmap was reused, not decoded again.
		assertSame(fifth, tile(4));

		// Position 3 is the fourth app; a tap must start a VIEW intent carrying its store link.
		grid.performItemClick(null, 3, 0);
		Intent view = shadowOf(listAds).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.es.cartoon", view.getDataString());

		listAds.findViewById(R.id.btn_exit).performClick();
		assertTrue(listAds.isFinishing());
		// Exit must also set the flag that makes Intro close on its next resume.
		assertTrue(Intro.okExit);
	}

	@Test
	public void rateOpensItsLinkAndBackCloses() {
		listAds.findViewById(R.id.btn_rate_ads).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.thepark.echo",
				shadowOf(listAds).getNextStartedActivity().getDataString());
		listAds.findViewById(R.id.btn_back_ads).performClick();
		assertTrue(listAds.isFinishing());
	}
}
