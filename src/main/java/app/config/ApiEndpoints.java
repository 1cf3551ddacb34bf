/*
 * Lists relative request paths for the app's HTTP endpoints as string constants. Most values start
 * with one of a few leading segments: app/, app-old/, api/app/ (mostly api/app/jsk/ and
 * api/app/subscribe/), api-module-monitor/, api-module-data/, api-module-user/, api-module-trade/,
 * api-module-permission/ or api-platform-sys/. No value has a scheme or host, so each path only
 * addresses a server once it is joined to a base URL. Nothing is computed and there is no shared
 * state or call order. The class is a table of literals, and the name of a constant does not
 * reliably predict its prefix or its last segment.
 */
package app.config;

public class ApiEndpoints {
    /**
     * The app/ group covers qiniu, enterprise, sys, ticket, trade, user, search, article,
     * activity, feedback, message, partner, captcha, mobtech, advertise and topic. None of these
     * paths has the jsk segment that the api/app/jsk/ paths beside them carry.
     */
    public static final String qiniuGenerate = "app/qiniu/generate";
    /**
     * enterpriseDataOverview and enterpriseConfiguredCount sit under app/enterprise/. Other
     * enterprise constants use api/app/jsk/enterprise…/ or api-module-data/enterprise/ instead.
     * The constant name alone does not show which prefix a path has, so read the value before
     * copying a sibling's pattern.
     */
    public static final String enterpriseDataOverview = "app/enterprise/dataOverview";

    /**
     * The jiangxi and province constants share api/app/jsk/enterpriseProject/ followed by a region
     * segment. Here the list path and its Details path differ only in the final segment:
     * bidPerformance against bidPerformanceDetails.
     */
    public static final String jiangxiBidPerformance = "api/app/jsk/enterpriseProject/jiangxi/bidPerformance";
    /**
     * Every value in the api-module-monitor group starts with api-module-monitor/jsk/app/monitor/.
     * The group, search, dimension, setting and switch/setting paths add more segments after that.
     * userMonitorDynamicRead, despite its name, is under app/user/ and not in this group.
     */
    public static final String monitorCompanyDetailBounced = "api-module-monitor/jsk/app/monitor/companyDetailBounced";
    /**
     * Subscription paths sit under api/app/subscribe/ with no jsk segment. Some nest the action
     * (result/page, keyword/selectList, precept/delete), while others fold it into one segment
     * (preceptList, preceptOwnerPaging). Precept paths therefore cannot be built from a single
     * rule.
     */
    public static final String subscribeResultPage = "api/app/subscribe/result/page";

    /**
     * sysAgreement and sysPropertiesGroup share app/sys/. userPropertiesGroup uses app/user/, so
     * the two propertiesGroup paths differ only in that middle segment.
     */
    public static final String sysAgreement = "app/sys/agreement";
    public static final String enterpriseClientPage = "api/app/jsk/enterpriseBusiness/clientPage";
    public static final String jiangxiBidPerformanceDetails = "api/app/jsk/enterpriseProject/jiangxi/bidPerformanceDetails";
    public static final String whetherMonitorCompany = "api-module-monitor/jsk/app/monitor/whetherMonitorCompany";
    public static final String subscribePeriodCount = "api/app/subscribe/periodCount";

