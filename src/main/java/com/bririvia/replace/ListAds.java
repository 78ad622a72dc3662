/*
 * Full-screen activity showing a white grid of twelve promotional tiles; tapping a tile opens a
 * store page through an ACTION_VIEW intent. Tiles come from ImageAdapterAds over mThumbIds, so the
 * array order and the switch cases in the click listener must stay aligned. The exit button
 * finishes and sets Intro.okExit, the rate button opens one fixed store page, and the back button
 * only finishes. Screen size is stored statically in onCreate.
 */
package com.bririvia.replace;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ListAds extends AppCompatActivity {

    /**
     * Written in onCreate from the default display; the tile sizes in ImageAdapterAds read
     * Intro.SCREEN_WIDTH, not these fields.
     */
    public static int SCREEN_WIDTH, SCREEN_HEIGHT;
    private Button buttonBack, buttonExit, buttonRate;
    private GridView gridView;
    private RelativeLayout mainLayout;

    /**
     * Position i shows mThumbIds[i] and its click uses case i+1 of the switch below, so a new name
     * needs a matching case.
     */
    public String[] mThumbIds = {"a1.png", "a2.png", "a3.png", "a4.png", "a5.png", "a6.png",
            "a7.png", "a8.png", "a9.png", "a10.png", "a11.png", "a12.png"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mainLayout = new RelativeLayout(this);
        mainLayout.setBackgroundColor(Color.parseColor("#282828"));
        setContentView(R.layout.choice_frame);
        Display display = getWindowManager().getDefaultDisplay();
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        GridView gridView = findViewById(R.id.gridView1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        gridView.setAdapter(new ImageAdapterAds(this, mThumbIds));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position without a case keeps this default. With twelve names, positions 0
                // to 11 all map to cases 1 to 12, and the default equals case 1.
                String url = "https://play.google.com/store/apps/details?id=com.thepark.stylishname";
                // position is zero-based while the cases start at 1, hence the +1; the third tile,
                // at position 2, hits case 3.
                switch (position + 1) {
                    case 1:
                        url = "https://play.google.com/store/apps/details?id=com.thepark.stylishname";
                        break;
                    case 2:
                        url = "https://play.google.com/store/apps/details?id=com.tai.cutout";
                        break;
                    case 3:
                        url = "https://play.google.com/store/apps/details?id=com.es.cutout";
                        break;
                    case 4:
                        url = "https://play.google.com/store/apps/details?id=com.es.cartoon";
                        break;
                    case 5:
                        url = "https://play.google.com/store/apps/details?id=com.es.firetext";
                        break;
                    case 6:
                        url = "https://play.google.com/store/apps/details?id=com.es.pipcollagemaker";
                        break;
                    case 7:
                        url = "https://play.google.com/store/apps/details?id=com.es.pipcamera";
                        break;
                    case 8:
                        url = "https://play.google.com/store/apps/details?id=com.es.treecollage";
                        break;
                    case 9:
                        url = "https://play.google.com/store/apps/details?id=com.es.cutpaste";
                        break;
                    case 10:
                        url = "https://play.google.com/store/apps/details?id=com.es.mirror";
                        break;
                    case 11:
                        url = "https://play.google.com/store/apps/details?id=com.es.pcm";
                        break;
                    case 12:
                        url = "https://play.google.com/store/apps/details?id=com.es.bc";
                        break;


                }

                Intent i = new Intent(
                        Intent.ACTION_VIEW);
                // An ACTION_VIEW intent with a web Uri lets the system choose the handler, such as
                // the store app or a browser.
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        buttonExit = findViewById(R.id.btn_exit);
        buttonExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // The back button below differs from this one only in not setting Intro.okExit.
                Intro.okExit = true;
            }
        });

        buttonRate = findViewById(R.id.btn_rate_ads);
        buttonRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id=com.thepark.echo";
                Intent i = new Intent(
                        Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        buttonBack = findViewById(R.id.btn_back_ads);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
