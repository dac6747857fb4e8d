/*
 * Lists banks as tappable cards; a tap opens a bank description bottom sheet and forwards its
 * result to the hosting BankActivity's gotoBankWebview. The context passed in must be a
 * BankActivity, both for that call and for the sheet's fragment manager. Unlike
 * EBankingListAdapter it filters at bind time. Every item still counts toward getItemCount, but
 * only items whose bankingType is 2 show their card.
 */
package com.jalravia.zpay.BankToSaving.Adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.BankToSaving.BankActivity;
import com.jalravia.zpay.BankToSaving.CustomDialog.BankDescriptionDialog;
import com.jalravia.zpay.BankToSaving.Model.BankList;
import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.BankdataListner;

import java.util.ArrayList;

public class MobileBankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    ArrayList<BankList> bankList;
    private LayoutInflater mInflater;

    public MobileBankingListAdapter(Context context, ArrayList<BankList> numberlists) {
        this.mContext = context;
        this.bankList = numberlists;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.banklist_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(mContext).load(bankList.get(position).getImageUrl()).into(viewHolder.imgBank);
        viewHolder.bankName.setText(bankList.get(position).getBankName());
        // Both branches set visibility because rows are recycled; without the else, a row reused
        // from a type-2 item would stay visible. Example: types [1, 2, 3] give three rows with
        // only the middle card shown.
        if (bankList.get(position).getBankingType() == 2) {
            viewHolder.cvBank.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cvBank.setVisibility(View.GONE);
        }
        viewHolder.cvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each tap with this item's code, name and image. Its
                // callback passes the transfer id, amount, bank and account values unchanged to
                // the activity.
                BankDescriptionDialog bankDescriptionDialog = new BankDescriptionDialog(mContext, bankList.get(position).getBankCode(), bankList.get(position).getBankName(), bankList.get(position).getImageUrl(), new BankdataListner() {
                    @Override
                    public void data(String tranfromid, String amount, String mbankCode, String mbankName, String accId, String accNo) {
                        ((BankActivity) mContext).gotoBankWebview(tranfromid, amount, mbankCode, mbankName, accId, accNo);
                    }
                });
                bankDescriptionDialog.show(((BankActivity) mContext).getSupportFragmentManager(), bankDescriptionDialog.getTag());
            }
        });
    }


    @Override
    public int getItemCount() {
        return bankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBank;
        CardView cvBank;
        LinearLayout llMain;
        RegularTextView bankName;

        public ViewHolder(View view) {
            super(view);
            // Binds imgBank, cvBank, llMain and bankName by id through
            // MobileBankingListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
