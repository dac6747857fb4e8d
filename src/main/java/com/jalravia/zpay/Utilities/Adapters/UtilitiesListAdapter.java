/*
 * RecyclerView adapter that shows a list of utility names, one row per string, with a matching
 * logo and a click action. Rows are inflated from the utilities_item layout, and their views are
 * bound through the inner ViewHolder. On bind, the row text is set from the list entry and a
 * switch on that same string picks the logo to load with Glide. The click handler reads the label
 * back from the row's text view and routes it either to a MainActivity method or to
 * InternetPaymentActivity with an "internet" extra. So the exact label strings must match in three
 * places: the list passed in, the switch cases and the click checks.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Views.internet.InternetPaymentActivity;
import com.jalravia.zpay.customviews.RegularTextView;

import java.util.ArrayList;

public class UtilitiesListAdapter extends RecyclerView.Adapter{


    /**
     * Used to inflate rows, to load logos with Glide and to start activities; for the MainActivity
     * routes it must actually be a MainActivity.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private int position;
    ArrayList<String> lists;

    /**
     * The list is stored by reference, so changes made to it later show up in getItemCount and in
     * binding.
     */
    public UtilitiesListAdapter(Context mContext, ArrayList<String> lists){
        this.mContext = mContext;
        this.lists=lists;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.utilities_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Safe only because onCreateViewHolder always returns this adapter's ViewHolder.
        final  ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.txt.setText(lists.get(position));




        // Labels are matched exactly and case-sensitively, for example "Mobile topup" but not
        // "Mobile Topup". A label with no case loads no image, so the row keeps whatever logo its
        // recycled view showed before.
        switch (lists.get(position))
        {
            case "Mobile topup":
                Glide.with(mContext).load(R.mipmap.mobile).into(viewHolder.logo);
                break;
            case "LandLine":
                Glide.with(mContext).load(R.mipmap.landline).into(viewHolder.logo);
                break;
            case "Dishhome":
                Glide.with(mContext).load(R.mipmap.dishhome).into(viewHolder.logo);
                break;
            case "SimTV":
                Glide.with(mContext).load(R.mipmap.sim).into(viewHolder.logo);
                break;
            case "Adsl":
                Glide.with(mContext).load(R.mipmap.adsl).into(viewHolder.logo);
                break;
            case "Subishu":
                Glide.with(mContext).load(R.mipmap.ic_subisu).into(viewHolder.logo);
                break;
            case "Worldlink":
                Glide.with(mContext).load(R.mipmap.worldlink).into(viewHolder.logo);
                break;
            case "Broadlink":
                Glide.with(mContext).load(R.mipmap.broadlink).into(viewHolder.logo);
                break;
            case "UTL":
                Glide.with(mContext).load(R.mipmap.utl).into(viewHolder.logo);
                break;
            case "NEA":
                Glide.with(mContext).load(R.mipmap.nea).into(viewHolder.logo);
                break;
            case "Vianet":
                Glide.with(mContext).load(R.mipmap.ic_vainet).into(viewHolder.logo);
                break;
            case "Arrownet":

                Glide.with(mContext).load(R.mipmap.ic_arrownet).into(viewHolder.logo);
                break;
            case "Websurfer":

                Glide.with(mContext).load(R.mipmap.ic_websurfer).into(viewHolder.logo);
                break;
            case "Sky Internet":

                Glide.with(mContext).load(R.mipmap.ic_skyinternet).into(viewHolder.logo);
                break;

        }



        // A new listener replaces the old one on every bind. It reads the label from the text view
        // when clicked, not from the bound position, so it always follows the text that the row
        // currently shows.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // String.matches tests the whole text against a regular expression. These labels
                // hold no regex metacharacters, so each test acts as an exact equality check. Each
                // check is a separate if, not an else-if, so a label that matched several patterns
                // would fire each of its actions.
                if(viewHolder.txt.getText().toString().matches("Mobile topup")){
                    ((MainActivity) mContext).gotoMobileTopup("");
                }

                if(viewHolder.txt.getText().toString().matches("LandLine")){
                    ((MainActivity) mContext).gotoLandline();
                }
                if(viewHolder.txt.getText().toString().matches("Dishhome")){
                    ((MainActivity) mContext).gotoDishhome();
                }
                if(viewHolder.txt.getText().toString().matches("SimTV")){
                    ((MainActivity) mContext).gotoSimTV();
                }
                if(viewHolder.txt.getText().toString().matches("Adsl")){
                    ((MainActivity) mContext).gotoAdsl();
                }
                if(viewHolder.txt.getText().toString().matches("Subishu")){
                    ((MainActivity) mContext).gotoSubisu();
                }
                if(viewHolder.txt.getText().toString().matches("Worldlink")){
                    ((MainActivity) mContext).gotoWorldlink();
                }
                if(viewHolder.txt.getText().toString().matches("Broadlink")){
                    ((MainActivity) mContext).gotoBroaddlink();
                }
                if(viewHolder.txt.getText().toString().matches("UTL")){
                    ((MainActivity) mContext).gotoUTL();
                }
                if(viewHolder.txt.getText().toString().matches("NEA")){
                    ((MainActivity) mContext).gotoNEA();
                }

                // The four internet providers below open InternetPaymentActivity directly. The
                // provider is passed as the "internet" extra instead of going through
                // MainActivity.
                if(viewHolder.txt.getText().toString().matches("Vianet")){

                    Intent showTransaction1 = new Intent(mContext,InternetPaymentActivity.class);
                    showTransaction1.putExtra("internet", "Vianet");
                    mContext.startActivity(showTransaction1);

                }

                if(viewHolder.txt.getText().toString().matches("Arrownet")){

                    Intent showTransaction1 = new Intent(mContext,InternetPaymentActivity.class);
                    // The extra value here is "ArrowNet", which is cased differently from the row
                    // label "Arrownet"; the receiver sees this value, not the label.
                    showTransaction1.putExtra("internet", "ArrowNet");
                    mContext.startActivity(showTransaction1);

                }

                if(viewHolder.txt.getText().toString().matches("Websurfer")){

                    Intent showTransaction1 = new Intent(mContext,InternetPaymentActivity.class);
                    showTransaction1.putExtra("internet", "Websurfer");
                    mContext.startActivity(showTransaction1);

                }

                if(viewHolder.txt.getText().toString().matches("Sky Internet")){

                    Intent showTransaction1 = new Intent(mContext,InternetPaymentActivity.class);
                    showTransaction1.putExtra("internet", "Sky Internet");
                    mContext.startActivity(showTransaction1);

                }

            }
        });



    }





    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * Non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.utlitylisttext) RegularTextView txt;
        @BindView(R.id.LL_utilityItem) LinearLayout item;
        @BindView(R.id.logo) ImageView logo;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills txt, item and logo here through the generated binding. The fields
            // are package-private so that binding can assign them directly.
            ButterKnife.bind(ViewHolder.this, itemView);

        }
    }


}
