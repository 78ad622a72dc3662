// Stand-in for Google Mobile Ads' banner sizes, an ad service that is not rebuilt here: heights in dp.
package com.google.android.gms.ads;

public class AdSize {
	/** Its height follows the screen; -2 stands for that. */
	public static final AdSize SMART_BANNER = new AdSize(-2);
	public static final AdSize BANNER = new AdSize(50);

	private final int height;

	private AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}
