/*
 * Collects filter values for a transfer search and hands them back to the screen that started it
 * through the activity result. The header becomes a back arrow plus a right-hand confirm label.
 * Four text fields each get a clear icon through bindDeleteImge, two labels open date pickers that
 * fill start_data and end_data, and the spinner keeps its position in stat. Confirming packs these
 * values into an Intent with result code 1234, while the back arrow and the back key return 1235
 * with an empty Intent.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import java.util.Calendar;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.widget.ContainsEmojiEditText;

/**
 * 功能：查询打款数据
 */

public class SearTransferListAc extends BaseActivity {

    @Bind(R.id.header_left_back)
    ImageView headerLeftBack; //进入左箭头
    @Bind(R.id.left_title)
    TextView leftTitle; //左边文字提示
    @Bind(R.id.center_title)
    TextView centerTitle; //中间标题

    @Bind(R.id.header_right_icon)
    ImageView headerRightIcon; //右边箭头

    @Bind(R.id.right_title)
    TextView rightTitle; //右边文字提示

    //以上是头部控件

    @Bind(R.id.transfer_username)
    ContainsEmojiEditText transferUsername; //用户名称
    @Bind(R.id.transfer_username_user)
    ImageView transferUsernameUser; //删除用户名称

    @Bind(R.id.transfer_sap_num)
    ContainsEmojiEditText transferSapNum; //经销商编码
    @Bind(R.id.delete_transfer_sap_num)
    ImageView deleteTransferSapNum;

    @Bind(R.id.transfer_name)
    ContainsEmojiEditText transferName;
    @Bind(R.id.delete_transfer_name)
    ImageView deleteTransferName;

    @Bind(R.id.transfer_cust)
    ContainsEmojiEditText transferCust; //经销商名称
    @Bind(R.id.delete_transfer_cust)
    ImageView deleteTransferCust;

    @Bind(R.id.start_time)
    TextView startTime;  //初始时间
    @Bind(R.id.end_time)
    TextView endTime;  //结束时间
    @Bind(R.id.chose_tex)
    TextView choseTex;
    @Bind(R.id.money_ues)
    Spinner moneyUes; //查询状态


    /**
     * Today's date, read once in initEventAndData. Both date pickers open at this date every time,
     * not at a date chosen earlier.
     */
    private int n_year, n_month, n_day;
    private Calendar calendar = null;
    /**
     * Zero-padded dates sent back on confirm. They stay empty until the matching picker is set, so
     * the receiver can get an empty string.
     */
    private String start_data = "";
    private String end_data = "";
    /**
     * Two-digit month and day pieces, used only while building start_data (c_m, c_day) and
     * end_data (c_em, c_eday).
     */
    private String c_m = "";
    private String c_day = "";
    private String c_em = "";
    private String c_eday = "";
    /**
     * Spinner position sent back as the search status. It is 0 until the spinner reports a
     * selection.
     */
    private int stat = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.search_transfer_ac_layout;
    }

    @Override
    protected void initEventAndData() {


        // The back arrow and the system back key both report 1235 with no extras, which lets the
        // caller tell a cancel from a confirm (1234).
        headerLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(1235, new Intent());
                finish();
            }
        });

        leftTitle.setVisibility(View.GONE);

        centerTitle.setText("查询打款经销商");
        centerTitle.setVisibility(View.VISIBLE);

        headerRightIcon.setVisibility(View.GONE);

        rightTitle.setText("完成");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text fields are read and trimmed at the moment of confirming, so an
                // untouched field sends an empty string. The extra has=yes marks this result as a
                // search request.
                Intent intent = new Intent();
                intent.putExtra("has", "yes");
                intent.putExtra("starttime", start_data);
                intent.putExtra("endtime", end_data);
                intent.putExtra("transferUsername", transferUsername.getText().toString().trim());
                intent.putExtra("transferSapNum", transferSapNum.getText().toString().trim());
                intent.putExtra("transferName", transferName.getText().toString().trim());
                intent.putExtra("transferCust", transferCust.getText().toString().trim());
                intent.putExtra("stat", stat);
                setResult(1234, intent);
                finish();
            }
        });


        //获取日期
        calendar = Calendar.getInstance();
        n_year = calendar.get(Calendar.YEAR);
        n_month = calendar.get(Calendar.MONTH);
        n_day = calendar.get(Calendar.DAY_OF_MONTH);


        //绑定点击删除
        bindDeleteImge(transferUsernameUser,transferUsername);
        bindDeleteImge(deleteTransferSapNum,transferSapNum);
        bindDeleteImge(deleteTransferName,transferName);
        bindDeleteImge(deleteTransferCust,transferCust);

        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(SearTransferListAc.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The label shows the unpadded form, while start_data gets the padded one.
                        // For example, monthOfYear 2 and dayOfMonth 5 display as year-3-5 but are
                        // stored as year-03-05.
                        startTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        // monthOfYear from the picker is zero-based, so 1 is added before padding.
                        // January (0) becomes 01, and October (9) becomes 10.
                        if (monthOfYear + 1 <10){
                            c_m = "0" + (monthOfYear + 1);
                        }else {
                            c_m = (monthOfYear +1)+"";
                        }

                        if (dayOfMonth <10){
                            c_day = "0" + (dayOfMonth);
                        }else {
                            c_day = (dayOfMonth)+"";
                        }

                        start_data = year + "-" + c_m + "-" + c_day;


                    }
                }, n_year, n_month, n_day).show();
            }
        });


        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(SearTransferListAc.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // Same conversion as the start picker, but written into the end-date label
                        // and c_em, c_eday and end_data.
                        endTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        if (monthOfYear + 1 <10){
                            c_em = "0" + (monthOfYear + 1);
                        }else {
                            c_em = (monthOfYear+1) + "";
                        }

                        if (dayOfMonth <10){
                            c_eday = "0" + dayOfMonth;
                        }else {
                            c_eday = (dayOfMonth)+"" ;
                        }

                        end_data = year + "-" + c_em + "-" + c_eday;

                    }
                }, n_year, n_month, n_day).show();
            }
        });

        moneyUes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the position back from the spinner instead of using the position argument;
                // both give the index of the selected entry.
                stat =moneyUes.getSelectedItemPosition();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                // Falls back to the first entry's index when the selection is lost.
                stat = 0;
            }
        });

    }


    /**
     * Wires one input row. Tapping the icon empties the field, and every change to the field shows
     * the icon while text remains and hides it once the field is empty. Clearing through the icon
     * also fires the watcher, which then hides the icon. Before the first edit, the icon's
     * visibility comes from the layout.
     */
    void bindDeleteImge(final ImageView imageView, final ContainsEmojiEditText editText) {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editText.setText("");

            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tests the field's full current text, not the changed slice s, so the check
                // reflects the whole content after each edit.
                if (!editText.getText().toString().equals("")) {

                    imageView.setVisibility(View.VISIBLE);

                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Sets a 1234 result with has=no, the counterpart of the has=yes sent on confirm, after the
     * base class's destroy work has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Intent intent = new Intent();
        intent.putExtra("has", "no");
        setResult(1234, intent);
        finish();

    }

    /**
     * The result is set before calling super, because the default back handling finishes the
     * activity and the result must already be in place by then.
     */
    @Override
    public void onBackPressed() {
        setResult(1235, new Intent());
        super.onBackPressed();

    }
}
