package com.bririvia.replace;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * Builds views placed inside a FrameLayout parent, and creates folders.
 */
public class Util {

	/** A FrameLayout of w by h, x from the left and y from the top of its parent. */
	public static FrameLayout createLayer(Context context, int x, int y, int w, int h) {
		return place(new FrameLayout(context), x, y, w, h, Gravity.LEFT | Gravity.TOP);
	}

	/** An ImageView of w by h at the left of its parent, x from the left edge and y from the top. */
	public static ImageView createImageViewLeft(Context context, int x, int y, int w, int h) {
		return place(new ImageView(context), x, y, w, h, Gravity.LEFT | Gravity.TOP);
	}

	/** A TextView centred in its parent; -2 for w or h is wrap content. */
	public static TextView createTextViewCenter(Context context, int x, int y, int w, int h) {
		// With centre gravity, x and y shift the view from the centre rather than from a corner.
		return place(new TextView(context), x, y, w, h, Gravity.CENTER);
	}

	private static <T extends View> T place(T view, int x, int y, int w, int h, int gravity) {
		// w and h are pixels, or -1 to match the parent and -2 to wrap content.
		FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(w, h, gravity);
		pa.leftMargin = x;
		pa.topMargin = y;
		view.setLayoutParams(pa);
		return view;
	}

	/** Creates the folder, with its parents, when it is absent. */
	public static void createDirIfNotExistsFullPath(String path) {
		File dir = new File(path);
		// A plain file already at the path counts as existing, so no folder is made.
		if (!dir.exists()) {
			// A folder that cannot be made is not reported; the boolean mkdirs gives back is not
			// read.
			dir.mkdirs();
		}
	}
}