    /**
     * The path segment is tickList even though the constant is called ticketList. The request
     * carries the literal text, so the value's spelling is what counts. The same holds for
     * tickApplyList, tickTitle and tickApply.
     */
    public static final String ticketList = "app/ticket/tickList";
    public static final String enterpriseSupplierPage = "api/app/jsk/enterpriseBusiness/supplierPage";
    /**
     * Province project paths all stay under api/app/jsk/enterpriseProject/province/. How their
     * detail variants are formed differs from one constant to the next, as the projectContract and
     * projectCompletion details show.
     */
    public static final String provinceProjectPerformance = "api/app/jsk/enterpriseProject/province/projectPerformance";
    public static final String appAddMonitorCompany = "api-module-monitor/jsk/app/monitor/appAddMonitorCompany";
    public static final String subscribePreceptList = "api/app/subscribe/preceptList";
    public static final String ticketApplyList = "app/ticket/tickApplyList";
    /**
     * indexRiskInfo and infoHeader are the enterprise paths under api/app/jsk/enterprise/. They
     * are distinct from the enterpriseProject, enterpriseBusiness, enterpriseStaff and
     * enterpriseCert folders used elsewhere.
     */
    public static final String enterpriseIndexRiskInfo = "api/app/jsk/enterprise/indexRiskInfo";
    public static final String enterpriseProjectWebList = "api/app/jsk/enterpriseProject/webList";
    public static final String cancelMonitorCompany = "api-module-monitor/jsk/app/monitor/cancelMonitorCompany";
    public static final String subscribeKeywordSelectList = "api/app/subscribe/keyword/selectList";
    public static final String ticketTitle = "app/ticket/tickTitle";
    public static final String enterpriseConfiguredCount = "app/enterprise/configuredCount";
    public static final String enterpriseProjectSkyNode = "api/app/jsk/enterpriseProject/skyNode";
    public static final String queryCancelMonitorCompany = "api-module-monitor/jsk/app/monitor/queryCancelMonitorCompany";
    public static final String subscribeTypeSelectList = "api/app/subscribe/type/selectList";
    public static final String ticketApply = "app/ticket/tickApply";

