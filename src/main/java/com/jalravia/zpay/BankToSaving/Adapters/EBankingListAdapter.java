/*
 * Shows a list of banks as cards, each with a logo loaded by Glide and a name, and opens a bank
 * description bottom sheet when a card is tapped. The sheet receives the tapped item's code, name
 * and image. Its result callback is forwarded to the hosting BankActivity's gotoBankWebview. The
 * context passed in must therefore be a BankActivity, because both that call and the sheet's
 * fragment manager come from casting it.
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

public class EBankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's own list, assigned without copying; getItemCount and every bind read it
     * by position.
     */
    ArrayList<BankList> bankList;
    private LayoutInflater mInflater;

    public EBankingListAdapter(Context context, ArrayList<BankList> numberlists) {
        this.mContext = context;
        this.bankList = numberlists;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself, while
        // passing parent still applies the row's layout params.
        View view = mInflater.inflate(R.layout.banklist_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Glide replaces any earlier request on this recycled ImageView, so a reused row ends up
        // showing this bank's logo.
        Glide.with(mContext).load(bankList.get(position).getImageUrl()).into(viewHolder.imgBank);
        viewHolder.bankName.setText(bankList.get(position).getBankName());
        viewHolder.cvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet's callback carries a transfer id, amount, bank code, bank name,
                // account id and account number, which are passed unchanged to the activity.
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
            // Fills imgBank, cvBank, llMain and bankName from the row's view ids through the
            // matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
