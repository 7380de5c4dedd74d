/*
 * Lets the user record a payment transfer (date, remitting bank and name, amount, three spinner
 * choices, receipt images and a note) and posts it as JSON to the transfer-detail endpoint. Setup
 * loads the receiving-bank list into the last spinner and wires the listeners; spinner listeners
 * copy selected positions into fields, and the date picker fills the remittance time. Picked
 * photos appear in a three-column grid backed by list, whose last item is an add tile, and each
 * photo is uploaded in Base64 with its URL appended to imageList on success. checkNull allows
 * submission only once every picked image has finished uploading, which it detects by comparing
 * imageList with list. Network callbacks are posted to the UI thread before they touch the lists
 * or views.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.activity;

import android.Manifest;
import android.app.Activity;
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
import galretec.aprivate.com.nondoprivatermanagerproject.bean.UpLoadImgeBean;
import galretec.aprivate.com.nondoprivatermanagerproject.net.HttpRequest;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.Bimp;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.PermissionsActivity;
import galretec.aprivate.com.nondoprivatermanagerproject.utils.PermissionsChecker;
import galretec.aprivate.com.nondoprivatermanagerproject.widget.ContainsEmojiEditText;

public class JxsPayAc extends BaseActivity {
    /**
     * Text of the placeholder entry at index 0 of bankBeanList, so that spinner position 0 means
     * no bank has been chosen.
     */
    private static final String SELECT_PROMPT = "请选择";
    /**
     * Set in initEventAndData. showData reads the month from it, so the date picker cannot open
     * before setup has run.
     */
    private Calendar calendar = null;
    private int n_year;
    private int n_month;
    private int n_day;
    /**
     * Checked on every resume. If any permission is missing, the permission screen is launched
     * with REQUEST_CODE, and a denial there closes this screen in onActivityResult.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};
    /**
     * Identifies the permission screen's result; the photo picker's result is told apart by its
     * own request code, 233.
     */
    private static final int REQUEST_CODE = 0;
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
    private PayImageAdapter adapter;
    private PermissionsChecker mPermissionsChecker;
    private String remittanceTime;
    /**
     * One listener shared by the back icon, the submit button, the date icon and the date text,
     * dispatching on the clicked view's id. Ids without a case are ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.header_left_back:
                    JxsPayAc.this.finish();
                    break;
                case R.id.submit_btn:
                    // Submits only when checkNull passes; otherwise checkNull has already shown a
                    // message naming the first missing item.
                    if (checkNull()) {
                        postSaveJxs();
                    }
                    break;
                case R.id.chose_data:
                    showData();
                    break;
                case R.id.date_pay:
                    showData();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Result code 1235 is set before the default back handling finishes the screen, so the
        // caller receives it after back navigation.
        setResult(1235, new Intent());
        super.onBackPressed();
    }

    /**
     * Opens a picker that starts at the date read during setup. On confirmation it stores both the
     * time sent to the server and the text shown; checkNull treats empty date text as no date
     * chosen.
     */
    private void showData() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence month + 1: a month index of 2 is written
                // as 3, with no zero padding. The time of day is always fixed at 12:00:00.
                remittanceTime = year + "-" + (month + 1) + "-" + dayOfMonth + " 12:00:00";
                datePay.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, n_year, calendar.get(Calendar.MONTH), n_day).show();
    }

    /**
     * Positions copied from the transaction-mode and money-use spinners by their listeners.
     * checkNull treats 0 as nothing chosen.
     */
    private int payWays = 0;
    private int moneyUse = 0;
    /**
     * Spinner position of the receiving account. It indexes bankBeanList directly, because entry 0
     * there is the placeholder.
     */
    private int orderNamePostion = 0;
    /**
     * One entry per picked image whose upload has succeeded. It is sent with the form and counted
     * by checkNull.
     */
    private List<ImageListBean> imageList = new ArrayList<>();
    /**
     * The placeholder first, then the banks from the server, in the same order the
     * receiving-account spinner shows them.
     */
    private List<BankBean> bankBeanList = new ArrayList<>();
    /**
     * Grid items: one per picked photo, followed by a single add tile at the end, so the photo
     * count is list.size() - 1.
     */
    private List<JsxPayBean> list = new ArrayList<>();

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    private void showMessage(String s) {
        showMsg(this, s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the permission screen, so the check
        // repeats until everything is granted or the screen closes.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(1235, new Intent());
    }

    /**
     * Called only after checkNull has passed, which guarantees a non-placeholder bank position and
     * one uploaded URL per picked photo.
     */
    private void postSaveJxs() {
        PostSaveBankBean saveBankBean = new PostSaveBankBean();
        saveBankBean.setDealBankname(payBank.getText().toString());
        saveBankBean.setRemitName(payName.getText().toString());
        saveBankBean.setDealAmount(payMoney.getText().toString());
        saveBankBean.setTransactionMode(payWays);
        saveBankBean.setMoneyUsed(moneyUse);
        // The bankBeanList index equals the spinner position, because the placeholder occupies
        // index 0 in both the list and the adapter built from it.
        saveBankBean.setBankname(bankBeanList.get(orderNamePostion).getBankname());//收款户名
        saveBankBean.setBankId(bankBeanList.get(orderNamePostion).getId());
        saveBankBean.setDealSummary(beizhuTex.getText().toString());
        saveBankBean.setImageList(imageList);
        saveBankBean.setAppRemittanceTime(remittanceTime);
        // The access token goes in the last argument. The response message is shown whether the
        // request succeeds or fails.
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/transferDetail/add", JSON.toJSONString(saveBankBean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(ResponseBean result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(result.getMessage());
                        // The screen closes only when the message exactly equals the server's
                        // success text; the response code is not consulted. Any other message
                        // leaves the form open for another attempt.
                        if (result.getMessage().equals("添加成功")) {
                            finish();
                        }
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(error);
                    }
                });
            }
        }, JxsPayAc.this.getMyApp().getAccess_token());
    }

    /**
     * Checks the fields in on-screen order and stops at the first problem, showing one message for
     * it. Returns true only when every check passes.
     */
    private boolean checkNull() {
        if (!datePay.getText().toString().equals("")) {
            if (!payBank.getText().toString().equals("")) {
                if (!payName.getText().toString().equals("")) {
                    if (!payMoney.getText().toString().equals("")) {
                        // Position 0 of each spinner counts as no choice.
                        if (payWays != 0) {
                            if (moneyUse != 0) {
                                if (orderNamePostion != 0) {
                                    if (imageList.size() != 0) {
                                        // Each picked photo adds one item to list, plus the shared
                                        // add tile, and each finished upload adds one entry to
                                        // imageList. With three photos, list holds 4 items, so
                                        // submission waits until imageList holds 3. Failed uploads
                                        // are removed from list, so they do not block this count.
                                        if (imageList.size() == list.size() - 1) {
                                            return true;
                                        } else {
                                            showMessage("打款凭证正在上传，请稍候");
                                        }
                                    } else {
                                        showMessage("请上传打款凭证");
                                    }
                                } else {
                                    showMessage("请选择收款户名");
                                }

                            } else {
                                showMessage("请选择资金用途");
                            }
                        } else {
                            showMessage("请选择交易方式");
                        }

                    } else {
                        showMessage("请输入汇款金额");
                    }
                } else {
                    showMessage("请输入汇款户名");
                }
            } else {
                showMessage("请输入交易行名");
            }
        } else {
            showMessage("请选择时间");
        }
        return false;
    }

    /**
     * Requests page 1 with size 10000 so the whole bank list arrives in one response, then builds
     * the receiving-account spinner from it.
     */
    private void getBankIdAndName() {
        PageSizeBean pageSizeBean = new PageSizeBean();
        pageSizeBean.setSize(10000);
        pageSizeBean.setPage(1);
        getHttpRequest().postHttps("http://api.example:9000/order/v1/admin/bank/list", JSON.toJSONString(pageSizeBean), new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any code other than 20000 is shown to the user and leaves the spinner
                        // unfilled, so orderNamePostion stays 0 and checkNull cannot pass the bank
                        // check.
                        if (result.getCode() != 20000) {
                            showMessage(result.getMessage());
                            return;
                        }
                        PageBean pageBean = JSONObject.parseObject(result.getData(), PageBean.class);
                        List<BankBean> banks = JSONArray.parseArray(pageBean.getContent(), BankBean.class);
                        // The placeholder with id 0 is inserted ahead of the server's banks, so
                        // each spinner position is also an index into bankBeanList.
                        BankBean bankBean = new BankBean();
                        bankBean.setId(0);
                        bankBean.setBankname(SELECT_PROMPT);
                        bankBeanList.add(bankBean);
                        for (BankBean bank : banks) {
                            bankBeanList.add(bank);
                        }
                        BankAdapter bankAdapter = new BankAdapter(bankBeanList, JxsPayAc.this);
                        moneyTo.setAdapter(bankAdapter);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(error);
                    }
                });
            }
        }, this.getMyApp().getAccess_token());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A denial on the permission screen closes this screen. The photo check below cannot match
        // it, because the request codes differ.
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
        // The picker returns the whole current selection, so earlier images and upload results are
        // discarded and the grid is rebuilt. Uploads still running for old items are ignored
        // later, because those items are no longer in list.
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
            imageList.clear();
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            list.clear();
            for (int i = 0; i < photos.size(); i++) {
                JsxPayBean jsxPayBean = new JsxPayBean(JsxPayBean.TYPE_PICKED);
                // The tile shows the local file right away while its upload runs. upLoadImg
                // receives the raw path and no uri, so it takes the path branch.
                jsxPayBean.setUri(Uri.parse("file:///" + photos.get(i)));
                list.add(jsxPayBean);
                upLoadImg(null, photos.get(i), jsxPayBean);
            }
            // The add tile goes last, which keeps the photo count at list.size() - 1.
            list.add(new JsxPayBean(JsxPayBean.TYPE_ADD));
            // A new adapter replaces the old one. Its delete callback goes through deleteImage, so
            // imageList stays in step with list.
            adapter = new PayImageAdapter(JxsPayAc.this, JxsPayAc.this, list, new PayImageAdapter.onDeleteClick() {
                @Override
                public void onDelete(int postion) {
                    deleteImage(postion);
                    adapter.notifyDataSetChanged();
                }
            });
            adapter.openLoadAnimation(1);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(JxsPayAc.this, 3);
            creatReccyerView.setLayoutManager(gridLayoutManager);
            creatReccyerView.setAdapter(adapter);
        }
    }

    /**
     * Returns null when decoding throws, after printing the stack trace. The caller passes the
     * result straight to the Base64 encoder.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = getBitmapFormUri(JxsPayAc.this, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 删除一张凭证：已上传的地址也不再提交
     */
    private void deleteImage(int postion) {
        // remove(int) returns the removed item. Only items whose upload has finished carry a bean
        // with the uploaded URL.
        JsxPayBean removed = list.remove(postion);
        if (removed.getBean() != null) {
            // Removes the first imageList entry with the same URL and then stops, so the list is
            // never modified while its iteration continues. An image still uploading has no bean
            // yet; its later result is dropped because its item is gone from list.
            for (ImageListBean image : imageList) {
                if (image.getUrl().equals(removed.getBean().getUrl())) {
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
        // remove returns false when the item was already deleted or replaced. A stale failure
        // therefore neither refreshes the grid nor shows a message.
        if (list.remove(bean)) {
            adapter.notifyDataSetChanged();
            showMessage("打款凭证上传失败：" + error);
        }
    }

    private void upLoadImg(Uri uri, String path, final JsxPayBean bean) {
        String imgToBase64 = "";
        if (path.equals("")) {
            imgToBase64 = Bimp.imgToBase64(getBitmapFromUri(uri));
        } else {
            imgToBase64 = Bimp.imgToBase64(getBitmapFromUri(Uri.parse("file:///" + path)));
        }
        getHttpRequest().postHttps("http://api.example:9000/platform/v1/platform/common/file/upload/image/base64", "{\"path\":\"" + imgToBase64 + "\"}", new HttpRequest.RequestCallback() {
            @Override
            public void onSuccess(final ResponseBean result) {
                JxsPayAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 这张已被删除或重新选择时不再要它的结果
                        if (!list.contains(bean)) {
                            return;
                        }
                        // Success is decided by the exact message text. The full path is stored on
                        // the grid item, where deleteImage finds it, and in imageList, which is
                        // submitted and counted.
                        if (result.getMessage().equals("上传成功")) {
                            UpLoadImgeBean upLoadImgeBean = JSONObject.parseObject(result.getData(), UpLoadImgeBean.class);
                            JsxPayImageBean uploaded = new JsxPayImageBean();
                            uploaded.setUrl(upLoadImgeBean.getPathFull());
                            bean.setBean(uploaded);
                            imageList.add(new ImageListBean(upLoadImgeBean.getPathFull()));
                        } else {
                            // Any other message counts as a failure and removes the tile from the
                            // grid.
                            upLoadFailed(bean, result.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String error) {
                // Logged at once, then the item is removed on the UI thread.
                Log.e("error", error);
                JxsPayAc.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadFailed(bean, error);
                    }
                });
            }
        }, JxsPayAc.this.getMyApp().getAccess_token());
    }

    @Override
    protected void initEventAndData() {
        // The bank request starts first, and its result fills the spinner whenever it arrives.
        // Until then, orderNamePostion stays 0 and submission is refused.
        getBankIdAndName();

        // Today's date, read once here. showData uses it as the picker's starting date.
        calendar = Calendar.getInstance();
        n_year = calendar.get(Calendar.YEAR);
        n_month = calendar.get(Calendar.MONTH) + 1;
        n_day = calendar.get(Calendar.DATE);
        mPermissionsChecker = new PermissionsChecker(this);
        centerTitle.setText("新增打款");
        centerTitle.setVisibility(View.VISIBLE);
        rightTitle.setVisibility(View.GONE);
        headerLeftBack.setOnClickListener(onClickListener);
        submitBtn.setOnClickListener(onClickListener);
        // The grid starts with only the add tile, so list.size() - 1 gives 0 photos.
        list.add(new JsxPayBean(JsxPayBean.TYPE_ADD));
        adapter = new PayImageAdapter(JxsPayAc.this, this, list, new PayImageAdapter.onDeleteClick() {
            @Override
            public void onDelete(int postion) {
                deleteImage(postion);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.openLoadAnimation(1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(JxsPayAc.this, 3);
        creatReccyerView.setLayoutManager(gridLayoutManager);
        creatReccyerView.setAdapter(adapter);
        payWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the spinner's current selection, which matches the position passed to this
                // callback.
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
                // The selected item's view must contain a view with id line, which is hidden for
                // the item shown in the closed spinner.
                TextView textView = view.findViewById(R.id.line);
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                orderNamePostion = 0;
            }
        });
        // The date icon and the date text both open the same picker.
        chose_data.setOnClickListener(onClickListener);
        datePay.setOnClickListener(onClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jxs_ac_layout;
    }
}
