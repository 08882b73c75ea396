// Stand-in for the QQ open SDK's share keys; not the SDK. The values are the keys the app also
// writes by hand (req_type 5 with imageLocalUrl, appName and cflag 2).
package com.tencent.connect.share;

public class QQShare {

    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";

    public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;

    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl";

    public static final String SHARE_TO_QQ_APP_NAME = "appName";

    public static final String SHARE_TO_QQ_EXT_INT = "cflag";

    public static final int SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE = 2;
}
