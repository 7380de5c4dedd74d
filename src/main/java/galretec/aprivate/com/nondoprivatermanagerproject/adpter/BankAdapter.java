/*
 * Feeds a list of bank beans into a plain list view, inflating a new bank_items row on every
 * getView call. The first row shows only its bank name. Each later row shows payee, receiving bank
 * and account on three lines. The divider view is shown only between rows.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.BankBean;

public class BankAdapter extends BaseAdapter {
    private List<BankBean> ls ;
    private Context context;
    public BankAdapter(List<BankBean> ls, Context context) {
        this.ls = ls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows.
        return ls==null?0:ls.size();
    }

    @Override
    public Object getItem(int i) {
        return ls.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View views = LayoutInflater.from(context).inflate(R.layout.bank_items,null);
        TextView line = views.findViewById(R.id.line);
        TextView bankName = views.findViewById(R.id.bank_name);
        if(views!=null) {
            // Example with three beans: row 0 hides the divider, row 1 shows it, and row 2 hides
            // it again because it is the last row.
            if (i!=0){
                bankName.setText("收款人："+ls.get(i).getName()+"\n"+"收款银行："+ls.get(i).getBankname()+"\n"+"收款账号："+ls.get(i).getBankAccount());
                line.setVisibility(View.VISIBLE);
            }else {
                bankName.setText(ls.get(i).getBankname());
                line.setVisibility(View.GONE);
            }
            if (i==ls.size()-1){
                line.setVisibility(View.GONE);
            }
        }
        return views;
    }
}
