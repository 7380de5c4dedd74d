/*
 * Shows one stored transfer record for editing and sends the edited record back to the server.
 * Setup first loads the full bank list into the payee spinner, and only then loads the record by
 * its intent ID, so the record's bank ID can be matched to a spinner position. Proof images live
 * in two lists: list holds the grid tiles and ends with an add tile, while imageList holds the
 * URLs that will be submitted. Picking, uploading and deleting keep these two lists in step.
 * Submitting runs the form checks, then the role check, then posts the update, and the activity
 * reports RESULT_SYNC_TRANSFER back to its caller.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

import me.iwf.photopicker.PhotoPicker;

import galretec.aprivate.com.nondoprivatermanagerproject.R;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.BankAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.adpter.PayImageAdapter;
import galretec.aprivate.com.nondoprivatermanagerproject.base.BaseActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.BankBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ImageListBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.JsxPayBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.JsxPayImageBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.PageBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.PageSizeBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.PostSaveBankBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.ResponseBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.TransferBean;
import galretec.aprivate.com.nondoprivatermanagerproject.bean.UpLoadImgeBean;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.Bimp;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.PermissionsActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.PermissionsChecker;
import galretec.aprivate.com.nondoprivatermanagerproject.widget.ContainsEmojiEditText;

public class TransferDetalsAc extends BaseActivity {
    /**
     * Grid adapter for the proof tiles. It is replaced each time the grid is rebuilt, and the
     * delete callbacks call notifyDataSetChanged on whatever instance this field holds at that
     * moment.
     */
    private PayImageAdapter adapter;
    /**
     * Label of the placeholder bank at index 0 of bankBeanList, whose ID is 0.
     */
    private static final String PLEASE_SELECT = "请选择";
    @Bind(R.id.header_left_back)
    ImageView headerLeftBack;
    @Bind(R.id.left_title)
    TextView leftTitle;
    @Bind(R.id.center_title)
    TextView centerTitle;
    @Bind(R.id.right_title)
    TextView rightTitle;
    @Bind(R.id.header_right_icon)
    ImageView headerRightIcon;
    @Bind(R.id.date_pay)
    TextView datePay;
    @Bind(R.id.pay_bank)
    ContainsEmojiEditText payBank;
    @Bind(R.id.pay_name)
    ContainsEmojiEditText payName;
    @Bind(R.id.pay_money)
    ContainsEmojiEditText payMoney;
    @Bind(R.id.pay_way)
    Spinner payWay;
    @Bind(R.id.money_ues)
    Spinner moneyUes;
    @Bind(R.id.money_to)
    Spinner moneyTo;
    @Bind(R.id.creat_reccyer_view)
    RecyclerView creatReccyerView;
    @Bind(R.id.beizhu_tex)
    ContainsEmojiEditText beizhuTex;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.chose_data)
    ImageView chose_data;
    /**
     * Time sent as appRemittanceTime. Only the date dialog sets it, in the form year-month-day
     * 12:00:00.
     */
    private String remittanceTime;
    /**
     * Today's date parts, filled in initEventAndData. n_month is one-based, while the dialog is
     * opened with the zero-based month read from calendar.
     */
    private int n_year;
    private int n_month;
    private int n_day;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Stays null until initEventAndData runs, so showData depends on setup having finished.
     */
    private Calendar calendar = null;

    @Override
    public void onBackPressed() {
        // The result is set before calling super, which finishes the activity, so the caller gets
        // RESULT_SYNC_TRANSFER.
        setResult(RESULT_SYNC_TRANSFER, new Intent());
        super.onBackPressed();
    }

    /**
     * Shared click handler for the back arrow, the submit button, the date text and the calendar
     * icon; the date text and the icon both open the date dialog.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.header_left_back:
                    TransferDetalsAc.this.finish();
                    break;
                case R.id.submit_btn:
                    // Validation comes first and shows its own message; the role check only
                    // decides whether a valid form may be sent.
                    if (checkNull()) {
                        // Only the roles cw and jdy may update; any other role gets a message and
                        // no request is made.
                        if (getMyApp().getActor().equals("cw")||getMyApp().getActor().equals("jdy")) {
                            postSaveJxs();
                        }else{
                            showMsg(TransferDetalsAc.this,"因为权限，请联系接单员或者财务修改。");
                        }
                    }
                    break;
                case R.id.date_pay:
                    showData();
                    break;
                case R.id.chose_data:
                    showData();
                    break;
            }
        }
    };


    /**
     * Opens a date picker on today's year and day and the calendar's current month. On confirm,
     * one is added to monthOfYear because it is zero-based, so month index 0 is written as 1, with
     * no zero padding. The text field shows only the date, while remittanceTime also gets a fixed
     * 12:00:00 time of day.
     */
    private void showData() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                remittanceTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 12:00:00";
                datePay.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, n_year, calendar.get(Calendar.MONTH), n_day).show();
    }


    /**
     * Permissions checked on every resume; if any one is missing, the permission screen is
     * launched again.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE};
    /**
     * Request code for the permission screen; onActivityResult finishes this activity when that
     * screen reports PERMISSIONS_DENIED.
     */
    private static final int REQUEST_CODE = 0;

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    private void showMessage(String message) {
        showMsg(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jxs_ac_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_SYNC_TRANSFER, new Intent());

    }

    /**
     * Sends the form as a PostSaveBankBean to the update endpoint. Transaction mode and money use
     * go out as the selected spinner positions. The payee goes out as the name and ID of the
     * bankBeanList entry at orderNamePostion, which checkNull has already made non-zero. Both
     * callbacks switch to the UI thread before touching views.
     */
    private void postSaveJxs() {
        PostSaveBankBean jxsBaseBean = new PostSaveBankBean();
        jxsBaseBean.setDealBankname(payBank.getText().toString());
        jxsBaseBean.setRemitName(payName.getText().toString());
        jxsBaseBean.setDealAmount(payMoney.getText().toString());
        jxsBaseBean.setTransactionMode(payWays);
        jxsBaseBean.setMoneyUsed(moneyUse);
        // orderNamePostion indexes the same list that backs the moneyTo spinner, placeholder
        // included, so spinner position and list index agree.
        jxsBaseBean.setBankname(bankBeanList.get(orderNamePostion).getBankname());
        jxsBaseBean.setBankId(bankBeanList.get(orderNamePostion).getId());
        jxsBaseBean.setDealSummary(beizhuTex.getText().toString());
        jxsBaseBean.setImageList(imageList);
        jxsBaseBean.setAppRemittanceTime(remittanceTime);
        jxsBaseBean.setId(id);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/update", JSON.toJSONString(jxsBaseBean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                TransferDetalsAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(result.getMessage());
                        // Success is recognised only by this exact message text. Any other message
                        // is just shown, and the screen stays open for another try.
                        if(result.getMessage().equals("更新成功")){
                            setResult(RESULT_SYNC_TRANSFER, new Intent());
                            TransferDetalsAc.this.finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                TransferDetalsAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    /**
     * Returns true only if every check passes. It stops at the first failing check, in screen
     * order, and shows that check's message.
     */
    private boolean checkNull() {
        if (datePay.getText().toString().equals("")) {
            showMessage("请选择时间");
            return false;
        }
        if (payBank.getText().toString().equals("")) {
            showMessage("请输入交易行名");
            return false;
        }
        if (payName.getText().toString().equals("")) {
            showMessage("请输入汇款户名");
            return false;
        }
        if (payMoney.getText().toString().equals("")) {
            showMessage("请输入汇款金额");
            return false;
        }
        // For all three spinners, position 0 counts as nothing chosen.
        if (payWays == 0) {
            showMessage("请选择交易方式");
            return false;
        }
        if (moneyUse == 0) {
            showMessage("请选择资金用途");
            return false;
        }
        if (orderNamePostion == 0) {
            showMessage("请选择收款户名");
            return false;
        }
        // The grid list ends with an add tile, so it holds one more entry than there are images.
        // For example, three picked images give a list of four, and the form passes only once
        // imageList holds three URLs, meaning every upload has finished. Failed uploads are taken
        // out of list, so they do not block this check.
        if (imageList.size() == 0) {
            showMessage("请上传打款凭证");
            return false;
        }
        if (imageList.size() != list.size() - 1) {
            showMessage("打款凭证正在上传，请稍候");
            return false;
        }


        return true;
    }

    /**
     * Selected positions of the three spinners. The spinner listeners and the loaded record keep
     * them up to date.
     */
    private int payWays = 0;
    private int moneyUse = 0;
    private int orderNamePostion = 0;
    /**
     * URLs submitted with the form: the stored ones from the loaded record plus each upload that
     * succeeded.
     */
    private List<ImageListBean> imageList = new ArrayList<>();
    /**
     * Payee choices for the moneyTo spinner, with the placeholder at index 0, so list positions
     * and spinner positions match.
     */
    private List<BankBean> bankBeanList = new ArrayList<>();

    /**
     * Fetches banks as page 1 with a size of 10000, so the whole list arrives in one page. On code
     * 20000 it appends the placeholder and the banks to bankBeanList, sets the spinner adapter,
     * and only then loads the record, because the record's bank ID is resolved against this list.
     * Any other code shows the server message, and the record is not loaded.
     */
    private void getBankIdAndName() {
        final PageSizeBean psb = new PageSizeBean();
        psb.setSize(10000);
        psb.setPage(1);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/bank/list", JSON.toJSONString(psb), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                TransferDetalsAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getCode() != 20000) {
                            showMessage(result.getMessage());
                            return;
                        }
                        PageBean pageBean = JSONObject.parseObject(result.getData(), PageBean.class);
                        List<BankBean> beanList = JSONArray.parseArray(pageBean.getContent(), BankBean.class);
                        BankBean defaultBean = new BankBean();
                        defaultBean.setId(0);
                        defaultBean.setBankname(PLEASE_SELECT);
                        bankBeanList.add(defaultBean);
                        for (BankBean bean : beanList) {
                            bankBeanList.add(bean);
                        }
                        BankAdapter bankAdapter = new BankAdapter(bankBeanList, TransferDetalsAc.this);
                        moneyTo.setAdapter(bankAdapter);
                        getTransferDetalsInfo();

                    }
                });

            }

            @Override
            public void onFailure(final String error) {
                TransferDetalsAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    /**
     * Result code passed back on back press, on destroy and after a successful update.
     */
    private static final int RESULT_SYNC_TRANSFER = 1235;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two request codes: the permission screen, and the photo picker, which uses 233.
        switch (requestCode) {
            case REQUEST_CODE:
                // permissions were denied
                if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                    finish();
                }
                break;
        }
        // photos picked from the gallery
        if (resultCode == RESULT_OK && requestCode == 233) {
            if (data != null) {
                // A new pick replaces the whole selection. Both lists are cleared, so stored
                // images from the loaded record are dropped as well and only the new photos will
                // be submitted.
                imageList.clear();
                ArrayList<String> arrayList = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                list.clear();
                // Each photo is added as a picked tile and its upload starts at once; the upload
                // callback fills in the URL later.
                for (int i = 0; i < arrayList.size(); i++) {
                    JsxPayBean bean = new JsxPayBean(JsxPayBean.TYPE_PICKED);
                    bean.setUri(Uri.parse("file:///" + arrayList.get(i)));
                    list.add(bean);
                    upLoadImg(null, arrayList.get(i), bean);
                }
                // The add tile goes last, after all photos, which the size check in checkNull
                // relies on.
                list.add(new JsxPayBean(JsxPayBean.TYPE_ADD));
                // A new adapter is built for the rebuilt list. Its delete callback edits both
                // lists through deleteImage and then refreshes the grid.
                adapter = new PayImageAdapter(this, this, list, new PayImageAdapter.onDeleteClick() {
                    @Override
                    public void onDelete(int position) {
                        deleteImage(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                adapter.openLoadAnimation(1);
                creatReccyerView.setLayoutManager(new GridLayoutManager(this, 3));
                creatReccyerView.setAdapter(adapter);
            }
        }

    }

    /**
     * Returns null instead of throwing when the image cannot be read.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        try {
            // 读取uri所在的图片
            return getBitmapFormUri(this, uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除一张凭证：已上传的地址也不再提交
     */
    private void deleteImage(int position) {
        JsxPayBean removed = list.remove(position);
        if (removed.getBean() != null) {
            for (ImageListBean image : imageList) {
                if (image.getUrl().equals(removed.getBean().getUrl())) {
                    // Breaking right after the removal stops the for-each loop from going on over
                    // a changed list, and removes only one entry when URLs repeat.
                    imageList.remove(image);
                    break;
                }
            }
        }
    }

    /**
     * 凭证上传失败：从表格里去掉这张，并告诉用户
     */
    private void upLoadFailed(JsxPayBean bean, String error) {
        // Acts only if the tile is still in the grid, so a failure for a tile already deleted or
        // replaced shows nothing.
        if (list.remove(bean)) {
            adapter.notifyDataSetChanged();
            showMessage("打款凭证上传失败：" + error);
        }
    }

    /**
     * Encodes the image as base64 and posts it inside a JSON body built by hand. An empty path
     * means the image is read from uri instead; the one call here passes a path and a null uri.
     */
    private void upLoadImg(final Uri uri, String path, final JsxPayBean bean) {
        String base64 = null;
        if (path.equals("")) {
            base64 = Bimp.imgToBase64(getBitmapFromUri(uri));
        } else {
            base64 = Bimp.imgToBase64(getBitmapFromUri(Uri.parse("file:///" + path)));
        }

        getHttpRequest().postHttps("http://api.example:9000/platform/v1/platform/common/file/upload/image/base64", "{\"path\":\"" + base64 + "\"}", new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                TransferDetalsAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 这张已被删除或重新选择时不再要它的结果
                        if (!list.contains(bean)) {
                            return;
                        }
                        // Success is recognised by the message text. The full path from the
                        // response is stored on the tile, where deleteImage matches it by URL, and
                        // is added to the submitted URLs.
                        if (result.getMessage().equals("上传成功")) {
                            UpLoadImgeBean upLoadImgeBean = JSONObject.parseObject(result.getData(), UpLoadImgeBean.class);
                            JsxPayImageBean uploaded = new JsxPayImageBean();
                            uploaded.setUrl(upLoadImgeBean.getPathFull());
                            bean.setBean(uploaded);
                            imageList.add(new ImageListBean(upLoadImgeBean.getPathFull()));
                        } else {
                            upLoadFailed(bean, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                Log.e("error", error);
                TransferDetalsAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadFailed(bean, error);
                    }
                });
            }
        }, getMyApp().getAccess_token());
    }

    @Override
    protected void initEventAndData() {
        getBankIdAndName();
        calendar = Calendar.getInstance();
        n_year = calendar.get(Calendar.YEAR);
        n_month = calendar.get(Calendar.MONTH) + 1;
        n_day = calendar.get(Calendar.DAY_OF_MONTH);
        mPermissionsChecker = new PermissionsChecker(this);
        centerTitle.setText("打款详情");
        centerTitle.setVisibility(View.VISIBLE);
        rightTitle.setVisibility(View.GONE);
        headerLeftBack.setOnClickListener(onClickListener);
        submitBtn.setText("更新打款");
        submitBtn.setOnClickListener(onClickListener);
        // Each spinner listener copies the selected position into its field. onNothingSelected
        // resets the field to 0, which checkNull treats as missing.
        payWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                payWays = payWay.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                payWays = 0;
            }
        });
        moneyUes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                moneyUse = moneyUes.getSelectedItemPosition();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                moneyUse = 0;
            }
        });
        moneyTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderNamePostion = moneyTo.getSelectedItemPosition();
                // Hides the view with ID line inside the selected row of the payee spinner.
                TextView textView = view.findViewById(R.id.line);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                orderNamePostion = 0;
            }
        });
        chose_data.setOnClickListener(onClickListener);
        datePay.setOnClickListener(onClickListener);
        // getTransferDetalsInfo reads this field to choose the record; 0 is treated as an invalid
        // ID.
        id = getIntent().getIntExtra("id", 0);
    }

    /**
     * Grid tiles: stored or picked images, followed by one add tile at the end.
     */
    private List<JsxPayBean> list = new ArrayList<>();

    /**
     * Loads the record and copies it into the form. An ID of 0 shows an error, and nothing is
     * requested.
     */
    private void getTransferDetalsInfo() {
        if (id == 0) {
            showMsg(this, "打款ID有误，请联系管理员！");
        } else {
            getHttpRequest().postHttpsn("http://api.example:9000/order/v1/admin/transferDetail/info/" + id, new HttpRequest.RequestCallback() {
                @Override
                public void onSuccess(final ResponseBean result) {
                    TransferDetalsAc.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getCode() == 20000) {
                                TransferBean bean = JSONObject.parseObject(result.getData(), TransferBean.class);
                                datePay.setText(bean.getDealTime());
                                payBank.setText(bean.getDealBankname());
                                payName.setText(bean.getRemitName());
                                payMoney.setText(bean.getDealAmount());
                                // The transaction mode arrives as text; it is parsed and used
                                // directly as the spinner position.
                                payWays = Integer.valueOf(bean.getTransactionMode());
                                payWay.setSelection(payWays);
                                moneyUes.setSelection(bean.getMoneyUsed());
                                moneyUse = bean.getMoneyUsed();
                                int bankId = Integer.valueOf(bean.getBankId());
                                // Index 0 is the placeholder, so the search starts at 1. With no
                                // match, orderNamePostion keeps its value, 0 on first load, and
                                // checkNull will then ask for a payee. If bank IDs repeat, the
                                // last match wins.
                                for (int i = 1; i < bankBeanList.size(); i++) {
                                    if (bankId == (bankBeanList.get(i).getId())) {
                                        orderNamePostion = i;
                                    }
                                }
                                moneyTo.setSelection(orderNamePostion);
                                beizhuTex.setText(bean.getDealSummary());
                                List<JsxPayImageBean> listBean = JSONArray.parseArray(bean.getAttachBeanList(), JsxPayImageBean.class);
                                // Each stored attachment becomes a stored tile and its URL goes
                                // into imageList, so an untouched record submits its existing
                                // images.
                                for (JsxPayImageBean b : listBean) {
                                    JsxPayBean jsxPayBean = new JsxPayBean(JsxPayBean.TYPE_STORED);
                                    jsxPayBean.setBean(b);
                                    list.add(jsxPayBean);
                                    imageList.add(new ImageListBean(b.getUrl()));
                                }
                                adapter = new PayImageAdapter(TransferDetalsAc.this, TransferDetalsAc.this, list, new PayImageAdapter.onDeleteClick() {
                                    @Override
                                    public void onDelete(int position) {
                                        deleteImage(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                adapter.openLoadAnimation(1);
                                creatReccyerView.setLayoutManager(new GridLayoutManager(TransferDetalsAc.this, 3));
                                creatReccyerView.setAdapter(adapter);
                                // Adding the add tile after the stored tiles keeps the list ending
                                // with it, as checkNull's size check expects.
                                list.add(new JsxPayBean(JsxPayBean.TYPE_ADD));
                            } else {
                                showMsg(TransferDetalsAc.this, result.getMessage());
                            }
                        }
                    });

                }

                @Override
                public void onFailure(final String error) {
                    TransferDetalsAc.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMsg(TransferDetalsAc.this, error);
                        }
                    });
                }
            }, getMyApp().getAccess_token());
        }
    }

    /**
     * Record ID from the intent. initEventAndData sets it, and both the detail fetch and the
     * update use it.
     */
    private int id = 0;

}
