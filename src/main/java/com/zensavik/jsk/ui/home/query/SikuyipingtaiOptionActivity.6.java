package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;
import contract2.AttributeSelectListContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen that turns the chosen search filters into one request map and a matching list of summary
 * tags. Each boolean flag below picks "and" (true) or "or" (false) for one filter group.
 */
public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter> implements AttributeSelectListContract.AttributeSelectListPresenter, View.OnClickListener {
    private BottomSelectedController bottomDialog;
    /**
     * When true, two or more dated ranges are sent as timeQueryType "and" and shown as "同时具备";
     * when false they go as "or".
     */
    private boolean isFirstLoad;
    /**
     * One map reused by every build. buildQueryMap clears it and returns this same instance, so a
     * map a caller kept from an earlier call changes on the next build.
     */
    private final HashMap<String, Object> extraParams = new HashMap<>();
    private final List<CommonShowBottomSelectedInfo> bottomSelectedItems = new ArrayList<>();

    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();
    private final List<String> achievementTypes2 = new ArrayList<>();
    private final List<String> codeKeywords = new ArrayList<>();
    private final List<String> codeList = new ArrayList<>();
    private final List<String> chosenLabels = new ArrayList<>();
    private final List<String> extraList = new ArrayList<>();
    private final List<String> dateTexts = new ArrayList<>();
    /**
     * Sets moneyQueryType: true sends "and", false sends "or". It is only sent when two or more
     * money nodes are selected.
     */
    private boolean isDirty;
    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();
    /**
     * When true, the pseudo id "pmInCompany" is added to pmStr even if no bidItems entry is
     * selected.
     */
    private boolean allTimeSelected;
    private final List<SikuProjectTimeInfo> timeInfos = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> spanOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();
    /**
     * When true, the money filter also sends moneyQueryRange "dealAfter" and adds an extra line to
     * the money tag.
     */
    private boolean extraFilterShown;
    private final List<BaseMultipleChoiceInfo> censorItems = new ArrayList<>();
    private boolean indexRelationAnd;

    private final List<BaseMultipleChoiceInfo> amountItems = new ArrayList<>();
    private boolean dataLevelRelationAnd;
    private final List<BaseMultipleChoiceInfo> bidItems = new ArrayList<>();
    /**
     * Sets pmQueryType: true sends "and", false sends "or".
     */
    private boolean hasMoreData;
    private final List<BaseMultipleChoiceInfo> attributeOptions = new ArrayList<>();

    private boolean attributeRelationAnd;

    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();

    /**
     * Sets lengthType: true sends "and", false sends "or".
     */
    private boolean expandedView;
    private boolean areaRelationAnd;


    private final List<BaseMultipleChoiceInfo> advancedItems = new ArrayList<>();

    /**
     * Sets spanType: true sends "and", false sends "or".
     */
    private boolean filterFlagA;

    /**
     * Gathers the selected search filters into the query parameter map and rebuilds
     * the summary items shown in the bottom sheet.
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryMap() {
        // Both collections are rebuilt from scratch, so a filter that is now empty leaves no stale
        // key or tag behind.
        extraParams.clear();
        bottomSelectedItems.clear();

        String inputValueA = getProjectNameText2();
        if (!TextUtils.isEmpty(inputValueA)) {
            List<String> keywordList = new ArrayList<>();
            // Splits on single spaces and drops the empty pieces. For example, "a  b " gives
            // ["a","b"], which is sent as "a b" and shown as "a/b".
            for (String s : inputValueA.split(" ")) {
                if (!TextUtils.isEmpty(s)) {
                    keywordList.add(s);
                }
            }
            String keywordValue = TextUtils.join(" ", keywordList);
            List<CommonShowBottomSelectedInfo> tagsKeyword = new ArrayList<>();
            if (!TextUtils.isEmpty(keywordValue)) {
                extraParams.put("singleKeywordIn", keywordValue);
                int seed = -1;
                tagsKeyword.add(new CommonShowBottomSelectedInfo(seed, keywordValue.replace(" ", "/"), false));
            }

            // Keyword scope nodes are read only inside this branch. Selected nodes are ignored
            // while the include keyword text is empty.
            List<String> keyIds = new ArrayList<>();
            List<String> keyNames = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : allOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String key;
                    keyIds.add(info.getIdStr());
                    key = info.getName();
                    keyNames.add(key);
                }
            }
            if (keyIds.size() > 0) {
                extraParams.put("singleKeywordInNode", TextUtils.join(",", keyIds));
            }
            if (keyNames.size() > 0) {
                int seed = -1;
                tagsKeyword.add(new CommonShowBottomSelectedInfo(seed, "关键词范围：" + TextUtils.join("/", keyNames), false));
            }
            // The group tag is added even if the list is empty, for example when the text was only
            // spaces.
            int seed = 1;
            addBottomSheetItem(seed, "项目包含", true, tagsKeyword);
        }
        String inputValueB = getEngineeringNameText2();
        if (!TextUtils.isEmpty(inputValueB)) {
            List<String> keywordList = new ArrayList<>();
            for (String s : inputValueB.split(" ")) {
                if (!TextUtils.isEmpty(s)) {
                    keywordList.add(s);
                }
            }
            String keywordValue = TextUtils.join(" ", keywordList);
            List<CommonShowBottomSelectedInfo> tagsNegative = new ArrayList<>();
            if (!TextUtils.isEmpty(keywordValue)) {
                extraParams.put("singleKeywordOut", keywordValue);
                int seed = -1;
                tagsNegative.add(new CommonShowBottomSelectedInfo(seed, keywordValue.replace(" ", "/"), false));
            }

            // Same rules as the include keyword block, applied to engineeringItems and the *Out
            // keys.
            List<String> negKeyIds = new ArrayList<>();
            List<String> negKeyNames = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : engineeringItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String key;
                    negKeyIds.add(info.getIdStr());
                    key = info.getName();
                    negKeyNames.add(key);
                }
            }
            if (negKeyIds.size() > 0) {
                extraParams.put("singleKeywordOutNode", TextUtils.join(",", negKeyIds));
            }
            if (negKeyNames.size() > 0) {
                int seed = -1;
                tagsNegative.add(new CommonShowBottomSelectedInfo(seed, "关键词范围：" + TextUtils.join("/", negKeyNames), false));
            }
            int seed = 2;
            addBottomSheetItem(seed, "项目排除", true, tagsNegative);
        }

        if (!TextUtils.isEmpty(getCodeText())) {
            // The text from getCodeText only decides whether this filter is active. The value sent
            // is the achievementTypes2 id list, so the two must be kept in step.
            extraParams.put("achievementType", TextUtils.join(",", achievementTypes2));
            List<CommonShowBottomSelectedInfo> tagsPerformance = new ArrayList<>();
            int seed = -1;
            tagsPerformance.add(new CommonShowBottomSelectedInfo(seed, getCodeText(), false));
            addBottomSheetItem(3, "业绩类型", true, tagsPerformance);
        }
        if (!TextUtils.isEmpty(readKeywordText())) {
            extraParams.put("projectType", TextUtils.join(",", codeKeywords));
            List<CommonShowBottomSelectedInfo> tagsType = new ArrayList<>();
            int seed = -1;
            tagsType.add(new CommonShowBottomSelectedInfo(seed, readKeywordText(), false));
            addBottomSheetItem(4, "项目类型", true, tagsType);
        }
        if (!TextUtils.isEmpty(getNumberText())) {
            extraParams.put("purposeStr", TextUtils.join(",", codeList));
            List<CommonShowBottomSelectedInfo> tagsPurpose = new ArrayList<>();
            int seed = -1;
            tagsPurpose.add(new CommonShowBottomSelectedInfo(seed, getNumberText(), false));
            addBottomSheetItem(5, "工程用途", true, tagsPurpose);
        }

        // hasAnyDate only gates this block. Each row below is still checked on its own.
        int totalDates = hasAnyDate();
        if (totalDates > 0) {
            List<CommonShowBottomSelectedInfo> tagsTime = new ArrayList<>();
            for (SikuProjectTimeInfo time : timeInfos) {
                String start = time.getStartDate();
                String end = time.getEndDate();
                // A row with neither date is skipped entirely. Its unpublished flag
                // (hasCheck*Date) is then not sent either.
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    continue;
                }
                String startKey = "";
                String endKey = "";
                String message = "";
                int dataType = time.getDataType();
                int cid = 0;
                // Each dataType maps to its own tag id (6 to 12) and its own pair of request keys.
                switch (dataType) {
                    case 1:
                        cid = 6;
                        startKey = "startTenderTime";
                        endKey = "endTenderTime";
                        break;
                    case 2:
                        cid = 7;
                        startKey = "startContractDate";
                        endKey = "endContractDate";
                        break;
                    case 3:
                        cid = 8;
                        startKey = "startCensorDate";
                        endKey = "endCensorDate";
                        break;
                    case 4:
                        cid = 9;
                        startKey = "startLicenceDate";
                        endKey = "endLicenceDate";
                        break;
                    case 5:
                        cid = 10;
                        startKey = "startWorkDate";
                        endKey = "endWorkDate";
                        break;
                    case 6:
                        // The "yes" flag is sent in addition to the date range, not instead of it.
                        if (time.isUnpublished()) {
                            extraParams.put("hasCheckCheckDate", "yes");
                        }
                        cid = 11;
                        startKey = "startCheckCheckDate";
                        endKey = "endCheckCheckDate";
                        break;
                    case 7:
                        if (time.isUnpublished()) {
                            extraParams.put("hasCheckDate", "yes");
                        }
                        cid = 12;
                        startKey = "startCheckDate";
                        endKey = "endCheckDate";
                        break;
                }
                // Only the ends that are filled in are sent. With just a start the tag reads
                // "title：start开始"; with just an end it reads "title：end截止".
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    extraParams.put(startKey, start);
                    extraParams.put(endKey, end);
                    message = time.getTitle() + "：" + start + "至" + end;
                } else if (!TextUtils.isEmpty(start)) {
                    extraParams.put(startKey, start);
                    message = time.getTitle() + "：" + start + "开始";
                } else if (!TextUtils.isEmpty(end)) {
                    extraParams.put(endKey, end);
                    message = time.getTitle() + "：" + end + "截止";
                }
                if (time.isUnpublished()) {
                    if (time.getDataType() == 6) {
                        message += "\n包含竣工验收时间未公示";
                    }
                    if (time.getDataType() == 7) {
                        message += "\n包含竣工备案时间未公示";
                    }
                }
                tagsTime.add(new CommonShowBottomSelectedInfo(cid, message, true));
            }
            // Counted before the relation tag is appended, so that tag never counts toward the
            // two-row threshold.
            int size = tagsTime.size();
            // A relation only matters when two or more date rows are filled in, so timeQueryType
            // is omitted for a single row.
            if (size >= 2) {
                extraParams.put("timeQueryType", isFirstLoad ? "and" : "or");
                tagsTime.add(new CommonShowBottomSelectedInfo(-1, "时间关系：" + (isFirstLoad ? "同时具备" : "任意均可"), false));
            }
            if (size > 0) {
                // This group uses tag id -2 and false as its third argument, unlike the other
                // groups, which use a positive id and true.
                int seed = -2;
                addBottomSheetItem(seed, "项目时间", false, tagsTime);
            }
        }

        // Either end alone enables the filter. The lower bound comes from getProjectCodeText and
        // the upper bound from getProjectNameText3.
        if (!TextUtils.isEmpty(getProjectCodeText()) || !TextUtils.isEmpty(getProjectNameText3())) {
            String minValue = getProjectCodeText();
            String maxValue = getProjectNameText3();
            List<CommonShowBottomSelectedInfo> tagsMoney = new ArrayList<>();
            StringBuilder moneyMessage = new StringBuilder();
            // Both ends filled in gives "100万-500万". Only one end gives "≥100万" or "≤500万".
            if (!(TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValue))) {
                extraParams.put("startMoney", minValue);
                extraParams.put("endMoney", maxValue);
                moneyMessage.append(minValue).append("万").append("-").append(maxValue).append("万");
            } else {
                if (!TextUtils.isEmpty(minValue)) {
                    extraParams.put("startMoney", minValue);
                    moneyMessage.append("≥").append(minValue).append("万");
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    extraParams.put("endMoney", maxValue);
                    moneyMessage.append("≤").append(maxValue).append("万");
                }
            }
            if (extraFilterShown) {
                moneyMessage.append("\n查询后处理后金额");
                extraParams.put("moneyQueryRange", "dealAfter");
            }
            tagsMoney.add(new CommonShowBottomSelectedInfo(-1, moneyMessage.toString(), false));

            StringBuilder idStrings = new StringBuilder();
            StringBuilder nameStrings = new StringBuilder();
            int count = 0;
            // Ids are joined with "," and names with "/". Newlines are removed from names so each
            // tag stays on one line.
            for (BaseMultipleChoiceInfo info : advancedItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    count++;
                    String alternate = info.getIdStr();
                    String name = info.getName();
                    idStrings.append(alternate).append(",");
                    nameStrings.append(name.replace("\n", "")).append("/");
                }
            }

            // Removes the trailing separator: "a,b," becomes "a,b". This is only reached when at
            // least one id was appended, so the builder is never empty here.
            if (!TextUtils.isEmpty(idStrings)) {
                idStrings.deleteCharAt(idStrings.length() - 1);
                // The map value is the StringBuilder itself rather than a String, so readers of
                // the map see a CharSequence.
                extraParams.put("moneyStr", idStrings);
            }
            if (!TextUtils.isEmpty(nameStrings)) {
                nameStrings.deleteCharAt(nameStrings.length() - 1);
                tagsMoney.add(new CommonShowBottomSelectedInfo(-1, "金额类别：" + nameStrings, false));
            }
            // The relation key is sent only when two or more nodes are selected. One node has
            // nothing to combine.
            if (count >= 2) {
                extraParams.put("moneyQueryType", isDirty ? "and" : "or");
                tagsMoney.add(new CommonShowBottomSelectedInfo(-1, "金额关系：" + (isDirty ? "同时具备" : "任意均可"), false));
            }
            int seed = 13;
            addBottomSheetItem(seed, "项目金额", true, tagsMoney);
        }
        // Same rules as the money block, with ㎡ units and the area keys, but without the dealAfter
        // option. The lower bound comes from getEngineeringNameText and the upper bound from
        // getProjectNameText.
        if (!TextUtils.isEmpty(getEngineeringNameText()) || !TextUtils.isEmpty(getProjectNameText())) {
            String minValueA = getEngineeringNameText();
            String maxValueA = getProjectNameText();
            List<CommonShowBottomSelectedInfo> tagsArea = new ArrayList<>();
            StringBuilder areaMessage = new StringBuilder();
            if (!(TextUtils.isEmpty(minValueA) || TextUtils.isEmpty(maxValueA))) {
                extraParams.put("startArea", minValueA);
                extraParams.put("endArea", maxValueA);
                areaMessage.append(minValueA).append("㎡").append("-").append(maxValueA).append("㎡");
            } else {
                if (!TextUtils.isEmpty(minValueA)) {
                    extraParams.put("startArea", minValueA);
                    areaMessage.append("≥").append(minValueA).append("㎡");
                }
                if (!TextUtils.isEmpty(maxValueA)) {
                    extraParams.put("endArea", maxValueA);
                    areaMessage.append("≤").append(maxValueA).append("㎡");
                }
            }
            tagsArea.add(new CommonShowBottomSelectedInfo(-1, areaMessage.toString(), false));

            StringBuilder idStrings = new StringBuilder();
            StringBuilder nameStrings = new StringBuilder();
            int count = 0;
            for (BaseMultipleChoiceInfo info : areaOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    count++;
                    String alternate = info.getIdStr();
                    String name = info.getName();
                    idStrings.append(alternate).append(",");
                    nameStrings.append(name).append("/");
                }
            }

            if (!TextUtils.isEmpty(idStrings)) {
                idStrings.deleteCharAt(idStrings.length() - 1);
                // Stored as a StringBuilder, like moneyStr.
                extraParams.put("areaStr", idStrings);
            }
            if (!TextUtils.isEmpty(nameStrings)) {
                nameStrings.deleteCharAt(nameStrings.length() - 1);
                tagsArea.add(new CommonShowBottomSelectedInfo(-1, "面积节点：" + nameStrings, false));
            }
            if (count >= 2) {
                extraParams.put("areaQueryType", areaRelationAnd ? "and" : "or");
                tagsArea.add(new CommonShowBottomSelectedInfo(-1, "节点关系：" + (areaRelationAnd ? "同时具备" : "任意均可"), false));
            }
            int seed = 14;
            addBottomSheetItem(seed, "项目面积", true, tagsArea);
        }
        // Each parameter becomes its own map holding descriptionType and indexData. The whole list
        // is sent as indexDtos.
        if (projectParameters.size() > 0) {
            List<HashMap<String, Object>> indexList = new ArrayList<>();
            StringBuilder indexMessage = new StringBuilder();
            for (SikuyipingtaiOptionProjectParameters param : projectParameters) {
                HashMap<String, Object> indexMap = new HashMap<>();
                indexMap.put("descriptionType", param.getDescriptionType());
                indexMap.put("indexData", param.getIndexData());
                indexList.add(indexMap);
                indexMessage.append(param.getText()).append("\n");
            }
            if (indexList.size() > 0) {
                extraParams.put("indexDtos", indexList);
            }
            List<CommonShowBottomSelectedInfo> tagsParams = new ArrayList<>();
            if (!TextUtils.isEmpty(indexMessage)) {
                // Drops the final "\n" so the tag text does not end with a blank line.
                indexMessage.deleteCharAt(indexMessage.length() - 1);
                int seed = -1;
                tagsParams.add(new CommonShowBottomSelectedInfo(seed, indexMessage.toString(), false));
            }

            // countSelectedTop decides whether the node part runs. The ids themselves are
            // collected from censorItems.
            int selectedNodes = countSelectedTop();
            if (selectedNodes > 0) {
                List<String> indexIds = new ArrayList<>();
                List<String> indexNames = new ArrayList<>();
                for (BaseMultipleChoiceInfo info : censorItems) {
                    if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                        String alternateValue = info.getIdStr();
                        indexIds.add(alternateValue);
                        String key;
                        key = info.getName();
                        indexNames.add(key);
                    }
                }

                // Sent whenever countSelectedTop is positive, even if no censorItems entry has a
                // non-empty id. In that case the value is "".
                extraParams.put("indexPoint", TextUtils.join(",", indexIds));
                int seed = -1;
                tagsParams.add(new CommonShowBottomSelectedInfo(seed, "项目参数节点：" + TextUtils.join("/", indexNames), false));

                // Unlike the other groups, the relation is sent as soon as one node id is present,
                // not only at two or more.
                if (indexIds.size() > 0) {
                    extraParams.put("indexQueryType", indexRelationAnd ? "and" : "or");
                    tagsParams.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (indexRelationAnd ? "同时具备" : "任意均可"), false));
                }
            }
            int seed = 15;
            addBottomSheetItem(seed, "项目参数", true, tagsParams);
        }
        // The text from getKeywordValue is sent as dataLevel as is. The selected amountItems ids
        // are sent separately as dataLevelStr.
        if (!TextUtils.isEmpty(getKeywordValue())) {
            String levelValue = getKeywordValue();
            extraParams.put("dataLevel", levelValue);
            List<CommonShowBottomSelectedInfo> tagsLevel = new ArrayList<>();
            int seed = -1;
            tagsLevel.add(new CommonShowBottomSelectedInfo(seed, levelValue, false));
            List<String> levelIds = new ArrayList<>();
            StringBuilder levelSuffix = new StringBuilder();
            for (BaseMultipleChoiceInfo info : amountItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    levelIds.add(info.getIdStr());
                    levelSuffix.append(info.getName()).append("/");
                }
            }
            int levelNodes = levelIds.size();
            if (levelNodes > 0) {
                extraParams.put("dataLevelStr", TextUtils.join(",", levelIds));
                // Safe because levelNodes > 0 means at least one name and "/" were appended.
                levelSuffix.deleteCharAt(levelSuffix.length() - 1);
                tagsLevel.add(new CommonShowBottomSelectedInfo(seed, "数据等级节点：" + levelSuffix, false));
            }

            if (levelNodes >= 2) {
                extraParams.put("dataLevelQueryType", dataLevelRelationAnd ? "and" : "or");
                tagsLevel.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (dataLevelRelationAnd ? "同时具备" : "任意均可"), false));
            }
            // seed is reused here: -1 for the tags above, then 16 as the group id.
            seed = 16;
            addBottomSheetItem(seed, "数据等级", true, tagsLevel);
        }
        int sizePm = countSelectedStages();
        // Either the "pmInCompany" flag or any selected stage enables the person filter.
        if (allTimeSelected || sizePm > 0) {
            List<CommonShowBottomSelectedInfo> tagsPerson = new ArrayList<>();
            List<String> personIds = new ArrayList<>();
            if (allTimeSelected) {
                int seed = -1;
                tagsPerson.add(new CommonShowBottomSelectedInfo(seed, "相关企业人员版块存在人员姓名", false));
                personIds.add("pmInCompany");
            }
            // count covers only the bidItems selections. The "pmInCompany" pseudo id never counts
            // toward the two-node threshold for pmQueryType.
            int count = 0;
            if (sizePm > 0) {
                StringBuilder pmNames = new StringBuilder();
                for (BaseMultipleChoiceInfo info : bidItems) {
                    if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                        count++;
                        personIds.add(info.getIdStr());
                        String name = info.getName();
                        pmNames.append(name).append("/");
                    }
                }
                if (!TextUtils.isEmpty(pmNames)) {
                    pmNames.deleteCharAt(pmNames.length() - 1);
                    int seed = -1;
                    tagsPerson.add(new CommonShowBottomSelectedInfo(seed, "项目负责人节点：" + pmNames, false));
                }
            }
            // pmStr can hold "pmInCompany" followed by the node ids, for example
            // "pmInCompany,a,b".
            if (personIds.size() > 0) {
                extraParams.put("pmStr", TextUtils.join(",", personIds));
            }
            if (count >= 2) {
                extraParams.put("pmQueryType", hasMoreData ? "and" : "or");
                int seed = -1;
                tagsPerson.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (hasMoreData ? "同时具备" : "任意均可"), false));
            }
            int seed = 17;
            addBottomSheetItem(seed, "项目负责人", true, tagsPerson);
        }
        // The relation threshold below uses this count from countSelectedTypes, not the number of
        // ids collected from attributeOptions.
        int countSelectedStages = countSelectedTypes();
        if (countSelectedStages > 0) {
            List<String> stageIds = new ArrayList<>();
            StringBuilder stageNames = new StringBuilder();
            for (BaseMultipleChoiceInfo info : attributeOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    stageIds.add(info.getIdStr());
                    stageNames.append(info.getName()).append("/");
                }
            }
            if (stageIds.size() > 0) {
                extraParams.put("attributeStr", TextUtils.join(",", stageIds));
            }
            List<CommonShowBottomSelectedInfo> tagsStage = new ArrayList<>();
            if (!TextUtils.isEmpty(stageNames)) {
                stageNames.deleteCharAt(stageNames.length() - 1);
                int seed = -1;
                tagsStage.add(new CommonShowBottomSelectedInfo(seed, "项目环节：" + stageNames, false));
            }
            if (countSelectedStages >= 2) {
                extraParams.put("attributeQueryType", attributeRelationAnd ? "and" : "or");
                int seed = -1;
                tagsStage.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (attributeRelationAnd ? "同时具备" : "任意均可"), false));
            }
            int seed = 18;
            addBottomSheetItem(seed, "项目环节", true, tagsStage);
        }

        // Same range rules as money and area, in metres, with the length keys. The lower bound
        // comes from readEngineeringInput and the upper bound from readProjectInput.
        if (!TextUtils.isEmpty(readEngineeringInput()) || !TextUtils.isEmpty(readProjectInput())) {
            String minValueA = readEngineeringInput();
            String maxValueA = readProjectInput();
            List<CommonShowBottomSelectedInfo> tagsLength = new ArrayList<>();
            StringBuilder lengthMessage = new StringBuilder();
            if (!(TextUtils.isEmpty(minValueA) || TextUtils.isEmpty(maxValueA))) {
                extraParams.put("startLength", minValueA);
                extraParams.put("endLength", maxValueA);
                lengthMessage.append(minValueA).append("m").append("-").append(maxValueA).append("m");
            } else {
                if (!TextUtils.isEmpty(minValueA)) {
                    extraParams.put("startLength", minValueA);
                    lengthMessage.append("≥").append(minValueA).append("m");
                }
                if (!TextUtils.isEmpty(maxValueA)) {
                    extraParams.put("endLength", maxValueA);
                    lengthMessage.append("≤").append(maxValueA).append("m");
                }
            }
            tagsLength.add(new CommonShowBottomSelectedInfo(-1, lengthMessage.toString(), false));

            List<String> checkIds = new ArrayList<>();
            List<String> checkNames = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : checkFilterItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String alternateValue = info.getIdStr();
                    checkIds.add(alternateValue);
                    String key;
                    key = info.getName();
                    checkNames.add(key);
                }
            }
            int checkNodes = checkIds.size();
            if (checkNodes > 0) {
                extraParams.put("lengthNode", TextUtils.join(",", checkIds));
                int seed = -1;
                tagsLength.add(new CommonShowBottomSelectedInfo(seed, "长度节点：" + TextUtils.join("/", checkNames), false));
            }

            if (checkNodes >= 2) {
                extraParams.put("lengthType", expandedView ? "and" : "or");
                int seed = -1;
                tagsLength.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (expandedView ? "同时具备" : "任意均可"), false));
            }
            int seed = 19;
            addBottomSheetItem(seed, "长度", true, tagsLength);
        }

        // Same range rules in metres for the span keys. The lower bound comes from getNameText and
        // the upper bound from readCompletionInput.
        if (!TextUtils.isEmpty(getNameText()) || !TextUtils.isEmpty(readCompletionInput())) {
            String minValue = getNameText();
            String maxValue = readCompletionInput();
            List<CommonShowBottomSelectedInfo> tagsSpan = new ArrayList<>();
            StringBuilder spanMessage = new StringBuilder();
            if (!(TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValue))) {
                extraParams.put("startSpan", minValue);
                extraParams.put("endSpan", maxValue);
                spanMessage.append(minValue).append("m").append("-").append(maxValue).append("m");
            } else {
                if (!TextUtils.isEmpty(minValue)) {
                    extraParams.put("startSpan", minValue);
                    spanMessage.append("≥").append(minValue).append("m");
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    extraParams.put("endSpan", maxValue);
                    spanMessage.append("≤").append(maxValue).append("m");
                }
            }
            tagsSpan.add(new CommonShowBottomSelectedInfo(-1, spanMessage.toString(), false));

            List<String> spanIds = new ArrayList<>();
            List<String> spanNames = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : spanOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String alternateValue = info.getIdStr();
                    spanIds.add(alternateValue);
                    String key;
                    key = info.getName();
                    spanNames.add(key);
                }
            }
            int spanNodes = spanIds.size();
            if (spanNodes > 0) {
                extraParams.put("spanNode", TextUtils.join(",", spanIds));
                int seed = -1;
                tagsSpan.add(new CommonShowBottomSelectedInfo(seed, "跨度节点：" + TextUtils.join("/", spanNames), false));
            }

            if (spanNodes >= 2) {
                extraParams.put("spanType", filterFlagA ? "and" : "or");
                int seed = -1;
                tagsSpan.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (filterFlagA ? "同时具备" : "任意均可"), false));
            }
            int seed = 20;
            addBottomSheetItem(seed, "跨度", true, tagsSpan);
        }

        if (!TextUtils.isEmpty(getProjectName())) {
            // As with the other single-choice groups, the display text only gates the filter.
            // chosenLabels supplies the value that is sent.
            extraParams.put("nature", TextUtils.join(",", chosenLabels));
            List<CommonShowBottomSelectedInfo> tagsNature = new ArrayList<>();
            int seed = -1;
            tagsNature.add(new CommonShowBottomSelectedInfo(seed, getProjectName(), false));
            addBottomSheetItem(21, "建设性质", true, tagsNature);
        }
        if (!TextUtils.isEmpty(getScaleText())) {
            extraParams.put("structure", TextUtils.join(",", extraList));
            List<CommonShowBottomSelectedInfo> tagsStructure = new ArrayList<>();
            int seed = -1;
            tagsStructure.add(new CommonShowBottomSelectedInfo(seed, getScaleText(), false));
            addBottomSheetItem(22, "结构体系", true, tagsStructure);
        }
        if (!TextUtils.isEmpty(getSearchText())) {
            // Province, city and county are each sent only when non-empty, so a region chosen only
            // down to province sends just "province".
            String provinceValue = joinSelectedIds();
            if (!TextUtils.isEmpty(provinceValue)) {
                extraParams.put("province", provinceValue);
            }
            String cityValue = getSelectedIdsText();
            if (!TextUtils.isEmpty(cityValue)) {
                extraParams.put("city", cityValue);
            }
            String districtValue = getSelectedIdsText2();
            if (!TextUtils.isEmpty(districtValue)) {
                extraParams.put("county", districtValue);
            }

            List<CommonShowBottomSelectedInfo> tagsProvince = new ArrayList<>();
            int seed = -1;
            tagsProvince.add(new CommonShowBottomSelectedInfo(seed, getSearchText(), false));
            addBottomSheetItem(23, "项目属地", true, tagsProvince);
        }
        if (!TextUtils.isEmpty(getTagText())) {
            // The value sent comes from dateTexts; getTagText only gates and labels the filter.
            extraParams.put("tenderWay", TextUtils.join(",", dateTexts));
            List<CommonShowBottomSelectedInfo> tagsTag = new ArrayList<>();
            int seed = -1;
            tagsTag.add(new CommonShowBottomSelectedInfo(seed, getTagText(), false));
            addBottomSheetItem(24, "招标方式", true, tagsTag);
        }
        String remarkValue = getRemarkText();
        if (!TextUtils.isEmpty(remarkValue)) {
            extraParams.put("ename", remarkValue);
            List<CommonShowBottomSelectedInfo> tagsRemark = new ArrayList<>();
            int seed = -1;
            tagsRemark.add(new CommonShowBottomSelectedInfo(seed, remarkValue, false));
            addBottomSheetItem(25, "参建单位", true, tagsRemark);
        }
        String keywordValue = getSearchKeyword();
        if (!TextUtils.isEmpty(keywordValue)) {
            extraParams.put("buildCorpName", keywordValue);
            List<CommonShowBottomSelectedInfo> tagsCorp = new ArrayList<>();
            int seed = -1;
            tagsCorp.add(new CommonShowBottomSelectedInfo(seed, keywordValue, false));
            addBottomSheetItem(26, "建设单位", true, tagsCorp);
        }
        // The tag list is refreshed only once the bottom sheet controller exists. The sheet then
        // scrolls back to the first item.
        if (bottomDialog != null) {
            bottomDialog.notifyDataChanged();
            mBindView.recyclerViewHeight.scrollToPosition(0);
        }
        return extraParams;
    }
}