    public static final String enterpriseStaffCompanyBranch = "api/app/jsk/enterpriseStaff/companyBranch";
    public static final String provinceProjectBasicDetails = "api/app/jsk/enterpriseProject/province/projectBasicDetails";
    public static final String monitorPaging = "api-module-monitor/jsk/app/monitor/paging";
    public static final String subscribePrompt = "api/app/subscribe/prompt";
    public static final String topicDetail = "app/topic/detail";
    /**
     * api-module-data/enterprise/ holds allContact, projectRank, personalContact, tenderContact,
     * pageRelevantProject and annualContact. None of these has a jsk segment.
     */
    public static final String enterpriseAllContact = "api-module-data/enterprise/allContact";
    public static final String provinceBaseCorp = "api/app/jsk/enterpriseProject/province/baseCorp";
    /**
     * The relation-group paths put group/ after the monitor prefix (queryRelationGroup,
     * addRelationGroup, delectRelationGroup, renameRelationGroup). monitorUpdateRelationGroup has
     * no group/ segment, so compare the full values rather than assuming one layout.
     */
    public static final String monitorQueryRelationGroup = "api-module-monitor/jsk/app/monitor/group/queryRelationGroup";
    public static final String subscribePreceptDelete = "api/app/subscribe/precept/delete";
    public static final String tradeUpdatePayNum = "app/trade/updatePayNum";
    public static final String enterpriseCertList = "api/app/jsk/enterpriseCert/list";
    public static final String provinceProjectBiddingInformation = "api/app/jsk/enterpriseProject/province/projectBiddingInformation";
    public static final String monitorAddRelationGroup = "api-module-monitor/jsk/app/monitor/group/addRelationGroup";
    public static final String subscribePreceptUpdate = "api/app/subscribe/precept/update";
    /**
     * This trade path lives under app-old/jsk/trade/ and ends in getProgressBarValue. It is not
     * under app/trade/ like the other trade constants, and its last segment carries a get prefix
     * that the constant name lacks.
     */
    public static final String tradeProgressBarValue = "app-old/jsk/trade/getProgressBarValue";
    public static final String enterpriseCertLice = "api/app/jsk/enterpriseCert/lice";
    public static final String provinceProjectBiddingInformationDetails = "api/app/jsk/enterpriseProject/province/projectBiddingInformationDetails";
    /**
     * The value's segment is spelled delectRelationGroup and is sent exactly as written.
     */
    public static final String monitorDelectRelationGroup = "api-module-monitor/jsk/app/monitor/group/delectRelationGroup";
    public static final String subscribePreceptOwnerPaging = "api/app/subscribe/preceptOwnerPaging";
    public static final String tradeOrderSnList = "app/trade/orderSnList";
    public static final String enterpriseCertRecordArea = "api/app/jsk/enterpriseCert/recordArea";
    public static final String provinceProjectContract = "api/app/jsk/enterpriseProject/province/projectContract";
    public static final String monitorRenameRelationGroup = "api-module-monitor/jsk/app/monitor/group/renameRelationGroup";
    public static final String enterpriseProjectBidNewsDetail = "api/app/jsk/enterpriseProject/bidNewsDetail";
    public static final String tradeInfo = "app/trade/tradeInfo";
    public static final String enterpriseProjectSkyList = "api/app/jsk/enterpriseProject/skyList";
    /**
     * This detail path nests a details segment under projectContract/, and
     * provinceProjectCompletionDetails does the same under projectCompletion/. Most other province
     * detail paths instead append Details to the last segment, as in projectExaminationDetails and
     * projectBiddingInformationDetails.
     */
    public static final String provinceProjectContractDetails = "api/app/jsk/enterpriseProject/province/projectContract/details";
    /**
     * Unlike the four relation-group constants above it, this path has no group/ segment between
     * the monitor prefix and updateRelationGroup.
     */
    public static final String monitorUpdateRelationGroup = "api-module-monitor/jsk/app/monitor/updateRelationGroup";
    public static final String enterpriseProjectBidNewsList = "api/app/jsk/enterpriseProject/bidNewsList";
    public static final String tradeRemoveOrder = "app/trade/removeOrder";
    public static final String enterpriseProjectSkyRegion = "api/app/jsk/enterpriseProject/skyRegion";
    public static final String provinceProjectExamination = "api/app/jsk/enterpriseProject/province/projectExamination";
    public static final String monitorSearchCname = "api-module-monitor/jsk/app/monitor/search/cname";
    /**
     * platformTosGenerate is the only path under api-platform-sys/. qiniuGenerate is a separate
     * generate endpoint under app/qiniu/.
     */
    public static final String platformTosGenerate = "api-platform-sys/tos/generate";
    public static final String tradePayee = "app/trade/payee";
    public static final String enterpriseProjectSkyType = "api/app/jsk/enterpriseProject/skyType";
    public static final String provinceProjectExaminationDetails = "api/app/jsk/enterpriseProject/province/projectExaminationDetails";
    public static final String monitorDimensionEnum = "api-module-monitor/jsk/app/monitor/dimension/enum";
    public static final String articleBuildInformationListV2 = "app/article/buildInformationListV2";
    /**
     * The value ends in vipSubmitv2 with a lower-case v, while the constant name uses V2. The
     * request carries exactly this text, so keep the lower case.
     */
    public static final String tradeVipSubmitV2 = "app/trade/vipSubmitv2";
    /**
     * This constant holds exactly the same path as enterpriseProjectSkyNode. They are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String enterpriseProjectSkyNodeAlias = "api/app/jsk/enterpriseProject/skyNode";
    public static final String provinceProjectCompanyAndPerson = "api/app/jsk/enterpriseProject/province/projectCompanyAndPerson";
    public static final String monitorCompanyDynamicList = "api-module-monitor/jsk/app/monitor/companyDynamicList";
    /**
     * Some user paths sit under api-module-user/ (incrAccess, provinceInfo, personalCenterPhone
     * and the userVip/ ones). Others, such as baseInfo, logOff and status, use app/user/, and the
     * user prefix in a constant name does not say which.
     */
    public static final String userIncrAccess = "api-module-user/user/incrAccess";
    public static final String tradeOfflinePay = "app/trade/offlinePay";
    /**
     * Each sky constant sits directly under api/app/jsk/enterpriseProject/ as a single skyXxx
     * segment (skyList, skyInfoHeader, skyBaseDetail and so on). None of them is nested.
     */
    public static final String enterpriseProjectSkyInfoHeader = "api/app/jsk/enterpriseProject/skyInfoHeader";
    public static final String provinceProjectConstructionPermit = "api/app/jsk/enterpriseProject/province/projectConstructionPermit";
    /**
     * The value repeats monitor after the shared prefix, giving monitor/monitor/report. Removing
     * one of the two would address a different path.
     */
    public static final String monitorReport = "api-module-monitor/jsk/app/monitor/monitor/report";
    public static final String userProvinceInfo = "api-module-user/user/provinceInfo";
    public static final String userBaseInfo = "app/user/baseInfo";
    public static final String enterpriseProjectSkyBaseDetail = "api/app/jsk/enterpriseProject/skyBaseDetail";
    public static final String provinceProjectConstructionPermitDetails = "api/app/jsk/enterpriseProject/province/projectConstructionPermitDetails";
    public static final String monitorCompanyBounced = "api-module-monitor/jsk/app/monitor/monitorCompanyBounced";
    public static final String enterpriseProjectRank = "api-module-data/enterprise/projectRank";
    public static final String userBaseInfoModify = "app/user/baseInfoModify";
    public static final String enterpriseProjectSkyBaseCorp = "api/app/jsk/enterpriseProject/skyBaseCorp";
    /**
     * Here constructionpermit is all lower case and forms its own folder. The
     * projectConstructionPermit paths just above use camel case in a single segment.
     */
    public static final String provinceConstructionPermitDetailsAndCompanyPerson = "api/app/jsk/enterpriseProject/province/constructionpermit/detailsAndCompanyPerson";
    /**
     * The constant is named monitorHomePageReport, but its last segment is homePageMonitorReport.
     */
    public static final String monitorHomePageReport = "api-module-monitor/jsk/app/monitor/homePageMonitorReport";
    public static final String userPersonalCenterPhone = "api-module-user/user/personalCenterPhone";
    public static final String authentication = "app/user/authentication";
    public static final String enterpriseProjectSkyUnitList = "api/app/jsk/enterpriseProject/skyUnitList";
    public static final String provinceProjectCompletion = "api/app/jsk/enterpriseProject/province/projectCompletion";
    public static final String userMonitorDynamicRead = "app/user/monitorDynamicRead";
    public static final String userVipQuerySendMemberActivity = "api-module-user/userVip/querySendMemberActivity";
    public static final String userLogOff = "app/user/logOff";
    public static final String enterpriseProjectSkyUnitDetail = "api/app/jsk/enterpriseProject/skyUnitDetail";
    public static final String provinceProjectCompletionDetails = "api/app/jsk/enterpriseProject/province/projectCompletion/details";
    public static final String monitorSettingQueryPushTime = "api-module-monitor/jsk/app/monitor/setting/queryPushTime";
    public static final String userVipQueryBoundedInfo = "api-module-user/userVip/queryBoundedInfo";
    /**
     * The trailing 5 is part of the path. The same goes for the 2 in partnerCashApply2 and
     * oldSearchCertificate2, so none of these digits can be dropped.
     */
    public static final String userPasswordModify5 = "app/user/passwordModify5";
    public static final String enterpriseProjectSkyTenderList = "api/app/jsk/enterpriseProject/skyTenderList";
    public static final String provinceProjectCompletionAcceptance = "api/app/jsk/enterpriseProject/province/projectCompletionAcceptance";
    public static final String monitorSettingUpdate = "api-module-monitor/jsk/app/monitor/setting/update";
    public static final String userPartnerActivityBaseData = "app/user/partner/activity/base/data";
    public static final String enterpriseProjectSkyTenderDetail = "api/app/jsk/enterpriseProject/skyTenderDetail";
    public static final String provinceProjectCompletionAcceptanceDetails = "api/app/jsk/enterpriseProject/province/projectCompletionAcceptanceDetails";
    public static final String userStatus = "app/user/status";
    public static final String userMyCommission = "app/user/myCommission";
    public static final String enterpriseProjectSkyContractList = "api/app/jsk/enterpriseProject/skyContractList";
    public static final String provinceProjectCompleteAcceptanceDetailAndCompanyPerson = "/api/app/jsk/enterpriseProject/province/project/complete/acceptanceDetailAndCompanyPerson";
    public static final String monitorSwitchSettingQuery = "api-module-monitor/jsk/app/monitor/switch/setting/query";
    public static final String userInviteList = "app/user/inviteList";
    public static final String enterpriseProjectSkyContractDetail = "api/app/jsk/enterpriseProject/skyContractDetail";
    public static final String enterpriseProjectBidList = "api/app/jsk/enterpriseProject/bidList";
    public static final String monitorSwitchSettingUpdateAppSetting = "api-module-monitor/jsk/app/monitor/switch/setting/updateAppSetting";
    public static final String userLoginPhoneV2 = "app/user/loginPhoneV2";
    public static final String enterpriseProjectSkyCompletionCheckList = "api/app/jsk/enterpriseProject/skyCompletionCheckList";
    public static final String enterpriseProjectBidProvince = "api/app/jsk/enterpriseProject/bidProvince";
    public static final String monitorSwitchSettingUpdateDimension = "api-module-monitor/jsk/app/monitor/switch/setting/updateDimension";
    public static final String userLoginV2 = "app/user/loginV2";
    public static final String enterpriseProjectSkyCompletionCheckDetail = "api/app/jsk/enterpriseProject/skyCompletionCheckDetail";
    public static final String enterpriseProjectBidDetail = "api/app/jsk/enterpriseProject/bidDetail";
    /**
     * updateRecommeCompany is the literal last segment under switch/setting/, and the value must
     * keep that spelling.
     */
    public static final String monitorSwitchSettingUpdateRecommeCompany = "api-module-monitor/jsk/app/monitor/switch/setting/updateRecommeCompany";
    public static final String userPasswordReset = "app/user/passwordReset";
    public static final String enterpriseProjectSkyCompletionList = "api/app/jsk/enterpriseProject/skyCompletionList";
    public static final String enterprisePersonalContact = "api-module-data/enterprise/personalContact";
    public static final String searchPersonnelPage = "api/app/jsk/search/personnelPage";
    /**
     * Each app-old path keeps a jsk segment (app-old/jsk/bid, indent, trade, search, enterprise)
     * except oldSearchCreditChinaList, which goes straight to app-old/search/.
     */
    public static final String oldBidNotice = "app-old/jsk/bid/notice";
    public static final String userCheckPhoneV2 = "app/user/checkPhoneV2";
    public static final String enterpriseProjectSkyCompletionDetail = "api/app/jsk/enterpriseProject/skyCompletionDetail";
    public static final String enterpriseTenderContact = "api-module-data/enterprise/tenderContact";
    public static final String searchAttributeSelectList = "api/app/jsk/search/attributeSelectList";
    /**
     * The indent paths init, submit, detail, onceAgainPay, sendMail and verifyLimitCount all share
     * app-old/jsk/indent/ and end in a single segment.
     */
    public static final String oldIndentInit = "app-old/jsk/indent/init";
    public static final String userLoginQuickV2 = "app/user/loginQuickV2";
    public static final String enterpriseProjectSkyCompletionCorp = "api/app/jsk/enterpriseProject/skyCompletionCorp";
    public static final String enterprisePageRelevantProject = "api-module-data/enterprise/pageRelevantProject";
    public static final String searchRecentlyProjectSource = "api/app/jsk/search/recently/projectSource";
    public static final String oldIndentSubmit = "app-old/jsk/indent/submit";
    public static final String userPhoneModify = "app/user/phoneModify";
    public static final String enterpriseProjectSkyLicenceList = "api/app/jsk/enterpriseProject/skyLicenceList";
    public static final String enterpriseAnnualContact = "api-module-data/enterprise/annualContact";
    public static final String searchPersonalCertificateList = "api/app/jsk/search/personal/certificateList";
    public static final String oldIndentDetail = "app-old/jsk/indent/detail";
    public static final String advertiseShow = "app/advertise/show";
    public static final String enterpriseProjectSkyLicenceDetail = "api/app/jsk/enterpriseProject/skyLicenceDetail";
    /**
     * permissionPage is the only path under api-module-permission/.
     */
    public static final String permissionPage = "api-module-permission/permission/page";
    public static final String searchEligiblePersonelAchievement = "api/app/jsk/search/eligible/personelAchievement";
    public static final String oldIndentOnceAgainPay = "app-old/jsk/indent/onceAgainPay";
    /**
     * searchEnterpriseName and oldSearchEnterpriseName differ in prefix and last segment:
     * api/app/jsk/search/searchEnterpriseName against app-old/jsk/search/enterpriseName.
     */
    public static final String searchEnterpriseName = "api/app/jsk/search/searchEnterpriseName";
    public static final String enterpriseProjectSkyLicenceCorp = "api/app/jsk/enterpriseProject/skyLicenceCorp";
    public static final String userPropertiesGroup = "app/user/propertiesGroup";
    public static final String searchStaffHotList = "api/app/jsk/search/staff/searchHotList";
    public static final String oldIndentSendMail = "app-old/jsk/indent/sendMail";
    public static final String searchEnterprisePage = "api/app/jsk/search/enterprisePage";
    public static final String enterpriseProjectSkyCensorCorpList = "api/app/jsk/enterpriseProject/skyCensorCorpList";
    public static final String sysPropertiesGroup = "app/sys/propertiesGroup";
    public static final String searchEnterpriseExpire = "api/app/jsk/search/enterpriseExpire";
    public static final String oldIndentVerifyLimitCount = "app-old/jsk/indent/verifyLimitCount";
    public static final String searchLandMarketPage = "api/app/jsk/search/landMarket/page";
    public static final String enterpriseProjectSkyCensorList = "api/app/jsk/enterpriseProject/skyCensorList";
    public static final String userBrowsingAndCollectCount = "app/user/browsingAndCollectCount";
    public static final String searchSafeExpire = "api/app/jsk/search/safeExpire";
    public static final String oldSearchCreditChinaList = "app-old/search/creditChina/searchList";
    public static final String searchLandMarketSelectList = "api/app/jsk/search/landMarket/selectList";
    public static final String enterpriseProjectSkyCensorDetail = "api/app/jsk/enterpriseProject/skyCensorDetail";
    public static final String userMemberCenter = "app/user/memberCenter";
    public static final String searchPersonalExpire = "api/app/jsk/search/personalExpire";
    public static final String oldSearchSecurityLicense = "app-old/jsk/search/securityLicense";
    /**
     * The land-market detail is under enterpriseBusiness/land/market/. Its page, selectList and
     * hotSearch siblings are under search/landMarket/ instead.
     */
    public static final String enterpriseLandMarketDetail = "api/app/jsk/enterpriseBusiness/land/market/detail";
    public static final String enterpriseProjectSkyCensorCorp = "api/app/jsk/enterpriseProject/skyCensorCorp";
    public static final String userVipInfo = "api-module-user/userVip/vipInfo";
    public static final String searchProjectBasicPage = "api/app/jsk/search/projectBasicPage";
    public static final String oldSearchEnterpriseName = "app-old/jsk/search/enterpriseName";
    public static final String searchLandMarketHotSearch = "api/app/jsk/search/landMarket/hotSearch";
    public static final String enterpriseProjectSkyCensorCorpDetail = "api/app/jsk/enterpriseProject/skyCensorCorpDetail";
    public static final String userRenewalMsg = "app/user/renewalMsg";
    public static final String searchBehaviorEnterpriseCreditEvaluate = "api/app/jsk/search/behavior/enterpriseCreditEvaluate";
    public static final String oldSearchCertificate2 = "app-old/jsk/search/certificate2";
    /**
     * searchRecommendType, searchMenuList, searchBusinessHotKey and searchHotSearch use
     * app/search/. Every other search constant except the oldSearch ones uses api/app/jsk/search/.
     */
    public static final String searchRecommendType = "app/search/recommendType";
    /**
     * The waterProject/ paths nest source, list, statusEngineering, detail, awardList and
     * staffList. The search-side water paths, projectWaterPage and projectWaterTypeList, sit flat
     * under search/.
     */
    public static final String enterpriseProjectWaterSource = "api/app/jsk/enterpriseProject/waterProject/source";
    /**
     * tradeProperties is the only path under api-module-trade/. The other trade constants use
     * app/trade/, or app-old/jsk/trade/ for the progress bar.
     */
    public static final String tradeProperties = "api-module-trade/trade/properties";
    public static final String searchSiKuProjectPage = "api/app/jsk/search/siKu/projectPage";
    public static final String searchMenuList = "app/search/menuList";
    public static final String searchProjectWaterPage = "api/app/jsk/search/projectWaterPage";
    public static final String enterpriseProjectWaterList = "api/app/jsk/enterpriseProject/waterProject/list";
    public static final String userVipExpireMsg = "app/user/vipExpireMsg";
    public static final String searchRecentlyProjectPage = "api/app/jsk/search/recently/projectPage";
    public static final String oldEnterpriseInfoHeaderV2 = "app-old/jsk/enterprise/infoHeaderV2";
    public static final String searchProjectWaterTypeList = "api/app/jsk/search/projectWaterTypeList";
    public static final String enterpriseProjectWaterStatusEngineering = "api/app/jsk/enterpriseProject/waterProject/statusEngineering";
    public static final String userReadMsg = "app/user/readMsg";
    public static final String searchProjectBidHotList = "api/app/jsk/search/project/searchBidHotList";
    public static final String activityDouble11 = "app/activity/double11";
    public static final String searchComposePage = "api/app/jsk/search/compose/page";
    public static final String enterpriseProjectWaterDetail = "api/app/jsk/enterpriseProject/waterProject/detail";
    public static final String userBrowsingHistoryAdd = "app/user/browsingHistoryAdd";
    public static final String searchProjectSkyHotList = "api/app/jsk/search/project/searchSkyHotList";
    public static final String activityRenewMsg = "app/activity/renewMsg";
    public static final String searchEligibleEnterpriseAchievement = "api/app/jsk/search/eligible/enterpriseAchievement";
    public static final String enterpriseProjectWaterAwardList = "api/app/jsk/enterpriseProject/waterProject/awardList";
    public static final String userCollectStatus = "app/user/collectStatus";
    public static final String searchAwardOrgPageList = "api/app/jsk/search/award/orgPageList";
    public static final String articleBuildInformationList = "app/article/buildInformationList";
    public static final String searchEligibleEnterpriseAptitude = "api/app/jsk/search/eligible/enterpriseAptitude";
    public static final String enterpriseProjectWaterStaffList = "api/app/jsk/enterpriseProject/waterProject/staffList";
    public static final String userAddCollect = "app/user/addCollect";
    public static final String searchAwardConditionListV2 = "api/app/jsk/search/award/conditionListV2";
    public static final String articleDetail = "app/article/detail";
    /**
     * This value is identical to searchEligiblePersonelAchievement, including the segment spelled
     * personelAchievement. Changing one constant leaves the other unchanged.
     */
    public static final String searchEligiblePersonelAchievementList = "api/app/jsk/search/eligible/personelAchievement";
    /**
     * Road paths mix flat segments (roadDetail, roadStaff, roadList, roadProvince, roadStatus)
     * with paths nested under road/ (projectMain/list, project/mainInfo, contract, design/block,
     * structure).
     */
    public static final String enterpriseProjectRoadDetail = "api/app/jsk/enterpriseProject/roadDetail";
    public static final String userCollectDel = "app/user/collectDel";
    public static final String searchAwardPage = "api/app/jsk/search/award/page";
    public static final String articleRelatedArticles = "app/article/relatedArticles";
    public static final String searchEligibleProjectPerson = "api/app/jsk/search/eligible/projectPerson";
    public static final String enterpriseProjectRoadStaff = "api/app/jsk/enterpriseProject/roadStaff";
    public static final String userVersionUpdateReminder = "app/user/versionUpdateReminder";
    public static final String searchPersonnelZaijianPage = "api/app/jsk/search/personnel/zaijianPage";
    public static final String captchaWyCaptcha = "app/captcha/wyCaptcha";
    public static final String searchEligibleEnterpriseAwardList = "api/app/jsk/search/eligible/enterpriseAwardList";
    public static final String enterpriseProjectRoadList = "api/app/jsk/enterpriseProject/roadList";
    /**
     * enterpriseBidDetail points at enterpriseBusiness/bid/detail, a different path from
     * enterpriseProjectBidDetail under enterpriseProject/.
     */
    public static final String enterpriseBidDetail = "api/app/jsk/enterpriseBusiness/bid/detail";
    public static final String subscribeUnreadCount = "api/app/subscribe/unreadCount";
    public static final String feedbackType = "app/feedback/type";
    public static final String searchEligiblePersonAward = "api/app/jsk/search/eligible/personAward";
    public static final String enterpriseProjectRoadProvince = "api/app/jsk/enterpriseProject/roadProvince";
    public static final String userVersionUpdateCountAdd = "app/user/versionUpdateCountAdd";
    public static final String subscribeSelfCount = "api/app/subscribe/selfCount";
    public static final String feedbackSave = "app/feedback/save";
    public static final String searchProjectRecentlyTypeList = "api/app/jsk/search/project/recently/typeList";
    public static final String enterpriseProjectRoadStatus = "api/app/jsk/enterpriseProject/roadStatus";
    public static final String searchJskBidPage = "api/app/jsk/search/jskBidPage";
    public static final String subscribeSettingQuery = "api/app/subscribe/settingQuery";
    public static final String messageSendSmsV2 = "app/message/sendSmsV2";
    public static final String searchAwardConditionList = "api/app/jsk/search/award/conditionList";
    public static final String enterpriseProjectRoadProjectMainList = "api/app/jsk/enterpriseProject/road/projectMain/list";
    /**
     * This value equals searchLandMarketPage exactly; the V2 in the name has no counterpart in the
     * path.
     */
    public static final String searchLandMarketPageV2 = "api/app/jsk/search/landMarket/page";
    public static final String subscribeSettingUpdate = "api/app/subscribe/settingUpdate";
    public static final String mobtechPhone = "app/mobtech/phone";
    public static final String searchBehaviorCreditEvaluateTypeList = "api/app/jsk/search/behavior/creditEvaluate/typeList";
    public static final String enterpriseProjectRoadMainInfo = "api/app/jsk/enterpriseProject/road/project/mainInfo";
    public static final String searchEstablishmentPage = "api/app/jsk/search/establishmentPage";
    /**
     * default/defaultName sits under precept/, three levels below subscribe/, which makes this the
     * deepest of the subscribe paths.
     */
    public static final String subscribePreceptDefaultName = "api/app/subscribe/precept/default/defaultName";
    public static final String partnerCashWxOAuth = "app/partner/cash/wxOAuth";
    /**
     * This value is identical to searchBehaviorEnterpriseCreditEvaluate, so the two constants
     * address the same path.
     */
    public static final String searchBehaviorEnterpriseCreditEvaluateAlt = "api/app/jsk/search/behavior/enterpriseCreditEvaluate";
    public static final String enterpriseProjectRoadContract = "api/app/jsk/enterpriseProject/road/contract";
    public static final String searchBusinessHotKey = "app/search/businessHotKey";
    public static final String subscribePreceptAdd = "api/app/subscribe/precept/add";
    public static final String partnerCashApply2 = "app/partner/cash/apply2";
    public static final String searchEnterpriseHot = "api/app/jsk/search/enterpriseHot";
    public static final String enterpriseProjectRoadDesignBlock = "api/app/jsk/enterpriseProject/road/design/block";
    public static final String searchHotSearch = "app/search/hotSearch";
    public static final String subscribePreceptPage = "api/app/subscribe/precept/page";
    public static final String partnerCashRecord = "app/partner/cash/record";

    /**
     * enterpriseInfoHeader and oldEnterpriseInfoHeaderV2 differ in prefix (api/app/jsk/ against
     * app-old/jsk/) and in the V2 suffix on the last segment.
     */
    public static final String enterpriseInfoHeader = "api/app/jsk/enterprise/infoHeader";
    public static final String enterpriseProjectRoadStructure = "api/app/jsk/enterpriseProject/road/structure";
    public static final String searchJskBidSource = "api/app/jsk/search/jskBidSource";
    public static final String subscribeReadUpdate = "api/app/subscribe/readUpdate";
}
