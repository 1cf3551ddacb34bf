/*
 * Gathers string key literals, in both camelCase and snake_case, interleaved with int constants
 * named codeN whose names repeat their value. Every field is public static final and set from a
 * literal, so each is a compile-time constant. The compiler copies the value into every class that
 * uses it, so a changed value only takes effect in classes recompiled afterwards.
 */
package app.config;

public class CommonParamKeys {
    /**
     * Each codeN constant holds exactly the number in its name, and the name adds nothing beyond
     * that number.
     */
    public static final int code11288 = 11288;
    public static final String chaUnderConstructionKey = "cha_is_under_construction";
    public static final int code10402 = 10402;
    public static final String selectCreditChinaKey = "select_credit_china";
    public static final int code10010 = 10010;
    public static final String selectSafetyPermitKey = "select_safety_permit";
    public static final String userRoleKey = "userRole";
    public static final String paramXKey = "paramX";
    public static final String phoneKey = "phone";
    public static final String genderKey = "gender";
    public static final String nickNameKey = "nickName";
    public static final String avatarPathKey = "avatarPath";
    public static final String avatarKey = "avatar";
    public static final String positionNameKey = "positionName";
    public static final String userNameKey = "userName";
    public static final String statusKey = "status";
    public static final String userAccountKey = "userAccount";
    public static final String keyParam = "key";
    public static final String unionIdKey = "unionId";
    public static final String queryParam = "query";
    public static final String userIdKey = "userId";
    public static final String bidParam = "bid";
    /**
     * The page key is the single letter p, separate from pageIndexKey ("pageIndex") and
     * pageSizeKey ("pageSize").
     */
    public static final String pageParamKey = "p";
    public static final String opTokenKey = "opToken";
    public static final String checkCodeKey = "checkCode";
    public static final String operatorKey = "operator";
    /**
     * The password key's text is pwd, not password.
     */
    public static final String passwordKey = "pwd";
    public static final String viceNameKey = "vicename";
    public static final String channelKey = "channel";
    public static final String promptingTime2Key = "promptingTime2";
    public static final String identifyCodeKey = "identifyCode";
    public static final String userStatusKey = "userStatus";
    /**
     * identifyCodeAltKey holds the same text as identifyCodeKey, so both names produce one key.
     */
    public static final String identifyCodeAltKey = "identifyCode";
    public static final String sequenceKey = "sequence";
    /**
     * androidPlatform is an upper-case value, not a key name like its neighbours.
     */
    public static final String androidPlatform = "ANDROID";
    public static final String imagesAddrKey = "imagesAddr";
    public static final String versionKey = "version";
    /**
     * The value is companyNamee with a doubled e, a different key from companyNameKey's
     * companyName, and it must keep that spelling.
     */
    public static final String companyNameDoubleKey = "companyNamee";
    public static final String clientKey = "client";
    /**
     * The value is spelled newWaterProjcet, and data stored or read under it matches that exact
     * text.
     */
    public static final String newWaterProjectKey = "newWaterProjcet";
    public static final String deviceTypeKey = "deviceType";
    public static final String reopenPathKey = "reopenPath";
    public static final String deviceModelKey = "deviceModel";
    public static final String referrerKey = "referrer";
    public static final String deviceCodeKey = "deviceCode";
    public static final String limitedTimeExclusiveKey = "limited_time_exclusive_for_new_customers";
    public static final String localInfoKey = "localInfo";
    public static final String nextShowDialogTimestampKey = "next_show_dialog_timestamp";
    public static final String provinceIdKey = "provinceId";
    public static final String isAgreePrivacyKey = "isAgreePrivacy";
    public static final String companyIdKey = "companyId";
    public static final int code20402 = 20402;
    public static final String emailKey = "email";
    public static final int code20410 = 20410;
    public static final String typeKey = "type";
    public static final int code20420 = 20420;
    public static final String textKey = "text";
    public static final int code300 = 300;
    public static final String qqKey = "qq";
    public static final int code200 = 200;
    public static final String platformIdKey = "platformId";
    public static final int code401 = 401;
    public static final String locationKey = "location";
    public static final int code10401 = 10401;
    public static final String displayKey = "display";
    public static final int code405 = 405;
    public static final String keysKey = "keys";
    public static final int code10005 = 10005;
    public static final String companyNameKey = "companyName";
    public static final int code10006 = 10006;
    public static final String cityIdKey = "cityId";
    public static final int code10203 = 10203;
    public static final String preparProvinceKey = "prepar_province";
    /**
     * code10203Alt equals code10203. code10202Alt and code20402Alt likewise repeat code10202 and
     * code20402.
     */
    public static final int code10203Alt = 10203;
    public static final String projectIdKey = "projectId";
    public static final int code10202 = 10202;
    public static final String advertisingDataKey = "advertisingDataJson";
    public static final int code10202Alt = 10202;
    public static final String pageSizeKey = "pageSize";
    public static final int code201 = 201;
    public static final String pageIndexKey = "pageIndex";
    public static final int code10003 = 10003;
    public static final String tokenKey = "token";
    public static final int code10007 = 10007;
    public static final String idKey = "id";
    public static final int code20402Alt = 20402;
    public static final String pidKey = "pid";
    public static final int code10204 = 10204;
    public static final String nameKey = "name";
    public static final int code10206 = 10206;
    public static final String entryTypeKey = "entry_type";
    public static final int code10207 = 10207;
    /**
     * The key text is my_share_loacal, and it is used exactly as spelled.
     */
    public static final String myShareLocalKey = "my_share_loacal";
    public static final int code10205 = 10205;
    public static final String locationAreaIdKey = "location_area_id";
    public static final int code11200 = 11200;
    public static final String actionBundleFlagKey = "actionBundleFlag";
    public static final int code11001 = 11001;
    public static final String historyRecordAchievementKey = "history_record_achievement";
    public static final int code11203 = 11203;
    public static final String selectWaterConservancyKey = "select_water_conservancy";
    public static final int code11201 = 11201;
    public static final String selectHonorAchievementKey = "select_honor_achievement";
}
