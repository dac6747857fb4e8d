/*
 * Shows the about screen. After the layout is inflated and its views bound, Glide loads the logo
 * and banner that IconSelector picks for the "Teachers" key; setImageForUBN swaps the lower image
 * and rewrites three texts for the mCONNECT variant.
 */
package com.jalravia.zpay.Setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.IconSelector;

public class AboutActivity extends AppCompatActivity {
    ImageView logo;
    ImageView banner;

    ImageView imgmCoop;
    TextView string1;
    TextView string2;
    TextView string3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since the views it looks up exist only once the
        // layout is inflated; logo and banner are null before it.
        ButterKnife.bind(this);
        Glide.with(this).load(IconSelector.getIcons("Teachers")).into(logo);
        Glide.with(this).load(IconSelector.getBanner("Teachers")).into(banner);
    }
    private void setImageForUBN()
    {
        Glide.with(this).load(R.mipmap.mconnect).into(imgmCoop);
        string1.setText(getResources().getString(R.string.about_1).replace("mCOOP","mCONNECT").replace("Cooperative","Banking Institution."));
        string2.setText(getResources().getString(R.string.string2).replace("mCOOP","mCONNECT"));
        string3.setText(getResources().getString(R.string.string_poweredby).replace("mCOOP","mCONNECT"));
    }
}
