/*
 * Shows and edits a local Realm store of ClientDetail records from one fragment. onCreateView
 * binds the layout, opens the default Realm and lists every stored member name in a single
 * TextView. The add button writes one fixed record, and the delete button removes every
 * ClientDetail, each inside its own write transaction. The click handlers and viewRecord use the
 * realm field opened in onCreateView, so that call must have run first.
 */
package com.jalravia.zpay.AgentEntry.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.AgentEntry.model.ClientDetail;
import com.jalravia.zpay.R;

import io.realm.Realm;
import io.realm.RealmResults;

public class AgentEntryFragment extends Fragment{

    Realm realm;

    @BindView(R.id.name)
    TextView name;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agententry_fragment,container,false);
        ButterKnife.bind(this,view);

        // Realm.init must run before getDefaultInstance, which is why these two calls keep this
        // order.
        Realm.init(getContext());
        realm = Realm.getDefaultInstance();
        viewRecord();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }


    @OnClick(R.id.btn_add)
    public void add(){
        addRecord();
        viewRecord();
    }

    public void addRecord(){

        // Realm accepts createObject and setter writes on managed objects only inside a write
        // transaction, so all four steps sit between begin and commit.
        realm.beginTransaction();
        ClientDetail person = realm.createObject(ClientDetail.class);
        person.setMemberid(201);
        person.setMembername("Sample Member");
        person.setAccountno("213758");
        realm.commitTransaction();
    }

    public void viewRecord(){
        RealmResults<ClientDetail> records = realm.where(ClientDetail.class).findAll();
        // The text is cleared first so each call rebuilds the list from scratch; with no records
        // the view stays empty.
        name.setText("");
        for(ClientDetail inputs : records){
            name.append(inputs.getMembername() + "\n");
        }
    }

    @OnClick(R.id.btn_delete)
    public void delete(){
        deleteRecord();
        viewRecord();
    }

    public void deleteRecord(){
        RealmResults<ClientDetail> records = realm.where(ClientDetail.class).findAll();
        realm.beginTransaction();
        records.deleteAllFromRealm();
        realm.commitTransaction();
    }

}
