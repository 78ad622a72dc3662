/*
 * Feeds the ad grid in ListAds, with one tile per name in the array and getCount equal to its
 * length. Each call to getView inflates a fresh item view. It then passes the loader singleton a
 * path made of "Ads/" plus the name at that position, along with the size 300.
 */
package com.bririvia.replace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterAds extends BaseAdapter {
	private Context context;
	private final String[] mThumbIds;

	public ImageAdapterAds(Context context, String[] mThumbIds) {
		this.context = context;
		this.mThumbIds = mThumbIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.item_gridview, null);
		ImageView imageView = itemView.findViewById(R.id.imageView1);

		// The path is relative, for example "Ads/a3.png" for position 2 of ListAds' array.
		LOADERCACHE
				.getInstance(context).DisplayImage(
						"Ads/" + mThumbIds[position], imageView, 300);

		// Tile size comes from Intro.SCREEN_WIDTH, so Intro must have set it first; with width
		// 1080 the tile is 415 by 400.
		imageView.getLayoutParams().height = (int) (Intro.SCREEN_WIDTH / 2.6f);
		imageView.getLayoutParams().width = (int) (Intro.SCREEN_WIDTH / 2.7f);

		return itemView;
	}

	@Override
	public int getCount() {
		return mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
