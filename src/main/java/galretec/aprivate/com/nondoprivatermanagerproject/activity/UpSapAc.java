/*
 * Screen where a user picks a bank and a remittance date, queries the matching transfer records,
 * ticks some of them and sends the ticked record ids for upload. initEventAndData starts the bank
 * list request and wires the header, date picker and button listeners. The bank spinner and the
 * date picker write choseBankPosition and choseStrdata, and searchData and didUpSap both read them
 * to build their JSON bodies. searchData fills dataList behind a header row, and the adapter's
 * tick callback marks entries in that same list, so didUpSap can collect the chosen ids from it.
 * Leaving by back press, by a successful upload or by destroy sets result code 1235.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.BankAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.UpsapAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.BankBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.PageBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.PageSizeBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.UpSapBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.UpSapReBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.UpSapResponBean;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.ItemDecorations1dp;

public class UpSapAc extends BaseActivity {


    @Bind(R.id.header_left_back)
    ImageView headerLeftBack;
    @Bind(R.id.left_title)
    TextView leftTitle;
    @Bind(R.id.center_title)
    TextView centerTitle;
    @Bind(R.id.header_right_icon)
    ImageView headerRightIcon;
    @Bind(R.id.right_title)
    TextView rightTitle;
    @Bind(R.id.bank)
    Spinner bank_spinner;
    /**
     * Set to the current date in initEventAndData. n_year, n_month (zero-based, as Calendar gives
     * it) and n_day are its parts and seed the date picker, so the picker always opens on the day
     * the screen was set up, not on the last chosen date.
     */
    private Calendar calendar = null;
    private int n_year;
    private int n_month;
    private int n_day;
    /**
     * Two-digit month and day strings, built in onDateSet only to assemble choseStrdata.
     */
    private String c_m = "";
    private String c_day = "";
    @Bind(R.id.date_pay)
    TextView datePay;
    @Bind(R.id.chose_data)
    ImageView choseData;
    //获取选中的时间
    private String choseStrdata = "";
    @Bind(R.id.base_recycler_view)
    RecyclerView baseRecyclerView;
    @Bind(R.id.base_refresh_layout)
    SmartRefreshLayout baseRefreshLayout;
    /**
     * Shared by the date text and the calendar icon, so tapping either one opens the same picker.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DatePickerDialog(UpSapAc.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The picker's month is zero-based, hence month + 1. The shown text is not
                    // zero-padded, unlike choseStrdata.
                    datePay.setText(year + "-" + (month + 1) + "-" + dayOfMonth);//设置时间
                    //判断是否小于10
                    if (month + 1 < 10) {
                        c_m = "0" + (month + 1);
                    } else {
                        c_m = "" + (month + 1);
                    }
                    // Padding gives the yyyy-MM-dd form sent to the server. Month index 2 and day
                    // 5 show as -3-5 but are stored as -03-05, while month index 10 and day 12
                    // need no padding and give -11-12.
                    if (dayOfMonth < 10) {
                        c_day = "0" + dayOfMonth;
                    } else {
                        c_day = "" + dayOfMonth;
                    }
                    //yyyy-MM-dd
                    choseStrdata = year + "-" + c_m + "-" + c_day;
                }
            }, n_year, n_month, n_day).show();
        }
    };
    /**
     * upSapReBeanList holds only the last parsed response. dataList is what the adapter shows: a
     * header row at index 0 followed by the records, so adapter positions index straight into it.
     */
    private List<UpSapReBean> upSapReBeanList = new ArrayList<>();
    private List<UpSapReBean> dataList = new ArrayList<>();
    private UpsapAdapter adapter;
    private List<BankBean> bankBeanList = new ArrayList<>();
    /**
     * Index into bankBeanList, not a bank id. 0 is the placeholder entry that getBankIdAndName
     * inserts first, and searchData treats it as no bank chosen.
     */
    private int choseBankPosition = 0;
    @Bind(R.id.up_sap)
    TextView upSap;

    @Override
    protected int getLayoutId() {
        return R.layout.up_sap_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same result code 1235 as onBackPressed and a successful upload.
        setResult(1235, new Intent());
    }

    //逻辑终结处
    private void didUpSap() {
        // Builds the upload body from the same bank and date state the query used, plus the ids of
        // entries ticked in dataList. The bank id comes from bankBeanList at the spinner position,
        // so the bank list must have loaded before this runs.
        UpSapResponBean bean = new UpSapResponBean();
        bean.setRemitTanceTime(choseStrdata);
        bean.setBankId(bankBeanList.get(choseBankPosition).getId());
        List<Integer> ids = new ArrayList<>();
        // Only entries whose chosen flag was set through the adapter callback in searchData are
        // sent. An empty selection still posts an empty ids list.
        for (UpSapReBean upSapReBean : dataList) {
            if (upSapReBean.isChosed()) {
                ids.add(upSapReBean.getId());
            }
        }
        bean.setIds(ids);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/syn/transfer", JSONObject.toJSONString(bean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                // Callback work is posted with runOnUiThread so messages and view changes happen
                // on the main thread, whichever thread the request calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg(UpSapAc.this, result.getMessage());
                        // The server message is shown in every case. Only code 20000, the success
                        // code checked by every request here, sets result 1235 and closes the
                        // screen.
                        if (result.getCode() == 20000) {
                            setResult(1235, new Intent());
                            finish();
                        }
                    }
                });

            }

            @Override
            public void onFailure(final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg(UpSapAc.this, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    @Override
    protected void initEventAndData() {
        // The bank request starts first; until it answers, bankBeanList is empty and the spinner
        // has no adapter.
        getBankIdAndName();
        headerLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        calendar = Calendar.getInstance();
        n_year = calendar.get(Calendar.YEAR);
        n_month = calendar.get(Calendar.MONTH);
        //获取天
        n_day = calendar.get(Calendar.DAY_OF_MONTH);
        leftTitle.setVisibility(View.GONE);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText("上传到SAP");
        headerRightIcon.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("查询");
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before each query keeps a new result from being appended after the
                // previous header and rows; searchData then adds a fresh header.
                dataList.clear();
                searchData();
            }
        });
        datePay.setOnClickListener(onClickListener);
        choseData.setOnClickListener(onClickListener);
        baseRecyclerView.addItemDecoration(new ItemDecorations1dp(UpSapAc.this));
        //上传到SAP
        upSap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                didUpSap();
            }
        });

    }

    private void searchData() {
        // Position 0 is the placeholder bank, and an empty choseStrdata means no date was picked,
        // so either case stops here with a prompt and sends no request.
        if (choseBankPosition == 0) {
            showMsg(UpSapAc.this, "请选择银行");
            return;
        }
        if (choseStrdata.equals("")) {
            showMsg(UpSapAc.this, "请选择时间");
            return;
        }
        UpSapBean bean = new UpSapBean();
        bean.setBankId(bankBeanList.get(choseBankPosition).getId());
        bean.setRemitTanceTime(choseStrdata);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/search/remit", JSONObject.toJSONString(bean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() == 20000) {
                            // The upload button is shown only when the data string is not exactly
                            // the empty JSON array text "[]". The header row is added either way.
                            if (!result.getData().equals("[]")) {
                                upSap.setVisibility(View.VISIBLE);
                            } else {
                                upSap.setVisibility(View.GONE);
                            }
                            upSapReBeanList = JSONArray.parseArray(result.getData(), UpSapReBean.class);
                            // The header goes in first, so record i of the response sits at
                            // dataList index i + 1, matching the positions the adapter passes to
                            // chosed.
                            dataList.add(new UpSapReBean(UpSapReBean.TYPE_HEADER));
                            for (UpSapReBean upSapReBean : upSapReBeanList) {
                                dataList.add(upSapReBean);
                            }
                            // A new adapter and layout manager are created on every successful
                            // query. The adapter is given dataList itself, so ticks write into the
                            // list that didUpSap reads.
                            adapter = new UpsapAdapter(UpSapAc.this, dataList, new UpsapAdapter.onItemsChosed() {
                                @Override
                                public void chosed(int position, boolean isChosed) {
                                    dataList.get(position).setChosed(isChosed);
                                }
                            });
                            adapter.openLoadAnimation(1);
                            baseRecyclerView.setLayoutManager(new LinearLayoutManager(UpSapAc.this));
                            baseRecyclerView.setAdapter(adapter);
                        } else {
                            showMsg(UpSapAc.this, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg(UpSapAc.this, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the result is in place when the
        // screen closes.
        setResult(1235, new Intent());
        super.onBackPressed();
    }

    //银行ID,银行名称
    private void getBankIdAndName() {
        //获取数据
        PageSizeBean sizeBean = new PageSizeBean();
        // Page 1 with size 10000 asks for the whole bank list in a single page.
        sizeBean.setSize(10000);
        sizeBean.setPage(1);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/bank/list", JSON.toJSONString(sizeBean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() != 20000) {
                            showMsg(UpSapAc.this, result.getMessage());
                            return;
                        }
                        // The data is a page object whose content holds the bank array, so it is
                        // parsed in two steps.
                        PageBean pageBean = JSONObject.parseObject(result.getData(), PageBean.class);
                        List<BankBean> banks = JSONArray.parseArray(pageBean.getContent(), BankBean.class);
                        // A placeholder with id 0 goes in at index 0, so spinner positions line up
                        // with bankBeanList indexes and position 0 means no bank chosen.
                        BankBean bankBean = new BankBean();
                        bankBean.setId(0);
                        bankBean.setBankname("请选择银行");
                        // The list is appended to, not cleared; only this callback fills it, and
                        // the request is made once during setup.
                        bankBeanList.add(bankBean);
                        for (BankBean bank : banks) {
                            bankBeanList.add(bank);
                        }
                        BankAdapter adapter = new BankAdapter(bankBeanList, UpSapAc.this);
                        bank_spinner.setAdapter(adapter);
                        bank_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Stores the spinner position, not the bank id; later lookups go
                                // through bankBeanList.
                                choseBankPosition = bank_spinner.getSelectedItemPosition();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                // With nothing selected the position falls back to the
                                // placeholder, so searchData refuses to query.
                                choseBankPosition = 0;
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMsg(UpSapAc.this, error);
                    }
                });

            }
        }, getMyApp().getAccess_token());
    }
}
