/*
 * Shows the statements menu and sets the host's title to "Statements" on every resume. Taps on the
 * three rows reach onClickedNavigation, which asks MainActivity to open the loan, deposit or share
 * statement. The host context must be a MainActivity, or these casts throw ClassCastException.
 */
package com.jalravia.zpay.Statements.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;

public class StatementFragment extends Fragment {
    TextView loanstatement;
    TextView depositstatement;
    TextView sharestatement;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.statementfragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    /**
     * Called by the binding's click listeners with the tapped row. Only the three row ids act; any
     * other id matches no case and does nothing.
     */
    public void onClickedNavigation(View view) {

        switch (view.getId()) {

            case R.id.llLoanstatement:
                ((MainActivity)getContext()).gotoloanstatement();
                break;
            case R.id.llDepositstatement:
                ((MainActivity)getContext()).gotodepositstatement();
                break;
            case R.id.llSharestatement:
                ((MainActivity)getContext()).gotosharestatement();
                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getContext()).setTitle("Statements");


    }

}
