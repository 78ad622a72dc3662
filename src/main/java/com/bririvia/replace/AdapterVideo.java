/*
 * Shows one square tile per File in a shared list, each with a Glide thumbnail of that file, for a
 * two-column grid. The list is the same ArrayList that MyVideoActivity fills from its background
 * scan, so new entries appear once that activity calls notifyDataSetChanged. Tile size comes from
 * MyVideoActivity.width, which that activity sets in onCreate before it creates this adapter.
 */
package com.bririvia.replace;

import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class AdapterVideo extends BaseAdapter {

	private MyVideoActivity mContext;
	/**
	 * Only the reference is stored, so the activity's later adds and clears on its list are what
	 * this adapter counts and shows.
	 */
	private final ArrayList<File> imageLink;
	private LayoutInflater mInflater;
	ViewHolder holder = null;
	boolean change;

	public AdapterVideo(MyVideoActivity c, ArrayList<File> imageLink,
			boolean change) {
		this.mContext = c;
		this.change = change;
		this.imageLink = imageLink;
		this.mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return imageLink.size();
	}

	@Override
	public Object getItem(int position) {
		return imageLink.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	// create a new ImageView for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = mInflater.inflate(R.layout.item_list_frame, null);
		FrameLayout layoutRoot = vi
				.findViewById(R.id.layoutRoot);
		// Each tile is a square half the screen width wide; with width 1080 the tile is 540 by 540
		// and the image inside it is 464 by 464 (0.86 of 540 is 464.4, truncated).
		int sizex = MyVideoActivity.width / 2;
		int sizey = MyVideoActivity.width / 2;
		layoutRoot.getLayoutParams().width = MyVideoActivity.width / 2;
		layoutRoot.getLayoutParams().height = MyVideoActivity.width / 2;
		FrameLayout layout = Util.createLayer(mContext, 0, 0,
				sizex, sizey);
		layoutRoot.addView(layout);
		layout.setPadding(1, 1, 1, 1);
		layoutRoot
				.setBackgroundResource(R.drawable.item_background_photo);
		ImageView image = new ImageView(mContext);
		FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(
				(int) (sizex * 0.86), (int) (sizex * 0.86));
		pa.gravity = Gravity.CENTER;
		image.setScaleType(ScaleType.FIT_CENTER);
		image.setLayoutParams(pa);
		layout.addView(image);
		// centerCrop crops the decoded picture to the square view, and dontAnimate shows it
		// without a fade-in.
		Glide.with(mContext)
				.load(Uri.fromFile(imageLink.get(position))).centerCrop().dontAnimate()
				.into(image);

		return vi;
	}

	protected class ViewHolder {
		public ImageView imageframe;
	}
}
