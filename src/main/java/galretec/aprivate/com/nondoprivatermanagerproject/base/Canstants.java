/*
 * Holds app-wide constants: a cache directory chosen once at class load, the database name and
 * version, the SharedPreferences file name, and HTTP addresses for the auth, platform, product,
 * order, push, community and dealer services on one host. Most addresses are written out in full.
 * Those ending in a slash, "?id=" or "&id=" are prefixes to which callers append an id. A separate
 * set of fragments (HOST, PROTOCOL, P, APP) builds the upload address and private context paths
 * that follow the same service/v1/admin/ layout as the literal addresses.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.base;

import android.os.Environment;

/**
 * Static-only holder; callers read the fields directly as Canstants.NAME.
 */
public class Canstants {

    /**
     * Not final, so code can reassign it at runtime. CACHE_DIR_IMAGE is computed once from the
     * initial value and will not follow such a change.
     */
    public static String CACHE_DIR;
    /**
     * A blank static final: Java requires exactly one assignment to it in the static initializer
     * before class initialization completes.
     */
    public static final String CACHE_DIR_IMAGE;

    // 优先使用外部存储作为缓存目录，否则用应用自己的缓存目录（java.io.tmpdir 指向它）
    static {
        // Evaluated once, on first use of the class. If storage is mounted or removed later, the
        // chosen directory stays as it was.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Both branches end in "/Power_u/", so only the storage root differs between them.
            CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Power_u/";
        } else {
            CACHE_DIR = System.getProperty("java.io.tmpdir") + "/Power_u/";
        }
        // Computed after the branch, so it sits under whichever root was picked above.
        CACHE_DIR_IMAGE = CACHE_DIR + "/pic";
    }

    //数据库名称
    public static final String DB_NAME = "galretec.db";
    //数据库版本
    public static final int DB_VERSION = 1;

    /**
     * Name of the private SharedPreferences file that MyApp opens in onCreate. Tokens, screen
     * size, actor, device id and notice id are persisted there across restarts.
     */
    public static final String SYSTEM_INIT_FILE_NAME = "Galretec_private";

    /**
     * 登录
     */
    public static final String GET_LOGIN = "http://portal.example:9000/auth/v1/token";
    /**
     * 获取我的资料
     */
    public static final String GET_MY_DATA = "http://portal.example:9000/platform/v1/app/user/info";
    /**
     * 第三方登陆
     */
    public static final String THRE_LOGIN = "http://portal.example:9000/auth/v1/third/login";
    /**
     * 获取修改密码验证码
     */
    public static final String GET_MSG = "http://portal.example:9000/platform/v1/app/user/sms/send";
    /**
     * 修改密码
     */
    public static final String CHANGE_DATA = "http://portal.example:9000/platform/v1/app/user/password/update";
    /**
     * 获取忘记密码验证码
     */
    public static final String GET_FORGOT_MSM = "http://portal.example:9000/platform/v1/app/user/forget/sms/send";
    /**
     * 忘记密码后修改密码
     */
    public static final String GET_CHANGE_DATA = "http://portal.example:9000/platform/v1/app/user/forget/password/update";
    /**
     * 修改头像
     */
    public static final String CHANGE_AVA = "http://portal.example:9000/platform/v1/app/user/avatar/update";
    /**
     * 修改用户信息
     */
    public static final String CHANGE_INFO = "http://portal.example:9000/platform/v1/app/user/info/update";
    /**
     * 创建子用户
     */
    public static final String GET_ADD = "http://portal.example:9000/platform/v1/app/user/child/add";
    /**
     * 修改子用户状态
     */
    public static final String GET_CHANGE_STATUS = "http://portal.example:9000/platform/v1/app/user/child/state/";
    /**
     * 获取子用户列表
     */
    public static final String GET_COUNT_LIST = "http://portal.example:9000/platform/v1/app/user/child/list";
    /**
     * 获取子用户信息
     */
    public static final String GET_COUNT_INFO = "http://portal.example:9000/platform/v1/app/user/child/info/";
    /**
     * 获取全部产品信息
     */
    public static final String GET_ALL_PRODUCT = "http://portal.example:9000/product/v1/admin/category/list";
    /**
     * 通过类型获取产品列表
     */
    public static final String GET_CATEGORY_LIST = "http://portal.example:9000/product/v1/admin/category/product/list";
    /**
     * 获取系列产品信息
     */
    public static final String GET_SERIES_LIS = "http://portal.example:9000/product/v1/admin/series/list";
    /**
     * 通过系列获取产品列表
     */
    public static final String GET_SERIES_ALL_LIST = "http://portal.example:9000/product/v1/admin/series/product/list";
    /**
     * 获取商品详情
     */
    public static final String GET_GOODS_INFO = "http://portal.example:9000/product/v1/admin/product/info/";
    /**
     * 获取采购页面信息
     */
    public static final String GET_PURCHASE = "http://portal.example:9000/product/v1/admin/purchase/index";

    /**
     * 获取采购商品列表
     */
    public static final String GET_PURCHASE_LIST = "http://portal.example:9000/product/v1/admin/purchase/list";
    /**
     * 搜索产品
     */
    public static final String GET_SEARCH_GOODS = "http://portal.example:9000/product/v1/admin/purchase/search";
    /**
     * 重新购买
     */
    public static final String GET_REBUY_ORDER = "http://portal.example:9000/order/v1/admin/order/rebuy/";
    /**
     * 保存转账资料
     */
    public static final String POST_SAVA_BANK = "http://portal.example:9000/order/v1/admin/transferDetail/add";
    /**
     * 获取银行卡信息
     */
    public static final String GET_BANK_LIST = "http://portal.example:9000/order/v1/admin/bank/list";
    /**
     * 获取转账列表
     */
    public static final String POST_JXSORDERLIST = "http://portal.example:9000/order/v1/admin/transferDetail/list";
    /**
     * 获取转账订单信息
     */
    public static final String GET_JXSORDER_INFO = "http://portal.example:9000/order/v1/admin/transferDetail/info/";
    /**
     * 更改转账详情
     */
    public static final String GET_UPDATA_INFO = "http://portal.example:9000/order/v1/admin/transferDetail/update";
    /**
     * 更新SAP单号/更新邮寄状态/更新发货状态
     */
    public static final String POST_UP_SAP = "http://portal.example:9000/order/v1/admin/transferDetail/syn/transfer";

    /**
     * 获取某一支付方式的转账信息
     */
    public static final String POST_TRANSFER_SEARCH_DATA = "http://portal.example:9000/order/v1/admin/transferDetail/search/remit";
    /**
     * 添加购物车页面
     */
    public static final String GET_ADDCART = "http://portal.example:9000/order/v1/admin/cart/add";
    /**
     * 获取混合购物车
     */
    public static final String GET_MIX_ADDCART = "http://portal.example:9000/order/v1/admin/cart/mix/add";

    /**
     * 获取分类添加购物车页面
     */
    public static final String GET_ADDCART_LIST = "http://portal.example:9000/order/v1/admin/cart/add/list";
    /**
     * 添加商品到购物车
     */
    public static final String GET_CART_CONFIRM = "http://portal.example:9000/order/v1/admin/cart/confirm";

    /**
     * 获取购物车信息
     */
    public static final String GET_CART_LIST = "http://portal.example:9000/order/v1/admin/cart/list/";
    /**
     * 删除购物车商品
     */
    public static final String GET_DELETE_CART_ITEMS = "http://portal.example:9000/order/v1/admin/cart/delete/";
    /**
     * 修改 购物车
     */
    public static final String GET_CART_UPDATA = "http://portal.example:9000/order/v1/admin/cart/update";
    /**
     * 创建订单
     */
    public static final String GET_ORDER_CONFIRM = "http://portal.example:9000/order/v1/admin/order/add";
    /**
     * 获取客户列表
     */
    public static final String GET_CUSTMOR_LIST = "http://portal.example:9000/platform/v1/app/customer/list";
    /**
     * 获取对应订单编号
     */
    public static final String GET_ORDER_LIST = "http://portal.example:9000/order/v1/admin/order/list";
    /**
     * 查询订单状态
     */
    public static final String GET_SAP_STATE = "http://portal.example:9000/order/v1/admin/order/search/order/status";
    /**
     * 获取订单列表
     */
    public static final String ORDER_LIST = "http://portal.example:9000/order/v1/admin/order/search/list";
    /**
     * 获取订单详情
     */
    public static final String GET_ORDER_INFO = "http://portal.example:9000/order/v1/admin/order/info/";
    /**
     * 删除订单
     */
    public static final String GET_CANCEL_ORDER = "http://portal.example:9000/order/v1/admin/order/cancel/";
    /**
     * 确认收货
     */
    public static final String GET_RECIVE_ORDER = "http://portal.example:9000/order/v1/admin/order/receive/";
    /**
     * 消息通知列表
     */
    public static final String NEWS_LIST = "http://portal.example:9000/push/v1/admin/message/list";
    /**
     * 消息信息列表
     */
    public static final String MESSAGE_INFO = "http://portal.example:9000/push/v1/admin/message/info/";
    /**
     * 删除消息
     */
    public static final String MESSAGE_DELETE = "http://portal.example:9000/push/v1/admin/message/delete/";
    /**
     * 意见反馈
     */
    public static final String GET_FEED_BACK = "http://portal.example:9000/platform/v1/app/feedback/add";

    /**
     * 获取文章列表
     */
    public static final String ARTICLE_PATH = "http://portal.example:9000/community/v1/admin/article/list";
    /**
     * 获取首页文章列表
     */
    public static final String NEW_ARTICLE_PATH = "http://portal.example:9000/community/v1/admin/article/home/list";
    /**
     * 关于我们
     */
    public static final String ABOUT_US = "http://portal.example:9000/platform/wap/app/system/article/about";
    /**
     * 视屏授权
     */
    public static final String GET_VIDEO_ID = "http://portal.example:9000/platform/wap/app/video/play/auth";
    /**
     * 轮播图详情界面
     */
    public static final String SLIDER_INFO = "http://portal.example:9000/platform/wap/app/slide/info?id=";
    /**
     * 文章界面
     */
    public static final String ARTICLE_WEB_URL = "http://portal.example:9000/community/wap/app/article/info?id=";
    /**
     * 产品详情界面
     */
    public static final String PRODUCT_WEB_URL = "http://portal.example:9000/product/wap/app/product/info/";

    //收藏文章列表
    public static final String PRIVATE_LIST = "http://portal.example:9000/community/v1/admin/user/article/collect/list";

    //绑定登录
    public static final String BIDN_THREE = "http://portal.example:9000/auth/v1/bind/login";
    //获取手机验证码
    public static final String GET_MSG_BIND = "http://portal.example:9000/auth/v1/verification_code/send";
    /**
     * Host without a scheme. It ends in a slash so a service name can follow directly; for
     * example, HOST + "order" gives the host followed by order.
     */
    public static final String HOST = "portal.example:9000/";
    /**
     * Scheme placed in front of HOST in every composed address below.
     */
    public static final String PROTOCOL = "http://";
    /**
     * Version segment appended directly after a service name, giving for example "order/v1".
     */
    public static final String P = "/v1";
    /**
     * Has slashes on both sides, so a context path built with it ends ready for a resource path,
     * as in "order/v1/admin/".
     */
    public static final String APP = "/admin/";
    /**
     * Trace: PROTOCOL + HOST + "platform" + "/v1" + the suffix gives scheme, host, then
     * platform/v1/platform/common/file/upload/image/base64. The service name appears twice because
     * the suffix repeats it.
     */
    public static final String UP_LOAD_IMG = PROTOCOL + HOST + "platform" + P + "/platform/common/file/upload/image/base64";

    /**
     * Has no APP segment, so it ends at "auth/v1" without a trailing slash; anything appended
     * needs its own leading slash.
     */
    private static final String AUTH_CONTEXTPAHT = PROTOCOL + HOST + "auth" + P;
    /**
     * Ends in product/v1/admin/. Appending "category/list" yields the same address as
     * GET_ALL_PRODUCT.
     */
    private static final String URL_CONTEXTPATH = PROTOCOL + HOST + "product" + P + APP;
    /**
     * Ends in platform/v1 with no trailing slash, the same prefix that begins UP_LOAD_IMG.
     */
    private static final String PLATFORM_CONTEXTPATH = PROTOCOL + HOST + "platform" + P;
    /**
     * Ends in community/v1/admin/. Appending "article/list" yields the same address as
     * ARTICLE_PATH.
     */
    private static final String COMMUNITY_CONTEXTPATH = PROTOCOL + HOST + "community" + P + APP;
    /**
     * Ends in order/v1/admin/. Appending "order/list" yields the same address as GET_ORDER_LIST.
     */
    private static final String ORDER_CONTEXTPATH = PROTOCOL + HOST + "order" + P + APP;
    /**
     * Ends in dealer/v1/admin/. Appending "store/index" matches STORE_INDEX. Dealer addresses
     * under v1/app or wap/app, such as GET_NOTICE_LIST or STOR_HTML, do not share this prefix.
     */
    private static final String DEALER_CONTEXTPATH = PROTOCOL + HOST + "dealer" + P + APP;
    /**
     * Ends in push/v1/admin/. Appending "message/list" yields the same address as NEWS_LIST.
     */
    private static final String PUSH_CONTEXTPATH = PROTOCOL + HOST + "push" + P + APP;

    /**
     * Bare service names, the same words used as the first path segment in the context paths
     * above.
     */
    private static final String authUrl = "auth";
    private static final String productUrl = "product";
    private static final String pushUrl = "push";
    private static final String platformUrl = "platform";
    private static final String communityUrl = "community";
    private static final String orderUrl = "order";
    private static final String dealerUrl = "dealer";

    /**
     * 首页信息
     */
    public static final String HOME_INDEX = "http://portal.example:9000/dealer/v1/admin/dealer/index";
    /**
     * 获取活动商品列表
     */
    public static final String STORE_GOODS_LIST = "http://portal.example:9000/dealer/v1/admin/activity/product";
    /**
     * 门店信息
     */
    public static final String STORE_INDEX = "http://portal.example:9000/dealer/v1/admin/store/index";
    /**
     * 商品列表
     */
    public static final String STORE_PRODUCT_LIST = "http://portal.example:9000/dealer/v1/admin/store/product/list";
    /**
     * 上下架
     */
    public static final String STORE_GOODS_UPDOMW = "http://portal.example:9000/dealer/v1/admin/store/product/shelf";
    /**
     * 修改价格
     */
    public static final String STORE_GOODS_PRICE = "http://portal.example:9000/dealer/v1/admin/store/product/update";
    /**
     * 门店模板
     */
    public static final String STORE_MODEL_LIST = "http://portal.example:9000/dealer/v1/admin/activity/template/list";
    /**
     * 跳转本地门店
     */
    public static final String STOR_HTML = "http://portal.example:9000/dealer/wap/app/store/view?id=";
    /**
     * 获取活动列表
     */
    public static final String STORE_ACTIVITY_LIST = "http://portal.example:9000/dealer/v1/admin/activity/list";
    /**
     * 修改门店信息
     */
    public static final String CHANGE_STORE_INFO = "http://portal.example:9000/dealer/v1/admin/store/update";

    /**
     * 跳转本地活动
     */
    public static final String ACTIVITY_INFO = "http://portal.example:9000/dealer/wap/app/activity/view?text=1&id=";
    /**
     * 获取预览链接
     */
    public static final String STORE_AC_PREVIEW = "http://portal.example:9000/dealer/v1/app/activity/preview/url?text=0";
    /**
     * 创建活动
     */
    public static final String STROE_ADD_CREAT = "http://portal.example:9000/dealer/v1/admin/activity/add/activity";

    /**
     * 创建活动
     */
    public static final String CREAT_ACTIVITY = "http://portal.example:9000/dealer";

    /**
     * 获取公告列表
     */
    public static final String GET_NOTICE_LIST = "http://portal.example:9000/dealer/v1/app/notice/list";
    /**
     * 展示公告详情
     */
    public static final String NOTICE_INFO = "http://portal.example:9000/dealer/v1/admin/notice/details/";
}
