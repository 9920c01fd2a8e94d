/*
 * Full-screen image viewer: it loads the image at the "path" intent extra into imshowimg with
 * Glide and closes when the image is tapped.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soltaro.peixun.peixun.R;

public class DialogActivity extends Activity implements View.OnClickListener {
    private String path;
    ImageView imshowimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        path = getIntent().getStringExtra("path");
        imshowimg = findViewById(R.id.imshowimg);
        imshowimg.setOnClickListener(this);
        // Glide ties this load to the activity's lifecycle, so the request stops when the activity
        // is destroyed.
        Glide.with(this).load(path).into(imshowimg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imshowimg:
                finish();
                break;
        }
    }
}
