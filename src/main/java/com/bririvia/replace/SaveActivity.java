package com.bririvia.replace;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows the file whose path comes in the "linksave" extra, filling the screen.
 */
public class SaveActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_layout);
		ImageView image = findViewById(R.id.imageSave);
		// Glide loads off the main thread, so the image appears after onCreate returns; a missing
		// extra throws here.
		Glide.with(this)
				.load(Uri.fromFile(new File(getIntent().getStringExtra("linksave"))))
				.dontAnimate().into(image);
	}
}
