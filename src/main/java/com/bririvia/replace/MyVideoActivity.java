/*
 * Full-screen gallery that lists .mp4 and .jpg files from a fixed external-storage folder in a
 * two-column grid, under a title bar and an AdMob banner. onCreate stores the screen size in
 * static width and height, builds the title bar with init and the grid with initGrid, and then
 * adds the banner. initGrid starts LoadFile, which scans the folder off the main thread and
 * publishes each match into listFileCurrent, the list AdapterVideo reads. Tapping a tile opens
 * SaveActivity with that file's path. Both the back icon and the title text finish the activity.
 */
package com.bririvia.replace;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class MyVideoActivity extends Activity {

	GridView gridView;

	public  ArrayList<File> listFileCurrent = new ArrayList<File>();

	/**
	 * Static so AdapterVideo can size its tiles; onCreate sets them before initGrid creates the
	 * adapter, and each new instance overwrites them.
	 */
	public static int width, height;
	FrameLayout layoutRoot, layoutTitle;
	AdView adView;
	public AdapterVideo adapter;

	public MyVideoActivity() {
		super();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myvideo_layout);
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		listFileCurrent.clear();
		layoutRoot = findViewById(R.id.layoutRoot);
		layoutTitle = new FrameLayout(this);
		// The title bar takes the top 8 percent of the height; with height 1920 that is 153 pixels
		// (153.6, truncated). The grid and the banner are placed with the same 0.08 share, so all
		// three must change together.
		FrameLayout.LayoutParams paTitle = new FrameLayout.LayoutParams(width,
				(int) (height * 0.08));
		paTitle.gravity = Gravity.TOP;
		layoutTitle.setLayoutParams(paTitle);
		layoutRoot.addView(layoutTitle);
		layoutTitle.setBackgroundColor(Color.parseColor("#e4e4e4"));
		// init attaches the back icon and title to layoutTitle, so it must run after layoutTitle
		// exists. initGrid needs layoutRoot and width and height set above.
		init();
		initGrid();

		adView = new AdView(MyVideoActivity.this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AppConst.id_banner_admob);
		FrameLayout.LayoutParams paad = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		paad.gravity = Gravity.TOP;
		// The banner sits just under the title bar and is added after the grid, so the FrameLayout
		// draws it over the grid's top until onAdLoaded moves the grid down.
		paad.topMargin = (int) (height * 0.08);
		adView.setLayoutParams(paad);
		layoutRoot.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("7316AA2B1AC6DF2A8EBC67AA9E5CB6D6").build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			public void onAdLoaded() {
				// shrink the grid so it sits below the loaded banner
				FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						(int) (height - height * 0.08
								- AdSize.SMART_BANNER.getHeightInPixels(MyVideoActivity.this)));
				pa.gravity = Gravity.TOP;
				// With height 1920 and a 150-pixel banner, the grid gets 1920 - 153.6 - 150 = 1616
				// pixels of height (1616.4, truncated) and a top margin of 303.
				pa.topMargin = (int) (height * 0.08 + AdSize.SMART_BANNER
						.getHeightInPixels(MyVideoActivity.this));
				gridView.setLayoutParams(pa);
			}

			@Override
			public void onAdClosed() {

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			public void onAdLeftApplication() {

			}

			public void onAdOpened() {
			}

		});

	}

	public int convertDipToPixels(float dips) {
		Resources r = getResources();

		// Adding 0.5 before the int cast rounds to nearest; at density 2.75, 10 dips gives 27.5 +
		// 0.5 = 28 pixels.
		return (int) (r.getDisplayMetrics().density * dips + 0.5f);
	}

	@Override
	protected void onPause() {
		// The banner is paused before super.onPause and destroyed before super.onDestroy, and it
		// resumes after super.onResume, so it runs only while the activity is in front.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public void init() {
		final ImageView imageView = Util.createImageViewLeft(this,
				(int) (width * 0.03), 0, (int) (height * 0.045),
				(int) (height * 0.045));
		imageView.setBackgroundResource(R.drawable.back_change);
		layoutTitle.addView(imageView);
		final TextView text = Util.createTextViewCenter(this, 0,
				0, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		text.setTextColor(Color.parseColor("#3b393a"));
		text.setText("MY PHOTO");
		layoutTitle.addView(text);
		imageView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Both touch listeners return true so they keep the whole gesture and receive
				// ACTION_UP; the highlight shows on press, and finishing happens only on release.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					imageView.setBackgroundColor(Color.parseColor("#e6f131"));
					break;
				case MotionEvent.ACTION_UP:
					imageView.setBackgroundColor(Color.parseColor("#ffffff"));
					goBack(imageView);
					break;
				}

				return true;
			}
		});
		text.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					text.setTextColor(Color.parseColor("#e6f131"));
					break;
				case MotionEvent.ACTION_UP:
					text.setTextColor(Color.parseColor("#ffffff"));
					goBack(text);
					break;
				}

				return true;
			}
		});

	}

	public void update() {
		// Clearing and notifying before the rescan empties the grid at once; files then reappear
		// one by one as LoadFile publishes them.
		listFileCurrent.clear();
		adapter.notifyDataSetChanged();
		File root = new File(Environment.getExternalStorageDirectory(), "Background Changer TPV");
		LoadFile loadFile = new LoadFile(root);
		loadFile.execute();
	}

	public class LoadFile extends AsyncTask<File, File, Void> {
		File root;

		public LoadFile(File root) {
			super();
			this.root = root;
		}

		@Override
		protected void onProgressUpdate(File... values) {
			super.onProgressUpdate(values);
			// This runs on the main thread, so the list the adapter reads is only changed there.
			// Inserting at index 0 reverses the order listFiles returned: files a, b, c show as c,
			// b, a.
			listFileCurrent.add(0, values[0]);
			adapter.notifyDataSetChanged();
		}

		@Override
		protected Void doInBackground(File... arg0) {
			// listFiles returns null when the folder is missing or unreadable; the check then
			// publishes nothing, and onPostExecute shows the toast.
			File[] listFile = root.listFiles();
			if (listFile != null && listFile.length > 0) {
				for (int i = 0; i < listFile.length; i++) {
					// contains matches the text anywhere in the name, so a name like
					// "clip.mp4.bak" also passes.
					if (listFile[i].getName().contains(".mp4")
							|| listFile[i].getName().contains(".jpg")) {
						publishProgress(listFile[i]);
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// This runs after every progress update has been delivered, so an empty list here
			// means the scan found no match.
			if (listFileCurrent.size() == 0) {
				Toast.makeText(MyVideoActivity.this, "No Photo Create",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	public void goBack(View v) {
		finish();
	}

	/**
	 * Recursively clears background callbacks and image drawables, then removes the children of
	 * plain view groups. AdapterView subclasses return before their children are visited, because
	 * removeAllViews is not supported on them.
	 */
	protected void unbindDrawables(View view) {

		if (view == null)
			return;

		if (view.getBackground() != null)
			view.getBackground().setCallback(null);
		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			imageView.setImageDrawable(null);
		}
		if ((view instanceof ViewGroup)) {
			if (view instanceof AdapterView<?>)
				return;
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			if (view instanceof AbsSpinner)
				return;
			if (view instanceof AbsListView)
				return;

			((ViewGroup) view).removeAllViews();
		}
	}

	public void initGrid() {
		gridView = new GridView(this);
		FrameLayout.LayoutParams pa = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				(int) (height - height * 0.08));
		pa.gravity = Gravity.TOP;
		pa.topMargin = (int) (height * 0.08);
		gridView.setLayoutParams(pa);
		gridView.setNumColumns(2);
		layoutRoot.addView(gridView);
		File root = new File(Environment.getExternalStorageDirectory(), "Background Changer TPV");
		// The adapter gets the same list object that LoadFile fills, so it must exist before the
		// task starts publishing; that is why execute comes last.
		adapter = new AdapterVideo(this, listFileCurrent,true);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					Intent in = new Intent(MyVideoActivity.this, SaveActivity.class);
					// The path travels under the key "linksave". A position no longer in the list
					// throws IndexOutOfBoundsException, which the catch turns into the toast.
					in.putExtra("linksave",
							listFileCurrent.get(position).getPath());
					startActivity(in);
				} catch (Exception e) {
					Toast.makeText(MyVideoActivity.this, "Can't open video ",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Starts the first scan; update creates a new task for each rescan, since a task instance
		// runs only once.
		new LoadFile(root).execute();
	}
}
