package com.bririvia.replace;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

/**
 * The start screen: asks for storage, creates the app's folders and opens My Photo; the back key
 * opens the more apps screen.
 */
public class Intro extends Activity {

	/** Screen width, read by ImageAdapterAds to size its tiles. */
	public static int SCREEN_WIDTH;
	/** Set by ListAds' Exit so that this screen closes too when it resumes. */
	public static boolean okExit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag is static and outlives the screen, so a new Intro clears it here or it would
		// close on its first resume after an earlier Exit.
		okExit = false;
		setContentView(R.layout.intro);
		SCREEN_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
		}
		AppUtil.createAllFolderIfNotExist();
		findViewById(R.id.btn_my_photo).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intro.this, MyVideoActivity.class));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (okExit) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// This screen is not finished, so it stays under ListAds and checks okExit when it comes
		// back.
		startActivity(new Intent(this, ListAds.class));
	}
}
