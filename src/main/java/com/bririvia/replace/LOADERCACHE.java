package com.bririvia.replace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Decodes images from the app's assets, scaled down to about the size asked for, and keeps them in
 * memory so a tile shown again is not decoded again.
 */
public class LOADERCACHE {

	private static LOADERCACHE instance;
	private final Context context;
	private final HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();

	private LOADERCACHE(Context context) {
		// The application context is kept because the static instance outlives any activity passed
		// in.
		this.context = context.getApplicationContext();
	}

	public static LOADERCACHE getInstance(Context context) {
		if (instance == null) {
			instance = new LOADERCACHE(context);
		}
		return instance;
	}

	public void DisplayImage(String path, ImageView imageView, int requiredSize) {
		// Entries are keyed by path alone, so the size asked for the first time wins for every
		// later call.
		Bitmap bitmap = cache.get(path);
		if (bitmap == null) {
			bitmap = decode(path, requiredSize);
			// A failed decode stores null, which the next call treats as a miss and decodes again.
			cache.put(path, bitmap);
		}
		imageView.setImageBitmap(bitmap);
	}

	/** Halves the image while both its sides stay at least requiredSize. */
	private Bitmap decode(String path, int requiredSize) {
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			InputStream in = context.getAssets().open(path);
			BitmapFactory.decodeStream(in, null, bounds);
			in.close();
			int scale = 1;
			// A 640 by 640 image with 300 asked for halves once to 320 and stops, since a quarter
			// would give 160.
			while (bounds.outWidth / (scale * 2) >= requiredSize
					&& bounds.outHeight / (scale * 2) >= requiredSize) {
				scale *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = scale;
			in = context.getAssets().open(path);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}
}
