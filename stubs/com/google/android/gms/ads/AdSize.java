// Stand-in for Google Mobile Ads' banner sizes, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}

	/** A smart banner is 32 dp high on screens up to 400 dp, 50 dp up to 720 dp, else 90 dp. */
	public int getHeightInPixels(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float screenDips = metrics.heightPixels / metrics.density;
		int dips = screenDips <= 400 ? 32 : screenDips <= 720 ? 50 : 90;
		return (int) (dips * metrics.density + 0.5f);
	}
}
