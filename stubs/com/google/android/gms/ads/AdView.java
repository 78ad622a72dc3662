// Stand-in for Google Mobile Ads' banner view, an ad service that is not rebuilt here: it serves no
// ad and only keeps its listener, which getAdListener() hands back so a test can play the service.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
