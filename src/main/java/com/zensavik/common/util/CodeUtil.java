/*
 * Maps string identifiers for VIP types, formulas, industries, platforms and data sources to
 * integer codes, and maps integer enterprise info types back to type names. Each method is a
 * standalone lookup with no shared state. Unmatched input falls to a fallback value that differs
 * from method to method, so callers must check the one that method uses.
 */
package com.zensavik.common.util;

import android.text.TextUtils;

public class CodeUtil {

    /**
     * 根据VIP类型标识获取标识码
     *
     * @param viptype vip类型
     * @return 标识码
     */
    @SuppressWarnings("DuplicateBranchesInSwitch")
    public static int getVipLevelCode(String viptype) {
        // Null and empty both give -1, kept apart from 0, which is returned for a non-empty
        // unknown type.
        if (TextUtils.isEmpty(viptype)) {
            return -1;
        }
        // Matching is exact and case-sensitive. The OLD_ and _QY variants share the code of their
        // base name, so "SVIP_QY" gives 5 just like "SVIP".
        switch (viptype) {
            case "SVIP_ZX":
            case "SVIP_ZX_QY":
                return 6;
            case "OLD_SVIP":
            case "SVIP":
            case "SVIP_QY":
                return 5;
            case "OLD_VIP":
            case "VIP":
            case "VIP_QY":
                return 4;
            case "OLD_VIP_OFFLINE":
            case "VIP_OFFLINE":
            case "VIP_OFFLINE_QY":
                return 3;
            case "OLD_VIP_7DAYS":
            case "VIP_7DAYS":
                return 2;
            case "USER":
                return 1;

            default:
                return 0;
        }
    }

    /**
     * 根据公式类型标识获取标识码
     *
     * @param formType 公式类型
     * @return 标识码
     */
    public static int getFormulaCode(String formType) {
        // Calling equals on the literal means a null formType matches nothing and ends at -1.
        if ("winningFormula".equals(formType)) {
            return 1;
        }
        if ("fourLibraries".equals(formType)) {
            return 2;
        }
        if ("waterConservancy".equals(formType)) {
            return 3;
        }
        return -1;
    }

    /**
     * 根据行业类型标识获取标识码
     *
     * @param industryType 行业标识
     * @return 标识码
     */

    public static int getIndustryCode(String industryType) {
        // Same null-tolerant pattern; codes 1 to 21 follow the order of the checks, and anything
        // else, including null or empty, gives -1.
        if ("qysc".equals(industryType)) {
            return 1;
        }

        if ("zhcx".equals(industryType)) {
            return 2;
        }

        if ("rysc".equals(industryType)) {
            return 3;
        }

        if ("zbyj".equals(industryType)) {
            return 4;
        }

        if ("skyj".equals(industryType)) {
            return 5;
        }

        if ("slyj".equals(industryType)) {
            return 6;
        }

        if ("zsdq".equals(industryType)) {
            return 7;
        }

        if ("tdjy".equals(industryType)) {
            return 8;
        }

        if ("zzsc".equals(industryType)) {
            return 9;
        }

        if ("ryjx".equals(industryType)) {
            return 10;

        }

        if ("xypj".equals(industryType)) {
            return 11;
        }

        if ("xyzg".equals(industryType)) {
            return 12;
        }

        if ("axz".equals(industryType)) {
            return 13;
        }

        if ("ztzx".equals(industryType)) {
            return 14;
        }

        if ("ztgd".equals(industryType)) {
            return 15;
        }

        if ("xmzj".equals(industryType)) {
            return 16;
        }

        if ("zbgg".equals(industryType)) {
            return 17;
        }

        if ("zbgs".equals(industryType)) {
            return 18;
        }

        if ("bxsc".equals(industryType)) {
            return 19;
        }

        if ("njxm".equals(industryType)) {
            return 20;
        }

        if ("qwyj".equals(industryType)) {
            return 21;
        }
        return -1;
    }

    /**
     * 根据平台标识获取标识码
     *
     * @param platform 平台标识
     * @return 标识码
     */

    public static int getPlatformCode(String platform) {
        // The first three strings and codes are the same as in getFormulaCode, so a formula
        // identifier yields the same code from either method.
        if ("winningFormula".equals(platform)) {
            return 1;
        }
        if ("fourLibraries".equals(platform)) {
            return 2;
        }
        if ("waterConservancy".equals(platform)) {
            return 3;

        }
        if ("nationalPerformance".equals(platform)) {
            return 4;
        }
        if ("jxHouse".equals(platform)) {
            return 5;
        }
        if ("provincialIntegration".equals(platform)) {
            return 6;

        }
        if ("safeCert".equals(platform)) {
            return 7;

        }
        if ("placeOfFiling".equals(platform)) {
            return 8;

        }
        if ("bjIntegration".equals(platform)) {
            return 9;
        }
        if ("bid_express".equals(platform)) {
            return 10;
        }
        if ("morePerformance".equals(platform)) {
            return 11;
        }
        // 非空未分类
        if (!TextUtils.isEmpty(platform)) {
            return -3;
        }
        return -2;
    }

    /**
     * 根据来源标识码
     *
     * @param sources 来源
     * @return 标识码
     */
    public static int getSourceCode(String sources) {
        // Unlike the other lookups there is no failure code: every unmatched value, including
        // null, falls through to 5.
        if ("四库一平台".equals(sources)) {
            return 1;
        }
        if ("公共资源交易网及其他".equals(sources)) {
            return 2;
        }
        if ("江西住建云中标业绩".equals(sources)) {
            return 3;
        }
        // Two different source names map to the same code 4.
        if ("全国水利建设市场信用信息平台".equals(sources) || "水利建设市场监管平台".equals(sources)) {
            return 4;
        }
        return 5;
    }

    /**
     * 获取企业新的对应的类型Name
     *
     * @param type infoType类型
     */
    public static String getEnterpriseTypeName(int type) {
        // Several codes share a name: 11 and 12 both give ZHC, and 13 and 18 both give ENTERPRISE.
        switch (type) {
            case 1:
                return "ENTERPRISE_NEWBID_CHANGE";
            case 2:
                return "ENTERPRISE_SKYBID";
            case 3:
                return "ENTERPRISE_WATER_PROJECT_NEW";
            case 4:
                return "ENTERPRISE_ROADBID";
            case 5:
                return "ENTERPRISE_CERTIFICATE";
            case 6:
                return "ENTERPRISE_STAFF_NEW";
            case 7:
                return "STAFF";
            case 8:
                return "NEWBID";
            case 9:
                return "SKYBID";
            case 10:
                return "WATERBID";
            case 11:
            case 12:
                return "ZHC";
            case 13:
                return "ENTERPRISE";
            case 14:
                return "CERTIFICATE";
            case 15:
                return "AWARD";
            case 16:
                return "CREDIT_EVALUATE";
            case 17:
                // 17 yields an empty string, which differs from the null returned for any value
                // outside 1 to 26.
                return "";
            case 18:
                return "ENTERPRISE";
            case 19:
                return "EXPIRE_CERIFICATE";
            case 20:
                return "EXPIRE_STAFF_CERT";

            case 21:
                return "EXPIRE_ANXU";
            case 22:
                return "STAFF_BUILD";
            case 23:
                return "ARTICLE_DATA";
            case 24:
                return "PROVINCIAL_INTEGRATION_PROJECT";
            case 25:
                return "JIANGXI_BID_PROJECT";
            case 26:
                return "ZHC_V2";

            default:
                break;
        }
        return null;
    }
}
